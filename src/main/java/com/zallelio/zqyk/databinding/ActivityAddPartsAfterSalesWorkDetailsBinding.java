/*
 * Holds four views of the activity_add_parts_after_sales_work_details layout, a TextInputEditText,
 * a LinearLayout, a TextView and a RecyclerView, beside the LinearLayout root. Either inflate
 * overload inflates the layout and calls bind. bind resolves the ids in declaration order, returns
 * a filled instance only when all are found, and otherwise throws a NullPointerException carrying
 * the resource name of the first absent id.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zallelio.zqyk.R;

public final class ActivityAddPartsAfterSalesWorkDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputEditText EditpartRemarks;

    @NonNull
    public final LinearLayout OnClickOnInto;

    @NonNull
    public final TextView btnCheckOK;

    /**
     * Nothing in bind configures this RecyclerView; the binding only hands over the instance found
     * in the tree.
     */
    @NonNull
    public final RecyclerView gViewjpgList;

    private ActivityAddPartsAfterSalesWorkDetailsBinding(@NonNull LinearLayout rootView,
                                                         @NonNull TextInputEditText EditpartRemarks, @NonNull LinearLayout OnClickOnInto,
                                                         @NonNull TextView btnCheckOK, @NonNull RecyclerView gViewjpgList) {
        this.rootView = rootView;
        this.EditpartRemarks = EditpartRemarks;
        this.OnClickOnInto = OnClickOnInto;
        this.btnCheckOK = btnCheckOK;
        this.gViewjpgList = gViewjpgList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes get no parent-derived layout params and the
     * root is left detached.
     */
    @NonNull
    public static ActivityAddPartsAfterSalesWorkDetailsBinding inflate(@NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddPartsAfterSalesWorkDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; when attachToParent is true it must be non-null,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.activity_add_parts_after_sales_work_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddPartsAfterSalesWorkDetailsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With EditpartRemarks present and OnClickOnInto absent, the break leaves id at
        // R.id.OnClickOnInto and the two later lookups are skipped.
        missingId: {
            id = R.id.EditpartRemarks;
            TextInputEditText EditpartRemarks = rootView.findViewById(id);
            if (EditpartRemarks == null) {
                break missingId;
            }

            id = R.id.OnClickOnInto;
            LinearLayout OnClickOnInto = rootView.findViewById(id);
            if (OnClickOnInto == null) {
                break missingId;
            }

            id = R.id.btnCheckOK;
            TextView btnCheckOK = rootView.findViewById(id);
            if (btnCheckOK == null) {
                break missingId;
            }

            id = R.id.gViewjpgList;
            RecyclerView gViewjpgList = rootView.findViewById(id);
            if (gViewjpgList == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the view passed to bind is not a
            // LinearLayout.
            return new ActivityAddPartsAfterSalesWorkDetailsBinding((LinearLayout) rootView,
                    EditpartRemarks, OnClickOnInto, btnCheckOK, gViewjpgList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
