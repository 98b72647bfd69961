/*
 * Gives typed access to the two views of the activity_choose_one_home_consultant_list layout,
 * whose root is a LinearLayout. inflate builds the tree from that layout and hands its root to
 * bind. bind finds both views by id and throws with the resource name of the first missing one;
 * otherwise it builds the binding through the private constructor.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;
import com.zallelio.zqyk.widget.NoScrollListView;

public final class ActivityChooseOneHomeConsultantListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollListView LVHomeConsultant;

  @NonNull
  public final EditText editQuery;

  private ActivityChooseOneHomeConsultantListBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollListView LVHomeConsultant, @NonNull EditText editQuery) {
    this.rootView = rootView;
    this.LVHomeConsultant = LVHomeConsultant;
    this.editQuery = editQuery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseOneHomeConsultantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseOneHomeConsultantListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning this layout's root. A given parent only lends layout params,
    // and attaching happens below only when asked for.
    View root = inflater.inflate(R.layout.activity_choose_one_home_consultant_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseOneHomeConsultantListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If LVHomeConsultant is absent, edit_query is never searched and the message names
      // LVHomeConsultant.
      id = R.id.LVHomeConsultant;
      NoScrollListView LVHomeConsultant = rootView.findViewById(id);
      if (LVHomeConsultant == null) {
        break missingId;
      }

      id = R.id.edit_query;
      EditText editQuery = rootView.findViewById(id);
      if (editQuery == null) {
        break missingId;
      }

      return new ActivityChooseOneHomeConsultantListBinding((LinearLayout) rootView,
          LVHomeConsultant, editQuery);
    }
    // Reached only through a break, so id is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
