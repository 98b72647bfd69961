/*
 * Binds the activity_payment_histogram_list_map_list layout to typed fields: a NoScrollListView, a
 * container, four TextViews, a BarChart, a no-data TextView and a MaterialRefreshLayout. inflate
 * builds the views and passes the root to bind. bind searches for all nine by ID in a fixed order
 * and throws on the first absent one. Only when all nine are found does it construct the instance,
 * whose fields then are never null. getRoot returns the root, which must be a LinearLayout.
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

import com.cjj.MaterialRefreshLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.widget.NoScrollListView;

public final class ActivityPaymentHistogramListMapListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollListView LViewMessage;

  @NonNull
  public final LinearLayout LotCheckDataTime;

  @NonNull
  public final TextView TxtCheckDataTime;

  @NonNull
  public final TextView Txtgoal;

  @NonNull
  public final TextView TxtpaybackPayment;

  @NonNull
  public final TextView TxtsalesPayment;

  /**
   * A BarChart from the charting library, stored as found; bind does not configure it.
   */
  @NonNull
  public final BarChart chart1;

  @NonNull
  public final TextView mNoDataView;

  /**
   * The MaterialRefreshLayout looked up last in bind, so it is reported missing only after the
   * other eight views are found.
   */
  @NonNull
  public final MaterialRefreshLayout refreshlist;

  private ActivityPaymentHistogramListMapListBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollListView LViewMessage, @NonNull LinearLayout LotCheckDataTime,
      @NonNull TextView TxtCheckDataTime, @NonNull TextView Txtgoal,
      @NonNull TextView TxtpaybackPayment, @NonNull TextView TxtsalesPayment,
      @NonNull BarChart chart1, @NonNull TextView mNoDataView,
      @NonNull MaterialRefreshLayout refreshlist) {
    this.rootView = rootView;
    this.LViewMessage = LViewMessage;
    this.LotCheckDataTime = LotCheckDataTime;
    this.TxtCheckDataTime = TxtCheckDataTime;
    this.Txtgoal = Txtgoal;
    this.TxtpaybackPayment = TxtpaybackPayment;
    this.TxtsalesPayment = TxtsalesPayment;
    this.chart1 = chart1;
    this.mNoDataView = mNoDataView;
    this.refreshlist = refreshlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentHistogramListMapListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, leaving the caller to place the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentHistogramListMapListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false sizes the root by the parent's layout params without
    // attaching it. A null parent with attachToParent true makes the addView below throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_payment_histogram_list_map_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentHistogramListMapListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.LViewMessage;
      // findViewById searches the root and its descendants. If the view found under this ID is not
      // a NoScrollListView, the cast throws ClassCastException rather than the missing-view error.
      NoScrollListView LViewMessage = (NoScrollListView) rootView.findViewById(id);
      if (LViewMessage == null) {
        break missingId;
      }

      id = R.id.LotCheckDataTime;
      LinearLayout LotCheckDataTime = (LinearLayout) rootView.findViewById(id);
      if (LotCheckDataTime == null) {
        break missingId;
      }

      id = R.id.TxtCheckDataTime;
      TextView TxtCheckDataTime = (TextView) rootView.findViewById(id);
      if (TxtCheckDataTime == null) {
        break missingId;
      }

      id = R.id.Txtgoal;
      TextView Txtgoal = (TextView) rootView.findViewById(id);
      if (Txtgoal == null) {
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

      id = R.id.chart1;
      // A view under R.id.chart1 that is not a BarChart fails this cast with ClassCastException,
      // not with the missing-view message.
      BarChart chart1 = (BarChart) rootView.findViewById(id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.mNoDataView;
      TextView mNoDataView = (TextView) rootView.findViewById(id);
      if (mNoDataView == null) {
        break missingId;
      }

      id = R.id.refreshlist;
      MaterialRefreshLayout refreshlist = (MaterialRefreshLayout) rootView.findViewById(id);
      if (refreshlist == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a LinearLayout
      // fails here after all nine lookups succeed.
      return new ActivityPaymentHistogramListMapListBinding((LinearLayout) rootView, LViewMessage,
          LotCheckDataTime, TxtCheckDataTime, Txtgoal, TxtpaybackPayment, TxtsalesPayment, chart1,
          mNoDataView, refreshlist);
    }
    // id keeps the ID of the failed lookup. If the first eight views are found but refreshlist is
    // not, the message names the refreshlist resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
