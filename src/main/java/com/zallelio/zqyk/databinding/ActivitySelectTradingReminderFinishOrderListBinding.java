/*
 * Binds the activity_select_trading_reminder_finish_order_list layout to typed fields for a search
 * EditText, a text view, a list and a MaterialRefreshLayout container. Both inflate overloads
 * build the tree and pass the root to bind. bind looks up four children by id and reuses the root
 * LinearLayout as LinearLayoutBooks, so that field and getRoot return the same view. A missing
 * child raises a NullPointerException naming its id.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cjj.MaterialRefreshLayout;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.widget.NoScrollListView;

public final class ActivitySelectTradingReminderFinishOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText EditTextSelect;

  @NonNull
  public final LinearLayout LinearLayoutBooks;

  @NonNull
  public final TextView imgwushuju;

  @NonNull
  public final NoScrollListView lvRecord;

  /**
   * A MaterialRefreshLayout from the com.cjj library, unlike the SmartRefreshLayout used by other
   * bindings in this package.
   */
  @NonNull
  public final MaterialRefreshLayout refreshlist;

  private ActivitySelectTradingReminderFinishOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText EditTextSelect, @NonNull LinearLayout LinearLayoutBooks,
      @NonNull TextView imgwushuju, @NonNull NoScrollListView lvRecord,
      @NonNull MaterialRefreshLayout refreshlist) {
    this.rootView = rootView;
    this.EditTextSelect = EditTextSelect;
    this.LinearLayoutBooks = LinearLayoutBooks;
    this.imgwushuju = imgwushuju;
    this.lvRecord = lvRecord;
    this.refreshlist = refreshlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTradingReminderFinishOrderListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTradingReminderFinishOrderListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only lends layout params, and attaching follows
    // only when requested.
    View root = inflater.inflate(R.layout.activity_select_trading_reminder_finish_order_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTradingReminderFinishOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break leaves id at the failed lookup, for example R.id.lv_record when only the list is
    // missing, because EditTextSelect and imgwushuju were found first.
    missingId: {
      id = R.id.EditTextSelect;
      EditText EditTextSelect = rootView.findViewById(id);
      if (EditTextSelect == null) {
        break missingId;
      }

      // LinearLayoutBooks is the root itself, found without an id, so it can never cause a break.
      LinearLayout LinearLayoutBooks = (LinearLayout) rootView;

      id = R.id.imgwushuju;
      TextView imgwushuju = rootView.findViewById(id);
      if (imgwushuju == null) {
        break missingId;
      }

      id = R.id.lv_record;
      NoScrollListView lvRecord = rootView.findViewById(id);
      if (lvRecord == null) {
        break missingId;
      }

      id = R.id.refreshlist;
      MaterialRefreshLayout refreshlist = rootView.findViewById(id);
      if (refreshlist == null) {
        break missingId;
      }

      // The root is passed both as rootView and as LinearLayoutBooks; the cast requires it to be a
      // LinearLayout.
      return new ActivitySelectTradingReminderFinishOrderListBinding((LinearLayout) rootView,
          EditTextSelect, LinearLayoutBooks, imgwushuju, lvRecord, refreshlist);
    }
    // Reached only through a break; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
