/*
 * Wraps the R.layout.msgbox_batch_transfer view tree: a LinearLayout root with three TextViews,
 * cancelBtn, photographBtn and txtmenu. inflate turns the layout into views and passes the root to
 * bind. bind looks the three ids up in that fixed order and returns the object only when none is
 * null. The class holds no other state, so a binding stays tied to the one view tree it was built
 * from.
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

public final class MsgboxBatchTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView photographBtn;

  @NonNull
  public final TextView txtmenu;

  private MsgboxBatchTransferBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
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
  public static MsgboxBatchTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgboxBatchTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msgbox_batch_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgboxBatchTransferBinding bind(@NonNull View rootView) {
    // Suppose cancelBtn and photographBtn resolve but txtmenu does not. The break leaves id equal
    // to R.id.txtmenu, and the thrown message carries that id's full resource name.
    int id;
    missingId: {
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

      return new MsgboxBatchTransferBinding((LinearLayout) rootView, cancelBtn, photographBtn,
          txtmenu);
    }
    // getResourceName gives the name in package:type/entry form, which is used only for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
