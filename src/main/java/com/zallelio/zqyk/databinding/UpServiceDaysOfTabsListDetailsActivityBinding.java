/*
 * Holds typed references to a LinearLayout screen with two EditTexts, two nested LinearLayouts,
 * nine TextViews, a RecyclerView and a plain View, plus the root again as mainShow. The two
 * inflate overloads funnel into bind, which runs fifteen child lookups in a fixed order and
 * constructs the holder only after all of them succeed. If any lookup fails, the resource name of
 * that ID goes into a NullPointerException. A layout edit that drops or renames one of these IDs
 * therefore shows up on the first bind, not when the field is later used.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;

public final class UpServiceDaysOfTabsListDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText EditSendUpProducts;

  @NonNull
  public final EditText EditSendUpProducts1;

  @NonNull
  public final LinearLayout LinearLayoutCall;

  @NonNull
  public final LinearLayout LinearLayoutcurrentrole;

  @NonNull
  public final TextView OnClickOnInto;

  @NonNull
  public final TextView TxtafterName;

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
  public final TextView TxtorderAfterNo;

  @NonNull
  public final TextView TxtorderAfterStatus;

  @NonNull
  public final RecyclerView gViewjpgList;

  /**
   * Declared only as View, so a widget of any class that carries the lineview ID satisfies the
   * lookup.
   */
  @NonNull
  public final View lineview;

  /**
   * This is not a separate child. bind fills it with the root itself, so mainShow and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayout mainShow;

  private UpServiceDaysOfTabsListDetailsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText EditSendUpProducts, @NonNull EditText EditSendUpProducts1,
      @NonNull LinearLayout LinearLayoutCall, @NonNull LinearLayout LinearLayoutcurrentrole,
      @NonNull TextView OnClickOnInto, @NonNull TextView TxtafterName,
      @NonNull TextView TxtcreateTime, @NonNull TextView TxtcustomerAddress,
      @NonNull TextView TxtcustomerName, @NonNull TextView TxtcustomerPhone,
      @NonNull TextView TxtexchangePartStatus, @NonNull TextView TxtorderAfterNo,
      @NonNull TextView TxtorderAfterStatus, @NonNull RecyclerView gViewjpgList,
      @NonNull View lineview, @NonNull LinearLayout mainShow) {
    this.rootView = rootView;
    this.EditSendUpProducts = EditSendUpProducts;
    this.EditSendUpProducts1 = EditSendUpProducts1;
    this.LinearLayoutCall = LinearLayoutCall;
    this.LinearLayoutcurrentrole = LinearLayoutcurrentrole;
    this.OnClickOnInto = OnClickOnInto;
    this.TxtafterName = TxtafterName;
    this.TxtcreateTime = TxtcreateTime;
    this.TxtcustomerAddress = TxtcustomerAddress;
    this.TxtcustomerName = TxtcustomerName;
    this.TxtcustomerPhone = TxtcustomerPhone;
    this.TxtexchangePartStatus = TxtexchangePartStatus;
    this.TxtorderAfterNo = TxtorderAfterNo;
    this.TxtorderAfterStatus = TxtorderAfterStatus;
    this.gViewjpgList = gViewjpgList;
    this.lineview = lineview;
    this.mainShow = mainShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpServiceDaysOfTabsListDetailsActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpServiceDaysOfTabsListDetailsActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without attaching
    // the view. When attachToParent is true, the addView below attaches it, and the inflated view
    // is returned either way.
    View root = inflater.inflate(R.layout.up_service_days_of_tabs_list_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpServiceDaysOfTabsListDetailsActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID just tried. The
    // return inside is reached only when every lookup has found a view.
    missingId: {
      id = R.id.EditSendUpProducts;
      EditText EditSendUpProducts = rootView.findViewById(id);
      if (EditSendUpProducts == null) {
        break missingId;
      }

      id = R.id.EditSendUpProducts1;
      EditText EditSendUpProducts1 = rootView.findViewById(id);
      if (EditSendUpProducts1 == null) {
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
      TextView OnClickOnInto = rootView.findViewById(id);
      if (OnClickOnInto == null) {
        break missingId;
      }

      id = R.id.TxtafterName;
      TextView TxtafterName = rootView.findViewById(id);
      if (TxtafterName == null) {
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

      id = R.id.gViewjpgList;
      // The generic findViewById result is cast by this assignment. A view of another class under
      // this ID raises ClassCastException, not the missing-view exception.
      RecyclerView gViewjpgList = rootView.findViewById(id);
      if (gViewjpgList == null) {
        break missingId;
      }

      id = R.id.lineview;
      View lineview = rootView.findViewById(id);
      if (lineview == null) {
        break missingId;
      }

      // No lookup is made for mainShow. It reuses the root, and this cast, like the one in the
      // constructor call, assumes the inflated root is a LinearLayout.
      LinearLayout mainShow = (LinearLayout) rootView;

      return new UpServiceDaysOfTabsListDetailsActivityBinding((LinearLayout) rootView,
          EditSendUpProducts, EditSendUpProducts1, LinearLayoutCall, LinearLayoutcurrentrole,
          OnClickOnInto, TxtafterName, TxtcreateTime, TxtcustomerAddress, TxtcustomerName,
          TxtcustomerPhone, TxtexchangePartStatus, TxtorderAfterNo, TxtorderAfterStatus,
          gViewjpgList, lineview, mainShow);
    }
    // Reached only through a break. For example, if the first thirteen lookups succeed and
    // gViewjpgList is absent, id is R.id.gViewjpgList and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
