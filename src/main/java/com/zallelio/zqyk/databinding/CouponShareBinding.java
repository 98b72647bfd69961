/*
 * Holds typed references to the coupon_share layout's FrameLayout root and four required child
 * views, so callers read fields instead of searching the view tree. Both inflate overloads build
 * the hierarchy and pass its root to bind. bind looks up each child by id and stops at the first
 * one it cannot find, throwing an exception that names that id. The fields are final, so the set
 * of views cannot change after construction.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;

public final class CouponShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView ruleCondition;

  @NonNull
  public final LinearLayout shapeLayout;

  @NonNull
  public final TextView shopName;

  private CouponShareBinding(@NonNull FrameLayout rootView, @NonNull TextView priceView,
      @NonNull TextView ruleCondition, @NonNull LinearLayout shapeLayout,
      @NonNull TextView shopName) {
    this.rootView = rootView;
    this.priceView = priceView;
    this.ruleCondition = ruleCondition;
    this.shapeLayout = shapeLayout;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view to it. Attaching is done separately below.
    View root = inflater.inflate(R.layout.coupon_share, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponShareBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a null result that breaks out of this
    // block leaves id naming that view. For example, if priceView is found but ruleCondition is
    // not, the message names ruleCondition and shapeLayout is never searched.
    missingId: {
      id = R.id.priceView;
      TextView priceView = rootView.findViewById(id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.ruleCondition;
      TextView ruleCondition = rootView.findViewById(id);
      if (ruleCondition == null) {
        break missingId;
      }

      id = R.id.shapeLayout;
      LinearLayout shapeLayout = rootView.findViewById(id);
      if (shapeLayout == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      return new CouponShareBinding((FrameLayout) rootView, priceView, ruleCondition, shapeLayout,
          shopName);
    }
    // Reached only through a break. It turns the numeric id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
