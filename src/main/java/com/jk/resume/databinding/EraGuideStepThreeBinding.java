/*
 * Binds the era_guide_step_three layout, a LinearLayout root with no child fields. Either inflate
 * overload inflates the layout and forwards the root to bind. bind rejects a null root and
 * otherwise casts it and wraps it without searching for any ids.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jk.resume.R;

public final class EraGuideStepThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EraGuideStepThreeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EraGuideStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EraGuideStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.era_guide_step_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EraGuideStepThreeBinding bind(@NonNull View rootView) {
    // A null root fails here with the parameter name as its message; a non-null root of another
    // type fails instead at the LinearLayout cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EraGuideStepThreeBinding((LinearLayout) rootView);
  }
}
