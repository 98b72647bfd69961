// Stand-in for ConvenientBanner (com.bigkoo:convenientbanner 2.x), which no registry serves: only the members this app calls.
package com.bigkoo.convenientbanner.listener;

/** A tap on a banner page; position indexes the list given to setPages. */
public interface OnItemClickListener {
    void onItemClick(int position);
}
