/*
 * Wraps the root of R.layout.common_separate_view, typed as plain View, behind ViewBinding. It is
 * built either through inflate or by other bindings, such as CommonEditextLayoutBinding, that call
 * bind on a view found in their own tree.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jk.resume.R;

public final class CommonSeparateViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CommonSeparateViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSeparateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSeparateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_separate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSeparateViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast and no type check are made: any non-null view becomes the root, which lets an
    // including layout bind whatever view carries its separator ID.
    return new CommonSeparateViewBinding(rootView);
  }
}
