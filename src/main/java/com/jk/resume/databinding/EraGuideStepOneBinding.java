/*
 * Binds the era_guide_step_one layout, whose root is a LinearLayout; no child views are kept as
 * fields. The inflate overloads inflate the layout and pass its root to bind, which does no child
 * lookups and only checks for null before casting.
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

public final class EraGuideStepOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EraGuideStepOneBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EraGuideStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EraGuideStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.era_guide_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EraGuideStepOneBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation bind performs, and its
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EraGuideStepOneBinding((LinearLayout) rootView);
  }
}
