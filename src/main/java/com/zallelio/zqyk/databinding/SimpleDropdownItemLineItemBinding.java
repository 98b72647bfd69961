package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;

/**
 * Generated Binding class for layout/simple_dropdown_item_line_item.xml. Do not edit manually.
 */
public final class SimpleDropdownItemLineItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RadioButton ImgIsSelected;

    public final LinearLayout LayoutCurrentHome;

    public final TextView TVCurrentName;

    private SimpleDropdownItemLineItemBinding(LinearLayout rootView, RadioButton ImgIsSelected,
            LinearLayout LayoutCurrentHome, TextView TVCurrentName) {
        this.rootView = rootView;
        this.ImgIsSelected = ImgIsSelected;
        this.LayoutCurrentHome = LayoutCurrentHome;
        this.TVCurrentName = TVCurrentName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SimpleDropdownItemLineItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SimpleDropdownItemLineItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.simple_dropdown_item_line_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SimpleDropdownItemLineItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ImgIsSelected;
            RadioButton ImgIsSelected = rootView.findViewById(id);
            if (ImgIsSelected == null) {
                break missingId;
            }

            id = R.id.LayoutCurrentHome;
            LinearLayout LayoutCurrentHome = rootView.findViewById(id);
            if (LayoutCurrentHome == null) {
                break missingId;
            }

            id = R.id.TVCurrentName;
            TextView TVCurrentName = rootView.findViewById(id);
            if (TVCurrentName == null) {
                break missingId;
            }

            return new SimpleDropdownItemLineItemBinding((LinearLayout) rootView, ImgIsSelected,
                    LayoutCurrentHome, TVCurrentName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
