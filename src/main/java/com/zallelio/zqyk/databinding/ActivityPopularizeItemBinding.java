/*
 * Holds typed references to the views of the activity_popularize_item layout. Either inflate
 * method builds the view tree and passes its root to bind. bind looks up every required child by
 * id, stops at the first one that is absent, and only then builds an instance. Callers read the
 * public fields and place getRoot on screen. bind can also wrap a tree inflated elsewhere, as long
 * as its root is a LinearLayout.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;

public final class ActivityPopularizeItemBinding implements ViewBinding {
  /**
   * Reached only through getRoot and never replaced, since the field is final.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final Button goDetail;

  @NonNull
  public final LinearLayout hplLayout;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView salePrice;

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
  public final TextView viewNum;

  /**
   * Private, so every instance comes from bind, which has already checked each argument; the
   * constructor itself does no checking.
   */
  private ActivityPopularizeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView cover,
      @NonNull Button goDetail, @NonNull LinearLayout hplLayout, @NonNull LinearLayout line1,
      @NonNull TextView name, @NonNull TextView originalPrice, @NonNull LinearLayout priceLayout,
      @NonNull TextView salePrice, @NonNull TextView tag1, @NonNull TextView tag2,
      @NonNull TextView tag3, @NonNull TextView tag4, @NonNull LinearLayout tagLayout,
      @NonNull TextView viewNum) {
    this.rootView = rootView;
    this.cover = cover;
    this.goDetail = goDetail;
    this.hplLayout = hplLayout;
    this.line1 = line1;
    this.name = name;
    this.originalPrice = originalPrice;
    this.priceLayout = priceLayout;
    this.salePrice = salePrice;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tag4 = tag4;
    this.tagLayout = tagLayout;
    this.viewNum = viewNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout parameters from a container and stays
   * unattached.
   */
  @NonNull
  public static ActivityPopularizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand when attachToParent
   * is true. The parent is still passed so the root's layout parameters are generated from it. A
   * true flag therefore needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivityPopularizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_popularize_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing child is reported after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so the ids may sit at any depth. It is
   * generic, so a view of the wrong class throws ClassCastException instead of being reported as
   * missing.
   */
  @NonNull
  public static ActivityPopularizeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the failed view. For example, if
    // cover exists but go_detail does not, the checks stop at the second step with id equal to
    // R.id.go_detail.
    missingId: {
      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.go_detail;
      Button goDetail = rootView.findViewById(id);
      if (goDetail == null) {
        break missingId;
      }

      id = R.id.hpl_layout;
      LinearLayout hplLayout = rootView.findViewById(id);
      if (hplLayout == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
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

      id = R.id.price_layout;
      LinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.sale_price;
      TextView salePrice = rootView.findViewById(id);
      if (salePrice == null) {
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

      id = R.id.view_num;
      TextView viewNum = rootView.findViewById(id);
      if (viewNum == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root throws ClassCastException here,
      // even after every child was found.
      return new ActivityPopularizeItemBinding((LinearLayout) rootView, cover, goDetail, hplLayout,
          line1, name, originalPrice, priceLayout, salePrice, tag1, tag2, tag3, tag4, tagLayout,
          viewNum);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/go_detail, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
