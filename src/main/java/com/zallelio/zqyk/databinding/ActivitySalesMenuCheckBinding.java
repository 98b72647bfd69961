/*
 * Binds the activity_sales_menu_check layout, whose root is a LinearLayout, to typed fields for an
 * image, a nested row and a text control. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up three children by id and reuses the root itself as baseLayout, so
 * getRoot and baseLayout refer to the same view.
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
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;

public final class ActivitySalesMenuCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImgViewFind;

  @NonNull
  public final LinearLayout LotCheckDataTime;

  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final TextView btnCheckType;

  private ActivitySalesMenuCheckBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImgViewFind, @NonNull LinearLayout LotCheckDataTime,
      @NonNull LinearLayout baseLayout, @NonNull TextView btnCheckType) {
    this.rootView = rootView;
    this.ImgViewFind = ImgViewFind;
    this.LotCheckDataTime = LotCheckDataTime;
    this.baseLayout = baseLayout;
    this.btnCheckType = btnCheckType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesMenuCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesMenuCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the next step adds the root to the parent only when
    // requested, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sales_menu_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesMenuCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // On a break, id holds the resource id of the child that was not found, for example
    // R.id.btnCheckType if only that view is absent.
    missingId: {
      id = R.id.ImgViewFind;
      ImageView ImgViewFind = rootView.findViewById(id);
      if (ImgViewFind == null) {
        break missingId;
      }

      id = R.id.LotCheckDataTime;
      LinearLayout LotCheckDataTime = rootView.findViewById(id);
      if (LotCheckDataTime == null) {
        break missingId;
      }

      // baseLayout is the root itself, so it needs no lookup and cannot trigger a break; id keeps
      // the previous value until btnCheckType reassigns it.
      LinearLayout baseLayout = (LinearLayout) rootView;

      id = R.id.btnCheckType;
      TextView btnCheckType = rootView.findViewById(id);
      if (btnCheckType == null) {
        break missingId;
      }

      // The same root is passed twice, as rootView and as baseLayout.
      return new ActivitySalesMenuCheckBinding((LinearLayout) rootView, ImgViewFind,
          LotCheckDataTime, baseLayout, btnCheckType);
    }
    // getResourceName converts the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
