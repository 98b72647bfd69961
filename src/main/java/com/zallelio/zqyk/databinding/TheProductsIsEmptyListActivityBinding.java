/*
 * Wraps the the_products_is_empty_list_activity layout, with the same shape as the check-name list
 * binding: a LinearLayout root that doubles as LinearLayoutBooks and one NoScrollListView. bind
 * looks up the list once and throws if it is absent.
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

public final class TheProductsIsEmptyListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollListView LViewTheProductsIsEmptyList;

  @NonNull
  public final LinearLayout LinearLayoutBooks;

  private TheProductsIsEmptyListActivityBinding(@NonNull LinearLayout rootView,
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
  public static TheProductsIsEmptyListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TheProductsIsEmptyListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; with attachToParent true a non-null parent is required,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.the_products_is_empty_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TheProductsIsEmptyListActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A single lookup guards this block, so any failure is always about the list view.
    missingId: {
      id = R.id.LViewTheProductsIsEmptyList;
      NoScrollListView LViewTheProductsIsEmptyList = rootView.findViewById(id);
      if (LViewTheProductsIsEmptyList == null) {
        break missingId;
      }

      // The root cast stands in for LinearLayoutBooks, so that field and getRoot point to the same
      // view.
      LinearLayout LinearLayoutBooks = (LinearLayout) rootView;

      return new TheProductsIsEmptyListActivityBinding((LinearLayout) rootView,
          LViewTheProductsIsEmptyList, LinearLayoutBooks);
    }
    // For example, a layout without the list yields a message ending with the resource name for
    // R.id.LViewTheProductsIsEmptyList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
