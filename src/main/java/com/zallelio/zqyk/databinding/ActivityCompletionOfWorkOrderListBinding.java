/*
 * Binds the activity_completion_of_work_order_list layout to typed fields. Either inflate overload
 * builds the view tree and passes its root to bind, which finds the NoScrollListView, the two
 * TextViews and the SmartRefreshLayout by id and stores them with the root. bind checks each id in
 * turn and throws on the first one it cannot find, so any binding it returns holds four non-null
 * child views. The root is cast to LinearLayout, so the layout's top element must be one.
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

public final class ActivityCompletionOfWorkOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollListView LViewMessage;

  @NonNull
  public final TextView TxtCurrentTime;

  @NonNull
  public final TextView mNoDataView;

  @NonNull
  public final SmartRefreshLayout refreshlist;

  private ActivityCompletionOfWorkOrderListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCompletionOfWorkOrderListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the inflated root gets no layout params from a
    // parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompletionOfWorkOrderListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below, so the view
    // handed to bind is always the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_completion_of_work_order_list, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompletionOfWorkOrderListBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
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

      return new ActivityCompletionOfWorkOrderListBinding((LinearLayout) rootView, LViewMessage,
          TxtCurrentTime, mNoDataView, refreshlist);
    }
    // id still holds the id whose lookup failed. If TxtCurrentTime and refreshlist were both
    // absent, the checks stop at TxtCurrentTime and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
