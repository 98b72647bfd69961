/*
 * Binds the activity_customer_order_details_main_list_item layout, a LinearLayout root, to an
 * object. The object exposes the root again as LinearLayoutBooks, plus a nested LinearLayoutPrice
 * and six TextViews. The inflate overloads create the tree and delegate to bind. bind takes
 * LinearLayoutBooks from the root and then checks seven ids in order, constructing the binding
 * only if each one is found.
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

public final class ActivityCustomerOrderDetailsMainListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so getRoot and this field return the identical view.
   */
  @NonNull
  public final LinearLayout LinearLayoutBooks;

  @NonNull
  public final LinearLayout LinearLayoutPrice;

  @NonNull
  public final TextView Txtmodel;

  @NonNull
  public final TextView Txtname;

  @NonNull
  public final TextView Txtprice;

  @NonNull
  public final TextView Txtquantity;

  @NonNull
  public final TextView Txtremarks;

  @NonNull
  public final TextView TxtspecimenShopName;

  /**
   * Private; only bind constructs instances, after every looked-up view has passed a null check.
   */
  private ActivityCustomerOrderDetailsMainListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayoutBooks, @NonNull LinearLayout LinearLayoutPrice,
      @NonNull TextView Txtmodel, @NonNull TextView Txtname, @NonNull TextView Txtprice,
      @NonNull TextView Txtquantity, @NonNull TextView Txtremarks,
      @NonNull TextView TxtspecimenShopName) {
    this.rootView = rootView;
    this.LinearLayoutBooks = LinearLayoutBooks;
    this.LinearLayoutPrice = LinearLayoutPrice;
    this.Txtmodel = Txtmodel;
    this.Txtname = Txtname;
    this.Txtprice = Txtprice;
    this.Txtquantity = Txtquantity;
    this.Txtremarks = Txtremarks;
    this.TxtspecimenShopName = TxtspecimenShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerOrderDetailsMainListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerOrderDetailsMainListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent, when given, only supplies layout parameters.
    // addView attaches afterwards and requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_customer_order_details_main_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerOrderDetailsMainListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException at once rather than a missing-view error. Every later break follows an
      // assignment to id, so id is set wherever it is read.
      LinearLayout LinearLayoutBooks = (LinearLayout) rootView;

      // Lookups run in declaration order; with both Txtname and TxtspecimenShopName absent, only
      // Txtname is reported.
      id = R.id.LinearLayoutPrice;
      LinearLayout LinearLayoutPrice = rootView.findViewById(id);
      if (LinearLayoutPrice == null) {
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

      id = R.id.Txtprice;
      TextView Txtprice = rootView.findViewById(id);
      if (Txtprice == null) {
        break missingId;
      }

      id = R.id.Txtquantity;
      TextView Txtquantity = rootView.findViewById(id);
      if (Txtquantity == null) {
        break missingId;
      }

      id = R.id.Txtremarks;
      TextView Txtremarks = rootView.findViewById(id);
      if (Txtremarks == null) {
        break missingId;
      }

      id = R.id.TxtspecimenShopName;
      TextView TxtspecimenShopName = rootView.findViewById(id);
      if (TxtspecimenShopName == null) {
        break missingId;
      }

      return new ActivityCustomerOrderDetailsMainListItemBinding((LinearLayout) rootView,
          LinearLayoutBooks, LinearLayoutPrice, Txtmodel, Txtname, Txtprice, Txtquantity, Txtremarks,
          TxtspecimenShopName);
    }
    // getResourceName turns the failing id into its resource name for the message, for example
    // TxtspecimenShopName when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
