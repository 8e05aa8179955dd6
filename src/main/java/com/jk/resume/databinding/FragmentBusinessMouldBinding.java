/*
 * Binds the fragment_business_mould layout, exposing only its ConstraintLayout root. The inflate
 * overloads inflate the layout and pass the root to bind. bind checks for null and casts, with no
 * child lookups.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jk.resume.R;

public final class FragmentBusinessMouldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentBusinessMouldBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessMouldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessMouldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching; when attachToParent is true it is added to parent
    // just below, so the same code path serves both attached and detached callers.
    View root = inflater.inflate(R.layout.fragment_business_mould, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessMouldBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentBusinessMouldBinding((ConstraintLayout) rootView);
  }
}
