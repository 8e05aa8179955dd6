/*
 * Binds the fragment_art_mould layout, which has a ConstraintLayout root and no child fields. Both
 * inflate overloads route the inflated root to bind, whose only steps are a null check and a cast
 * to ConstraintLayout.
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

public final class FragmentArtMouldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentArtMouldBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtMouldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtMouldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_art_mould, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtMouldBinding bind(@NonNull View rootView) {
    // bind performs no id lookups, so a layout whose root is not a ConstraintLayout fails at the
    // cast below rather than with a missing-view message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentArtMouldBinding((ConstraintLayout) rootView);
  }
}
