/*
 * Binds the activity_three_fragment_main layout, whose FrameLayout root is the only view it
 * exposes, both as the root and as mainShow. No child lookups take place, so bind cannot fail on a
 * missing ID, only on a null root or one that is not a FrameLayout.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;

public final class ActivityThreeFragmentMainBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout mainShow;
    private ActivityThreeFragmentMainBinding(
            @NonNull FrameLayout rootView
            , @NonNull FrameLayout mainShow
    ) {
        this.rootView = rootView;
        this.mainShow = mainShow;
    }
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ActivityThreeFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityThreeFragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the explicit addView below rather than to the inflater, and it
        // needs a non-null parent when requested.
        View root = inflater.inflate(R.layout.activity_three_fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ActivityThreeFragmentMainBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view itself is the mainShow container.
        FrameLayout mainShow = (FrameLayout) rootView;
        // mainShow and getRoot return the same object, so a change made through either one affects
        // a single view.
        return new ActivityThreeFragmentMainBinding((FrameLayout) rootView, mainShow);
    }
}
