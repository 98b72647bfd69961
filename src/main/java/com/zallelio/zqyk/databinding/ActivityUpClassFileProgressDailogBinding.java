/*
 * Inflates the activity_up_class_file_progress_dailog layout and holds its ProgressBar and six
 * TextViews, with a LinearLayout as root. Callers go through one of the inflate overloads or call
 * bind directly on an existing view. bind resolves the seven children in declaration order and
 * constructs the binding only when all are present. Otherwise it throws a NullPointerException
 * built from the resource name of the id that failed. No field refers to the root besides
 * rootView, which getRoot returns.
 */
package com.zallelio.zqyk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallelio.zqyk.R;

public final class ActivityUpClassFileProgressDailogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TxtFileChanel;

  @NonNull
  public final TextView TxtFileName;

  @NonNull
  public final ProgressBar mPgBar;

  @NonNull
  public final TextView mTv1ProgressValue;

  @NonNull
  public final TextView mTvProgress;

  @NonNull
  public final TextView mTvProgressSumFValue;

  @NonNull
  public final TextView mTvProgressValue;

  /**
   * Reached only from bind, which passes views it has checked for null.
   */
  private ActivityUpClassFileProgressDailogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TxtFileChanel, @NonNull TextView TxtFileName, @NonNull ProgressBar mPgBar,
      @NonNull TextView mTv1ProgressValue, @NonNull TextView mTvProgress,
      @NonNull TextView mTvProgressSumFValue, @NonNull TextView mTvProgressValue) {
    this.rootView = rootView;
    this.TxtFileChanel = TxtFileChanel;
    this.TxtFileName = TxtFileName;
    this.mPgBar = mPgBar;
    this.mTv1ProgressValue = mTv1ProgressValue;
    this.mTvProgress = mTvProgress;
    this.mTvProgressSumFValue = mTvProgressSumFValue;
    this.mTvProgressValue = mTvProgressValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpClassFileProgressDailogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the result is detached and lacks parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpClassFileProgressDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root instead of the parent, which bind
    // relies on.
    View root = inflater.inflate(R.layout.activity_up_class_file_progress_dailog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpClassFileProgressDailogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // searched for. The lines after the block then turn that id into the error message.
    missingId: {
      id = R.id.TxtFileChanel;
      TextView TxtFileChanel = rootView.findViewById(id);
      if (TxtFileChanel == null) {
        break missingId;
      }

      id = R.id.TxtFileName;
      TextView TxtFileName = rootView.findViewById(id);
      if (TxtFileName == null) {
        break missingId;
      }

      // mPgBar is the only ProgressBar here, and the layout must declare it with that type for the
      // typed lookup to fit.
      id = R.id.mPgBar;
      ProgressBar mPgBar = rootView.findViewById(id);
      if (mPgBar == null) {
        break missingId;
      }

      id = R.id.mTv1ProgressValue;
      TextView mTv1ProgressValue = rootView.findViewById(id);
      if (mTv1ProgressValue == null) {
        break missingId;
      }

      id = R.id.mTvProgress;
      TextView mTvProgress = rootView.findViewById(id);
      if (mTvProgress == null) {
        break missingId;
      }

      id = R.id.mTvProgressSumFValue;
      TextView mTvProgressSumFValue = rootView.findViewById(id);
      if (mTvProgressSumFValue == null) {
        break missingId;
      }

      id = R.id.mTvProgressValue;
      TextView mTvProgressValue = rootView.findViewById(id);
      if (mTvProgressValue == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed. A root that is not a LinearLayout
      // therefore fails with ClassCastException, not with the missing-id exception.
      return new ActivityUpClassFileProgressDailogBinding((LinearLayout) rootView, TxtFileChanel,
          TxtFileName, mPgBar, mTv1ProgressValue, mTvProgress, mTvProgressSumFValue,
          mTvProgressValue);
    }
    // For example, if the layout lacks mPgBar, TxtFileChanel and TxtFileName are found first, id
    // is R.id.mPgBar, and the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
