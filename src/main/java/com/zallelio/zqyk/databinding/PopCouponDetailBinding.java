/*
 * Holds typed references to the views of the pop_coupon_detail layout so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already built view tree straight to bind. bind finds
 * each required child by id in a fixed order and calls the private constructor only once all
 * fourteen exist; otherwise it throws. The views stay in final fields for the life of the binding,
 * and getRoot hands back the top view of the tree.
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

public final class PopCouponDetailBinding implements ViewBinding {
  /**
   * Top of the view tree; bind casts the given view to FrameLayout, so a root of any other type
   * fails with ClassCastException before the binding exists.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field below is final, is set once by the constructor and refers to a view bind
   * has already found, so none is null once the binding exists.
   */
  @NonNull
  public final TextView amout;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView cancelAction;

  @NonNull
  public final LinearLayout copyLink;

  @NonNull
  public final TextView couponTime;

  @NonNull
  public final ImageView qrImageView;

  @NonNull
  public final TextView ruleCondition;

  @NonNull
  public final LinearLayout savePoster;

  @NonNull
  public final LinearLayout shapeView;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView useRange;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout wechatFriends;

  @NonNull
  public final LinearLayout wechatPyq;

  /**
   * Private so that bind is the only way to build one, which means every argument comes from a
   * lookup that succeeded.
   */
  private PopCouponDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView amout,
      @NonNull CircleImageView avatarView, @NonNull TextView cancelAction,
      @NonNull LinearLayout copyLink, @NonNull TextView couponTime, @NonNull ImageView qrImageView,
      @NonNull TextView ruleCondition, @NonNull LinearLayout savePoster,
      @NonNull LinearLayout shapeView, @NonNull TextView shopName, @NonNull TextView useRange,
      @NonNull TextView userName, @NonNull LinearLayout wechatFriends,
      @NonNull LinearLayout wechatPyq) {
    this.rootView = rootView;
    this.amout = amout;
    this.avatarView = avatarView;
    this.cancelAction = cancelAction;
    this.copyLink = copyLink;
    this.couponTime = couponTime;
    this.qrImageView = qrImageView;
    this.ruleCondition = ruleCondition;
    this.savePoster = savePoster;
    this.shapeView = shapeView;
    this.shopName = shopName;
    this.useRange = useRange;
    this.userName = userName;
    this.wechatFriends = wechatFriends;
    this.wechatPyq = wechatPyq;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view that bind received, which is the one the inflate methods add to a
    // parent when asked.
    return rootView;
  }

  @NonNull
  public static PopCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container until some caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build LayoutParams for the
    // root from the parent's type without adding it yet; the add happens just below, and only when
    // requested.
    View root = inflater.inflate(R.layout.pop_coupon_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException, so a
      // parent is required whenever attaching is asked for.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCouponDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.amout;
      // findViewById is generic, so this assignment casts; a view with this id but of another
      // class throws ClassCastException instead of the missing-view error.
      TextView amout = rootView.findViewById(id);
      if (amout == null) {
        break missingId;
      }

      id = R.id.avatarView;
      CircleImageView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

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

      id = R.id.couponTime;
      TextView couponTime = rootView.findViewById(id);
      if (couponTime == null) {
        break missingId;
      }

      id = R.id.qrImageView;
      ImageView qrImageView = rootView.findViewById(id);
      if (qrImageView == null) {
        break missingId;
      }

      id = R.id.ruleCondition;
      TextView ruleCondition = rootView.findViewById(id);
      if (ruleCondition == null) {
        break missingId;
      }

      // Ids with underscores map to camel-case names here, so save_poster is read into savePoster.
      id = R.id.save_poster;
      LinearLayout savePoster = rootView.findViewById(id);
      if (savePoster == null) {
        break missingId;
      }

      id = R.id.shapeView;
      LinearLayout shapeView = rootView.findViewById(id);
      if (shapeView == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.useRange;
      TextView useRange = rootView.findViewById(id);
      if (useRange == null) {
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

      // Reached only when all fourteen lookups have succeeded; every break skips this and goes to
      // the throw below.
      return new PopCouponDetailBinding((FrameLayout) rootView, amout, avatarView, cancelAction,
          copyLink, couponTime, qrImageView, ruleCondition, savePoster, shapeView, shopName,
          useRange, userName, wechatFriends, wechatPyq);
    }
    // id still holds the last id tried, which is the first missing one: if both amout and shopName
    // are absent, the message names amout because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the full resource name, so no
    // binding with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
