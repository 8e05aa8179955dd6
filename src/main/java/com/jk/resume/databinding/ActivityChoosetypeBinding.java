/*
 * Binds the type choice screen layout to a back button, a search box and its button, and two
 * RecyclerViews. inflate builds the view tree, optionally attaches it to a parent, then calls
 * bind. bind finds the five ids in order under the root and either returns a binding holding all
 * of them or throws a NullPointerException naming the first that is missing. The binding sets no
 * listeners or adapters, so callers do that on the fields themselves.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.resume.R;

public final class ActivityChoosetypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView leftList;

  @NonNull
  public final RecyclerView rightList;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final EditText searchEdit;

  private ActivityChoosetypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull RecyclerView leftList, @NonNull RecyclerView rightList, @NonNull TextView searchBtn,
      @NonNull EditText searchEdit) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.leftList = leftList;
    this.rightList = rightList;
    this.searchBtn = searchBtn;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosetypeBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; callers add getRoot() to a window or parent themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosetypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so the inflater returns the layout root, which bind expects,
    // instead of the parent.
    View root = inflater.inflate(R.layout.activity_choosetype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosetypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // backBtn is checked first and searchEdit last. With both missing, only backBtn is reported,
    // since the first break ends the checks.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.leftList;
      RecyclerView leftList = ViewBindings.findChildViewById(rootView, id);
      if (leftList == null) {
        break missingId;
      }

      id = R.id.rightList;
      RecyclerView rightList = ViewBindings.findChildViewById(rootView, id);
      if (rightList == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      // All five views were found; the root itself is cast to LinearLayout.
      return new ActivityChoosetypeBinding((LinearLayout) rootView, backBtn, leftList, rightList,
          searchBtn, searchEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
