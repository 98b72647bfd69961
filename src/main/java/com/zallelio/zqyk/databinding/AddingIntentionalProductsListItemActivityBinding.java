/*
 * Binds the adding_intentional_products_list_item_activity layout: a LinearLayout root exposed as
 * both rootView and LinearLayoutBooks, plus the required TextView TxtName. inflate creates the
 * tree and calls bind. bind casts the root first, then looks up TxtName, and throws a
 * NullPointerException naming that id if it is absent.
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

public final class AddingIntentionalProductsListItemActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This aliases the root view, so it needs no separate check.
   */
  @NonNull
  public final LinearLayout LinearLayoutBooks;

  @NonNull
  public final TextView TxtName;

  private AddingIntentionalProductsListItemActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayoutBooks, @NonNull TextView TxtName) {
    this.rootView = rootView;
    this.LinearLayoutBooks = LinearLayoutBooks;
    this.TxtName = TxtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddingIntentionalProductsListItemActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout parameters are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddingIntentionalProductsListItemActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the explicit addView below controls attaching; attachToParent
    // true with a null parent makes that call throw.
    View root = inflater.inflate(R.layout.adding_intentional_products_list_item_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddingIntentionalProductsListItemActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong class fails with
      // ClassCastException at once rather than with the missing-view error.
      LinearLayout LinearLayoutBooks = (LinearLayout) rootView;

      id = R.id.TxtName;
      // findViewById searches the root and its descendants; a null result breaks to the throw with
      // id set to TxtName.
      TextView TxtName = rootView.findViewById(R.id.TxtName);
      if (TxtName == null) {
        break missingId;
      }

      return new AddingIntentionalProductsListItemActivityBinding((LinearLayout) rootView,
          LinearLayoutBooks, TxtName);
    }
    // getResourceName gives the readable resource name for the message instead of the raw integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
