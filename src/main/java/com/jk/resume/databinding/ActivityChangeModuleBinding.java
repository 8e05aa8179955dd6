/*
 * Binds the module change screen layout, whose root is a LinearLayout, to three typed fields: a
 * network layout, a refresh button and a RecyclerView. inflate creates the view tree and passes it
 * to bind. bind looks the three ids up in order and throws a NullPointerException naming the first
 * one absent.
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

public final class ActivityChangeModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout networkLayout;

  @NonNull
  public final TextView refreshBtn;

  @NonNull
  public final RecyclerView rvModule;

  private ActivityChangeModuleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout networkLayout, @NonNull TextView refreshBtn,
      @NonNull RecyclerView rvModule) {
    this.rootView = rootView;
    this.networkLayout = networkLayout;
    this.refreshBtn = refreshBtn;
    this.rvModule = rvModule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. When attachToParent is true it must be non-null, because
    // the root is then added to it by hand.
    View root = inflater.inflate(R.layout.activity_change_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeModuleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run network_layout, refresh_btn, then rvModule; if only rvModule is missing, id ends
    // as R.id.rvModule and the message names it.
    missingId: {
      id = R.id.network_layout;
      LinearLayout networkLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkLayout == null) {
        break missingId;
      }

      id = R.id.refresh_btn;
      TextView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.rvModule;
      RecyclerView rvModule = ViewBindings.findChildViewById(rootView, id);
      if (rvModule == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ActivityChangeModuleBinding((LinearLayout) rootView, networkLayout, refreshBtn,
          rvModule);
    }
    // Converts the int id stored before the failing lookup into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
