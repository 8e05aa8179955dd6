/*
 * Wraps the dialog_resume_loading layout, a CardView root with one required LottieAnimationView,
 * ivLoadingGif. inflate builds the tree and bind checks for that single child before creating the
 * instance.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jk.resume.R;

public final class DialogResumeLoadingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Only the reference is held. No animation is started or stopped in this class.
   */
  @NonNull
  public final LottieAnimationView ivLoadingGif;

  /**
   * Reached only from bind, once ivLoadingGif is non-null.
   */
  private DialogResumeLoadingBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView ivLoadingGif) {
    this.rootView = rootView;
    this.ivLoadingGif = ivLoadingGif;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResumeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResumeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the CardView as the returned root, and attaching follows only if
    // requested.
    View root = inflater.inflate(R.layout.dialog_resume_loading, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResumeLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // As the only lookup, any failure here reports iv_loadingGif.
      id = R.id.iv_loadingGif;
      LottieAnimationView ivLoadingGif = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingGif == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here.
      return new DialogResumeLoadingBinding((CardView) rootView, ivLoadingGif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
