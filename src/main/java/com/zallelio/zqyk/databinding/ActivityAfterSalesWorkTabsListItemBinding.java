/*
 * Gives typed access to the views of the activity_after_sales_work_tabs_list_item layout, whose
 * root is a LinearLayout. inflate builds the tree from that layout and hands the root to bind.
 * bind looks up eight child views by id in a fixed order and throws with the resource name of the
 * first one missing. The private constructor is reached only from bind, so every instance holds
 * non-null views that never change.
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

public final class ActivityAfterSalesWorkTabsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutCall;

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
   * Holds the root itself, not a child: bind casts the root into it, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout mainShow;

  private ActivityAfterSalesWorkTabsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayoutCall, @NonNull TextView TxtTime,
      @NonNull TextView TxtcustomerAddress, @NonNull TextView TxtcustomerName,
      @NonNull TextView TxtcustomerPhone, @NonNull TextView TxtdeliveryStatus,
      @NonNull TextView TxthandleStatus, @NonNull TextView TxtorderNo,
      @NonNull LinearLayout mainShow) {
    this.rootView = rootView;
    this.LinearLayoutCall = LinearLayoutCall;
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
  public static ActivityAfterSalesWorkTabsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSalesWorkTabsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this layout's root, which bind needs. A given parent
    // only supplies layout params, and the attach happens by hand below when asked for.
    View root = inflater.inflate(R.layout.activity_after_sales_work_tabs_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSalesWorkTabsListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If, say, the first four lookups succeed and TxtcustomerPhone is absent, id is left at
      // R.id.TxtcustomerPhone and the exception names it; the later views are never searched.
      id = R.id.LinearLayoutCall;
      LinearLayout LinearLayoutCall = rootView.findViewById(id);
      if (LinearLayoutCall == null) {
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

      // Unlike the lookups, this cast can fail with ClassCastException, and it runs only after all
      // eight views were found.
      LinearLayout mainShow = (LinearLayout) rootView;

      // The root is cast a second time here for the rootView field; both casts act on the same
      // object.
      return new ActivityAfterSalesWorkTabsListItemBinding((LinearLayout) rootView,
          LinearLayoutCall, TxtTime, TxtcustomerAddress, TxtcustomerName, TxtcustomerPhone,
          TxtdeliveryStatus, TxthandleStatus, TxtorderNo, mainShow);
    }
    // Reached only through a break, so id is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
