/*
 * Binds the layout_dialog_customer_house layout: a LinearLayout root and ten TextViews, btnCheck1
 * to btnCheck8 plus cancelBtn and photographBtn. The inflate overloads produce the tree and
 * delegate to bind. bind looks up the ten IDs in declaration order and builds the holder only if
 * none is missing. The fields are final and set once, so a holder always refers to the views of
 * the single tree it was bound to.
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

public final class LayoutDialogCustomerHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCheck1;

  @NonNull
  public final TextView btnCheck2;

  @NonNull
  public final TextView btnCheck3;

  @NonNull
  public final TextView btnCheck4;

  @NonNull
  public final TextView btnCheck5;

  @NonNull
  public final TextView btnCheck6;

  @NonNull
  public final TextView btnCheck7;

  @NonNull
  public final TextView btnCheck8;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView photographBtn;

  /**
   * Private; its ten TextView arguments arrive from bind already checked for null.
   */
  private LayoutDialogCustomerHouseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCheck1, @NonNull TextView btnCheck2, @NonNull TextView btnCheck3,
      @NonNull TextView btnCheck4, @NonNull TextView btnCheck5, @NonNull TextView btnCheck6,
      @NonNull TextView btnCheck7, @NonNull TextView btnCheck8, @NonNull TextView cancelBtn,
      @NonNull TextView photographBtn) {
    this.rootView = rootView;
    this.btnCheck1 = btnCheck1;
    this.btnCheck2 = btnCheck2;
    this.btnCheck3 = btnCheck3;
    this.btnCheck4 = btnCheck4;
    this.btnCheck5 = btnCheck5;
    this.btnCheck6 = btnCheck6;
    this.btnCheck7 = btnCheck7;
    this.btnCheck8 = btnCheck8;
    this.cancelBtn = cancelBtn;
    this.photographBtn = photographBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCustomerHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCustomerHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false but a real parent lets the inflater build layout
    // parameters for the root from the parent's type. The separate addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.layout_dialog_customer_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCustomerHouseBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, whichever check breaks out, it names the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.btnCheck1;
      // findViewById searches descendants too, so the view may sit at any depth under rootView,
      // not just as a direct child.
      TextView btnCheck1 = rootView.findViewById(id);
      if (btnCheck1 == null) {
        break missingId;
      }

      id = R.id.btnCheck2;
      TextView btnCheck2 = rootView.findViewById(id);
      if (btnCheck2 == null) {
        break missingId;
      }

      id = R.id.btnCheck3;
      TextView btnCheck3 = rootView.findViewById(id);
      if (btnCheck3 == null) {
        break missingId;
      }

      id = R.id.btnCheck4;
      TextView btnCheck4 = rootView.findViewById(id);
      if (btnCheck4 == null) {
        break missingId;
      }

      id = R.id.btnCheck5;
      TextView btnCheck5 = rootView.findViewById(id);
      if (btnCheck5 == null) {
        break missingId;
      }

      id = R.id.btnCheck6;
      TextView btnCheck6 = rootView.findViewById(id);
      if (btnCheck6 == null) {
        break missingId;
      }

      id = R.id.btnCheck7;
      TextView btnCheck7 = rootView.findViewById(id);
      if (btnCheck7 == null) {
        break missingId;
      }

      id = R.id.btnCheck8;
      TextView btnCheck8 = rootView.findViewById(id);
      if (btnCheck8 == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.photographBtn;
      TextView photographBtn = rootView.findViewById(id);
      if (photographBtn == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, otherwise this cast throws ClassCastException.
      return new LayoutDialogCustomerHouseBinding((LinearLayout) rootView, btnCheck1, btnCheck2,
          btnCheck3, btnCheck4, btnCheck5, btnCheck6, btnCheck7, btnCheck8, cancelBtn,
          photographBtn);
    }
    // With only btnCheck7 absent, the first six lookups succeed and the message ends in
    // id/btnCheck7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
