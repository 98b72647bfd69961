package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;

/**
 * Generated Binding class for layout/simple_dropdown_item_line.xml. Do not edit manually.
 */
public final class SimpleDropdownItemLineBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView TxtTid;

    private SimpleDropdownItemLineBinding(LinearLayout rootView, TextView TxtTid) {
        this.rootView = rootView;
        this.TxtTid = TxtTid;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SimpleDropdownItemLineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SimpleDropdownItemLineBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.simple_dropdown_item_line, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SimpleDropdownItemLineBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.TxtTid;
            TextView TxtTid = rootView.findViewById(id);
            if (TxtTid == null) {
                break missingId;
            }

            return new SimpleDropdownItemLineBinding((LinearLayout) rootView, TxtTid);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
