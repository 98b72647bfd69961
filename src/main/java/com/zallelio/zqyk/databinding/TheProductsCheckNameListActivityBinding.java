/*
 * Wraps the the_products_check_name_list_activity layout: a LinearLayout root, exposed again as
 * LinearLayoutBooks, and one NoScrollListView found by id. bind throws if the list is absent, so a
 * returned binding always holds both views.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;
import com.zallelio.zqyk.widget.NoScrollListView;

public final class TheProductsCheckNameListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollListView LViewTheProductsIsEmptyList;

  @NonNull
  public final LinearLayout LinearLayoutBooks;

  private TheProductsCheckNameListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollListView LViewTheProductsIsEmptyList,
      @NonNull LinearLayout LinearLayoutBooks) {
    this.rootView = rootView;
    this.LViewTheProductsIsEmptyList = LViewTheProductsIsEmptyList;
    this.LinearLayoutBooks = LinearLayoutBooks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TheProductsCheckNameListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TheProductsCheckNameListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent; attaching is a separate addView call, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.the_products_check_name_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TheProductsCheckNameListActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The list is the only lookup, so it is the only view that can make bind throw.
    missingId: {
      id = R.id.LViewTheProductsIsEmptyList;
      NoScrollListView LViewTheProductsIsEmptyList = rootView.findViewById(id);
      if (LViewTheProductsIsEmptyList == null) {
        break missingId;
      }

      // LinearLayoutBooks is the root itself, cast rather than looked up, so it equals getRoot and
      // cannot be missing.
      LinearLayout LinearLayoutBooks = (LinearLayout) rootView;

      return new TheProductsCheckNameListActivityBinding((LinearLayout) rootView,
          LViewTheProductsIsEmptyList, LinearLayoutBooks);
    }
    // Reached only when the list was not found; the message then ends with the resource name for
    // R.id.LViewTheProductsIsEmptyList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
