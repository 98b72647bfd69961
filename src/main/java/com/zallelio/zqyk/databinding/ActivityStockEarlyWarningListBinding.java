/*
 * Binds the activity_stock_early_warning_list layout: a LinearLayout root with a search EditText,
 * a NoScrollListView, a MaterialRefreshLayout and a TextView named imgwushuju. inflate builds the
 * tree and calls bind. bind finds four children by id, takes the root itself as mainShow, then
 * passes all of them to the private constructor.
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

public final class ActivityStockEarlyWarningListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText EditTextSelect;

  @NonNull
  public final TextView imgwushuju;

  /**
   * Bound from the id lv_record; the field name is that id written in camel case.
   */
  @NonNull
  public final NoScrollListView lvRecord;

  /**
   * Same object as rootView, taken from the root rather than looked up.
   */
  @NonNull
  public final LinearLayout mainShow;

  @NonNull
  public final MaterialRefreshLayout refreshlist;

  private ActivityStockEarlyWarningListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText EditTextSelect, @NonNull TextView imgwushuju,
      @NonNull NoScrollListView lvRecord, @NonNull LinearLayout mainShow,
      @NonNull MaterialRefreshLayout refreshlist) {
    this.rootView = rootView;
    this.EditTextSelect = EditTextSelect;
    this.imgwushuju = imgwushuju;
    this.lvRecord = lvRecord;
    this.mainShow = mainShow;
    this.refreshlist = refreshlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockEarlyWarningListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockEarlyWarningListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stock_early_warning_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockEarlyWarningListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // Lookups follow field order, so with both EditTextSelect and lv_record absent, the exception
    // names EditTextSelect.
    missingId: {
      id = R.id.EditTextSelect;
      EditText EditTextSelect = rootView.findViewById(id);
      if (EditTextSelect == null) {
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

      // Casting here means a root of the wrong type fails with ClassCastException before
      // refreshlist is searched, so that error wins over a missing refreshlist.
      LinearLayout mainShow = (LinearLayout) rootView;

      id = R.id.refreshlist;
      MaterialRefreshLayout refreshlist = rootView.findViewById(id);
      if (refreshlist == null) {
        break missingId;
      }

      return new ActivityStockEarlyWarningListBinding((LinearLayout) rootView, EditTextSelect,
          imgwushuju, lvRecord, mainShow, refreshlist);
    }
    // id here is the last value set before the break, which is the id that findViewById could not
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
