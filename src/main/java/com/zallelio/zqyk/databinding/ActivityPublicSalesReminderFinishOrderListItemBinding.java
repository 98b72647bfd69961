/*
 * Exposes the views of the activity_public_sales_reminder_finish_order_list_item layout as typed
 * fields. inflate builds the tree and passes its root to bind. bind finds each required child by
 * id in order and throws on the first absent one, and the private constructor only stores the
 * results. mainShow is an ordinary child located by its own id, separate from the root returned by
 * getRoot.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;

public final class ActivityPublicSalesReminderFinishOrderListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ImgCheckSubmit;

  @NonNull
  public final TextView TxtPhone;

  @NonNull
  public final TextView TxtUserName;

  @NonNull
  public final TextView Txtaddress;

  @NonNull
  public final TextView fitmentStatus;

  /**
   * Looked up through R.id.main_show, so it is a descendant of the root (or the root itself if it
   * carries that id), not automatically the root.
   */
  @NonNull
  public final LinearLayout mainShow;

  @NonNull
  public final TextView newNotHandleDay;

  @NonNull
  public final TextView resourcesStatus;

  /**
   * Private, so every instance comes from bind, with each argument already checked for null.
   */
  private ActivityPublicSalesReminderFinishOrderListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox ImgCheckSubmit, @NonNull TextView TxtPhone, @NonNull TextView TxtUserName,
      @NonNull TextView Txtaddress, @NonNull TextView fitmentStatus,
      @NonNull LinearLayout mainShow, @NonNull TextView newNotHandleDay,
      @NonNull TextView resourcesStatus) {
    this.rootView = rootView;
    this.ImgCheckSubmit = ImgCheckSubmit;
    this.TxtPhone = TxtPhone;
    this.TxtUserName = TxtUserName;
    this.Txtaddress = Txtaddress;
    this.fitmentStatus = fitmentStatus;
    this.mainShow = mainShow;
    this.newNotHandleDay = newNotHandleDay;
    this.resourcesStatus = resourcesStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicSalesReminderFinishOrderListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the root is added manually only when attachToParent is true,
   * which requires a non-null parent. The parent still supplies the root's layout parameters.
   */
  @NonNull
  public static ActivityPublicSalesReminderFinishOrderListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_public_sales_reminder_finish_order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById covers the root and every descendant. Each result is cast to its declared type,
   * so a matching id on a view of another class throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public static ActivityPublicSalesReminderFinishOrderListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The id is stored before each lookup. For example, if every view up to fitmentStatus is found
    // but main_show is not, id holds R.id.main_show when the break leaves the block.
    missingId: {
      id = R.id.ImgCheckSubmit;
      CheckBox ImgCheckSubmit = rootView.findViewById(id);
      if (ImgCheckSubmit == null) {
        break missingId;
      }

      id = R.id.TxtPhone;
      TextView TxtPhone = rootView.findViewById(id);
      if (TxtPhone == null) {
        break missingId;
      }

      id = R.id.TxtUserName;
      TextView TxtUserName = rootView.findViewById(id);
      if (TxtUserName == null) {
        break missingId;
      }

      id = R.id.Txtaddress;
      TextView Txtaddress = rootView.findViewById(id);
      if (Txtaddress == null) {
        break missingId;
      }

      id = R.id.fitmentStatus;
      TextView fitmentStatus = rootView.findViewById(id);
      if (fitmentStatus == null) {
        break missingId;
      }

      // The resource name is main_show, not the field name mainShow, so that is what an error for
      // this view reports.
      id = R.id.main_show;
      LinearLayout mainShow = rootView.findViewById(id);
      if (mainShow == null) {
        break missingId;
      }

      id = R.id.newNotHandleDay;
      TextView newNotHandleDay = rootView.findViewById(id);
      if (newNotHandleDay == null) {
        break missingId;
      }

      id = R.id.resourcesStatus;
      TextView resourcesStatus = rootView.findViewById(id);
      if (resourcesStatus == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException even
      // after every child lookup succeeded.
      return new ActivityPublicSalesReminderFinishOrderListItemBinding((LinearLayout) rootView,
          ImgCheckSubmit, TxtPhone, TxtUserName, Txtaddress, fitmentStatus, mainShow,
          newNotHandleDay, resourcesStatus);
    }
    // Reached only through a break. getResourceName gives a name such as package:id/main_show,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
