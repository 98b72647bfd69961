/*
 * Wraps the activity_add_customer_details_remark layout, whose LinearLayout root holds a
 * TextInputEditText and a View found by id. inflate produces the tree and passes it to bind, which
 * looks up R.id.LayRemark and then R.id.lineview and builds the holder only if both exist;
 * otherwise it throws naming the first one missing.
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

public final class ActivityAddCustomerDetailsRemarkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * ActivityAddCustomerDetailsBinding types R.id.LayRemark as a LinearLayout, but here the view
     * must be a TextInputEditText; each binding types the id by its own layout, so the two fields
     * are not interchangeable.
     */
    @NonNull
    public final TextInputEditText LayRemark;

    @NonNull
    public final View lineview;

    private ActivityAddCustomerDetailsRemarkBinding(@NonNull LinearLayout rootView,
                                                    @NonNull TextInputEditText LayRemark, @NonNull View lineview) {
        this.rootView = rootView;
        this.LayRemark = LayRemark;
        this.lineview = lineview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddCustomerDetailsRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddCustomerDetailsRemarkBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, since addView is then called on it.
        View root = inflater.inflate(R.layout.activity_add_customer_details_remark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddCustomerDetailsRemarkBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.LayRemark;
            TextInputEditText LayRemark = rootView.findViewById(id);
            if (LayRemark == null) {
                break missingId;
            }

            id = R.id.lineview;
            View lineview = rootView.findViewById(id);
            if (lineview == null) {
                break missingId;
            }

            // If both children are found but the root is not a LinearLayout, the cast throws
            // ClassCastException instead of the missing-view exception below.
            return new ActivityAddCustomerDetailsRemarkBinding((LinearLayout) rootView, LayRemark,
                    lineview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
