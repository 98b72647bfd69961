/*
 * Binds the activity_follow_up_customers_list_item layout, a LinearLayout root with four
 * TextViews. The root itself is exposed as LinearLayoutClick, so that field and getRoot return the
 * same view. inflate creates the tree and calls bind. bind finds the four TextViews by ID, throws
 * naming the first one missing, and otherwise builds the binding.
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

public final class ActivityFollowUpCustomersListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned the root view in bind, not looked up by ID, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout LinearLayoutClick;

  @NonNull
  public final TextView TxtcustomerAddress;

  @NonNull
  public final TextView TxtsalesName;

  @NonNull
  public final TextView TxtshowcustomerName;

  @NonNull
  public final TextView TxtshowcustomerPhone;

  /**
   * Reached only from bind, after every TextView has been found.
   */
  private ActivityFollowUpCustomersListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayoutClick, @NonNull TextView TxtcustomerAddress,
      @NonNull TextView TxtsalesName, @NonNull TextView TxtshowcustomerName,
      @NonNull TextView TxtshowcustomerPhone) {
    this.rootView = rootView;
    this.LinearLayoutClick = LinearLayoutClick;
    this.TxtcustomerAddress = TxtcustomerAddress;
    this.TxtsalesName = TxtsalesName;
    this.TxtshowcustomerName = TxtshowcustomerName;
    this.TxtshowcustomerPhone = TxtshowcustomerPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowUpCustomersListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * To match the root to a list or other container, pass it as parent with attachToParent false;
   * true adds the view with addView and needs a non-null parent.
   */
  @NonNull
  public static ActivityFollowUpCustomersListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the item's root while still letting parent size it
    // through LayoutParams.
    View root = inflater.inflate(R.layout.activity_follow_up_customers_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowUpCustomersListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block leaves id holding the ID that was not found.
    missingId: {
      // A plain cast with no lookup: a non-LinearLayout root throws ClassCastException here,
      // before any ID is checked.
      LinearLayout LinearLayoutClick = (LinearLayout) rootView;

      // Each lookup sets id first so that the exception below can name exactly this view if it is
      // missing.
      id = R.id.TxtcustomerAddress;
      TextView TxtcustomerAddress = rootView.findViewById(id);
      if (TxtcustomerAddress == null) {
        break missingId;
      }

      id = R.id.TxtsalesName;
      TextView TxtsalesName = rootView.findViewById(id);
      if (TxtsalesName == null) {
        break missingId;
      }

      id = R.id.TxtshowcustomerName;
      TextView TxtshowcustomerName = rootView.findViewById(id);
      if (TxtshowcustomerName == null) {
        break missingId;
      }

      id = R.id.TxtshowcustomerPhone;
      TextView TxtshowcustomerPhone = rootView.findViewById(id);
      if (TxtshowcustomerPhone == null) {
        break missingId;
      }

      // rootView and LinearLayoutClick are the same view, passed twice.
      return new ActivityFollowUpCustomersListItemBinding((LinearLayout) rootView,
          LinearLayoutClick, TxtcustomerAddress, TxtsalesName, TxtshowcustomerName,
          TxtshowcustomerPhone);
    }
    // getResourceName yields a name such as one ending in id/TxtsalesName when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
