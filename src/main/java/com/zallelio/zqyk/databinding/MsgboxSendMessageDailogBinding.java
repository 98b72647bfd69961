/*
 * Wraps the R.layout.msgbox_send_message_dailog view tree: a root LinearLayout holding a nested
 * LinearLayout okBtn and a TextView txtmenu. inflate builds the tree and passes it to bind. bind
 * finds okBtn and then txtmenu, and throws, naming the first id it could not find, instead of
 * returning a partly filled object.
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

public final class MsgboxSendMessageDailogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout okBtn;

  @NonNull
  public final TextView txtmenu;

  private MsgboxSendMessageDailogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout okBtn, @NonNull TextView txtmenu) {
    this.rootView = rootView;
    this.okBtn = okBtn;
    this.txtmenu = txtmenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgboxSendMessageDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgboxSendMessageDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only supplies layout parameters at this step.
    View root = inflater.inflate(R.layout.msgbox_send_message_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgboxSendMessageDailogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.okBtn;
      // The result of findViewById takes its type from the variable. A view with this id that is
      // not a LinearLayout fails with ClassCastException rather than taking the missing-id path.
      LinearLayout okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.txtmenu;
      TextView txtmenu = rootView.findViewById(id);
      if (txtmenu == null) {
        break missingId;
      }

      return new MsgboxSendMessageDailogBinding((LinearLayout) rootView, okBtn, txtmenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
