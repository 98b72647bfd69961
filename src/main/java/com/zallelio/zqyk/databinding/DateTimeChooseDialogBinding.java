/*
 * Binds the date_time_choose_dialog layout to typed fields. The root is a LinearLayout holding a
 * title, separate date and time containers, four WheelView pickers and two buttons. inflate
 * creates the hierarchy and hands the root to bind. bind requires all nine children and throws
 * NullPointerException naming the first id it cannot find. Nothing here configures the wheels or
 * buttons, so callers do that after obtaining the binding.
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

public final class DateTimeChooseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dateLinearlayout;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final LinearLayout timeLinearlayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final WheelView wheelview1;

  @NonNull
  public final WheelView wheelview2;

  @NonNull
  public final WheelView wheelview3;

  @NonNull
  public final WheelView wheelview4;

  private DateTimeChooseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dateLinearlayout, @NonNull Button negativeButton,
      @NonNull Button positiveButton, @NonNull LinearLayout timeLinearlayout,
      @NonNull TextView title, @NonNull WheelView wheelview1, @NonNull WheelView wheelview2,
      @NonNull WheelView wheelview3, @NonNull WheelView wheelview4) {
    this.rootView = rootView;
    this.dateLinearlayout = dateLinearlayout;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.timeLinearlayout = timeLinearlayout;
    this.title = title;
    this.wheelview1 = wheelview1;
    this.wheelview2 = wheelview2;
    this.wheelview3 = wheelview3;
    this.wheelview4 = wheelview4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimeChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimeChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params here; the returned view is the layout's own
    // root.
    View root = inflater.inflate(R.layout.date_time_choose_dialog, parent, false);
    // parent must be non-null when attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimeChooseDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it identifies exactly the view that
    // was missing. Views later in the sequence are not searched at all.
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

      // The time container is checked between the buttons and the title. If the time container and
      // title are both missing, the message names time_linearlayout.
      id = R.id.time_linearlayout;
      LinearLayout timeLinearlayout = rootView.findViewById(id);
      if (timeLinearlayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wheelview1;
      // A view with this id whose class is not WheelView causes ClassCastException here rather
      // than the missing-view error.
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

      // This is the last check. The binding is built only once all nine lookups have returned
      // non-null.
      id = R.id.wheelview4;
      WheelView wheelview4 = rootView.findViewById(id);
      if (wheelview4 == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters exactly. The two LinearLayouts and
      // four WheelViews share types, so a swap would compile but bind the wrong views.
      return new DateTimeChooseDialogBinding((LinearLayout) rootView, dateLinearlayout,
          negativeButton, positiveButton, timeLinearlayout, title, wheelview1, wheelview2,
          wheelview3, wheelview4);
    }
    // Runs only after a break, and resolves the id held at that moment into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
