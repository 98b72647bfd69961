/*
 * Binds the activity_zqyk_is_update_app_down_message_box layout, rooted in a LinearLayout, to an
 * ImageView and two TextViews. Either inflate overload creates the tree and passes the root to
 * bind. bind finds the three views by id in order and throws a NullPointerException with the
 * resource name of the first one missing. It builds the binding only when none is missing.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;

public final class ActivityZqykIsUpdateAppDownMessageBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImgClose;

  @NonNull
  public final TextView TxtError;

  @NonNull
  public final TextView btnOk;

  private ActivityZqykIsUpdateAppDownMessageBoxBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImgClose, @NonNull TextView TxtError, @NonNull TextView btnOk) {
    this.rootView = rootView;
    this.ImgClose = ImgClose;
    this.TxtError = TxtError;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZqykIsUpdateAppDownMessageBoxBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZqykIsUpdateAppDownMessageBoxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand below means parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_zqyk_is_update_app_down_message_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZqykIsUpdateAppDownMessageBoxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.ImgClose;
      ImageView ImgClose = rootView.findViewById(id);
      if (ImgClose == null) {
        break missingId;
      }

      id = R.id.TxtError;
      TextView TxtError = rootView.findViewById(id);
      if (TxtError == null) {
        break missingId;
      }

      // The field btnOk maps to the resource id btn_ok. If that view is absent, btn_ok is the name
      // reported.
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a root of another type gives ClassCastException
      // instead of the missing-view error.
      return new ActivityZqykIsUpdateAppDownMessageBoxBinding((LinearLayout) rootView, ImgClose,
          TxtError, btnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
