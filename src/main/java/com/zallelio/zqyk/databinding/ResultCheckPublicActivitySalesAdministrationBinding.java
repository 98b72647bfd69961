/*
 * Holds typed references to the four TextViews of the
 * result_check_public_activity_sales_administration layout. The inflate methods build that layout
 * and hand it to bind, which can also take a tree built elsewhere. bind finds each view by id in a
 * fixed order, throws on the first one missing, and only then passes them to the private
 * constructor, so each field of a binding refers to a found view and getRoot returns the
 * LinearLayout at the top.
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

public final class ResultCheckPublicActivitySalesAdministrationBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout with any other root class fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TxtShowFail;

  @NonNull
  public final TextView TxtShowFailCustomers;

  @NonNull
  public final TextView TxtShowSuccess;

  @NonNull
  public final TextView TxtShowSuccessCustomers;

  /**
   * Private so that bind is the only caller and each argument comes from a lookup that succeeded.
   */
  private ResultCheckPublicActivitySalesAdministrationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TxtShowFail, @NonNull TextView TxtShowFailCustomers,
      @NonNull TextView TxtShowSuccess, @NonNull TextView TxtShowSuccessCustomers) {
    this.rootView = rootView;
    this.TxtShowFail = TxtShowFail;
    this.TxtShowFailCustomers = TxtShowFailCustomers;
    this.TxtShowSuccess = TxtShowSuccess;
    this.TxtShowSuccessCustomers = TxtShowSuccessCustomers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultCheckPublicActivitySalesAdministrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultCheckPublicActivitySalesAdministrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false gives the root LayoutParams suited to the parent
    // without adding it; attaching happens below only on request.
    View root = inflater.inflate(R.layout.result_check_public_activity_sales_administration, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultCheckPublicActivitySalesAdministrationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.TxtShowFail;
      // findViewById is generic, so this assignment casts; a view with this id but not a TextView
      // throws ClassCastException instead of the missing-view error.
      TextView TxtShowFail = rootView.findViewById(id);
      if (TxtShowFail == null) {
        break missingId;
      }

      id = R.id.TxtShowFailCustomers;
      TextView TxtShowFailCustomers = rootView.findViewById(id);
      if (TxtShowFailCustomers == null) {
        break missingId;
      }

      id = R.id.TxtShowSuccess;
      TextView TxtShowSuccess = rootView.findViewById(id);
      if (TxtShowSuccess == null) {
        break missingId;
      }

      id = R.id.TxtShowSuccessCustomers;
      TextView TxtShowSuccessCustomers = rootView.findViewById(id);
      if (TxtShowSuccessCustomers == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; any break skips to the throw below.
      return new ResultCheckPublicActivitySalesAdministrationBinding((LinearLayout) rootView,
          TxtShowFail, TxtShowFailCustomers, TxtShowSuccess, TxtShowSuccessCustomers);
    }
    // id still holds the first id not found; if both TxtShowFail and TxtShowSuccess are absent,
    // the message names TxtShowFail because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
