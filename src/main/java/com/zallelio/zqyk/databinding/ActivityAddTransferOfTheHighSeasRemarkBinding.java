/*
 * Binds the activity_add_transfer_of_the_high_seas_remark layout: a LinearLayout root with a
 * TextInputEditText and a View found by id. inflate creates the tree and delegates to bind, which
 * checks R.id.et_tel, then R.id.lineview, and throws on the first that is missing, so a returned
 * instance never has a null field.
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

public final class ActivityAddTransferOfTheHighSeasRemarkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up by R.id.et_tel; renaming the id in the layout means changing the lookup in bind to
     * match.
     */
    @NonNull
    public final TextInputEditText etTel;

    @NonNull
    public final View lineview;

    private ActivityAddTransferOfTheHighSeasRemarkBinding(@NonNull LinearLayout rootView,
                                                          @NonNull TextInputEditText etTel, @NonNull View lineview) {
        this.rootView = rootView;
        this.etTel = etTel;
        this.lineview = lineview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root detached.
     */
    @NonNull
    public static ActivityAddTransferOfTheHighSeasRemarkBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddTransferOfTheHighSeasRemarkBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, since addView is then called on
        // it.
        View root = inflater.inflate(R.layout.activity_add_transfer_of_the_high_seas_remark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddTransferOfTheHighSeasRemarkBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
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

            return new ActivityAddTransferOfTheHighSeasRemarkBinding((LinearLayout) rootView, etTel,
                    lineview);
        }
        // id is R.id.et_tel or R.id.lineview here, whichever lookup first returned null; the
        // message is the prefix plus that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
