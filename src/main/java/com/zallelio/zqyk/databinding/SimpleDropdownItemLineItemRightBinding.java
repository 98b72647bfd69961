package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;

/**
 * Generated Binding class for layout/simple_dropdown_item_line_item_right.xml. Do not edit manually.
 */
public final class SimpleDropdownItemLineItemRightBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView TVCurrentName;

    private SimpleDropdownItemLineItemRightBinding(LinearLayout rootView, TextView TVCurrentName) {
        this.rootView = rootView;
        this.TVCurrentName = TVCurrentName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SimpleDropdownItemLineItemRightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SimpleDropdownItemLineItemRightBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.simple_dropdown_item_line_item_right, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SimpleDropdownItemLineItemRightBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.TVCurrentName;
            TextView TVCurrentName = rootView.findViewById(id);
            if (TVCurrentName == null) {
                break missingId;
            }

            return new SimpleDropdownItemLineItemRightBinding((LinearLayout) rootView, TVCurrentName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
