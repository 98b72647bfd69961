/*
 * Binds the views of the activity_payment_histogram_list_details_item layout to typed fields.
 * inflate builds the layout and passes its root to bind, which looks up three TextViews by ID and
 * constructs the instance. getRoot returns that root. The root must be a LinearLayout, and
 * mainShow holds that same root object rather than a child view.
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

public final class ActivityPaymentHistogramListDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TxtName;

  @NonNull
  public final TextView TxtpaybackPayment;

  @NonNull
  public final TextView TxtsalesPayment;

  /**
   * Not found by ID: bind stores the root view itself here, so mainShow and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout mainShow;

  private ActivityPaymentHistogramListDetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TxtName, @NonNull TextView TxtpaybackPayment,
      @NonNull TextView TxtsalesPayment, @NonNull LinearLayout mainShow) {
    this.rootView = rootView;
    this.TxtName = TxtName;
    this.TxtpaybackPayment = TxtpaybackPayment;
    this.TxtsalesPayment = TxtsalesPayment;
    this.mainShow = mainShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentHistogramListDetailsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and nothing is
    // attached; the caller adds the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentHistogramListDetailsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it. The addView below attaches only on request, and a null parent with attachToParent
    // true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_payment_histogram_list_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentHistogramListDetailsItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.TxtName;
      TextView TxtName = (TextView) rootView.findViewById(id);
      if (TxtName == null) {
        break missingId;
      }

      id = R.id.TxtpaybackPayment;
      TextView TxtpaybackPayment = (TextView) rootView.findViewById(id);
      if (TxtpaybackPayment == null) {
        break missingId;
      }

      id = R.id.TxtsalesPayment;
      TextView TxtsalesPayment = (TextView) rootView.findViewById(id);
      if (TxtsalesPayment == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, this cast throws ClassCastException instead of
      // the missing-view error.
      LinearLayout mainShow = (LinearLayout) rootView;

      return new ActivityPaymentHistogramListDetailsItemBinding((LinearLayout) rootView, TxtName,
          TxtpaybackPayment, TxtsalesPayment, mainShow);
    }
    // id still holds the last ID tried. If TxtName and TxtpaybackPayment are found but
    // TxtsalesPayment is not, the message names the TxtsalesPayment resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
