/*
 * Binds R.layout.change_background_item with the same three fields as BackgroundItemBinding: two
 * ImageViews found under a RelativeLayout root, plus the root itself as layout. Only the inflated
 * layout resource differs, so both bindings look up the same ids, image_out and image_out_in.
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

public final class ChangeBackgroundItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * imageOut and imageOutIn are both required. bind checks imageOut first and fails before
   * building the object if either is absent.
   */
  @NonNull
  public final ImageView imageOut;

  @NonNull
  public final ImageView imageOutIn;

  @NonNull
  public final RelativeLayout layout;

  private ChangeBackgroundItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageOut,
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
  public static ChangeBackgroundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeBackgroundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so parent here only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.change_background_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeBackgroundItemBinding bind(@NonNull View rootView) {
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

      // No lookup is needed for layout because it is the root. A root that is not a RelativeLayout
      // fails here with ClassCastException before the constructor runs.
      RelativeLayout layout = (RelativeLayout) rootView;

      return new ChangeBackgroundItemBinding((RelativeLayout) rootView, imageOut, imageOutIn, layout);
    }
    // id still names whichever image lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
