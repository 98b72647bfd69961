/*
 * Binds the activity_signing_performance_number_map_list_item layout: a LinearLayout root with a
 * date text and a count text. inflate builds the tree and calls bind, which looks up the two texts
 * by id and stores the root twice, once as rootView and once as mainShow.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;

public final class ActivitySigningPerformanceNumberMapListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TxtdateTime;

  @NonNull
  public final TextView TxtfinishedCount;

  /**
   * Same object as rootView. bind never looks it up by id, so it cannot be the cause of a
   * missing-view exception.
   */
  @NonNull
  public final LinearLayout mainShow;

  private ActivitySigningPerformanceNumberMapListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TxtdateTime, @NonNull TextView TxtfinishedCount,
      @NonNull LinearLayout mainShow) {
    this.rootView = rootView;
    this.TxtdateTime = TxtdateTime;
    this.TxtfinishedCount = TxtfinishedCount;
    this.mainShow = mainShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigningPerformanceNumberMapListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigningPerformanceNumberMapListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_signing_performance_number_map_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigningPerformanceNumberMapListItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // Only the two text views can trigger the break. If neither is found, the message names
    // TxtdateTime, because it is checked first.
    missingId: {
      id = R.id.TxtdateTime;
      TextView TxtdateTime = rootView.findViewById(id);
      if (TxtdateTime == null) {
        break missingId;
      }

      id = R.id.TxtfinishedCount;
      TextView TxtfinishedCount = rootView.findViewById(id);
      if (TxtfinishedCount == null) {
        break missingId;
      }

      // The root is itself the mainShow view, so it is cast rather than searched for. A root that
      // is not a LinearLayout throws ClassCastException here, before the constructor call.
      LinearLayout mainShow = (LinearLayout) rootView;

      return new ActivitySigningPerformanceNumberMapListItemBinding((LinearLayout) rootView,
          TxtdateTime, TxtfinishedCount, mainShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
