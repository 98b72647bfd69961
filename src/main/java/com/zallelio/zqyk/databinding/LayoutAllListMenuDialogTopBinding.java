/*
 * Binds a layout whose LinearLayout root has no children looked up by ID, so the binding exposes
 * only the root. inflate creates the view and passes it to bind, which rejects null and casts the
 * root.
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

public final class LayoutAllListMenuDialogTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutAllListMenuDialogTopBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllListMenuDialogTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllListMenuDialogTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only below, and only when attachToParent is true; in that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_all_list_menu_dialog_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllListMenuDialogTopBinding bind(@NonNull View rootView) {
    // Without child lookups this null check is all that bind verifies before the cast, which
    // itself throws ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutAllListMenuDialogTopBinding((LinearLayout) rootView);
  }
}
