/*
 * Binds the activity_coupon_item layout into one object. The root is a LinearLayout, and the
 * object holds five TextViews and one ImageView as public final fields. Callers can use either
 * inflate overload, both of which end in bind, or call bind directly on a view tree they already
 * have. bind looks each child up by id in a fixed order and builds the object only when every
 * lookup succeeds, so a returned binding never holds a null field.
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

public final class ActivityCouponItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amout;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView ruleCondition;

  @NonNull
  public final TextView ruleEndTime;

  @NonNull
  public final TextView useRange;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityCouponItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amout,
      @NonNull TextView btn, @NonNull ImageView cover, @NonNull TextView ruleCondition,
      @NonNull TextView ruleEndTime, @NonNull TextView useRange) {
    this.rootView = rootView;
    this.amout = amout;
    this.btn = btn;
    this.cover = cover;
    this.ruleCondition = ruleCondition;
    this.ruleEndTime = ruleEndTime;
    this.useRange = useRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has not been added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater can still use parent to build the
    // root's layout parameters while addView below does the attach. attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in declaration order, so only the earliest absent id is reported. For example,
      // with both btn and useRange missing, the message names btn.
      id = R.id.amout;
      TextView amout = rootView.findViewById(id);
      if (amout == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.ruleCondition;
      TextView ruleCondition = rootView.findViewById(id);
      if (ruleCondition == null) {
        break missingId;
      }

      id = R.id.ruleEndTime;
      TextView ruleEndTime = rootView.findViewById(id);
      if (ruleEndTime == null) {
        break missingId;
      }

      id = R.id.useRange;
      TextView useRange = rootView.findViewById(id);
      if (useRange == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCouponItemBinding((LinearLayout) rootView, amout, btn, cover,
          ruleCondition, ruleEndTime, useRange);
    }
    // id still holds the value assigned just before the failing lookup, so getResourceName names
    // exactly the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
