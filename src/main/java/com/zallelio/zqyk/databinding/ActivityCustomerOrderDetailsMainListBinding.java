/*
 * Binds the activity_customer_order_details_main_list layout, a LinearLayout root, to an object
 * with seventeen view fields. These are an ImageView, ten TextViews, a nested LinearLayout, a
 * plain View, two NoScrollListViews, a RecyclerView, and mainShow, which is the root itself. The
 * inflate overloads build the tree and pass it to bind. bind checks sixteen ids in declaration
 * order, takes mainShow from the root without a lookup, and constructs the binding only when every
 * id resolved. A failed lookup throws NullPointerException naming the absent id, and no partial
 * binding is returned.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;
import com.zallelio.zqyk.widget.NoScrollListView;

public final class ActivityCustomerOrderDetailsMainListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImgAddFile;

  @NonNull
  public final TextView TxtallPrice;

  @NonNull
  public final TextView TxtcustomerAddress;

  @NonNull
  public final TextView TxtcustomerName;

  @NonNull
  public final TextView TxtcustomerPhone;

  @NonNull
  public final TextView TxtdealTime;

  @NonNull
  public final TextView TxtdebtPrice;

  @NonNull
  public final TextView TxtorderNo;

  @NonNull
  public final TextView TxtrealityPayment;

  @NonNull
  public final TextView Txtremarks;

  @NonNull
  public final TextView TxtsalesName;

  @NonNull
  public final LinearLayout customerLayout;

  /**
   * Declared as plain View, so any view class under id lineview passes the typed lookup.
   */
  @NonNull
  public final View lineview;

  /**
   * Filled from the id lv_record; the field name and the id name differ, so searching the layout
   * for lvRecord finds nothing.
   */
  @NonNull
  public final NoScrollListView lvRecord;

  /**
   * Filled from the id lv_recordfilesimage and typed as RecyclerView, so that view must be a
   * RecyclerView or subclass.
   */
  @NonNull
  public final RecyclerView lvRecordfilesimage;

  /**
   * Same object as rootView and as the value getRoot returns.
   */
  @NonNull
  public final LinearLayout mainShow;

  @NonNull
  public final NoScrollListView noScrollgridviewfile;

  /**
   * Private; bind is the only caller and passes views that have each passed a null check.
   */
  private ActivityCustomerOrderDetailsMainListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImgAddFile, @NonNull TextView TxtallPrice,
      @NonNull TextView TxtcustomerAddress, @NonNull TextView TxtcustomerName,
      @NonNull TextView TxtcustomerPhone, @NonNull TextView TxtdealTime,
      @NonNull TextView TxtdebtPrice, @NonNull TextView TxtorderNo,
      @NonNull TextView TxtrealityPayment, @NonNull TextView Txtremarks,
      @NonNull TextView TxtsalesName, @NonNull LinearLayout customerLayout, @NonNull View lineview,
      @NonNull NoScrollListView lvRecord, @NonNull RecyclerView lvRecordfilesimage,
      @NonNull LinearLayout mainShow, @NonNull NoScrollListView noScrollgridviewfile) {
    this.rootView = rootView;
    this.ImgAddFile = ImgAddFile;
    this.TxtallPrice = TxtallPrice;
    this.TxtcustomerAddress = TxtcustomerAddress;
    this.TxtcustomerName = TxtcustomerName;
    this.TxtcustomerPhone = TxtcustomerPhone;
    this.TxtdealTime = TxtdealTime;
    this.TxtdebtPrice = TxtdebtPrice;
    this.TxtorderNo = TxtorderNo;
    this.TxtrealityPayment = TxtrealityPayment;
    this.Txtremarks = Txtremarks;
    this.TxtsalesName = TxtsalesName;
    this.customerLayout = customerLayout;
    this.lineview = lineview;
    this.lvRecord = lvRecord;
    this.lvRecordfilesimage = lvRecordfilesimage;
    this.mainShow = mainShow;
    this.noScrollgridviewfile = noScrollgridviewfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerOrderDetailsMainListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the returned root belongs to no view group until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerOrderDetailsMainListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent, when given, only supplies the root's layout
    // parameters. addView then attaches, and it needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_customer_order_details_main_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerOrderDetailsMainListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups follow declaration order; with both TxtorderNo and noScrollgridviewfile absent,
      // only TxtorderNo is reported.
      id = R.id.ImgAddFile;
      ImageView ImgAddFile = rootView.findViewById(id);
      if (ImgAddFile == null) {
        break missingId;
      }

      id = R.id.TxtallPrice;
      TextView TxtallPrice = rootView.findViewById(id);
      if (TxtallPrice == null) {
        break missingId;
      }

      id = R.id.TxtcustomerAddress;
      TextView TxtcustomerAddress = rootView.findViewById(id);
      if (TxtcustomerAddress == null) {
        break missingId;
      }

      id = R.id.TxtcustomerName;
      TextView TxtcustomerName = rootView.findViewById(id);
      if (TxtcustomerName == null) {
        break missingId;
      }

      id = R.id.TxtcustomerPhone;
      TextView TxtcustomerPhone = rootView.findViewById(id);
      if (TxtcustomerPhone == null) {
        break missingId;
      }

      id = R.id.TxtdealTime;
      TextView TxtdealTime = rootView.findViewById(id);
      if (TxtdealTime == null) {
        break missingId;
      }

      id = R.id.TxtdebtPrice;
      TextView TxtdebtPrice = rootView.findViewById(id);
      if (TxtdebtPrice == null) {
        break missingId;
      }

      id = R.id.TxtorderNo;
      TextView TxtorderNo = rootView.findViewById(id);
      if (TxtorderNo == null) {
        break missingId;
      }

      id = R.id.TxtrealityPayment;
      TextView TxtrealityPayment = rootView.findViewById(id);
      if (TxtrealityPayment == null) {
        break missingId;
      }

      id = R.id.Txtremarks;
      TextView Txtremarks = rootView.findViewById(id);
      if (Txtremarks == null) {
        break missingId;
      }

      id = R.id.TxtsalesName;
      TextView TxtsalesName = rootView.findViewById(id);
      if (TxtsalesName == null) {
        break missingId;
      }

      id = R.id.customerLayout;
      LinearLayout customerLayout = rootView.findViewById(id);
      if (customerLayout == null) {
        break missingId;
      }

      id = R.id.lineview;
      View lineview = rootView.findViewById(id);
      if (lineview == null) {
        break missingId;
      }

      // The id uses an underscore while the local and field use lvRecord; the same holds for
      // lv_recordfilesimage below.
      id = R.id.lv_record;
      NoScrollListView lvRecord = rootView.findViewById(id);
      if (lvRecord == null) {
        break missingId;
      }

      id = R.id.lv_recordfilesimage;
      RecyclerView lvRecordfilesimage = rootView.findViewById(id);
      if (lvRecordfilesimage == null) {
        break missingId;
      }

      // Taken from the root without a lookup and without touching id. If noScrollgridviewfile is
      // then missing, the id reported is still its own, assigned just below.
      LinearLayout mainShow = (LinearLayout) rootView;

      id = R.id.noScrollgridviewfile;
      NoScrollListView noScrollgridviewfile = rootView.findViewById(id);
      if (noScrollgridviewfile == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, and earlier at the mainShow cast too.
      return new ActivityCustomerOrderDetailsMainListBinding((LinearLayout) rootView, ImgAddFile,
          TxtallPrice, TxtcustomerAddress, TxtcustomerName, TxtcustomerPhone, TxtdealTime,
          TxtdebtPrice, TxtorderNo, TxtrealityPayment, Txtremarks, TxtsalesName, customerLayout,
          lineview, lvRecord, lvRecordfilesimage, mainShow, noScrollgridviewfile);
    }
    // id holds the value assigned just before the failing lookup, so the message names that view,
    // for example lv_record if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
