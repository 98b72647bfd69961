/*
 * Binds the activity_customer_details_info layout, whose root is a LinearLayout, to an object. The
 * object exposes two nested LinearLayouts, eight TextViews and a SimpleRatingBar as public final
 * fields. Either inflate overload ends in bind, which looks up the eleven children by id in
 * declaration order. The binding is constructed only after all eleven are found, so each field can
 * be read without a null check. getRoot returns the same root view that bind received.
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

public final class ActivityCustomerDetailsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LayRemark;

  @NonNull
  public final LinearLayout LotCheckDataTime;

  @NonNull
  public final TextView Txtaddress;

  @NonNull
  public final TextView TxtfitmentStatus1;

  @NonNull
  public final TextView TxthandleStatus1;

  @NonNull
  public final TextView TxtnextHandleTime1;

  @NonNull
  public final TextView Txtphone;

  @NonNull
  public final TextView Txtremarks;

  @NonNull
  public final TextView TxtresourcesStatus1;

  @NonNull
  public final TextView TxtsalesId;

  /**
   * Typed as the library's SimpleRatingBar, so the view with id showBarlevel must be that class or
   * a subclass. The typed lookup in bind throws ClassCastException for any other class.
   */
  @NonNull
  public final SimpleRatingBar showBarlevel;

  /**
   * Private; bind is the only caller and passes views it has already null-checked, so every field
   * is non-null once constructed.
   */
  private ActivityCustomerDetailsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LayRemark, @NonNull LinearLayout LotCheckDataTime,
      @NonNull TextView Txtaddress, @NonNull TextView TxtfitmentStatus1,
      @NonNull TextView TxthandleStatus1, @NonNull TextView TxtnextHandleTime1,
      @NonNull TextView Txtphone, @NonNull TextView Txtremarks,
      @NonNull TextView TxtresourcesStatus1, @NonNull TextView TxtsalesId,
      @NonNull SimpleRatingBar showBarlevel) {
    this.rootView = rootView;
    this.LayRemark = LayRemark;
    this.LotCheckDataTime = LotCheckDataTime;
    this.Txtaddress = Txtaddress;
    this.TxtfitmentStatus1 = TxtfitmentStatus1;
    this.TxthandleStatus1 = TxthandleStatus1;
    this.TxtnextHandleTime1 = TxtnextHandleTime1;
    this.Txtphone = Txtphone;
    this.Txtremarks = Txtremarks;
    this.TxtresourcesStatus1 = TxtresourcesStatus1;
    this.TxtsalesId = TxtsalesId;
    this.showBarlevel = showBarlevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root belongs to no view group
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent, when given, only supplies layout parameters.
    // Attaching is done by addView, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_customer_details_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerDetailsInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups follow declaration order, so when several ids are absent only the earliest is
      // reported. For example, with both Txtphone and TxtsalesId missing, the message names
      // Txtphone.
      id = R.id.LayRemark;
      LinearLayout LayRemark = rootView.findViewById(id);
      if (LayRemark == null) {
        break missingId;
      }

      id = R.id.LotCheckDataTime;
      LinearLayout LotCheckDataTime = rootView.findViewById(id);
      if (LotCheckDataTime == null) {
        break missingId;
      }

      id = R.id.Txtaddress;
      TextView Txtaddress = rootView.findViewById(id);
      if (Txtaddress == null) {
        break missingId;
      }

      id = R.id.TxtfitmentStatus1;
      TextView TxtfitmentStatus1 = rootView.findViewById(id);
      if (TxtfitmentStatus1 == null) {
        break missingId;
      }

      id = R.id.TxthandleStatus1;
      TextView TxthandleStatus1 = rootView.findViewById(id);
      if (TxthandleStatus1 == null) {
        break missingId;
      }

      id = R.id.TxtnextHandleTime1;
      TextView TxtnextHandleTime1 = rootView.findViewById(id);
      if (TxtnextHandleTime1 == null) {
        break missingId;
      }

      id = R.id.Txtphone;
      TextView Txtphone = rootView.findViewById(id);
      if (Txtphone == null) {
        break missingId;
      }

      id = R.id.Txtremarks;
      TextView Txtremarks = rootView.findViewById(id);
      if (Txtremarks == null) {
        break missingId;
      }

      id = R.id.TxtresourcesStatus1;
      TextView TxtresourcesStatus1 = rootView.findViewById(id);
      if (TxtresourcesStatus1 == null) {
        break missingId;
      }

      id = R.id.TxtsalesId;
      TextView TxtsalesId = rootView.findViewById(id);
      if (TxtsalesId == null) {
        break missingId;
      }

      id = R.id.showBarlevel;
      SimpleRatingBar showBarlevel = rootView.findViewById(id);
      if (showBarlevel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityCustomerDetailsInfoBinding((LinearLayout) rootView, LayRemark,
          LotCheckDataTime, Txtaddress, TxtfitmentStatus1, TxthandleStatus1, TxtnextHandleTime1,
          Txtphone, Txtremarks, TxtresourcesStatus1, TxtsalesId, showBarlevel);
    }
    // id still holds the value assigned just before the failing lookup, so getResourceName names
    // the view that was not found. If only showBarlevel is absent, its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
