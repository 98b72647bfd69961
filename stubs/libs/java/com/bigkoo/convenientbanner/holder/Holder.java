// Stand-in for ConvenientBanner (com.bigkoo:convenientbanner 2.x), which no registry serves: only the members this app calls.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

/** One banner page: made from the page view, then filled with its item by updateUI. */
public abstract class Holder<T> {

    public Holder(View itemView) {
        initView(itemView);
    }

    /** Finds the page's views; called from the constructor. */
    protected abstract void initView(View itemView);

    /** Shows the item on the page. */
    public abstract void updateUI(T data);
}
