/*
 * Binds the activity_submit_error_questoin layout: a LinearLayout root, also stored as layout,
 * holding a TextInputEditText and two TextViews. inflate builds the tree and calls bind. bind
 * finds the input and the two texts by id and passes them, with the root twice, to the private
 * constructor.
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

import com.google.android.material.textfield.TextInputEditText;
import com.zallelio.zqyk.R;

public final class ActivitySubmitErrorQuestoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText EditSendContent;

  /**
   * Same object as rootView; bind casts the root instead of searching for an id.
   */
  @NonNull
  public final LinearLayout layout;

  /**
   * Resolved from the id textView_show; the next field comes from the id update_pswd_confirm.
   */
  @NonNull
  public final TextView textViewShow;

  @NonNull
  public final TextView updatePswdConfirm;

  private ActivitySubmitErrorQuestoinBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText EditSendContent, @NonNull LinearLayout layout,
      @NonNull TextView textViewShow, @NonNull TextView updatePswdConfirm) {
    this.rootView = rootView;
    this.EditSendContent = EditSendContent;
    this.layout = layout;
    this.textViewShow = textViewShow;
    this.updatePswdConfirm = updatePswdConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitErrorQuestoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitErrorQuestoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_submit_error_questoin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitErrorQuestoinBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // If EditSendContent is missing, the break happens before the root cast. The missing-view
    // error is then raised even when the root is not a LinearLayout.
    missingId: {
      id = R.id.EditSendContent;
      TextInputEditText EditSendContent = rootView.findViewById(id);
      if (EditSendContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, before textView_show
      // and update_pswd_confirm are looked up.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.textView_show;
      TextView textViewShow = rootView.findViewById(id);
      if (textViewShow == null) {
        break missingId;
      }

      id = R.id.update_pswd_confirm;
      TextView updatePswdConfirm = rootView.findViewById(id);
      if (updatePswdConfirm == null) {
        break missingId;
      }

      return new ActivitySubmitErrorQuestoinBinding((LinearLayout) rootView, EditSendContent,
          layout, textViewShow, updatePswdConfirm);
    }
    // Puts the resource name of the id that was not found into the message, for example the name
    // of update_pswd_confirm when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
