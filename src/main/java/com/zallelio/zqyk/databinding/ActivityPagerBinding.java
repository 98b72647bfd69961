/*
 * Gives typed access to the views of the activity_pager layout, whose root is a CoordinatorLayout.
 * Both inflate overloads go through bind, which finds nine child views by id in a fixed order and
 * builds the binding only if all are present. The first one missing stops the search, and its
 * resource name appears in the thrown NullPointerException. The binding's fields are final, and
 * mainContent is the root itself rather than a looked-up child.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zallelio.zqyk.R;

public final class ActivityPagerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout bottomToolLayout;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final ViewPager container;

  @NonNull
  public final ImageView imageIndicatorOne;

  @NonNull
  public final ImageView imageIndicatorTwo;

  @NonNull
  public final ImageView imageIndicatorZero;

  @NonNull
  public final FrameLayout imageView;

  /**
   * Same object as the private root returned by getRoot, since bind assigns the cast root view to
   * both.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  private ActivityPagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout bottomToolLayout, @NonNull Button btnFinish,
      @NonNull ImageButton btnNext, @NonNull Button btnSkip, @NonNull ViewPager container,
      @NonNull ImageView imageIndicatorOne, @NonNull ImageView imageIndicatorTwo,
      @NonNull ImageView imageIndicatorZero, @NonNull FrameLayout imageView,
      @NonNull CoordinatorLayout mainContent) {
    this.rootView = rootView;
    this.bottomToolLayout = bottomToolLayout;
    this.btnFinish = btnFinish;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.container = container;
    this.imageIndicatorOne = imageIndicatorOne;
    this.imageIndicatorTwo = imageIndicatorTwo;
    this.imageIndicatorZero = imageIndicatorZero;
    this.imageView = imageView;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; the view is added to it by the check
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottomToolLayout;
      // findViewById takes its type from the assignment, so if this id belongs to a view that is
      // not a FrameLayout the lookup throws ClassCastException rather than breaking to the
      // missing-id path.
      FrameLayout bottomToolLayout = rootView.findViewById(id);
      if (bottomToolLayout == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      Button btnFinish = rootView.findViewById(id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_next;
      // btnNext is looked up as an ImageButton while btnFinish and btnSkip are plain Buttons, so
      // the layout must declare matching types for each.
      ImageButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      Button btnSkip = rootView.findViewById(id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.container;
      ViewPager container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image_indicator_one;
      ImageView imageIndicatorOne = rootView.findViewById(id);
      if (imageIndicatorOne == null) {
        break missingId;
      }

      id = R.id.image_indicator_two;
      ImageView imageIndicatorTwo = rootView.findViewById(id);
      if (imageIndicatorTwo == null) {
        break missingId;
      }

      id = R.id.image_indicator_zero;
      ImageView imageIndicatorZero = rootView.findViewById(id);
      if (imageIndicatorZero == null) {
        break missingId;
      }

      id = R.id.imageView;
      FrameLayout imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The last entry is the root cast to CoordinatorLayout with no lookup, so it cannot trigger
      // the missing-id path.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      return new ActivityPagerBinding((CoordinatorLayout) rootView, bottomToolLayout, btnFinish,
          btnNext, btnSkip, container, imageIndicatorOne, imageIndicatorTwo, imageIndicatorZero,
          imageView, mainContent);
    }
    // Runs only after a break; if image_indicator_two were absent, id would still hold
    // R.id.image_indicator_two, and the message would end with id/image_indicator_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
