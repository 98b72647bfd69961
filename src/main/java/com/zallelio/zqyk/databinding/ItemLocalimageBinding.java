/*
 * Binds a layout with a LinearLayout root containing one ImageView, exposed as ivPost. inflate
 * creates the view and always routes it through bind, which fails with a NullPointerException
 * naming the ID if ivPost is absent. Otherwise it casts the root and builds the holder.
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

public final class ItemLocalimageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPost;

  private ItemLocalimageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPost) {
    this.rootView = rootView;
    this.ivPost = ivPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation; true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_localimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalimageBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup guards construction: a null ivPost skips the return and falls through to the
    // exception below, with id still set to R.id.ivPost.
    missingId: {
      id = R.id.ivPost;
      ImageView ivPost = rootView.findViewById(R.id.ivPost);
      if (ivPost == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root throws ClassCastException here.
      return new ItemLocalimageBinding((LinearLayout) rootView, ivPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
