/*
 * Wraps the layout_dialog_bottom layout in a holder with its LinearLayout root and six TextViews,
 * btnCheck1 to btnCheck5 and cancelBtn. Callers inflate through either inflate overload or hand an
 * existing tree to bind. Both routes end in bind, which checks all six IDs in order and throws on
 * the first one not found.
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

public final class LayoutDialogBottomBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return that type, narrowing the plain View that
   * ViewBinding declares.
   */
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
  public final TextView cancelBtn;

  /**
   * Only bind calls this, after every argument has been checked non-null.
   */
  private LayoutDialogBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCheck1,
      @NonNull TextView btnCheck2, @NonNull TextView btnCheck3, @NonNull TextView btnCheck4,
      @NonNull TextView btnCheck5, @NonNull TextView cancelBtn) {
    this.rootView = rootView;
    this.btnCheck1 = btnCheck1;
    this.btnCheck2 = btnCheck2;
    this.btnCheck3 = btnCheck3;
    this.btnCheck4 = btnCheck4;
    this.btnCheck5 = btnCheck5;
    this.cancelBtn = cancelBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_bottom, parent, false);
    // Attaching is done here rather than by the inflater. When attachToParent is true, a null
    // parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBottomBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks out of this block, so the constructor call at its end
    // runs only when all six views exist.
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

      id = R.id.cancelBtn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      return new LayoutDialogBottomBinding((LinearLayout) rootView, btnCheck1, btnCheck2, btnCheck3,
          btnCheck4, btnCheck5, cancelBtn);
    }
    // id still holds the ID whose lookup failed, for example R.id.btnCheck4 when only that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
