/*
 * Binds R.layout.background_item, a RelativeLayout root holding two ImageViews, imageOut and
 * imageOutIn. bind finds both images under the root, reuses the root itself as the layout field,
 * and throws NullPointerException naming the first image id it cannot find.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.resume.R;

public final class BackgroundItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageOut;

  @NonNull
  public final ImageView imageOutIn;

  /**
   * The same object as rootView, because bind assigns both from one cast, so getRoot() and layout
   * are interchangeable.
   */
  @NonNull
  public final RelativeLayout layout;

  private BackgroundItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageOut,
      @NonNull ImageView imageOutIn, @NonNull RelativeLayout layout) {
    this.rootView = rootView;
    this.imageOut = imageOut;
    this.imageOutIn = imageOutIn;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackgroundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when the caller asks to attach, so the root is added
    // to parent only once, by the addView below.
    View root = inflater.inflate(R.layout.background_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_out;
      ImageView imageOut = ViewBindings.findChildViewById(rootView, id);
      if (imageOut == null) {
        break missingId;
      }

      id = R.id.image_out_in;
      ImageView imageOutIn = ViewBindings.findChildViewById(rootView, id);
      if (imageOutIn == null) {
        break missingId;
      }

      // The root carries this field's id, and findChildViewById does not match the root itself, so
      // the view is cast rather than looked up.
      RelativeLayout layout = (RelativeLayout) rootView;

      return new BackgroundItemBinding((RelativeLayout) rootView, imageOut, imageOutIn, layout);
    }
    // Converts the failed id into its resource name so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
