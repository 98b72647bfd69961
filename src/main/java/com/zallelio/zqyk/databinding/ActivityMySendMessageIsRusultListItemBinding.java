/*
 * Binds one row of the activity_my_send_message_is_rusult_list_item layout, exposing two TextViews
 * plus the row's LinearLayout root. Only TxtCheckDataTime and TxtTitle are looked up by id;
 * mRootView is the root itself. Callers get the row either from inflate, which leads into bind, or
 * by calling bind on a view they already have.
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

public final class ActivityMySendMessageIsRusultListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TxtCheckDataTime;

  @NonNull
  public final TextView TxtTitle;

  @NonNull
  public final LinearLayout mRootView;

  /**
   * rootView and mRootView always receive the same object from bind, so changes made through one
   * are visible through the other.
   */
  private ActivityMySendMessageIsRusultListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TxtCheckDataTime, @NonNull TextView TxtTitle,
      @NonNull LinearLayout mRootView) {
    this.rootView = rootView;
    this.TxtCheckDataTime = TxtCheckDataTime;
    this.TxtTitle = TxtTitle;
    this.mRootView = mRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySendMessageIsRusultListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySendMessageIsRusultListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against parent without attaching, so its layout_ attributes become
    // LayoutParams fitting that parent, while the return value is still the row root.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_send_message_is_rusult_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySendMessageIsRusultListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.TxtCheckDataTime;
      TextView TxtCheckDataTime = rootView.findViewById(id);
      if (TxtCheckDataTime == null) {
        break missingId;
      }

      id = R.id.TxtTitle;
      TextView TxtTitle = rootView.findViewById(id);
      if (TxtTitle == null) {
        break missingId;
      }

      // Cast rather than looked up because mRootView is the root view; a root of another type
      // throws ClassCastException here, after both text views were found.
      LinearLayout mRootView = (LinearLayout) rootView;

      return new ActivityMySendMessageIsRusultListItemBinding((LinearLayout) rootView,
          TxtCheckDataTime, TxtTitle, mRootView);
    }
    // id is the first lookup that failed, so with both text views missing only TxtCheckDataTime is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
