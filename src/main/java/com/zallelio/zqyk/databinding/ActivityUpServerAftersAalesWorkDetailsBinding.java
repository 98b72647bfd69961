/*
 * Inflates the activity_up_server_afters_aales_work_details layout and holds typed references to
 * nineteen of its views, with a RelativeLayout as root. Both inflate overloads delegate to bind,
 * which searches for each required child in a fixed order and builds the binding only when every
 * one is found. These include an EditText, a Button, two list views of different types, a
 * MaterialRefreshLayout and nine TextViews. A missing view aborts with a NullPointerException
 * naming the id that was not found.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cjj.MaterialRefreshLayout;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.widget.NoScrollGridView;

public final class ActivityUpServerAftersAalesWorkDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is the same object as mainShow and is returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText EditSendUpProducts;

  @NonNull
  public final LinearLayout LinearLayoutCall;

  @NonNull
  public final LinearLayout LinearLayoutcurrentrole;

  @NonNull
  public final Button OnClickOnInto;

  @NonNull
  public final TextView TxtafterName;

  @NonNull
  public final TextView TxtcreateRemarks;

  @NonNull
  public final TextView TxtcreateTime;

  @NonNull
  public final TextView TxtcustomerAddress;

  @NonNull
  public final TextView TxtcustomerName;

  @NonNull
  public final TextView TxtcustomerPhone;

  @NonNull
  public final TextView TxtexchangePartStatus;

  @NonNull
  public final TextView TxtorderAfterNo;

  @NonNull
  public final TextView TxtorderAfterStatus;

  /**
   * A NoScrollGridView, unlike gViewjpgList below, which is a RecyclerView. The two are distinct
   * views with separate ids.
   */
  @NonNull
  public final NoScrollGridView gViewShowjpgList;

  @NonNull
  public final RecyclerView gViewjpgList;

  /**
   * The field name is the camel-cased form of the id index_fl_bottom_bar. Search the layout for
   * that id, not the field name.
   */
  @NonNull
  public final FrameLayout indexFlBottomBar;

  /**
   * Typed as plain View, so any widget carrying the lineview id satisfies the lookup.
   */
  @NonNull
  public final View lineview;

  /**
   * Not looked up by id. It is the root cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mainShow;

  @NonNull
  public final MaterialRefreshLayout refresh;

  /**
   * Private, so instances exist only through bind, and every argument has passed its null check.
   */
  private ActivityUpServerAftersAalesWorkDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText EditSendUpProducts, @NonNull LinearLayout LinearLayoutCall,
      @NonNull LinearLayout LinearLayoutcurrentrole, @NonNull Button OnClickOnInto,
      @NonNull TextView TxtafterName, @NonNull TextView TxtcreateRemarks,
      @NonNull TextView TxtcreateTime, @NonNull TextView TxtcustomerAddress,
      @NonNull TextView TxtcustomerName, @NonNull TextView TxtcustomerPhone,
      @NonNull TextView TxtexchangePartStatus, @NonNull TextView TxtorderAfterNo,
      @NonNull TextView TxtorderAfterStatus, @NonNull NoScrollGridView gViewShowjpgList,
      @NonNull RecyclerView gViewjpgList, @NonNull FrameLayout indexFlBottomBar,
      @NonNull View lineview, @NonNull RelativeLayout mainShow,
      @NonNull MaterialRefreshLayout refresh) {
    this.rootView = rootView;
    this.EditSendUpProducts = EditSendUpProducts;
    this.LinearLayoutCall = LinearLayoutCall;
    this.LinearLayoutcurrentrole = LinearLayoutcurrentrole;
    this.OnClickOnInto = OnClickOnInto;
    this.TxtafterName = TxtafterName;
    this.TxtcreateRemarks = TxtcreateRemarks;
    this.TxtcreateTime = TxtcreateTime;
    this.TxtcustomerAddress = TxtcustomerAddress;
    this.TxtcustomerName = TxtcustomerName;
    this.TxtcustomerPhone = TxtcustomerPhone;
    this.TxtexchangePartStatus = TxtexchangePartStatus;
    this.TxtorderAfterNo = TxtorderAfterNo;
    this.TxtorderAfterStatus = TxtorderAfterStatus;
    this.gViewShowjpgList = gViewShowjpgList;
    this.gViewjpgList = gViewjpgList;
    this.indexFlBottomBar = indexFlBottomBar;
    this.lineview = lineview;
    this.mainShow = mainShow;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpServerAftersAalesWorkDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent, so the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpServerAftersAalesWorkDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts and searches.
    View root = inflater.inflate(R.layout.activity_up_server_afters_aales_work_details, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpServerAftersAalesWorkDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block with id set to the view that was missing.
    // Only the first missing view in this order is reported.
    missingId: {
      id = R.id.EditSendUpProducts;
      EditText EditSendUpProducts = rootView.findViewById(id);
      if (EditSendUpProducts == null) {
        break missingId;
      }

      id = R.id.LinearLayoutCall;
      LinearLayout LinearLayoutCall = rootView.findViewById(id);
      if (LinearLayoutCall == null) {
        break missingId;
      }

      id = R.id.LinearLayoutcurrentrole;
      LinearLayout LinearLayoutcurrentrole = rootView.findViewById(id);
      if (LinearLayoutcurrentrole == null) {
        break missingId;
      }

      id = R.id.OnClickOnInto;
      Button OnClickOnInto = rootView.findViewById(id);
      if (OnClickOnInto == null) {
        break missingId;
      }

      id = R.id.TxtafterName;
      TextView TxtafterName = rootView.findViewById(id);
      if (TxtafterName == null) {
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

      id = R.id.TxtexchangePartStatus;
      TextView TxtexchangePartStatus = rootView.findViewById(id);
      if (TxtexchangePartStatus == null) {
        break missingId;
      }

      id = R.id.TxtorderAfterNo;
      TextView TxtorderAfterNo = rootView.findViewById(id);
      if (TxtorderAfterNo == null) {
        break missingId;
      }

      id = R.id.TxtorderAfterStatus;
      TextView TxtorderAfterStatus = rootView.findViewById(id);
      if (TxtorderAfterStatus == null) {
        break missingId;
      }

      id = R.id.gViewShowjpgList;
      NoScrollGridView gViewShowjpgList = rootView.findViewById(id);
      if (gViewShowjpgList == null) {
        break missingId;
      }

      id = R.id.gViewjpgList;
      RecyclerView gViewjpgList = rootView.findViewById(id);
      if (gViewjpgList == null) {
        break missingId;
      }

      // The id here is index_fl_bottom_bar, while the field is indexFlBottomBar.
      id = R.id.index_fl_bottom_bar;
      FrameLayout indexFlBottomBar = rootView.findViewById(id);
      if (indexFlBottomBar == null) {
        break missingId;
      }

      id = R.id.lineview;
      View lineview = rootView.findViewById(id);
      if (lineview == null) {
        break missingId;
      }

      // This cast sits between lookups but does not change id. It throws ClassCastException if the
      // layout's top element is not a RelativeLayout.
      RelativeLayout mainShow = (RelativeLayout) rootView;

      // refresh is the last view checked, so it is reported only when all the earlier ones are
      // present.
      id = R.id.refresh;
      MaterialRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Nine of them are TextViews, so
      // swapping two would still compile but bind the wrong views.
      return new ActivityUpServerAftersAalesWorkDetailsBinding((RelativeLayout) rootView,
          EditSendUpProducts, LinearLayoutCall, LinearLayoutcurrentrole, OnClickOnInto,
          TxtafterName, TxtcreateRemarks, TxtcreateTime, TxtcustomerAddress, TxtcustomerName,
          TxtcustomerPhone, TxtexchangePartStatus, TxtorderAfterNo, TxtorderAfterStatus,
          gViewShowjpgList, gViewjpgList, indexFlBottomBar, lineview, mainShow, refresh);
    }
    // For example, if every view but refresh exists, id is R.id.refresh here, and the message ends
    // with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
