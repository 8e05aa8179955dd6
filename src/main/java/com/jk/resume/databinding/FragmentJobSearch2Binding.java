/*
 * Binds the second job-search list layout, a LinearLayoutCompat root containing one required
 * RecyclerView. Both inflate paths delegate to bind, the only place an instance is built, which
 * throws a NullPointerException with the resource name if the list is absent.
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

public final class FragmentJobSearch2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvJobReach2;

  private FragmentJobSearch2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvJobReach2) {
    this.rootView = rootView;
    this.rvJobReach2 = rvJobReach2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobSearch2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobSearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false means inflate returns this layout's root instead of parent, which bind then
    // casts. Attaching is done by addView, which assumes parent is non-null.
    View root = inflater.inflate(R.layout.fragment_job_search2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobSearch2Binding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id and reports it below.
    int id;
    missingId: {
      id = R.id.rv_job_reach2;
      // Only views below rootView are searched; a root carrying this id would not be found.
      RecyclerView rvJobReach2 = ViewBindings.findChildViewById(rootView, id);
      if (rvJobReach2 == null) {
        break missingId;
      }

      // A root of any type other than LinearLayoutCompat fails this cast with ClassCastException.
      return new FragmentJobSearch2Binding((LinearLayoutCompat) rootView, rvJobReach2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
