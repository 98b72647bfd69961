/*
 * Binds the activity_payment_histogram_list_item layout to typed fields. inflate creates the views
 * and hands the root to bind, which fetches three TextViews by ID and builds the instance. getRoot
 * exposes that root. The root must be a LinearLayout, and mainShow is that same root rather than a
 * separate child.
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

public final class ActivityPaymentHistogramListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TxtTime;

  @NonNull
  public final TextView TxtpaybackPayment;

  @NonNull
  public final TextView TxtsalesPayment;

  /**
   * Holds the root itself, not a view found by ID, so it is always the object getRoot() returns.
   */
  @NonNull
  public final LinearLayout mainShow;

  private ActivityPaymentHistogramListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TxtTime, @NonNull TextView TxtpaybackPayment,
      @NonNull TextView TxtsalesPayment, @NonNull LinearLayout mainShow) {
    this.rootView = rootView;
    this.TxtTime = TxtTime;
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
  public static ActivityPaymentHistogramListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container supplies layout params for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentHistogramListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point. Attaching happens in the next step,
    // and only when requested; attachToParent true with a null parent fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_payment_histogram_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentHistogramListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.TxtTime;
      TextView TxtTime = (TextView) rootView.findViewById(id);
      if (TxtTime == null) {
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

      // Casting the root here, and again below, throws ClassCastException if the layout's top
      // element is not a LinearLayout.
      LinearLayout mainShow = (LinearLayout) rootView;

      return new ActivityPaymentHistogramListItemBinding((LinearLayout) rootView, TxtTime,
          TxtpaybackPayment, TxtsalesPayment, mainShow);
    }
    // Reached only through a break, so id is the failed lookup. If TxtTime is missing, the message
    // names TxtTime and the other two IDs are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
