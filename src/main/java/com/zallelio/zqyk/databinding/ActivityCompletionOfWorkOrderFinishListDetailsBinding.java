/*
 * Binds the activity_completion_of_work_order_finish_list_details layout to twenty typed view
 * fields. These are an EditText, a NoScrollListView, two LinearLayout containers, a Button, eleven
 * TextViews, a RecyclerView, a plain View, an AMap MapView, and mainShow, which is the root
 * itself. inflate builds the tree and passes it to bind, which looks up the other nineteen by id
 * in field order and hands everything to the private constructor. The first lookup that returns
 * null ends binding with a NullPointerException naming that id, so no partial binding is ever
 * returned.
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

/**
 * 完工订单详情
 */
public final class ActivityCompletionOfWorkOrderFinishListDetailsBinding implements ViewBinding {
  /**
   * Same object as mainShow; both come from the view passed to bind, so the two fields always
   * refer to one LinearLayout.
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

  /**
   * A Button here, while the store address list binding types the same R.id.OnClickOnInto as a
   * TextView.
   */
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

  /**
   * bind only finds this RecyclerView and configures nothing on it or on any other view.
   */
  @NonNull
  public final RecyclerView gViewjpgList;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineview;

  @NonNull
  public final LinearLayout mainShow;

  /**
   * AMap MapView; the binding only holds the reference, so forwarding activity lifecycle calls to
   * it stays with the code that owns the binding.
   */
  @NonNull
  public final MapView map;

  /**
   * Takes views already checked non-null by bind. Arguments are positional, so any reordering of
   * parameters here must be matched in the call at the end of bind.
   */
  private ActivityCompletionOfWorkOrderFinishListDetailsBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static ActivityCompletionOfWorkOrderFinishListDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompletionOfWorkOrderFinishListDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_completion_of_work_order_finish_list_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompletionOfWorkOrderFinishListDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is overwritten before each lookup, so its value when the block is left is the failing
      // id.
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

      id = R.id.lineview;
      View lineview = rootView.findViewById(id);
      if (lineview == null) {
        break missingId;
      }

      // Not looked up: the root is cast and reused, and id is left as R.id.lineview. A root that
      // is not a LinearLayout throws ClassCastException here, before map is checked, so a missing
      // map is then never reported.
      LinearLayout mainShow = (LinearLayout) rootView;

      // Checked last, so it is named in the error only when every earlier view exists.
      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter order, with rootView and mainShow being
      // the same view.
      return new ActivityCompletionOfWorkOrderFinishListDetailsBinding((LinearLayout) rootView,
          EditSendUpProducts, LViewOrderList, LinearLayoutCall, LinearLayoutcurrentrole,
          OnClickOnInto, TxtcreateRemarks, TxtcustomerAddress, TxtcustomerName, TxtcustomerPhone,
          TxtdeliveryNames, TxtdeliveryStatus, TxtdesignateTime, TxtinstallNames, TxtinstallStatus,
          TxtorderNo, TxtorderWorksheetNo, gViewjpgList, lineview, mainShow, map);
    }
    // Example: with TxtcustomerPhone and map both absent, the block is left at TxtcustomerPhone,
    // the ninth lookup, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
