/*
 * Maps the activity_three_top_tab_fragment_main layout onto one object: a LinearLayout root, two
 * inner LinearLayouts, three TextViews and mainShow. Callers either inflate, optionally adding the
 * tree to a parent, or bind a tree that already exists, and either way bind resolves every view
 * once before the object is built. Lookups run in field order and stop at the first missing ID
 * with a NullPointerException naming it. mainShow needs no lookup because it is the root itself,
 * so getRoot and mainShow hand back the same LinearLayout.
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

public final class ActivityThreeTopTabFragmentMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout LinearLayout7;
    @NonNull
    public final LinearLayout LotCheckDataTime;
    @NonNull
    public final TextView TxttodayFinishWorksheet;
    /**
     * Typed as TextView, and the lookup in bind casts to TextView, so any TextView subclass placed
     * under this ID is accepted.
     */
    @NonNull
    public final TextView btnCheckType;
    /**
     * Same object as rootView; bind takes it from the root rather than finding it by ID.
     */
    @NonNull
    public final LinearLayout mainShow;
    @NonNull
    public final TextView txtwaitWorksheet;
    private ActivityThreeTopTabFragmentMainBinding(
            @NonNull LinearLayout rootView
            , @NonNull LinearLayout LinearLayout7
            , @NonNull LinearLayout LotCheckDataTime
            , @NonNull TextView TxttodayFinishWorksheet
            , @NonNull TextView btnCheckType
            , @NonNull LinearLayout mainShow
            , @NonNull TextView txtwaitWorksheet
    ) {
        this.rootView = rootView;
        this.LinearLayout7 = LinearLayout7;
        this.LotCheckDataTime = LotCheckDataTime;
        this.TxttodayFinishWorksheet = TxttodayFinishWorksheet;
        this.btnCheckType = btnCheckType;
        this.mainShow = mainShow;
        this.txtwaitWorksheet = txtwaitWorksheet;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ActivityThreeTopTabFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityThreeTopTabFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; addView below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_three_top_tab_fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ActivityThreeTopTabFragmentMainBinding bind(@NonNull View rootView) {
        // Each lookup searches the root and all its descendants, and the first one that fails ends
        // bind, so the order of these checks decides which ID an error names.
        LinearLayout LinearLayout7 = (LinearLayout) rootView.findViewById(R.id.LinearLayout7);
        if (LinearLayout7 == null) {
            String missingId = rootView.getResources().getResourceName(R.id.LinearLayout7);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        LinearLayout LotCheckDataTime = (LinearLayout) rootView.findViewById(R.id.LotCheckDataTime);
        if (LotCheckDataTime == null) {
            String missingId = rootView.getResources().getResourceName(R.id.LotCheckDataTime);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView TxttodayFinishWorksheet = (TextView) rootView.findViewById(R.id.TxttodayFinishWorksheet);
        if (TxttodayFinishWorksheet == null) {
            String missingId = rootView.getResources().getResourceName(R.id.TxttodayFinishWorksheet);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView btnCheckType = (TextView) rootView.findViewById(R.id.btnCheckType);
        if (btnCheckType == null) {
            String missingId = rootView.getResources().getResourceName(R.id.btnCheckType);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Taken from the root rather than by ID, so it cannot be missing; a root that is not a
        // LinearLayout throws ClassCastException here, before txtwaitWorksheet is checked.
        LinearLayout mainShow = (LinearLayout) rootView;
        TextView txtwaitWorksheet = (TextView) rootView.findViewById(R.id.txtwaitWorksheet);
        if (txtwaitWorksheet == null) {
            String missingId = rootView.getResources().getResourceName(R.id.txtwaitWorksheet);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ActivityThreeTopTabFragmentMainBinding((LinearLayout) rootView, LinearLayout7
                , LotCheckDataTime, TxttodayFinishWorksheet, btnCheckType, mainShow, txtwaitWorksheet
        );
    }
}
