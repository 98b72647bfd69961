package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;

/**
 * Generated Binding class for layout/simple_dropdown_item_line_left.xml. Do not edit manually.
 */
public final class SimpleDropdownItemLineLeftBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout LinearLayoutBg;

    public final TextView TxtTid;

    private SimpleDropdownItemLineLeftBinding(LinearLayout rootView, LinearLayout LinearLayoutBg,
            TextView TxtTid) {
        this.rootView = rootView;
        this.LinearLayoutBg = LinearLayoutBg;
        this.TxtTid = TxtTid;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SimpleDropdownItemLineLeftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SimpleDropdownItemLineLeftBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.simple_dropdown_item_line_left, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SimpleDropdownItemLineLeftBinding bind(View rootView) {
        int id;
        missingId: {
            LinearLayout LinearLayoutBg = (LinearLayout) rootView;

            id = R.id.TxtTid;
            TextView TxtTid = rootView.findViewById(id);
            if (TxtTid == null) {
                break missingId;
            }

            return new SimpleDropdownItemLineLeftBinding((LinearLayout) rootView, LinearLayoutBg,
                    TxtTid);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
