/*
 * Binds the views of a layout that has a header section and two text views to final fields, which
 * are checked once at bind time. inflate creates the view tree and delegates to bind. bind
 * resolves each child by ID, stops at the first one that is absent, and otherwise builds the
 * instance. rootView and mainShow name the same LinearLayout.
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

public final class ActivityIndexTopTabsCycleviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TxtFileNameSize;

  @NonNull
  public final LinearLayout layoutHead;

  @NonNull
  public final LinearLayout mainShow;

  @NonNull
  public final TextView txtName;

  /**
   * Reachable only from bind, so no instance can hold a null view.
   */
  private ActivityIndexTopTabsCycleviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TxtFileNameSize, @NonNull LinearLayout layoutHead,
      @NonNull LinearLayout mainShow, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.TxtFileNameSize = TxtFileNameSize;
    this.layoutHead = layoutHead;
    this.mainShow = mainShow;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndexTopTabsCycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexTopTabsCycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is a separate step, so the result is
    // always the inflated root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_index_top_tabs_cycleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndexTopTabsCycleviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.

    int id;
    missingId: {
      id = R.id.TxtFileNameSize;
      TextView TxtFileNameSize = rootView.findViewById(id);
      if (TxtFileNameSize == null) {
        break missingId;
      }

      id = R.id.layout_head;
      LinearLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      // mainShow is not looked up by ID. It is the root cast to LinearLayout, so this line can
      // throw ClassCastException but cannot cause a break.
      LinearLayout mainShow = (LinearLayout) rootView;

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      return new ActivityIndexTopTabsCycleviewBinding((LinearLayout) rootView, TxtFileNameSize,
          layoutHead, mainShow, txtName);
    }
    // id is reassigned before each lookup, so a null layoutHead reports layout_head here, not
    // TxtFileNameSize.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
