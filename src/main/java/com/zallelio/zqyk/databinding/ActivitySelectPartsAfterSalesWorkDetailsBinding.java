/*
 * Wraps the root of the activity_select_parts_after_sales_work_details layout, which binds no
 * child views, so the binding holds only the root LinearLayout. Both inflate overloads create the
 * tree and pass it to bind, which rejects null and casts the root.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;

public final class ActivitySelectPartsAfterSalesWorkDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivitySelectPartsAfterSalesWorkDetailsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPartsAfterSalesWorkDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPartsAfterSalesWorkDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if requested, happens in the next
    // step and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_parts_after_sales_work_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPartsAfterSalesWorkDetailsBinding bind(@NonNull View rootView) {
    // No child lookup would touch rootView, so this check is what makes a null root fail with the
    // message rootView instead of producing a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ActivitySelectPartsAfterSalesWorkDetailsBinding((LinearLayout) rootView);
  }
}
