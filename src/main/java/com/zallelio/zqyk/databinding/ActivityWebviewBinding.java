/*
 * Gives typed access to the views of the activity_webview layout: inflate builds the tree and
 * passes its root to bind, which looks up the single web_cl child and stores both in an immutable
 * holder. bind also works on a view that was inflated elsewhere.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout webCl;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout webCl) {
    this.rootView = rootView;
    this.webCl = webCl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root parent-derived layout
    // params without adding it. Attaching is done below, so attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      LinearLayout webCl = rootView.findViewById(R.id.web_cl);
      if (webCl == null) {
        id = R.id.web_cl;
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type makes this cast throw
      // ClassCastException instead of the missing-view error.
      return new ActivityWebviewBinding((LinearLayout) rootView, webCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
