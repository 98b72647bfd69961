/*
 * Wraps one inflated activity_work_file_item row and exposes its root LinearLayout, the TxtDelete
 * ImageView and the TxtName TextView as final fields. inflate creates the view tree and delegates
 * to bind, which resolves the two children by id. If either child is absent, bind throws, so a
 * caller never holds a partly filled binding.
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

public final class ActivityWorkFileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutOnClickInfo;

  @NonNull
  public final ImageView TxtDelete;

  @NonNull
  public final TextView TxtName;

  private ActivityWorkFileItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayoutOnClickInfo, @NonNull ImageView TxtDelete,
      @NonNull TextView TxtName) {
    this.rootView = rootView;
    this.LinearLayoutOnClickInfo = LinearLayoutOnClickInfo;
    this.TxtDelete = TxtDelete;
    this.TxtName = TxtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment happens manually below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_work_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkFileItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      LinearLayout LinearLayoutOnClickInfo = (LinearLayout) rootView;

      // id is set before each lookup so that after a break it still holds the id of the view that
      // came back null. For example, a missing TxtName leaves id = R.id.TxtName, after TxtDelete
      // was already found.
      id = R.id.TxtDelete;
      ImageView TxtDelete = rootView.findViewById(R.id.TxtDelete);
      if (TxtDelete == null) {
        break missingId;
      }

      id = R.id.TxtName;
      TextView TxtName = rootView.findViewById(R.id.TxtName);
      if (TxtName == null) {
        break missingId;
      }

      return new ActivityWorkFileItemBinding((LinearLayout) rootView, LinearLayoutOnClickInfo,
          TxtDelete, TxtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
