/*
 * Maps the views of the activity_ps_completion_of_work_order_finish_list_details layout to typed
 * fields. The inflate methods create the tree and hand its root to bind. bind resolves each
 * required child by id in a fixed order and throws on the first one absent, while the constructor
 * only stores what bind found. The root is exposed twice, through getRoot and through the public
 * mainShow field, and both hold the same object. Among the children are an edit field, a
 * NoScrollListView, a RecyclerView and a MapView.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.widget.NoScrollListView;

public final class ActivityPsCompletionOfWorkOrderFinishListDetailsBinding implements ViewBinding {
  /**
   * Always the same object as mainShow, because bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText EditSendUpProducts;

  @NonNull
  public final NoScrollListView LViewOrderList;

  @NonNull
  public final LinearLayout LinearLayoutCall;

  @NonNull
  public final LinearLayout LinearLayoutcurrentrole;

  @NonNull
  public final Button OnClickOnInto;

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
  public final RecyclerView gViewjpgList;

  @NonNull
  public final View lineview;

  /**
   * Never looked up by id; bind fills it with the cast root, so it always equals what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout mainShow;

  @NonNull
  public final MapView map;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null
   * there.
   */
  private ActivityPsCompletionOfWorkOrderFinishListDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText EditSendUpProducts, @NonNull NoScrollListView LViewOrderList,
      @NonNull LinearLayout LinearLayoutCall, @NonNull LinearLayout LinearLayoutcurrentrole,
      @NonNull Button OnClickOnInto, @NonNull TextView TxtcreateRemarks,
      @NonNull TextView TxtcustomerAddress, @NonNull TextView TxtcustomerName,
      @NonNull TextView TxtcustomerPhone, @NonNull TextView TxtdeliveryNames,
      @NonNull TextView TxtdeliveryStatus, @NonNull TextView TxtdesignateTime,
      @NonNull TextView TxtinstallNames, @NonNull TextView TxtinstallStatus,
      @NonNull TextView TxtorderNo, @NonNull TextView TxtorderWorksheetNo,
      @NonNull RecyclerView gViewjpgList, @NonNull View lineview, @NonNull LinearLayout mainShow,
      @NonNull MapView map) {
    this.rootView = rootView;
    this.EditSendUpProducts = EditSendUpProducts;
    this.LViewOrderList = LViewOrderList;
    this.LinearLayoutCall = LinearLayoutCall;
    this.LinearLayoutcurrentrole = LinearLayoutcurrentrole;
    this.OnClickOnInto = OnClickOnInto;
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

  /**
   * Inflates with no parent, so the root has no container-derived layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityPsCompletionOfWorkOrderFinishListDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is never delegated to the inflater; the root is added manually when attachToParent
   * is true. Passing true with a null parent fails at addView, so callers must supply a parent in
   * that case.
   */
  @NonNull
  public static ActivityPsCompletionOfWorkOrderFinishListDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ps_completion_of_work_order_finish_list_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById looks through the whole subtree under rootView. Because its result is cast to the
   * declared field type, a view of the wrong class with a matching id throws ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public static ActivityPsCompletionOfWorkOrderFinishListDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each id is assigned before its lookup, so whichever check breaks leaves id pointing at the
    // absent view. If EditSendUpProducts and LViewOrderList are found but LinearLayoutCall is not,
    // the checks stop at the third step with id set to R.id.LinearLayoutCall.
    missingId: {
      id = R.id.EditSendUpProducts;
      EditText EditSendUpProducts = rootView.findViewById(id);
      if (EditSendUpProducts == null) {
        break missingId;
      }

      id = R.id.LViewOrderList;
      NoScrollListView LViewOrderList = rootView.findViewById(id);
      if (LViewOrderList == null) {
        break missingId;
      }

      id = R.id.LinearLayoutCall;
      LinearLayout LinearLayoutCall = rootView.findViewById(id);
      if (LinearLayoutCall == null) {
        break missingId;
      }

      id = R.id.LinearLayoutcurrentrole;
      LinearLayout LinearLayoutcurrentrole = rootView.findViewById(id);
      if (LinearLayoutcurrentrole == null) {
        break missingId;
      }

      id = R.id.OnClickOnInto;
      Button OnClickOnInto = rootView.findViewById(id);
      if (OnClickOnInto == null) {
        break missingId;
      }

      id = R.id.TxtcreateRemarks;
      TextView TxtcreateRemarks = rootView.findViewById(id);
      if (TxtcreateRemarks == null) {
        break missingId;
      }

      id = R.id.TxtcustomerAddress;
      TextView TxtcustomerAddress = rootView.findViewById(id);
      if (TxtcustomerAddress == null) {
        break missingId;
      }

      id = R.id.TxtcustomerName;
      TextView TxtcustomerName = rootView.findViewById(id);
      if (TxtcustomerName == null) {
        break missingId;
      }

      id = R.id.TxtcustomerPhone;
      TextView TxtcustomerPhone = rootView.findViewById(id);
      if (TxtcustomerPhone == null) {
        break missingId;
      }

      id = R.id.TxtdeliveryNames;
      TextView TxtdeliveryNames = rootView.findViewById(id);
      if (TxtdeliveryNames == null) {
        break missingId;
      }

      id = R.id.TxtdeliveryStatus;
      TextView TxtdeliveryStatus = rootView.findViewById(id);
      if (TxtdeliveryStatus == null) {
        break missingId;
      }

      id = R.id.TxtdesignateTime;
      TextView TxtdesignateTime = rootView.findViewById(id);
      if (TxtdesignateTime == null) {
        break missingId;
      }

      id = R.id.TxtinstallNames;
      TextView TxtinstallNames = rootView.findViewById(id);
      if (TxtinstallNames == null) {
        break missingId;
      }

      id = R.id.TxtinstallStatus;
      TextView TxtinstallStatus = rootView.findViewById(id);
      if (TxtinstallStatus == null) {
        break missingId;
      }

      id = R.id.TxtorderNo;
      TextView TxtorderNo = rootView.findViewById(id);
      if (TxtorderNo == null) {
        break missingId;
      }

      id = R.id.TxtorderWorksheetNo;
      TextView TxtorderWorksheetNo = rootView.findViewById(id);
      if (TxtorderWorksheetNo == null) {
        break missingId;
      }

      id = R.id.gViewjpgList;
      RecyclerView gViewjpgList = rootView.findViewById(id);
      if (gViewjpgList == null) {
        break missingId;
      }

      // Declared as plain View, so any view class carrying this id is accepted without a type
      // check.
      id = R.id.lineview;
      View lineview = rootView.findViewById(id);
      if (lineview == null) {
        break missingId;
      }

      // The root is cast, not searched for, so no id check applies to it. The cast runs before the
      // map lookup, so a root that is not a LinearLayout throws ClassCastException here even if
      // map is also missing.
      LinearLayout mainShow = (LinearLayout) rootView;

      id = R.id.map;
      // Checked last, so a missing map is reported only after every earlier view has been found.
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      // rootView and mainShow are the same LinearLayout, passed in two argument positions.
      return new ActivityPsCompletionOfWorkOrderFinishListDetailsBinding((LinearLayout) rootView,
          EditSendUpProducts, LViewOrderList, LinearLayoutCall, LinearLayoutcurrentrole,
          OnClickOnInto, TxtcreateRemarks, TxtcustomerAddress, TxtcustomerName, TxtcustomerPhone,
          TxtdeliveryNames, TxtdeliveryStatus, TxtdesignateTime, TxtinstallNames, TxtinstallStatus,
          TxtorderNo, TxtorderWorksheetNo, gViewjpgList, lineview, mainShow, map);
    }
    // Reached only via a break. getResourceName yields a name such as package:id/LinearLayoutCall
    // for the example above, and the NullPointerException carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
