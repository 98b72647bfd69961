/*
 * Binds the layout_dialog_top_title layout to a LinearLayout root, four LinearLayout containers
 * BtnCheckType1 to BtnCheckType4 and four CheckBoxes IsCheckButton1 to IsCheckButton4. bind looks
 * up the four containers first and then the four CheckBoxes. It builds the holder only if all
 * eight are found. Both inflate overloads end in bind.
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

public final class LayoutDialogTopTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the lookup in bind requires the view with this ID to be a
   * LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout BtnCheckType1;

  @NonNull
  public final LinearLayout BtnCheckType2;

  @NonNull
  public final LinearLayout BtnCheckType3;

  @NonNull
  public final LinearLayout BtnCheckType4;

  /**
   * A CheckBox, so its checked state is read and set through the CompoundButton methods.
   */
  @NonNull
  public final CheckBox IsCheckButton1;

  @NonNull
  public final CheckBox IsCheckButton2;

  @NonNull
  public final CheckBox IsCheckButton3;

  @NonNull
  public final CheckBox IsCheckButton4;

  /**
   * Private; only bind calls it, with all eight views already checked for null.
   */
  private LayoutDialogTopTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout BtnCheckType1, @NonNull LinearLayout BtnCheckType2,
      @NonNull LinearLayout BtnCheckType3, @NonNull LinearLayout BtnCheckType4,
      @NonNull CheckBox IsCheckButton1, @NonNull CheckBox IsCheckButton2,
      @NonNull CheckBox IsCheckButton3, @NonNull CheckBox IsCheckButton4) {
    this.rootView = rootView;
    this.BtnCheckType1 = BtnCheckType1;
    this.BtnCheckType2 = BtnCheckType2;
    this.BtnCheckType3 = BtnCheckType3;
    this.BtnCheckType4 = BtnCheckType4;
    this.IsCheckButton1 = IsCheckButton1;
    this.IsCheckButton2 = IsCheckButton2;
    this.IsCheckButton3 = IsCheckButton3;
    this.IsCheckButton4 = IsCheckButton4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_top_title, parent, false);
    // Attaching happens here instead of in the inflater call above. A null parent with
    // attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTopTitleBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw below with id holding the failing ID.
    missingId: {
      id = R.id.BtnCheckType1;
      LinearLayout BtnCheckType1 = rootView.findViewById(id);
      if (BtnCheckType1 == null) {
        break missingId;
      }

      id = R.id.BtnCheckType2;
      LinearLayout BtnCheckType2 = rootView.findViewById(id);
      if (BtnCheckType2 == null) {
        break missingId;
      }

      id = R.id.BtnCheckType3;
      LinearLayout BtnCheckType3 = rootView.findViewById(id);
      if (BtnCheckType3 == null) {
        break missingId;
      }

      id = R.id.BtnCheckType4;
      LinearLayout BtnCheckType4 = rootView.findViewById(id);
      if (BtnCheckType4 == null) {
        break missingId;
      }

      id = R.id.IsCheckButton1;
      // If the view with this ID is not a CheckBox, the assignment throws ClassCastException
      // instead of reaching the null check.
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

      return new LayoutDialogTopTitleBinding((LinearLayout) rootView, BtnCheckType1, BtnCheckType2,
          BtnCheckType3, BtnCheckType4, IsCheckButton1, IsCheckButton2, IsCheckButton3,
          IsCheckButton4);
    }
    // If all four containers exist but IsCheckButton2 is missing, the message ends in
    // id/IsCheckButton2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
