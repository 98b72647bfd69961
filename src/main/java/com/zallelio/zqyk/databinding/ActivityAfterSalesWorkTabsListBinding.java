/*
 * Gives typed access to the views of the activity_after_sales_work_tabs_list layout, whose root is
 * a LinearLayout. Both inflate overloads build the view tree from that layout and pass its root to
 * bind. bind looks up the child views by id in a fixed order and throws with the resource name of
 * the first one it can't find. Only bind calls the private constructor, so an instance exists only
 * when every looked-up view was found, and its fields never change after that.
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

public final class ActivityAfterSalesWorkTabsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: bind stores the root itself here, so this field and getRoot() return the same
   * object.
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

  /**
   * Private so that instances come only from bind, after its null checks.
   */
  private ActivityAfterSalesWorkTabsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayoutBooks, @NonNull EditText etTelCode, @NonNull View lineview,
      @NonNull LinearLayout llTab, @NonNull NoScrollListView lvRecord, @NonNull LinearLayout noData,
      @NonNull MaterialRefreshLayout refreshlist, @NonNull TextView tvNone,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2) {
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSalesWorkTabsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSalesWorkTabsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. A non-null parent still supplies the root's layout params, and the attaching is done
    // by hand just below.
    View root = inflater.inflate(R.layout.activity_after_sales_work_tabs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSalesWorkTabsListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view message.
      LinearLayout LinearLayoutBooks = (LinearLayout) rootView;

      // For example, if et_tel_code is found but lineview is not, id still holds R.id.lineview
      // when the block is left, and the exception names that resource.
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

      id = R.id.noData;
      LinearLayout noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.refreshlist;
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

      // Reached only after all nine lookups returned non-null.
      return new ActivityAfterSalesWorkTabsListBinding((LinearLayout) rootView,
          LinearLayoutBooks, etTelCode, lineview, llTab, lvRecord, noData, refreshlist, tvNone,
          tvTab1, tvTab2);
    }
    // Reached only through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
