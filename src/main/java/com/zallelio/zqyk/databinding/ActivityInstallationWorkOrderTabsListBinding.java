/*
 * Caches references to the views of a screen with three tab labels, a text input, a refreshable
 * list and an empty-state label. Instances come only from bind, which is reached directly or
 * through either inflate overload. bind resolves ten children by ID in order and fails on the
 * first absent one with a NullPointerException that names it. LinearLayoutBooks is the root
 * itself, cast to LinearLayout, and is the same object that getRoot returns.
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
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;
import com.zallelio.zqyk.widget.NoScrollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityInstallationWorkOrderTabsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutBooks;

  @NonNull
  public final EditText etTelCode;

  @NonNull
  public final TextView imgwushuju;

  /**
   * Stored as a plain View because bind looks it up with that type, so callers must cast it to use
   * anything beyond View methods.
   */
  @NonNull
  public final View lineview;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final NoScrollListView lvRecord;

  @NonNull
  public final SmartRefreshLayout refreshlist;

  @NonNull
  public final TextView tvNone;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  /**
   * Private, so bind is the only way to build an instance, and it passes the root in twice: once
   * as rootView and once as LinearLayoutBooks.
   */
  private ActivityInstallationWorkOrderTabsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayoutBooks, @NonNull EditText etTelCode,
      @NonNull TextView imgwushuju, @NonNull View lineview, @NonNull LinearLayout llTab,
      @NonNull NoScrollListView lvRecord, @NonNull SmartRefreshLayout refreshlist,
      @NonNull TextView tvNone, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTab3) {
    this.rootView = rootView;
    this.LinearLayoutBooks = LinearLayoutBooks;
    this.etTelCode = etTelCode;
    this.imgwushuju = imgwushuju;
    this.lineview = lineview;
    this.llTab = llTab;
    this.lvRecord = lvRecord;
    this.refreshlist = refreshlist;
    this.tvNone = tvNone;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstallationWorkOrderTabsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallationWorkOrderTabsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root correct layout params while still
    // returning the root itself. When attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_installation_work_order_tabs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstallationWorkOrderTabsListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.

    int id;
    missingId: {
      // This first step casts rather than looks up, so a root of another type fails with
      // ClassCastException before any ID is checked. id is read only after a break, and every
      // break follows an assignment, so it is never read unset.
      LinearLayout LinearLayoutBooks = (LinearLayout) rootView;

      id = R.id.et_tel_code;
      EditText etTelCode = rootView.findViewById(id);
      if (etTelCode == null) {
        break missingId;
      }

      id = R.id.imgwushuju;
      TextView imgwushuju = rootView.findViewById(id);
      if (imgwushuju == null) {
        break missingId;
      }

      id = R.id.lineview;
      View lineview = rootView.findViewById(id);
      if (lineview == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.lv_record;
      NoScrollListView lvRecord = rootView.findViewById(id);
      if (lvRecord == null) {
        break missingId;
      }

      // The view is taken as a SmartRefreshLayout. A view of another type under this ID would
      // throw ClassCastException at this assignment rather than break out.
      id = R.id.refreshlist;
      SmartRefreshLayout refreshlist = rootView.findViewById(id);
      if (refreshlist == null) {
        break missingId;
      }

      id = R.id.tv_none;
      TextView tvNone = rootView.findViewById(id);
      if (tvNone == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      // The last lookup. When it succeeds, all ten children have been found and none of the
      // references can be null.
      id = R.id.tv_tab3;
      TextView tvTab3 = rootView.findViewById(id);
      if (tvTab3 == null) {
        break missingId;
      }

      return new ActivityInstallationWorkOrderTabsListBinding((LinearLayout) rootView,
          LinearLayoutBooks, etTelCode, imgwushuju, lineview, llTab, lvRecord, refreshlist, tvNone,
          tvTab1, tvTab2, tvTab3);
    }
    // getResourceName returns the "package:type/entry" form, e.g. "com.zallelio.zqyk:id/tv_tab3" when
    // the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
