/*
 * Binds the activity_performance_details_list layout to typed fields. inflate creates the layout
 * and passes its root to bind, which finds a TextView and a LinearLayout by ID and builds the
 * instance. getRoot returns the root, which must be a LinearLayout.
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

public final class ActivityPerformanceDetailsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.btn_left, an ID also used in other layouts; in this layout the view must
   * be a TextView or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final LinearLayout layoutHead;

  private ActivityPerformanceDetailsListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLeft, @NonNull LinearLayout layoutHead) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.layoutHead = layoutHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerformanceDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerformanceDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. attachToParent true needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_performance_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerformanceDetailsListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Snake-case IDs map to camel-case fields: btn_left to btnLeft, layout_head to layoutHead.
      id = R.id.btn_left;
      TextView btnLeft = (TextView) rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.layout_head;
      LinearLayout layoutHead = (LinearLayout) rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      return new ActivityPerformanceDetailsListBinding((LinearLayout) rootView, btnLeft, layoutHead);
    }
    // If btn_left is missing, layout_head is never tried and the message names btn_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
