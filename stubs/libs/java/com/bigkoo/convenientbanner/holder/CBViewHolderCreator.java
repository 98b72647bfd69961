// Stand-in for ConvenientBanner (com.bigkoo:convenientbanner 2.x), which no registry serves: only the members this app calls.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

/** Tells the banner which layout each page uses and how to wrap a page view in a Holder. */
public interface CBViewHolderCreator {

    Holder createHolder(View itemView);

    int getLayoutId();
}
