/*
 * Keeps typed references to the views of the activity_red_envelopes layout. The inflate methods
 * build the tree and hand its root to bind, which requires all five children by id. bind throws on
 * the first one missing before creating an instance.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;
import com.zallelio.zqyk.widget.CircleImageView;

public final class ActivityRedEnvelopesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final FrameLayout expire;

  @NonNull
  public final ImageView qrImageView;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView userName;

  /**
   * Private, so instances come only from bind, after all five views were found.
   */
  private ActivityRedEnvelopesBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarView, @NonNull FrameLayout expire,
      @NonNull ImageView qrImageView, @NonNull TextView shopName, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.expire = expire;
    this.qrImageView = qrImageView;
    this.shopName = shopName;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedEnvelopesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by hand after inflation and only when attachToParent is true; that path
   * needs a non-null parent. The parent still supplies the root's layout parameters.
   */
  @NonNull
  public static ActivityRedEnvelopesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_red_envelopes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the whole subtree. findViewById is generic, so a view of the wrong class with a
   * matching id throws ClassCastException.
   */
  @NonNull
  public static ActivityRedEnvelopesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each id is written before its lookup. For example, if avatarView and expire exist but
    // qrImageView does not, id is R.id.qrImageView when the break exits.
    missingId: {
      id = R.id.avatarView;
      CircleImageView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.expire;
      FrameLayout expire = rootView.findViewById(id);
      if (expire == null) {
        break missingId;
      }

      id = R.id.qrImageView;
      ImageView qrImageView = rootView.findViewById(id);
      if (qrImageView == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityRedEnvelopesBinding((LinearLayout) rootView, avatarView, expire,
          qrImageView, shopName, userName);
    }
    // Only reached via a break; getResourceName gives a name such as package:id/qrImageView for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
