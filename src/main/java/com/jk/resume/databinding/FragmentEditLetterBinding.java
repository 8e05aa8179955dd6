/*
 * Binds the letter-editing layout, a LinearLayout root holding one required RecyclerView. Both
 * inflate overloads funnel into bind, which finds the list below the root or throws a
 * NullPointerException naming its id.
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

public final class FragmentEditLetterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvEditLetter;

  private FragmentEditLetterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvEditLetter) {
    this.rootView = rootView;
    this.rvEditLetter = rvEditLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout's own root rather than parent;
    // attaching happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditLetterBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id and reports it below.
    int id;
    missingId: {
      id = R.id.rv_edit_letter;
      RecyclerView rvEditLetter = ViewBindings.findChildViewById(rootView, id);
      if (rvEditLetter == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a LinearLayout, even when the list
      // was found under it.
      return new FragmentEditLetterBinding((LinearLayout) rootView, rvEditLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
