/*
 * Wraps the R.layout.msgbox_send_message view tree, whose root is a LinearLayout containing the
 * TextViews cancelBtn, photographBtn and txtmenu. Callers go through inflate, which always ends in
 * bind, or call bind on an existing root. bind resolves the ids in field order and builds the
 * object only after all three are found.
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

public final class MsgboxSendMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView photographBtn;

  @NonNull
  public final TextView txtmenu;

  private MsgboxSendMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView photographBtn, @NonNull TextView txtmenu) {
    this.rootView = rootView;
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
  public static MsgboxSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent. The root is inflated without
    // parent-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgboxSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msgbox_send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgboxSendMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the exception reports the
      // earliest one: cancelBtn before photographBtn before txtmenu.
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

      // rootView is cast here, so the layout root must be a LinearLayout.
      return new MsgboxSendMessageBinding((LinearLayout) rootView, cancelBtn, photographBtn,
          txtmenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
