/*
 * Holds typed references to the three check boxes and three LinearLayout rows of the
 * popupwindow_add layout. The inflate methods build that layout and pass the result to bind, which
 * can also be called on a tree built elsewhere. bind finds each view by id in a fixed order,
 * throws on the first one missing, and only then calls the private constructor, so each field of a
 * binding refers to a found view and getRoot returns the tree's LinearLayout top.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;

public final class PopupwindowAddBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout with any other root class fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox IsCheckButton1;

  @NonNull
  public final CheckBox IsCheckButton2;

  @NonNull
  public final CheckBox IsCheckButton3;

  @NonNull
  public final LinearLayout reAddfriends;

  @NonNull
  public final LinearLayout reChatroom;

  @NonNull
  public final LinearLayout reScanner;

  /**
   * Private so that bind is the only caller and each argument comes from a lookup that succeeded.
   */
  private PopupwindowAddBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox IsCheckButton1, @NonNull CheckBox IsCheckButton2,
      @NonNull CheckBox IsCheckButton3, @NonNull LinearLayout reAddfriends,
      @NonNull LinearLayout reChatroom, @NonNull LinearLayout reScanner) {
    this.rootView = rootView;
    this.IsCheckButton1 = IsCheckButton1;
    this.IsCheckButton2 = IsCheckButton2;
    this.IsCheckButton3 = IsCheckButton3;
    this.reAddfriends = reAddfriends;
    this.reChatroom = reChatroom;
    this.reScanner = reScanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false gives the root LayoutParams suited to the parent
    // without adding it; attaching is done below only on request.
    View root = inflater.inflate(R.layout.popupwindow_add, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowAddBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.IsCheckButton1;
      // findViewById is generic, so this assignment casts; a view with this id but not a CheckBox
      // throws ClassCastException instead of the missing-view error.
      CheckBox IsCheckButton1 = rootView.findViewById(id);
      if (IsCheckButton1 == null) {
        break missingId;
      }

      id = R.id.IsCheckButton2;
      CheckBox IsCheckButton2 = rootView.findViewById(id);
      if (IsCheckButton2 == null) {
        break missingId;
      }

      id = R.id.IsCheckButton3;
      CheckBox IsCheckButton3 = rootView.findViewById(id);
      if (IsCheckButton3 == null) {
        break missingId;
      }

      // Ids with underscores map to camel-case fields, so re_addfriends is read into reAddfriends.
      id = R.id.re_addfriends;
      LinearLayout reAddfriends = rootView.findViewById(id);
      if (reAddfriends == null) {
        break missingId;
      }

      id = R.id.re_chatroom;
      LinearLayout reChatroom = rootView.findViewById(id);
      if (reChatroom == null) {
        break missingId;
      }

      id = R.id.re_scanner;
      LinearLayout reScanner = rootView.findViewById(id);
      if (reScanner == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; any break skips to the throw below.
      return new PopupwindowAddBinding((LinearLayout) rootView, IsCheckButton1, IsCheckButton2,
          IsCheckButton3, reAddfriends, reChatroom, reScanner);
    }
    // id still holds the first id that was not found; if both IsCheckButton2 and re_scanner are
    // absent, the message names IsCheckButton2 because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
