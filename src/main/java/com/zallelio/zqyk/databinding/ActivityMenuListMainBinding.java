/*
 * Binds the activity_menu_list_main layout, whose LinearLayout root must contain the TextView
 * OnClickOnInto. inflate inflates without attaching, adds the root to parent by hand if asked,
 * then calls bind. bind either returns a binding holding both views or throws a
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

public final class ActivityMenuListMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView OnClickOnInto;

  private ActivityMenuListMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView OnClickOnInto) {
    this.rootView = rootView;
    this.OnClickOnInto = OnClickOnInto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuListMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuListMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so parent only supplies layout parameters; if attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_menu_list_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuListMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.OnClickOnInto;
      TextView OnClickOnInto = rootView.findViewById(id);
      if (OnClickOnInto == null) {
        break missingId;
      }

      return new ActivityMenuListMainBinding((LinearLayout) rootView, OnClickOnInto);
    }
    // Only the break reaches this line, so id always holds R.id.OnClickOnInto here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
