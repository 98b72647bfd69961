/*
 * Binds the distribution_worksheet_tabs_list_item layout: a LinearLayout root, a nested
 * LinearLayout named LinearLayoutCall, and eight text views. The root is also exposed as mainShow.
 * inflate creates the hierarchy and passes its root to bind. bind checks the nine child ids in a
 * fixed order, and the first id it cannot find aborts binding with a NullPointerException naming
 * it. The binding only stores references; filling the text views and handling clicks are left to
 * callers.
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

public final class DistributionWorksheetTabsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutCall;

  @NonNull
  public final TextView TxtShowTime;

  @NonNull
  public final TextView TxtTime;

  @NonNull
  public final TextView TxtcustomerAddress;

  @NonNull
  public final TextView TxtcustomerName;

  @NonNull
  public final TextView TxtcustomerPhone;

  @NonNull
  public final TextView TxtdeliveryStatus;

  @NonNull
  public final TextView TxthandleStatus;

  @NonNull
  public final TextView TxtorderNo;

  /**
   * The same view as rootView. bind assigns the cast root here, so this field needs no id and
   * never fails the lookup.
   */
  @NonNull
  public final LinearLayout mainShow;

  private DistributionWorksheetTabsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayoutCall, @NonNull TextView TxtShowTime,
      @NonNull TextView TxtTime, @NonNull TextView TxtcustomerAddress,
      @NonNull TextView TxtcustomerName, @NonNull TextView TxtcustomerPhone,
      @NonNull TextView TxtdeliveryStatus, @NonNull TextView TxthandleStatus,
      @NonNull TextView TxtorderNo, @NonNull LinearLayout mainShow) {
    this.rootView = rootView;
    this.LinearLayoutCall = LinearLayoutCall;
    this.TxtShowTime = TxtShowTime;
    this.TxtTime = TxtTime;
    this.TxtcustomerAddress = TxtcustomerAddress;
    this.TxtcustomerName = TxtcustomerName;
    this.TxtcustomerPhone = TxtcustomerPhone;
    this.TxtdeliveryStatus = TxtdeliveryStatus;
    this.TxthandleStatus = TxthandleStatus;
    this.TxtorderNo = TxtorderNo;
    this.mainShow = mainShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DistributionWorksheetTabsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistributionWorksheetTabsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens below, and only when requested.
    View root = inflater.inflate(R.layout.distribution_worksheet_tabs_list_item, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistributionWorksheetTabsListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run LinearLayoutCall, TxtShowTime, TxtTime, then the customer address, name and
    // phone views, then TxtdeliveryStatus, TxthandleStatus and TxtorderNo. id holds the current
    // step's value, so if TxtTime is the first view absent, the message names TxtTime and the rest
    // are skipped.
    missingId: {
      id = R.id.LinearLayoutCall;
      // The assignment casts to LinearLayout, so a view with this id of another class throws
      // ClassCastException rather than the missing-view error.
      LinearLayout LinearLayoutCall = rootView.findViewById(id);
      if (LinearLayoutCall == null) {
        break missingId;
      }

      id = R.id.TxtShowTime;
      TextView TxtShowTime = rootView.findViewById(id);
      if (TxtShowTime == null) {
        break missingId;
      }

      id = R.id.TxtTime;
      TextView TxtTime = rootView.findViewById(id);
      if (TxtTime == null) {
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

      id = R.id.TxtdeliveryStatus;
      TextView TxtdeliveryStatus = rootView.findViewById(id);
      if (TxtdeliveryStatus == null) {
        break missingId;
      }

      id = R.id.TxthandleStatus;
      TextView TxthandleStatus = rootView.findViewById(id);
      if (TxthandleStatus == null) {
        break missingId;
      }

      id = R.id.TxtorderNo;
      TextView TxtorderNo = rootView.findViewById(id);
      if (TxtorderNo == null) {
        break missingId;
      }

      // The root has no id check and cannot break. mainShow and rootView therefore always refer to
      // one object.
      LinearLayout mainShow = (LinearLayout) rootView;

      // Eight consecutive TextView parameters share one type. Argument order must match the
      // constructor, or fields will silently hold the wrong views.
      return new DistributionWorksheetTabsListItemBinding((LinearLayout) rootView,
          LinearLayoutCall, TxtShowTime, TxtTime, TxtcustomerAddress, TxtcustomerName,
          TxtcustomerPhone, TxtdeliveryStatus, TxthandleStatus, TxtorderNo, mainShow);
    }
    // Runs only after a break, and resolves the last stored id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
