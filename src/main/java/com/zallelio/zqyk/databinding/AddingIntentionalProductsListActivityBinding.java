/*
 * Binds the adding_intentional_products_list_activity layout, which has one looked-up view, a
 * NoScrollListView, and a LinearLayout root. inflate builds the tree and calls bind. bind throws a
 * NullPointerException if LViewFinishOrderList is absent; otherwise it casts the root and passes
 * it to the private constructor both as rootView and as LinearLayoutBooks.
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

public final class AddingIntentionalProductsListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollListView LViewFinishOrderList;

  /**
   * This is the same object as getRoot(); it is taken from the root cast, not from an id lookup.
   */
  @NonNull
  public final LinearLayout LinearLayoutBooks;

  private AddingIntentionalProductsListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollListView LViewFinishOrderList, @NonNull LinearLayout LinearLayoutBooks) {
    this.rootView = rootView;
    this.LViewFinishOrderList = LViewFinishOrderList;
    this.LinearLayoutBooks = LinearLayoutBooks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddingIntentionalProductsListActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout parameters are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddingIntentionalProductsListActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the attach is explicit below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adding_intentional_products_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddingIntentionalProductsListActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.LViewFinishOrderList;
      // This is the only required lookup; if it returns null, id already holds its value for the
      // error below.
      NoScrollListView LViewFinishOrderList = rootView.findViewById(R.id.LViewFinishOrderList);
      if (LViewFinishOrderList == null) {
        break missingId;
      }

      // Because the cast comes after the lookup, a root that is not a LinearLayout throws
      // ClassCastException only when the list view was found.
      LinearLayout LinearLayoutBooks = (LinearLayout) rootView;

      return new AddingIntentionalProductsListActivityBinding((LinearLayout) rootView,
          LViewFinishOrderList, LinearLayoutBooks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
