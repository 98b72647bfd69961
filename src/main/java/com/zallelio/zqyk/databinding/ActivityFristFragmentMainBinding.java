/*
 * Gives typed access to the views of a home-style page. The page has a header with an address row
 * and a message icon, four icon, title and number groups, a ConvenientBanner, a ViewPager and a
 * SmartRefreshLayout. Both inflate overloads inflate the layout and pass its root to bind, which
 * can also be called directly on an inflated view. bind checks 26 child ids one at a time in a
 * fixed order. It takes the root itself as mainShow, then passes all the views to the private
 * constructor. Every field is final and set once, so the binding always refers to the views it was
 * created with.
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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.zallelio.zqyk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the following layout XML file: {@code
 * R.layout.activity_frist_fragment_main}
 */
public final class ActivityFristFragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImgCheckCurrentAddress;

  @NonNull
  public final ImageView ImgIcon1;

  @NonNull
  public final ImageView ImgIcon2;

  @NonNull
  public final ImageView ImgIcon3;

  @NonNull
  public final ImageView ImgIcon4;

  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final LinearLayout LinearLayout2;

  @NonNull
  public final LinearLayout LinearLayout3;

  @NonNull
  public final LinearLayout LinearLayout4;

  @NonNull
  public final LinearLayout LinearLayout6;

  @NonNull
  public final TextView TxtAddressName;

  @NonNull
  public final TextView TxtDataTime;

  @NonNull
  public final TextView TxtNumber1;

  @NonNull
  public final TextView TxtNumber2;

  @NonNull
  public final TextView TxtNumber3;

  @NonNull
  public final TextView TxtNumber4;

  @NonNull
  public final TextView TxtOneMessage;

  @NonNull
  public final TextView TxtTitle1;

  @NonNull
  public final TextView TxtTitle2;

  @NonNull
  public final TextView TxtTitle3;

  @NonNull
  public final TextView TxtTitle4;

  /**
   * Typed as the banner view from the com.bigkoo.convenientbanner library. The layout entry with
   * this id must be that class or a subclass.
   */
  @NonNull
  public final ConvenientBanner convenientBanner;

  @NonNull
  public final LinearLayout layoutHead;

  @NonNull
  public final LinearLayout mainShow;

  /**
   * Typed as the androidx ViewPager, so the view with id main_viewpager must be that class or a
   * subclass.
   */
  @NonNull
  public final ViewPager mainViewpager;

  @NonNull
  public final ImageView message;

  /**
   * Typed as SmartRefreshLayout from com.scwang.smartrefresh.layout. A view with id refresh of any
   * other class fails in bind with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Takes 28 arguments: rootView plus the 27 public views. Several share a type (11 TextViews, 6
   * ImageViews, 7 LinearLayouts besides rootView). Because of this, passing two of them in swapped
   * positions still compiles but wires the wrong views.
   */
  private ActivityFristFragmentMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImgCheckCurrentAddress, @NonNull ImageView ImgIcon1,
      @NonNull ImageView ImgIcon2, @NonNull ImageView ImgIcon3, @NonNull ImageView ImgIcon4,
      @NonNull LinearLayout LinearLayout1, @NonNull LinearLayout LinearLayout2,
      @NonNull LinearLayout LinearLayout3, @NonNull LinearLayout LinearLayout4,
      @NonNull LinearLayout LinearLayout6, @NonNull TextView TxtAddressName,
      @NonNull TextView TxtDataTime, @NonNull TextView TxtNumber1, @NonNull TextView TxtNumber2,
      @NonNull TextView TxtNumber3, @NonNull TextView TxtNumber4, @NonNull TextView TxtOneMessage,
      @NonNull TextView TxtTitle1, @NonNull TextView TxtTitle2, @NonNull TextView TxtTitle3,
      @NonNull TextView TxtTitle4, @NonNull ConvenientBanner convenientBanner,
      @NonNull LinearLayout layoutHead, @NonNull LinearLayout mainShow,
      @NonNull ViewPager mainViewpager, @NonNull ImageView message,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.ImgCheckCurrentAddress = ImgCheckCurrentAddress;
    this.ImgIcon1 = ImgIcon1;
    this.ImgIcon2 = ImgIcon2;
    this.ImgIcon3 = ImgIcon3;
    this.ImgIcon4 = ImgIcon4;
    this.LinearLayout1 = LinearLayout1;
    this.LinearLayout2 = LinearLayout2;
    this.LinearLayout3 = LinearLayout3;
    this.LinearLayout4 = LinearLayout4;
    this.LinearLayout6 = LinearLayout6;
    this.TxtAddressName = TxtAddressName;
    this.TxtDataTime = TxtDataTime;
    this.TxtNumber1 = TxtNumber1;
    this.TxtNumber2 = TxtNumber2;
    this.TxtNumber3 = TxtNumber3;
    this.TxtNumber4 = TxtNumber4;
    this.TxtOneMessage = TxtOneMessage;
    this.TxtTitle1 = TxtTitle1;
    this.TxtTitle2 = TxtTitle2;
    this.TxtTitle3 = TxtTitle3;
    this.TxtTitle4 = TxtTitle4;
    this.convenientBanner = convenientBanner;
    this.layoutHead = layoutHead;
    this.mainShow = mainShow;
    this.mainViewpager = mainViewpager;
    this.message = message;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFristFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFristFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from parent without attaching it. Attaching happens only in the explicit branch below.
    View root = inflater.inflate(R.layout.activity_frist_fragment_main, parent, false);
    // The one-argument overload always passes null and false, so it never enters this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFristFragmentMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The lookups run in the order written, and only the earliest missing id is reported. For
    // example, if the layout lacks both ImgIcon3 and TxtTitle1, the message ends in id/ImgIcon3,
    // and TxtTitle1 is never checked.
    missingId: {
      id = R.id.ImgCheckCurrentAddress;
      // findViewById is generic and takes its type from this assignment. If a view with this id
      // exists but is not an ImageView, the result is ClassCastException, not the missing-view
      // exception.
      ImageView ImgCheckCurrentAddress = rootView.findViewById(id);
      if (ImgCheckCurrentAddress == null) {
        break missingId;
      }

      id = R.id.ImgIcon1;
      ImageView ImgIcon1 = rootView.findViewById(id);
      if (ImgIcon1 == null) {
        break missingId;
      }

      id = R.id.ImgIcon2;
      ImageView ImgIcon2 = rootView.findViewById(id);
      if (ImgIcon2 == null) {
        break missingId;
      }

      id = R.id.ImgIcon3;
      ImageView ImgIcon3 = rootView.findViewById(id);
      if (ImgIcon3 == null) {
        break missingId;
      }

      id = R.id.ImgIcon4;
      ImageView ImgIcon4 = rootView.findViewById(id);
      if (ImgIcon4 == null) {
        break missingId;
      }

      id = R.id.LinearLayout1;
      LinearLayout LinearLayout1 = rootView.findViewById(id);
      if (LinearLayout1 == null) {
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

      id = R.id.LinearLayout6;
      LinearLayout LinearLayout6 = rootView.findViewById(id);
      if (LinearLayout6 == null) {
        break missingId;
      }

      id = R.id.TxtAddressName;
      TextView TxtAddressName = rootView.findViewById(id);
      if (TxtAddressName == null) {
        break missingId;
      }

      id = R.id.TxtDataTime;
      TextView TxtDataTime = rootView.findViewById(id);
      if (TxtDataTime == null) {
        break missingId;
      }

      id = R.id.TxtNumber1;
      TextView TxtNumber1 = rootView.findViewById(id);
      if (TxtNumber1 == null) {
        break missingId;
      }

      id = R.id.TxtNumber2;
      TextView TxtNumber2 = rootView.findViewById(id);
      if (TxtNumber2 == null) {
        break missingId;
      }

      id = R.id.TxtNumber3;
      TextView TxtNumber3 = rootView.findViewById(id);
      if (TxtNumber3 == null) {
        break missingId;
      }

      id = R.id.TxtNumber4;
      TextView TxtNumber4 = rootView.findViewById(id);
      if (TxtNumber4 == null) {
        break missingId;
      }

      id = R.id.TxtOneMessage;
      TextView TxtOneMessage = rootView.findViewById(id);
      if (TxtOneMessage == null) {
        break missingId;
      }

      id = R.id.TxtTitle1;
      TextView TxtTitle1 = rootView.findViewById(id);
      if (TxtTitle1 == null) {
        break missingId;
      }

      id = R.id.TxtTitle2;
      TextView TxtTitle2 = rootView.findViewById(id);
      if (TxtTitle2 == null) {
        break missingId;
      }

      id = R.id.TxtTitle3;
      TextView TxtTitle3 = rootView.findViewById(id);
      if (TxtTitle3 == null) {
        break missingId;
      }

      id = R.id.TxtTitle4;
      TextView TxtTitle4 = rootView.findViewById(id);
      if (TxtTitle4 == null) {
        break missingId;
      }

      id = R.id.convenientBanner;
      // The assignment needs the found view to be a ConvenientBanner. A null result takes the
      // break like the others.
      ConvenientBanner convenientBanner = rootView.findViewById(id);
      if (convenientBanner == null) {
        break missingId;
      }

      id = R.id.layout_head;
      LinearLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      // mainShow is the root cast to LinearLayout, not a lookup. It therefore adds no failure
      // point between layout_head and main_viewpager, and it is the same object that getRoot
      // returns.
      LinearLayout mainShow = (LinearLayout) rootView;

      id = R.id.main_viewpager;
      ViewPager mainViewpager = rootView.findViewById(id);
      if (mainViewpager == null) {
        break missingId;
      }

      id = R.id.message;
      ImageView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The last lookup. Once it succeeds, all 26 ids have been found.
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // Arguments must keep the constructor's parameter order. mainShow and the cast rootView are
      // the same object in two positions.
      return new ActivityFristFragmentMainBinding((LinearLayout) rootView, ImgCheckCurrentAddress,
          ImgIcon1, ImgIcon2, ImgIcon3, ImgIcon4, LinearLayout1, LinearLayout2, LinearLayout3,
          LinearLayout4, LinearLayout6, TxtAddressName, TxtDataTime, TxtNumber1, TxtNumber2,
          TxtNumber3, TxtNumber4, TxtOneMessage, TxtTitle1, TxtTitle2, TxtTitle3, TxtTitle4,
          convenientBanner, layoutHead, mainShow, mainViewpager, message, refresh);
    }
    // After a break, id still holds the constant of the failed lookup, so getResourceName produces
    // the full name of that entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
