/*
 * Binds one row of the activity_open_all_bottom_menu_list_item layout, exposing a SwitchButton, a
 * TextView and an ImageView under a LinearLayout root. inflate creates the row and hands it to
 * bind, which finds the three children in order. An instance is built only when all three exist,
 * so its fields are never null.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;
import com.zallelio.zqyk.widget.switchbutton.SwitchButton;

public final class ActivityOpenAllBottomMenuListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton IsOpenCheckBox;

  @NonNull
  public final TextView TxtMenuName;

  @NonNull
  public final ImageView Txtico;

  /**
   * Private; bind supplies views it has already null-checked, and the constructor only stores
   * them.
   */
  private ActivityOpenAllBottomMenuListItemBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton IsOpenCheckBox, @NonNull TextView TxtMenuName,
      @NonNull ImageView Txtico) {
    this.rootView = rootView;
    this.IsOpenCheckBox = IsOpenCheckBox;
    this.TxtMenuName = TxtMenuName;
    this.Txtico = Txtico;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenAllBottomMenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenAllBottomMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against parent without attaching, so its layout_ attributes become
    // LayoutParams for that parent, while the return value stays the row root. attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_open_all_bottom_menu_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenAllBottomMenuListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.IsOpenCheckBox;
      // The assignment casts the findViewById result, so the view under IsOpenCheckBox must be
      // this SwitchButton type; another type throws ClassCastException rather than the
      // missing-view message.
      SwitchButton IsOpenCheckBox = rootView.findViewById(id);
      if (IsOpenCheckBox == null) {
        break missingId;
      }

      id = R.id.TxtMenuName;
      TextView TxtMenuName = rootView.findViewById(id);
      if (TxtMenuName == null) {
        break missingId;
      }

      id = R.id.Txtico;
      // Txtico is an ImageView, so it takes an image rather than text; a non-ImageView under this
      // id fails with ClassCastException.
      ImageView Txtico = rootView.findViewById(id);
      if (Txtico == null) {
        break missingId;
      }

      // The root cast comes last, so it throws only after all three children were found.
      return new ActivityOpenAllBottomMenuListItemBinding((LinearLayout) rootView, IsOpenCheckBox,
          TxtMenuName, Txtico);
    }
    // id is the first lookup that failed; with IsOpenCheckBox and Txtico both absent, only
    // IsOpenCheckBox is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
