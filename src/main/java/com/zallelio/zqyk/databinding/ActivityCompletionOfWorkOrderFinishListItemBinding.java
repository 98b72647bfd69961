/*
 * Binds one row of the activity_completion_of_work_order_finish_list_item layout: a LinearLayout
 * root, a TextView and an ImageView. inflate builds the row and passes it to bind. bind reuses the
 * root as LinearLayoutBooks, finds TxtName and imgSmallPro by id in that order, and throws a
 * NullPointerException naming the first missing id.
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

/**
 * 完工订单列表Item
 */
public final class ActivityCompletionOfWorkOrderFinishListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so getRoot() and this field return one view.
   */
  @NonNull
  public final LinearLayout LinearLayoutBooks;

  @NonNull
  public final TextView TxtName;

  @NonNull
  public final ImageView imgSmallPro;

  private ActivityCompletionOfWorkOrderFinishListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayoutBooks, @NonNull TextView TxtName,
      @NonNull ImageView imgSmallPro) {
    this.rootView = rootView;
    this.LinearLayoutBooks = LinearLayoutBooks;
    this.TxtName = TxtName;
    this.imgSmallPro = imgSmallPro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompletionOfWorkOrderFinishListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompletionOfWorkOrderFinishListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; when attachToParent is true the parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_completion_of_work_order_finish_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompletionOfWorkOrderFinishListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // before either child is checked.
      LinearLayout LinearLayoutBooks = (LinearLayout) rootView;

      id = R.id.TxtName;
      TextView TxtName = rootView.findViewById(id);
      if (TxtName == null) {
        break missingId;
      }

      id = R.id.imgSmallPro;
      ImageView imgSmallPro = rootView.findViewById(id);
      if (imgSmallPro == null) {
        break missingId;
      }

      return new ActivityCompletionOfWorkOrderFinishListItemBinding((LinearLayout) rootView,
          LinearLayoutBooks, TxtName, imgSmallPro);
    }
    // For example, with only imgSmallPro absent, id holds R.id.imgSmallPro here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
