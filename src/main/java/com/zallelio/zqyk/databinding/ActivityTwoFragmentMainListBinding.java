/*
 * Inflates the activity_two_fragment_main_list layout and keeps typed references to three of its
 * views. Both inflate overloads end in bind, which looks up each required child by id and builds
 * the instance only when all are found. If a view is missing, bind throws a NullPointerException
 * naming that resource, so a layout edit that drops or renames an id fails at bind time instead of
 * at first use.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;
import com.zallelio.zqyk.widget.NoScrollGridView;

public final class ActivityTwoFragmentMainListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollGridView LViewMessage;

  @NonNull
  public final LinearLayout mainShow;

  @NonNull
  public final TextView txtmanagertitle;

  private ActivityTwoFragmentMainListBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView LViewMessage, @NonNull LinearLayout mainShow,
      @NonNull TextView txtmanagertitle) {
    this.rootView = rootView;
    this.LViewMessage = LViewMessage;
    this.mainShow = mainShow;
    this.txtmanagertitle = txtmanagertitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwoFragmentMainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwoFragmentMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. The
    // parent only supplies layout parameters here, and attaching is done below.
    View root = inflater.inflate(R.layout.activity_two_fragment_main_list, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwoFragmentMainListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.LViewMessage;
      NoScrollGridView LViewMessage = rootView.findViewById(id);
      if (LViewMessage == null) {
        break missingId;
      }
      // mainShow is the root view itself, so the layout's top element must be a LinearLayout or
      // this cast throws ClassCastException.
      LinearLayout mainShow = (LinearLayout) rootView;

      id = R.id.txtmanagertitle;
      TextView txtmanagertitle = rootView.findViewById(id);
      if (txtmanagertitle == null) {
        break missingId;
      }

      return new ActivityTwoFragmentMainListBinding((LinearLayout) rootView, LViewMessage,
          mainShow, txtmanagertitle);
    }
    // id still holds the last id tried. For example, if LViewMessage is found but txtmanagertitle
    // is not, id is R.id.txtmanagertitle, and the message ends with its full name, such as
    // package:id/txtmanagertitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
