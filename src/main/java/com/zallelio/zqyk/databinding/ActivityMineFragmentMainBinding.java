/*
 * Holds typed references to the thirteen child views of the activity_mine_fragment_main layout,
 * including a MaterialRefreshLayout, a custom scroll view and a circular image view, so callers
 * need no findViewById calls of their own. inflate creates the layout and optionally attaches it,
 * then hands the root to bind. bind looks each view up in a fixed order and constructs the binding
 * only when every lookup succeeds. No public field refers to the root, so the outer LinearLayout
 * is reachable only through getRoot.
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

import com.cjj.MaterialRefreshLayout;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.widget.CircleImageView;
import com.zallelio.zqyk.widget.MyScrollView;

public final class ActivityMineFragmentMainBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the passed view to LinearLayout when it builds the
   * instance, so a layout with a different root type cannot produce a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImageSCodeView;

  @NonNull
  public final LinearLayout LinSet;

  @NonNull
  public final LinearLayout LinearLayout2;

  @NonNull
  public final LinearLayout LinearLayout3;

  @NonNull
  public final LinearLayout LinearLayout4;

  @NonNull
  public final MyScrollView MyScrollViewGone;

  @NonNull
  public final TextView TxtmyMessageCount;

  @NonNull
  public final TextView TxtroleNames;

  @NonNull
  public final TextView TxtshopName;

  @NonNull
  public final CircleImageView mineHeadImage;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final TextView mineRemark;

  @NonNull
  public final MaterialRefreshLayout refresh;

  private ActivityMineFragmentMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageSCodeView, @NonNull LinearLayout LinSet,
      @NonNull LinearLayout LinearLayout2, @NonNull LinearLayout LinearLayout3,
      @NonNull LinearLayout LinearLayout4, @NonNull MyScrollView MyScrollViewGone,
      @NonNull TextView TxtmyMessageCount, @NonNull TextView TxtroleNames,
      @NonNull TextView TxtshopName, @NonNull CircleImageView mineHeadImage,
      @NonNull TextView mineName, @NonNull TextView mineRemark,
      @NonNull MaterialRefreshLayout refresh) {
    this.rootView = rootView;
    this.ImageSCodeView = ImageSCodeView;
    this.LinSet = LinSet;
    this.LinearLayout2 = LinearLayout2;
    this.LinearLayout3 = LinearLayout3;
    this.LinearLayout4 = LinearLayout4;
    this.MyScrollViewGone = MyScrollViewGone;
    this.TxtmyMessageCount = TxtmyMessageCount;
    this.TxtroleNames = TxtroleNames;
    this.TxtshopName = TxtshopName;
    this.mineHeadImage = mineHeadImage;
    this.mineName = mineName;
    this.mineRemark = mineRemark;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against, so the
    // caller must supply LayoutParams when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout root that bind
    // expects rather than the parent. Passing a parent with attachToParent true attaches the root
    // once, through addView; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_mine_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineFragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit: a break skips the return and lands on
    // the throw below, and success leaves only through the return. Lookups run in field order and
    // match an id anywhere in the root's subtree.
    missingId: {
      id = R.id.ImageSCodeView;
      ImageView ImageSCodeView = rootView.findViewById(id);
      if (ImageSCodeView == null) {
        break missingId;
      }

      id = R.id.LinSet;
      LinearLayout LinSet = rootView.findViewById(id);
      if (LinSet == null) {
        break missingId;
      }

      id = R.id.LinearLayout2;
      LinearLayout LinearLayout2 = rootView.findViewById(id);
      if (LinearLayout2 == null) {
        break missingId;
      }

      id = R.id.LinearLayout3;
      LinearLayout LinearLayout3 = rootView.findViewById(id);
      if (LinearLayout3 == null) {
        break missingId;
      }

      id = R.id.LinearLayout4;
      LinearLayout LinearLayout4 = rootView.findViewById(id);
      if (LinearLayout4 == null) {
        break missingId;
      }

      id = R.id.MyScrollViewGone;
      // The generic findViewById result is cast on assignment, so a view under this id that is not
      // a MyScrollView throws ClassCastException instead of taking the missing-view path; the same
      // holds for every typed lookup here.
      MyScrollView MyScrollViewGone = rootView.findViewById(id);
      if (MyScrollViewGone == null) {
        break missingId;
      }

      id = R.id.TxtmyMessageCount;
      TextView TxtmyMessageCount = rootView.findViewById(id);
      if (TxtmyMessageCount == null) {
        break missingId;
      }

      id = R.id.TxtroleNames;
      TextView TxtroleNames = rootView.findViewById(id);
      if (TxtroleNames == null) {
        break missingId;
      }

      id = R.id.TxtshopName;
      TextView TxtshopName = rootView.findViewById(id);
      if (TxtshopName == null) {
        break missingId;
      }

      // The fields mineHeadImage, mineName and mineRemark are read from the underscore ids
      // mine_headImage, mine_name and mine_remark, so an error message shows the id spelling, not
      // the field name.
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

      id = R.id.refresh;
      MaterialRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups pass, so a missing child is reported as
      // NullPointerException even when the root type is also wrong.
      return new ActivityMineFragmentMainBinding((LinearLayout) rootView, ImageSCodeView, LinSet,
          LinearLayout2, LinearLayout3, LinearLayout4, MyScrollViewGone, TxtmyMessageCount,
          TxtroleNames, TxtshopName, mineHeadImage, mineName, mineRemark, refresh);
    }
    // id still holds the lookup that failed; for example, if refresh alone is absent, every
    // earlier lookup has succeeded and the message names refresh in the resource
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
