/*
 * Gives typed access to the three child views of the activity_login_show_error_log layout plus its
 * LinearLayout root. inflate hands the inflated root to bind, which finds ImgClose, TxtError and
 * btn_ok in that order and throws on the first missing one, so a returned binding has no null
 * fields.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;

public final class ActivityLoginShowErrorLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImgClose;

  @NonNull
  public final TextView TxtError;

  @NonNull
  public final Button btnOk;

  private ActivityLoginShowErrorLogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImgClose, @NonNull TextView TxtError, @NonNull Button btnOk) {
    this.rootView = rootView;
    this.ImgClose = ImgClose;
    this.TxtError = TxtError;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginShowErrorLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginShowErrorLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout's own root for bind; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_login_show_error_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginShowErrorLogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // If several views are absent, only the first in this order is named; for example, a missing
    // ImgClose hides a missing btn_ok.
    missingId: {
      id = R.id.ImgClose;
      ImageView ImgClose = (ImageView) rootView.findViewById(id);
      if (ImgClose == null) {
        break missingId;
      }

      id = R.id.TxtError;
      TextView TxtError = (TextView) rootView.findViewById(id);
      if (TxtError == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = (Button) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      return new ActivityLoginShowErrorLogBinding((LinearLayout) rootView, ImgClose, TxtError,
          btnOk);
    }
    // id names the failed lookup; getResourceName converts it to a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
