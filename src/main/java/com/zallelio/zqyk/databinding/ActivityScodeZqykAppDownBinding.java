/*
 * Binds the activity_scode_zqyk_app_down layout to typed fields: a custom scroll view, an image
 * view with id iv_qr_code, a round head image and two text views. Both inflate overloads produce
 * the view tree and call bind on its root. bind locates the five children by id in order and
 * throws, naming the first one it cannot find. getRoot returns the LinearLayout root.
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
import com.zallelio.zqyk.widget.CircleImageView;
import com.zallelio.zqyk.widget.MyScrollView;

public final class ActivityScodeZqykAppDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyScrollView MyScrollViewGone;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final CircleImageView mineHeadImage;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final TextView mineRemark;

  private ActivityScodeZqykAppDownBinding(@NonNull LinearLayout rootView,
      @NonNull MyScrollView MyScrollViewGone, @NonNull ImageView ivQrCode,
      @NonNull CircleImageView mineHeadImage, @NonNull TextView mineName,
      @NonNull TextView mineRemark) {
    this.rootView = rootView;
    this.MyScrollViewGone = MyScrollViewGone;
    this.ivQrCode = ivQrCode;
    this.mineHeadImage = mineHeadImage;
    this.mineName = mineName;
    this.mineRemark = mineRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScodeZqykAppDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScodeZqykAppDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done separately so
    // that bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_scode_zqyk_app_down, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScodeZqykAppDownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten before every search, so when mine_headImage is the only missing view, the
    // first two lookups succeed and the error names mine_headImage.
    missingId: {
      id = R.id.MyScrollViewGone;
      MyScrollView MyScrollViewGone = rootView.findViewById(id);
      if (MyScrollViewGone == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.mine_headImage;
      CircleImageView mineHeadImage = rootView.findViewById(id);
      if (mineHeadImage == null) {
        break missingId;
      }

      id = R.id.mine_name;
      TextView mineName = rootView.findViewById(id);
      if (mineName == null) {
        break missingId;
      }

      id = R.id.mine_remark;
      TextView mineRemark = rootView.findViewById(id);
      if (mineRemark == null) {
        break missingId;
      }

      // The instance is built only after all five lookups succeed; the cast requires the root to
      // be a LinearLayout.
      return new ActivityScodeZqykAppDownBinding((LinearLayout) rootView, MyScrollViewGone, ivQrCode,
          mineHeadImage, mineName, mineRemark);
    }
    // getResourceName maps the stored id back to its resource name, so the exception text
    // identifies the layout child by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
