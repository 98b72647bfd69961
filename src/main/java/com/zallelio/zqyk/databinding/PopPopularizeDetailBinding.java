/*
 * Holds typed references to the twenty-eight views of the pop_popularize_detail layout so callers
 * can reach them as fields. Both inflate methods build the view tree from that layout and then
 * call bind, which can also be called directly on a tree built elsewhere. bind looks up each
 * required child by id in a fixed order, stops at the first one it cannot find and throws, and
 * only when every lookup succeeds passes all of them to the private constructor. The fields are
 * final and set once, and getRoot returns the top view the lookups were made from.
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

public final class PopPopularizeDetailBinding implements ViewBinding {
  /**
   * Top of the view tree; bind casts the given view to FrameLayout, so a layout whose root is
   * another class fails with ClassCastException instead of building a binding.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and set only by the constructor, after bind has found the view, so
   * none of them is ever null on a live binding.
   */
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView ca;

  @NonNull
  public final TextView cancelAction;

  @NonNull
  public final LinearLayout copyLink;

  /**
   * The three cover images are separate required fields checked one by one; a layout that drops
   * any of them makes bind throw even when the other two are present.
   */
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView coverImage1;

  @NonNull
  public final ImageView coverImage2;

  @NonNull
  public final LinearLayout coverLayout;

  @NonNull
  public final TextView guanzhu;

  /**
   * logo and avatarView are both CircleImageView, and the assignment in bind casts to that class,
   * so the layout has to declare that type for both ids.
   */
  @NonNull
  public final CircleImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final ImageView qrImageView;

  @NonNull
  public final TextView roleName;

  @NonNull
  public final TextView salePrice;

  @NonNull
  public final LinearLayout savePoster;

  @NonNull
  public final LinearLayout shapeView;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final LinearLayout subImageLayout;

  /**
   * The four tag fields are fixed in number and looked up in order tag1 to tag4, so a layout with
   * fewer tag views cannot be bound.
   */
  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tag3;

  @NonNull
  public final TextView tag4;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView vip;

  @NonNull
  public final LinearLayout wechatFriends;

  @NonNull
  public final LinearLayout wechatPyq;

  /**
   * Private so that bind is the only way to build one; it takes the root plus the twenty-eight
   * views in the same order bind looks them up.
   */
  private PopPopularizeDetailBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView avatarView, @NonNull TextView ca, @NonNull TextView cancelAction,
      @NonNull LinearLayout copyLink, @NonNull ImageView coverImage,
      @NonNull ImageView coverImage1, @NonNull ImageView coverImage2,
      @NonNull LinearLayout coverLayout, @NonNull TextView guanzhu, @NonNull CircleImageView logo,
      @NonNull TextView name, @NonNull TextView originalPrice, @NonNull ImageView qrImageView,
      @NonNull TextView roleName, @NonNull TextView salePrice, @NonNull LinearLayout savePoster,
      @NonNull LinearLayout shapeView, @NonNull TextView shopName,
      @NonNull LinearLayout subImageLayout, @NonNull TextView tag1, @NonNull TextView tag2,
      @NonNull TextView tag3, @NonNull TextView tag4, @NonNull LinearLayout tagLayout,
      @NonNull TextView userName, @NonNull TextView vip, @NonNull LinearLayout wechatFriends,
      @NonNull LinearLayout wechatPyq) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.ca = ca;
    this.cancelAction = cancelAction;
    this.copyLink = copyLink;
    this.coverImage = coverImage;
    this.coverImage1 = coverImage1;
    this.coverImage2 = coverImage2;
    this.coverLayout = coverLayout;
    this.guanzhu = guanzhu;
    this.logo = logo;
    this.name = name;
    this.originalPrice = originalPrice;
    this.qrImageView = qrImageView;
    this.roleName = roleName;
    this.salePrice = salePrice;
    this.savePoster = savePoster;
    this.shapeView = shapeView;
    this.shopName = shopName;
    this.subImageLayout = subImageLayout;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tag4 = tag4;
    this.tagLayout = tagLayout;
    this.userName = userName;
    this.vip = vip;
    this.wechatFriends = wechatFriends;
    this.wechatPyq = wechatPyq;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view bind received, the one the inflate methods add to a parent when asked.
    return rootView;
  }

  @NonNull
  public static PopPopularizeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no LayoutParams from a container until some caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPopularizeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build LayoutParams for the
    // root from the parent's type without adding it; the add is done just below and only on
    // request.
    View root = inflater.inflate(R.layout.pop_popularize_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this line throws NullPointerException, so a
      // parent is required whenever attaching is asked for.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPopularizeDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.avatarView;
      // findViewById is generic, so this assignment casts; a view with this id but of another
      // class throws ClassCastException rather than the missing-view error below.
      CircleImageView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.ca;
      TextView ca = rootView.findViewById(id);
      if (ca == null) {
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

      id = R.id.cover_image;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      // Ids with underscores map to camel-case names here, so cover_image_1 is read into
      // coverImage1 and sub_image_layout into subImageLayout.
      id = R.id.cover_image_1;
      ImageView coverImage1 = rootView.findViewById(id);
      if (coverImage1 == null) {
        break missingId;
      }

      id = R.id.cover_image_2;
      ImageView coverImage2 = rootView.findViewById(id);
      if (coverImage2 == null) {
        break missingId;
      }

      id = R.id.cover_layout;
      LinearLayout coverLayout = rootView.findViewById(id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.guanzhu;
      TextView guanzhu = rootView.findViewById(id);
      if (guanzhu == null) {
        break missingId;
      }

      id = R.id.logo;
      CircleImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = rootView.findViewById(id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.qrImageView;
      ImageView qrImageView = rootView.findViewById(id);
      if (qrImageView == null) {
        break missingId;
      }

      id = R.id.roleName;
      TextView roleName = rootView.findViewById(id);
      if (roleName == null) {
        break missingId;
      }

      id = R.id.sale_price;
      TextView salePrice = rootView.findViewById(id);
      if (salePrice == null) {
        break missingId;
      }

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

      id = R.id.sub_image_layout;
      LinearLayout subImageLayout = rootView.findViewById(id);
      if (subImageLayout == null) {
        break missingId;
      }

      id = R.id.tag1;
      TextView tag1 = rootView.findViewById(id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag2;
      TextView tag2 = rootView.findViewById(id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tag3;
      TextView tag3 = rootView.findViewById(id);
      if (tag3 == null) {
        break missingId;
      }

      id = R.id.tag4;
      TextView tag4 = rootView.findViewById(id);
      if (tag4 == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      LinearLayout tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vip;
      TextView vip = rootView.findViewById(id);
      if (vip == null) {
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

      // Reached only after all twenty-eight lookups succeed; every break skips this and falls
      // through to the throw below.
      return new PopPopularizeDetailBinding((FrameLayout) rootView, avatarView, ca, cancelAction,
          copyLink, coverImage, coverImage1, coverImage2, coverLayout, guanzhu, logo, name,
          originalPrice, qrImageView, roleName, salePrice, savePoster, shapeView, shopName,
          subImageLayout, tag1, tag2, tag3, tag4, tagLayout, userName, vip, wechatFriends, wechatPyq
          );
    }
    // id still holds the last id tried, which is the first missing one: if both guanzhu and vip
    // are absent, the message names guanzhu because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the full resource name, so no
    // binding with a null field is ever handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
