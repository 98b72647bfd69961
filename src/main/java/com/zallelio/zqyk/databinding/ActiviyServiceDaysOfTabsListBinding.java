/*
 * Holds typed references to the views of the activiy_service_days_of_tabs_list layout so callers
 * can reach them without their own findViewById calls. Both inflate overloads build the view tree
 * and hand its root to bind. bind looks up each required id in a fixed order and calls the private
 * constructor only once every lookup has succeeded. On the first null lookup it throws a
 * NullPointerException that names that id, so no partly filled object is ever returned. The root
 * must be a LinearLayout, because bind casts it and exposes it both as getRoot() and as
 * LinearLayoutBooks.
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

public final class ActiviyServiceDaysOfTabsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView. bind fills it by casting the root rather than by an id
   * lookup, so it is not checked against the layout.
   */
  @NonNull
  public final LinearLayout LinearLayoutBooks;

  @NonNull
  public final EditText etTelCode;

  @NonNull
  public final View lineview;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final NoScrollListView lvRecord;

  @NonNull
  public final LinearLayout noData;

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

  /**
   * The constructor is private, so bind is its only caller; each argument has either passed a null
   * check there or is the root itself.
   */
  private ActiviyServiceDaysOfTabsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayoutBooks, @NonNull EditText etTelCode,
      @NonNull View lineview, @NonNull LinearLayout llTab, @NonNull NoScrollListView lvRecord,
      @NonNull LinearLayout noData, @NonNull MaterialRefreshLayout refreshlist,
      @NonNull TextView tvNone, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTab3) {
    this.rootView = rootView;
    this.LinearLayoutBooks = LinearLayoutBooks;
    this.etTelCode = etTelCode;
    this.lineview = lineview;
    this.llTab = llTab;
    this.lvRecord = lvRecord;
    this.noData = noData;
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
  public static ActiviyServiceDaysOfTabsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters declared on the layout's root element are not
    // applied to any container, so callers that know the eventual parent should use the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiviyServiceDaysOfTabsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout parameters and the attach step
    // below decides whether to add the view. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.activiy_service_days_of_tabs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiviyServiceDaysOfTabsListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // The labeled block works as a forward jump: any failed lookup breaks straight to the throw
    // below, and id still holds the id that failed. For example, if both et_tel_code and tv_tab3
    // are missing, et_tel_code is checked first, so the message names it and tv_tab3 is never
    // looked up.
    missingId: {
      LinearLayout LinearLayoutBooks = (LinearLayout) rootView;

      id = R.id.et_tel_code;
      // findViewById searches the root and its descendants and casts the match to the declared
      // type, so a view with this id but of another class raises ClassCastException rather than
      // the missing-view error.
      EditText etTelCode = rootView.findViewById(R.id.et_tel_code);
      if (etTelCode == null) {
        break missingId;
      }

      id = R.id.lineview;
      View lineview = rootView.findViewById(R.id.lineview);
      if (lineview == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(R.id.ll_tab);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.lv_record;
      NoScrollListView lvRecord = rootView.findViewById(R.id.lv_record);
      if (lvRecord == null) {
        break missingId;
      }

      id = R.id.noData;
      LinearLayout noData = rootView.findViewById(R.id.noData);
      if (noData == null) {
        break missingId;
      }

      id = R.id.refreshlist;
      MaterialRefreshLayout refreshlist = rootView.findViewById(R.id.refreshlist);
      if (refreshlist == null) {
        break missingId;
      }

      id = R.id.tv_none;
      TextView tvNone = rootView.findViewById(R.id.tv_none);
      if (tvNone == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = rootView.findViewById(R.id.tv_tab1);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = rootView.findViewById(R.id.tv_tab2);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab3;
      TextView tvTab3 = rootView.findViewById(R.id.tv_tab3);
      if (tvTab3 == null) {
        break missingId;
      }

      return new ActiviyServiceDaysOfTabsListBinding((LinearLayout) rootView, LinearLayoutBooks,
          etTelCode, lineview, llTab, lvRecord, noData, refreshlist, tvNone, tvTab1, tvTab2, tvTab3);
    }
    // getResourceName turns the integer id into its resource name, so the message shows a readable
    // id such as et_tel_code instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
