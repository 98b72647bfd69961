/*
 * Gives typed access to the views of the activity_one_top_tab_fragment_main layout: two
 * LinearLayout sections, four TextViews and the root. inflate produces the root and passes it to
 * bind, which finds the children by id in declaration order and constructs the binding only after
 * all succeed. mainShow is not a separate child but the root LinearLayout, so mainShow and getRoot
 * return the same view.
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

public final class ActivityOneTopTabFragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutOne;

  @NonNull
  public final LinearLayout LotCheckDataTime;

  @NonNull
  public final TextView TxtMessage;

  @NonNull
  public final TextView TxtWx;

  @NonNull
  public final TextView btnCheckType;

  @NonNull
  public final LinearLayout mainShow;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView txtBF;

  /**
   * Private, so bind is the only path in and every field is one it has already checked.
   */
  private ActivityOneTopTabFragmentMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayoutOne, @NonNull LinearLayout LotCheckDataTime,
      @NonNull TextView TxtMessage, @NonNull TextView TxtWx, @NonNull TextView btnCheckType,
      @NonNull LinearLayout mainShow, @NonNull TextView tvPhone, @NonNull TextView txtBF) {
    this.rootView = rootView;
    this.LinearLayoutOne = LinearLayoutOne;
    this.LotCheckDataTime = LotCheckDataTime;
    this.TxtMessage = TxtMessage;
    this.TxtWx = TxtWx;
    this.btnCheckType = btnCheckType;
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
  public static ActivityOneTopTabFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams; a
    // caller adding the root later must set them itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneTopTabFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent, and
    // attaching is done by hand below. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_one_top_tab_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneTopTabFragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw; the return inside it is the only
    // normal exit. The order of lookups decides which missing id is reported.
    missingId: {
      id = R.id.LinearLayoutOne;
      LinearLayout LinearLayoutOne = rootView.findViewById(id);
      if (LinearLayoutOne == null) {
        break missingId;
      }

      id = R.id.LotCheckDataTime;
      LinearLayout LotCheckDataTime = rootView.findViewById(id);
      if (LotCheckDataTime == null) {
        break missingId;
      }

      id = R.id.TxtMessage;
      TextView TxtMessage = rootView.findViewById(id);
      if (TxtMessage == null) {
        break missingId;
      }

      id = R.id.TxtWx;
      TextView TxtWx = rootView.findViewById(id);
      if (TxtWx == null) {
        break missingId;
      }

      id = R.id.btnCheckType;
      // btnCheckType is read as a TextView; the assignment casts the findViewById result, so the
      // view under this id must be a TextView or a subclass, or ClassCastException is thrown
      // instead of the missing-view message.
      TextView btnCheckType = rootView.findViewById(id);
      if (btnCheckType == null) {
        break missingId;
      }

      // The root is cast here rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException at this point, before tvPhone and txtBF are searched.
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

      return new ActivityOneTopTabFragmentMainBinding((LinearLayout) rootView, LinearLayoutOne,
          LotCheckDataTime, TxtMessage, TxtWx, btnCheckType, mainShow, tvPhone, txtBF);
    }
    // id holds the first lookup that found nothing; for example, with LotCheckDataTime and txtBF
    // both absent, only LotCheckDataTime is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
