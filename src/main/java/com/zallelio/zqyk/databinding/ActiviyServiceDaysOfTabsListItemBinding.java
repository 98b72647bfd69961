/*
 * Binds the views of the activiy_service_days_of_tabs_list_item layout to public final fields. The
 * path runs from inflate to bind to the private constructor. bind checks nine ids in a fixed order
 * and throws a NullPointerException naming the first one that is absent. After those nine lookups,
 * the root is cast to LinearLayout and stored twice, as rootView and as mainShow, so a root of any
 * other class fails only after every id has been found.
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

public final class ActiviyServiceDaysOfTabsListItemBinding implements ViewBinding {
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
   * This field aliases the root view. It is filled by a cast rather than a lookup, so it never
   * triggers the missing-view error.
   */
  @NonNull
  public final LinearLayout mainShow;

  /**
   * Only bind calls this constructor, after all nine lookups have returned non-null views.
   */
  private ActiviyServiceDaysOfTabsListItemBinding(@NonNull LinearLayout rootView,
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
  public static ActiviyServiceDaysOfTabsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout parameters on the item's root element are not
    // applied; an adapter that knows its list container can pass it through the three-argument
    // form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiviyServiceDaysOfTabsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view. Adding is left to attachToParent, and true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activiy_service_days_of_tabs_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiviyServiceDaysOfTabsListItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // Each lookup stores its id in id before it tests for null. Every break therefore leaves id
    // naming the view that failed, which the code after the block reads; Java's
    // definite-assignment rules require that assignment before each break.
    missingId: {
      id = R.id.LinearLayoutCall;
      // findViewById returns the first match in the root or its descendants and casts it to
      // LinearLayout, so a same-id view of another class throws ClassCastException here.
      LinearLayout LinearLayoutCall = rootView.findViewById(R.id.LinearLayoutCall);
      if (LinearLayoutCall == null) {
        break missingId;
      }

      id = R.id.TxtShowTime;
      TextView TxtShowTime = rootView.findViewById(R.id.TxtShowTime);
      if (TxtShowTime == null) {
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

      // The cast comes only after all lookups, so a root that is not a LinearLayout raises
      // ClassCastException here rather than a missing-view error.
      LinearLayout mainShow = (LinearLayout) rootView;

      return new ActiviyServiceDaysOfTabsListItemBinding((LinearLayout) rootView, LinearLayoutCall,
          TxtShowTime, TxtTime, TxtcustomerAddress, TxtcustomerName, TxtcustomerPhone,
          TxtdeliveryStatus, TxthandleStatus, TxtorderNo, mainShow);
    }
    // getResourceName maps the failed integer id to its resource name, so the message reads, for
    // example, as the TxtorderNo id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
