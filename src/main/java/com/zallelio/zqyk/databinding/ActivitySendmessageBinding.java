/*
 * Binds the activity_sendmessage layout to typed fields for its seven required views under a
 * LinearLayout root. These include a TextInputEditText and one plain View. Both inflate overloads
 * inflate without attaching, optionally add the result to the parent, and then call bind. bind
 * fetches each ID and either builds the binding or throws, naming the first ID not found.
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

public final class ActivitySendmessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Allbutton;

  @NonNull
  public final TextView Txtcustomername;

  @NonNull
  public final TextView Txtcustomerphone;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextInputEditText editRemark;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View lineview;

  @NonNull
  public final TextView textViewShow;

  /**
   * Argument order matches the field order and the single call in bind. Five of the seven views
   * are TextViews, so a swapped pair compiles but binds the wrong ones.
   */
  private ActivitySendmessageBinding(@NonNull LinearLayout rootView, @NonNull TextView Allbutton,
      @NonNull TextView Txtcustomername, @NonNull TextView Txtcustomerphone,
      @NonNull TextView button, @NonNull TextInputEditText editRemark, @NonNull View lineview,
      @NonNull TextView textViewShow) {
    this.rootView = rootView;
    this.Allbutton = Allbutton;
    this.Txtcustomername = Txtcustomername;
    this.Txtcustomerphone = Txtcustomerphone;
    this.button = button;
    this.editRemark = editRemark;
    this.lineview = lineview;
    this.textViewShow = textViewShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendmessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since addView is invoked on it.
   * Passing the parent with attachToRoot false lets the inflater give the root layout parameters
   * for that parent without adding it twice.
   */
  @NonNull
  public static ActivitySendmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sendmessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendmessageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.Allbutton;
      TextView Allbutton = rootView.findViewById(id);
      if (Allbutton == null) {
        break missingId;
      }

      id = R.id.Txtcustomername;
      TextView Txtcustomername = rootView.findViewById(id);
      if (Txtcustomername == null) {
        break missingId;
      }

      id = R.id.Txtcustomerphone;
      TextView Txtcustomerphone = rootView.findViewById(id);
      if (Txtcustomerphone == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.editRemark;
      TextInputEditText editRemark = rootView.findViewById(id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.lineview;
      View lineview = rootView.findViewById(id);
      if (lineview == null) {
        break missingId;
      }

      // textView_show maps to field textViewShow: the underscore is dropped and the next letter
      // capitalised.
      id = R.id.textView_show;
      TextView textViewShow = rootView.findViewById(id);
      if (textViewShow == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast still throws ClassCastException
      // if the layout's root element is not a LinearLayout.
      return new ActivitySendmessageBinding((LinearLayout) rootView, Allbutton, Txtcustomername,
          Txtcustomerphone, button, editRemark, lineview, textViewShow);
    }
    // Converts the int still held in id to its resource name, so the thrown message shows which of
    // the seven views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
