/*
 * Binds the fragment_classic_mould layout, a ConstraintLayout root with no child fields. Both
 * inflate overloads end in bind, which rejects a null root and otherwise wraps the cast root.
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

public final class FragmentClassicMouldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentClassicMouldBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassicMouldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassicMouldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater give the root layout parameters
    // suited to that container without adding it; the add below is the only attach.
    View root = inflater.inflate(R.layout.fragment_classic_mould, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassicMouldBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentClassicMouldBinding((ConstraintLayout) rootView);
  }
}
