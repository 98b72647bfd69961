/*
 * Binds the activity_account_set layout: a LinearLayout root plus two TextViews and two
 * LinearLayouts found by id and kept in final fields. inflate creates the tree and hands it to
 * bind, and bind may also wrap a tree built elsewhere. The lookups run in a fixed order and stop
 * at the first absent id, which is reported by resource name in a NullPointerException, so no
 * instance exists with a null field.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;

public final class ActivityAccountSetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as LinearLayout, not TextView, so the view under R.id.TxtCopyright must be a
     * LinearLayout or its assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout TxtCopyright;

    @NonNull
    public final TextView TxtNumber1;

    @NonNull
    public final TextView Txtexit;

    @NonNull
    public final LinearLayout rlUpdatePassword;

    private ActivityAccountSetBinding(@NonNull LinearLayout rootView,
                                      @NonNull LinearLayout TxtCopyright, @NonNull TextView TxtNumber1, @NonNull TextView Txtexit,
                                      @NonNull LinearLayout rlUpdatePassword) {
        this.rootView = rootView;
        this.TxtCopyright = TxtCopyright;
        this.TxtNumber1 = TxtNumber1;
        this.Txtexit = Txtexit;
        this.rlUpdatePassword = rlUpdatePassword;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountSetBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params to the inflater here; with attachToParent true it
        // must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_account_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountSetBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // If TxtCopyright and TxtNumber1 are found but Txtexit is not, id equals R.id.Txtexit
            // at the break, and the exception text is the prefix followed by that id's full
            // resource name in package:id/entry form.
            id = R.id.TxtCopyright;
            LinearLayout TxtCopyright = rootView.findViewById(id);
            if (TxtCopyright == null) {
                break missingId;
            }

            id = R.id.TxtNumber1;
            TextView TxtNumber1 = rootView.findViewById(id);
            if (TxtNumber1 == null) {
                break missingId;
            }

            id = R.id.Txtexit;
            TextView Txtexit = rootView.findViewById(id);
            if (Txtexit == null) {
                break missingId;
            }

            id = R.id.rl_update_password;
            LinearLayout rlUpdatePassword = rootView.findViewById(id);
            if (rlUpdatePassword == null) {
                break missingId;
            }

            // Casting the root to LinearLayout can still fail with ClassCastException after all
            // four lookups succeed.
            return new ActivityAccountSetBinding((LinearLayout) rootView, TxtCopyright, TxtNumber1,
                    Txtexit, rlUpdatePassword);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
