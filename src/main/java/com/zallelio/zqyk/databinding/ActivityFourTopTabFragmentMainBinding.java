/*
 * Gives typed access to the views of one tab page layout: two inner LinearLayouts and three text
 * views. Both inflate overloads inflate the layout and pass its root to bind, which can also be
 * called on a view that is already inflated. bind looks up each child by id in a fixed order and
 * wraps the results in the private constructor. The root is stored twice, as rootView and as
 * mainShow, so getRoot and the mainShow field return the same object.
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

/**
 * A view binding class for the following layout XML file: {@code
 * R.layout.activity_four_top_tab_fragment_main}
 */
public final class ActivityFourTopTabFragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutout;

  @NonNull
  public final LinearLayout LotCheckDataTime1;

  @NonNull
  public final TextView TxtCheckDataTime1;

  @NonNull
  public final TextView TxtdealCount;

  @NonNull
  public final TextView Txtgoal;

  @NonNull
  public final LinearLayout mainShow;

  /**
   * Reached only through bind. rootView and mainShow receive the same object there.
   */
  private ActivityFourTopTabFragmentMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayoutout, @NonNull LinearLayout LotCheckDataTime1,
      @NonNull TextView TxtCheckDataTime1, @NonNull TextView TxtdealCount,
      @NonNull TextView Txtgoal, @NonNull LinearLayout mainShow) {
    this.rootView = rootView;
    this.LinearLayoutout = LinearLayoutout;
    this.LotCheckDataTime1 = LotCheckDataTime1;
    this.TxtCheckDataTime1 = TxtCheckDataTime1;
    this.TxtdealCount = TxtdealCount;
    this.Txtgoal = Txtgoal;
    this.mainShow = mainShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFourTopTabFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFourTopTabFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from parent without attaching it. Attaching is then left to the explicit branch below.
    View root = inflater.inflate(R.layout.activity_four_top_tab_fragment_main, parent, false);
    // The one-argument overload always passes null and false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFourTopTabFragmentMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The five lookups run in field order, and only the earliest missing id is reported. For
    // example, if LinearLayoutout and LotCheckDataTime1 are found but TxtCheckDataTime1 is not,
    // the exception message ends in id/TxtCheckDataTime1.
    missingId: {
      id = R.id.LinearLayoutout;
      // findViewById is generic and infers its type from this assignment. If a view with this id
      // has a different class, the result is ClassCastException rather than the missing-view
      // exception.
      LinearLayout LinearLayoutout = rootView.findViewById(id);
      if (LinearLayoutout == null) {
        break missingId;
      }

      id = R.id.LotCheckDataTime1;
      LinearLayout LotCheckDataTime1 = rootView.findViewById(id);
      if (LotCheckDataTime1 == null) {
        break missingId;
      }

      id = R.id.TxtCheckDataTime1;
      TextView TxtCheckDataTime1 = rootView.findViewById(id);
      if (TxtCheckDataTime1 == null) {
        break missingId;
      }

      id = R.id.TxtdealCount;
      TextView TxtdealCount = rootView.findViewById(id);
      if (TxtdealCount == null) {
        break missingId;
      }

      id = R.id.Txtgoal;
      TextView Txtgoal = rootView.findViewById(id);
      if (Txtgoal == null) {
        break missingId;
      }

      // mainShow is taken from the root and is not looked up, so this entry can never cause the
      // missing-view exception. If the layout's root is not a LinearLayout, ClassCastException is
      // raised here.
      LinearLayout mainShow = (LinearLayout) rootView;

      return new ActivityFourTopTabFragmentMainBinding((LinearLayout) rootView, LinearLayoutout,
          LotCheckDataTime1, TxtCheckDataTime1, TxtdealCount, Txtgoal, mainShow);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view entry instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
