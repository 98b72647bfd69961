/*
 * Binds the activity_sms_conent layout, a LinearLayout root holding one TextView: inflate creates
 * the tree and calls bind, which finds TxtViewSmsMessage by id and hands it with the root to the
 * private constructor.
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

public final class ActivitySmsConentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TxtViewSmsMessage;

  private ActivitySmsConentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TxtViewSmsMessage) {
    this.rootView = rootView;
    this.TxtViewSmsMessage = TxtViewSmsMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsConentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because the view is inflated unattached
   * and then added through parent.addView.
   */
  @NonNull
  public static ActivitySmsConentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sms_conent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsConentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // With a single required view, the only way to reach the exception below is a missing
    // TxtViewSmsMessage.
    missingId: {
      id = R.id.TxtViewSmsMessage;
      TextView TxtViewSmsMessage = rootView.findViewById(id);
      if (TxtViewSmsMessage == null) {
        break missingId;
      }

      // The root cast runs after the lookup. A root that is not a LinearLayout but does hold the
      // text view fails with ClassCastException instead of the missing-view error.
      return new ActivitySmsConentBinding((LinearLayout) rootView, TxtViewSmsMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
