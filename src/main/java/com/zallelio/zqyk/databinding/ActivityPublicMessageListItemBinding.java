/*
 * Wraps the views of the activity_public_message_list_item layout in typed fields. inflate creates
 * the tree, then bind finds each required child by id and throws on the first absent one. The root
 * appears both as getRoot and as the public mRootView field, and both refer to the same
 * LinearLayout.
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
import com.zallelio.zqyk.widget.CircleImageView;

public final class ActivityPublicMessageListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ImgUserFace;

  @NonNull
  public final TextView TxtAuthor;

  @NonNull
  public final TextView TxtShowSumNumber;

  @NonNull
  public final TextView TxtTime;

  @NonNull
  public final TextView TxtTitle;

  /**
   * Filled by bind from the root itself rather than by an id lookup, so it always matches getRoot.
   */
  @NonNull
  public final LinearLayout mRootView;

  private ActivityPublicMessageListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ImgUserFace, @NonNull TextView TxtAuthor,
      @NonNull TextView TxtShowSumNumber, @NonNull TextView TxtTime, @NonNull TextView TxtTitle,
      @NonNull LinearLayout mRootView) {
    this.rootView = rootView;
    this.ImgUserFace = ImgUserFace;
    this.TxtAuthor = TxtAuthor;
    this.TxtShowSumNumber = TxtShowSumNumber;
    this.TxtTime = TxtTime;
    this.TxtTitle = TxtTitle;
    this.mRootView = mRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicMessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only by hand, and only when attachToParent is true. That case
   * needs a non-null parent; otherwise parent only supplies layout parameters.
   */
  @NonNull
  public static ActivityPublicMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_public_message_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Child lookups cover the whole subtree, and the generic findViewById casts each result, so a
   * wrong view class throws ClassCastException.
   */
  @NonNull
  public static ActivityPublicMessageListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // id is updated before each lookup. For example, with ImgUserFace and TxtAuthor present but
    // TxtShowSumNumber absent, the break leaves id at R.id.TxtShowSumNumber.
    missingId: {
      id = R.id.ImgUserFace;
      CircleImageView ImgUserFace = rootView.findViewById(id);
      if (ImgUserFace == null) {
        break missingId;
      }

      id = R.id.TxtAuthor;
      TextView TxtAuthor = rootView.findViewById(id);
      if (TxtAuthor == null) {
        break missingId;
      }

      id = R.id.TxtShowSumNumber;
      TextView TxtShowSumNumber = rootView.findViewById(id);
      if (TxtShowSumNumber == null) {
        break missingId;
      }

      id = R.id.TxtTime;
      TextView TxtTime = rootView.findViewById(id);
      if (TxtTime == null) {
        break missingId;
      }

      id = R.id.TxtTitle;
      TextView TxtTitle = rootView.findViewById(id);
      if (TxtTitle == null) {
        break missingId;
      }

      // A cast with no id check; a root that is not a LinearLayout throws ClassCastException here,
      // after every child was found.
      LinearLayout mRootView = (LinearLayout) rootView;

      return new ActivityPublicMessageListItemBinding((LinearLayout) rootView, ImgUserFace,
          TxtAuthor, TxtShowSumNumber, TxtTime, TxtTitle, mRootView);
    }
    // Only reached by a break; the resource name, such as package:id/TxtShowSumNumber, ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
