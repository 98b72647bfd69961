/*
 * Holds the views of the activity_test_main layout, which are the root ConstraintLayout and the
 * sw_vibrate switch. Callers either inflate a fresh tree, optionally adding it to a parent, or
 * bind a tree that already exists. Both routes end in bind, so the switch is looked up once and
 * checked before the object is created.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;

public final class ActivityTestMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final SwitchCompat swVibrate;
    private ActivityTestMainBinding(
            @NonNull ConstraintLayout rootView
            , @NonNull SwitchCompat swVibrate
    ) {
        this.rootView = rootView;
        this.swVibrate = swVibrate;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ActivityTestMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityTestMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_test_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ActivityTestMainBinding bind(@NonNull View rootView) {
        // findViewById checks the root itself as well as its descendants and returns the first
        // view with this ID; a view with this ID that is not a SwitchCompat fails here with a
        // ClassCastException.
        SwitchCompat swVibrate = (SwitchCompat) rootView.findViewById(R.id.sw_vibrate);
        if (swVibrate == null) {
            String missingId = rootView.getResources().getResourceName(R.id.sw_vibrate);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ActivityTestMainBinding((ConstraintLayout) rootView, swVibrate);
    }
}
