/*
 * Wraps the test_webview_main layout: a LinearLayout root that is also exposed as llItem, plus a
 * WebView found by id. Inflation goes through bind, which throws if the WebView is absent.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;

public final class TestWebviewMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final WebView webIntroduction;

  private TestWebviewMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull WebView webIntroduction) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.webIntroduction = webIntroduction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestWebviewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestWebviewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it without
    // a check.
    View root = inflater.inflate(R.layout.test_webview_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestWebviewMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // llItem is the root view itself rather than a lookup, so it can never be missing and always
      // refers to the same object getRoot returns.
      LinearLayout llItem = (LinearLayout) rootView;

      // web_introduction is the only lookup, so id is always assigned before the single break out
      // of this block.
      id = R.id.web_introduction;
      WebView webIntroduction = rootView.findViewById(id);
      if (webIntroduction == null) {
        break missingId;
      }

      return new TestWebviewMainBinding((LinearLayout) rootView, llItem, webIntroduction);
    }
    // Reached only when the WebView lookup returned null; the message then names
    // R.id.web_introduction by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
