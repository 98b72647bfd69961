/*
 * Wraps the activity_test layout so callers reach its root ConstraintLayout and its button through
 * fields instead of repeated lookups. Both inflate overloads lead into bind, which looks the
 * button up once and stops with an exception if it is absent, so no instance is built with a
 * missing button.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;

public final class ActivityTestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatButton textView;
    private ActivityTestBinding(
            @NonNull ConstraintLayout rootView
            , @NonNull AppCompatButton textView
    ) {
        this.rootView = rootView;
        this.textView = textView;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the parent only supplies suitable layout
        // params; attaching is done by hand below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ActivityTestBinding bind(@NonNull View rootView) {
        AppCompatButton textView = (AppCompatButton) rootView.findViewById(R.id.textView);
        if (textView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.textView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ActivityTestBinding((ConstraintLayout) rootView, textView);
    }
}
