/*
 * Binds the item_vip_welcome_user_evaluation layout, a ConstraintLayout root with one image view
 * and two text views. Either inflate overload inflates the layout, can add it to a parent, and
 * calls bind. bind finds the three children by ID in order and throws an exception naming the
 * first missing one.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.resume.R;

public final class ItemVipWelcomeUserEvaluationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUserPicture;

  @NonNull
  public final TextView tvUserEvaluation;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private ItemVipWelcomeUserEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUserPicture, @NonNull TextView tvUserEvaluation,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserPicture = ivUserPicture;
    this.tvUserEvaluation = tvUserEvaluation;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipWelcomeUserEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipWelcomeUserEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the new root rather than the parent; addView
    // attaches it afterwards when requested.
    View root = inflater.inflate(R.layout.item_vip_welcome_user_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
     
    return bind(root);
  }

  @NonNull
  public static ItemVipWelcomeUserEvaluationBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its ID, which is then reported.
    int id;
    // Lookups run iv_user_picture, then tv_user_evaluation, then tv_user_name; id always holds the
    // one being sought when a break happens.
    missingId: {
      id = R.id.iv_user_picture;
      ImageView ivUserPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPicture == null) {
        break missingId;
      }

      id = R.id.tv_user_evaluation;
      TextView tvUserEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEvaluation == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemVipWelcomeUserEvaluationBinding((ConstraintLayout) rootView, ivUserPicture,
          tvUserEvaluation, tvUserName);
    }
    // For example, with only tv_user_name absent, the third check breaks and the message names
    // tv_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
