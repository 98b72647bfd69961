/*
 * Wraps the test_main_menu_item_list layout, whose root is a LinearLayout, and keeps direct
 * references to its NoScrollListView and two TextViews. Both inflate overloads end in bind, which
 * finds each child by id once, so callers use the fields instead of calling findViewById again. An
 * instance exists only when every required child was found; otherwise bind throws before the
 * constructor runs.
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
import com.zallelio.zqyk.widget.NoScrollListView;

public final class TestMainMenuItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollListView LViewMessage;

  @NonNull
  public final TextView TxtWeekDay;

  @NonNull
  public final TextView txtdatatime;

  private TestMainMenuItemListBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollListView LViewMessage, @NonNull TextView TxtWeekDay, @NonNull TextView txtdatatime) {
    this.rootView = rootView;
    this.LViewMessage = LViewMessage;
    this.TxtWeekDay = TxtWeekDay;
    this.txtdatatime = txtdatatime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestMainMenuItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestMainMenuItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false so that attaching happens below, and both paths then share bind.
    View root = inflater.inflate(R.layout.test_main_menu_item_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestMainMenuItemListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id into id before testing the result, so leaving this block early
    // leaves id naming the first view that was not found.
    missingId: {
      id = R.id.LViewMessage;
      NoScrollListView LViewMessage = rootView.findViewById(id);
      if (LViewMessage == null) {
        break missingId;
      }

      id = R.id.TxtWeekDay;
      TextView TxtWeekDay = rootView.findViewById(id);
      if (TxtWeekDay == null) {
        break missingId;
      }

      id = R.id.txtdatatime;
      TextView txtdatatime = rootView.findViewById(id);
      if (txtdatatime == null) {
        break missingId;
      }

      return new TestMainMenuItemListBinding((LinearLayout) rootView, LViewMessage, TxtWeekDay,
          txtdatatime);
    }
    // For example, if TxtWeekDay is absent, id still holds R.id.TxtWeekDay and the exception
    // message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
