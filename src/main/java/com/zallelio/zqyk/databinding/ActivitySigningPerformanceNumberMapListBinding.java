/*
 * Binds the views of the activity_signing_performance_number_map_list layout, whose root is a
 * ConstraintLayout, for a screen with a list, a BarChart, a SmartRefreshLayout and several texts.
 * inflate builds the tree and calls bind, which looks up twelve children by id in a fixed order
 * and passes them to the private constructor. Two of those children, panel and topLayout, are
 * included layouts. bind wraps each found view in its own binding type, so callers reach their
 * inner views through LayoutDialogTopTitleBinding and LayoutBaseBinding instead of through raw
 * views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.widget.NoScrollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySigningPerformanceNumberMapListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoScrollListView LViewMessage;

  @NonNull
  public final LinearLayout LotCheckDataTime;

  @NonNull
  public final TextView TxtCheckDataTime;

  @NonNull
  public final TextView TxtShowTextFinish;

  @NonNull
  public final BarChart barchartView;

  @NonNull
  public final TextView mNoDataView;

  /**
   * Holds the nested binding built from the view with id panel, not that view itself.
   */
  @NonNull
  public final LayoutDialogTopTitleBinding panel;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View panelBg;

  @NonNull
  public final FrameLayout panelGroup;

  @NonNull
  public final SmartRefreshLayout refreshlist;

  /**
   * Like panel, a nested binding built from the view with id topLayout.
   */
  @NonNull
  public final LayoutBaseBinding topLayout;

  @NonNull
  public final TextView txtsumFinished;

  private ActivitySigningPerformanceNumberMapListBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoScrollListView LViewMessage, @NonNull LinearLayout LotCheckDataTime,
      @NonNull TextView TxtCheckDataTime, @NonNull TextView TxtShowTextFinish,
      @NonNull BarChart barchartView, @NonNull TextView mNoDataView,
      @NonNull LayoutDialogTopTitleBinding panel, @NonNull View panelBg,
      @NonNull FrameLayout panelGroup, @NonNull SmartRefreshLayout refreshlist,
      @NonNull LayoutBaseBinding topLayout, @NonNull TextView txtsumFinished) {
    this.rootView = rootView;
    this.LViewMessage = LViewMessage;
    this.LotCheckDataTime = LotCheckDataTime;
    this.TxtCheckDataTime = TxtCheckDataTime;
    this.TxtShowTextFinish = TxtShowTextFinish;
    this.barchartView = barchartView;
    this.mNoDataView = mNoDataView;
    this.panel = panel;
    this.panelBg = panelBg;
    this.panelGroup = panelGroup;
    this.refreshlist = refreshlist;
    this.topLayout = topLayout;
    this.txtsumFinished = txtsumFinished;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigningPerformanceNumberMapListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigningPerformanceNumberMapListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater. The block below attaches instead, and it
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_signing_performance_number_map_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigningPerformanceNumberMapListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. With twelve lookups, the order here decides which one is reported when several are
    // missing.
    missingId: {
      id = R.id.LViewMessage;
      NoScrollListView LViewMessage = rootView.findViewById(id);
      if (LViewMessage == null) {
        break missingId;
      }

      id = R.id.LotCheckDataTime;
      LinearLayout LotCheckDataTime = rootView.findViewById(id);
      if (LotCheckDataTime == null) {
        break missingId;
      }

      id = R.id.TxtCheckDataTime;
      TextView TxtCheckDataTime = rootView.findViewById(id);
      if (TxtCheckDataTime == null) {
        break missingId;
      }

      id = R.id.TxtShowTextFinish;
      TextView TxtShowTextFinish = rootView.findViewById(id);
      if (TxtShowTextFinish == null) {
        break missingId;
      }

      id = R.id.barchartView;
      BarChart barchartView = rootView.findViewById(id);
      if (barchartView == null) {
        break missingId;
      }

      id = R.id.mNoDataView;
      TextView mNoDataView = rootView.findViewById(id);
      if (mNoDataView == null) {
        break missingId;
      }

      id = R.id.panel;
      View panel = rootView.findViewById(id);
      if (panel == null) {
        break missingId;
      }
      // The nested binding is created as soon as panel is found, before the remaining lookups.
      // Whatever LayoutDialogTopTitleBinding.bind does with a bad panel therefore happens ahead of
      // the checks on later ids such as panelBg.
      LayoutDialogTopTitleBinding binding_panel = LayoutDialogTopTitleBinding.bind(panel);

      id = R.id.panelBg;
      View panelBg = rootView.findViewById(id);
      if (panelBg == null) {
        break missingId;
      }

      id = R.id.panelGroup;
      FrameLayout panelGroup = rootView.findViewById(id);
      if (panelGroup == null) {
        break missingId;
      }

      id = R.id.refreshlist;
      SmartRefreshLayout refreshlist = rootView.findViewById(id);
      if (refreshlist == null) {
        break missingId;
      }

      id = R.id.topLayout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      // Same pattern as panel: the raw topLayout view stays a local, and the constructor receives
      // the wrapped binding.
      LayoutBaseBinding binding_topLayout = LayoutBaseBinding.bind(topLayout);

      id = R.id.txtsumFinished;
      TextView txtsumFinished = rootView.findViewById(id);
      if (txtsumFinished == null) {
        break missingId;
      }

      // The constructor takes the nested bindings in the panel and topLayout slots. The root cast
      // to ConstraintLayout happens only here, after every lookup has passed.
      return new ActivitySigningPerformanceNumberMapListBinding((ConstraintLayout) rootView,
          LViewMessage, LotCheckDataTime, TxtCheckDataTime, TxtShowTextFinish, barchartView,
          mNoDataView, binding_panel, panelBg, panelGroup, refreshlist, binding_topLayout,
          txtsumFinished);
    }
    // Converts the numeric id to its resource name, so the message names the missing view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
