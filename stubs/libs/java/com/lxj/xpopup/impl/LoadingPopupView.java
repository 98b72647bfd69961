// Stand-in for XPopup (com.lxj:xpopup), which no registry serves: only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.BasePopupView;

/** A centred spinner on a dark rounded square, shown while work runs. */
public class LoadingPopupView extends BasePopupView {

    public LoadingPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC222222"));
        background.setCornerRadius(10 * density);
        setBackground(background);
        int padding = (int) (20 * density);
        setPadding(padding, padding, padding, padding);
        ProgressBar progressBar = new ProgressBar(getContext());
        addView(progressBar, new LayoutParams((int) (40 * density), (int) (40 * density)));
    }
}
