/*
 * Binds the fragment_all_mould layout: a LinearLayout root holding a nested LinearLayout, a
 * TextView and a RecyclerView, each kept in a final field. Both inflate overloads inflate the
 * layout and forward its root to bind, which can also take a root inflated elsewhere. bind looks
 * up the three children by id in order. It builds the binding only if all three exist and
 * otherwise throws with the name of the first missing id.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.resume.R;

public final class FragmentAllMouldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout networkLayout;

  @NonNull
  public final TextView refreshBtn;

  @NonNull
  public final RecyclerView rvAllMould;

  private FragmentAllMouldBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout networkLayout, @NonNull TextView refreshBtn,
      @NonNull RecyclerView rvAllMould) {
    this.rootView = rootView;
    this.networkLayout = networkLayout;
    this.refreshBtn = refreshBtn;
    this.rvAllMould = rvAllMould;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllMouldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllMouldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached; parent, if any, only shapes the root's layout parameters, and the
    // explicit add below does the attaching.
    View root = inflater.inflate(R.layout.fragment_all_mould, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllMouldBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.network_layout;
      // A null here stops the search before refresh_btn and rv_all_mould are checked, so only
      // network_layout would be reported even if all three were missing.
      LinearLayout networkLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkLayout == null) {
        break missingId;
      }

      id = R.id.refresh_btn;
      TextView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.rv_all_mould;
      RecyclerView rvAllMould = ViewBindings.findChildViewById(rootView, id);
      if (rvAllMould == null) {
        break missingId;
      }

      return new FragmentAllMouldBinding((LinearLayout) rootView, networkLayout, refreshBtn,
          rvAllMould);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
