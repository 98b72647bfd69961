/*
 * Holds typed references to the views of the activity_signing_performance_number_list layout.
 * Either inflate overload builds the view tree from that layout and hands the root to bind. bind
 * finds the list, the time text, the no-data text and the refresh layout by id, then passes them
 * with the root to the private constructor. All fields are final and set once, so a binding
 * reflects exactly the views found at bind time.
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

import com.cjj.MaterialRefreshLayout;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.widget.NoScrollListView;

public final class ActivitySigningPerformanceNumberListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to LinearLayout, so any other root type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollListView LViewMessage;

  @NonNull
  public final TextView TxtTime;

  @NonNull
  public final TextView mNoDataView;

  @NonNull
  public final MaterialRefreshLayout refreshlist;

  private ActivitySigningPerformanceNumberListBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollListView LViewMessage, @NonNull TextView TxtTime,
      @NonNull TextView mNoDataView, @NonNull MaterialRefreshLayout refreshlist) {
    this.rootView = rootView;
    this.LViewMessage = LViewMessage;
    this.TxtTime = TxtTime;
    this.mNoDataView = mNoDataView;
    this.refreshlist = refreshlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigningPerformanceNumberListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, is passed to the inflater only for layout parameters. Attaching is done
   * here by addView, so attachToParent set to true with a null parent fails with a
   * NullPointerException.
   */
  @NonNull
  public static ActivitySigningPerformanceNumberListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_signing_performance_number_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigningPerformanceNumberListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.LViewMessage;
      NoScrollListView LViewMessage = rootView.findViewById(id);
      if (LViewMessage == null) {
        break missingId;
      }

      id = R.id.TxtTime;
      TextView TxtTime = rootView.findViewById(id);
      if (TxtTime == null) {
        break missingId;
      }

      id = R.id.mNoDataView;
      TextView mNoDataView = rootView.findViewById(id);
      if (mNoDataView == null) {
        break missingId;
      }

      id = R.id.refreshlist;
      MaterialRefreshLayout refreshlist = rootView.findViewById(id);
      if (refreshlist == null) {
        break missingId;
      }

      return new ActivitySigningPerformanceNumberListBinding((LinearLayout) rootView, LViewMessage,
          TxtTime, mNoDataView, refreshlist);
    }
    // Reached only through a break, when id still holds the first id that was not found; its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
