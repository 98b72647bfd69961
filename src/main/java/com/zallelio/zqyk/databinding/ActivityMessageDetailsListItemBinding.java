/*
 * Binds the activity_message_details_list_item layout, whose LinearLayout root holds five
 * TextViews and is also exposed as mainShow. inflate inflates without attaching, adds the root to
 * parent if asked, then calls bind. bind looks up the TextViews in field order, takes mainShow
 * from the root itself, and either returns a binding with every field set or throws a
 * NullPointerException naming the missing id.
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

public final class ActivityMessageDetailsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TxtMessage;

  @NonNull
  public final TextView TxtPerson;

  @NonNull
  public final TextView TxtWx;

  /**
   * Not a child view: bind assigns the cast root here, so mainShow and getRoot() always return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout mainShow;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView txtBF;

  private ActivityMessageDetailsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TxtMessage, @NonNull TextView TxtPerson, @NonNull TextView TxtWx,
      @NonNull LinearLayout mainShow, @NonNull TextView tvPhone, @NonNull TextView txtBF) {
    this.rootView = rootView;
    this.TxtMessage = TxtMessage;
    this.TxtPerson = TxtPerson;
    this.TxtWx = TxtWx;
    this.mainShow = mainShow;
    this.tvPhone = tvPhone;
    this.txtBF = txtBF;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout parameters from that parent without
    // adding it; the view is added only when attachToParent is true, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_message_details_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailsListItemBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up, reported if that view is missing
    int id;
    missingId: {
      id = R.id.TxtMessage;
      TextView TxtMessage = rootView.findViewById(id);
      if (TxtMessage == null) {
        break missingId;
      }

      id = R.id.TxtPerson;
      TextView TxtPerson = rootView.findViewById(id);
      if (TxtPerson == null) {
        break missingId;
      }

      id = R.id.TxtWx;
      TextView TxtWx = rootView.findViewById(id);
      if (TxtWx == null) {
        break missingId;
      }

      // Taken from the root between the TxtWx and tvPhone lookups; a root that is not a
      // LinearLayout throws ClassCastException here, after the first three lookups have already
      // succeeded.
      LinearLayout mainShow = (LinearLayout) rootView;

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.txtBF;
      TextView txtBF = rootView.findViewById(id);
      if (txtBF == null) {
        break missingId;
      }

      // rootView and mainShow are passed as the same object, which is why both fields always
      // agree.
      return new ActivityMessageDetailsListItemBinding((LinearLayout) rootView, TxtMessage,
          TxtPerson, TxtWx, mainShow, tvPhone, txtBF);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
