/*
 * Binds the activiy_check_my_send_message_is_result_details layout, whose root is a LinearLayout,
 * to eight TextViews, a divider view and one more LinearLayout field. The inflate overloads create
 * the tree and pass it to bind. bind takes the root itself as LinearLayoutBooks, then looks up the
 * other nine views by id in order. The first view not found ends binding with a
 * NullPointerException naming its resource. Otherwise the private constructor stores all the
 * views.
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

public final class ActiviyCheckMySendMessageIsResultDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root into this field instead of
   * looking up a child. It is never the subject of a missing-view error.
   */
  @NonNull
  public final LinearLayout LinearLayoutBooks;

  @NonNull
  public final TextView TxtName;

  @NonNull
  public final TextView TxtcreateRemarks;

  @NonNull
  public final TextView TxtcreateTime;

  @NonNull
  public final TextView TxtreviewerName;

  @NonNull
  public final TextView TxtreviewerRemarks;

  @NonNull
  public final TextView TxtreviewerStatus;

  @NonNull
  public final TextView TxtreviewerTime;

  @NonNull
  public final TextView TxttypecreateRemarks;

  @NonNull
  public final View lineview;

  /**
   * Private, so bind is the only caller. It receives the root twice: once as rootView and once as
   * LinearLayoutBooks.
   */
  private ActiviyCheckMySendMessageIsResultDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayoutBooks, @NonNull TextView TxtName,
      @NonNull TextView TxtcreateRemarks, @NonNull TextView TxtcreateTime,
      @NonNull TextView TxtreviewerName, @NonNull TextView TxtreviewerRemarks,
      @NonNull TextView TxtreviewerStatus, @NonNull TextView TxtreviewerTime,
      @NonNull TextView TxttypecreateRemarks, @NonNull View lineview) {
    this.rootView = rootView;
    this.LinearLayoutBooks = LinearLayoutBooks;
    this.TxtName = TxtName;
    this.TxtcreateRemarks = TxtcreateRemarks;
    this.TxtcreateTime = TxtcreateTime;
    this.TxtreviewerName = TxtreviewerName;
    this.TxtreviewerRemarks = TxtreviewerRemarks;
    this.TxtreviewerStatus = TxtreviewerStatus;
    this.TxtreviewerTime = TxtreviewerTime;
    this.TxttypecreateRemarks = TxttypecreateRemarks;
    this.lineview = lineview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiviyCheckMySendMessageIsResultDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiviyCheckMySendMessageIsResultDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call, so when attachToParent is true the manual
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activiy_check_my_send_message_is_result_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiviyCheckMySendMessageIsResultDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The root doubles as LinearLayoutBooks. This cast comes before any lookup, so a root that
      // is not a LinearLayout fails with ClassCastException before any view is checked.
      LinearLayout LinearLayoutBooks = (LinearLayout) rootView;

      // From here, views are looked up in field order. If TxtcreateTime and TxtreviewerTime are
      // both missing, id holds R.id.TxtcreateTime at the break, and only that view is reported.
      id = R.id.TxtName;
      TextView TxtName = rootView.findViewById(id);
      if (TxtName == null) {
        break missingId;
      }

      id = R.id.TxtcreateRemarks;
      TextView TxtcreateRemarks = rootView.findViewById(id);
      if (TxtcreateRemarks == null) {
        break missingId;
      }

      id = R.id.TxtcreateTime;
      TextView TxtcreateTime = rootView.findViewById(id);
      if (TxtcreateTime == null) {
        break missingId;
      }

      id = R.id.TxtreviewerName;
      TextView TxtreviewerName = rootView.findViewById(id);
      if (TxtreviewerName == null) {
        break missingId;
      }

      id = R.id.TxtreviewerRemarks;
      TextView TxtreviewerRemarks = rootView.findViewById(id);
      if (TxtreviewerRemarks == null) {
        break missingId;
      }

      id = R.id.TxtreviewerStatus;
      TextView TxtreviewerStatus = rootView.findViewById(id);
      if (TxtreviewerStatus == null) {
        break missingId;
      }

      id = R.id.TxtreviewerTime;
      TextView TxtreviewerTime = rootView.findViewById(id);
      if (TxtreviewerTime == null) {
        break missingId;
      }

      id = R.id.TxttypecreateRemarks;
      TextView TxttypecreateRemarks = rootView.findViewById(id);
      if (TxttypecreateRemarks == null) {
        break missingId;
      }

      id = R.id.lineview;
      View lineview = rootView.findViewById(id);
      if (lineview == null) {
        break missingId;
      }

      // All nine lookups have succeeded by this point. The cast repeats the one made for
      // LinearLayoutBooks, so it cannot fail here.
      return new ActiviyCheckMySendMessageIsResultDetailsBinding((LinearLayout) rootView,
          LinearLayoutBooks, TxtName, TxtcreateRemarks, TxtcreateTime, TxtreviewerName,
          TxtreviewerRemarks, TxtreviewerStatus, TxtreviewerTime, TxttypecreateRemarks, lineview);
    }
    // getResourceName turns the stored id into its full resource name for the message. The id is
    // always one of the nine looked up above, never the root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
