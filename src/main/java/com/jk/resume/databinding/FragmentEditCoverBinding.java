/*
 * Binds the fragment_edit_cover layout, keeping its LinearLayout root and a single RecyclerView
 * child. Either inflate overload inflates the layout and forwards the root to bind. bind locates
 * the RecyclerView by id and wraps both views, throwing with the id's name when the child cannot
 * be found.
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

public final class FragmentEditCoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvEditCover;

  private FragmentEditCoverBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvEditCover) {
    this.rootView = rootView;
    this.rvEditCover = rvEditCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container-specific layout parameters and is left
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditCoverBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rv_edit_cover;
      RecyclerView rvEditCover = ViewBindings.findChildViewById(rootView, id);
      if (rvEditCover == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; the RecyclerView has already
      // been confirmed non-null above.
      return new FragmentEditCoverBinding((LinearLayout) rootView, rvEditCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
