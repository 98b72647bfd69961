/*
 * Wraps the the_products_check_good_name_list_activity layout: a LinearLayout root, also exposed
 * as LinearLayoutBooks, a NoScrollListView and a clickable-named TextView. Both inflate overloads
 * funnel into bind, which looks up the two children by id and throws if either is absent, so a
 * returned binding always has all three fields non-null.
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

public final class TheProductsCheckGoodNameListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollListView LViewTheProductsIsEmptyList;

  @NonNull
  public final LinearLayout LinearLayoutBooks;

  @NonNull
  public final TextView OnClickOnInto;

  private TheProductsCheckGoodNameListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollListView LViewTheProductsIsEmptyList, @NonNull LinearLayout LinearLayoutBooks,
      @NonNull TextView OnClickOnInto) {
    this.rootView = rootView;
    this.LViewTheProductsIsEmptyList = LViewTheProductsIsEmptyList;
    this.LinearLayoutBooks = LinearLayoutBooks;
    this.OnClickOnInto = OnClickOnInto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TheProductsCheckGoodNameListActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TheProductsCheckGoodNameListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it happens afterwards, and a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.the_products_check_good_name_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TheProductsCheckGoodNameListActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The list is checked first, so when both children are missing the reported id is the list's.
    missingId: {
      id = R.id.LViewTheProductsIsEmptyList;
      NoScrollListView LViewTheProductsIsEmptyList = rootView.findViewById(id);
      if (LViewTheProductsIsEmptyList == null) {
        break missingId;
      }

      // LinearLayoutBooks is the root cast, not a lookup, so it needs no null check and is the
      // same object as getRoot.
      LinearLayout LinearLayoutBooks = (LinearLayout) rootView;

      // id is overwritten only here, after the list was found, so a failure past this point always
      // names OnClickOnInto.
      id = R.id.OnClickOnInto;
      TextView OnClickOnInto = rootView.findViewById(id);
      if (OnClickOnInto == null) {
        break missingId;
      }

      return new TheProductsCheckGoodNameListActivityBinding((LinearLayout) rootView,
          LViewTheProductsIsEmptyList, LinearLayoutBooks, OnClickOnInto);
    }
    // For example, a layout lacking OnClickOnInto yields a message ending with the resource name
    // for R.id.OnClickOnInto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
