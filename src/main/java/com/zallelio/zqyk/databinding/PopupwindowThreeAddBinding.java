/*
 * Holds typed references to the four check boxes and four LinearLayout rows of the
 * popupwindow_three_add layout. Both inflate methods build that layout and pass the result to
 * bind, which can also be used on an existing tree. bind looks up each view by id in a fixed
 * order, throws NullPointerException naming the first one it cannot find, and only calls the
 * private constructor when all eight exist. The fields are final once set, and getRoot returns the
 * LinearLayout the lookups were made from.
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

public final class PopupwindowThreeAddBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout whose root is another class fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set only by the constructor after bind has found the view, so
   * none is null on a live binding.
   */
  @NonNull
  public final CheckBox IsCheckButton1;

  @NonNull
  public final CheckBox IsCheckButton2;

  @NonNull
  public final CheckBox IsCheckButton3;

  @NonNull
  public final CheckBox IsCheckButton4;

  @NonNull
  public final LinearLayout reAddfriends;

  @NonNull
  public final LinearLayout reChatroom;

  @NonNull
  public final LinearLayout reSellingout;

  @NonNull
  public final LinearLayout reService365;

  /**
   * Private so that bind is the only caller; it takes the root plus the eight views in the same
   * order bind finds them.
   */
  private PopupwindowThreeAddBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox IsCheckButton1, @NonNull CheckBox IsCheckButton2,
      @NonNull CheckBox IsCheckButton3, @NonNull CheckBox IsCheckButton4,
      @NonNull LinearLayout reAddfriends, @NonNull LinearLayout reChatroom,
      @NonNull LinearLayout reSellingout, @NonNull LinearLayout reService365) {
    this.rootView = rootView;
    this.IsCheckButton1 = IsCheckButton1;
    this.IsCheckButton2 = IsCheckButton2;
    this.IsCheckButton3 = IsCheckButton3;
    this.IsCheckButton4 = IsCheckButton4;
    this.reAddfriends = reAddfriends;
    this.reChatroom = reChatroom;
    this.reSellingout = reSellingout;
    this.reService365 = reService365;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowThreeAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams until some caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowThreeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false gives the root LayoutParams suited to the parent
    // without adding it; the add is done just below, only on request.
    View root = inflater.inflate(R.layout.popupwindow_three_add, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowThreeAddBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.IsCheckButton1;
      // findViewById is generic, so this assignment casts; a view with this id but not a CheckBox
      // throws ClassCastException rather than the missing-view error.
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

      id = R.id.IsCheckButton4;
      CheckBox IsCheckButton4 = rootView.findViewById(id);
      if (IsCheckButton4 == null) {
        break missingId;
      }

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

      id = R.id.re_sellingout;
      LinearLayout reSellingout = rootView.findViewById(id);
      if (reSellingout == null) {
        break missingId;
      }

      // Ids with underscores map to camel-case fields, so re_service365 is read into reService365.
      id = R.id.re_service365;
      LinearLayout reService365 = rootView.findViewById(id);
      if (reService365 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; any break skips this and goes to the throw
      // below.
      return new PopupwindowThreeAddBinding((LinearLayout) rootView, IsCheckButton1, IsCheckButton2,
          IsCheckButton3, IsCheckButton4, reAddfriends, reChatroom, reSellingout, reService365);
    }
    // id still holds the first id not found; if both IsCheckButton4 and re_chatroom are absent,
    // the message names IsCheckButton4 because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
