/*
 * Keeps the three id-addressed views of the activity_after_sales_work_details layout, two
 * TextInputEditText inputs and one plain View, together with its LinearLayout root. inflate turns
 * the layout into a view tree and passes it to bind; bind finds et_pwd, et_tel and lineview in
 * that order and constructs the binding only when all three are present. Once built, the fields
 * are final and stay tied to that one tree.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zallelio.zqyk.R;

public final class ActivityAfterSalesWorkDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputEditText etPwd;

    @NonNull
    public final TextInputEditText etTel;

    @NonNull
    public final View lineview;

    /**
     * etPwd and etTel share the type TextInputEditText, so nothing here catches them being passed
     * in swapped order; bind passes them in field order.
     */
    private ActivityAfterSalesWorkDetailsBinding(@NonNull LinearLayout rootView,
                                                 @NonNull TextInputEditText etPwd, @NonNull TextInputEditText etTel,
                                                 @NonNull View lineview) {
        this.rootView = rootView;
        this.etPwd = etPwd;
        this.etTel = etTel;
        this.lineview = lineview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAfterSalesWorkDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAfterSalesWorkDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, because addView is then called on
        // it.
        View root = inflater.inflate(R.layout.activity_after_sales_work_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAfterSalesWorkDetailsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // If et_pwd is absent the other two lookups never run, so the exception reports et_pwd
            // even when et_tel is also missing.
            id = R.id.et_pwd;
            TextInputEditText etPwd = rootView.findViewById(id);
            if (etPwd == null) {
                break missingId;
            }

            id = R.id.et_tel;
            TextInputEditText etTel = rootView.findViewById(id);
            if (etTel == null) {
                break missingId;
            }

            id = R.id.lineview;
            View lineview = rootView.findViewById(id);
            if (lineview == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the given view is not a LinearLayout.
            return new ActivityAfterSalesWorkDetailsBinding((LinearLayout) rootView, etPwd, etTel,
                    lineview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
