/*
 * Finds five child views of the activity_about layout by id and keeps them, with the LinearLayout
 * root, in final fields. Both inflate overloads build the view tree and pass it to bind, which can
 * also wrap a tree inflated some other way. bind checks each id in a fixed order and throws at the
 * first one absent, so a returned instance never has a null field, and nothing is reassigned
 * afterwards.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;

public final class ActivityAboutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlVersion;

    @NonNull
    public final TextView sealtalkVersion;

    @NonNull
    public final TextView textVersion;

    @NonNull
    public final TextView txtcompanytel;

    @NonNull
    public final TextView txtemail;

    private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlVersion,
                                 @NonNull TextView sealtalkVersion, @NonNull TextView textVersion, @NonNull TextView txtcompanytel,
                                 @NonNull TextView txtemail) {
        this.rootView = rootView;
        this.rlVersion = rlVersion;
        this.sealtalkVersion = sealtalkVersion;
        this.textVersion = textVersion;
        this.txtcompanytel = txtcompanytel;
        this.txtemail = txtemail;
    }

    /**
     * Returns the LinearLayout that bind received and cast, the top of the tree whose descendants
     * the public fields point into.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Passing parent while forcing attachToRoot false lets the inflater build layout params
        // for the root's layout_ attributes without adding it; when attachToParent is true, parent
        // must be non-null because addView is then called on it.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step sets id before its lookup, so when break leaves the block id holds the first
        // id not found: if rl_version resolves but sealtalk_version does not, the message names
        // sealtalk_version and the last three lookups never run.
        missingId: {
            id = R.id.rl_version;
            RelativeLayout rlVersion = rootView.findViewById(id);
            if (rlVersion == null) {
                break missingId;
            }

            id = R.id.sealtalk_version;
            TextView sealtalkVersion = rootView.findViewById(id);
            if (sealtalkVersion == null) {
                break missingId;
            }

            id = R.id.text_version;
            TextView textVersion = rootView.findViewById(id);
            if (textVersion == null) {
                break missingId;
            }

            id = R.id.txtcompanytel;
            TextView txtcompanytel = rootView.findViewById(id);
            if (txtcompanytel == null) {
                break missingId;
            }

            id = R.id.txtemail;
            TextView txtemail = rootView.findViewById(id);
            if (txtemail == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a LinearLayout, even
            // when all five children were found.
            return new ActivityAboutBinding((LinearLayout) rootView, rlVersion, sealtalkVersion,
                    textVersion, txtcompanytel, txtemail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
