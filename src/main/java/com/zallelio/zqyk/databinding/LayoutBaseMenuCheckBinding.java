/*
 * Binds a LinearLayout-rooted layout with a head row containing a left ImageView and a title
 * TextView. inflate builds the view and passes its root to bind. bind exposes the root as
 * baseLayout and finds three children by ID, stopping at the first one missing. The private
 * constructor means every instance has all four views non-null.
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

public final class LayoutBaseMenuCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled by casting the root, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final LinearLayout layoutHead;

  @NonNull
  public final TextView tvTitle;

  private LayoutBaseMenuCheckBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseLayout, @NonNull ImageView btnLeft,
      @NonNull LinearLayout layoutHead, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.btnLeft = btnLeft;
    this.layoutHead = layoutHead;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseMenuCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseMenuCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; addView runs only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_base_menu_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseMenuCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any ID is recorded, and it cannot break out of the block. A root
      // that is not a LinearLayout therefore throws ClassCastException before any lookup, not the
      // missing-ID exception.
      LinearLayout baseLayout = (LinearLayout) rootView;

      // From here each lookup sets id first. If layout_head were absent, the block exits with id
      // at R.id.layout_head, and that name appears in the exception.
      id = R.id.btn_left;
      ImageView btnLeft = rootView.findViewById(R.id.btn_left);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.layout_head;
      LinearLayout layoutHead = rootView.findViewById(R.id.layout_head);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutBaseMenuCheckBinding((LinearLayout) rootView, baseLayout, btnLeft,
          layoutHead, tvTitle);
    }
    // Reached only by a break, so id always holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
