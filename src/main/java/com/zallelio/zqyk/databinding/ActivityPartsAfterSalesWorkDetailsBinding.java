/*
 * Gives typed access to the views of the activity_parts_after_sales_work_details layout, a
 * LinearLayout holding three text views and a NoScrollGridView. inflate builds the tree and bind
 * checks the four children by id in order. It creates the binding only when all are found, and
 * otherwise throws with the name of the first missing id.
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
import com.zallelio.zqyk.widget.NoScrollGridView;

public final class ActivityPartsAfterSalesWorkDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TxtCreateName;

  @NonNull
  public final TextView TxtCreatetime;

  @NonNull
  public final TextView TxtpartRemarks;

  /**
   * Typed as the app's NoScrollGridView, so the view with this id must be that class; a view of
   * another class in the layout would fail the cast in bind.
   */
  @NonNull
  public final NoScrollGridView gViewjpgList;

  private ActivityPartsAfterSalesWorkDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TxtCreateName, @NonNull TextView TxtCreatetime,
      @NonNull TextView TxtpartRemarks, @NonNull NoScrollGridView gViewjpgList) {
    this.rootView = rootView;
    this.TxtCreateName = TxtCreateName;
    this.TxtCreatetime = TxtCreatetime;
    this.TxtpartRemarks = TxtpartRemarks;
    this.gViewjpgList = gViewjpgList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartsAfterSalesWorkDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartsAfterSalesWorkDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the root gets layout parameters from parent without being added; the
    // add below happens only on attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_parts_after_sales_work_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartsAfterSalesWorkDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; for instance, if both TxtCreatetime and gViewjpgList were
    // absent, the break after TxtCreatetime would fire first and only that id would be reported.
    missingId: {
      id = R.id.TxtCreateName;
      TextView TxtCreateName = rootView.findViewById(id);
      if (TxtCreateName == null) {
        break missingId;
      }

      id = R.id.TxtCreatetime;
      TextView TxtCreatetime = rootView.findViewById(id);
      if (TxtCreatetime == null) {
        break missingId;
      }

      id = R.id.TxtpartRemarks;
      TextView TxtpartRemarks = rootView.findViewById(id);
      if (TxtpartRemarks == null) {
        break missingId;
      }

      id = R.id.gViewjpgList;
      NoScrollGridView gViewjpgList = rootView.findViewById(id);
      if (gViewjpgList == null) {
        break missingId;
      }

      return new ActivityPartsAfterSalesWorkDetailsBinding((LinearLayout) rootView, TxtCreateName,
          TxtCreatetime, TxtpartRemarks, gViewjpgList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
