/*
 * Binds the activity_write_follow_up_customer_select_list layout, whose root is a LinearLayout, to
 * a NoScrollListView, a TextInputEditText, a TextView and a MaterialRefreshLayout. The inflate
 * overloads create the tree and hand it to bind. bind looks up the four views in a fixed order and
 * throws a NullPointerException naming the first one that is absent. Only when all four are found
 * does it call the private constructor, so every field of a returned binding is set.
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

import com.cjj.MaterialRefreshLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.widget.NoScrollListView;

public final class ActivityWriteFollowUpCustomerSelectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollListView LVFollowUpCustomerList;

  @NonNull
  public final TextInputEditText etSelect;

  @NonNull
  public final TextView imgwushuju;

  @NonNull
  public final MaterialRefreshLayout refreshlist;

  private ActivityWriteFollowUpCustomerSelectListBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollListView LVFollowUpCustomerList, @NonNull TextInputEditText etSelect,
      @NonNull TextView imgwushuju, @NonNull MaterialRefreshLayout refreshlist) {
    this.rootView = rootView;
    this.LVFollowUpCustomerList = LVFollowUpCustomerList;
    this.etSelect = etSelect;
    this.imgwushuju = imgwushuju;
    this.refreshlist = refreshlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteFollowUpCustomerSelectListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteFollowUpCustomerSelectListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call. Adding happens below only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_write_follow_up_customer_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteFollowUpCustomerSelectListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.LVFollowUpCustomerList;
      NoScrollListView LVFollowUpCustomerList = rootView.findViewById(id);
      if (LVFollowUpCustomerList == null) {
        break missingId;
      }

      // The field etSelect maps to the resource id et_select, and that resource name is what
      // appears if the view is missing.
      id = R.id.et_select;
      TextInputEditText etSelect = rootView.findViewById(id);
      if (etSelect == null) {
        break missingId;
      }

      id = R.id.imgwushuju;
      TextView imgwushuju = rootView.findViewById(id);
      if (imgwushuju == null) {
        break missingId;
      }

      id = R.id.refreshlist;
      MaterialRefreshLayout refreshlist = rootView.findViewById(id);
      if (refreshlist == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so another root type
      // fails here with ClassCastException.
      return new ActivityWriteFollowUpCustomerSelectListBinding((LinearLayout) rootView,
          LVFollowUpCustomerList, etSelect, imgwushuju, refreshlist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
