/*
 * Wraps the layout_show_list_menu_dialog_top layout with only its LinearLayout root. bind looks up
 * no child views, so it just checks the root and casts it.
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

public final class LayoutShowListMenuDialogTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutShowListMenuDialogTopBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowListMenuDialogTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowListMenuDialogTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_show_list_menu_dialog_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowListMenuDialogTopBinding bind(@NonNull View rootView) {
    // With no lookups, nothing else would dereference rootView. A cast of null succeeds, so this
    // check is what makes a null argument fail rather than produce a holder around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new LayoutShowListMenuDialogTopBinding((LinearLayout) rootView);
  }
}
