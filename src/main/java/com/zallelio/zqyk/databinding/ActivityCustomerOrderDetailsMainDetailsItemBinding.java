/*
 * Binds the activity_customer_order_details_main_details_item layout, whose root is a
 * LinearLayout, to an object. The object exposes two ImageViews, two EditTexts and four TextViews,
 * plus the root again under the field LinearLayoutBooks. The inflate overloads build the view tree
 * and pass it to bind, which looks up eight children by id. bind takes LinearLayoutBooks straight
 * from the root without a lookup, and the binding exists only when all eight children were found.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;

public final class ActivityCustomerOrderDetailsMainDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageViewAdd;

  @NonNull
  public final ImageView ImageViewJian;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the same
   * view.
   */
  @NonNull
  public final LinearLayout LinearLayoutBooks;

  @NonNull
  public final TextView Txtmodel;

  @NonNull
  public final TextView Txtname;

  /**
   * Declared as EditText, so the view under id Txtprice must be an EditText or subclass; a plain
   * TextView there throws ClassCastException during bind.
   */
  @NonNull
  public final EditText Txtprice;

  @NonNull
  public final TextView Txtquantity;

  @NonNull
  public final EditText Txtremarks;

  @NonNull
  public final TextView Txtrule;

  /**
   * Private; only bind constructs instances, after checking every looked-up view against null.
   */
  private ActivityCustomerOrderDetailsMainDetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageViewAdd, @NonNull ImageView ImageViewJian,
      @NonNull LinearLayout LinearLayoutBooks, @NonNull TextView Txtmodel, @NonNull TextView Txtname,
      @NonNull EditText Txtprice, @NonNull TextView Txtquantity, @NonNull EditText Txtremarks,
      @NonNull TextView Txtrule) {
    this.rootView = rootView;
    this.ImageViewAdd = ImageViewAdd;
    this.ImageViewJian = ImageViewJian;
    this.LinearLayoutBooks = LinearLayoutBooks;
    this.Txtmodel = Txtmodel;
    this.Txtname = Txtname;
    this.Txtprice = Txtprice;
    this.Txtquantity = Txtquantity;
    this.Txtremarks = Txtremarks;
    this.Txtrule = Txtrule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerOrderDetailsMainDetailsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerOrderDetailsMainDetailsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent, when given, only supplies layout parameters.
    // addView does the attach and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_customer_order_details_main_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerOrderDetailsMainDetailsItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in declaration order; with both ImageViewJian and Txtrule absent, only
      // ImageViewJian is reported.
      id = R.id.ImageViewAdd;
      ImageView ImageViewAdd = rootView.findViewById(id);
      if (ImageViewAdd == null) {
        break missingId;
      }

      id = R.id.ImageViewJian;
      ImageView ImageViewJian = rootView.findViewById(id);
      if (ImageViewJian == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root itself is used, and id is not changed
      // here. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout LinearLayoutBooks = (LinearLayout) rootView;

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
      EditText Txtprice = rootView.findViewById(id);
      if (Txtprice == null) {
        break missingId;
      }

      id = R.id.Txtquantity;
      TextView Txtquantity = rootView.findViewById(id);
      if (Txtquantity == null) {
        break missingId;
      }

      id = R.id.Txtremarks;
      EditText Txtremarks = rootView.findViewById(id);
      if (Txtremarks == null) {
        break missingId;
      }

      id = R.id.Txtrule;
      TextView Txtrule = rootView.findViewById(id);
      if (Txtrule == null) {
        break missingId;
      }

      return new ActivityCustomerOrderDetailsMainDetailsItemBinding((LinearLayout) rootView,
          ImageViewAdd, ImageViewJian, LinearLayoutBooks, Txtmodel, Txtname, Txtprice, Txtquantity,
          Txtremarks, Txtrule);
    }
    // Every break follows an assignment to id, so the name always belongs to the child that
    // failed, for example Txtrule when only it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
