/*
 * Wraps the R.layout.menu_all_list_left_fragment view tree and exposes its TextView TxtClickTypeid
 * and ListView lv next to the root LinearLayout. Both inflate overloads end in bind. bind resolves
 * the two ids in that order and builds the object only when both are found. Otherwise it throws,
 * naming the first id that was absent.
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

public final class MenuAllListLeftFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TxtClickTypeid;

  @NonNull
  public final ListView lv;

  private MenuAllListLeftFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TxtClickTypeid, @NonNull ListView lv) {
    this.rootView = rootView;
    this.TxtClickTypeid = TxtClickTypeid;
    this.lv = lv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuAllListLeftFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no layout parameters from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuAllListLeftFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_all_list_left_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuAllListLeftFragmentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null. For example, if TxtClickTypeid is found but lv is not, the message
    // names lv.
    int id;
    missingId: {
      id = R.id.TxtClickTypeid;
      TextView TxtClickTypeid = rootView.findViewById(id);
      if (TxtClickTypeid == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      return new MenuAllListLeftFragmentBinding((LinearLayout) rootView, TxtClickTypeid, lv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
