/*
 * Binds the activity_completion_of_work_order_map_list_item layout. inflate builds the tree and
 * passes its root to bind, which finds the TxtdateTime and TxtdealCount TextViews by id and throws
 * naming the first one missing. Besides getRoot, the root is also exposed as the public field
 * mRootView.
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

public final class ActivityCompletionOfWorkOrderMapListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TxtdateTime;

  @NonNull
  public final TextView TxtdealCount;

  /**
   * Same object as the root returned by getRoot. bind sets it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout mRootView;

  private ActivityCompletionOfWorkOrderMapListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TxtdateTime, @NonNull TextView TxtdealCount,
      @NonNull LinearLayout mRootView) {
    this.rootView = rootView;
    this.TxtdateTime = TxtdateTime;
    this.TxtdealCount = TxtdealCount;
    this.mRootView = mRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompletionOfWorkOrderMapListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompletionOfWorkOrderMapListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. A true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_completion_of_work_order_map_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompletionOfWorkOrderMapListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.TxtdateTime;
      TextView TxtdateTime = rootView.findViewById(id);
      if (TxtdateTime == null) {
        break missingId;
      }

      id = R.id.TxtdealCount;
      TextView TxtdealCount = rootView.findViewById(id);
      if (TxtdealCount == null) {
        break missingId;
      }

      // The root is used directly, so the item layout's top element must be a LinearLayout or this
      // cast throws ClassCastException. No null check is needed because rootView is the argument
      // itself.
      LinearLayout mRootView = (LinearLayout) rootView;

      return new ActivityCompletionOfWorkOrderMapListItemBinding((LinearLayout) rootView,
          TxtdateTime, TxtdealCount, mRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
