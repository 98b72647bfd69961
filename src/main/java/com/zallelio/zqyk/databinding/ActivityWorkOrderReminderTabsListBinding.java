/*
 * Binds the activity_work_order_reminder_tabs_list layout, whose root LinearLayout holds four
 * numbered sets of RelativeLayout, TxtNumber, tvTab and view fields alongside an EditText, a
 * refresh layout, a list and a noData area. inflate builds the tree, and bind resolves twenty-four
 * children by id in a fixed order. bind stops at the first absent child with a
 * NullPointerException that names it. The root fills both the private rootView and the public
 * LinearLayoutBooks without a lookup, so a returned binding has all twenty-five public fields set.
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

import com.zallelio.zqyk.R;
import com.zallelio.zqyk.widget.NoScrollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityWorkOrderReminderTabsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root by cast.
   */
  @NonNull
  public final LinearLayout LinearLayoutBooks;

  /**
   * The four numbered groups (RelativeLayout1-4, TxtNumber1-4, tvTab1-4, view1-4) are separate
   * fields with no array, so handling them together means naming each of the four fields.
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

  /**
   * For snake_case ids the field name differs from the id: etTelCode is looked up by
   * R.id.et_tel_code, llTab by R.id.ll_tab and tvTab1 by R.id.tv_tab1.
   */
  @NonNull
  public final EditText etTelCode;

  @NonNull
  public final TextView imgwushuju;

  /**
   * Typed as plain View, as are view1 to view4, so bind accepts any widget class under these ids.
   */
  @NonNull
  public final View lineview;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final NoScrollListView lvRecord;

  @NonNull
  public final LinearLayout noData;

  /**
   * SmartRefreshLayout from the smartrefresh library. Like the other typed fields, a view of
   * another class under this id makes bind throw ClassCastException instead of the missing-view
   * error.
   */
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
   * Private; only bind calls it, after every argument has passed its null check, and rootView and
   * LinearLayoutBooks receive the same view.
   */
  private ActivityWorkOrderReminderTabsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayoutBooks, @NonNull RelativeLayout RelativeLayout1,
      @NonNull RelativeLayout RelativeLayout2, @NonNull RelativeLayout RelativeLayout3,
      @NonNull RelativeLayout RelativeLayout4, @NonNull TextView TxtNumber1,
      @NonNull TextView TxtNumber2, @NonNull TextView TxtNumber3, @NonNull TextView TxtNumber4,
      @NonNull EditText etTelCode, @NonNull TextView imgwushuju, @NonNull View lineview,
      @NonNull LinearLayout llTab, @NonNull NoScrollListView lvRecord,
      @NonNull LinearLayout noData, @NonNull SmartRefreshLayout refreshlist,
      @NonNull TextView tvNone, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTab3, @NonNull TextView tvTab4, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4) {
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
    this.imgwushuju = imgwushuju;
    this.lineview = lineview;
    this.llTab = llTab;
    this.lvRecord = lvRecord;
    this.noData = noData;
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

  @NonNull
  public static ActivityWorkOrderReminderTabsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent-derived layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkOrderReminderTabsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done manually below, so attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_work_order_reminder_tabs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkOrderReminderTabsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Every failing check breaks out of this block to the shared error path. The block ends in a
    // return, so that path runs only after a break.
    missingId: {
      // Taken first and without a lookup, since it is the root. id is still unassigned here, which
      // Java allows because no break can happen before the next assignment.
      LinearLayout LinearLayoutBooks = (LinearLayout) rootView;

      // id is set before each findViewById, so a break leaves it naming the first missing view.
      // For example, with tv_tab3 and view4 both absent, id ends as R.id.tv_tab3 and view4 is
      // never checked.
      id = R.id.RelativeLayout1;
      RelativeLayout RelativeLayout1 = rootView.findViewById(R.id.RelativeLayout1);
      if (RelativeLayout1 == null) {
        break missingId;
      }

      id = R.id.RelativeLayout2;
      RelativeLayout RelativeLayout2 = rootView.findViewById(R.id.RelativeLayout2);
      if (RelativeLayout2 == null) {
        break missingId;
      }

      id = R.id.RelativeLayout3;
      RelativeLayout RelativeLayout3 = rootView.findViewById(R.id.RelativeLayout3);
      if (RelativeLayout3 == null) {
        break missingId;
      }

      id = R.id.RelativeLayout4;
      RelativeLayout RelativeLayout4 = rootView.findViewById(R.id.RelativeLayout4);
      if (RelativeLayout4 == null) {
        break missingId;
      }

      id = R.id.TxtNumber1;
      TextView TxtNumber1 = rootView.findViewById(R.id.TxtNumber1);
      if (TxtNumber1 == null) {
        break missingId;
      }

      id = R.id.TxtNumber2;
      TextView TxtNumber2 = rootView.findViewById(R.id.TxtNumber2);
      if (TxtNumber2 == null) {
        break missingId;
      }

      id = R.id.TxtNumber3;
      TextView TxtNumber3 = rootView.findViewById(R.id.TxtNumber3);
      if (TxtNumber3 == null) {
        break missingId;
      }

      id = R.id.TxtNumber4;
      TextView TxtNumber4 = rootView.findViewById(R.id.TxtNumber4);
      if (TxtNumber4 == null) {
        break missingId;
      }

      id = R.id.et_tel_code;
      EditText etTelCode = rootView.findViewById(R.id.et_tel_code);
      if (etTelCode == null) {
        break missingId;
      }

      id = R.id.imgwushuju;
      TextView imgwushuju = rootView.findViewById(R.id.imgwushuju);
      if (imgwushuju == null) {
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
      SmartRefreshLayout refreshlist = rootView.findViewById(R.id.refreshlist);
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

      id = R.id.tv_tab4;
      TextView tvTab4 = rootView.findViewById(R.id.tv_tab4);
      if (tvTab4 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(R.id.view3);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(R.id.view4);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null.
      return new ActivityWorkOrderReminderTabsListBinding((LinearLayout) rootView,
          LinearLayoutBooks, RelativeLayout1, RelativeLayout2, RelativeLayout3, RelativeLayout4,
          TxtNumber1, TxtNumber2, TxtNumber3, TxtNumber4, etTelCode, imgwushuju, lineview, llTab,
          lvRecord, noData, refreshlist, tvNone, tvTab1, tvTab2, tvTab3, tvTab4, view1, view2,
          view3, view4);
    }
    // The message shows the resource name in package:type/entry form, for example ending in
    // id/lv_record, rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
