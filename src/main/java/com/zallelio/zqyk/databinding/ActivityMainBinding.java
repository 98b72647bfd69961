/*
 * Binds the views of the activity_main layout to typed fields so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate overloads or
 * passes an existing root view to bind. Both paths end in bind, which looks up each required child
 * by id in a fixed order. It wraps the includedetailsinfo child in its own
 * ActivityCustomerDetailsInfoBinding and hands every reference to the private constructor. If any
 * lookup returns null, bind stops at that id and throws a NullPointerException naming it, so a
 * binding that is returned has every field set.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cjj.MaterialRefreshLayout;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.widget.NoScrollListView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

/**
 * Every field is final and set once by the constructor, so an instance stays tied to the one view
 * tree it was built from; binding another tree takes a new instance from bind.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed RelativeLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleRatingBar Barlevel;

  @NonNull
  public final ImageView ImageEditCustomer;

  @NonNull
  public final TextView TxtCheckDailogNextTime;

  @NonNull
  public final TextView TxtcustomerStatus;

  @NonNull
  public final TextView TxtfitmentStatus;

  @NonNull
  public final TextView TxthandleStatus;

  @NonNull
  public final TextView TxtnextHandleTime;

  @NonNull
  public final TextView TxtnotHandleDay;

  @NonNull
  public final TextView TxtsalesName;

  @NonNull
  public final TextView TxtshowcustomerName;

  /**
   * A nested binding rather than a view: bind finds the included layout's root by id and delegates
   * to ActivityCustomerDetailsInfoBinding.bind, which can throw its own missing-view error for
   * children of that included layout.
   */
  @NonNull
  public final ActivityCustomerDetailsInfoBinding includedetailsinfo;

  @NonNull
  public final LinearLayout indexBottomBarDynamicState;

  @NonNull
  public final ImageView indexBottomBarDynamicStateImage;

  @NonNull
  public final LinearLayout indexBottomBarHomeImage;

  @NonNull
  public final LinearLayout indexBottomBarIntegral;

  @NonNull
  public final ImageView indexBottomBarIntegralImage;

  @NonNull
  public final LinearLayout indexBottomBarMe;

  @NonNull
  public final ImageView indexBottomBarMeImage;

  @NonNull
  public final FrameLayout indexFlBottomBar;

  /**
   * Stored as plain View, as are view1, view2 and view3, so only View methods are reachable on
   * them without a cast.
   */
  @NonNull
  public final View lineview;

  @NonNull
  public final LinearLayout llTab;

  /**
   * The declared class must match the element in the layout, because the generic findViewById
   * assignment in bind casts to it and throws ClassCastException on a mismatch; the same holds for
   * refresh and every other typed field.
   */
  @NonNull
  public final NoScrollListView lvRecord;

  @NonNull
  public final MaterialRefreshLayout refresh;

  @NonNull
  public final TextView tvFinishorder;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * each argument; the constructor only stores the references and checks nothing itself.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull SimpleRatingBar Barlevel,
      @NonNull ImageView ImageEditCustomer, @NonNull TextView TxtCheckDailogNextTime,
      @NonNull TextView TxtcustomerStatus, @NonNull TextView TxtfitmentStatus,
      @NonNull TextView TxthandleStatus, @NonNull TextView TxtnextHandleTime,
      @NonNull TextView TxtnotHandleDay, @NonNull TextView TxtsalesName,
      @NonNull TextView TxtshowcustomerName, @NonNull ActivityCustomerDetailsInfoBinding includedetailsinfo,
      @NonNull LinearLayout indexBottomBarDynamicState,
      @NonNull ImageView indexBottomBarDynamicStateImage,
      @NonNull LinearLayout indexBottomBarHomeImage, @NonNull LinearLayout indexBottomBarIntegral,
      @NonNull ImageView indexBottomBarIntegralImage, @NonNull LinearLayout indexBottomBarMe,
      @NonNull ImageView indexBottomBarMeImage, @NonNull FrameLayout indexFlBottomBar,
      @NonNull View lineview, @NonNull LinearLayout llTab, @NonNull NoScrollListView lvRecord,
      @NonNull MaterialRefreshLayout refresh, @NonNull TextView tvFinishorder,
      @NonNull TextView tvRecord, @NonNull TextView tvUpload, @NonNull View view1,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.Barlevel = Barlevel;
    this.ImageEditCustomer = ImageEditCustomer;
    this.TxtCheckDailogNextTime = TxtCheckDailogNextTime;
    this.TxtcustomerStatus = TxtcustomerStatus;
    this.TxtfitmentStatus = TxtfitmentStatus;
    this.TxthandleStatus = TxthandleStatus;
    this.TxtnextHandleTime = TxtnextHandleTime;
    this.TxtnotHandleDay = TxtnotHandleDay;
    this.TxtsalesName = TxtsalesName;
    this.TxtshowcustomerName = TxtshowcustomerName;
    this.includedetailsinfo = includedetailsinfo;
    this.indexBottomBarDynamicState = indexBottomBarDynamicState;
    this.indexBottomBarDynamicStateImage = indexBottomBarDynamicStateImage;
    this.indexBottomBarHomeImage = indexBottomBarHomeImage;
    this.indexBottomBarIntegral = indexBottomBarIntegral;
    this.indexBottomBarIntegralImage = indexBottomBarIntegralImage;
    this.indexBottomBarMe = indexBottomBarMe;
    this.indexBottomBarMeImage = indexBottomBarMeImage;
    this.indexFlBottomBar = indexFlBottomBar;
    this.lineview = lineview;
    this.llTab = llTab;
    this.lvRecord = lvRecord;
    this.refresh = refresh;
    this.tvFinishorder = tvFinishorder;
    this.tvRecord = tvRecord;
    this.tvUpload = tvUpload;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Returns the same RelativeLayout the binding was built on; this is the view to place on screen,
   * since the other fields are its descendants.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment; with a null parent, LayoutInflater ignores the
   * layout parameters declared on the root element.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so parent only supplies layout parameters; attaching is
    // done by hand with addView so that the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the ids: findViewById searches rootView and all its
   * descendants, so a child need not be a direct child of the root.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up, reported if that view is missing
    int id;
    // The labeled block is the single failure exit: any break skips the return and leaves id at
    // the view that was not found. For example, if R.id.TxtsalesName is absent, the eight lookups
    // before it succeed, id stays at R.id.TxtsalesName, and the message names that resource; later
    // ids are never searched, so only the first missing view is reported.
    missingId: {
      id = R.id.Barlevel;
      SimpleRatingBar Barlevel = rootView.findViewById(id);
      if (Barlevel == null) {
        break missingId;
      }

      id = R.id.ImageEditCustomer;
      ImageView ImageEditCustomer = rootView.findViewById(id);
      if (ImageEditCustomer == null) {
        break missingId;
      }

      id = R.id.TxtCheckDailogNextTime;
      TextView TxtCheckDailogNextTime = rootView.findViewById(id);
      if (TxtCheckDailogNextTime == null) {
        break missingId;
      }

      id = R.id.TxtcustomerStatus;
      TextView TxtcustomerStatus = rootView.findViewById(id);
      if (TxtcustomerStatus == null) {
        break missingId;
      }

      id = R.id.TxtfitmentStatus;
      TextView TxtfitmentStatus = rootView.findViewById(id);
      if (TxtfitmentStatus == null) {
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

      id = R.id.TxtnotHandleDay;
      TextView TxtnotHandleDay = rootView.findViewById(id);
      if (TxtnotHandleDay == null) {
        break missingId;
      }

      id = R.id.TxtsalesName;
      TextView TxtsalesName = rootView.findViewById(id);
      if (TxtsalesName == null) {
        break missingId;
      }

      id = R.id.TxtshowcustomerName;
      TextView TxtshowcustomerName = rootView.findViewById(id);
      if (TxtshowcustomerName == null) {
        break missingId;
      }

      // The included layout is found as a plain View first, because its binding class, not this
      // one, knows its children.
      id = R.id.includedetailsinfo;
      View includedetailsinfo = rootView.findViewById(id);
      if (includedetailsinfo == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so a missing view inside the
      // included layout is reported before any later missing id in this layout.
      ActivityCustomerDetailsInfoBinding binding_includedetailsinfo = ActivityCustomerDetailsInfoBinding.bind(includedetailsinfo);

      // From here the resource names use underscores while the fields use camel case; the R.id
      // constant, not the field name, is what must match the layout.
      id = R.id.index_bottom_bar_dynamic_state;
      LinearLayout indexBottomBarDynamicState = rootView.findViewById(id);
      if (indexBottomBarDynamicState == null) {
        break missingId;
      }

      id = R.id.index_bottom_bar_dynamic_state_image;
      ImageView indexBottomBarDynamicStateImage = rootView.findViewById(id);
      if (indexBottomBarDynamicStateImage == null) {
        break missingId;
      }

      id = R.id.index_bottom_bar_home_image;
      LinearLayout indexBottomBarHomeImage = rootView.findViewById(id);
      if (indexBottomBarHomeImage == null) {
        break missingId;
      }

      id = R.id.index_bottom_bar_integral;
      LinearLayout indexBottomBarIntegral = rootView.findViewById(id);
      if (indexBottomBarIntegral == null) {
        break missingId;
      }

      id = R.id.index_bottom_bar_integral_image;
      ImageView indexBottomBarIntegralImage = rootView.findViewById(id);
      if (indexBottomBarIntegralImage == null) {
        break missingId;
      }

      id = R.id.index_bottom_bar_me;
      LinearLayout indexBottomBarMe = rootView.findViewById(id);
      if (indexBottomBarMe == null) {
        break missingId;
      }

      id = R.id.index_bottom_bar_me_image;
      ImageView indexBottomBarMeImage = rootView.findViewById(id);
      if (indexBottomBarMeImage == null) {
        break missingId;
      }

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

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.lv_record;
      NoScrollListView lvRecord = rootView.findViewById(id);
      if (lvRecord == null) {
        break missingId;
      }

      id = R.id.refresh;
      MaterialRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_finishorder;
      TextView tvFinishorder = rootView.findViewById(id);
      if (tvFinishorder == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a root that is not a
      // RelativeLayout fails with ClassCastException rather than with a missing-view error.
      return new ActivityMainBinding((RelativeLayout) rootView, Barlevel, ImageEditCustomer,
          TxtCheckDailogNextTime, TxtcustomerStatus, TxtfitmentStatus, TxthandleStatus,
          TxtnextHandleTime, TxtnotHandleDay, TxtsalesName, TxtshowcustomerName,
          binding_includedetailsinfo, indexBottomBarDynamicState, indexBottomBarDynamicStateImage,
          indexBottomBarHomeImage, indexBottomBarIntegral, indexBottomBarIntegralImage,
          indexBottomBarMe, indexBottomBarMeImage, indexFlBottomBar, lineview, llTab, lvRecord,
          refresh, tvFinishorder, tvRecord, tvUpload, view1, view2, view3);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time so a missing view surfaces at once, rather than later as a null field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
