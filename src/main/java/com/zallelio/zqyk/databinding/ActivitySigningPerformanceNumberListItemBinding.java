/*
 * Binds the two text views of the activity_signing_performance_number_list_item layout, and its
 * LinearLayout root, into final fields. Inflating goes through the three-argument inflate, which
 * always ends in bind. bind can also be called on a view inflated elsewhere, as long as its root
 * is a LinearLayout holding both ids.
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

public final class ActivitySigningPerformanceNumberListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TxtfinishedCount;

  @NonNull
  public final TextView TxtrealName;

  private ActivitySigningPerformanceNumberListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TxtfinishedCount, @NonNull TextView TxtrealName) {
    this.rootView = rootView;
    this.TxtfinishedCount = TxtfinishedCount;
    this.TxtrealName = TxtrealName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigningPerformanceNumberListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false keep the new tree detached, and the inflater gets no parent to
    // derive layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigningPerformanceNumberListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_signing_performance_number_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigningPerformanceNumberListItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // Lookups run in field order and stop at the first miss: if both TxtfinishedCount and
    // TxtrealName are absent, only TxtfinishedCount is named in the exception.
    missingId: {
      id = R.id.TxtfinishedCount;
      TextView TxtfinishedCount = rootView.findViewById(id);
      if (TxtfinishedCount == null) {
        break missingId;
      }

      id = R.id.TxtrealName;
      TextView TxtrealName = rootView.findViewById(id);
      if (TxtrealName == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed, so a missing child is reported before a
      // wrong root type.
      return new ActivitySigningPerformanceNumberListItemBinding((LinearLayout) rootView,
          TxtfinishedCount, TxtrealName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
