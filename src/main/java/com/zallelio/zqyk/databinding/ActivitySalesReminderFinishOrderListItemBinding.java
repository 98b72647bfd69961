/*
 * Binds one row layout, activity_sales_reminder_finish_order_list_item, to typed fields for its
 * text views, a rating bar and an inner LinearLayout. The inflate overloads create the row and
 * pass it to bind. bind checks the eight children in a fixed order and builds the object only when
 * all are found. If any is absent, it throws a NullPointerException naming the first missing id.
 * getRoot returns the row's LinearLayout root.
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
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public final class ActivitySalesReminderFinishOrderListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TxtPhone;

  @NonNull
  public final TextView TxtUserName;

  @NonNull
  public final TextView Txtaddress;

  /**
   * A SimpleRatingBar from the com.iarcuschin.simpleratingbar library, found by the id barlevel.
   */
  @NonNull
  public final SimpleRatingBar barlevel;

  @NonNull
  public final TextView fitmentStatus;

  @NonNull
  public final LinearLayout mainShow;

  @NonNull
  public final TextView newNotHandleDay;

  @NonNull
  public final TextView resourcesStatus;

  private ActivitySalesReminderFinishOrderListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TxtPhone, @NonNull TextView TxtUserName, @NonNull TextView Txtaddress,
      @NonNull SimpleRatingBar barlevel, @NonNull TextView fitmentStatus,
      @NonNull LinearLayout mainShow, @NonNull TextView newNotHandleDay,
      @NonNull TextView resourcesStatus) {
    this.rootView = rootView;
    this.TxtPhone = TxtPhone;
    this.TxtUserName = TxtUserName;
    this.Txtaddress = Txtaddress;
    this.barlevel = barlevel;
    this.fitmentStatus = fitmentStatus;
    this.mainShow = mainShow;
    this.newNotHandleDay = newNotHandleDay;
    this.resourcesStatus = resourcesStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesReminderFinishOrderListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached row, without parent layout params and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesReminderFinishOrderListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here lets the row pick up layout params from it, while attaching is left
    // to the explicit step below.
    View root = inflater.inflate(R.layout.activity_sales_reminder_finish_order_list_item, parent, false);
    if (attachToParent) {
      // Calling this overload with attachToParent true and a null parent throws
      // NullPointerException at this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesReminderFinishOrderListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of the checks decides which id is reported: if both barlevel and resourcesStatus
    // are missing, id holds R.id.barlevel when the break runs, because that check comes first.
    missingId: {
      id = R.id.TxtPhone;
      TextView TxtPhone = rootView.findViewById(id);
      if (TxtPhone == null) {
        break missingId;
      }

      id = R.id.TxtUserName;
      TextView TxtUserName = rootView.findViewById(id);
      if (TxtUserName == null) {
        break missingId;
      }

      id = R.id.Txtaddress;
      TextView Txtaddress = rootView.findViewById(id);
      if (Txtaddress == null) {
        break missingId;
      }

      id = R.id.barlevel;
      SimpleRatingBar barlevel = rootView.findViewById(id);
      if (barlevel == null) {
        break missingId;
      }

      id = R.id.fitmentStatus;
      TextView fitmentStatus = rootView.findViewById(id);
      if (fitmentStatus == null) {
        break missingId;
      }

      // The resource id main_show is bound to the field mainShow.
      id = R.id.main_show;
      LinearLayout mainShow = rootView.findViewById(id);
      if (mainShow == null) {
        break missingId;
      }

      id = R.id.newNotHandleDay;
      TextView newNotHandleDay = rootView.findViewById(id);
      if (newNotHandleDay == null) {
        break missingId;
      }

      id = R.id.resourcesStatus;
      TextView resourcesStatus = rootView.findViewById(id);
      if (resourcesStatus == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivitySalesReminderFinishOrderListItemBinding((LinearLayout) rootView, TxtPhone,
          TxtUserName, Txtaddress, barlevel, fitmentStatus, mainShow, newNotHandleDay,
          resourcesStatus);
    }
    // Reached only via a break; the message carries the full resource name of the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
