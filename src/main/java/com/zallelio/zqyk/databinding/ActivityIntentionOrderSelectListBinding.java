/*
 * Binds a searchable list screen with a text input, a refresh container, a list and an empty-state
 * label, under a LinearLayout root. Either inflate overload inflates the layout and delegates to
 * bind. bind finds the four children by ID and throws a NullPointerException naming the first one
 * that is absent. The private constructor then stores the four views in final fields for the
 * caller.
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

public final class ActivityIntentionOrderSelectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollListView LVFollowUpCustomerList;

  @NonNull
  public final MaterialRefreshLayout SwipeRefreshLayout1;

  @NonNull
  public final TextInputEditText etSelect;

  @NonNull
  public final TextView imgwushuju;

  /**
   * Private, so every instance comes from bind with all four views checked as non-null.
   */
  private ActivityIntentionOrderSelectListBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollListView LVFollowUpCustomerList,
      @NonNull MaterialRefreshLayout SwipeRefreshLayout1, @NonNull TextInputEditText etSelect,
      @NonNull TextView imgwushuju) {
    this.rootView = rootView;
    this.LVFollowUpCustomerList = LVFollowUpCustomerList;
    this.SwipeRefreshLayout1 = SwipeRefreshLayout1;
    this.etSelect = etSelect;
    this.imgwushuju = imgwushuju;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntentionOrderSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntentionOrderSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the root gets layout params. Attaching is done separately, so the
    // result is always the inflated root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_intention_order_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntentionOrderSelectListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.

    int id;
    missingId: {
      id = R.id.LVFollowUpCustomerList;
      NoScrollListView LVFollowUpCustomerList = rootView.findViewById(id);
      if (LVFollowUpCustomerList == null) {
        break missingId;
      }

      id = R.id.SwipeRefreshLayout1;
      // The view found is taken as a MaterialRefreshLayout. A view of another type under this ID
      // would throw ClassCastException here rather than break out.
      MaterialRefreshLayout SwipeRefreshLayout1 = rootView.findViewById(id);
      if (SwipeRefreshLayout1 == null) {
        break missingId;
      }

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

      // The root is cast to LinearLayout only after all four lookups succeed, so a missing child
      // is reported before a wrong root type would be.
      return new ActivityIntentionOrderSelectListBinding((LinearLayout) rootView,
          LVFollowUpCustomerList, SwipeRefreshLayout1, etSelect, imgwushuju);
    }
    // id holds the last ID tried. For example, if et_select is absent, the message names et_select
    // and imgwushuju is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
