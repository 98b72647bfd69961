/*
 * Binds the activity_performance_map_list layout to typed fields: a NoScrollListView, a container,
 * four count TextViews, a type button TextView, a no-data TextView, a PieChartView4 and a
 * SmartRefreshLayout. inflate builds the views and passes the root to bind, which fetches all ten
 * by ID in a fixed order. bind stops at the first absent one, so a built instance always has every
 * field set. getRoot returns the root, which must be a LinearLayout.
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
import com.zallelio.zqyk.utils.pieview.PieChartView4;
import com.zallelio.zqyk.widget.NoScrollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPerformanceMapListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollListView LViewMessage;

  @NonNull
  public final LinearLayout LotCheckDataTime;

  @NonNull
  public final TextView TxtBaiFang;

  @NonNull
  public final TextView TxtCallNumber;

  @NonNull
  public final TextView TxtMessageNumber;

  @NonNull
  public final TextView TxtwXMessage;

  /**
   * A TextView despite the btn prefix; bind casts it to TextView, so the layout must declare a
   * TextView or a subclass.
   */
  @NonNull
  public final TextView btnCheckType;

  @NonNull
  public final TextView mNoDataView;

  /**
   * A PieChartView4 kept as found; bind only checks that the view exists and has this type.
   */
  @NonNull
  public final PieChartView4 percentPieView;

  /**
   * A SmartRefreshLayout, unlike the MaterialRefreshLayout under the same ID in the payment
   * histogram layout. Each binding casts to its own layout's type.
   */
  @NonNull
  public final SmartRefreshLayout refreshlist;

  private ActivityPerformanceMapListBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollListView LViewMessage, @NonNull LinearLayout LotCheckDataTime,
      @NonNull TextView TxtBaiFang, @NonNull TextView TxtCallNumber,
      @NonNull TextView TxtMessageNumber, @NonNull TextView TxtwXMessage,
      @NonNull TextView btnCheckType, @NonNull TextView mNoDataView,
      @NonNull PieChartView4 percentPieView, @NonNull SmartRefreshLayout refreshlist) {
    this.rootView = rootView;
    this.LViewMessage = LViewMessage;
    this.LotCheckDataTime = LotCheckDataTime;
    this.TxtBaiFang = TxtBaiFang;
    this.TxtCallNumber = TxtCallNumber;
    this.TxtMessageNumber = TxtMessageNumber;
    this.TxtwXMessage = TxtwXMessage;
    this.btnCheckType = btnCheckType;
    this.mNoDataView = mNoDataView;
    this.percentPieView = percentPieView;
    this.refreshlist = refreshlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerformanceMapListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerformanceMapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never attaches the root; the step below
    // does so only when attachToParent is true. That step throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.activity_performance_map_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerformanceMapListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.LViewMessage;
      // Each lookup searches the whole tree under the root. A view with this ID but another type
      // fails the cast with ClassCastException, not with the missing-view message.
      NoScrollListView LViewMessage = (NoScrollListView) rootView.findViewById(id);
      if (LViewMessage == null) {
        break missingId;
      }

      id = R.id.LotCheckDataTime;
      LinearLayout LotCheckDataTime = (LinearLayout) rootView.findViewById(id);
      if (LotCheckDataTime == null) {
        break missingId;
      }

      id = R.id.TxtBaiFang;
      TextView TxtBaiFang = (TextView) rootView.findViewById(id);
      if (TxtBaiFang == null) {
        break missingId;
      }

      id = R.id.TxtCallNumber;
      TextView TxtCallNumber = (TextView) rootView.findViewById(id);
      if (TxtCallNumber == null) {
        break missingId;
      }

      id = R.id.TxtMessageNumber;
      TextView TxtMessageNumber = (TextView) rootView.findViewById(id);
      if (TxtMessageNumber == null) {
        break missingId;
      }

      id = R.id.TxtwXMessage;
      TextView TxtwXMessage = (TextView) rootView.findViewById(id);
      if (TxtwXMessage == null) {
        break missingId;
      }

      id = R.id.btnCheckType;
      TextView btnCheckType = (TextView) rootView.findViewById(id);
      if (btnCheckType == null) {
        break missingId;
      }

      id = R.id.mNoDataView;
      TextView mNoDataView = (TextView) rootView.findViewById(id);
      if (mNoDataView == null) {
        break missingId;
      }

      // Reached only after the first eight views are found; a missing percentPieView stops here
      // before refreshlist is tried.
      id = R.id.percentPieView;
      PieChartView4 percentPieView = (PieChartView4) rootView.findViewById(id);
      if (percentPieView == null) {
        break missingId;
      }

      id = R.id.refreshlist;
      SmartRefreshLayout refreshlist = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshlist == null) {
        break missingId;
      }

      // The root cast is unchecked, so a non-LinearLayout root throws ClassCastException even
      // though every child lookup succeeded.
      return new ActivityPerformanceMapListBinding((LinearLayout) rootView, LViewMessage,
          LotCheckDataTime, TxtBaiFang, TxtCallNumber, TxtMessageNumber, TxtwXMessage, btnCheckType,
          mNoDataView, percentPieView, refreshlist);
    }
    // The resource name is resolved only on failure. For example, if only TxtCallNumber is absent,
    // id is R.id.TxtCallNumber and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
