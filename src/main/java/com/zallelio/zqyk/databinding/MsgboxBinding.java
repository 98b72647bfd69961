/*
 * Wraps the R.layout.msgbox view tree: a root LinearLayout with the TextViews TxtCustomerName,
 * cancelBtn, photographBtn and txtmenu, held in final public fields. Both inflate overloads create
 * the views and delegate to bind, the single place where the fields are found and checked. bind
 * stops at the first id that cannot be found below the root and throws. A returned binding
 * therefore always has all four views.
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

public final class MsgboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TxtCustomerName;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView photographBtn;

  @NonNull
  public final TextView txtmenu;

  private MsgboxBinding(@NonNull LinearLayout rootView, @NonNull TextView TxtCustomerName,
      @NonNull TextView cancelBtn, @NonNull TextView photographBtn, @NonNull TextView txtmenu) {
    this.rootView = rootView;
    this.TxtCustomerName = TxtCustomerName;
    this.cancelBtn = cancelBtn;
    this.photographBtn = photographBtn;
    this.txtmenu = txtmenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is fixed at false here. Attaching is done separately with parent.addView, which
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.msgbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgboxBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this block on null and skips the constructor. Falling out of the
    // block reaches the throw with id still set to the lookup that failed.
    missingId: {
      id = R.id.TxtCustomerName;
      TextView TxtCustomerName = rootView.findViewById(id);
      if (TxtCustomerName == null) {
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

      id = R.id.txtmenu;
      TextView txtmenu = rootView.findViewById(id);
      if (txtmenu == null) {
        break missingId;
      }

      return new MsgboxBinding((LinearLayout) rootView, TxtCustomerName, cancelBtn, photographBtn,
          txtmenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
