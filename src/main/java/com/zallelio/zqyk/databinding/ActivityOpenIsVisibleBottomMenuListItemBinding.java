/*
 * Gives typed access to the row views of the activity_open_is_visible_bottom_menu_list_item
 * layout. inflate creates the row and hands it to bind, which checks the text and icon children by
 * id and either returns the binding or throws naming the missing one.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;

public final class ActivityOpenIsVisibleBottomMenuListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutClick;

  @NonNull
  public final TextView TxtMenuName;

  @NonNull
  public final ImageView Txtico;

  private ActivityOpenIsVisibleBottomMenuListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayoutClick, @NonNull TextView TxtMenuName,
      @NonNull ImageView Txtico) {
    this.rootView = rootView;
    this.LinearLayoutClick = LinearLayoutClick;
    this.TxtMenuName = TxtMenuName;
    this.Txtico = Txtico;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenIsVisibleBottomMenuListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenIsVisibleBottomMenuListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so the root is added to parent
    // only when attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_open_is_visible_bottom_menu_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenIsVisibleBottomMenuListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The clickable container is the root itself, not a child, so a click listener set on
      // LinearLayoutClick covers the whole row; a root that is not a LinearLayout fails this cast.
      LinearLayout LinearLayoutClick = (LinearLayout) rootView;

      id = R.id.TxtMenuName;
      TextView TxtMenuName = rootView.findViewById(id);
      if (TxtMenuName == null) {
        break missingId;
      }

      id = R.id.Txtico;
      ImageView Txtico = rootView.findViewById(id);
      if (Txtico == null) {
        break missingId;
      }

      return new ActivityOpenIsVisibleBottomMenuListItemBinding((LinearLayout) rootView,
          LinearLayoutClick, TxtMenuName, Txtico);
    }
    // Reached only after a break; id still holds the lookup that failed, for example R.id.Txtico
    // when the icon is absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
