/*
 * Wraps the views of the az_activity_work_order_reminder_tabs_list_item layout in public final
 * fields. inflate builds the tree from that layout and calls bind, which checks eight ids in a
 * fixed order and calls the private constructor only when all eight are found. A null lookup ends
 * the checks at once and raises a NullPointerException carrying that id's resource name. The root
 * is cast to LinearLayout after the lookups and stored as both rootView and mainShow.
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

public final class AzActivityWorkOrderReminderTabsListItemBinding implements ViewBinding {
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
   * This refers to the same object as getRoot(), filled by the root cast and never looked up by
   * id.
   */
  @NonNull
  public final LinearLayout mainShow;

  /**
   * Only bind reaches this private constructor, so every lookup field it receives is non-null.
   */
  private AzActivityWorkOrderReminderTabsListItemBinding(@NonNull LinearLayout rootView,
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
  public static AzActivityWorkOrderReminderTabsListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing null as the parent leaves the root element's layout parameters unapplied, which
    // matters for list rows whose width and height come from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AzActivityWorkOrderReminderTabsListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout parameters; the optional addView below
    // attaches the view and requires a non-null parent.
    View root = inflater.inflate(R.layout.az_activity_work_order_reminder_tabs_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AzActivityWorkOrderReminderTabsListItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // id is set before each null test, so a break leaves it naming the missing view. With
    // LinearLayoutCall present but TxtTime absent, the block exits at the second check and the
    // message names TxtTime.
    missingId: {
      id = R.id.LinearLayoutCall;
      LinearLayout LinearLayoutCall = rootView.findViewById(R.id.LinearLayoutCall);
      if (LinearLayoutCall == null) {
        break missingId;
      }

      id = R.id.TxtTime;
      // The generic findViewById casts to TextView, so a same-id view of an unrelated class throws
      // ClassCastException instead of reaching the null check.
      TextView TxtTime = rootView.findViewById(R.id.TxtTime);
      if (TxtTime == null) {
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

      id = R.id.TxtdeliveryStatus;
      TextView TxtdeliveryStatus = rootView.findViewById(R.id.TxtdeliveryStatus);
      if (TxtdeliveryStatus == null) {
        break missingId;
      }

      id = R.id.TxthandleStatus;
      TextView TxthandleStatus = rootView.findViewById(R.id.TxthandleStatus);
      if (TxthandleStatus == null) {
        break missingId;
      }

      id = R.id.TxtorderNo;
      TextView TxtorderNo = rootView.findViewById(R.id.TxtorderNo);
      if (TxtorderNo == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups pass, so a non-LinearLayout root is reported
      // by ClassCastException here.
      LinearLayout mainShow = (LinearLayout) rootView;

      return new AzActivityWorkOrderReminderTabsListItemBinding((LinearLayout) rootView,
          LinearLayoutCall, TxtTime, TxtcustomerAddress, TxtcustomerName, TxtcustomerPhone,
          TxtdeliveryStatus, TxthandleStatus, TxtorderNo, mainShow);
    }
    // getResourceName maps the failed integer id to its resource name, so the exception text
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
