/*
 * Gives typed access to the views of the activity_open_bottom_menu_list_dialog layout, whose root
 * is a LinearLayout. Both inflate overloads end in bind, which finds each required child by id in
 * a fixed order. It builds the binding only when every lookup succeeds, and otherwise throws with
 * the name of the first id not found. The fields are final and set once in the private
 * constructor, so one instance always points at one view tree, and callers reach the whole tree
 * through getRoot.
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
import androidx.viewpager.widget.ViewPager;

import com.zallelio.zqyk.R;

public final class ActivityOpenBottomMenuListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TxtAddAllMenus;

  @NonNull
  public final ImageView TxtClose;

  @NonNull
  public final TextView TxtShowViewRole;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView imgleft;

  @NonNull
  public final ImageView imgright;

  @NonNull
  public final LinearLayout layoutHead;

  /**
   * Not found by id: bind stores the root view itself here, so this field and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutmRootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityOpenBottomMenuListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TxtAddAllMenus, @NonNull ImageView TxtClose,
      @NonNull TextView TxtShowViewRole, @NonNull ImageView btnLeft, @NonNull ImageView imgleft,
      @NonNull ImageView imgright, @NonNull LinearLayout layoutHead,
      @NonNull LinearLayout layoutmRootView, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.TxtAddAllMenus = TxtAddAllMenus;
    this.TxtClose = TxtClose;
    this.TxtShowViewRole = TxtShowViewRole;
    this.btnLeft = btnLeft;
    this.imgleft = imgleft;
    this.imgright = imgright;
    this.layoutHead = layoutHead;
    this.layoutmRootView = layoutmRootView;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenBottomMenuListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root gets no layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenBottomMenuListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it; attaching is
    // left to the flag below, and when attachToParent is true parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_open_bottom_menu_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenBottomMenuListDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the id before searching, so a break leaves id holding the view that was not
    // found, and the later lookups are skipped.
    missingId: {
      id = R.id.TxtAddAllMenus;
      TextView TxtAddAllMenus = rootView.findViewById(id);
      if (TxtAddAllMenus == null) {
        break missingId;
      }

      id = R.id.TxtClose;
      ImageView TxtClose = rootView.findViewById(id);
      if (TxtClose == null) {
        break missingId;
      }

      id = R.id.TxtShowViewRole;
      TextView TxtShowViewRole = rootView.findViewById(id);
      if (TxtShowViewRole == null) {
        break missingId;
      }

      id = R.id.btn_left;
      ImageView btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.imgleft;
      ImageView imgleft = rootView.findViewById(id);
      if (imgleft == null) {
        break missingId;
      }

      id = R.id.imgright;
      ImageView imgright = rootView.findViewById(id);
      if (imgright == null) {
        break missingId;
      }

      id = R.id.layout_head;
      LinearLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      // Casts the root without a lookup; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view exception.
      LinearLayout layoutmRootView = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityOpenBottomMenuListDialogBinding((LinearLayout) rootView, TxtAddAllMenus,
          TxtClose, TxtShowViewRole, btnLeft, imgleft, imgright, layoutHead, layoutmRootView,
          tvTitle, viewPager);
    }
    // Converts the failed id to its resource name, so if TxtClose were absent the message would
    // end with id/TxtClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
