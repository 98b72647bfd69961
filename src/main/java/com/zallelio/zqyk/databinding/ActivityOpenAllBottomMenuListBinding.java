/*
 * Binds the activity_open_all_bottom_menu_list layout, exposing a NoScrollListView and a
 * MaterialRefreshLayout under a LinearLayout root. inflate creates the layout and passes the root
 * to bind. bind looks both views up and builds the instance only when both are present, so callers
 * never see a null field.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cjj.MaterialRefreshLayout;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.widget.NoScrollListView;

public final class ActivityOpenAllBottomMenuListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollListView OpenAllBottomMenuList;

  @NonNull
  public final MaterialRefreshLayout refreshlist;

  private ActivityOpenAllBottomMenuListBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollListView OpenAllBottomMenuList,
      @NonNull MaterialRefreshLayout refreshlist) {
    this.rootView = rootView;
    this.OpenAllBottomMenuList = OpenAllBottomMenuList;
    this.refreshlist = refreshlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenAllBottomMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAllBottomMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; the parent
    // still supplies LayoutParams for it. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_open_all_bottom_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenAllBottomMenuListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.OpenAllBottomMenuList;
      NoScrollListView OpenAllBottomMenuList = rootView.findViewById(id);
      if (OpenAllBottomMenuList == null) {
        break missingId;
      }

      id = R.id.refreshlist;
      // Here refreshlist must be a MaterialRefreshLayout; the findViewById result is cast on
      // assignment, so a view of another type under this id throws ClassCastException instead of
      // taking the missing-view path.
      MaterialRefreshLayout refreshlist = rootView.findViewById(id);
      if (refreshlist == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a missing child is reported before any
      // root type mismatch.
      return new ActivityOpenAllBottomMenuListBinding((LinearLayout) rootView,
          OpenAllBottomMenuList, refreshlist);
    }
    // Only a break reaches this point, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
