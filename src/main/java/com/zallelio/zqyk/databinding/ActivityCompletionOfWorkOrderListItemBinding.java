/*
 * Binds the activity_completion_of_work_order_list_item layout, whose root must be a LinearLayout
 * containing TextViews with ids TxtdealCount and TxtrealName. The inflate overloads build the tree
 * and hand its root to bind, which looks both views up and returns a binding only when both are
 * found.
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

public final class ActivityCompletionOfWorkOrderListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TxtdealCount;

  @NonNull
  public final TextView TxtrealName;

  private ActivityCompletionOfWorkOrderListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TxtdealCount, @NonNull TextView TxtrealName) {
    this.rootView = rootView;
    this.TxtdealCount = TxtdealCount;
    this.TxtrealName = TxtrealName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompletionOfWorkOrderListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompletionOfWorkOrderListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The optional addView below is the only attachment, and it needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.activity_completion_of_work_order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompletionOfWorkOrderListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // TxtdealCount is checked first, so if both views are missing the error names TxtdealCount.
      id = R.id.TxtdealCount;
      TextView TxtdealCount = rootView.findViewById(id);
      if (TxtdealCount == null) {
        break missingId;
      }

      id = R.id.TxtrealName;
      TextView TxtrealName = rootView.findViewById(id);
      if (TxtrealName == null) {
        break missingId;
      }

      return new ActivityCompletionOfWorkOrderListItemBinding((LinearLayout) rootView, TxtdealCount,
          TxtrealName);
    }
    // getResourceName turns the failing int id into its full resource name for the message. A
    // missing view ends in a NullPointerException rather than a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
