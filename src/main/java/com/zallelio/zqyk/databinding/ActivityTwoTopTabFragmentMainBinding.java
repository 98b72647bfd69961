/*
 * Inflates the activity_two_top_tab_fragment_main layout and exposes its two inner LinearLayouts,
 * four TextViews and the root as final fields. inflate creates the view tree and bind resolves
 * every field by id in a fixed order. The private constructor receives only views that bind has
 * already found, so every field is non-null once an instance exists. A missing id aborts with a
 * NullPointerException naming the resource.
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

public final class ActivityTwoTopTabFragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutOne;

  @NonNull
  public final LinearLayout LotCheckDataTime;

  @NonNull
  public final TextView TxtCheckDataTime;

  @NonNull
  public final TextView Txtgoal;

  @NonNull
  public final TextView TxtpaybackPayment;

  @NonNull
  public final TextView TxtsalesPayment;

  @NonNull
  public final LinearLayout mainShow;

  /**
   * Private, so instances come only from bind, after each lookup has returned a view.
   */
  private ActivityTwoTopTabFragmentMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayoutOne, @NonNull LinearLayout LotCheckDataTime,
      @NonNull TextView TxtCheckDataTime, @NonNull TextView Txtgoal,
      @NonNull TextView TxtpaybackPayment, @NonNull TextView TxtsalesPayment,
      @NonNull LinearLayout mainShow) {
    this.rootView = rootView;
    this.LinearLayoutOne = LinearLayoutOne;
    this.LotCheckDataTime = LotCheckDataTime;
    this.TxtCheckDataTime = TxtCheckDataTime;
    this.Txtgoal = Txtgoal;
    this.TxtpaybackPayment = TxtpaybackPayment;
    this.TxtsalesPayment = TxtsalesPayment;
    this.mainShow = mainShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwoTopTabFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no LayoutParams from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwoTopTabFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. Any
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_two_top_tab_fragment_main, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwoTopTabFragmentMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on a break, it names the view that was not
      // found.
      id = R.id.LinearLayoutOne;
      LinearLayout LinearLayoutOne = rootView.findViewById(id);
      if (LinearLayoutOne == null) {
        break missingId;
      }

      id = R.id.LotCheckDataTime;
      LinearLayout LotCheckDataTime = rootView.findViewById(id);
      if (LotCheckDataTime == null) {
        break missingId;
      }

      id = R.id.TxtCheckDataTime;
      TextView TxtCheckDataTime = rootView.findViewById(id);
      if (TxtCheckDataTime == null) {
        break missingId;
      }

      id = R.id.Txtgoal;
      TextView Txtgoal = rootView.findViewById(id);
      if (Txtgoal == null) {
        break missingId;
      }

      id = R.id.TxtpaybackPayment;
      TextView TxtpaybackPayment = rootView.findViewById(id);
      if (TxtpaybackPayment == null) {
        break missingId;
      }

      id = R.id.TxtsalesPayment;
      TextView TxtsalesPayment = rootView.findViewById(id);
      if (TxtsalesPayment == null) {
        break missingId;
      }

      // Casting the root is not a lookup and leaves id untouched. The top element must be a
      // LinearLayout or this throws ClassCastException.
      LinearLayout mainShow = (LinearLayout) rootView;

      // Arguments follow the constructor's parameter order. The four TextViews share a type, so
      // swapping two of them would still compile but bind the wrong views.
      return new ActivityTwoTopTabFragmentMainBinding((LinearLayout) rootView, LinearLayoutOne,
          LotCheckDataTime, TxtCheckDataTime, Txtgoal, TxtpaybackPayment, TxtsalesPayment, mainShow
          );
    }
    // For example, if only TxtsalesPayment is absent, the five earlier lookups succeed, and id is
    // R.id.TxtsalesPayment when the exception is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
