/*
 * Binds R.layout.change_bg_standar, again a RelativeLayout root with image_out and image_out_in,
 * matching BackgroundItemBinding field for field. bind looks up the two images in order, reuses
 * the cast root as layout, and throws NullPointerException with the resource name of the first
 * image it cannot find.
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

public final class ChangeBgStandarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageOut;

  @NonNull
  public final ImageView imageOutIn;

  /**
   * Holds the root itself, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final RelativeLayout layout;

  private ChangeBgStandarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageOut,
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
  public static ChangeBgStandarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeBgStandarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView below does that only when asked, and only with
    // a non-null parent.
    View root = inflater.inflate(R.layout.change_bg_standar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeBgStandarBinding bind(@NonNull View rootView) {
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

      // Cast rather than looked up, because findChildViewById skips the root, which carries this
      // field's id.
      RelativeLayout layout = (RelativeLayout) rootView;

      return new ChangeBgStandarBinding((RelativeLayout) rootView, imageOut, imageOutIn, layout);
    }
    // Reached only through a break, so id is image_out or image_out_in, whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
