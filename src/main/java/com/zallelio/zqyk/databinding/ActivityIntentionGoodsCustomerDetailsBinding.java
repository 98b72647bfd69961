/*
 * Binds the children of a details screen whose root is a RelativeLayout: a custom scroll view, two
 * editable fields, a list, a bottom frame and several labels. inflate builds the tree and passes
 * it to bind. bind finds all eight children by ID, stopping at the first one that is absent, and
 * the private constructor then stores them in final fields. No field aliases the root, so the root
 * RelativeLayout is reachable only through getRoot.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;
import com.zallelio.zqyk.widget.MyScrollView;
import com.zallelio.zqyk.widget.NoScrollListView;

public final class ActivityIntentionGoodsCustomerDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyScrollView MyScrollViewGone;

  @NonNull
  public final TextView OnClickOnInto;

  @NonNull
  public final LinearLayout ShowLinearLayout;

  /**
   * The binding only stores this field and never reads or writes its text, so any input handling
   * belongs to the caller.
   */
  @NonNull
  public final EditText TxtallPrice;

  @NonNull
  public final EditText Txtremarks;

  @NonNull
  public final TextView imgwushuju;

  @NonNull
  public final FrameLayout indexFlBottomBar;

  @NonNull
  public final NoScrollListView lvRecord;

  /**
   * Every parameter is a view that bind has already confirmed to be non-null. The root is passed
   * in already cast to RelativeLayout.
   */
  private ActivityIntentionGoodsCustomerDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull MyScrollView MyScrollViewGone, @NonNull TextView OnClickOnInto,
      @NonNull LinearLayout ShowLinearLayout, @NonNull EditText TxtallPrice,
      @NonNull EditText Txtremarks, @NonNull TextView imgwushuju,
      @NonNull FrameLayout indexFlBottomBar, @NonNull NoScrollListView lvRecord) {
    this.rootView = rootView;
    this.MyScrollViewGone = MyScrollViewGone;
    this.OnClickOnInto = OnClickOnInto;
    this.ShowLinearLayout = ShowLinearLayout;
    this.TxtallPrice = TxtallPrice;
    this.Txtremarks = Txtremarks;
    this.imgwushuju = imgwushuju;
    this.indexFlBottomBar = indexFlBottomBar;
    this.lvRecord = lvRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntentionGoodsCustomerDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntentionGoodsCustomerDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater resolve layout params against it. Attaching happens
    // just below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_intention_goods_customer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntentionGoodsCustomerDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.

    int id;
    missingId: {
      // Lookups run in the constructor's field order, and the first null ends the block, so views
      // after a missing one are never searched.
      id = R.id.MyScrollViewGone;
      MyScrollView MyScrollViewGone = rootView.findViewById(id);
      if (MyScrollViewGone == null) {
        break missingId;
      }

      id = R.id.OnClickOnInto;
      TextView OnClickOnInto = rootView.findViewById(id);
      if (OnClickOnInto == null) {
        break missingId;
      }

      id = R.id.ShowLinearLayout;
      LinearLayout ShowLinearLayout = rootView.findViewById(id);
      if (ShowLinearLayout == null) {
        break missingId;
      }

      id = R.id.TxtallPrice;
      EditText TxtallPrice = rootView.findViewById(id);
      if (TxtallPrice == null) {
        break missingId;
      }

      id = R.id.Txtremarks;
      EditText Txtremarks = rootView.findViewById(id);
      if (Txtremarks == null) {
        break missingId;
      }

      id = R.id.imgwushuju;
      TextView imgwushuju = rootView.findViewById(id);
      if (imgwushuju == null) {
        break missingId;
      }

      // The ID name differs from the field name, so a failure here reports index_fl_bottom_bar.
      id = R.id.index_fl_bottom_bar;
      FrameLayout indexFlBottomBar = rootView.findViewById(id);
      if (indexFlBottomBar == null) {
        break missingId;
      }

      id = R.id.lv_record;
      NoScrollListView lvRecord = rootView.findViewById(id);
      if (lvRecord == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups succeed, so a missing child is
      // reported before a wrong root type would be.
      return new ActivityIntentionGoodsCustomerDetailsBinding((RelativeLayout) rootView,
          MyScrollViewGone, OnClickOnInto, ShowLinearLayout, TxtallPrice, Txtremarks, imgwushuju,
          indexFlBottomBar, lvRecord);
    }
    // The message carries the resource name of the ID assigned last, which is the view whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
