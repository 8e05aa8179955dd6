/*
 * Binds the third job-search list layout, whose LinearLayoutCompat root holds one required
 * RecyclerView. Every instance comes from bind, reached directly or via either inflate overload,
 * and a missing list aborts with a NullPointerException naming the id.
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

public final class FragmentJobSearch3Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvJobReach3;

  private FragmentJobSearch3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvJobReach3) {
    this.rootView = rootView;
    this.rvJobReach3 = rvJobReach3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobSearch3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobSearch3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind expects. parent only
    // supplies layout parameters, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_job_search3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobSearch3Binding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id and reports it below.
    int id;
    missingId: {
      id = R.id.rv_job_reach3;
      // The lookup skips rootView and scans its descendants, so the list has to be nested under
      // the root.
      RecyclerView rvJobReach3 = ViewBindings.findChildViewById(rootView, id);
      if (rvJobReach3 == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayoutCompat, even after the list
      // was found.
      return new FragmentJobSearch3Binding((LinearLayoutCompat) rootView, rvJobReach3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
