/*
 * Holds typed references to the views of the activity_write_follow_customer_up_remark layout, so
 * callers reach them without repeated id lookups. Both inflate overloads build the view tree and
 * hand its root to bind. bind looks up each of the twelve required child views by id in a fixed
 * order and builds the object only when all of them are found. A missing view ends binding with a
 * NullPointerException that names its resource. All fields are final and set once by the private
 * constructor, so one binding always refers to one inflated tree.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zallelio.zqyk.R;

public final class ActivityWriteFollowCustomerUpRemarkBinding implements ViewBinding {
  /**
   * The root given to bind, kept private and exposed only through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LotCheckDataTime;

  @NonNull
  public final TextView OnClickOnInto;

  @NonNull
  public final TextView TxtCustomerName;

  @NonNull
  public final TextView TxtFollowName;

  @NonNull
  public final TextView TxtPhone;

  @NonNull
  public final TextView TxtType1;

  @NonNull
  public final TextView TxtType2;

  @NonNull
  public final TextView TxthandleStatus;

  @NonNull
  public final TextView TxtnextHandleTime;

  @NonNull
  public final TextInputEditText edtremark;

  @NonNull
  public final RecyclerView gViewjpgList;

  @NonNull
  public final View lineview;

  private ActivityWriteFollowCustomerUpRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LotCheckDataTime, @NonNull TextView OnClickOnInto,
      @NonNull TextView TxtCustomerName, @NonNull TextView TxtFollowName,
      @NonNull TextView TxtPhone, @NonNull TextView TxtType1, @NonNull TextView TxtType2,
      @NonNull TextView TxthandleStatus, @NonNull TextView TxtnextHandleTime,
      @NonNull TextInputEditText edtremark, @NonNull RecyclerView gViewjpgList,
      @NonNull View lineview) {
    this.rootView = rootView;
    this.LotCheckDataTime = LotCheckDataTime;
    this.OnClickOnInto = OnClickOnInto;
    this.TxtCustomerName = TxtCustomerName;
    this.TxtFollowName = TxtFollowName;
    this.TxtPhone = TxtPhone;
    this.TxtType1 = TxtType1;
    this.TxtType2 = TxtType2;
    this.TxthandleStatus = TxthandleStatus;
    this.TxtnextHandleTime = TxtnextHandleTime;
    this.edtremark = edtremark;
    this.gViewjpgList = gViewjpgList;
    this.lineview = lineview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must add getRoot() to a window or view itself.
   */
  @NonNull
  public static ActivityWriteFollowCustomerUpRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteFollowCustomerUpRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so it only supplies the layout
    // params for the root, and the adding is done by hand below. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_write_follow_customer_up_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in field order, so when several are missing, only the first in that order
   * is reported. With TxtType2 and lineview both absent, id still holds R.id.TxtType2 at the
   * break, and that is the name the message carries.
   */
  @NonNull
  public static ActivityWriteFollowCustomerUpRemarkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.LotCheckDataTime;
      LinearLayout LotCheckDataTime = rootView.findViewById(id);
      if (LotCheckDataTime == null) {
        break missingId;
      }

      id = R.id.OnClickOnInto;
      TextView OnClickOnInto = rootView.findViewById(id);
      if (OnClickOnInto == null) {
        break missingId;
      }

      id = R.id.TxtCustomerName;
      TextView TxtCustomerName = rootView.findViewById(id);
      if (TxtCustomerName == null) {
        break missingId;
      }

      id = R.id.TxtFollowName;
      TextView TxtFollowName = rootView.findViewById(id);
      if (TxtFollowName == null) {
        break missingId;
      }

      id = R.id.TxtPhone;
      TextView TxtPhone = rootView.findViewById(id);
      if (TxtPhone == null) {
        break missingId;
      }

      id = R.id.TxtType1;
      TextView TxtType1 = rootView.findViewById(id);
      if (TxtType1 == null) {
        break missingId;
      }

      id = R.id.TxtType2;
      TextView TxtType2 = rootView.findViewById(id);
      if (TxtType2 == null) {
        break missingId;
      }

      id = R.id.TxthandleStatus;
      TextView TxthandleStatus = rootView.findViewById(id);
      if (TxthandleStatus == null) {
        break missingId;
      }

      id = R.id.TxtnextHandleTime;
      TextView TxtnextHandleTime = rootView.findViewById(id);
      if (TxtnextHandleTime == null) {
        break missingId;
      }

      id = R.id.edtremark;
      TextInputEditText edtremark = rootView.findViewById(id);
      if (edtremark == null) {
        break missingId;
      }

      id = R.id.gViewjpgList;
      RecyclerView gViewjpgList = rootView.findViewById(id);
      if (gViewjpgList == null) {
        break missingId;
      }

      id = R.id.lineview;
      View lineview = rootView.findViewById(id);
      if (lineview == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups succeed, so a root that is not a LinearLayout
      // raises ClassCastException instead of the missing-view error.
      return new ActivityWriteFollowCustomerUpRemarkBinding((LinearLayout) rootView,
          LotCheckDataTime, OnClickOnInto, TxtCustomerName, TxtFollowName, TxtPhone, TxtType1,
          TxtType2, TxthandleStatus, TxtnextHandleTime, edtremark, gViewjpgList, lineview);
    }
    // The message carries the full resource name, in the form package:id/name, such as
    // "com.zallelio.zqyk:id/TxtPhone", rather than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
