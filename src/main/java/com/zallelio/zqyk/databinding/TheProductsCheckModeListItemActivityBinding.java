/*
 * Wraps the the_products_check_mode_list_item_activity layout, a LinearLayout root holding a
 * RadioButton, an inner LinearLayout and a TextView. Inflation routes through bind, which finds
 * these three children by id and throws if any is missing, so every field of a returned binding is
 * non-null.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;

public final class TheProductsCheckModeListItemActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton ImgIsSelected;

  @NonNull
  public final LinearLayout LayoutCurrentHome;

  @NonNull
  public final TextView TVCurrentName;

  private TheProductsCheckModeListItemActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton ImgIsSelected, @NonNull LinearLayout LayoutCurrentHome,
      @NonNull TextView TVCurrentName) {
    this.rootView = rootView;
    this.ImgIsSelected = ImgIsSelected;
    this.LayoutCurrentHome = LayoutCurrentHome;
    this.TVCurrentName = TVCurrentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TheProductsCheckModeListItemActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TheProductsCheckModeListItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true it must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.the_products_check_mode_list_item_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TheProductsCheckModeListItemActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // All three children are separate lookups, so each can end the block, and id names whichever
    // failed first.
    missingId: {
      id = R.id.ImgIsSelected;
      RadioButton ImgIsSelected = rootView.findViewById(id);
      if (ImgIsSelected == null) {
        break missingId;
      }

      id = R.id.LayoutCurrentHome;
      // LayoutCurrentHome is found by id inside the root rather than being the root, so it may be
      // any LinearLayout in the tree with that id, including the root itself if it carries that
      // id.
      LinearLayout LayoutCurrentHome = rootView.findViewById(id);
      if (LayoutCurrentHome == null) {
        break missingId;
      }

      id = R.id.TVCurrentName;
      TextView TVCurrentName = rootView.findViewById(id);
      if (TVCurrentName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root has another type throws
      // ClassCastException here.
      return new TheProductsCheckModeListItemActivityBinding((LinearLayout) rootView,
          ImgIsSelected, LayoutCurrentHome, TVCurrentName);
    }
    // For example, if only TVCurrentName is absent, the message ends with the resource name for
    // R.id.TVCurrentName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
