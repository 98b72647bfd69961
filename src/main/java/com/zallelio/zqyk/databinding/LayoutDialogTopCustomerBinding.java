/*
 * Binds the layout_dialog_top_customer layout to a LinearLayout root and six TextViews named
 * BtnCheckType1 to BtnCheckType5 and BtnCheckType7. Each inflate overload builds the tree and
 * calls bind. bind looks up the six IDs in that order and builds the holder only when all are
 * present. The field names match the resource ID names exactly, capital letter included.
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

public final class LayoutDialogTopCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView BtnCheckType1;

  @NonNull
  public final TextView BtnCheckType2;

  @NonNull
  public final TextView BtnCheckType3;

  @NonNull
  public final TextView BtnCheckType4;

  @NonNull
  public final TextView BtnCheckType5;

  @NonNull
  public final TextView BtnCheckType7;

  /**
   * Private; bind is its only caller and passes views already checked for null.
   */
  private LayoutDialogTopCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView BtnCheckType1, @NonNull TextView BtnCheckType2,
      @NonNull TextView BtnCheckType3, @NonNull TextView BtnCheckType4,
      @NonNull TextView BtnCheckType5, @NonNull TextView BtnCheckType7) {
    this.rootView = rootView;
    this.BtnCheckType1 = BtnCheckType1;
    this.BtnCheckType2 = BtnCheckType2;
    this.BtnCheckType3 = BtnCheckType3;
    this.BtnCheckType4 = BtnCheckType4;
    this.BtnCheckType5 = BtnCheckType5;
    this.BtnCheckType7 = BtnCheckType7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTopCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTopCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout parameters can be generated;
    // attach stays false here.
    View root = inflater.inflate(R.layout.layout_dialog_top_customer, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTopCustomerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id pointing at the missing view.
    missingId: {
      id = R.id.BtnCheckType1;
      TextView BtnCheckType1 = rootView.findViewById(id);
      if (BtnCheckType1 == null) {
        break missingId;
      }

      id = R.id.BtnCheckType2;
      TextView BtnCheckType2 = rootView.findViewById(id);
      if (BtnCheckType2 == null) {
        break missingId;
      }

      id = R.id.BtnCheckType3;
      TextView BtnCheckType3 = rootView.findViewById(id);
      if (BtnCheckType3 == null) {
        break missingId;
      }

      id = R.id.BtnCheckType4;
      TextView BtnCheckType4 = rootView.findViewById(id);
      if (BtnCheckType4 == null) {
        break missingId;
      }

      id = R.id.BtnCheckType5;
      TextView BtnCheckType5 = rootView.findViewById(id);
      if (BtnCheckType5 == null) {
        break missingId;
      }

      id = R.id.BtnCheckType7;
      TextView BtnCheckType7 = rootView.findViewById(id);
      if (BtnCheckType7 == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new LayoutDialogTopCustomerBinding((LinearLayout) rootView, BtnCheckType1, BtnCheckType2,
          BtnCheckType3, BtnCheckType4, BtnCheckType5, BtnCheckType7);
    }
    // If only BtnCheckType7 is absent, all five earlier lookups pass and the message ends in
    // id/BtnCheckType7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
