/*
 * Binds the activity_server_afters_aales_work_details layout. Seventeen child views are resolved
 * by ID with findViewById, and an eighteenth field, mainShow, is the root itself rather than a
 * looked-up child. Both inflate overloads end in bind, which either fills every final field
 * through the private constructor or throws, naming the first ID it could not find. Two
 * NoScrollGridView fields sit beside TextViews, LinearLayouts and one plain View, all held for the
 * binding's lifetime without being looked up again.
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

import com.zallelio.zqyk.R;
import com.zallelio.zqyk.widget.NoScrollGridView;

public final class ActivityServerAftersAalesWorkDetailsBinding implements ViewBinding {
  /**
   * Holds the same object as mainShow, since bind passes the root view for both. getRoot() and
   * mainShow therefore refer to one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView EditSendUpProducts;

  @NonNull
  public final LinearLayout LinearLayoutCall;

  @NonNull
  public final LinearLayout LinearLayoutcurrentrole;

  @NonNull
  public final TextView TxtCreateName;

  @NonNull
  public final TextView TxtafterName;

  @NonNull
  public final TextView TxtcreateRemarks;

  @NonNull
  public final TextView TxtcreateTime;

  @NonNull
  public final TextView TxtcustomerAddress;

  @NonNull
  public final TextView TxtcustomerName;

  @NonNull
  public final TextView TxtcustomerPhone;

  @NonNull
  public final TextView TxtexchangePartStatus;

  @NonNull
  public final TextView TxtfinishTime;

  @NonNull
  public final TextView TxtorderAfterNo;

  @NonNull
  public final TextView TxtorderAfterStatus;

  @NonNull
  public final NoScrollGridView gViewShowjpgList;

  @NonNull
  public final NoScrollGridView gViewjpgList;

  @NonNull
  public final View lineview;

  /**
   * Not looked up by ID: bind assigns the root view here. The field is present whenever the root
   * is a LinearLayout and has no entry in the missing-ID check.
   */
  @NonNull
  public final LinearLayout mainShow;

  /**
   * Arguments are positional and follow the field order. With twelve TextViews and, counting
   * rootView, four LinearLayouts among them, a swap compiles but binds the wrong widget, so this
   * list, the fields and the call in bind must change together.
   */
  private ActivityServerAftersAalesWorkDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView EditSendUpProducts, @NonNull LinearLayout LinearLayoutCall,
      @NonNull LinearLayout LinearLayoutcurrentrole, @NonNull TextView TxtCreateName,
      @NonNull TextView TxtafterName, @NonNull TextView TxtcreateRemarks,
      @NonNull TextView TxtcreateTime, @NonNull TextView TxtcustomerAddress,
      @NonNull TextView TxtcustomerName, @NonNull TextView TxtcustomerPhone,
      @NonNull TextView TxtexchangePartStatus, @NonNull TextView TxtfinishTime,
      @NonNull TextView TxtorderAfterNo, @NonNull TextView TxtorderAfterStatus,
      @NonNull NoScrollGridView gViewShowjpgList, @NonNull NoScrollGridView gViewjpgList,
      @NonNull View lineview, @NonNull LinearLayout mainShow) {
    this.rootView = rootView;
    this.EditSendUpProducts = EditSendUpProducts;
    this.LinearLayoutCall = LinearLayoutCall;
    this.LinearLayoutcurrentrole = LinearLayoutcurrentrole;
    this.TxtCreateName = TxtCreateName;
    this.TxtafterName = TxtafterName;
    this.TxtcreateRemarks = TxtcreateRemarks;
    this.TxtcreateTime = TxtcreateTime;
    this.TxtcustomerAddress = TxtcustomerAddress;
    this.TxtcustomerName = TxtcustomerName;
    this.TxtcustomerPhone = TxtcustomerPhone;
    this.TxtexchangePartStatus = TxtexchangePartStatus;
    this.TxtfinishTime = TxtfinishTime;
    this.TxtorderAfterNo = TxtorderAfterNo;
    this.TxtorderAfterStatus = TxtorderAfterStatus;
    this.gViewShowjpgList = gViewShowjpgList;
    this.gViewjpgList = gViewjpgList;
    this.lineview = lineview;
    this.mainShow = mainShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes are not applied until it is
   * added to a container.
   */
  @NonNull
  public static ActivityServerAftersAalesWorkDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false every time, and the root is added manually only when
   * attachToParent is true, which requires a non-null parent. The parent is still handed to the
   * inflater so the root gets layout parameters of that parent's type.
   */
  @NonNull
  public static ActivityServerAftersAalesWorkDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_server_afters_aales_work_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerAftersAalesWorkDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from any check leaves this block with id set to the ID that failed, skipping the
    // constructor call and landing on the error path after the block.
    missingId: {
      id = R.id.EditSendUpProducts;
      TextView EditSendUpProducts = rootView.findViewById(id);
      if (EditSendUpProducts == null) {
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

      id = R.id.TxtCreateName;
      TextView TxtCreateName = rootView.findViewById(id);
      if (TxtCreateName == null) {
        break missingId;
      }

      id = R.id.TxtafterName;
      TextView TxtafterName = rootView.findViewById(id);
      if (TxtafterName == null) {
        break missingId;
      }

      id = R.id.TxtcreateRemarks;
      TextView TxtcreateRemarks = rootView.findViewById(id);
      if (TxtcreateRemarks == null) {
        break missingId;
      }

      id = R.id.TxtcreateTime;
      TextView TxtcreateTime = rootView.findViewById(id);
      if (TxtcreateTime == null) {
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

      id = R.id.TxtexchangePartStatus;
      TextView TxtexchangePartStatus = rootView.findViewById(id);
      if (TxtexchangePartStatus == null) {
        break missingId;
      }

      id = R.id.TxtfinishTime;
      TextView TxtfinishTime = rootView.findViewById(id);
      if (TxtfinishTime == null) {
        break missingId;
      }

      id = R.id.TxtorderAfterNo;
      TextView TxtorderAfterNo = rootView.findViewById(id);
      if (TxtorderAfterNo == null) {
        break missingId;
      }

      id = R.id.TxtorderAfterStatus;
      TextView TxtorderAfterStatus = rootView.findViewById(id);
      if (TxtorderAfterStatus == null) {
        break missingId;
      }

      // The two grids share a type and have near-identical IDs, gViewShowjpgList and gViewjpgList.
      // They are looked up separately, so swapping them in the constructor call would not be
      // caught.
      id = R.id.gViewShowjpgList;
      NoScrollGridView gViewShowjpgList = rootView.findViewById(id);
      if (gViewShowjpgList == null) {
        break missingId;
      }

      id = R.id.gViewjpgList;
      NoScrollGridView gViewjpgList = rootView.findViewById(id);
      if (gViewjpgList == null) {
        break missingId;
      }

      id = R.id.lineview;
      View lineview = rootView.findViewById(id);
      if (lineview == null) {
        break missingId;
      }

      // The root needs no lookup. It is cast here and again in the constructor call, and a
      // non-LinearLayout root fails here with a ClassCastException instead of the missing-ID
      // message.
      LinearLayout mainShow = (LinearLayout) rootView;

      return new ActivityServerAftersAalesWorkDetailsBinding((LinearLayout) rootView,
          EditSendUpProducts, LinearLayoutCall, LinearLayoutcurrentrole, TxtCreateName, TxtafterName,
          TxtcreateRemarks, TxtcreateTime, TxtcustomerAddress, TxtcustomerName, TxtcustomerPhone,
          TxtexchangePartStatus, TxtfinishTime, TxtorderAfterNo, TxtorderAfterStatus,
          gViewShowjpgList, gViewjpgList, lineview, mainShow);
    }
    // The int left in id is turned into its resource name, so the message points at the exact view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
