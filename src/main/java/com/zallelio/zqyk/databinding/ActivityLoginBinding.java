/*
 * Gives typed access to the views of the activity_login layout, with one final field per view,
 * each set once in the private constructor. inflate inflates the layout and hands its root to
 * bind. bind looks up each of the fourteen child views by id in a fixed order and throws on the
 * first one missing, so a returned binding never holds a null field. The root must be a
 * LinearLayout and is returned by getRoot.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zallelio.zqyk.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TxtError;

  @NonNull
  public final TextView agreementView;

  /**
   * Some field names drop the underscores of their ids; this one is bound from R.id.app_log, so
   * search the layout by the id rather than the field name.
   */
  @NonNull
  public final ImageView appLog;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final TextInputEditText etPwd;

  @NonNull
  public final TextInputEditText etTel;

  @NonNull
  public final CheckBox ischeckAgree;

  @NonNull
  public final RelativeLayout liner1;

  @NonNull
  public final RelativeLayout liner21;

  /**
   * Both lineview fields are plain View and are looked up without a cast, so a view of any class
   * carrying these ids is accepted.
   */
  @NonNull
  public final View lineview;

  @NonNull
  public final View lineview1;

  @NonNull
  public final TextView phoneLoginOnClick;

  @NonNull
  public final ToggleButton togglePwd;

  @NonNull
  public final ImageView toggleloginDelete;

  /**
   * Only bind calls this, after all fourteen lookups succeed; it stores references without
   * checking them.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView TxtError,
      @NonNull TextView agreementView, @NonNull ImageView appLog, @NonNull Button btnStart,
      @NonNull TextInputEditText etPwd, @NonNull TextInputEditText etTel,
      @NonNull CheckBox ischeckAgree, @NonNull RelativeLayout liner1,
      @NonNull RelativeLayout liner21, @NonNull View lineview, @NonNull View lineview1,
      @NonNull TextView phoneLoginOnClick, @NonNull ToggleButton togglePwd,
      @NonNull ImageView toggleloginDelete) {
    this.rootView = rootView;
    this.TxtError = TxtError;
    this.agreementView = agreementView;
    this.appLog = appLog;
    this.btnStart = btnStart;
    this.etPwd = etPwd;
    this.etTel = etTel;
    this.ischeckAgree = ischeckAgree;
    this.liner1 = liner1;
    this.liner21 = liner21;
    this.lineview = lineview;
    this.lineview1 = lineview1;
    this.phoneLoginOnClick = phoneLoginOnClick;
    this.togglePwd = togglePwd;
    this.toggleloginDelete = toggleloginDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is otherwise called on it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's root rather than parent, which bind
    // requires; parent still sets that root's layout parameters.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already holding this layout; a root that is not a LinearLayout passes every
   * lookup and then fails the cast when the result is built.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves id pointing at the failed lookup; for example, with both et_pwd and
    // togglePwd absent, the message names et_pwd because it is searched first.
    missingId: {
      id = R.id.TxtError;
      TextView TxtError = (TextView) rootView.findViewById(id);
      if (TxtError == null) {
        break missingId;
      }

      id = R.id.agreementView;
      TextView agreementView = (TextView) rootView.findViewById(id);
      if (agreementView == null) {
        break missingId;
      }

      id = R.id.app_log;
      ImageView appLog = (ImageView) rootView.findViewById(id);
      if (appLog == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button btnStart = (Button) rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      // A view with this id that is not a TextInputEditText throws ClassCastException here, not
      // the missing-view exception.
      TextInputEditText etPwd = (TextInputEditText) rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_tel;
      TextInputEditText etTel = (TextInputEditText) rootView.findViewById(id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.ischeck_agree;
      CheckBox ischeckAgree = (CheckBox) rootView.findViewById(id);
      if (ischeckAgree == null) {
        break missingId;
      }

      id = R.id.liner1;
      RelativeLayout liner1 = (RelativeLayout) rootView.findViewById(id);
      if (liner1 == null) {
        break missingId;
      }

      id = R.id.liner21;
      RelativeLayout liner21 = (RelativeLayout) rootView.findViewById(id);
      if (liner21 == null) {
        break missingId;
      }

      id = R.id.lineview;
      View lineview = rootView.findViewById(id);
      if (lineview == null) {
        break missingId;
      }

      id = R.id.lineview1;
      View lineview1 = rootView.findViewById(id);
      if (lineview1 == null) {
        break missingId;
      }

      id = R.id.phoneLoginOnClick;
      TextView phoneLoginOnClick = (TextView) rootView.findViewById(id);
      if (phoneLoginOnClick == null) {
        break missingId;
      }

      id = R.id.togglePwd;
      ToggleButton togglePwd = (ToggleButton) rootView.findViewById(id);
      if (togglePwd == null) {
        break missingId;
      }

      id = R.id.toggleloginDelete;
      ImageView toggleloginDelete = (ImageView) rootView.findViewById(id);
      if (toggleloginDelete == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so no field of the result is null.
      return new ActivityLoginBinding((LinearLayout) rootView, TxtError, agreementView, appLog,
          btnStart, etPwd, etTel, ischeckAgree, liner1, liner21, lineview, lineview1,
          phoneLoginOnClick, togglePwd, toggleloginDelete);
    }
    // getResourceName gives the package:type/entry name of the failed id, so the message shows a
    // readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
