/*
 * Binds the activity_completion_of_work_order_finish_list layout to typed fields: a
 * NoScrollListView, an EditText and a MaterialRefreshLayout under a LinearLayout root. inflate
 * builds the tree and passes it to bind. bind finds the three views by id in that order and builds
 * the binding only when all exist; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cjj.MaterialRefreshLayout;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.widget.NoScrollListView;

/**
 * 完工订单列表
 */
public final class ActivityCompletionOfWorkOrderFinishListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollListView LViewFinishOrder;

  @NonNull
  public final EditText etTelCode;

  @NonNull
  public final MaterialRefreshLayout refreshlist;

  private ActivityCompletionOfWorkOrderFinishListBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollListView LViewFinishOrder, @NonNull EditText etTelCode,
      @NonNull MaterialRefreshLayout refreshlist) {
    this.rootView = rootView;
    this.LViewFinishOrder = LViewFinishOrder;
    this.etTelCode = etTelCode;
    this.refreshlist = refreshlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompletionOfWorkOrderFinishListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompletionOfWorkOrderFinishListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_completion_of_work_order_finish_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompletionOfWorkOrderFinishListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.LViewFinishOrder;
      NoScrollListView LViewFinishOrder = rootView.findViewById(id);
      if (LViewFinishOrder == null) {
        break missingId;
      }

      // The id is et_tel_code with an underscore while the field is etTelCode; the same id is also
      // looked up by the tabs list layout binding.
      id = R.id.et_tel_code;
      EditText etTelCode = rootView.findViewById(id);
      if (etTelCode == null) {
        break missingId;
      }

      id = R.id.refreshlist;
      MaterialRefreshLayout refreshlist = rootView.findViewById(id);
      if (refreshlist == null) {
        break missingId;
      }

      return new ActivityCompletionOfWorkOrderFinishListBinding((LinearLayout) rootView,
          LViewFinishOrder, etTelCode, refreshlist);
    }
    // For example, with only refreshlist absent, id holds R.id.refreshlist when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
