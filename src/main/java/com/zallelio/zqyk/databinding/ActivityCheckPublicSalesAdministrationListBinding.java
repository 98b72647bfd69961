/*
 * Gives typed access to six views of the activity_check_public_sales_administration_list layout,
 * whose root is a CoordinatorLayout. inflate builds the tree and passes its root to bind, which
 * looks up each view by id in a fixed order and throws with the resource name of the first missing
 * one. The private constructor is reached only from bind, so each instance holds non-null views
 * that never change, and getRoot() returns the CoordinatorLayout.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.cjj.MaterialRefreshLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.widget.NoScrollListView;

public final class ActivityCheckPublicSalesAdministrationListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText EditTextSelect;

  /**
   * Typed as a FloatingActionButton. bind assigns its lookup to that type, so a view of another
   * class under this id would throw ClassCastException there.
   */
  @NonNull
  public final FloatingActionButton LinearLayoutCheckCustomers;

  @NonNull
  public final TextView imgwushuju;

  @NonNull
  public final NoScrollListView lvRecord;

  @NonNull
  public final MaterialRefreshLayout refreshlist;

  @NonNull
  public final LinearLayout searchBar;

  private ActivityCheckPublicSalesAdministrationListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText EditTextSelect, @NonNull FloatingActionButton LinearLayoutCheckCustomers,
      @NonNull TextView imgwushuju, @NonNull NoScrollListView lvRecord,
      @NonNull MaterialRefreshLayout refreshlist, @NonNull LinearLayout searchBar) {
    this.rootView = rootView;
    this.EditTextSelect = EditTextSelect;
    this.LinearLayoutCheckCustomers = LinearLayoutCheckCustomers;
    this.imgwushuju = imgwushuju;
    this.lvRecord = lvRecord;
    this.refreshlist = refreshlist;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckPublicSalesAdministrationListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: no container layout params, and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPublicSalesAdministrationListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning this layout's root for bind. A given parent only lends layout
    // params, and the attach below happens only when asked for.
    View root = inflater.inflate(R.layout.activity_check_public_sales_administration_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPublicSalesAdministrationListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If EditTextSelect is found but LinearLayoutCheckCustomers is not, id keeps
      // R.id.LinearLayoutCheckCustomers and the four later lookups are skipped.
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

      id = R.id.refreshlist;
      MaterialRefreshLayout refreshlist = rootView.findViewById(id);
      if (refreshlist == null) {
        break missingId;
      }

      id = R.id.searchBar;
      LinearLayout searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root cast happens only here.
      return new ActivityCheckPublicSalesAdministrationListBinding((CoordinatorLayout) rootView,
          EditTextSelect, LinearLayoutCheckCustomers, imgwushuju, lvRecord, refreshlist, searchBar);
    }
    // Reached only through a break, so id is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
