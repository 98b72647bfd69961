/*
 * Gives typed access to the activity_payment_histogram_details_list layout, a LinearLayout with a
 * NoScrollListView, two text views and a SmartRefreshLayout. Both inflate overloads reach bind,
 * which checks the four children by id in a fixed order. It either builds the binding or throws a
 * NullPointerException naming the first id not found.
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
import com.zallelio.zqyk.widget.NoScrollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPaymentHistogramDetailsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollListView LViewMessage;

  @NonNull
  public final TextView TxtCurrentTime;

  @NonNull
  public final TextView mNoDataView;

  /**
   * Typed as SmartRefreshLayout, so the view under the refreshlist id must be that class for the
   * lookup in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshlist;

  private ActivityPaymentHistogramDetailsListBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollListView LViewMessage, @NonNull TextView TxtCurrentTime,
      @NonNull TextView mNoDataView, @NonNull SmartRefreshLayout refreshlist) {
    this.rootView = rootView;
    this.LViewMessage = LViewMessage;
    this.TxtCurrentTime = TxtCurrentTime;
    this.mNoDataView = mNoDataView;
    this.refreshlist = refreshlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentHistogramDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentHistogramDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout parameters come from parent; the add
    // below depends on attachToParent and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_histogram_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentHistogramDetailsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order, so a layout missing both mNoDataView and refreshlist reports
    // mNoDataView, the one reached first.
    missingId: {
      id = R.id.LViewMessage;
      NoScrollListView LViewMessage = rootView.findViewById(id);
      if (LViewMessage == null) {
        break missingId;
      }

      id = R.id.TxtCurrentTime;
      TextView TxtCurrentTime = rootView.findViewById(id);
      if (TxtCurrentTime == null) {
        break missingId;
      }

      id = R.id.mNoDataView;
      TextView mNoDataView = rootView.findViewById(id);
      if (mNoDataView == null) {
        break missingId;
      }

      id = R.id.refreshlist;
      SmartRefreshLayout refreshlist = rootView.findViewById(id);
      if (refreshlist == null) {
        break missingId;
      }

      return new ActivityPaymentHistogramDetailsListBinding((LinearLayout) rootView, LViewMessage,
          TxtCurrentTime, mNoDataView, refreshlist);
    }
    // id still holds the last id tried, which is the one whose lookup returned null;
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
