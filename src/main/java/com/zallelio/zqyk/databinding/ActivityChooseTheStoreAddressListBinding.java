/*
 * Binds the store address list layout to typed fields. inflate builds the view tree from
 * activity_choose_the_store_address_list and passes it to bind. bind looks up six child views by
 * id and hands them, with the root, to the private constructor. Callers then use the public final
 * fields and show getRoot(). If any lookup finds nothing, binding stops with a
 * NullPointerException naming that id.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cjj.MaterialRefreshLayout;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.widget.NoScrollListView;

/**
 * 选店地址列表
 */
public final class ActivityChooseTheStoreAddressListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText EditSelectText;

  @NonNull
  public final NoScrollListView LvAddressList;

  @NonNull
  public final TextView OnClickOnInto;

  @NonNull
  public final TextView TxtCurrentAddress;

  @NonNull
  public final TextView TxtCurrentName;

  @NonNull
  public final MaterialRefreshLayout refreshlist;

  /**
   * Private, so bind is the only route to an instance, and each field is non-null by then.
   */
  private ActivityChooseTheStoreAddressListBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText EditSelectText, @NonNull NoScrollListView LvAddressList,
      @NonNull TextView OnClickOnInto, @NonNull TextView TxtCurrentAddress,
      @NonNull TextView TxtCurrentName, @NonNull MaterialRefreshLayout refreshlist) {
    this.rootView = rootView;
    this.EditSelectText = EditSelectText;
    this.LvAddressList = LvAddressList;
    this.OnClickOnInto = OnClickOnInto;
    this.TxtCurrentAddress = TxtCurrentAddress;
    this.TxtCurrentName = TxtCurrentName;
    this.refreshlist = refreshlist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseTheStoreAddressListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseTheStoreAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below so the return value
    // stays this layout's root. Passing attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_choose_the_store_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseTheStoreAddressListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.EditSelectText;
      // Lookups run in field order, so the first absent view decides which id the error names.
      EditText EditSelectText = rootView.findViewById(id);
      if (EditSelectText == null) {
        break missingId;
      }

      id = R.id.LvAddressList;
      NoScrollListView LvAddressList = rootView.findViewById(id);
      if (LvAddressList == null) {
        break missingId;
      }

      id = R.id.OnClickOnInto;
      TextView OnClickOnInto = rootView.findViewById(id);
      if (OnClickOnInto == null) {
        break missingId;
      }

      id = R.id.TxtCurrentAddress;
      TextView TxtCurrentAddress = rootView.findViewById(id);
      if (TxtCurrentAddress == null) {
        break missingId;
      }

      id = R.id.TxtCurrentName;
      TextView TxtCurrentName = rootView.findViewById(id);
      if (TxtCurrentName == null) {
        break missingId;
      }

      id = R.id.refreshlist;
      MaterialRefreshLayout refreshlist = rootView.findViewById(id);
      if (refreshlist == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a RelativeLayout.
      return new ActivityChooseTheStoreAddressListBinding((RelativeLayout) rootView, EditSelectText,
          LvAddressList, OnClickOnInto, TxtCurrentAddress, TxtCurrentName, refreshlist);
    }
    // Example: with only TxtCurrentName absent, id still holds R.id.TxtCurrentName, and the
    // message ends with its name in the form package:id/TxtCurrentName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
