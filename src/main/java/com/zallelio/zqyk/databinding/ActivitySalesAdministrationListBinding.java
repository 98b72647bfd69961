/*
 * Binds the views of the activity_sales_administration_list layout to typed fields so callers can
 * reach them without their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each required child by id in a fixed order and constructs the instance
 * only when every one is present. The two included sub-layouts, panel and showpanel, are wrapped
 * in their own binding objects rather than kept as raw views. After construction all references
 * are final, and getRoot returns the top-level CoordinatorLayout.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.widget.NoScrollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySalesAdministrationListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton LinearLayoutCheckCustomers;

  @NonNull
  public final TextView imgwushuju;

  @NonNull
  public final NoScrollListView lvRecord;

  /**
   * Built by passing the included view with id panel to LayoutDialogTopCustomerBinding.bind, so
   * callers reach that sub-layout's children through this object.
   */
  @NonNull
  public final LayoutDialogTopCustomerBinding panel;

  @NonNull
  public final View panelBg;

  @NonNull
  public final View panelBg1;

  @NonNull
  public final FrameLayout panelGroup;

  @NonNull
  public final FrameLayout panelGroup1;

  @NonNull
  public final SmartRefreshLayout refreshlist;

  /**
   * Wraps the included view with id showpanel in the same way, through
   * LayoutAllListMenuDialogTopBinding.bind.
   */
  @NonNull
  public final LayoutAllListMenuDialogTopBinding showpanel;

  private ActivitySalesAdministrationListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton LinearLayoutCheckCustomers, @NonNull TextView imgwushuju,
      @NonNull NoScrollListView lvRecord, @NonNull LayoutDialogTopCustomerBinding panel,
      @NonNull View panelBg, @NonNull View panelBg1, @NonNull FrameLayout panelGroup,
      @NonNull FrameLayout panelGroup1, @NonNull SmartRefreshLayout refreshlist,
      @NonNull LayoutAllListMenuDialogTopBinding showpanel) {
    this.rootView = rootView;
    this.LinearLayoutCheckCustomers = LinearLayoutCheckCustomers;
    this.imgwushuju = imgwushuju;
    this.lvRecord = lvRecord;
    this.panel = panel;
    this.panelBg = panelBg;
    this.panelBg1 = panelBg1;
    this.panelGroup = panelGroup;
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
  public static ActivitySalesAdministrationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesAdministrationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so the parent only supplies layout params here;
    // attaching is a separate step below, and bind receives the same root in both cases.
    View root = inflater.inflate(R.layout.activity_sales_administration_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesAdministrationListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming exactly the view that
    // failed. For example, if lv_record is absent, the first two lookups succeed, id holds
    // R.id.lv_record, and the exception message names that resource.
    missingId: {
      id = R.id.LinearLayoutCheckCustomers;
      FloatingActionButton LinearLayoutCheckCustomers = rootView.findViewById(id);
      if (LinearLayoutCheckCustomers == null) {
        break missingId;
      }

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

      id = R.id.panel;
      View panel = rootView.findViewById(id);
      if (panel == null) {
        break missingId;
      }
      // The included root is null-checked before its nested binding is built, and any exception
      // from the nested bind surfaces before the later ids are searched.
      LayoutDialogTopCustomerBinding binding_panel = LayoutDialogTopCustomerBinding.bind(panel);

      id = R.id.panelBg;
      View panelBg = rootView.findViewById(id);
      if (panelBg == null) {
        break missingId;
      }

      id = R.id.panelBg1;
      View panelBg1 = rootView.findViewById(id);
      if (panelBg1 == null) {
        break missingId;
      }

      id = R.id.panelGroup;
      FrameLayout panelGroup = rootView.findViewById(id);
      if (panelGroup == null) {
        break missingId;
      }

      id = R.id.panelGroup1;
      FrameLayout panelGroup1 = rootView.findViewById(id);
      if (panelGroup1 == null) {
        break missingId;
      }

      id = R.id.refreshlist;
      SmartRefreshLayout refreshlist = rootView.findViewById(id);
      if (refreshlist == null) {
        break missingId;
      }

      id = R.id.showpanel;
      View showpanel = rootView.findViewById(id);
      if (showpanel == null) {
        break missingId;
      }
      LayoutAllListMenuDialogTopBinding binding_showpanel = LayoutAllListMenuDialogTopBinding.bind(showpanel);

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the view
      // passed to bind is not a CoordinatorLayout.
      return new ActivitySalesAdministrationListBinding((CoordinatorLayout) rootView,
          LinearLayoutCheckCustomers, imgwushuju, lvRecord, binding_panel, panelBg, panelBg1,
          panelGroup, panelGroup1, refreshlist, binding_showpanel);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
