/*
 * Gives typed access to the layout_check_type_customer_cheoose_dialog layout: its LinearLayout
 * root plus btnCheck1, btnCheck2 and cancelBtn. The inflate overloads create the tree and delegate
 * to bind. bind resolves the three IDs in that order before building the holder, so a partly
 * matching tree never yields an instance.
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

public final class LayoutCheckTypeCustomerCheooseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCheck1;

  @NonNull
  public final TextView btnCheck2;

  @NonNull
  public final TextView cancelBtn;

  private LayoutCheckTypeCustomerCheooseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCheck1, @NonNull TextView btnCheck2, @NonNull TextView cancelBtn) {
    this.rootView = rootView;
    this.btnCheck1 = btnCheck1;
    this.btnCheck2 = btnCheck2;
    this.cancelBtn = cancelBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckTypeCustomerCheooseDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its XML layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckTypeCustomerCheooseDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_check_type_customer_cheoose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckTypeCustomerCheooseDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCheck1;
      // findViewById searches the root and all its descendants. A view with this ID that is not a
      // TextView fails at this assignment with ClassCastException rather than at the null check.
      TextView btnCheck1 = rootView.findViewById(id);
      if (btnCheck1 == null) {
        break missingId;
      }

      id = R.id.btnCheck2;
      TextView btnCheck2 = rootView.findViewById(id);
      if (btnCheck2 == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      return new LayoutCheckTypeCustomerCheooseDialogBinding((LinearLayout) rootView, btnCheck1,
          btnCheck2, cancelBtn);
    }
    // Only reached by a break, when id is the first of the three IDs that found no view; the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
