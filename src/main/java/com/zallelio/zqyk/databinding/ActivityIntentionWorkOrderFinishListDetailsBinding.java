/*
 * Gives typed access to the views of the activity_intention_work_order_finish_list_details layout
 * through one object with a final field per view. Both inflate overloads end in bind. bind finds
 * each view under the root by id and passes them all to the private constructor, so every instance
 * has every field set. If a required view is absent, bind throws instead of returning a partial
 * object. The root must be a LinearLayout, and it is exposed both by getRoot and as mainShow.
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

public final class ActivityIntentionWorkOrderFinishListDetailsBinding implements ViewBinding {
  /**
   * Top of the bound hierarchy; the same object also sits in mainShow, because bind passes the
   * root to both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView EditSendUpProducts;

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
   * Held as a plain View, so bind looks it up without a cast and accepts a view of any class with
   * this id.
   */
  @NonNull
  public final View lineview;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout mainShow;

  /**
   * Last view bind checks, so if it is missing along with an earlier one, the earlier one's id is
   * reported.
   */
  @NonNull
  public final MapView map;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it just stores
   * references and checks nothing itself.
   */
  private ActivityIntentionWorkOrderFinishListDetailsBinding(@NonNull LinearLayout rootView,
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

  /**
   * Shorthand for inflating with no parent and no attachment; the returned root is then not
   * attached to any parent.
   */
  @NonNull
  public static ActivityIntentionWorkOrderFinishListDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step; when attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static ActivityIntentionWorkOrderFinishListDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which is what
    // bind needs; parent, if given, still supplies the layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_intention_work_order_finish_list_details, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation adds the root as the last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout; rootView must be a LinearLayout, or a cast
   * fails with ClassCastException after the earlier lookups pass.
   */
  @NonNull
  public static ActivityIntentionWorkOrderFinishListDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below, with id
    // still holding the failing resource; reaching the return means every view was found. For
    // example, if both TxtorderNo and map are absent, the exception names TxtorderNo because it is
    // checked first.
    missingId: {
      id = R.id.EditSendUpProducts;
      // findViewById searches rootView and all its descendants; a view with this id but another
      // class fails the cast with ClassCastException instead of the missing-view message.
      TextView EditSendUpProducts = (TextView) rootView.findViewById(id);
      if (EditSendUpProducts == null) {
        break missingId;
      }

      id = R.id.LViewOrderList;
      NoScrollListView LViewOrderList = (NoScrollListView) rootView.findViewById(id);
      if (LViewOrderList == null) {
        break missingId;
      }

      id = R.id.LinearLayoutCall;
      LinearLayout LinearLayoutCall = (LinearLayout) rootView.findViewById(id);
      if (LinearLayoutCall == null) {
        break missingId;
      }

      id = R.id.LinearLayoutcurrentrole;
      LinearLayout LinearLayoutcurrentrole = (LinearLayout) rootView.findViewById(id);
      if (LinearLayoutcurrentrole == null) {
        break missingId;
      }

      id = R.id.TxtCreateName;
      TextView TxtCreateName = (TextView) rootView.findViewById(id);
      if (TxtCreateName == null) {
        break missingId;
      }

      id = R.id.TxtCreateTime;
      TextView TxtCreateTime = (TextView) rootView.findViewById(id);
      if (TxtCreateTime == null) {
        break missingId;
      }

      id = R.id.TxtcreateRemarks;
      TextView TxtcreateRemarks = (TextView) rootView.findViewById(id);
      if (TxtcreateRemarks == null) {
        break missingId;
      }

      id = R.id.TxtcustomerAddress;
      TextView TxtcustomerAddress = (TextView) rootView.findViewById(id);
      if (TxtcustomerAddress == null) {
        break missingId;
      }

      id = R.id.TxtcustomerName;
      TextView TxtcustomerName = (TextView) rootView.findViewById(id);
      if (TxtcustomerName == null) {
        break missingId;
      }

      id = R.id.TxtcustomerPhone;
      TextView TxtcustomerPhone = (TextView) rootView.findViewById(id);
      if (TxtcustomerPhone == null) {
        break missingId;
      }

      id = R.id.TxtdeliveryNames;
      TextView TxtdeliveryNames = (TextView) rootView.findViewById(id);
      if (TxtdeliveryNames == null) {
        break missingId;
      }

      id = R.id.TxtdeliveryStatus;
      TextView TxtdeliveryStatus = (TextView) rootView.findViewById(id);
      if (TxtdeliveryStatus == null) {
        break missingId;
      }

      id = R.id.TxtdesignateTime;
      TextView TxtdesignateTime = (TextView) rootView.findViewById(id);
      if (TxtdesignateTime == null) {
        break missingId;
      }

      id = R.id.TxtinstallNames;
      TextView TxtinstallNames = (TextView) rootView.findViewById(id);
      if (TxtinstallNames == null) {
        break missingId;
      }

      id = R.id.TxtinstallStatus;
      TextView TxtinstallStatus = (TextView) rootView.findViewById(id);
      if (TxtinstallStatus == null) {
        break missingId;
      }

      id = R.id.TxtorderNo;
      TextView TxtorderNo = (TextView) rootView.findViewById(id);
      if (TxtorderNo == null) {
        break missingId;
      }

      id = R.id.TxtorderWorksheetNo;
      TextView TxtorderWorksheetNo = (TextView) rootView.findViewById(id);
      if (TxtorderWorksheetNo == null) {
        break missingId;
      }

      id = R.id.gViewjpgList;
      NoScrollGridView gViewjpgList = (NoScrollGridView) rootView.findViewById(id);
      if (gViewjpgList == null) {
        break missingId;
      }

      id = R.id.lineview;
      View lineview = rootView.findViewById(id);
      if (lineview == null) {
        break missingId;
      }

      // Taken from rootView directly, so it needs no null check; this cast is where a root that is
      // not a LinearLayout first fails.
      LinearLayout mainShow = (LinearLayout) rootView;

      id = R.id.map;
      MapView map = (MapView) rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      // Reached only once all lookups have succeeded, so every field of the new binding is
      // non-null.
      return new ActivityIntentionWorkOrderFinishListDetailsBinding((LinearLayout) rootView,
          EditSendUpProducts, LViewOrderList, LinearLayoutCall, LinearLayoutcurrentrole,
          TxtCreateName, TxtCreateTime, TxtcreateRemarks, TxtcustomerAddress, TxtcustomerName,
          TxtcustomerPhone, TxtdeliveryNames, TxtdeliveryStatus, TxtdesignateTime, TxtinstallNames,
          TxtinstallStatus, TxtorderNo, TxtorderWorksheetNo, gViewjpgList, lineview, mainShow,
          map);
    }
    // id still holds the lookup that failed; getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
