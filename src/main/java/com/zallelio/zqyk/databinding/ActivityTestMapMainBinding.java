/*
 * Binds the activity_test_map_main layout, whose root is a LinearLayout holding an EditText, and
 * exposes both through fields. The one-argument inflate gives a detached tree, the three-argument
 * form can add the tree to a parent, and bind on its own works on a tree that already exists.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;

public final class ActivityTestMapMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText editText;
    private ActivityTestMapMainBinding(
            @NonNull LinearLayout rootView
            , @NonNull EditText editText
    ) {
        this.rootView = rootView;
        this.editText = editText;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ActivityTestMapMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityTestMapMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_test_map_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ActivityTestMapMainBinding bind(@NonNull View rootView) {
        // A missing editText aborts with a NullPointerException carrying the full resource name in
        // package:id/editText form, which points straight at the layout entry involved.
        EditText editText = (EditText) rootView.findViewById(R.id.editText);
        if (editText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.editText);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the root of whatever tree is passed in to be a LinearLayout.
        return new ActivityTestMapMainBinding((LinearLayout) rootView, editText);
    }
}
