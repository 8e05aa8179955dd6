/*
 * Binds R.layout.clothes_item: an ImageView, a nested RelativeLayout named layoutClick, and a
 * TextView, all under a RelativeLayout root. bind resolves image, layout_Click and txt_content in
 * that order and throws on the first absent one, so it never returns a partly filled binding.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.resume.R;

public final class ClothesItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Unlike the layout field of the background bindings, this is a descendant found by id, not the
   * root, so it is a different view from getRoot().
   */
  @NonNull
  public final RelativeLayout layoutClick;

  @NonNull
  public final TextView txtContent;

  private ClothesItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout layoutClick, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.image = image;
    this.layoutClick = layoutClick;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClothesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClothesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached to parent by hand below, never by the inflater, so it is added at most
    // once.
    View root = inflater.inflate(R.layout.clothes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClothesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_Click;
      // Typed as RelativeLayout, so the view with id layout_Click must be a RelativeLayout or a
      // subclass, or this assignment throws ClassCastException.
      RelativeLayout layoutClick = ViewBindings.findChildViewById(rootView, id);
      if (layoutClick == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      return new ClothesItemBinding((RelativeLayout) rootView, image, layoutClick, txtContent);
    }
    // Names the first of the three ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
