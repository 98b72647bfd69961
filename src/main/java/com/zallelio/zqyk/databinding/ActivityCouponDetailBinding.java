/*
 * Binds the activity_coupon_detail layout: a LinearLayout root plus 21 child views, made up of two
 * CircleImageViews, four ImageViews, twelve TextViews and three LinearLayouts. inflate creates the
 * tree unattached, adds it to a parent on request, and passes the root to bind. bind resolves each
 * id in a fixed order, stops at the first one it cannot find and throws naming it, so a binding
 * exists only when all 21 views are found with compatible types. Several ids are in snake case,
 * and bind maps them to camelCase fields, for example cover_image_1 to coverImage1.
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
import com.zallelio.zqyk.widget.CircleImageView;

public final class ActivityCouponDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * avatarView and logo are both CircleImageView. The layout elements with these ids must be that
   * class or a subclass, or the lookup in bind throws a ClassCastException.
   */
  @NonNull
  public final CircleImageView avatarView;

  /**
   * Bound from id cover_image. coverImage1 and coverImage2 come from cover_image_1 and
   * cover_image_2.
   */
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView coverImage1;

  @NonNull
  public final ImageView coverImage2;

  @NonNull
  public final TextView guanzhu;

  @NonNull
  public final CircleImageView logo;

  @NonNull
  public final TextView name;

  /**
   * Bound from id original_price, just as salePrice is bound from sale_price.
   */
  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final ImageView qrImageView;

  @NonNull
  public final TextView roleName;

  @NonNull
  public final TextView salePrice;

  @NonNull
  public final LinearLayout shapeView;

  @NonNull
  public final TextView shopName;

  /**
   * Bound from id sub_image_layout. tagLayout likewise comes from tag_layout.
   */
  @NonNull
  public final LinearLayout subImageLayout;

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

  /**
   * Private, and called only from bind with views already checked for null. The 22 parameters
   * follow the field order, which is also the lookup order in bind.
   */
  private ActivityCouponDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarView, @NonNull ImageView coverImage,
      @NonNull ImageView coverImage1, @NonNull ImageView coverImage2, @NonNull TextView guanzhu,
      @NonNull CircleImageView logo, @NonNull TextView name, @NonNull TextView originalPrice,
      @NonNull ImageView qrImageView, @NonNull TextView roleName, @NonNull TextView salePrice,
      @NonNull LinearLayout shapeView, @NonNull TextView shopName,
      @NonNull LinearLayout subImageLayout, @NonNull TextView tag1, @NonNull TextView tag2,
      @NonNull TextView tag3, @NonNull TextView tag4, @NonNull LinearLayout tagLayout,
      @NonNull TextView userName, @NonNull TextView vip) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.coverImage = coverImage;
    this.coverImage1 = coverImage1;
    this.coverImage2 = coverImage2;
    this.guanzhu = guanzhu;
    this.logo = logo;
    this.name = name;
    this.originalPrice = originalPrice;
    this.qrImageView = qrImageView;
    this.roleName = roleName;
    this.salePrice = salePrice;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the root, not the parent, reaches bind. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.avatarView;
      CircleImageView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      // The id here is cover_image while the local variable and field are coverImage. Renaming
      // either side means editing this lookup.
      id = R.id.cover_image;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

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

      // tag1 to tag4 are checked in number order before tag_layout. With tag3 and tag_layout both
      // absent, the message names tag3.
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

      // Only reached when all 21 lookups returned non-null. The argument order must match the
      // constructor's parameter order, because swapping two TextView arguments would still compile
      // but bind the wrong views.
      return new ActivityCouponDetailBinding((LinearLayout) rootView, avatarView, coverImage,
          coverImage1, coverImage2, guanzhu, logo, name, originalPrice, qrImageView, roleName,
          salePrice, shapeView, shopName, subImageLayout, tag1, tag2, tag3, tag4, tagLayout,
          userName, vip);
    }
    // id holds the last id tried, which is the one that failed. getResourceName gives its full
    // resource name, and the NullPointerException message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
