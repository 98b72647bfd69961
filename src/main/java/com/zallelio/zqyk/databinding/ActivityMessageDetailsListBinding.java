/*
 * Binds the activity_message_details_list layout: a LinearLayout root holding a NoScrollListView,
 * two TextViews and a SmartRefreshLayout. inflate inflates without attaching, adds the root to
 * parent when asked, then calls bind. bind finds each child by id in field order and returns a
 * fully set binding, or throws a NullPointerException naming the first id it could not find.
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

public final class ActivityMessageDetailsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollListView LViewMessage;

  @NonNull
  public final TextView TxtCurrentTime;

  @NonNull
  public final TextView mNoDataView;

  /**
   * The layout element must be a SmartRefreshLayout or a subclass of it, otherwise the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshlist;

  private ActivityMessageDetailsListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMessageDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so parent only supplies layout parameters; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_message_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailsListBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up, reported if that view is missing
    int id;
    // Lookups run in field order and the first null ends the block. For example, if the layout has
    // LViewMessage and TxtCurrentTime but no mNoDataView, the error names mNoDataView and
    // refreshlist is never searched.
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

      // The root is cast to LinearLayout only after all four lookups succeed, so a root of another
      // class fails here with ClassCastException.
      return new ActivityMessageDetailsListBinding((LinearLayout) rootView, LViewMessage,
          TxtCurrentTime, mNoDataView, refreshlist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
