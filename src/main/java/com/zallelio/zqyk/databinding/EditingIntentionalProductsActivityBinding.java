/*
 * Holds typed references to the thirteen child views of the product-editing layout, whose root is
 * a LinearLayout. The children are two image views, three nested LinearLayouts, five labels, two
 * TextInputEditText fields and a plain View. inflate builds the view tree without attaching it,
 * optionally adds it to the given parent, and then calls bind. bind resolves every child in a
 * fixed order and either returns a fully populated holder or throws on the first ID it cannot
 * find. The holder keeps no state beyond these final references, and its public fields expose the
 * views directly.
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

public final class EditingIntentionalProductsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Declared as TextInputEditText rather than TextView, so the view under this ID must be that
   * Material class or a subclass of it.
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
   * Typed as a plain View, so any widget class placed under this ID satisfies the lookup.
   */
  @NonNull
  public final View lineview;

  private EditingIntentionalProductsActivityBinding(@NonNull LinearLayout rootView,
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
  public static EditingIntentionalProductsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams, and
    // the returned tree is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditingIntentionalProductsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself, which bind
    // casts. Attaching is done separately below. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.editing_intentional_products_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditingIntentionalProductsActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order, and the first null ends the block. So when several IDs are
      // missing, only the earliest is reported; for example, ImageViewAdd is reported before
      // lineview.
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

      id = R.id.LinearLayout1;
      LinearLayout LinearLayout1 = rootView.findViewById(id);
      if (LinearLayout1 == null) {
        break missingId;
      }

      id = R.id.LinearLayout2;
      LinearLayout LinearLayout2 = rootView.findViewById(id);
      if (LinearLayout2 == null) {
        break missingId;
      }

      id = R.id.LinearLayout3;
      LinearLayout LinearLayout3 = rootView.findViewById(id);
      if (LinearLayout3 == null) {
        break missingId;
      }

      id = R.id.OnClickOnInto;
      TextView OnClickOnInto = rootView.findViewById(id);
      if (OnClickOnInto == null) {
        break missingId;
      }

      id = R.id.TxtPrice;
      // The generic findViewById result is cast at this assignment. A view of some other type
      // under this ID therefore throws ClassCastException instead of taking the missing-ID path.
      TextInputEditText TxtPrice = rootView.findViewById(id);
      if (TxtPrice == null) {
        break missingId;
      }

      id = R.id.TxtProductsId;
      TextView TxtProductsId = rootView.findViewById(id);
      if (TxtProductsId == null) {
        break missingId;
      }

      id = R.id.TxtRemarks;
      TextInputEditText TxtRemarks = rootView.findViewById(id);
      if (TxtRemarks == null) {
        break missingId;
      }

      id = R.id.TxtTypeCode;
      TextView TxtTypeCode = rootView.findViewById(id);
      if (TxtTypeCode == null) {
        break missingId;
      }

      id = R.id.TxtTypeName;
      TextView TxtTypeName = rootView.findViewById(id);
      if (TxtTypeName == null) {
        break missingId;
      }

      id = R.id.Txtquantity;
      TextView Txtquantity = rootView.findViewById(id);
      if (Txtquantity == null) {
        break missingId;
      }

      id = R.id.lineview;
      // This is the last required child; reaching the constructor means all thirteen lookups
      // returned non-null views.
      View lineview = rootView.findViewById(id);
      if (lineview == null) {
        break missingId;
      }

      // The root cast assumes the layout's top-level element is a LinearLayout, and it is checked
      // only after every child was found.
      return new EditingIntentionalProductsActivityBinding((LinearLayout) rootView, ImageViewAdd,
          ImageViewJian, LinearLayout1, LinearLayout2, LinearLayout3, OnClickOnInto, TxtPrice,
          TxtProductsId, TxtRemarks, TxtTypeCode, TxtTypeName, Txtquantity, lineview);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    // getResourceName turns it into a package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
