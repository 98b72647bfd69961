/*
 * Binds a layout with a FrameLayout root holding one ImageView and one TextView, exposing both as
 * public final fields. inflate creates the view tree and passes its root to bind, which looks up
 * the image first and then the label by ID. If either lookup returns null, bind throws instead of
 * building the object, so callers never receive a binding with missing views.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;

public final class FragmentPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView fragmentPagerImg;

  @NonNull
  public final TextView fragmentPagerTextLabel;

  private FragmentPagerBinding(@NonNull FrameLayout rootView, @NonNull ImageView fragmentPagerImg,
      @NonNull TextView fragmentPagerTextLabel) {
    this.rootView = rootView;
    this.fragmentPagerImg = fragmentPagerImg;
    this.fragmentPagerTextLabel = fragmentPagerTextLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that layout parameters still come from parent; the explicit
    // addView only runs when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.fragment_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPagerBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that the exception after the block can name whichever
    // view was missing. For example, if the image is found but the label is not, id holds
    // R.id.fragment_pager_text_label at the break.
    missingId: {
      id = R.id.fragment_pager_img;
      ImageView fragmentPagerImg = rootView.findViewById(R.id.fragment_pager_img);
      if (fragmentPagerImg == null) {
        break missingId;
      }

      id = R.id.fragment_pager_text_label;
      TextView fragmentPagerTextLabel = rootView.findViewById(R.id.fragment_pager_text_label);
      if (fragmentPagerTextLabel == null) {
        break missingId;
      }

      // Root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new FragmentPagerBinding((FrameLayout) rootView, fragmentPagerImg,
          fragmentPagerTextLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
