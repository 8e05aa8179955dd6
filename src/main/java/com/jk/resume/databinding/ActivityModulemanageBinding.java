/*
 * Binds the activity_modulemanage layout, a LinearLayout root with a RecyclerView and a back image
 * view, to typed fields. Each inflate overload inflates the layout and hands the root to bind.
 * bind requires both views, looked up in order, and throws with the first missing view's resource
 * name instead of returning a partial binding.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.resume.R;

public final class ActivityModulemanageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatImageView moduleBack;

  private ActivityModulemanageBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull AppCompatImageView moduleBack) {
    this.rootView = rootView;
    this.list = list;
    this.moduleBack = moduleBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModulemanageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModulemanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the result is this layout's root; attaching happens
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_modulemanage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModulemanageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id first lets the exception below report exactly which lookup came back null.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.module_back;
      AppCompatImageView moduleBack = ViewBindings.findChildViewById(rootView, id);
      if (moduleBack == null) {
        break missingId;
      }

      // Built only after both views are found; the root must be a LinearLayout for this cast to
      // succeed.
      return new ActivityModulemanageBinding((LinearLayout) rootView, list, moduleBack);
    }
    // Turns the remembered id into its resource name, for example the name of list if the list is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
