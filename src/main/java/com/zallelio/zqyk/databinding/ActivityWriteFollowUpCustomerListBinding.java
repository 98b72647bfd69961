/*
 * Binds the activity_write_follow_up_customer_list layout, whose root is a CoordinatorLayout, to
 * typed fields for a refresh layout, a text view, a NoScrollListView, a background view, a
 * FrameLayout and the binding of an included panel. The inflate overloads create the tree and pass
 * its root to bind. bind finds each view by id and stops at the first missing one with a
 * NullPointerException naming it. Otherwise it wraps the included view in
 * LayoutAllListMenuDialogTopBinding before building the object.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.cjj.MaterialRefreshLayout;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.widget.NoScrollListView;

public final class ActivityWriteFollowUpCustomerListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialRefreshLayout SwipeRefreshLayout1;

  @NonNull
  public final TextView imgwushuju;

  @NonNull
  public final NoScrollListView lvRecord;

  @NonNull
  public final View panelBg1;

  @NonNull
  public final FrameLayout panelGroup1;

  /**
   * Not a view but the binding made from the view found under R.id.showpanel. The panel's own
   * children are reached through this object, not by lookups in this class.
   */
  @NonNull
  public final LayoutAllListMenuDialogTopBinding showpanel;

  /**
   * Private, so only bind creates instances, and it does so only once every lookup has returned a
   * view.
   */
  private ActivityWriteFollowUpCustomerListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialRefreshLayout SwipeRefreshLayout1, @NonNull TextView imgwushuju,
      @NonNull NoScrollListView lvRecord, @NonNull View panelBg1,
      @NonNull FrameLayout panelGroup1, @NonNull LayoutAllListMenuDialogTopBinding showpanel) {
    this.rootView = rootView;
    this.SwipeRefreshLayout1 = SwipeRefreshLayout1;
    this.imgwushuju = imgwushuju;
    this.lvRecord = lvRecord;
    this.panelBg1 = panelBg1;
    this.panelGroup1 = panelGroup1;
    this.showpanel = showpanel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteFollowUpCustomerListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteFollowUpCustomerListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout params while attach stays false. The manual addView
    // below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_write_follow_up_customer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteFollowUpCustomerListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.SwipeRefreshLayout1;
      MaterialRefreshLayout SwipeRefreshLayout1 = rootView.findViewById(id);
      if (SwipeRefreshLayout1 == null) {
        break missingId;
      }

      id = R.id.imgwushuju;
      TextView imgwushuju = rootView.findViewById(id);
      if (imgwushuju == null) {
        break missingId;
      }

      // The field lvRecord maps to the resource id lv_record. A missing-view message shows the
      // resource name, not the field name.
      id = R.id.lv_record;
      NoScrollListView lvRecord = rootView.findViewById(id);
      if (lvRecord == null) {
        break missingId;
      }

      id = R.id.panelBg1;
      View panelBg1 = rootView.findViewById(id);
      if (panelBg1 == null) {
        break missingId;
      }

      id = R.id.panelGroup1;
      FrameLayout panelGroup1 = rootView.findViewById(id);
      if (panelGroup1 == null) {
        break missingId;
      }

      id = R.id.showpanel;
      View showpanel = rootView.findViewById(id);
      if (showpanel == null) {
        break missingId;
      }
      // The nested bind runs only after every lookup above has succeeded, and it uses the
      // showpanel view as the root it searches.
      LayoutAllListMenuDialogTopBinding binding_showpanel = LayoutAllListMenuDialogTopBinding.bind(showpanel);

      // The cast comes last, so a root of another type passes every lookup and then fails with
      // ClassCastException.
      return new ActivityWriteFollowUpCustomerListBinding((CoordinatorLayout) rootView,
          SwipeRefreshLayout1, imgwushuju, lvRecord, panelBg1, panelGroup1, binding_showpanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
