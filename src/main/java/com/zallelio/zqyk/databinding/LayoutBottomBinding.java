/*
 * Binds a bottom-bar layout whose LinearLayout root holds four ImageViews and a nested
 * LinearLayout, exposing each as a public final field. The inflate overloads inflate the layout
 * and pass the root to bind. bind resolves all five child IDs in a fixed order and throws on the
 * first that is absent, so a constructed binding holds no null views.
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

public final class LayoutBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mImagefour;

  /**
   * Looked up by the ID main_bottom, so unlike a field filled by casting the root, this is a
   * separate view found by findViewById.
   */
  @NonNull
  public final LinearLayout mainBottom;

  @NonNull
  public final ImageView sealChat;

  @NonNull
  public final ImageView sealContactList;

  @NonNull
  public final ImageView sealFind;

  private LayoutBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView mImagefour,
      @NonNull LinearLayout mainBottom, @NonNull ImageView sealChat,
      @NonNull ImageView sealContactList, @NonNull ImageView sealFind) {
    this.rootView = rootView;
    this.mImagefour = mImagefour;
    this.mainBottom = mainBottom;
    this.sealChat = sealChat;
    this.sealContactList = sealContactList;
    this.sealFind = sealFind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving attachment and layout parameters to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout parameters without adding the
    // view. The add happens on the next line only when requested, and it requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in the order mImagefour, main_bottom, seal_chat, seal_contact_list,
    // seal_find. With several missing, only the first in that order is reported, because the block
    // exits at its null.
    missingId: {
      id = R.id.mImagefour;
      ImageView mImagefour = rootView.findViewById(R.id.mImagefour);
      if (mImagefour == null) {
        break missingId;
      }

      id = R.id.main_bottom;
      LinearLayout mainBottom = rootView.findViewById(R.id.main_bottom);
      if (mainBottom == null) {
        break missingId;
      }

      id = R.id.seal_chat;
      ImageView sealChat = rootView.findViewById(R.id.seal_chat);
      if (sealChat == null) {
        break missingId;
      }

      id = R.id.seal_contact_list;
      ImageView sealContactList = rootView.findViewById(R.id.seal_contact_list);
      if (sealContactList == null) {
        break missingId;
      }

      id = R.id.seal_find;
      ImageView sealFind = rootView.findViewById(R.id.seal_find);
      if (sealFind == null) {
        break missingId;
      }

      // The root is cast here, after all lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this point.
      return new LayoutBottomBinding((LinearLayout) rootView, mImagefour, mainBottom, sealChat,
          sealContactList, sealFind);
    }
    // Maps the recorded ID to its resource name, so a missing seal_find yields a message ending in
    // its id/seal_find name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
