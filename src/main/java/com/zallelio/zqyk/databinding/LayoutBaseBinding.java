/*
 * Binds a LinearLayout-rooted layout containing a head row with a left ImageView, a title, two
 * further TextViews and a second ImageView to typed public fields. The inflate overloads create
 * the view tree and always pass its root to bind. bind resolves the six child IDs in order and
 * stores the root itself as baseLayout, so the binding exposes seven views plus the root. A
 * missing ID aborts construction with an exception naming it.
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

public final class LayoutBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView AddSubimt;

  @NonNull
  public final TextView TxtShowCheckTitle;

  @NonNull
  public final ImageView activitySelectimgSend;

  /**
   * Same object as the root: bind fills it by casting rootView, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final LinearLayout layoutHead;

  @NonNull
  public final TextView tvTitle;

  private LayoutBaseBinding(@NonNull LinearLayout rootView, @NonNull TextView AddSubimt,
      @NonNull TextView TxtShowCheckTitle, @NonNull ImageView activitySelectimgSend,
      @NonNull LinearLayout baseLayout, @NonNull ImageView btnLeft,
      @NonNull LinearLayout layoutHead, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.AddSubimt = AddSubimt;
    this.TxtShowCheckTitle = TxtShowCheckTitle;
    this.activitySelectimgSend = activitySelectimgSend;
    this.baseLayout = baseLayout;
    this.btnLeft = btnLeft;
    this.layoutHead = layoutHead;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout parameters but never attached by the inflater; the
    // explicit addView requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before searching, and a null result breaks out. The exception
    // below then reports that step. For example, a layout without btn_left stops with id equal to
    // R.id.btn_left, even though baseLayout was already assigned.
    missingId: {
      id = R.id.AddSubimt;
      TextView AddSubimt = rootView.findViewById(R.id.AddSubimt);
      if (AddSubimt == null) {
        break missingId;
      }

      id = R.id.TxtShowCheckTitle;
      TextView TxtShowCheckTitle = rootView.findViewById(R.id.TxtShowCheckTitle);
      if (TxtShowCheckTitle == null) {
        break missingId;
      }

      id = R.id.activity_selectimg_send;
      ImageView activitySelectimgSend = rootView.findViewById(R.id.activity_selectimg_send);
      if (activitySelectimgSend == null) {
        break missingId;
      }

      // The root cast sits between lookups but cannot break out of the block; a root that is not a
      // LinearLayout throws ClassCastException here before btn_left is searched.
      LinearLayout baseLayout = (LinearLayout) rootView;

      id = R.id.btn_left;
      ImageView btnLeft = rootView.findViewById(R.id.btn_left);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.layout_head;
      LinearLayout layoutHead = rootView.findViewById(R.id.layout_head);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutBaseBinding((LinearLayout) rootView, AddSubimt, TxtShowCheckTitle,
          activitySelectimgSend, baseLayout, btnLeft, layoutHead, tvTitle);
    }
    // Converts the recorded ID to its resource name so the message shows an entry name such as
    // tv_title instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
