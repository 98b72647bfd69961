/*
 * Gives typed access to the activity_party_item layout, a LinearLayout row with four text views
 * and an inner LinearLayout. inflate builds the row and bind looks up the five children by id in
 * order. It returns the binding when all exist, and otherwise throws with the resource name of the
 * first one missing.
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

public final class ActivityPartyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView desc;

  /**
   * Found by the item_layout id, unlike rootView, which is the inflated root cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  private ActivityPartyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull TextView desc, @NonNull LinearLayout itemLayout, @NonNull TextView title,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.btn = btn;
    this.desc = desc;
    this.itemLayout = itemLayout;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the check below so that attachToParent alone decides it; passing
    // true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_party_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartyItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so after a break it names the failed lookup: if desc
    // were missing, the message would end with id/desc.
    missingId: {
      id = R.id.btn;
      TextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The root is cast only now, after all five lookups passed.
      return new ActivityPartyItemBinding((LinearLayout) rootView, btn, desc, itemLayout, title,
          type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
