/*
 * Binds the activity_zqyk_is_update_app_down layout, whose root is a LinearLayout, to three
 * TextView fields. The inflate overloads build the tree and pass it to bind. bind finds the three
 * views by id in order and throws a NullPointerException naming the first one missing. Otherwise
 * it returns a binding whose fields all point into that one tree.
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

public final class ActivityZqykIsUpdateAppDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TxtisCheckButton;

  @NonNull
  public final TextView sealtalkName;

  @NonNull
  public final TextView versionText;

  private ActivityZqykIsUpdateAppDownBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TxtisCheckButton, @NonNull TextView sealtalkName,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.TxtisCheckButton = TxtisCheckButton;
    this.sealtalkName = sealtalkName;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZqykIsUpdateAppDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZqykIsUpdateAppDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, and parent only shapes the root's layout params. When
    // attachToParent is true, the manual addView requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_zqyk_is_update_app_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZqykIsUpdateAppDownBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.TxtisCheckButton;
      TextView TxtisCheckButton = rootView.findViewById(id);
      if (TxtisCheckButton == null) {
        break missingId;
      }

      // The field sealtalkName maps to the resource id sealtalk_name, and a missing-view message
      // shows that resource name.
      id = R.id.sealtalk_name;
      TextView sealtalkName = rootView.findViewById(id);
      if (sealtalkName == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. The cast then fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityZqykIsUpdateAppDownBinding((LinearLayout) rootView, TxtisCheckButton,
          sealtalkName, versionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
