/*
 * Wraps one inflated list-item layout, a LinearLayout root holding a call row and seven TextViews,
 * in an object whose public final fields give callers direct view references. Callers either
 * inflate the layout through an inflate overload, which always ends in bind, or hand an existing
 * root to bind. bind resolves every child by ID once, so later access needs no further lookups.
 * The constructor is private, so every instance comes from bind and every field is non-null.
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

public final class FinishActivityWorkOrderReminderTabsListItem4Binding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot; bind also stores this same object in mainShow.
   */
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
   * Not looked up by ID: bind assigns the cast root itself, so mainShow and getRoot always refer
   * to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout mainShow;

  private FinishActivityWorkOrderReminderTabsListItem4Binding(@NonNull LinearLayout rootView,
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
  public static FinishActivityWorkOrderReminderTabsListItem4Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinishActivityWorkOrderReminderTabsListItem4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent while passing false lets it build layout parameters from parent
    // without adding the view. Adding happens below only when attachToParent is true, and then
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.finish_activity_work_order_reminder_tabs_list_item4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinishActivityWorkOrderReminderTabsListItem4Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id and breaks out of this labeled block when the view is
    // null. After the block, id therefore names the first missing view. All eight IDs must resolve
    // before an instance is built.
    missingId: {
      id = R.id.LinearLayoutCall;
      LinearLayout LinearLayoutCall = rootView.findViewById(R.id.LinearLayoutCall);
      if (LinearLayoutCall == null) {
        break missingId;
      }

      id = R.id.TxtTime;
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

      // The root is cast, not searched, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-ID message.
      LinearLayout mainShow = (LinearLayout) rootView;

      return new FinishActivityWorkOrderReminderTabsListItem4Binding((LinearLayout) rootView,
          LinearLayoutCall, TxtTime, TxtcustomerAddress, TxtcustomerName, TxtcustomerPhone,
          TxtdeliveryStatus, TxthandleStatus, TxtorderNo, mainShow);
    }
    // Turns the numeric ID into its full resource name for the message. For example, if TxtTime
    // were absent, the break at that step leaves id at R.id.TxtTime, and the message ends in a
    // package:id/TxtTime style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
