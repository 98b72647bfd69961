/*
 * Binds a list screen under a CoordinatorLayout, including a pull-to-refresh container, a list, an
 * empty-state label and a panel whose contents come from a nested layout. bind checks six IDs in
 * order. For showpanel, it hands the view it found to LayoutAllListMenuDialogTopBinding.bind and
 * stores that nested binding instead of the raw view. Callers reach the panel's own children
 * through showpanel.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.cjj.MaterialRefreshLayout;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.widget.NoScrollListView;

public final class ActivityIntentionOrderListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView imgwushuju;

  @NonNull
  public final NoScrollListView lvRecord;

  @NonNull
  public final View panelBg1;

  @NonNull
  public final FrameLayout panelGroup1;

  @NonNull
  public final MaterialRefreshLayout refreshlist;

  /**
   * Holds the nested binding built from the view with ID showpanel, not the view itself, so the
   * panel's inner views are reached through this object.
   */
  @NonNull
  public final LayoutAllListMenuDialogTopBinding showpanel;

  private ActivityIntentionOrderListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView imgwushuju, @NonNull NoScrollListView lvRecord, @NonNull View panelBg1,
      @NonNull FrameLayout panelGroup1, @NonNull MaterialRefreshLayout refreshlist,
      @NonNull LayoutAllListMenuDialogTopBinding showpanel) {
    this.rootView = rootView;
    this.imgwushuju = imgwushuju;
    this.lvRecord = lvRecord;
    this.panelBg1 = panelBg1;
    this.panelGroup1 = panelGroup1;
    this.refreshlist = refreshlist;
    this.showpanel = showpanel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntentionOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntentionOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but not attached there. It is added
    // below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_intention_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntentionOrderListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.

    int id;
    missingId: {
      id = R.id.imgwushuju;
      TextView imgwushuju = rootView.findViewById(id);
      if (imgwushuju == null) {
        break missingId;
      }

      id = R.id.lv_record;
      NoScrollListView lvRecord = rootView.findViewById(id);
      if (lvRecord == null) {
        break missingId;
      }

      id = R.id.panelBg1;
      View panelBg1 = rootView.findViewById(id);
      if (panelBg1 == null) {
        break missingId;
      }

      id = R.id.panelGroup1;
      FrameLayout panelGroup1 = rootView.findViewById(id);
      if (panelGroup1 == null) {
        break missingId;
      }

      id = R.id.refreshlist;
      MaterialRefreshLayout refreshlist = rootView.findViewById(id);
      if (refreshlist == null) {
        break missingId;
      }

      // The panel is fetched as a plain View first, so the null check can report this ID before
      // the nested bind looks inside it.
      id = R.id.showpanel;
      View showpanel = rootView.findViewById(id);
      if (showpanel == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so any failure inside the nested bind passes straight out
      // of this method and is not reported through the message below.
      LayoutAllListMenuDialogTopBinding binding_showpanel = LayoutAllListMenuDialogTopBinding.bind(showpanel);

      // The root is cast to CoordinatorLayout only at this point, after all six lookups and the
      // nested bind have succeeded.
      return new ActivityIntentionOrderListBinding((CoordinatorLayout) rootView, imgwushuju,
          lvRecord, panelBg1, panelGroup1, refreshlist, binding_showpanel);
    }
    // id still holds the last ID assigned. For example, if showpanel was absent, the message names
    // showpanel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
