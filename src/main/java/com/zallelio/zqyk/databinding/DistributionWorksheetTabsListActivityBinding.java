/*
 * Binds the distribution_worksheet_tabs_list_activity layout, whose LinearLayout root is exposed
 * twice, as rootView and LinearLayoutBooks. The other fields are an EditText, a plain line view, a
 * tab row with three tab text views, a MaterialRefreshLayout from the com.cjj library, a
 * NoScrollListView from the app's widget package, and a text view named tvNone. inflate builds the
 * hierarchy and passes the root to bind. bind looks up the nine children in order and throws
 * NullPointerException naming the first missing id.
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

import com.cjj.MaterialRefreshLayout;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.widget.NoScrollListView;

public final class DistributionWorksheetTabsListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView. It is taken by casting the root, not by id lookup, so it never
   * causes a binding failure.
   */
  @NonNull
  public final LinearLayout LinearLayoutBooks;

  @NonNull
  public final EditText etTelCode;

  /**
   * Declared as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View lineview;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final NoScrollListView lvRecord;

  @NonNull
  public final MaterialRefreshLayout refreshlist;

  @NonNull
  public final TextView tvNone;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  private DistributionWorksheetTabsListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayoutBooks, @NonNull EditText etTelCode, @NonNull View lineview,
      @NonNull LinearLayout llTab, @NonNull NoScrollListView lvRecord,
      @NonNull MaterialRefreshLayout refreshlist, @NonNull TextView tvNone,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTab3) {
    this.rootView = rootView;
    this.LinearLayoutBooks = LinearLayoutBooks;
    this.etTelCode = etTelCode;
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
  public static DistributionWorksheetTabsListActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The no-parent form gives the root default layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistributionWorksheetTabsListActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root; the parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.distribution_worksheet_tabs_list_activity, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistributionWorksheetTabsListActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This step cannot break out of the block. id is therefore still assigned on every path
      // before it is read after a break, as Java's definite-assignment rule demands.
      LinearLayout LinearLayoutBooks = (LinearLayout) rootView;

      // Lookups run et_tel_code, lineview, ll_tab, lv_record, refreshlist, tv_none, then the three
      // tabs. For example, if lv_record and tv_tab2 are both absent, only lv_record is reported.
      id = R.id.et_tel_code;
      EditText etTelCode = rootView.findViewById(id);
      if (etTelCode == null) {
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

      id = R.id.refreshlist;
      // A view with this id that is not a MaterialRefreshLayout throws ClassCastException here
      // instead of taking the break path.
      MaterialRefreshLayout refreshlist = rootView.findViewById(id);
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

      id = R.id.tv_tab3;
      TextView tvTab3 = rootView.findViewById(id);
      if (tvTab3 == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and LinearLayoutBooks. Several arguments share the
      // TextView or LinearLayout types, so reordering them would compile but mis-bind the fields.
      return new DistributionWorksheetTabsListActivityBinding((LinearLayout) rootView,
          LinearLayoutBooks, etTelCode, lineview, llTab, lvRecord, refreshlist, tvNone, tvTab1,
          tvTab2, tvTab3);
    }
    // Reached only via a break. It names the id stored by the step that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
