/*
 * Exposes the views of the adding_intentional_products_activity layout as typed final fields.
 * Either inflate overload inflates that layout and passes the root to bind, which checks thirteen
 * ids in a fixed order before calling the private constructor. If a lookup returns null, bind
 * stops there and throws a NullPointerException with that id's resource name, so an instance
 * exists only when all thirteen views were found. No field besides rootView refers to the root,
 * and the root must be a LinearLayout because bind casts it when it builds the object.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zallelio.zqyk.R;

public final class AddingIntentionalProductsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every lookup field here, this is non-null once the object exists, because the constructor
   * runs only after bind's null checks pass.
   */
  @NonNull
  public final ImageView ImageViewAdd;

  @NonNull
  public final ImageView ImageViewJian;

  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final LinearLayout LinearLayout2;

  @NonNull
  public final LinearLayout LinearLayout3;

  @NonNull
  public final TextView OnClickOnInto;

  /**
   * The Material components TextInputEditText is an EditText subclass, so both EditText and
   * Material text-input behaviour are available without a cast.
   */
  @NonNull
  public final TextInputEditText TxtPrice;

  @NonNull
  public final TextView TxtProductsId;

  @NonNull
  public final TextInputEditText TxtRemarks;

  @NonNull
  public final TextView TxtTypeCode;

  @NonNull
  public final TextView TxtTypeName;

  @NonNull
  public final TextView Txtquantity;

  /**
   * This is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineview;

  /**
   * The constructor is private, so bind is its only caller and the null checks cannot be skipped.
   */
  private AddingIntentionalProductsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageViewAdd, @NonNull ImageView ImageViewJian,
      @NonNull LinearLayout LinearLayout1, @NonNull LinearLayout LinearLayout2,
      @NonNull LinearLayout LinearLayout3, @NonNull TextView OnClickOnInto,
      @NonNull TextInputEditText TxtPrice, @NonNull TextView TxtProductsId,
      @NonNull TextInputEditText TxtRemarks, @NonNull TextView TxtTypeCode,
      @NonNull TextView TxtTypeName, @NonNull TextView Txtquantity, @NonNull View lineview) {
    this.rootView = rootView;
    this.ImageViewAdd = ImageViewAdd;
    this.ImageViewJian = ImageViewJian;
    this.LinearLayout1 = LinearLayout1;
    this.LinearLayout2 = LinearLayout2;
    this.LinearLayout3 = LinearLayout3;
    this.OnClickOnInto = OnClickOnInto;
    this.TxtPrice = TxtPrice;
    this.TxtProductsId = TxtProductsId;
    this.TxtRemarks = TxtRemarks;
    this.TxtTypeCode = TxtTypeCode;
    this.TxtTypeName = TxtTypeName;
    this.Txtquantity = Txtquantity;
    this.lineview = lineview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddingIntentionalProductsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the layout parameters on the root element unapplied; use the
    // three-argument overload when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddingIntentionalProductsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent contributes only layout parameters; the explicit
    // addView below does the attaching, and it needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.adding_intentional_products_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddingIntentionalProductsActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // The labeled block exits at the first failed lookup with id still set to that view's id. For
    // example, if ImageViewJian is missing, the checks end after ImageViewAdd passes, and the
    // later eleven ids are never searched.
    missingId: {
      id = R.id.ImageViewAdd;
      ImageView ImageViewAdd = rootView.findViewById(R.id.ImageViewAdd);
      if (ImageViewAdd == null) {
        break missingId;
      }

      id = R.id.ImageViewJian;
      ImageView ImageViewJian = rootView.findViewById(R.id.ImageViewJian);
      if (ImageViewJian == null) {
        break missingId;
      }

      id = R.id.LinearLayout1;
      LinearLayout LinearLayout1 = rootView.findViewById(R.id.LinearLayout1);
      if (LinearLayout1 == null) {
        break missingId;
      }

      id = R.id.LinearLayout2;
      LinearLayout LinearLayout2 = rootView.findViewById(R.id.LinearLayout2);
      if (LinearLayout2 == null) {
        break missingId;
      }

      id = R.id.LinearLayout3;
      LinearLayout LinearLayout3 = rootView.findViewById(R.id.LinearLayout3);
      if (LinearLayout3 == null) {
        break missingId;
      }

      id = R.id.OnClickOnInto;
      TextView OnClickOnInto = rootView.findViewById(R.id.OnClickOnInto);
      if (OnClickOnInto == null) {
        break missingId;
      }

      // The generic findViewById casts its result to TextInputEditText, so a plain EditText
      // carrying this id would throw ClassCastException rather than the missing-view error.
      id = R.id.TxtPrice;
      TextInputEditText TxtPrice = rootView.findViewById(R.id.TxtPrice);
      if (TxtPrice == null) {
        break missingId;
      }

      id = R.id.TxtProductsId;
      TextView TxtProductsId = rootView.findViewById(R.id.TxtProductsId);
      if (TxtProductsId == null) {
        break missingId;
      }

      id = R.id.TxtRemarks;
      TextInputEditText TxtRemarks = rootView.findViewById(R.id.TxtRemarks);
      if (TxtRemarks == null) {
        break missingId;
      }

      id = R.id.TxtTypeCode;
      TextView TxtTypeCode = rootView.findViewById(R.id.TxtTypeCode);
      if (TxtTypeCode == null) {
        break missingId;
      }

      id = R.id.TxtTypeName;
      TextView TxtTypeName = rootView.findViewById(R.id.TxtTypeName);
      if (TxtTypeName == null) {
        break missingId;
      }

      id = R.id.Txtquantity;
      TextView Txtquantity = rootView.findViewById(R.id.Txtquantity);
      if (Txtquantity == null) {
        break missingId;
      }

      // This is the last of the thirteen checks; reaching the return below means none of them
      // broke out of the block.
      id = R.id.lineview;
      View lineview = rootView.findViewById(R.id.lineview);
      if (lineview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another class fails with
      // ClassCastException after all lookups have succeeded.
      return new AddingIntentionalProductsActivityBinding((LinearLayout) rootView, ImageViewAdd,
          ImageViewJian, LinearLayout1, LinearLayout2, LinearLayout3, OnClickOnInto, TxtPrice,
          TxtProductsId, TxtRemarks, TxtTypeCode, TxtTypeName, Txtquantity, lineview);
    }
    // getResourceName converts the failed integer id to its resource name, so the message points
    // at the named view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
