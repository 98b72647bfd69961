/*
 * Binds the activity_follow_up_customer_list layout: a LinearLayout root with a NoScrollListView,
 * a TextInputEditText, a TextView and a SmartRefreshLayout. Both inflate overloads funnel into
 * bind, which finds the four children by ID, throws naming the first one missing, and otherwise
 * passes them to the private constructor.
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

import com.google.android.material.textfield.TextInputEditText;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.widget.NoScrollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityFollowUpCustomerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollListView LVFollowUpCustomerList;

  @NonNull
  public final TextInputEditText etSelect;

  @NonNull
  public final TextView imgwushuju;

  @NonNull
  public final SmartRefreshLayout refreshlist;

  private ActivityFollowUpCustomerListBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollListView LVFollowUpCustomerList, @NonNull TextInputEditText etSelect,
      @NonNull TextView imgwushuju, @NonNull SmartRefreshLayout refreshlist) {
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
  public static ActivityFollowUpCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowUpCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; a non-null parent only
    // supplies its LayoutParams, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_follow_up_customer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowUpCustomerListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block leaves id set to the missing view's ID and skips the constructor.
    missingId: {
      id = R.id.LVFollowUpCustomerList;
      NoScrollListView LVFollowUpCustomerList = rootView.findViewById(id);
      if (LVFollowUpCustomerList == null) {
        break missingId;
      }

      // The et_select ID becomes the etSelect field; the lookup order here fixes which missing ID
      // is reported first.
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
      // R.id.refreshlist is the same constant other layouts use; only this tree is searched, and
      // here the view must be a SmartRefreshLayout or the assignment cast throws.
      SmartRefreshLayout refreshlist = rootView.findViewById(id);
      if (refreshlist == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; other root types throw ClassCastException.
      return new ActivityFollowUpCustomerListBinding((LinearLayout) rootView,
          LVFollowUpCustomerList, etSelect, imgwushuju, refreshlist);
    }
    // Turns the leftover id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
