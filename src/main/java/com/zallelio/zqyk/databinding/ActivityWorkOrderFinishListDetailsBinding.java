/*
 * Binds the activity_work_order_finish_list_details layout: inflate produces the tree, and bind
 * resolves twenty lookups by id, in fixed order, into one immutable holder whose fields mirror
 * those ids. Two fields, the private rootView and the public mainShow, are the root LinearLayout
 * itself rather than looked-up children. bind stops at the first id it cannot find and throws a
 * NullPointerException that names that resource, so a returned binding has every field non-null.
 * getRoot hands back that root view.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.widget.NoScrollGridView;
import com.zallelio.zqyk.widget.NoScrollListView;

public final class ActivityWorkOrderFinishListDetailsBinding implements ViewBinding {
  /**
   * Private reference to the root; the same object is also public as mainShow.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView EditSendUpProducts;

  /**
   * NoScrollListView and NoScrollGridView come from the app's widget package. findViewById returns
   * whatever view carries the id, so a different class in the layout fails here with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final NoScrollListView LViewOrderList;

  @NonNull
  public final LinearLayout LinearLayoutCall;

  @NonNull
  public final LinearLayout LinearLayoutcurrentrole;

  @NonNull
  public final TextView TxtCreateName;

  @NonNull
  public final TextView TxtCreateTime;

  @NonNull
  public final TextView TxtcreateRemarks;

  @NonNull
  public final TextView TxtcustomerAddress;

  @NonNull
  public final TextView TxtcustomerName;

  @NonNull
  public final TextView TxtcustomerPhone;

  @NonNull
  public final TextView TxtdeliveryNames;

  @NonNull
  public final TextView TxtdeliveryStatus;

  @NonNull
  public final TextView TxtdesignateTime;

  @NonNull
  public final TextView TxtinstallNames;

  @NonNull
  public final TextView TxtinstallStatus;

  @NonNull
  public final TextView TxtorderNo;

  @NonNull
  public final TextView TxtorderWorksheetNo;

  @NonNull
  public final NoScrollGridView gViewjpgList;

  /**
   * Declared as plain View, so a view of any type with id lineview satisfies bind.
   */
  @NonNull
  public final View lineview;

  @NonNull
  public final LinearLayout mainShow;

  /**
   * map is the last child looked up. Because the check order is fixed, a layout missing both map
   * and an earlier view reports only the earlier one.
   */
  @NonNull
  public final MapView map;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor itself stores them without checks.
   */
  private ActivityWorkOrderFinishListDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView EditSendUpProducts, @NonNull NoScrollListView LViewOrderList,
      @NonNull LinearLayout LinearLayoutCall, @NonNull LinearLayout LinearLayoutcurrentrole,
      @NonNull TextView TxtCreateName, @NonNull TextView TxtCreateTime,
      @NonNull TextView TxtcreateRemarks, @NonNull TextView TxtcustomerAddress,
      @NonNull TextView TxtcustomerName, @NonNull TextView TxtcustomerPhone,
      @NonNull TextView TxtdeliveryNames, @NonNull TextView TxtdeliveryStatus,
      @NonNull TextView TxtdesignateTime, @NonNull TextView TxtinstallNames,
      @NonNull TextView TxtinstallStatus, @NonNull TextView TxtorderNo,
      @NonNull TextView TxtorderWorksheetNo, @NonNull NoScrollGridView gViewjpgList,
      @NonNull View lineview, @NonNull LinearLayout mainShow, @NonNull MapView map) {
    this.rootView = rootView;
    this.EditSendUpProducts = EditSendUpProducts;
    this.LViewOrderList = LViewOrderList;
    this.LinearLayoutCall = LinearLayoutCall;
    this.LinearLayoutcurrentrole = LinearLayoutcurrentrole;
    this.TxtCreateName = TxtCreateName;
    this.TxtCreateTime = TxtCreateTime;
    this.TxtcreateRemarks = TxtcreateRemarks;
    this.TxtcustomerAddress = TxtcustomerAddress;
    this.TxtcustomerName = TxtcustomerName;
    this.TxtcustomerPhone = TxtcustomerPhone;
    this.TxtdeliveryNames = TxtdeliveryNames;
    this.TxtdeliveryStatus = TxtdeliveryStatus;
    this.TxtdesignateTime = TxtdesignateTime;
    this.TxtinstallNames = TxtinstallNames;
    this.TxtinstallStatus = TxtinstallStatus;
    this.TxtorderNo = TxtorderNo;
    this.TxtorderWorksheetNo = TxtorderWorksheetNo;
    this.gViewjpgList = gViewjpgList;
    this.lineview = lineview;
    this.mainShow = mainShow;
    this.map = map;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkOrderFinishListDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with no parent, so the root gets no parent-derived
    // layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkOrderFinishListDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params because attachToRoot is false. Attachment happens
    // below, which means attachToParent true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_work_order_finish_list_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkOrderFinishListDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The labeled block is the single exit for every failed lookup. Control never falls out of its
    // end, because its last statement returns.
    missingId: {
      // Each step writes id before calling findViewById, so after a break id names the view that
      // came back null. For example, if TxtcustomerName is absent, id holds R.id.TxtcustomerName
      // and the eleven views after it are never searched.
      id = R.id.EditSendUpProducts;
      TextView EditSendUpProducts = rootView.findViewById(R.id.EditSendUpProducts);
      if (EditSendUpProducts == null) {
        break missingId;
      }

      id = R.id.LViewOrderList;
      NoScrollListView LViewOrderList = rootView.findViewById(R.id.LViewOrderList);
      if (LViewOrderList == null) {
        break missingId;
      }

      id = R.id.LinearLayoutCall;
      LinearLayout LinearLayoutCall = rootView.findViewById(R.id.LinearLayoutCall);
      if (LinearLayoutCall == null) {
        break missingId;
      }

      id = R.id.LinearLayoutcurrentrole;
      LinearLayout LinearLayoutcurrentrole = rootView.findViewById(R.id.LinearLayoutcurrentrole);
      if (LinearLayoutcurrentrole == null) {
        break missingId;
      }

      id = R.id.TxtCreateName;
      TextView TxtCreateName = rootView.findViewById(R.id.TxtCreateName);
      if (TxtCreateName == null) {
        break missingId;
      }

      id = R.id.TxtCreateTime;
      TextView TxtCreateTime = rootView.findViewById(R.id.TxtCreateTime);
      if (TxtCreateTime == null) {
        break missingId;
      }

      id = R.id.TxtcreateRemarks;
      TextView TxtcreateRemarks = rootView.findViewById(R.id.TxtcreateRemarks);
      if (TxtcreateRemarks == null) {
        break missingId;
      }

      id = R.id.TxtcustomerAddress;
      TextView TxtcustomerAddress = rootView.findViewById(R.id.TxtcustomerAddress);
      if (TxtcustomerAddress == null) {
        break missingId;
      }

      id = R.id.TxtcustomerName;
      TextView TxtcustomerName = rootView.findViewById(R.id.TxtcustomerName);
      if (TxtcustomerName == null) {
        break missingId;
      }

      id = R.id.TxtcustomerPhone;
      TextView TxtcustomerPhone = rootView.findViewById(R.id.TxtcustomerPhone);
      if (TxtcustomerPhone == null) {
        break missingId;
      }

      id = R.id.TxtdeliveryNames;
      TextView TxtdeliveryNames = rootView.findViewById(R.id.TxtdeliveryNames);
      if (TxtdeliveryNames == null) {
        break missingId;
      }

      id = R.id.TxtdeliveryStatus;
      TextView TxtdeliveryStatus = rootView.findViewById(R.id.TxtdeliveryStatus);
      if (TxtdeliveryStatus == null) {
        break missingId;
      }

      id = R.id.TxtdesignateTime;
      TextView TxtdesignateTime = rootView.findViewById(R.id.TxtdesignateTime);
      if (TxtdesignateTime == null) {
        break missingId;
      }

      id = R.id.TxtinstallNames;
      TextView TxtinstallNames = rootView.findViewById(R.id.TxtinstallNames);
      if (TxtinstallNames == null) {
        break missingId;
      }

      id = R.id.TxtinstallStatus;
      TextView TxtinstallStatus = rootView.findViewById(R.id.TxtinstallStatus);
      if (TxtinstallStatus == null) {
        break missingId;
      }

      id = R.id.TxtorderNo;
      TextView TxtorderNo = rootView.findViewById(R.id.TxtorderNo);
      if (TxtorderNo == null) {
        break missingId;
      }

      id = R.id.TxtorderWorksheetNo;
      TextView TxtorderWorksheetNo = rootView.findViewById(R.id.TxtorderWorksheetNo);
      if (TxtorderWorksheetNo == null) {
        break missingId;
      }

      id = R.id.gViewjpgList;
      NoScrollGridView gViewjpgList = rootView.findViewById(R.id.gViewjpgList);
      if (gViewjpgList == null) {
        break missingId;
      }

      id = R.id.lineview;
      View lineview = rootView.findViewById(R.id.lineview);
      if (lineview == null) {
        break missingId;
      }

      // mainShow needs no lookup: it is the root cast to LinearLayout, so it cannot be missing and
      // id is left untouched. The cast throws ClassCastException if the root is another type.
      LinearLayout mainShow = (LinearLayout) rootView;

      id = R.id.map;
      MapView map = rootView.findViewById(R.id.map);
      if (map == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the root is cast again for the rootView
      // parameter.
      return new ActivityWorkOrderFinishListDetailsBinding((LinearLayout) rootView,
          EditSendUpProducts, LViewOrderList, LinearLayoutCall, LinearLayoutcurrentrole,
          TxtCreateName, TxtCreateTime, TxtcreateRemarks, TxtcustomerAddress, TxtcustomerName,
          TxtcustomerPhone, TxtdeliveryNames, TxtdeliveryStatus, TxtdesignateTime, TxtinstallNames,
          TxtinstallStatus, TxtorderNo, TxtorderWorksheetNo, gViewjpgList, lineview, mainShow, map);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like id/map.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
