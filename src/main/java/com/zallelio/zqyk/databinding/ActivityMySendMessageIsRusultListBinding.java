/*
 * Binds the activity_my_send_message_is_rusult_list layout, exposing a NoScrollListView, a
 * TextView and a SmartRefreshLayout held under its LinearLayout root. inflate produces the root
 * and passes it to bind, which finds the three children in order. An instance exists only when all
 * three are found, so a caller never sees a null field.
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

public final class ActivityMySendMessageIsRusultListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollListView LViewMessage;

  @NonNull
  public final TextView imgwushuju;

  @NonNull
  public final SmartRefreshLayout refreshlist;

  /**
   * Private, so bind's null checks cannot be bypassed by direct construction.
   */
  private ActivityMySendMessageIsRusultListBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollListView LViewMessage, @NonNull TextView imgwushuju,
      @NonNull SmartRefreshLayout refreshlist) {
    this.rootView = rootView;
    this.LViewMessage = LViewMessage;
    this.imgwushuju = imgwushuju;
    this.refreshlist = refreshlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySendMessageIsRusultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySendMessageIsRusultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind needs; when
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_send_message_is_rusult_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySendMessageIsRusultListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.LViewMessage;
      NoScrollListView LViewMessage = rootView.findViewById(id);
      if (LViewMessage == null) {
        break missingId;
      }

      id = R.id.imgwushuju;
      TextView imgwushuju = rootView.findViewById(id);
      if (imgwushuju == null) {
        break missingId;
      }

      id = R.id.refreshlist;
      // The view under refreshlist must be a SmartRefreshLayout; the assignment casts the
      // findViewById result, so a view of another type throws ClassCastException rather than
      // reaching the missing-view message.
      SmartRefreshLayout refreshlist = rootView.findViewById(id);
      if (refreshlist == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a LinearLayout fails only after every child
      // has been found.
      return new ActivityMySendMessageIsRusultListBinding((LinearLayout) rootView, LViewMessage,
          imgwushuju, refreshlist);
    }
    // Only a break reaches here; id names the first lookup that returned null, e.g. imgwushuju if
    // both it and refreshlist are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
