/*
 * Gives typed access to the views of one follow-up customer list item: four text views and the
 * main_show container. Both inflate overloads inflate the layout and pass its root to bind. bind
 * can also be called on a view that is already inflated. bind looks up each view once, checks it
 * is present and hands all of them to the private constructor. The fields are final, so the same
 * view objects are held for the binding's whole life.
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

/**
 * A view binding class for the following layout XML file: {@code
 * R.layout.activity_follow_upcustomer_list_item}
 */
public final class ActivityFollowUpcustomerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TxtPhone;

  @NonNull
  public final TextView TxtUserName;

  @NonNull
  public final TextView Txtaddress;

  @NonNull
  public final TextView TxtsalesName;

  @NonNull
  public final LinearLayout mainShow;

  /**
   * Private, so bind is the only way to get an instance, and every reference it receives has
   * already been checked as non-null.
   */
  private ActivityFollowUpcustomerListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TxtPhone, @NonNull TextView TxtUserName, @NonNull TextView Txtaddress,
      @NonNull TextView TxtsalesName, @NonNull LinearLayout mainShow) {
    this.rootView = rootView;
    this.TxtPhone = TxtPhone;
    this.TxtUserName = TxtUserName;
    this.Txtaddress = Txtaddress;
    this.TxtsalesName = TxtsalesName;
    this.mainShow = mainShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowUpcustomerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowUpcustomerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_follow_upcustomer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowUpcustomerListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id that was not found.
    // For example, if TxtPhone is found but TxtUserName is not, the message ends in
    // id/TxtUserName.
    missingId: {
      id = R.id.TxtPhone;
      TextView TxtPhone = rootView.findViewById(id);
      if (TxtPhone == null) {
        break missingId;
      }

      id = R.id.TxtUserName;
      TextView TxtUserName = rootView.findViewById(id);
      if (TxtUserName == null) {
        break missingId;
      }

      id = R.id.Txtaddress;
      TextView Txtaddress = rootView.findViewById(id);
      if (Txtaddress == null) {
        break missingId;
      }

      id = R.id.TxtsalesName;
      TextView TxtsalesName = rootView.findViewById(id);
      if (TxtsalesName == null) {
        break missingId;
      }

      id = R.id.main_show;
      // main_show is found by lookup like the text views, so a layout with no view of that id
      // fails here.
      LinearLayout mainShow = rootView.findViewById(id);
      if (mainShow == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // raises ClassCastException here instead of the missing-view exception.
      return new ActivityFollowUpcustomerListItemBinding((LinearLayout) rootView, TxtPhone,
          TxtUserName, Txtaddress, TxtsalesName, mainShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
