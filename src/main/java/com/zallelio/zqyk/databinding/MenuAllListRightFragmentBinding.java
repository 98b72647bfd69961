/*
 * Wraps the R.layout.menu_all_list_right_fragment view tree: a root LinearLayout holding a
 * TextView TxtClickTypeid and a ListView lvListView. Callers either inflate the layout, which
 * always routes through bind, or call bind on a root they inflated themselves. bind checks
 * TxtClickTypeid first, then lvListView, and throws for whichever lookup fails first.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;

public final class MenuAllListRightFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TxtClickTypeid;

  @NonNull
  public final ListView lvListView;

  private MenuAllListRightFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TxtClickTypeid, @NonNull ListView lvListView) {
    this.rootView = rootView;
    this.TxtClickTypeid = TxtClickTypeid;
    this.lvListView = lvListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuAllListRightFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuAllListRightFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters. When attachToParent is true, parent must
    // be non-null, because the view is then added to it with addView.
    View root = inflater.inflate(R.layout.menu_all_list_right_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuAllListRightFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.TxtClickTypeid;
      TextView TxtClickTypeid = rootView.findViewById(id);
      if (TxtClickTypeid == null) {
        break missingId;
      }

      id = R.id.lvListView;
      ListView lvListView = rootView.findViewById(id);
      if (lvListView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // makes bind throw ClassCastException instead of the missing-id exception.
      return new MenuAllListRightFragmentBinding((LinearLayout) rootView, TxtClickTypeid,
          lvListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
