/*
 * Gives typed access to the seven views of the activity_check_phone_login layout, whose root is a
 * LinearLayout. inflate builds the tree from that layout and hands its root to bind, which looks
 * up each view by id and throws with the resource name of the first one missing. Instances come
 * only from bind through the private constructor, so their fields are all non-null and never
 * change.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;

public final class ActivityCheckPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TxtError;

  @NonNull
  public final TextView TxtShowPhone;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final EditText etTelCode;

  @NonNull
  public final CheckBox ischeckAgree;

  @NonNull
  public final View lineview;

  @NonNull
  public final Button mGetCode;

  private ActivityCheckPhoneLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView TxtError,
      @NonNull TextView TxtShowPhone, @NonNull Button btnStart, @NonNull EditText etTelCode,
      @NonNull CheckBox ischeckAgree, @NonNull View lineview, @NonNull Button mGetCode) {
    this.rootView = rootView;
    this.TxtError = TxtError;
    this.TxtShowPhone = TxtShowPhone;
    this.btnStart = btnStart;
    this.etTelCode = etTelCode;
    this.ischeckAgree = ischeckAgree;
    this.lineview = lineview;
    this.mGetCode = mGetCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning this layout's root for bind. A given parent only lends layout
    // params, and the attach below happens only when asked for.
    View root = inflater.inflate(R.layout.activity_check_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPhoneLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order. If TxtError is found but TxtShowPhone is not, id holds
      // R.id.TxtShowPhone when the block is left, and the later views are never searched.
      id = R.id.TxtError;
      TextView TxtError = rootView.findViewById(id);
      if (TxtError == null) {
        break missingId;
      }

      id = R.id.TxtShowPhone;
      TextView TxtShowPhone = rootView.findViewById(id);
      if (TxtShowPhone == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.et_tel_code;
      EditText etTelCode = rootView.findViewById(id);
      if (etTelCode == null) {
        break missingId;
      }

      id = R.id.ischeck_agree;
      CheckBox ischeckAgree = rootView.findViewById(id);
      if (ischeckAgree == null) {
        break missingId;
      }

      id = R.id.lineview;
      View lineview = rootView.findViewById(id);
      if (lineview == null) {
        break missingId;
      }

      id = R.id.mGetCode;
      Button mGetCode = rootView.findViewById(id);
      if (mGetCode == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded, so a root that is not a
      // LinearLayout fails with ClassCastException rather than with the missing-view message.
      return new ActivityCheckPhoneLoginBinding((LinearLayout) rootView, TxtError, TxtShowPhone,
          btnStart, etTelCode, ischeckAgree, lineview, mGetCode);
    }
    // Reached only through a break, so id is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
