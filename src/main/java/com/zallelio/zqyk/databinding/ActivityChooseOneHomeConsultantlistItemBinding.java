/*
 * Gives typed access to the views of the activity_choose_one_home_consultantlist_item layout,
 * whose root is a LinearLayout. inflate builds the tree and hands its root to bind, which looks up
 * two views by id and throws with the resource name of the first missing one. Otherwise bind calls
 * the private constructor, so every instance holds non-null views.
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

public final class ActivityChooseOneHomeConsultantlistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollListView LViewMessage;

  /**
   * Not a child view: bind stores the root here, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout mainShow;

  @NonNull
  public final TextView txtmanagertitle;

  private ActivityChooseOneHomeConsultantlistItemBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollListView LViewMessage, @NonNull LinearLayout mainShow,
      @NonNull TextView txtmanagertitle) {
    this.rootView = rootView;
    this.LViewMessage = LViewMessage;
    this.mainShow = mainShow;
    this.txtmanagertitle = txtmanagertitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseOneHomeConsultantlistItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseOneHomeConsultantlistItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning this layout's root for bind. A given parent only lends layout
    // params, and the attach below happens only when asked for.
    View root = inflater.inflate(R.layout.activity_choose_one_home_consultantlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseOneHomeConsultantlistItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.LViewMessage;
      NoScrollListView LViewMessage = rootView.findViewById(id);
      if (LViewMessage == null) {
        break missingId;
      }

      // This cast sits between the two lookups, so a root that is not a LinearLayout throws
      // ClassCastException after LViewMessage is found but before txtmanagertitle is searched.
      LinearLayout mainShow = (LinearLayout) rootView;

      id = R.id.txtmanagertitle;
      TextView txtmanagertitle = rootView.findViewById(id);
      if (txtmanagertitle == null) {
        break missingId;
      }

      return new ActivityChooseOneHomeConsultantlistItemBinding((LinearLayout) rootView,
          LViewMessage, mainShow, txtmanagertitle);
    }
    // Reached only through a break, so id is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
