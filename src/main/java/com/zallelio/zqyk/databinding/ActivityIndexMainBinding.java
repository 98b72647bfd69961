/*
 * Gives typed access to the views of the main screen layout. The layout holds a MyViewPager for
 * page content, a bottom bar inside a FrameLayout with home, dynamic-state, integral and me
 * entries plus a scan image, a RelativeLayout container and a text view. Both inflate overloads
 * inflate the layout and pass its root to bind, which can also be called directly on an inflated
 * view. bind looks up all 13 child views by id, including every bottom-bar entry and its image. It
 * then passes them with the root to the private constructor. Unlike bindings that reuse the root
 * as a field, the only root reference here is rootView.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;
import com.zallelio.zqyk.indexscanicon.customview.MyViewPager;

/**
 * A view binding class for the following layout XML file: {@code
 * R.layout.activity_index_main}
 */
public final class ActivityIndexMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TxtShowSumNumber;

  /**
   * Each of the four bottom-bar LinearLayouts is paired with an ImageView field whose resource id
   * adds _image, for example index_bottom_bar_home with index_bottom_bar_home_image.
   */
  @NonNull
  public final LinearLayout indexBottomBarDynamicState;

  @NonNull
  public final ImageView indexBottomBarDynamicStateImage;

  @NonNull
  public final LinearLayout indexBottomBarHome;

  @NonNull
  public final ImageView indexBottomBarHomeImage;

  @NonNull
  public final LinearLayout indexBottomBarIntegral;

  @NonNull
  public final ImageView indexBottomBarIntegralImage;

  @NonNull
  public final LinearLayout indexBottomBarMe;

  @NonNull
  public final ImageView indexBottomBarMeImage;

  /**
   * Scan is an ImageView with no surrounding LinearLayout field, unlike the four other bottom-bar
   * entries.
   */
  @NonNull
  public final ImageView indexBottomBarScan;

  @NonNull
  public final FrameLayout indexFlBottomBar;

  @NonNull
  public final RelativeLayout indexRlContain;

  /**
   * Typed as MyViewPager from the app's indexscanicon.customview package. The view with this id
   * must be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final MyViewPager indexVpFragmentListTop;

  /**
   * Takes 14 arguments: rootView plus 13 views. Four LinearLayouts and five ImageViews share
   * types, so swapping two arguments of the same type compiles but binds the wrong views.
   */
  private ActivityIndexMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TxtShowSumNumber, @NonNull LinearLayout indexBottomBarDynamicState,
      @NonNull ImageView indexBottomBarDynamicStateImage, @NonNull LinearLayout indexBottomBarHome,
      @NonNull ImageView indexBottomBarHomeImage, @NonNull LinearLayout indexBottomBarIntegral,
      @NonNull ImageView indexBottomBarIntegralImage, @NonNull LinearLayout indexBottomBarMe,
      @NonNull ImageView indexBottomBarMeImage, @NonNull ImageView indexBottomBarScan,
      @NonNull FrameLayout indexFlBottomBar, @NonNull RelativeLayout indexRlContain,
      @NonNull MyViewPager indexVpFragmentListTop) {
    this.rootView = rootView;
    this.TxtShowSumNumber = TxtShowSumNumber;
    this.indexBottomBarDynamicState = indexBottomBarDynamicState;
    this.indexBottomBarDynamicStateImage = indexBottomBarDynamicStateImage;
    this.indexBottomBarHome = indexBottomBarHome;
    this.indexBottomBarHomeImage = indexBottomBarHomeImage;
    this.indexBottomBarIntegral = indexBottomBarIntegral;
    this.indexBottomBarIntegralImage = indexBottomBarIntegralImage;
    this.indexBottomBarMe = indexBottomBarMe;
    this.indexBottomBarMeImage = indexBottomBarMeImage;
    this.indexBottomBarScan = indexBottomBarScan;
    this.indexFlBottomBar = indexFlBottomBar;
    this.indexRlContain = indexRlContain;
    this.indexVpFragmentListTop = indexVpFragmentListTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndexMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets layout params come from parent. Attaching is
    // deferred to the explicit addView step below.
    View root = inflater.inflate(R.layout.activity_index_main, parent, false);
    // The one-argument overload always passes null and false, so it never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndexMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before every lookup, so a break leaves it at the id that failed. For
    // example, if index_bottom_bar_home is found but index_bottom_bar_home_image is not, the
    // message ends in id/index_bottom_bar_home_image.
    missingId: {
      id = R.id.TxtShowSumNumber;
      TextView TxtShowSumNumber = rootView.findViewById(id);
      if (TxtShowSumNumber == null) {
        break missingId;
      }

      // Resource ids use underscores while the fields are camelCase. The failure message reports
      // the resource name, for example index_bottom_bar_dynamic_state, not the field name
      // indexBottomBarDynamicState.
      id = R.id.index_bottom_bar_dynamic_state;
      LinearLayout indexBottomBarDynamicState = rootView.findViewById(id);
      if (indexBottomBarDynamicState == null) {
        break missingId;
      }

      id = R.id.index_bottom_bar_dynamic_state_image;
      ImageView indexBottomBarDynamicStateImage = rootView.findViewById(id);
      if (indexBottomBarDynamicStateImage == null) {
        break missingId;
      }

      id = R.id.index_bottom_bar_home;
      LinearLayout indexBottomBarHome = rootView.findViewById(id);
      if (indexBottomBarHome == null) {
        break missingId;
      }

      id = R.id.index_bottom_bar_home_image;
      ImageView indexBottomBarHomeImage = rootView.findViewById(id);
      if (indexBottomBarHomeImage == null) {
        break missingId;
      }

      id = R.id.index_bottom_bar_integral;
      LinearLayout indexBottomBarIntegral = rootView.findViewById(id);
      if (indexBottomBarIntegral == null) {
        break missingId;
      }

      id = R.id.index_bottom_bar_integral_image;
      ImageView indexBottomBarIntegralImage = rootView.findViewById(id);
      if (indexBottomBarIntegralImage == null) {
        break missingId;
      }

      id = R.id.index_bottom_bar_me;
      LinearLayout indexBottomBarMe = rootView.findViewById(id);
      if (indexBottomBarMe == null) {
        break missingId;
      }

      id = R.id.index_bottom_bar_me_image;
      ImageView indexBottomBarMeImage = rootView.findViewById(id);
      if (indexBottomBarMeImage == null) {
        break missingId;
      }

      id = R.id.index_bottom_bar_scan;
      ImageView indexBottomBarScan = rootView.findViewById(id);
      if (indexBottomBarScan == null) {
        break missingId;
      }

      id = R.id.index_fl_bottom_bar;
      FrameLayout indexFlBottomBar = rootView.findViewById(id);
      if (indexFlBottomBar == null) {
        break missingId;
      }

      id = R.id.index_rl_contain;
      RelativeLayout indexRlContain = rootView.findViewById(id);
      if (indexRlContain == null) {
        break missingId;
      }

      id = R.id.index_vp_fragment_list_top;
      // The assignment needs the found view to be a MyViewPager. A view of another class with this
      // id raises ClassCastException here rather than taking the break.
      MyViewPager indexVpFragmentListTop = rootView.findViewById(id);
      if (indexVpFragmentListTop == null) {
        break missingId;
      }

      // Reached only after all 13 lookups succeed. The root is cast to LinearLayout, so a
      // different root element type fails here with ClassCastException.
      return new ActivityIndexMainBinding((LinearLayout) rootView, TxtShowSumNumber,
          indexBottomBarDynamicState, indexBottomBarDynamicStateImage, indexBottomBarHome,
          indexBottomBarHomeImage, indexBottomBarIntegral, indexBottomBarIntegralImage,
          indexBottomBarMe, indexBottomBarMeImage, indexBottomBarScan, indexFlBottomBar,
          indexRlContain, indexVpFragmentListTop);
    }
    // Only reached through a break. getResourceName converts the last attempted id into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
