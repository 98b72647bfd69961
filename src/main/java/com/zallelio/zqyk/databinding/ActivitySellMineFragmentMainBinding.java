/*
 * Inflates or wraps the activity_sell_mine_fragment_main layout and holds a final, typed reference
 * to each of its 19 required child views plus the LinearLayout root. Both inflate overloads lead
 * into bind. bind resolves every view by resource ID with findViewById, stops at the first one
 * absent, and otherwise passes them all to the private constructor in a fixed order. Callers reach
 * the views through the public fields and reach the whole tree through getRoot. Nothing is looked
 * up again after bind returns, so a view replaced in the hierarchy later is not reflected here.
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

import com.cjj.MaterialRefreshLayout;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.widget.CircleImageView;
import com.zallelio.zqyk.widget.CircleProgressView;
import com.zallelio.zqyk.widget.MyScrollView;

public final class ActivitySellMineFragmentMainBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it is given to LinearLayout, so a layout whose top
   * element is another type fails with a ClassCastException before any binding exists.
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
  public final LinearLayout ShowLinearLayout;

  @NonNull
  public final TextView TxtShowtime;

  @NonNull
  public final TextView TxtmyMessageCount;

  @NonNull
  public final TextView TxtpaymentGoal;

  @NonNull
  public final TextView TxtroleNames;

  @NonNull
  public final TextView TxtsalesPayment;

  @NonNull
  public final TextView TxtshopName;

  @NonNull
  public final FrameLayout indexFlBottomBar;

  @NonNull
  public final CircleImageView mineHeadImage;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final TextView mineRemark;

  @NonNull
  public final CircleProgressView progressViewCircle;

  @NonNull
  public final MaterialRefreshLayout refresh;

  /**
   * Arguments are positional and several share a type: five LinearLayouts besides the root, and
   * eight TextViews. A swapped pair still compiles and silently binds the wrong widget, so this
   * list, the field list and the call at the end of bind must change together.
   */
  private ActivitySellMineFragmentMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageSCodeView, @NonNull LinearLayout LinSet,
      @NonNull LinearLayout LinearLayout2, @NonNull LinearLayout LinearLayout3,
      @NonNull LinearLayout LinearLayout4, @NonNull MyScrollView MyScrollViewGone,
      @NonNull LinearLayout ShowLinearLayout, @NonNull TextView TxtShowtime,
      @NonNull TextView TxtmyMessageCount, @NonNull TextView TxtpaymentGoal,
      @NonNull TextView TxtroleNames, @NonNull TextView TxtsalesPayment,
      @NonNull TextView TxtshopName, @NonNull FrameLayout indexFlBottomBar,
      @NonNull CircleImageView mineHeadImage, @NonNull TextView mineName,
      @NonNull TextView mineRemark, @NonNull CircleProgressView progressViewCircle,
      @NonNull MaterialRefreshLayout refresh) {
    this.rootView = rootView;
    this.ImageSCodeView = ImageSCodeView;
    this.LinSet = LinSet;
    this.LinearLayout2 = LinearLayout2;
    this.LinearLayout3 = LinearLayout3;
    this.LinearLayout4 = LinearLayout4;
    this.MyScrollViewGone = MyScrollViewGone;
    this.ShowLinearLayout = ShowLinearLayout;
    this.TxtShowtime = TxtShowtime;
    this.TxtmyMessageCount = TxtmyMessageCount;
    this.TxtpaymentGoal = TxtpaymentGoal;
    this.TxtroleNames = TxtroleNames;
    this.TxtsalesPayment = TxtsalesPayment;
    this.TxtshopName = TxtshopName;
    this.indexFlBottomBar = indexFlBottomBar;
    this.mineHeadImage = mineHeadImage;
    this.mineName = mineName;
    this.mineRemark = mineRemark;
    this.progressViewCircle = progressViewCircle;
    this.refresh = refresh;
  }

  /**
   * Returns the LinearLayout that bind received, the top of the tree that every public field lives
   * under.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes have no container
   * to be resolved against until the caller adds it somewhere.
   */
  @NonNull
  public static ActivitySellMineFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false in every case and the root is attached by hand afterwards, so
   * the binding wraps the layout's own root rather than the parent. A non-null parent still lets
   * the inflater build layout parameters of that parent's type. When attachToParent is true,
   * parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivitySellMineFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sell_mine_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellMineFragmentMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error path
    // below, with id still holding the resource ID being searched for.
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
      MyScrollView MyScrollViewGone = rootView.findViewById(id);
      if (MyScrollViewGone == null) {
        break missingId;
      }

      id = R.id.ShowLinearLayout;
      LinearLayout ShowLinearLayout = rootView.findViewById(id);
      if (ShowLinearLayout == null) {
        break missingId;
      }

      id = R.id.TxtShowtime;
      TextView TxtShowtime = rootView.findViewById(id);
      if (TxtShowtime == null) {
        break missingId;
      }

      id = R.id.TxtmyMessageCount;
      TextView TxtmyMessageCount = rootView.findViewById(id);
      if (TxtmyMessageCount == null) {
        break missingId;
      }

      id = R.id.TxtpaymentGoal;
      TextView TxtpaymentGoal = rootView.findViewById(id);
      if (TxtpaymentGoal == null) {
        break missingId;
      }

      id = R.id.TxtroleNames;
      TextView TxtroleNames = rootView.findViewById(id);
      if (TxtroleNames == null) {
        break missingId;
      }

      id = R.id.TxtsalesPayment;
      TextView TxtsalesPayment = rootView.findViewById(id);
      if (TxtsalesPayment == null) {
        break missingId;
      }

      id = R.id.TxtshopName;
      TextView TxtshopName = rootView.findViewById(id);
      if (TxtshopName == null) {
        break missingId;
      }

      // IDs with underscores map to camel-case fields. For example, index_fl_bottom_bar becomes
      // indexFlBottomBar, mine_headImage becomes mineHeadImage, and progressView_circle becomes
      // progressViewCircle.
      id = R.id.index_fl_bottom_bar;
      FrameLayout indexFlBottomBar = rootView.findViewById(id);
      if (indexFlBottomBar == null) {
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

      id = R.id.progressView_circle;
      CircleProgressView progressViewCircle = rootView.findViewById(id);
      if (progressViewCircle == null) {
        break missingId;
      }

      id = R.id.refresh;
      MaterialRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // Reached only when all 19 lookups returned non-null. The cast to LinearLayout is the one
      // check the missing-ID path does not cover.
      return new ActivitySellMineFragmentMainBinding((LinearLayout) rootView, ImageSCodeView,
          LinSet, LinearLayout2, LinearLayout3, LinearLayout4, MyScrollViewGone, ShowLinearLayout,
          TxtShowtime, TxtmyMessageCount, TxtpaymentGoal, TxtroleNames, TxtsalesPayment,
          TxtshopName, indexFlBottomBar, mineHeadImage, mineName, mineRemark, progressViewCircle,
          refresh);
    }
    // getResourceName turns the int ID into its package-qualified name, of the form
    // package:id/refresh for R.id.refresh, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces here rather than as a null field, so a layout edited to drop or rename
    // any of these IDs fails at bind time instead of at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
