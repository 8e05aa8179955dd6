/*
 * Gives typed access to the activity_preview_image layout: a save button text, a SketchImageView
 * and a TitleBar under a LinearLayout root. Either inflate overload builds the tree and passes its
 * root to bind. bind finds each id in turn and either builds the binding or throws, naming the
 * first id it could not find.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.jk.resume.R;

import me.panpf.sketch.SketchImageView;

public final class ActivityPreviewImageBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind casts the root to LinearLayout, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final SketchImageView sketchImageView;

  @NonNull
  public final TitleBar titleBar;

  private ActivityPreviewImageBinding(@NonNull LinearLayout rootView, @NonNull TextView saveBtn,
      @NonNull SketchImageView sketchImageView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.saveBtn = saveBtn;
    this.sketchImageView = sketchImageView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root is returned; parent supplies only
    // layout params, and a true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewImageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id still held in "id".
    int id;
    // Checked in the order saveBtn, sketchImageView, titleBar; if both of the last two are absent,
    // the message names sketchImageView and titleBar is never looked up.
    missingId: {
      id = R.id.saveBtn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.sketchImageView;
      SketchImageView sketchImageView = ViewBindings.findChildViewById(rootView, id);
      if (sketchImageView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityPreviewImageBinding((LinearLayout) rootView, saveBtn, sketchImageView,
          titleBar);
    }
    // The resource name of the failed id, in package:type/entry form, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
