/*
 * Gives typed access to the views of the activity_choose_one_home_consultantlist_item_item layout,
 * whose root is a LinearLayout. inflate builds the tree and hands its root to bind, which looks up
 * three views by id in order and throws with the resource name of the first missing one. Otherwise
 * bind calls the private constructor with those views and the root.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;
import com.zallelio.zqyk.widget.CircleImageView;

public final class ActivityChooseOneHomeConsultantlistItemItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView. bind assigns its lookup to that type, so a view of another class
   * under this id throws ClassCastException there.
   */
  @NonNull
  public final CircleImageView ImgIconClick;

  @NonNull
  public final CheckBox IsCheckButton;

  @NonNull
  public final TextView TxtTitleName;

  /**
   * Holds the root itself, the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout mainShow;

  private ActivityChooseOneHomeConsultantlistItemItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ImgIconClick, @NonNull CheckBox IsCheckButton,
      @NonNull TextView TxtTitleName, @NonNull LinearLayout mainShow) {
    this.rootView = rootView;
    this.ImgIconClick = ImgIconClick;
    this.IsCheckButton = IsCheckButton;
    this.TxtTitleName = TxtTitleName;
    this.mainShow = mainShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseOneHomeConsultantlistItemItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseOneHomeConsultantlistItemItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning this layout's root. A given parent only lends layout params,
    // and attaching happens below only when asked for.
    View root = inflater.inflate(R.layout.activity_choose_one_home_consultantlist_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseOneHomeConsultantlistItemItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If ImgIconClick and IsCheckButton are found but TxtTitleName is not, id holds
      // R.id.TxtTitleName and the message names it.
      id = R.id.ImgIconClick;
      CircleImageView ImgIconClick = rootView.findViewById(id);
      if (ImgIconClick == null) {
        break missingId;
      }

      id = R.id.IsCheckButton;
      CheckBox IsCheckButton = rootView.findViewById(id);
      if (IsCheckButton == null) {
        break missingId;
      }

      id = R.id.TxtTitleName;
      TextView TxtTitleName = rootView.findViewById(id);
      if (TxtTitleName == null) {
        break missingId;
      }

      // Cast only after all three lookups succeed, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view message.
      LinearLayout mainShow = (LinearLayout) rootView;

      return new ActivityChooseOneHomeConsultantlistItemItemBinding((LinearLayout) rootView,
          ImgIconClick, IsCheckButton, TxtTitleName, mainShow);
    }
    // Reached only through a break, so id is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
