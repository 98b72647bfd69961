/*
 * Binds the activity_completion_of_work_order_map_list layout. Besides the LinearLayout root, it
 * holds nine child views of mixed types: a NoScrollListView, a LinearLayout, five TextViews, a
 * PieChartView4 and a MaterialRefreshLayout. The inflate overloads create the tree without
 * attaching it, attach it by hand if asked, and pass the root to bind. bind resolves the ids in a
 * fixed order, stops at the first one not found and throws with its name, so a binding exists only
 * when all nine views are present.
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
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.utils.pieview.PieChartView4;
import com.zallelio.zqyk.widget.NoScrollListView;

public final class ActivityCompletionOfWorkOrderMapListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollListView LViewMessage;

  @NonNull
  public final LinearLayout LotCheckDataTime2;

  @NonNull
  public final TextView TxtCheckDataTime1;

  @NonNull
  public final TextView TxtNodealCount;

  @NonNull
  public final TextView TxtdealCount;

  @NonNull
  public final TextView Txtgoal;

  @NonNull
  public final TextView mNoDataView;

  /**
   * Typed as PieChartView4, so the layout element with id percentPieView must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final PieChartView4 percentPieView;

  /**
   * Holds a MaterialRefreshLayout here, while ActivityCompletionOfWorkOrderListBinding holds a
   * SmartRefreshLayout under the same id name refreshlist.
   */
  @NonNull
  public final MaterialRefreshLayout refreshlist;

  private ActivityCompletionOfWorkOrderMapListBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollListView LViewMessage, @NonNull LinearLayout LotCheckDataTime2,
      @NonNull TextView TxtCheckDataTime1, @NonNull TextView TxtNodealCount,
      @NonNull TextView TxtdealCount, @NonNull TextView Txtgoal, @NonNull TextView mNoDataView,
      @NonNull PieChartView4 percentPieView, @NonNull MaterialRefreshLayout refreshlist) {
    this.rootView = rootView;
    this.LViewMessage = LViewMessage;
    this.LotCheckDataTime2 = LotCheckDataTime2;
    this.TxtCheckDataTime1 = TxtCheckDataTime1;
    this.TxtNodealCount = TxtNodealCount;
    this.TxtdealCount = TxtdealCount;
    this.Txtgoal = Txtgoal;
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
  public static ActivityCompletionOfWorkOrderMapListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompletionOfWorkOrderMapListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so bind always receives the new root. parent, when given,
    // only supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_completion_of_work_order_map_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompletionOfWorkOrderMapListBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.LViewMessage;
      NoScrollListView LViewMessage = rootView.findViewById(id);
      if (LViewMessage == null) {
        break missingId;
      }

      id = R.id.LotCheckDataTime2;
      // findViewById is generic, so a view found under LotCheckDataTime2 that is not a
      // LinearLayout fails with a ClassCastException here rather than reaching the null check.
      LinearLayout LotCheckDataTime2 = rootView.findViewById(id);
      if (LotCheckDataTime2 == null) {
        break missingId;
      }

      id = R.id.TxtCheckDataTime1;
      TextView TxtCheckDataTime1 = rootView.findViewById(id);
      if (TxtCheckDataTime1 == null) {
        break missingId;
      }

      id = R.id.TxtNodealCount;
      TextView TxtNodealCount = rootView.findViewById(id);
      if (TxtNodealCount == null) {
        break missingId;
      }

      id = R.id.TxtdealCount;
      TextView TxtdealCount = rootView.findViewById(id);
      if (TxtdealCount == null) {
        break missingId;
      }

      id = R.id.Txtgoal;
      TextView Txtgoal = rootView.findViewById(id);
      if (Txtgoal == null) {
        break missingId;
      }

      id = R.id.mNoDataView;
      TextView mNoDataView = rootView.findViewById(id);
      if (mNoDataView == null) {
        break missingId;
      }

      id = R.id.percentPieView;
      PieChartView4 percentPieView = rootView.findViewById(id);
      if (percentPieView == null) {
        break missingId;
      }

      id = R.id.refreshlist;
      MaterialRefreshLayout refreshlist = rootView.findViewById(id);
      if (refreshlist == null) {
        break missingId;
      }

      // Only reached after all nine lookups returned non-null. The cast requires the root itself
      // to be a LinearLayout.
      return new ActivityCompletionOfWorkOrderMapListBinding((LinearLayout) rootView, LViewMessage,
          LotCheckDataTime2, TxtCheckDataTime1, TxtNodealCount, TxtdealCount, Txtgoal, mNoDataView,
          percentPieView, refreshlist);
    }
    // id holds the last id assigned, which is the one that failed. With Txtgoal and refreshlist
    // both absent, the checks stop at Txtgoal and the message names only it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
