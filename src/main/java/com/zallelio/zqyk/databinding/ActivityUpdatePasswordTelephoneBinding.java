/*
 * Inflates the activity_update_password_telephone layout and holds typed references to four
 * ClearWriteEditText fields, two Buttons, two ToggleButtons and a RelativeLayout, with a
 * LinearLayout as root. The inflate overloads create the view tree and hand it to bind. bind
 * checks nine ids in order and constructs the binding only when all resolve. Otherwise it throws a
 * NullPointerException that names the first id it could not find. Several field names are
 * camel-cased forms of snake_case ids, which matters when matching fields to the layout.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;
import com.zallelio.zqyk.widget.ClearWriteEditText;

public final class ActivityUpdatePasswordTelephoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the id edt_code.
   */
  @NonNull
  public final ClearWriteEditText edtCode;

  /**
   * Looked up by the id edt_phone.
   */
  @NonNull
  public final ClearWriteEditText edtPhone;

  @NonNull
  public final Button isbtncode;

  /**
   * A RelativeLayout nested inside the LinearLayout root, found by id rather than by cast.
   */
  @NonNull
  public final RelativeLayout liner1;

  /**
   * Looked up by the id new_password, and newPassword2 by new_password2.
   */
  @NonNull
  public final ClearWriteEditText newPassword;

  @NonNull
  public final ClearWriteEditText newPassword2;

  @NonNull
  public final ToggleButton toggleDelete;

  @NonNull
  public final ToggleButton togglenewDelete;

  /**
   * Looked up by the id update_pswd_confirm.
   */
  @NonNull
  public final Button updatePswdConfirm;

  /**
   * Private, so only bind creates instances, after every view has been found.
   */
  private ActivityUpdatePasswordTelephoneBinding(@NonNull LinearLayout rootView,
      @NonNull ClearWriteEditText edtCode, @NonNull ClearWriteEditText edtPhone,
      @NonNull Button isbtncode, @NonNull RelativeLayout liner1,
      @NonNull ClearWriteEditText newPassword, @NonNull ClearWriteEditText newPassword2,
      @NonNull ToggleButton toggleDelete, @NonNull ToggleButton togglenewDelete,
      @NonNull Button updatePswdConfirm) {
    this.rootView = rootView;
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.isbtncode = isbtncode;
    this.liner1 = liner1;
    this.newPassword = newPassword;
    this.newPassword2 = newPassword2;
    this.toggleDelete = toggleDelete;
    this.togglenewDelete = togglenewDelete;
    this.updatePswdConfirm = updatePswdConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePasswordTelephoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no parent-derived layout parameters here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePasswordTelephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_update_password_telephone, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordTelephoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups use the snake_case ids, and id keeps the latest one so a failed lookup can be
      // named after the block.
      id = R.id.edt_code;
      ClearWriteEditText edtCode = rootView.findViewById(id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      ClearWriteEditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.isbtncode;
      Button isbtncode = rootView.findViewById(id);
      if (isbtncode == null) {
        break missingId;
      }

      id = R.id.liner1;
      RelativeLayout liner1 = rootView.findViewById(id);
      if (liner1 == null) {
        break missingId;
      }

      id = R.id.new_password;
      ClearWriteEditText newPassword = rootView.findViewById(id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.new_password2;
      ClearWriteEditText newPassword2 = rootView.findViewById(id);
      if (newPassword2 == null) {
        break missingId;
      }

      id = R.id.toggleDelete;
      ToggleButton toggleDelete = rootView.findViewById(id);
      if (toggleDelete == null) {
        break missingId;
      }

      id = R.id.togglenewDelete;
      ToggleButton togglenewDelete = rootView.findViewById(id);
      if (togglenewDelete == null) {
        break missingId;
      }

      // Last lookup, so update_pswd_confirm is reported only when the eight earlier views exist.
      id = R.id.update_pswd_confirm;
      Button updatePswdConfirm = rootView.findViewById(id);
      if (updatePswdConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException. Argument order
      // must match the constructor, since the four ClearWriteEditText values share a type.
      return new ActivityUpdatePasswordTelephoneBinding((LinearLayout) rootView, edtCode, edtPhone,
          isbtncode, liner1, newPassword, newPassword2, toggleDelete, togglenewDelete,
          updatePswdConfirm);
    }
    // For example, if only toggleDelete is absent, id is R.id.toggleDelete, and the message ends
    // with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
