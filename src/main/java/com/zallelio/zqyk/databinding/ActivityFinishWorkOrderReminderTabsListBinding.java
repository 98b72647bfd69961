/*
 * Binds the activity_finish_work_order_reminder_tabs_list layout: a LinearLayout root holding four
 * numbered groups (RelativeLayout, TxtNumber, tvTab and view, each 1 to 4) plus a text field, a
 * list, a refresh container and a tvNone text. The inflate overloads inflate the layout and pass
 * the root to bind. bind checks twenty-two children by ID and builds the binding only when all are
 * present. One field is the root itself rather than a looked-up child, so two fields refer to the
 * same view object.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cjj.MaterialRefreshLayout;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.widget.NoScrollListView;

/**
 * Instances exist only through bind, which fills every field; none of the fields change
 * afterwards.
 */
public final class ActivityFinishWorkOrderReminderTabsListBinding implements ViewBinding {
  /**
   * Same object as LinearLayoutBooks; kept separately because getRoot must return the root under
   * the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by ID: bind assigns the root view here, so this field and rootView are one object.
   */
  @NonNull
  public final LinearLayout LinearLayoutBooks;

  /**
   * The four RelativeLayout fields are numbered in parallel with TxtNumber, tvTab and view; index
   * n of each group is a separate view with its own ID.
   */
  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final RelativeLayout RelativeLayout2;

  @NonNull
  public final RelativeLayout RelativeLayout3;

  @NonNull
  public final RelativeLayout RelativeLayout4;

  @NonNull
  public final TextView TxtNumber1;

  @NonNull
  public final TextView TxtNumber2;

  @NonNull
  public final TextView TxtNumber3;

  @NonNull
  public final TextView TxtNumber4;

  @NonNull
  public final EditText etTelCode;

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

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Takes twenty-three views plus the root; the argument order must match the call in bind because
   * most parameters share a type.
   */
  private ActivityFinishWorkOrderReminderTabsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayoutBooks, @NonNull RelativeLayout RelativeLayout1,
      @NonNull RelativeLayout RelativeLayout2, @NonNull RelativeLayout RelativeLayout3,
      @NonNull RelativeLayout RelativeLayout4, @NonNull TextView TxtNumber1,
      @NonNull TextView TxtNumber2, @NonNull TextView TxtNumber3, @NonNull TextView TxtNumber4,
      @NonNull EditText etTelCode, @NonNull View lineview, @NonNull LinearLayout llTab,
      @NonNull NoScrollListView lvRecord, @NonNull MaterialRefreshLayout refreshlist,
      @NonNull TextView tvNone, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTab3, @NonNull TextView tvTab4, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.LinearLayoutBooks = LinearLayoutBooks;
    this.RelativeLayout1 = RelativeLayout1;
    this.RelativeLayout2 = RelativeLayout2;
    this.RelativeLayout3 = RelativeLayout3;
    this.RelativeLayout4 = RelativeLayout4;
    this.TxtNumber1 = TxtNumber1;
    this.TxtNumber2 = TxtNumber2;
    this.TxtNumber3 = TxtNumber3;
    this.TxtNumber4 = TxtNumber4;
    this.etTelCode = etTelCode;
    this.lineview = lineview;
    this.llTab = llTab;
    this.lvRecord = lvRecord;
    this.refreshlist = refreshlist;
    this.tvNone = tvNone;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root gets no container LayoutParams.
   */
  @NonNull
  public static ActivityFinishWorkOrderReminderTabsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishWorkOrderReminderTabsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from adding the root itself and makes it return the layout root; parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_finish_work_order_reminder_tabs_list, parent, false);
    // parent must be non-null here, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in declaration order; the first absent one decides which ID the exception
   * names.
   */
  @NonNull
  public static ActivityFinishWorkOrderReminderTabsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast straight to LinearLayout with no ID lookup, so this step cannot break out
      // of the block but throws ClassCastException for any other root type.
      LinearLayout LinearLayoutBooks = (LinearLayout) rootView;

      // IDs already in mixed case, such as RelativeLayout1, keep their spelling as field names.
      id = R.id.RelativeLayout1;
      RelativeLayout RelativeLayout1 = rootView.findViewById(id);
      if (RelativeLayout1 == null) {
        break missingId;
      }

      id = R.id.RelativeLayout2;
      RelativeLayout RelativeLayout2 = rootView.findViewById(id);
      if (RelativeLayout2 == null) {
        break missingId;
      }

      id = R.id.RelativeLayout3;
      RelativeLayout RelativeLayout3 = rootView.findViewById(id);
      if (RelativeLayout3 == null) {
        break missingId;
      }

      id = R.id.RelativeLayout4;
      RelativeLayout RelativeLayout4 = rootView.findViewById(id);
      if (RelativeLayout4 == null) {
        break missingId;
      }

      id = R.id.TxtNumber1;
      TextView TxtNumber1 = rootView.findViewById(id);
      if (TxtNumber1 == null) {
        break missingId;
      }

      id = R.id.TxtNumber2;
      TextView TxtNumber2 = rootView.findViewById(id);
      if (TxtNumber2 == null) {
        break missingId;
      }

      id = R.id.TxtNumber3;
      TextView TxtNumber3 = rootView.findViewById(id);
      if (TxtNumber3 == null) {
        break missingId;
      }

      id = R.id.TxtNumber4;
      TextView TxtNumber4 = rootView.findViewById(id);
      if (TxtNumber4 == null) {
        break missingId;
      }

      // Snake-case IDs map to camel-case fields: et_tel_code becomes etTelCode, ll_tab becomes
      // llTab, tv_tab1 becomes tvTab1.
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
      // Typed as the app's own NoScrollListView, so the view with ID lv_record must be that class
      // or a subclass.
      NoScrollListView lvRecord = rootView.findViewById(id);
      if (lvRecord == null) {
        break missingId;
      }

      id = R.id.refreshlist;
      // Must be a MaterialRefreshLayout in this layout even though another layout uses the same
      // refreshlist ID for a different class.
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

      id = R.id.tv_tab4;
      TextView tvTab4 = rootView.findViewById(id);
      if (tvTab4 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // rootView and LinearLayoutBooks are passed as two arguments but are the same view.
      return new ActivityFinishWorkOrderReminderTabsListBinding((LinearLayout) rootView,
          LinearLayoutBooks, RelativeLayout1, RelativeLayout2, RelativeLayout3, RelativeLayout4,
          TxtNumber1, TxtNumber2, TxtNumber3, TxtNumber4, etTelCode, lineview, llTab, lvRecord,
          refreshlist, tvNone, tvTab1, tvTab2, tvTab3, tvTab4, view1, view2, view3, view4);
    }
    // Reached only by a break; getResourceName gives the package:type/entry name, for example one
    // ending in id/view4 when view4 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
