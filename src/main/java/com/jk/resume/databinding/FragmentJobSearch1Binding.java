/*
 * Binds the first job-search list layout, a LinearLayoutCompat root with one required
 * RecyclerView. inflate always ends in bind, which returns a complete binding or throws a
 * NullPointerException naming the missing id.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.resume.R;

public final class FragmentJobSearch1Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvJobReach1;

  private FragmentJobSearch1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvJobReach1) {
    this.rootView = rootView;
    this.rvJobReach1 = rvJobReach1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobSearch1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobSearch1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root so bind casts it correctly; the
    // separate addView below needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_job_search1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobSearch1Binding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id and reports it below.
    int id;
    missingId: {
      id = R.id.rv_job_reach1;
      // Searches descendants of rootView only, so the list must sit below the root rather than be
      // the root itself.
      RecyclerView rvJobReach1 = ViewBindings.findChildViewById(rootView, id);
      if (rvJobReach1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new FragmentJobSearch1Binding((LinearLayoutCompat) rootView, rvJobReach1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
