/*
 * Gives typed, non-null access to the views of the activity_message_list_item layout, so callers
 * do not repeat id lookups. Both inflate overloads end in bind, which finds each child once and
 * builds the instance only after every lookup succeeds. The root LinearLayout is stored twice, as
 * rootView and as mainShow, so both references point to the same view.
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

public final class ActivityMessageListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TxtMessage;

  @NonNull
  public final TextView TxtTime;

  @NonNull
  public final TextView TxtWx;

  @NonNull
  public final LinearLayout mainShow;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView txtBF;

  /**
   * Private, so instances come only from bind after every view has been found; the constructor
   * itself checks nothing.
   */
  private ActivityMessageListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TxtMessage, @NonNull TextView TxtTime, @NonNull TextView TxtWx,
      @NonNull LinearLayout mainShow, @NonNull TextView tvPhone, @NonNull TextView txtBF) {
    this.rootView = rootView;
    this.TxtMessage = TxtMessage;
    this.TxtTime = TxtTime;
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
  public static ActivityMessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater returns the layout's own root rather than
    // the parent, while a non-null parent still turns the root's layout_ attributes into
    // LayoutParams. Attaching is then done by hand, and with attachToParent true a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_message_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.TxtMessage;
      TextView TxtMessage = rootView.findViewById(id);
      if (TxtMessage == null) {
        break missingId;
      }

      id = R.id.TxtTime;
      TextView TxtTime = rootView.findViewById(id);
      if (TxtTime == null) {
        break missingId;
      }

      id = R.id.TxtWx;
      TextView TxtWx = rootView.findViewById(id);
      if (TxtWx == null) {
        break missingId;
      }

      // mainShow is the root itself, so it is cast rather than looked up; a root that is not a
      // LinearLayout throws ClassCastException here, before tvPhone and txtBF are searched.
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

      return new ActivityMessageListItemBinding((LinearLayout) rootView, TxtMessage, TxtTime,
          TxtWx, mainShow, tvPhone, txtBF);
    }
    // Reached only through a break, with id holding the first id that found nothing: if TxtTime
    // and txtBF are both absent, the lookups stop at TxtTime and only that id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
