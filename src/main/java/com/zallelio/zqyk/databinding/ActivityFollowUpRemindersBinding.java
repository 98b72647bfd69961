/*
 * Binds the activity_follow_up_reminders layout: a LinearLayout root holding four numbered
 * LinearLayouts, four numbered TextViews and a Txtmessage TextView. The two inflate overloads
 * inflate the layout and pass its root to bind. bind looks up all nine children by ID in a fixed
 * order and stops at the first one missing. When all are present it passes them to the private
 * constructor, which stores them as final public fields.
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

public final class ActivityFollowUpRemindersBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; unlike the numbered LinearLayout fields it is
   * not found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * LinearLayout1 to LinearLayout4 pair by index with TxtNumber1 to TxtNumber4, but each is a
   * separate view with its own ID.
   */
  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final LinearLayout LinearLayout2;

  @NonNull
  public final LinearLayout LinearLayout3;

  @NonNull
  public final LinearLayout LinearLayout4;

  @NonNull
  public final TextView TxtNumber1;

  @NonNull
  public final TextView TxtNumber2;

  @NonNull
  public final TextView TxtNumber3;

  @NonNull
  public final TextView TxtNumber4;

  @NonNull
  public final TextView Txtmessage;

  /**
   * The argument order must match the call in bind, because several parameters share the
   * LinearLayout or TextView type and a swap would still compile.
   */
  private ActivityFollowUpRemindersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout1, @NonNull LinearLayout LinearLayout2,
      @NonNull LinearLayout LinearLayout3, @NonNull LinearLayout LinearLayout4,
      @NonNull TextView TxtNumber1, @NonNull TextView TxtNumber2, @NonNull TextView TxtNumber3,
      @NonNull TextView TxtNumber4, @NonNull TextView Txtmessage) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.LinearLayout2 = LinearLayout2;
    this.LinearLayout3 = LinearLayout3;
    this.LinearLayout4 = LinearLayout4;
    this.TxtNumber1 = TxtNumber1;
    this.TxtNumber2 = TxtNumber2;
    this.TxtNumber3 = TxtNumber3;
    this.TxtNumber4 = TxtNumber4;
    this.Txtmessage = Txtmessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowUpRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attach, so the root's XML layout_ attributes get no
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowUpRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than parent; a
    // non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_follow_up_reminders, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowUpRemindersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break skips the constructor and falls to the exception; only a full pass over the nine
    // lookups returns a binding.
    missingId: {
      // id is set before each findViewById, so after a break it names the view that was not found.
      id = R.id.LinearLayout1;
      LinearLayout LinearLayout1 = rootView.findViewById(id);
      if (LinearLayout1 == null) {
        break missingId;
      }

      id = R.id.LinearLayout2;
      LinearLayout LinearLayout2 = rootView.findViewById(id);
      if (LinearLayout2 == null) {
        break missingId;
      }

      id = R.id.LinearLayout3;
      LinearLayout LinearLayout3 = rootView.findViewById(id);
      if (LinearLayout3 == null) {
        break missingId;
      }

      id = R.id.LinearLayout4;
      LinearLayout LinearLayout4 = rootView.findViewById(id);
      if (LinearLayout4 == null) {
        break missingId;
      }

      id = R.id.TxtNumber1;
      TextView TxtNumber1 = rootView.findViewById(id);
      if (TxtNumber1 == null) {
        break missingId;
      }

      id = R.id.TxtNumber2;
      TextView TxtNumber2 = rootView.findViewById(id);
      if (TxtNumber2 == null) {
        break missingId;
      }

      id = R.id.TxtNumber3;
      TextView TxtNumber3 = rootView.findViewById(id);
      if (TxtNumber3 == null) {
        break missingId;
      }

      id = R.id.TxtNumber4;
      TextView TxtNumber4 = rootView.findViewById(id);
      if (TxtNumber4 == null) {
        break missingId;
      }

      // Checked last, so if Txtmessage and an earlier view are both missing, the earlier one is
      // the one reported.
      id = R.id.Txtmessage;
      TextView Txtmessage = rootView.findViewById(id);
      if (Txtmessage == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityFollowUpRemindersBinding((LinearLayout) rootView, LinearLayout1,
          LinearLayout2, LinearLayout3, LinearLayout4, TxtNumber1, TxtNumber2, TxtNumber3,
          TxtNumber4, Txtmessage);
    }
    // Turns the numeric id into its package:type/entry name, for example one ending in
    // id/TxtNumber3 when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
