/*
 * Binds the activity_completion_of_work_finish_order_tabs_list layout, whose root is a
 * LinearLayout, to typed fields: an EditText, a divider-like plain View, a tab row with two tab
 * labels, a NoScrollListView and a text view named tvNone. inflate builds the tree and passes it
 * to bind. bind takes LinearLayoutBooks straight from the root, then looks up the other views by
 * id in order, throwing a NullPointerException that names the first id not found.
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

import com.zallelio.zqyk.R;
import com.zallelio.zqyk.widget.NoScrollListView;

/**
 * 完工订单
 */
public final class ActivityCompletionOfWorkFinishOrderTabsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the root itself here rather than looking it up by id.
   */
  @NonNull
  public final LinearLayout LinearLayoutBooks;

  @NonNull
  public final EditText etTelCode;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineview;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final NoScrollListView lvRecord;

  @NonNull
  public final TextView tvNone;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  private ActivityCompletionOfWorkFinishOrderTabsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayoutBooks, @NonNull EditText etTelCode, @NonNull View lineview,
      @NonNull LinearLayout llTab, @NonNull NoScrollListView lvRecord, @NonNull TextView tvNone,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2) {
    this.rootView = rootView;
    this.LinearLayoutBooks = LinearLayoutBooks;
    this.etTelCode = etTelCode;
    this.lineview = lineview;
    this.llTab = llTab;
    this.lvRecord = lvRecord;
    this.tvNone = tvNone;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompletionOfWorkFinishOrderTabsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompletionOfWorkFinishOrderTabsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with a NullPointerException;
    // otherwise the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_completion_of_work_finish_order_tabs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompletionOfWorkFinishOrderTabsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast with no null check and no change to id. A root that is not a LinearLayout throws
      // ClassCastException, and a later missing view still reports its own id, never this one.
      LinearLayout LinearLayoutBooks = (LinearLayout) rootView;

      id = R.id.et_tel_code;
      EditText etTelCode = rootView.findViewById(id);
      if (etTelCode == null) {
        break missingId;
      }

      id = R.id.lineview;
      View lineview = rootView.findViewById(id);
      if (lineview == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.lv_record;
      NoScrollListView lvRecord = rootView.findViewById(id);
      if (lvRecord == null) {
        break missingId;
      }

      id = R.id.tv_none;
      TextView tvNone = rootView.findViewById(id);
      if (tvNone == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      return new ActivityCompletionOfWorkFinishOrderTabsListBinding((LinearLayout) rootView,
          LinearLayoutBooks, etTelCode, lineview, llTab, lvRecord, tvNone, tvTab1, tvTab2);
    }
    // Example: with ll_tab and tv_none both absent, id stops at R.id.ll_tab, so only ll_tab is
    // named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
