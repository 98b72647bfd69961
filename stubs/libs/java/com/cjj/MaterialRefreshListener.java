// Stand-in for MaterialRefreshLayout (com.cjj.materialrefeshlayout:library), which no registry serves: only the members this app calls.
package com.cjj;

/**
 * Callbacks of {@link MaterialRefreshLayout}: a pull down asks for a refresh, a pull up (when
 * load-more is on) asks for the next page.
 */
public abstract class MaterialRefreshListener {

    public MaterialRefreshListener() {
    }

    /** Called when the user pulls the list down far enough, or on {@link MaterialRefreshLayout#autoRefresh()}. */
    public abstract void onRefresh(MaterialRefreshLayout materialRefreshLayout);

    /** Called when the user pulls the list up at its end while load-more is on; does nothing unless overridden. */
    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
    }
}
