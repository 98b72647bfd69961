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
 * Generated Binding class for layout/simple_right_dropdown_item_line_item.xml. Do not edit manually.
 */
public final class SimpleRightDropdownItemLineItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RadioButton ImgIsSelected;

    public final LinearLayout LayoutCurrentHome;

    public final TextView TxtTid;

    private SimpleRightDropdownItemLineItemBinding(LinearLayout rootView,
            RadioButton ImgIsSelected, LinearLayout LayoutCurrentHome, TextView TxtTid) {
        this.rootView = rootView;
        this.ImgIsSelected = ImgIsSelected;
        this.LayoutCurrentHome = LayoutCurrentHome;
        this.TxtTid = TxtTid;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SimpleRightDropdownItemLineItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SimpleRightDropdownItemLineItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.simple_right_dropdown_item_line_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SimpleRightDropdownItemLineItemBinding bind(View rootView) {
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

            id = R.id.TxtTid;
            TextView TxtTid = rootView.findViewById(id);
            if (TxtTid == null) {
                break missingId;
            }

            return new SimpleRightDropdownItemLineItemBinding((LinearLayout) rootView, ImgIsSelected,
                    LayoutCurrentHome, TxtTid);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
