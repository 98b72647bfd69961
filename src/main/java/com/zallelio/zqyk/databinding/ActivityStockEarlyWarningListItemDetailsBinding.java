/*
 * Binds the activity_stock_early_warning_list_item_details layout. Its views are a LinearLayout
 * root that bind also stores as LinearLayoutBooks, a second LinearLayout with id
 * LinearLayoutPrice, and seven TextViews for goods code, type name, model, name and three
 * quantities. inflate builds the tree and calls bind. bind resolves the root alias first, then
 * each child by id in field order, and passes all ten views to the private constructor. A binding
 * only holds these references and sets no text itself.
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

public final class ActivityStockEarlyWarningListItemDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points at the same object as rootView; bind takes it from the root, not from an id.
   */
  @NonNull
  public final LinearLayout LinearLayoutBooks;

  @NonNull
  public final LinearLayout LinearLayoutPrice;

  @NonNull
  public final TextView TxtgoodsCode;

  @NonNull
  public final TextView TxtgoodsTypeName;

  @NonNull
  public final TextView Txtmodel;

  @NonNull
  public final TextView Txtname;

  @NonNull
  public final TextView TxtsumQuantity;

  @NonNull
  public final TextView TxtwaitingDeliveryQuantity;

  @NonNull
  public final TextView TxtwarehouseQuantity;

  private ActivityStockEarlyWarningListItemDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayoutBooks, @NonNull LinearLayout LinearLayoutPrice,
      @NonNull TextView TxtgoodsCode, @NonNull TextView TxtgoodsTypeName, @NonNull TextView Txtmodel,
      @NonNull TextView Txtname, @NonNull TextView TxtsumQuantity,
      @NonNull TextView TxtwaitingDeliveryQuantity, @NonNull TextView TxtwarehouseQuantity) {
    this.rootView = rootView;
    this.LinearLayoutBooks = LinearLayoutBooks;
    this.LinearLayoutPrice = LinearLayoutPrice;
    this.TxtgoodsCode = TxtgoodsCode;
    this.TxtgoodsTypeName = TxtgoodsTypeName;
    this.Txtmodel = Txtmodel;
    this.Txtname = Txtname;
    this.TxtsumQuantity = TxtsumQuantity;
    this.TxtwaitingDeliveryQuantity = TxtwaitingDeliveryQuantity;
    this.TxtwarehouseQuantity = TxtwarehouseQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockEarlyWarningListItemDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent only controls the addView below, since the inflater is always told not to
   * attach. A value of true with a null parent fails at parent.addView.
   */
  @NonNull
  public static ActivityStockEarlyWarningListItemDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stock_early_warning_list_item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockEarlyWarningListItemDetailsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // id is assigned before the first break, so it always holds a value when the exception code
    // reads it.
    missingId: {
      // No lookup is made for the root alias. A root that is not a LinearLayout throws
      // ClassCastException here, before any missing-view check runs.
      LinearLayout LinearLayoutBooks = (LinearLayout) rootView;

      id = R.id.LinearLayoutPrice;
      LinearLayout LinearLayoutPrice = rootView.findViewById(id);
      if (LinearLayoutPrice == null) {
        break missingId;
      }

      id = R.id.TxtgoodsCode;
      TextView TxtgoodsCode = rootView.findViewById(id);
      if (TxtgoodsCode == null) {
        break missingId;
      }

      id = R.id.TxtgoodsTypeName;
      TextView TxtgoodsTypeName = rootView.findViewById(id);
      if (TxtgoodsTypeName == null) {
        break missingId;
      }

      id = R.id.Txtmodel;
      TextView Txtmodel = rootView.findViewById(id);
      if (Txtmodel == null) {
        break missingId;
      }

      id = R.id.Txtname;
      TextView Txtname = rootView.findViewById(id);
      if (Txtname == null) {
        break missingId;
      }

      // The three quantity texts are checked last. A layout missing one of them and also Txtname
      // reports Txtname.
      id = R.id.TxtsumQuantity;
      TextView TxtsumQuantity = rootView.findViewById(id);
      if (TxtsumQuantity == null) {
        break missingId;
      }

      id = R.id.TxtwaitingDeliveryQuantity;
      TextView TxtwaitingDeliveryQuantity = rootView.findViewById(id);
      if (TxtwaitingDeliveryQuantity == null) {
        break missingId;
      }

      id = R.id.TxtwarehouseQuantity;
      TextView TxtwarehouseQuantity = rootView.findViewById(id);
      if (TxtwarehouseQuantity == null) {
        break missingId;
      }

      // All eight lookups have succeeded here, so every field of the new binding is non-null, as
      // its annotations state.
      return new ActivityStockEarlyWarningListItemDetailsBinding((LinearLayout) rootView,
          LinearLayoutBooks, LinearLayoutPrice, TxtgoodsCode, TxtgoodsTypeName, Txtmodel, Txtname,
          TxtsumQuantity, TxtwaitingDeliveryQuantity, TxtwarehouseQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
