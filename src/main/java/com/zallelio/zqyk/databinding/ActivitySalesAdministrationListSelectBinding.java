/*
 * Binds the views of the activity_sales_administration_list_select layout to typed fields, with
 * the text field EditTextSelect placed before the list and refresh container. Both inflate
 * overloads create the view tree and pass its root to bind. bind checks the required ids in a
 * fixed order and stops at the first one it cannot find. The included panel sub-layout is exposed
 * through its own nested binding, and getRoot returns the CoordinatorLayout at the top.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.widget.NoScrollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySalesAdministrationListSelectBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText EditTextSelect;

  @NonNull
  public final FloatingActionButton LinearLayoutCheckCustomers;

  @NonNull
  public final NoScrollListView lvRecord;

  /**
   * Holds a binding built from the included view with id panel, not the raw view, so callers reach
   * that sub-layout's children through it.
   */
  @NonNull
  public final LayoutDialogTopCustomerBinding panel;

  @NonNull
  public final View panelBg;

  @NonNull
  public final FrameLayout panelGroup;

  @NonNull
  public final SmartRefreshLayout refreshlist;

  private ActivitySalesAdministrationListSelectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText EditTextSelect, @NonNull FloatingActionButton LinearLayoutCheckCustomers,
      @NonNull NoScrollListView lvRecord, @NonNull LayoutDialogTopCustomerBinding panel,
      @NonNull View panelBg, @NonNull FrameLayout panelGroup,
      @NonNull SmartRefreshLayout refreshlist) {
    this.rootView = rootView;
    this.EditTextSelect = EditTextSelect;
    this.LinearLayoutCheckCustomers = LinearLayoutCheckCustomers;
    this.lvRecord = lvRecord;
    this.panel = panel;
    this.panelBg = panelBg;
    this.panelGroup = panelGroup;
    this.refreshlist = refreshlist;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesAdministrationListSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root keeps whatever layout params inflation gives it
    // without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesAdministrationListSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params at this point, because attaching happens in the
    // next step when requested.
    View root = inflater.inflate(R.layout.activity_sales_administration_list_select, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesAdministrationListSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because EditTextSelect is searched first, a layout missing both it and lv_record reports
    // only EditTextSelect; id is reassigned before each search, so the reported name always
    // matches the failed lookup.
    missingId: {
      id = R.id.EditTextSelect;
      EditText EditTextSelect = rootView.findViewById(id);
      if (EditTextSelect == null) {
        break missingId;
      }

      id = R.id.LinearLayoutCheckCustomers;
      FloatingActionButton LinearLayoutCheckCustomers = rootView.findViewById(id);
      if (LinearLayoutCheckCustomers == null) {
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
      // The nested binding is built right after its root is found, ahead of panelBg, so an
      // exception from it takes precedence over any later missing id.
      LayoutDialogTopCustomerBinding binding_panel = LayoutDialogTopCustomerBinding.bind(panel);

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

      // The cast expects the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivitySalesAdministrationListSelectBinding((CoordinatorLayout) rootView,
          EditTextSelect, LinearLayoutCheckCustomers, lvRecord, binding_panel, panelBg, panelGroup,
          refreshlist);
    }
    // Reached only by a break, with id still holding the failed lookup's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
