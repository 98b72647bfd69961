/*
 * Binds the activity_phone_login layout to typed fields: an error TextView, two ImageViews, a
 * Button, an EditText for input, a head container, a RelativeLayout, a plain View, a TextView and
 * a delete ImageView. inflate builds the views and hands the root to bind. bind looks up all ten
 * by ID in a fixed order and throws on the first that is absent. getRoot returns the root, which
 * must be a LinearLayout.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;

public final class ActivityPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TxtError;

  @NonNull
  public final ImageView appLog;

  /**
   * An ImageView here, while other layouts bind R.id.btn_left as a TextView. The type is checked
   * per layout by the cast in bind.
   */
  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final LinearLayout layoutHead;

  @NonNull
  public final RelativeLayout liner1;

  /**
   * Typed as plain View, so any view class under R.id.lineview is accepted.
   */
  @NonNull
  public final View lineview;

  @NonNull
  public final TextView pwdLoginOnClick;

  /**
   * Looked up last, so it is reported missing only once the nine views before it are found.
   */
  @NonNull
  public final ImageView toggleloginDelete;

  private ActivityPhoneLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView TxtError,
      @NonNull ImageView appLog, @NonNull ImageView btnLeft, @NonNull Button btnStart,
      @NonNull EditText etTel, @NonNull LinearLayout layoutHead, @NonNull RelativeLayout liner1,
      @NonNull View lineview, @NonNull TextView pwdLoginOnClick,
      @NonNull ImageView toggleloginDelete) {
    this.rootView = rootView;
    this.TxtError = TxtError;
    this.appLog = appLog;
    this.btnLeft = btnLeft;
    this.btnStart = btnStart;
    this.etTel = etTel;
    this.layoutHead = layoutHead;
    this.liner1 = liner1;
    this.lineview = lineview;
    this.pwdLoginOnClick = pwdLoginOnClick;
    this.toggleloginDelete = toggleloginDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.TxtError;
      TextView TxtError = (TextView) rootView.findViewById(id);
      if (TxtError == null) {
        break missingId;
      }

      // Snake-case IDs become camel-case fields: app_log to appLog, btn_left to btnLeft, btn_start
      // to btnStart, et_tel to etTel, layout_head to layoutHead.
      id = R.id.app_log;
      ImageView appLog = (ImageView) rootView.findViewById(id);
      if (appLog == null) {
        break missingId;
      }

      id = R.id.btn_left;
      ImageView btnLeft = (ImageView) rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_start;
      // If the view under R.id.btn_start is not a Button or a subclass, this cast throws
      // ClassCastException rather than the missing-view error.
      Button btnStart = (Button) rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.et_tel;
      EditText etTel = (EditText) rootView.findViewById(id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.layout_head;
      LinearLayout layoutHead = (LinearLayout) rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.liner1;
      RelativeLayout liner1 = (RelativeLayout) rootView.findViewById(id);
      if (liner1 == null) {
        break missingId;
      }

      id = R.id.lineview;
      // No cast, so only absence can fail this lookup.
      View lineview = rootView.findViewById(id);
      if (lineview == null) {
        break missingId;
      }

      id = R.id.pwdLoginOnClick;
      TextView pwdLoginOnClick = (TextView) rootView.findViewById(id);
      if (pwdLoginOnClick == null) {
        break missingId;
      }

      id = R.id.toggleloginDelete;
      ImageView toggleloginDelete = (ImageView) rootView.findViewById(id);
      if (toggleloginDelete == null) {
        break missingId;
      }

      // The unchecked root cast throws ClassCastException if the top element is not a
      // LinearLayout.
      return new ActivityPhoneLoginBinding((LinearLayout) rootView, TxtError, appLog, btnLeft,
          btnStart, etTel, layoutHead, liner1, lineview, pwdLoginOnClick, toggleloginDelete);
    }
    // id is the lookup that failed. If et_tel is absent, the four views before it were found and
    // the message names et_tel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
