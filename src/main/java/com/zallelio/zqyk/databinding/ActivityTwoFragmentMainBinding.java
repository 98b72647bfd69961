/*
 * Binds the activity_two_fragment_main layout: a LinearLayout root holding a NoScrollListView, a
 * MyScrollView and a MaterialRefreshLayout, each held in a final field. Both inflate overloads
 * lead to bind, which finds the three views in order, refresh last, and throws a
 * NullPointerException naming the first ID it cannot find. Only after all three lookups succeed is
 * the root cast and the object built.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cjj.MaterialRefreshLayout;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.widget.MyScrollView;
import com.zallelio.zqyk.widget.NoScrollListView;

public final class ActivityTwoFragmentMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final NoScrollListView LViewRolesList;
    @NonNull
    public final MyScrollView MyScrollViewGone;
    @NonNull
    public final MaterialRefreshLayout refresh;
    private ActivityTwoFragmentMainBinding(
            @NonNull LinearLayout rootView
            , @NonNull NoScrollListView LViewRolesList
            , @NonNull MyScrollView MyScrollViewGone
            , @NonNull MaterialRefreshLayout refresh
    ) {
        this.rootView = rootView;
        this.LViewRolesList = LViewRolesList;
        this.MyScrollViewGone = MyScrollViewGone;
        this.refresh = refresh;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ActivityTwoFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached tree, with no parent and nothing attached.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityTwoFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; attachToParent true adds the view
        // explicitly and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_two_fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ActivityTwoFragmentMainBinding bind(@NonNull View rootView) {
        // Each cast relies on the layout putting the right widget type under its ID; a mismatch
        // throws ClassCastException instead of the missing-view error.
        NoScrollListView LViewRolesList = (NoScrollListView) rootView.findViewById(R.id.LViewRolesList);
        if (LViewRolesList == null) {
            String missingId = rootView.getResources().getResourceName(R.id.LViewRolesList);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        MyScrollView MyScrollViewGone = (MyScrollView) rootView.findViewById(R.id.MyScrollViewGone);
        if (MyScrollViewGone == null) {
            String missingId = rootView.getResources().getResourceName(R.id.MyScrollViewGone);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        MaterialRefreshLayout refresh = (MaterialRefreshLayout) rootView.findViewById(R.id.refresh);
        if (refresh == null) {
            String missingId = rootView.getResources().getResourceName(R.id.refresh);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast comes after all the lookups, so a missing child is reported before a wrong
        // root type.
        return new ActivityTwoFragmentMainBinding((LinearLayout) rootView, LViewRolesList, MyScrollViewGone
                , refresh);
    }
}
