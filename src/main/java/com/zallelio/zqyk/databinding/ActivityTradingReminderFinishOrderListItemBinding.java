/*
 * Holds the views of the activity_trading_reminder_finish_order_list_item layout: six TextViews
 * under a LinearLayout root, with the root exposed a second time as mainShow. Callers can inflate
 * a fresh tree, optionally adding it to a parent, or bind an existing one. Every path ends in
 * bind, which resolves each TextView once so later updates skip repeated findViewById searches.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;

public final class ActivityTradingReminderFinishOrderListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView TxtClickOpenCustomerDetails;
    @NonNull
    public final TextView TxtCreateTime;
    @NonNull
    public final TextView TxtMoney;
    @NonNull
    public final TextView TxtName;
    @NonNull
    public final TextView TxtPhone;
    @NonNull
    public final TextView TxtUserName;
    @NonNull
    public final LinearLayout mainShow;
    /**
     * Private, so bind is the only way to build an instance, and each field has passed its lookup
     * before it gets here.
     */
    private ActivityTradingReminderFinishOrderListItemBinding(
            @NonNull LinearLayout rootView
            , @NonNull TextView TxtClickOpenCustomerDetails
            , @NonNull TextView TxtCreateTime
            , @NonNull TextView TxtMoney
            , @NonNull TextView TxtName
            , @NonNull TextView TxtPhone
            , @NonNull TextView TxtUserName
            , @NonNull LinearLayout mainShow
    ) {
        this.rootView = rootView;
        this.TxtClickOpenCustomerDetails = TxtClickOpenCustomerDetails;
        this.TxtCreateTime = TxtCreateTime;
        this.TxtMoney = TxtMoney;
        this.TxtName = TxtName;
        this.TxtPhone = TxtPhone;
        this.TxtUserName = TxtUserName;
        this.mainShow = mainShow;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ActivityTradingReminderFinishOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, which gives a detached root with no layout params
        // derived from a parent.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityTradingReminderFinishOrderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing a parent with false gives matching layout params without adding the view,
        // leaving placement to the caller; true adds the view at once and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_trading_reminder_finish_order_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ActivityTradingReminderFinishOrderListItemBinding bind(@NonNull View rootView) {
        // Six lookups follow in field order; the first missing ID ends bind with a
        // NullPointerException naming that resource, and the later IDs are not checked.
        TextView TxtClickOpenCustomerDetails = (TextView) rootView.findViewById(R.id.TxtClickOpenCustomerDetails);
        if (TxtClickOpenCustomerDetails == null) {
            String missingId = rootView.getResources().getResourceName(R.id.TxtClickOpenCustomerDetails);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView TxtCreateTime = (TextView) rootView.findViewById(R.id.TxtCreateTime);
        if (TxtCreateTime == null) {
            String missingId = rootView.getResources().getResourceName(R.id.TxtCreateTime);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView TxtMoney = (TextView) rootView.findViewById(R.id.TxtMoney);
        if (TxtMoney == null) {
            String missingId = rootView.getResources().getResourceName(R.id.TxtMoney);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView TxtName = (TextView) rootView.findViewById(R.id.TxtName);
        if (TxtName == null) {
            String missingId = rootView.getResources().getResourceName(R.id.TxtName);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView TxtPhone = (TextView) rootView.findViewById(R.id.TxtPhone);
        if (TxtPhone == null) {
            String missingId = rootView.getResources().getResourceName(R.id.TxtPhone);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView TxtUserName = (TextView) rootView.findViewById(R.id.TxtUserName);
        if (TxtUserName == null) {
            String missingId = rootView.getResources().getResourceName(R.id.TxtUserName);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Taken from the root rather than found by ID, so it cannot be missing; the cast requires
        // a LinearLayout root.
        LinearLayout mainShow = (LinearLayout) rootView;
        // rootView and mainShow receive the same object, so getRoot() == mainShow holds for every
        // instance.
        return new ActivityTradingReminderFinishOrderListItemBinding((LinearLayout) rootView, TxtClickOpenCustomerDetails
                , TxtCreateTime, TxtMoney, TxtName, TxtPhone, TxtUserName, mainShow);
    }
}
