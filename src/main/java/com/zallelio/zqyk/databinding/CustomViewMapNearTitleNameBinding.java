/*
 * Binds the custom_view_map_near_title_name layout, whose root is a LinearLayout, to one image
 * view and one text view. inflate creates the hierarchy and delegates to bind. bind requires both
 * children, checks markView before title, and throws NullPointerException naming the first one it
 * cannot find. No listeners or content are set here; the class only holds references.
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

public final class CustomViewMapNearTitleNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView markView;

  @NonNull
  public final TextView title;

  private CustomViewMapNearTitleNameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView markView, @NonNull TextView title) {
    this.rootView = rootView;
    this.markView = markView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewMapNearTitleNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewMapNearTitleNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the inflated layout's own root rather than the
    // parent, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.custom_view_map_near_title_name, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewMapNearTitleNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both children are missing, only markView is reported, because it is checked first.
      id = R.id.markView;
      ImageView markView = rootView.findViewById(id);
      if (markView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the bound view is a LinearLayout; a view of any other type throws
      // ClassCastException.
      return new CustomViewMapNearTitleNameBinding((LinearLayout) rootView, markView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
