/*
 * Gives typed access to the activity_the_application_remark_is_invalid layout: a LinearLayout
 * root, a Material text input for remarks and a TextView. Inflating and binding share one path
 * through bind. It looks up each child in turn and throws on the first one missing, so a layout
 * lacking both views reports only EditpartRemarks.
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

import com.google.android.material.textfield.TextInputEditText;
import com.zallelio.zqyk.R;

public final class ActivityTheApplicationRemarkIsInvalidBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextInputEditText EditpartRemarks;
    @NonNull
    public final TextView OnClickOnInto;
    private ActivityTheApplicationRemarkIsInvalidBinding(
            @NonNull LinearLayout rootView
            , @NonNull TextInputEditText EditpartRemarks
            , @NonNull TextView OnClickOnInto
    ) {
        this.rootView = rootView;
        this.EditpartRemarks = EditpartRemarks;
        this.OnClickOnInto = OnClickOnInto;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ActivityTheApplicationRemarkIsInvalidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityTheApplicationRemarkIsInvalidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params that suit it; attachToParent
        // true needs a non-null parent, or addView below fails.
        View root = inflater.inflate(R.layout.activity_the_application_remark_is_invalid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ActivityTheApplicationRemarkIsInvalidBinding bind(@NonNull View rootView) {
        TextInputEditText EditpartRemarks = (TextInputEditText) rootView.findViewById(R.id.EditpartRemarks);
        if (EditpartRemarks == null) {
            String missingId = rootView.getResources().getResourceName(R.id.EditpartRemarks);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // This view is checked after EditpartRemarks, so errors are reported in that order; the
        // field is typed TextView, so any TextView subclass with this ID passes the cast.
        TextView OnClickOnInto = (TextView) rootView.findViewById(R.id.OnClickOnInto);
        if (OnClickOnInto == null) {
            String missingId = rootView.getResources().getResourceName(R.id.OnClickOnInto);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast last, after both lookups have succeeded.
        return new ActivityTheApplicationRemarkIsInvalidBinding((LinearLayout) rootView, EditpartRemarks
                , OnClickOnInto);
    }
}
