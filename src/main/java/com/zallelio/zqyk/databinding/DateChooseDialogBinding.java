/*
 * Binds the date_choose_dialog layout: a LinearLayout root holding a title, a date container,
 * three WheelView pickers from the app's widget package, and positive and negative buttons.
 * inflate builds the hierarchy and passes the root to bind. bind resolves all seven children in a
 * fixed order, and the first one it cannot find aborts binding with a NullPointerException naming
 * its id. The class only holds view references. It sets no listeners, text or wheel state, so
 * callers must configure the views after binding.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;
import com.zallelio.zqyk.widget.datechoosedialog.WheelView;

public final class DateChooseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dateLinearlayout;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final WheelView wheelview1;

  @NonNull
  public final WheelView wheelview2;

  @NonNull
  public final WheelView wheelview3;

  private DateChooseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dateLinearlayout, @NonNull Button negativeButton,
      @NonNull Button positiveButton, @NonNull TextView title, @NonNull WheelView wheelview1,
      @NonNull WheelView wheelview2, @NonNull WheelView wheelview3) {
    this.rootView = rootView;
    this.dateLinearlayout = dateLinearlayout;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
    this.wheelview1 = wheelview1;
    this.wheelview2 = wheelview2;
    this.wheelview3 = wheelview3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form uses no parent, leaving the root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the dialog layout's root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.date_choose_dialog, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateChooseDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run date_linearlayout, negativeButton, positiveButton, title, then wheelview1 to
    // wheelview3, and only the first missing view is reported. For example, if both wheelview2 and
    // wheelview3 are absent, the message names wheelview2.
    missingId: {
      id = R.id.date_linearlayout;
      LinearLayout dateLinearlayout = rootView.findViewById(id);
      if (dateLinearlayout == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      Button negativeButton = rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wheelview1;
      // findViewById's generic return type is inferred from the declared WheelView variable. A
      // view with this id but of another class throws ClassCastException at this assignment
      // instead of taking the break path.
      WheelView wheelview1 = rootView.findViewById(id);
      if (wheelview1 == null) {
        break missingId;
      }

      id = R.id.wheelview2;
      WheelView wheelview2 = rootView.findViewById(id);
      if (wheelview2 == null) {
        break missingId;
      }

      id = R.id.wheelview3;
      WheelView wheelview3 = rootView.findViewById(id);
      if (wheelview3 == null) {
        break missingId;
      }

      // Three constructor parameters share the WheelView type, so swapping arguments here would
      // still compile but bind the wrong wheels.
      return new DateChooseDialogBinding((LinearLayout) rootView, dateLinearlayout, negativeButton,
          positiveButton, title, wheelview1, wheelview2, wheelview3);
    }
    // Converts the numeric id left over from the failed step into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
