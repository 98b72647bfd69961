/*
 * Binds the activity_trading_reminder_finish_order_list layout: a LinearLayout root with a list, a
 * background view, a FrameLayout group, a pull-to-refresh container and an included panel. The
 * panel is not kept as a plain view but wrapped in its own LayoutAllListMenuDialogTopBinding, so
 * its children are reached through showpanel. Inflate and bind share one route, and bind checks
 * each required view before building the object, so a missing view stops construction.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cjj.MaterialRefreshLayout;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.widget.NoScrollListView;

public final class ActivityTradingReminderFinishOrderListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Same object as rootView; bind takes it from the root rather than finding it by ID.
     */
    @NonNull
    public final LinearLayout LinearLayoutBooks;
    @NonNull
    public final NoScrollListView lvRecord;
    @NonNull
    public final View panelBg1;
    @NonNull
    public final FrameLayout panelGroup1;
    @NonNull
    public final MaterialRefreshLayout refreshlist;
    /**
     * A nested binding over the included panel, whose root is the view found under R.id.showpanel.
     */
    @NonNull
    public final LayoutAllListMenuDialogTopBinding showpanel;
    private ActivityTradingReminderFinishOrderListBinding(
            @NonNull LinearLayout rootView
            , @NonNull LinearLayout LinearLayoutBooks
            , @NonNull NoScrollListView lvRecord
            , @NonNull View panelBg1
            , @NonNull FrameLayout panelGroup1
            , @NonNull MaterialRefreshLayout refreshlist
            , @NonNull LayoutAllListMenuDialogTopBinding showpanel
    ) {
        this.rootView = rootView;
        this.LinearLayoutBooks = LinearLayoutBooks;
        this.lvRecord = lvRecord;
        this.panelBg1 = panelBg1;
        this.panelGroup1 = panelGroup1;
        this.refreshlist = refreshlist;
        this.showpanel = showpanel;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ActivityTradingReminderFinishOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityTradingReminderFinishOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent; the inflater itself never attaches, so the
        // tree is added at most once.
        View root = inflater.inflate(R.layout.activity_trading_reminder_finish_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ActivityTradingReminderFinishOrderListBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException before any missing-ID error can appear.
        LinearLayout LinearLayoutBooks = (LinearLayout) rootView;
        NoScrollListView lvRecord = (NoScrollListView) rootView.findViewById(R.id.lv_record);
        if (lvRecord == null) {
            String missingId = rootView.getResources().getResourceName(R.id.lv_record);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Kept as a plain View, so no cast is applied and a view of any type with this ID is
        // accepted.
        View panelBg1 = rootView.findViewById(R.id.panelBg1);
        if (panelBg1 == null) {
            String missingId = rootView.getResources().getResourceName(R.id.panelBg1);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        FrameLayout panelGroup1 = (FrameLayout) rootView.findViewById(R.id.panelGroup1);
        if (panelGroup1 == null) {
            String missingId = rootView.getResources().getResourceName(R.id.panelGroup1);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        MaterialRefreshLayout refreshlist = (MaterialRefreshLayout) rootView.findViewById(R.id.refreshlist);
        if (refreshlist == null) {
            String missingId = rootView.getResources().getResourceName(R.id.refreshlist);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Checked for null here before being handed to the nested bind, so a missing include is
        // reported under the showpanel ID rather than from inside the nested binding.
        View showpanel = rootView.findViewById(R.id.showpanel);
        if (showpanel == null) {
            String missingId = rootView.getResources().getResourceName(R.id.showpanel);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The nested bind runs its own lookups on the panel's subtree, and any exception it throws
        // propagates out of this bind as well.
        LayoutAllListMenuDialogTopBinding binding_showpanel = LayoutAllListMenuDialogTopBinding.bind(showpanel);
        return new ActivityTradingReminderFinishOrderListBinding((LinearLayout) rootView, LinearLayoutBooks
                , lvRecord, panelBg1, panelGroup1, refreshlist, binding_showpanel);
    }
}
