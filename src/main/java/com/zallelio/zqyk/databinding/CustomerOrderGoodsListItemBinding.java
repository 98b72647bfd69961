/*
 * Binds the customer_order_goods_list_item layout, exposing four required text views and the
 * LinearLayout root. bind checks the four text views in a fixed order and throws on the first one
 * it cannot find. The root itself is also handed out a second time as mainShow. inflate only
 * builds the hierarchy and delegates the lookups to bind.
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

public final class CustomerOrderGoodsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TxtCreateTime;

  @NonNull
  public final TextView TxtCustomerNo;

  @NonNull
  public final TextView TxtMoney;

  @NonNull
  public final TextView TxtName;

  /**
   * The same object as rootView. bind assigns the cast root here instead of looking it up, so this
   * field can never trigger the missing-view error.
   */
  @NonNull
  public final LinearLayout mainShow;

  private CustomerOrderGoodsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TxtCreateTime, @NonNull TextView TxtCustomerNo, @NonNull TextView TxtMoney,
      @NonNull TextView TxtName, @NonNull LinearLayout mainShow) {
    this.rootView = rootView;
    this.TxtCreateTime = TxtCreateTime;
    this.TxtCustomerNo = TxtCustomerNo;
    this.TxtMoney = TxtMoney;
    this.TxtName = TxtName;
    this.mainShow = mainShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerOrderGoodsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerOrderGoodsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to supply layout params; the view is attached below, and only on
    // request.
    View root = inflater.inflate(R.layout.customer_order_goods_list_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerOrderGoodsListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run TxtCreateTime, TxtCustomerNo, TxtMoney, TxtName, and id keeps the last one
      // tried. For example, if the first two exist and TxtMoney is absent, the exception names
      // TxtMoney and TxtName is never searched.
      id = R.id.TxtCreateTime;
      TextView TxtCreateTime = rootView.findViewById(id);
      if (TxtCreateTime == null) {
        break missingId;
      }

      id = R.id.TxtCustomerNo;
      TextView TxtCustomerNo = rootView.findViewById(id);
      if (TxtCustomerNo == null) {
        break missingId;
      }

      id = R.id.TxtMoney;
      TextView TxtMoney = rootView.findViewById(id);
      if (TxtMoney == null) {
        break missingId;
      }

      id = R.id.TxtName;
      TextView TxtName = rootView.findViewById(id);
      if (TxtName == null) {
        break missingId;
      }

      // No id is checked for this step, so it cannot break. Both constructor arguments below
      // therefore point at the same root view.
      LinearLayout mainShow = (LinearLayout) rootView;

      return new CustomerOrderGoodsListItemBinding((LinearLayout) rootView, TxtCreateTime,
          TxtCustomerNo, TxtMoney, TxtName, mainShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
