/*
 * Wraps the the_products_is_empty_list_item_activity layout: a LinearLayout root that is also
 * exposed as LinearLayoutBooks' counterpart LinearLayoutBg, plus a CheckBox, an inner LinearLayout
 * and three TextViews. Both inflate overloads end in bind, which resolves the five child views by
 * id in field order and throws on the first one it cannot find. A returned binding therefore
 * always has all six public fields non-null.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;

public final class TheProductsIsEmptyListItemActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ImgIsSelected;

  @NonNull
  public final LinearLayout LayoutCurrentHome;

  @NonNull
  public final LinearLayout LinearLayoutBg;

  @NonNull
  public final TextView TxtModel;

  @NonNull
  public final TextView TxtName;

  @NonNull
  public final TextView TxtTypeName;

  private TheProductsIsEmptyListItemActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox ImgIsSelected, @NonNull LinearLayout LayoutCurrentHome,
      @NonNull LinearLayout LinearLayoutBg, @NonNull TextView TxtModel, @NonNull TextView TxtName,
      @NonNull TextView TxtTypeName) {
    this.rootView = rootView;
    this.ImgIsSelected = ImgIsSelected;
    this.LayoutCurrentHome = LayoutCurrentHome;
    this.LinearLayoutBg = LinearLayoutBg;
    this.TxtModel = TxtModel;
    this.TxtName = TxtName;
    this.TxtTypeName = TxtTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TheProductsIsEmptyListItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TheProductsIsEmptyListItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent; the root is attached afterwards, and only when
    // attachToParent is true, in which case the parent must be non-null.
    View root = inflater.inflate(R.layout.the_products_is_empty_list_item_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TheProductsIsEmptyListItemActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so breaking out of this block leaves it set to the first
    // missing view's id.
    missingId: {
      id = R.id.ImgIsSelected;
      CheckBox ImgIsSelected = rootView.findViewById(id);
      if (ImgIsSelected == null) {
        break missingId;
      }

      id = R.id.LayoutCurrentHome;
      LinearLayout LayoutCurrentHome = rootView.findViewById(id);
      if (LayoutCurrentHome == null) {
        break missingId;
      }

      // LinearLayoutBg is the root cast, not a lookup, so it needs no check and is the same object
      // getRoot returns.
      LinearLayout LinearLayoutBg = (LinearLayout) rootView;

      // The three text lookups follow in the order TxtModel, TxtName, TxtTypeName, which decides
      // which id is reported when several are missing.
      id = R.id.TxtModel;
      TextView TxtModel = rootView.findViewById(id);
      if (TxtModel == null) {
        break missingId;
      }

      id = R.id.TxtName;
      TextView TxtName = rootView.findViewById(id);
      if (TxtName == null) {
        break missingId;
      }

      id = R.id.TxtTypeName;
      TextView TxtTypeName = rootView.findViewById(id);
      if (TxtTypeName == null) {
        break missingId;
      }

      // The root appears twice in this call: once as the binding's root and once as
      // LinearLayoutBg.
      return new TheProductsIsEmptyListItemActivityBinding((LinearLayout) rootView, ImgIsSelected,
          LayoutCurrentHome, LinearLayoutBg, TxtModel, TxtName, TxtTypeName);
    }
    // For example, if TxtName and TxtTypeName are both absent, TxtName is checked first, so the
    // message names R.id.TxtName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
