/*
 * Wraps the top_view_banner_content layout: a RelativeLayout root, also exposed as adRl, a
 * CycleViewPager and a LinearLayout. Inflation runs through bind, which looks up the pager and the
 * LinearLayout by id and throws if either is missing, so all three public fields of a returned
 * binding are non-null.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;
import com.zallelio.zqyk.widget.CycleViewPager;

public final class TopViewBannerContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adRl;

  @NonNull
  public final CycleViewPager pagerBanner;

  @NonNull
  public final LinearLayout viewGroup;

  private TopViewBannerContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adRl, @NonNull CycleViewPager pagerBanner,
      @NonNull LinearLayout viewGroup) {
    this.rootView = rootView;
    this.adRl = adRl;
    this.pagerBanner = pagerBanner;
    this.viewGroup = viewGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopViewBannerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopViewBannerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching happens in a separate addView call
    // that requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.top_view_banner_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopViewBannerContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // adRl is the root itself, cast rather than looked up, so it cannot be missing and equals
      // getRoot.
      RelativeLayout adRl = (RelativeLayout) rootView;

      // The pager is the first lookup, so if both children are missing the message names
      // R.id.pager_banner.
      id = R.id.pager_banner;
      CycleViewPager pagerBanner = rootView.findViewById(id);
      if (pagerBanner == null) {
        break missingId;
      }

      // The field name viewGroup holds a LinearLayout found by the id viewGroup; it is a child
      // lookup, not the root.
      id = R.id.viewGroup;
      LinearLayout viewGroup = rootView.findViewById(id);
      if (viewGroup == null) {
        break missingId;
      }

      return new TopViewBannerContentBinding((RelativeLayout) rootView, adRl, pagerBanner,
          viewGroup);
    }
    // For example, a layout with the pager but no viewGroup yields a message ending with the
    // resource name for R.id.viewGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
