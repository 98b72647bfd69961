/*
 * Inflates the activity_two_fragment_main_list_item layout and keeps typed references to an
 * ImageView, a TextView and the root LinearLayout. Each inflate path funnels into bind, which
 * checks the required children in a fixed order. bind builds the binding only if every lookup
 * succeeds, and otherwise throws a NullPointerException that names the first missing id.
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

public final class ActivityTwoFragmentMainListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImgIconClick;

  @NonNull
  public final TextView TxtTitleName;

  @NonNull
  public final LinearLayout mainShow;

  private ActivityTwoFragmentMainListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImgIconClick, @NonNull TextView TxtTitleName,
      @NonNull LinearLayout mainShow) {
    this.rootView = rootView;
    this.ImgIconClick = ImgIconClick;
    this.TxtTitleName = TxtTitleName;
    this.mainShow = mainShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwoFragmentMainListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwoFragmentMainListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the inflated root rather than the
    // parent. Attaching happens in a separate step.
    View root = inflater.inflate(R.layout.activity_two_fragment_main_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwoFragmentMainListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, and only the first missing view is reported.
      id = R.id.ImgIconClick;
      ImageView ImgIconClick = rootView.findViewById(id);
      if (ImgIconClick == null) {
        break missingId;
      }

      id = R.id.TxtTitleName;
      TextView TxtTitleName = rootView.findViewById(id);
      if (TxtTitleName == null) {
        break missingId;
      }

      // mainShow and rootView refer to the same object, so the root element must be a
      // LinearLayout.
      LinearLayout mainShow = (LinearLayout) rootView;

      return new ActivityTwoFragmentMainListItemBinding((LinearLayout) rootView, ImgIconClick,
          TxtTitleName, mainShow);
    }
    // The message uses whichever id failed last. If TxtTitleName is absent, it names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
