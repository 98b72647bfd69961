/*
 * Holds typed references to the views of the activity_edit_customer_details layout so callers
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate overloads or passes an already inflated root to bind. Both paths end in bind, which
 * finds each required child by ID and hands them all to the private constructor. The root and
 * every child reference are final, so a binding stays tied to the one view tree it was built from.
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

import com.google.android.material.textfield.TextInputEditText;
import com.zallelio.zqyk.R;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public final class ActivityEditCustomerDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts it to LinearLayout before
   * construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleRatingBar Barlevel;

  @NonNull
  public final TextInputEditText Editaddress;

  @NonNull
  public final TextInputEditText EditcustomerName;

  @NonNull
  public final TextView Editphone;

  @NonNull
  public final TextView Editremarks;

  @NonNull
  public final LinearLayout LayRemark;

  @NonNull
  public final LinearLayout LotCheckDataTime;

  @NonNull
  public final TextView TxtfitmentStatus;

  @NonNull
  public final TextView TxthandleStatus;

  @NonNull
  public final TextView TxtnextHandleTime;

  @NonNull
  public final TextView TxtresourcesStatus;

  @NonNull
  public final TextView TxtsalesId;

  @NonNull
  public final View lineview;

  /**
   * Reachable only through bind, which aborts on the first missing view, so every argument here is
   * non-null.
   */
  private ActivityEditCustomerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleRatingBar Barlevel, @NonNull TextInputEditText Editaddress,
      @NonNull TextInputEditText EditcustomerName, @NonNull TextView Editphone,
      @NonNull TextView Editremarks, @NonNull LinearLayout LayRemark,
      @NonNull LinearLayout LotCheckDataTime, @NonNull TextView TxtfitmentStatus,
      @NonNull TextView TxthandleStatus, @NonNull TextView TxtnextHandleTime,
      @NonNull TextView TxtresourcesStatus, @NonNull TextView TxtsalesId, @NonNull View lineview) {
    this.rootView = rootView;
    this.Barlevel = Barlevel;
    this.Editaddress = Editaddress;
    this.EditcustomerName = EditcustomerName;
    this.Editphone = Editphone;
    this.Editremarks = Editremarks;
    this.LayRemark = LayRemark;
    this.LotCheckDataTime = LotCheckDataTime;
    this.TxtfitmentStatus = TxtfitmentStatus;
    this.TxthandleStatus = TxthandleStatus;
    this.TxtnextHandleTime = TxtnextHandleTime;
    this.TxtresourcesStatus = TxtresourcesStatus;
    this.TxtsalesId = TxtsalesId;
    this.lineview = lineview;
  }

  /**
   * Returns the layout's own root, which is the view a caller places on screen, not any parent it
   * was attached to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root's layout_ attributes from the XML get no LayoutParams
   * from a container.
   */
  @NonNull
  public static ActivityEditCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's root rather than parent; a
    // non-null parent is still used to build LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_edit_customer_details, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly, and the tree is attached before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one that findViewById
   * cannot find in rootView or its descendants.
   */
  @NonNull
  public static ActivityEditCustomerDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labeled block skips the constructor and falls through to the exception;
    // reaching the return means all thirteen children were found.
    missingId: {
      // id is written before each lookup so that, after a break, it still holds the ID of the view
      // that was missing.
      id = R.id.Barlevel;
      // The generic findViewById result is cast by assignment, so a view with this ID but another
      // type throws ClassCastException instead of yielding null.
      SimpleRatingBar Barlevel = rootView.findViewById(id);
      if (Barlevel == null) {
        break missingId;
      }

      id = R.id.Editaddress;
      TextInputEditText Editaddress = rootView.findViewById(id);
      if (Editaddress == null) {
        break missingId;
      }

      id = R.id.EditcustomerName;
      TextInputEditText EditcustomerName = rootView.findViewById(id);
      if (EditcustomerName == null) {
        break missingId;
      }

      id = R.id.Editphone;
      TextView Editphone = rootView.findViewById(id);
      if (Editphone == null) {
        break missingId;
      }

      id = R.id.Editremarks;
      TextView Editremarks = rootView.findViewById(id);
      if (Editremarks == null) {
        break missingId;
      }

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

      id = R.id.TxtfitmentStatus;
      TextView TxtfitmentStatus = rootView.findViewById(id);
      if (TxtfitmentStatus == null) {
        break missingId;
      }

      id = R.id.TxthandleStatus;
      TextView TxthandleStatus = rootView.findViewById(id);
      if (TxthandleStatus == null) {
        break missingId;
      }

      id = R.id.TxtnextHandleTime;
      TextView TxtnextHandleTime = rootView.findViewById(id);
      if (TxtnextHandleTime == null) {
        break missingId;
      }

      id = R.id.TxtresourcesStatus;
      TextView TxtresourcesStatus = rootView.findViewById(id);
      if (TxtresourcesStatus == null) {
        break missingId;
      }

      id = R.id.TxtsalesId;
      TextView TxtsalesId = rootView.findViewById(id);
      if (TxtsalesId == null) {
        break missingId;
      }

      id = R.id.lineview;
      View lineview = rootView.findViewById(id);
      if (lineview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityEditCustomerDetailsBinding((LinearLayout) rootView, Barlevel, Editaddress,
          EditcustomerName, Editphone, Editremarks, LayRemark, LotCheckDataTime, TxtfitmentStatus,
          TxthandleStatus, TxtnextHandleTime, TxtresourcesStatus, TxtsalesId, lineview);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing lineview
    // reports a name ending in id/lineview.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception at bind time keeps a missing view from surfacing later as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
