/*
 * Wraps the LinearLayoutCompat root of R.layout.common_functions behind the ViewBinding interface
 * without resolving any child views. The inflate overloads build the tree and pass it to bind,
 * which guards against null and then casts to the root type.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.jk.resume.R;

public final class CommonFunctionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private CommonFunctionsBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFunctionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_functions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFunctionsBinding bind(@NonNull View rootView) {
    // Checked explicitly because the @NonNull annotation does not stop a caller from passing null;
    // the exception message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root becomes a type other than LinearLayoutCompat.
    return new CommonFunctionsBinding((LinearLayoutCompat) rootView);
  }
}
