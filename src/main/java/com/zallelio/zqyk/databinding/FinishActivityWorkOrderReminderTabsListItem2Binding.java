/*
 * Binds a reminder-list item layout whose LinearLayout root holds a call container and seven text
 * views for order, customer, status and time details. The root is also exposed as mainShow.
 * Construction goes inflate, then bind, then the private constructor. bind is the single place
 * that checks the view tree: it looks up the eight children in a fixed order and throws on the
 * first one missing, so a returned instance always has every field set.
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

public final class FinishActivityWorkOrderReminderTabsListItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout, not a TextView, so the view under this ID must be a LinearLayout or the
   * assignment in bind throws ClassCastException.
   */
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
   * Not a separate child: bind assigns the root view itself here.
   */
  @NonNull
  public final LinearLayout mainShow;

  private FinishActivityWorkOrderReminderTabsListItem2Binding(@NonNull LinearLayout rootView,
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
  public static FinishActivityWorkOrderReminderTabsListItem2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root carries no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinishActivityWorkOrderReminderTabsListItem2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the result is always the layout root. When attachToParent is
    // true, addView attaches it, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.finish_activity_work_order_reminder_tabs_list_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinishActivityWorkOrderReminderTabsListItem2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The ID is stored before each lookup so that, after a break, it still identifies the view
      // that was not found.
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
      // This is the final lookup; passing it means all eight IDs resolved inside rootView's tree.
      TextView TxtorderNo = rootView.findViewById(id);
      if (TxtorderNo == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it can never be the missing view. It does
      // fail with ClassCastException if the root is not a LinearLayout.
      LinearLayout mainShow = (LinearLayout) rootView;

      return new FinishActivityWorkOrderReminderTabsListItem2Binding((LinearLayout) rootView,
          LinearLayoutCall, TxtTime, TxtcustomerAddress, TxtcustomerName, TxtcustomerPhone,
          TxtdeliveryStatus, TxthandleStatus, TxtorderNo, mainShow);
    }
    // Only reached when a lookup returned null. For example, a missing TxthandleStatus yields a
    // message ending in its package:id/name resource name, and TxtorderNo is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
