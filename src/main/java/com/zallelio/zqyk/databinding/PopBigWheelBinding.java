/*
 * Wraps the R.layout.pop_big_wheel view tree: a root FrameLayout and eleven views found under it.
 * These include a CircleImageView from com.zallelio.zqyk.widget, an ImageView, four TextViews, a
 * nested FrameLayout and four LinearLayouts. inflate builds the tree and delegates to bind, which
 * runs the eleven lookups in field order. bind stops at the first id that cannot be found and
 * throws with that id's name. A returned binding therefore has every field set, and it keeps no
 * state beyond these references.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;
import com.zallelio.zqyk.widget.CircleImageView;

public final class PopBigWheelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView avatarView;

  /**
   * Field names are the layout ids in camel case; for example, cancel_action becomes cancelAction
   * and wechat_pyq becomes wechatPyq. Search the layout for the underscore forms.
   */
  @NonNull
  public final TextView cancelAction;

  @NonNull
  public final LinearLayout copyLink;

  @NonNull
  public final ImageView qrImageView;

  @NonNull
  public final LinearLayout savePoster;

  @NonNull
  public final FrameLayout shapeView;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView shopName1;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout wechatFriends;

  @NonNull
  public final LinearLayout wechatPyq;

  private PopBigWheelBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView avatarView,
      @NonNull TextView cancelAction, @NonNull LinearLayout copyLink,
      @NonNull ImageView qrImageView, @NonNull LinearLayout savePoster,
      @NonNull FrameLayout shapeView, @NonNull TextView shopName, @NonNull TextView shopName1,
      @NonNull TextView userName, @NonNull LinearLayout wechatFriends,
      @NonNull LinearLayout wechatPyq) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.cancelAction = cancelAction;
    this.copyLink = copyLink;
    this.qrImageView = qrImageView;
    this.savePoster = savePoster;
    this.shapeView = shapeView;
    this.shopName = shopName;
    this.shopName1 = shopName1;
    this.userName = userName;
    this.wechatFriends = wechatFriends;
    this.wechatPyq = wechatPyq;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBigWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBigWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The later addView does the attaching,
    // and needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.pop_big_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBigWheelBinding bind(@NonNull View rootView) {
    int id;
    // All eleven lookups follow one pattern: set id, find the view, break on null. A new view in
    // the layout needs a step here, a field and a constructor argument, all in the same order.
    missingId: {
      id = R.id.avatarView;
      CircleImageView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      // For example, if avatarView is found but cancel_action is not, the break happens with id
      // equal to R.id.cancel_action. The later lookups, such as qrImageView, are never tried.
      id = R.id.cancel_action;
      TextView cancelAction = rootView.findViewById(id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.copy_link;
      LinearLayout copyLink = rootView.findViewById(id);
      if (copyLink == null) {
        break missingId;
      }

      id = R.id.qrImageView;
      ImageView qrImageView = rootView.findViewById(id);
      if (qrImageView == null) {
        break missingId;
      }

      id = R.id.save_poster;
      LinearLayout savePoster = rootView.findViewById(id);
      if (savePoster == null) {
        break missingId;
      }

      id = R.id.shapeView;
      FrameLayout shapeView = rootView.findViewById(id);
      if (shapeView == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shopName1;
      TextView shopName1 = rootView.findViewById(id);
      if (shopName1 == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.wechat_friends;
      LinearLayout wechatFriends = rootView.findViewById(id);
      if (wechatFriends == null) {
        break missingId;
      }

      id = R.id.wechat_pyq;
      LinearLayout wechatPyq = rootView.findViewById(id);
      if (wechatPyq == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's root element must be a FrameLayout. The
      // arguments follow the constructor's parameter order. shopName and shopName1 share a type,
      // so swapping them would not cause a compile error.
      return new PopBigWheelBinding((FrameLayout) rootView, avatarView, cancelAction, copyLink,
          qrImageView, savePoster, shapeView, shopName, shopName1, userName, wechatFriends,
          wechatPyq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
