/*
 * Binds the activity_coupon_detail2 layout: a LinearLayout root, one nested LinearLayout with id
 * line1, and seven TextViews. inflate builds the tree without attaching it, adds it to the parent
 * when asked, and passes the root to bind. bind resolves the eight ids in a fixed order and
 * returns a binding only if every one is found. The first missing id stops the checks and is
 * reported by name in a NullPointerException.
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

public final class ActivityCouponDetail2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amout;

  /**
   * The only child that is not a TextView. If the view under id line1 is some other type, bind
   * fails with a ClassCastException at the lookup rather than at the null check.
   */
  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final TextView ruleCondition;

  @NonNull
  public final TextView ruleEndTime;

  @NonNull
  public final TextView ruleStartTime;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView useRange;

  @NonNull
  public final TextView useRule;

  private ActivityCouponDetail2Binding(@NonNull LinearLayout rootView, @NonNull TextView amout,
      @NonNull LinearLayout line1, @NonNull TextView ruleCondition, @NonNull TextView ruleEndTime,
      @NonNull TextView ruleStartTime, @NonNull TextView shopName, @NonNull TextView useRange,
      @NonNull TextView useRule) {
    this.rootView = rootView;
    this.amout = amout;
    this.line1 = line1;
    this.ruleCondition = ruleCondition;
    this.ruleEndTime = ruleEndTime;
    this.ruleStartTime = ruleStartTime;
    this.shopName = shopName;
    this.useRange = useRange;
    this.useRule = useRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With attachToParent true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_coupon_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponDetail2Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.amout;
      TextView amout = rootView.findViewById(id);
      if (amout == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ruleCondition;
      TextView ruleCondition = rootView.findViewById(id);
      if (ruleCondition == null) {
        break missingId;
      }

      // ruleEndTime is checked before ruleStartTime, so if both are absent the message names
      // ruleEndTime.
      id = R.id.ruleEndTime;
      TextView ruleEndTime = rootView.findViewById(id);
      if (ruleEndTime == null) {
        break missingId;
      }

      id = R.id.ruleStartTime;
      TextView ruleStartTime = rootView.findViewById(id);
      if (ruleStartTime == null) {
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

      id = R.id.useRule;
      TextView useRule = rootView.findViewById(id);
      if (useRule == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded. The cast needs the root to be a
      // LinearLayout.
      return new ActivityCouponDetail2Binding((LinearLayout) rootView, amout, line1, ruleCondition,
          ruleEndTime, ruleStartTime, shopName, useRange, useRule);
    }
    // id still holds the failing id, and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
