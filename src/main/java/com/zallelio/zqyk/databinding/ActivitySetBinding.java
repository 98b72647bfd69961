/*
 * Binds the activity_set layout under a LinearLayout root. Seven AppCompatCheckBox fields, two
 * SwitchCompat fields and two LinearLayout containers are each resolved by ID. The inflate
 * overloads create the view tree and pass it to bind, which fills the final fields through the
 * private constructor or throws with the first ID that is absent. Only references are held; no
 * checked state or listener is set here.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;

public final class ActivitySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names drop the underscore from their IDs and capitalise what follows, so cb_15 becomes
   * cb15 and cb_callAll becomes cbCallAll.
   */
  @NonNull
  public final AppCompatCheckBox cb15;

  @NonNull
  public final AppCompatCheckBox cb30;

  @NonNull
  public final AppCompatCheckBox cb60;

  @NonNull
  public final AppCompatCheckBox cbAll;

  @NonNull
  public final AppCompatCheckBox cbCallAll;

  @NonNull
  public final AppCompatCheckBox cbCallCome;

  @NonNull
  public final AppCompatCheckBox cbCallOut;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final SwitchCompat swFilter;

  @NonNull
  public final SwitchCompat swVibrate;

  /**
   * Seven consecutive AppCompatCheckBox arguments make order errors easy to miss. Swapping cb30
   * and cb60 here or in bind compiles and binds each field to the other box.
   */
  private ActivitySetBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox cb15,
      @NonNull AppCompatCheckBox cb30, @NonNull AppCompatCheckBox cb60,
      @NonNull AppCompatCheckBox cbAll, @NonNull AppCompatCheckBox cbCallAll,
      @NonNull AppCompatCheckBox cbCallCome, @NonNull AppCompatCheckBox cbCallOut,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llRule,
      @NonNull SwitchCompat swFilter, @NonNull SwitchCompat swVibrate) {
    this.rootView = rootView;
    this.cb15 = cb15;
    this.cb30 = cb30;
    this.cb60 = cb60;
    this.cbAll = cbAll;
    this.cbCallAll = cbCallAll;
    this.cbCallCome = cbCallCome;
    this.cbCallOut = cbCallOut;
    this.llFilter = llFilter;
    this.llRule = llRule;
    this.swFilter = swFilter;
    this.swVibrate = swVibrate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root to parent only when attachToParent is true.
   * parent must then be non-null, as addView is called on it.
   */
  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out with id holding the ID of the view not found, skipping
    // construction.
    missingId: {
      id = R.id.cb_15;
      AppCompatCheckBox cb15 = rootView.findViewById(id);
      if (cb15 == null) {
        break missingId;
      }

      id = R.id.cb_30;
      AppCompatCheckBox cb30 = rootView.findViewById(id);
      if (cb30 == null) {
        break missingId;
      }

      id = R.id.cb_60;
      AppCompatCheckBox cb60 = rootView.findViewById(id);
      if (cb60 == null) {
        break missingId;
      }

      id = R.id.cb_all;
      AppCompatCheckBox cbAll = rootView.findViewById(id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.cb_callAll;
      AppCompatCheckBox cbCallAll = rootView.findViewById(id);
      if (cbCallAll == null) {
        break missingId;
      }

      id = R.id.cb_callCome;
      AppCompatCheckBox cbCallCome = rootView.findViewById(id);
      if (cbCallCome == null) {
        break missingId;
      }

      id = R.id.cb_callOut;
      AppCompatCheckBox cbCallOut = rootView.findViewById(id);
      if (cbCallOut == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_rule;
      LinearLayout llRule = rootView.findViewById(id);
      if (llRule == null) {
        break missingId;
      }

      id = R.id.sw_filter;
      SwitchCompat swFilter = rootView.findViewById(id);
      if (swFilter == null) {
        break missingId;
      }

      id = R.id.sw_vibrate;
      SwitchCompat swVibrate = rootView.findViewById(id);
      if (swVibrate == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast to LinearLayout still throws
      // ClassCastException if the layout root is another type.
      return new ActivitySetBinding((LinearLayout) rootView, cb15, cb30, cb60, cbAll, cbCallAll,
          cbCallCome, cbCallOut, llFilter, llRule, swFilter, swVibrate);
    }
    // Maps the failed int ID back to its resource name, such as one ending in id/sw_vibrate, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
