/*
 * Binds the activity_message_list layout: a LinearLayout root holding a RecyclerView, a TextView
 * and a SmartRefreshLayout. inflate inflates without attaching, adds the root to parent if asked,
 * then calls bind. bind finds each child by id in field order and returns a fully set binding, or
 * throws a NullPointerException naming the first missing id.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed RecyclerView here, while the details list binding types the same R.id.LViewMessage as
   * NoScrollListView; ids are shared across layouts, so each binding's cast follows its own
   * layout's element class.
   */
  @NonNull
  public final RecyclerView LViewMessage;

  @NonNull
  public final TextView imgwushuju;

  @NonNull
  public final SmartRefreshLayout refreshlist;

  private ActivityMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView LViewMessage, @NonNull TextView imgwushuju,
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
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so parent only supplies layout parameters; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up, reported if that view is missing
    int id;
    missingId: {
      id = R.id.LViewMessage;
      RecyclerView LViewMessage = rootView.findViewById(id);
      if (LViewMessage == null) {
        break missingId;
      }

      id = R.id.imgwushuju;
      TextView imgwushuju = rootView.findViewById(id);
      if (imgwushuju == null) {
        break missingId;
      }

      // refreshlist is the same id used in the details list layout; both bindings expect a
      // SmartRefreshLayout, and any other class throws ClassCastException in the assignment.
      id = R.id.refreshlist;
      SmartRefreshLayout refreshlist = rootView.findViewById(id);
      if (refreshlist == null) {
        break missingId;
      }

      return new ActivityMessageListBinding((LinearLayout) rootView, LViewMessage, imgwushuju,
          refreshlist);
    }
    // Reached only through a break, with id left at the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
