/*
 * Binds the fragment_edit_color layout, a LinearLayout root with one RecyclerView child kept in a
 * final field. The inflate overloads inflate the layout and hand its root to bind. bind finds the
 * RecyclerView by id and returns the binding, or throws if it is absent.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.resume.R;

public final class FragmentEditColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvResumeColor;

  private FragmentEditColorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvResumeColor) {
    this.rootView = rootView;
    this.rvResumeColor = rvResumeColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and then added to parent only when asked, so one
    // method serves both detached and attached use.
    View root = inflater.inflate(R.layout.fragment_edit_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditColorBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rv_resume_color;
      RecyclerView rvResumeColor = ViewBindings.findChildViewById(rootView, id);
      if (rvResumeColor == null) {
        break missingId;
      }

      return new FragmentEditColorBinding((LinearLayout) rootView, rvResumeColor);
    }
    // Only one lookup can fail, so the reported name is always that of rv_resume_color.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
