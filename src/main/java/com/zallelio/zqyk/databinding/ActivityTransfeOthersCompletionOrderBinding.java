/*
 * Binds the activity_transfe_others_completion_order layout and exposes only its LinearLayout
 * root, with no child views. bind does no ID lookups, so it fails only on a null root or one that
 * is not a LinearLayout.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;

public final class ActivityTransfeOthersCompletionOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    private ActivityTransfeOthersCompletionOrderBinding(
            @NonNull LinearLayout rootView
    ) {
        this.rootView = rootView;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ActivityTransfeOthersCompletionOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityTransfeOthersCompletionOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent for the addView call below.
        View root = inflater.inflate(R.layout.activity_transfe_others_completion_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ActivityTransfeOthersCompletionOrderBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast is the only check made on the layout's shape here.
        return new ActivityTransfeOthersCompletionOrderBinding((LinearLayout) rootView
        );
    }
}
