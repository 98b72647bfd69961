/*
 * Binds the layout_check_buttom_menu_dialog layout to typed fields: a LinearLayout root and eight
 * TextViews. Both inflate overloads build the view tree and pass its root to bind. bind finds each
 * child by ID in a fixed order and only then calls the private constructor. bind also accepts a
 * tree inflated elsewhere. If any ID is absent, no holder is built and a NullPointerException
 * names the first missing view.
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

public final class LayoutCheckButtomMenuDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCheck1;

  @NonNull
  public final TextView btnCheck2;

  @NonNull
  public final TextView btnCheck3;

  @NonNull
  public final TextView btnCheck4;

  @NonNull
  public final TextView btnCheck5;

  @NonNull
  public final TextView btnCheck6;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView photographBtn;

  /**
   * Private, so every instance comes from bind after all eight lookups have returned non-null
   * views.
   */
  private LayoutCheckButtomMenuDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCheck1, @NonNull TextView btnCheck2, @NonNull TextView btnCheck3,
      @NonNull TextView btnCheck4, @NonNull TextView btnCheck5, @NonNull TextView btnCheck6,
      @NonNull TextView cancelBtn, @NonNull TextView photographBtn) {
    this.rootView = rootView;
    this.btnCheck1 = btnCheck1;
    this.btnCheck2 = btnCheck2;
    this.btnCheck3 = btnCheck3;
    this.btnCheck4 = btnCheck4;
    this.btnCheck5 = btnCheck5;
    this.btnCheck6 = btnCheck6;
    this.cancelBtn = cancelBtn;
    this.photographBtn = photographBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckButtomMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckButtomMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive the root's layout
    // parameters from the parent. The actual attach is left to the step below.
    View root = inflater.inflate(R.layout.layout_check_buttom_menu_dialog, parent, false);
    // With attachToParent true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckButtomMenuDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed. That skips construction and falls through to the throw below.
    missingId: {
      id = R.id.btnCheck1;
      TextView btnCheck1 = rootView.findViewById(id);
      if (btnCheck1 == null) {
        break missingId;
      }

      id = R.id.btnCheck2;
      TextView btnCheck2 = rootView.findViewById(id);
      if (btnCheck2 == null) {
        break missingId;
      }

      id = R.id.btnCheck3;
      TextView btnCheck3 = rootView.findViewById(id);
      if (btnCheck3 == null) {
        break missingId;
      }

      id = R.id.btnCheck4;
      TextView btnCheck4 = rootView.findViewById(id);
      if (btnCheck4 == null) {
        break missingId;
      }

      id = R.id.btnCheck5;
      TextView btnCheck5 = rootView.findViewById(id);
      if (btnCheck5 == null) {
        break missingId;
      }

      id = R.id.btnCheck6;
      TextView btnCheck6 = rootView.findViewById(id);
      if (btnCheck6 == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.photographBtn;
      TextView photographBtn = rootView.findViewById(id);
      if (photographBtn == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a LinearLayout itself; any other root type
      // fails here with ClassCastException.
      return new LayoutCheckButtomMenuDialogBinding((LinearLayout) rootView, btnCheck1, btnCheck2,
          btnCheck3, btnCheck4, btnCheck5, btnCheck6, cancelBtn, photographBtn);
    }
    // getResourceName gives the full resource name, so a missing photographBtn produces a message
    // ending in id/photographBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
