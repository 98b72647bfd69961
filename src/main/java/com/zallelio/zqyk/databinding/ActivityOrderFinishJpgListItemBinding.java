/*
 * Gives typed access to the single image view of the activity_order_finish_jpg_list_item layout.
 * inflate builds the view tree and bind checks for the image by id, returning the binding or
 * throwing a NullPointerException that names the id.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;

public final class ActivityOrderFinishJpgListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImgProducts;

  private ActivityOrderFinishJpgListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImgProducts) {
    this.rootView = rootView;
    this.ImgProducts = ImgProducts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderFinishJpgListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderFinishJpgListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout parameters from parent; the later
    // addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_finish_jpg_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderFinishJpgListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ImgProducts;
      ImageView ImgProducts = rootView.findViewById(id);
      if (ImgProducts == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after the image was found, so a root of any other
      // type fails with ClassCastException.
      return new ActivityOrderFinishJpgListItemBinding((LinearLayout) rootView, ImgProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
