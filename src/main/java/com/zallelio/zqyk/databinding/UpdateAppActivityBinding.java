/*
 * Gives typed access to a LinearLayout screen holding two TextViews and a ProgressBar. inflate
 * hands the inflated root to bind, which looks up the three children in order. bind returns the
 * holder only when all three are found; otherwise it throws with the name of the first missing ID.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;

public final class UpdateAppActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnChanel;

  @NonNull
  public final TextView currentPos;

  @NonNull
  public final ProgressBar progressbar1;

  private UpdateAppActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnChanel,
      @NonNull TextView currentPos, @NonNull ProgressBar progressbar1) {
    this.rootView = rootView;
    this.btnChanel = btnChanel;
    this.currentPos = currentPos;
    this.progressbar1 = progressbar1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAppActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without container layout parameters and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAppActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at this point. Attachment happens through the
    // explicit addView that follows.
    View root = inflater.inflate(R.layout.update_app_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAppActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // A null lookup breaks to the code after this block. For example, if btnChanel and currentPos
    // are found but progressbar1 is not, id still equals R.id.progressbar1 and that name is
    // reported.
    missingId: {
      id = R.id.btnChanel;
      TextView btnChanel = rootView.findViewById(id);
      if (btnChanel == null) {
        break missingId;
      }

      id = R.id.currentPos;
      TextView currentPos = rootView.findViewById(id);
      if (currentPos == null) {
        break missingId;
      }

      id = R.id.progressbar1;
      ProgressBar progressbar1 = rootView.findViewById(id);
      if (progressbar1 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new UpdateAppActivityBinding((LinearLayout) rootView, btnChanel, currentPos,
          progressbar1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
