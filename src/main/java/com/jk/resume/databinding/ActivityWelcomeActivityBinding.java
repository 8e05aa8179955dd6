/*
 * Holds typed references to the activity_welcome_activity layout: two ImageViews and a TextView
 * inside a FrameLayout root. inflate creates the layout, and bind finds the three children by id
 * in order. It returns an instance only if all three exist, and otherwise throws a
 * NullPointerException that names the missing id.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.resume.R;

/**
 * Use the static factory methods to inflate ActivityWelcomeActivityBinding
 * from inflater, parent view, or {@code View} found in an existing hierarchy.
 */
public final class ActivityWelcomeActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLoadingGif;

  @NonNull
  public final ImageView loadingBg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and reached only from bind once all three views are found.
   */
  private ActivityWelcomeActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLoadingGif, @NonNull ImageView loadingBg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLoadingGif = ivLoadingGif;
    this.loadingBg = loadingBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_welcome_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so if loading_bg is missing the break leaves id equal to
    // R.id.loading_bg and tvTitle is never searched.
    missingId: {
      id = R.id.ivLoadingGif;
      ImageView ivLoadingGif = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingGif == null) {
        break missingId;
      }

      id = R.id.loading_bg;
      ImageView loadingBg = ViewBindings.findChildViewById(rootView, id);
      if (loadingBg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ActivityWelcomeActivityBinding((FrameLayout) rootView, ivLoadingGif, loadingBg,
          tvTitle);
    }
    // Resolves the recorded id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
