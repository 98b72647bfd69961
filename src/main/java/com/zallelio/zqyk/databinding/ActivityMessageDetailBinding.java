/*
 * Binds the activity_message_detail layout, whose LinearLayout root holds a LinearLayout
 * container, four TextViews and a WebView. The inflate overloads inflate without attaching, add
 * the root to parent if asked, and then call bind. bind looks up each child by id in field order,
 * reuses the root itself as mRootView, and either returns a binding with every field set or throws
 * a NullPointerException naming the first id it could not find.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;

public final class ActivityMessageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ShowLinearLayout;

  @NonNull
  public final TextView TxtAuthor;

  @NonNull
  public final TextView TxtReader;

  @NonNull
  public final TextView TxtTime;

  @NonNull
  public final TextView TxtTitle;

  /**
   * The same object as rootView, not a separate child: bind assigns the cast root to both, so
   * getRoot() and mRootView always return one view.
   */
  @NonNull
  public final LinearLayout mRootView;

  @NonNull
  public final WebView webIntroduction;

  private ActivityMessageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ShowLinearLayout, @NonNull TextView TxtAuthor,
      @NonNull TextView TxtReader, @NonNull TextView TxtTime, @NonNull TextView TxtTitle,
      @NonNull LinearLayout mRootView, @NonNull WebView webIntroduction) {
    this.rootView = rootView;
    this.ShowLinearLayout = ShowLinearLayout;
    this.TxtAuthor = TxtAuthor;
    this.TxtReader = TxtReader;
    this.TxtTime = TxtTime;
    this.TxtTitle = TxtTitle;
    this.mRootView = mRootView;
    this.webIntroduction = webIntroduction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so parent only supplies layout parameters; attaching is done below with
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up, reported if that view is missing
    int id;
    missingId: {
      id = R.id.ShowLinearLayout;
      LinearLayout ShowLinearLayout = rootView.findViewById(id);
      if (ShowLinearLayout == null) {
        break missingId;
      }

      id = R.id.TxtAuthor;
      TextView TxtAuthor = rootView.findViewById(id);
      if (TxtAuthor == null) {
        break missingId;
      }

      id = R.id.TxtReader;
      TextView TxtReader = rootView.findViewById(id);
      if (TxtReader == null) {
        break missingId;
      }

      id = R.id.TxtTime;
      TextView TxtTime = rootView.findViewById(id);
      if (TxtTime == null) {
        break missingId;
      }

      id = R.id.TxtTitle;
      TextView TxtTitle = rootView.findViewById(id);
      if (TxtTitle == null) {
        break missingId;
      }

      // This step needs no lookup or null check, because the root itself fills this field; a root
      // that is not a LinearLayout throws ClassCastException here, before the WebView is searched.
      LinearLayout mRootView = (LinearLayout) rootView;

      // The WebView is looked up last, so its absence is reported only when all the earlier
      // children were found.
      id = R.id.web_introduction;
      WebView webIntroduction = rootView.findViewById(id);
      if (webIntroduction == null) {
        break missingId;
      }

      return new ActivityMessageDetailBinding((LinearLayout) rootView, ShowLinearLayout, TxtAuthor,
          TxtReader, TxtTime, TxtTitle, mRootView, webIntroduction);
    }
    // Reached only through a break, so id names the first child in lookup order that findViewById
    // could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
