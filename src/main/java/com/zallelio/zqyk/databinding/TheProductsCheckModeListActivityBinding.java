/*
 * Wraps the the_products_check_mode_list_activity layout, whose RelativeLayout root is also
 * exposed as LinearLayoutBooks. It holds a NoScrollListView, a TextView, two EditText fields, a
 * FrameLayout and a MaterialRefreshLayout from the com.cjj library. Inflation routes through bind,
 * which resolves the six child views by id in a fixed order and throws on the first one it cannot
 * find. A returned binding therefore always holds all seven public fields non-null, and callers
 * read them directly instead of searching the tree again.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cjj.MaterialRefreshLayout;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.widget.NoScrollListView;

public final class TheProductsCheckModeListActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoScrollListView LViewTheProductsIsEmptyList;

  @NonNull
  public final RelativeLayout LinearLayoutBooks;

  @NonNull
  public final TextView OnClickOnInto;

  @NonNull
  public final EditText editSelectMode;

  @NonNull
  public final EditText editSelectName;

  @NonNull
  public final FrameLayout indexFlBottomBar;

  @NonNull
  public final MaterialRefreshLayout refreshlist;

  private TheProductsCheckModeListActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull NoScrollListView LViewTheProductsIsEmptyList,
      @NonNull RelativeLayout LinearLayoutBooks, @NonNull TextView OnClickOnInto,
      @NonNull EditText editSelectMode, @NonNull EditText editSelectName,
      @NonNull FrameLayout indexFlBottomBar, @NonNull MaterialRefreshLayout refreshlist) {
    this.rootView = rootView;
    this.LViewTheProductsIsEmptyList = LViewTheProductsIsEmptyList;
    this.LinearLayoutBooks = LinearLayoutBooks;
    this.OnClickOnInto = OnClickOnInto;
    this.editSelectMode = editSelectMode;
    this.editSelectName = editSelectName;
    this.indexFlBottomBar = indexFlBottomBar;
    this.refreshlist = refreshlist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TheProductsCheckModeListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TheProductsCheckModeListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent here; attaching is a separate step, so inflating
    // without a parent still returns a detached, bound root.
    View root = inflater.inflate(R.layout.the_products_check_mode_list_activity, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here, because addView is called
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TheProductsCheckModeListActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order list, OnClickOnInto, editSelectMode, editSelectName, bottom bar,
    // refresh layout, and id always holds the one currently being tested.
    missingId: {
      id = R.id.LViewTheProductsIsEmptyList;
      NoScrollListView LViewTheProductsIsEmptyList = rootView.findViewById(id);
      if (LViewTheProductsIsEmptyList == null) {
        break missingId;
      }

      // The root cast to RelativeLayout serves as LinearLayoutBooks despite the field name, so
      // that field and getRoot are the same object.
      RelativeLayout LinearLayoutBooks = (RelativeLayout) rootView;

      id = R.id.OnClickOnInto;
      TextView OnClickOnInto = rootView.findViewById(id);
      if (OnClickOnInto == null) {
        break missingId;
      }

      id = R.id.editSelectMode;
      EditText editSelectMode = rootView.findViewById(id);
      if (editSelectMode == null) {
        break missingId;
      }

      id = R.id.editSelectName;
      EditText editSelectName = rootView.findViewById(id);
      if (editSelectName == null) {
        break missingId;
      }

      // The resource id uses the underscored name index_fl_bottom_bar while the field is
      // camel-cased as indexFlBottomBar.
      id = R.id.index_fl_bottom_bar;
      FrameLayout indexFlBottomBar = rootView.findViewById(id);
      if (indexFlBottomBar == null) {
        break missingId;
      }

      id = R.id.refreshlist;
      // The refresh layout is looked up last, so a failure here means all five earlier children
      // were already found.
      MaterialRefreshLayout refreshlist = rootView.findViewById(id);
      if (refreshlist == null) {
        break missingId;
      }

      // Both the root argument and LinearLayoutBooks come from the same rootView cast to
      // RelativeLayout.
      return new TheProductsCheckModeListActivityBinding((RelativeLayout) rootView,
          LViewTheProductsIsEmptyList, LinearLayoutBooks, OnClickOnInto, editSelectMode,
          editSelectName, indexFlBottomBar, refreshlist);
    }
    // For example, if editSelectName is missing while editSelectMode exists, id holds
    // R.id.editSelectName and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
