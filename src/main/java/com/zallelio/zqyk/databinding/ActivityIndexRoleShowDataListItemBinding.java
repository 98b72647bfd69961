/*
 * Holds typed references to the views of one row layout, so callers need not repeat findViewById.
 * Callers get an instance either through inflate, which inflates the layout and hands the root to
 * bind, or by calling bind directly on a row that is already inflated. bind checks that every
 * required child exists before the private constructor stores them. The root LinearLayout is held
 * twice, as rootView and as LinearLayouyShowTabs, so both fields refer to the same object.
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
import com.zallelio.zqyk.widget.CircleImageView;

public final class ActivityIndexRoleShowDataListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView IsOpenCheckBox;

  @NonNull
  public final LinearLayout LinearLayouyShowTabs;

  @NonNull
  public final TextView TxtMenuName;

  @NonNull
  public final TextView TxtNumber;

  @NonNull
  public final CircleImageView Txtico;

  /**
   * The constructor is private, so every instance has passed through the null checks in bind, and
   * each final field is set exactly once here.
   */
  private ActivityIndexRoleShowDataListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView IsOpenCheckBox, @NonNull LinearLayout LinearLayouyShowTabs,
      @NonNull TextView TxtMenuName, @NonNull TextView TxtNumber,
      @NonNull CircleImageView Txtico) {
    this.rootView = rootView;
    this.IsOpenCheckBox = IsOpenCheckBox;
    this.LinearLayouyShowTabs = LinearLayouyShowTabs;
    this.TxtMenuName = TxtMenuName;
    this.TxtNumber = TxtNumber;
    this.Txtico = Txtico;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndexRoleShowDataListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout attributes
    // against, so those attributes take effect only once the row is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexRoleShowDataListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without adding it, so the View returned is the row itself and not the parent. Attaching is
    // done separately below, which means attachToParent true needs a non-null parent or addView
    // fails.
    View root = inflater.inflate(R.layout.activity_index_role_show_data_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndexRoleShowDataListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.

    int id;
    missingId: {
      id = R.id.IsOpenCheckBox;
      ImageView IsOpenCheckBox = rootView.findViewById(id);
      if (IsOpenCheckBox == null) {
        break missingId;
      }

      // No lookup happens here, because this field is the root itself. This step never breaks out,
      // but it throws ClassCastException if the root is not a LinearLayout.
      LinearLayout LinearLayouyShowTabs = (LinearLayout) rootView;

      id = R.id.TxtMenuName;
      TextView TxtMenuName = rootView.findViewById(id);
      if (TxtMenuName == null) {
        break missingId;
      }

      id = R.id.TxtNumber;
      TextView TxtNumber = rootView.findViewById(id);
      if (TxtNumber == null) {
        break missingId;
      }

      id = R.id.Txtico;
      CircleImageView Txtico = rootView.findViewById(id);
      if (Txtico == null) {
        break missingId;
      }

      return new ActivityIndexRoleShowDataListItemBinding((LinearLayout) rootView, IsOpenCheckBox,
          LinearLayouyShowTabs, TxtMenuName, TxtNumber, Txtico);
    }
    // id still holds the last ID tried, so the message names the view that was absent. For
    // example, if only the Txtico lookup returns null, the message names Txtico.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
