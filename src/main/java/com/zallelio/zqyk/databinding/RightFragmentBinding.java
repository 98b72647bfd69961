package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;
import com.zallelio.zqyk.widget.NoScrollGridView;

/**
 * Generated Binding class for layout/right_fragment.xml. Do not edit manually.
 */
public final class RightFragmentBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final NoScrollGridView lvListView;

    private RightFragmentBinding(LinearLayout rootView, NoScrollGridView lvListView) {
        this.rootView = rootView;
        this.lvListView = lvListView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RightFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RightFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.right_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static RightFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.lvListView;
            NoScrollGridView lvListView = rootView.findViewById(id);
            if (lvListView == null) {
                break missingId;
            }

            return new RightFragmentBinding((LinearLayout) rootView, lvListView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
