/*
 * Binds one row layout of the store address list to typed fields: a radio button and two text
 * views under a LinearLayout root. inflate builds the row from
 * activity_choose_the_store_address_list_item and passes it to bind. bind finds the three views by
 * id in order and stops with a NullPointerException at the first one missing.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;

/**
 * 选店地址列表Item
 */
public final class ActivityChooseTheStoreAddressListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton ImgIsSelected;

  @NonNull
  public final TextView Txtaddress;

  @NonNull
  public final TextView Txtlabel;

  private ActivityChooseTheStoreAddressListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton ImgIsSelected, @NonNull TextView Txtaddress, @NonNull TextView Txtlabel) {
    this.rootView = rootView;
    this.ImgIsSelected = ImgIsSelected;
    this.Txtaddress = Txtaddress;
    this.Txtlabel = Txtlabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseTheStoreAddressListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the row root gets no layout params from any container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseTheStoreAddressListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params;
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_the_store_address_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseTheStoreAddressListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ImgIsSelected;
      RadioButton ImgIsSelected = rootView.findViewById(id);
      if (ImgIsSelected == null) {
        break missingId;
      }

      id = R.id.Txtaddress;
      TextView Txtaddress = rootView.findViewById(id);
      if (Txtaddress == null) {
        break missingId;
      }

      id = R.id.Txtlabel;
      TextView Txtlabel = rootView.findViewById(id);
      if (Txtlabel == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the row root is not a LinearLayout.
      return new ActivityChooseTheStoreAddressListItemBinding((LinearLayout) rootView,
          ImgIsSelected, Txtaddress, Txtlabel);
    }
    // id holds the first id not found, for example R.id.Txtlabel when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
