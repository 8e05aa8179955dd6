/*
 * Binds the item_user_evaluation layout, a ConstraintLayout root with two image views and two text
 * views kept as public final fields. The inflate overloads inflate the layout, can attach it, and
 * pass the root to bind. bind finds the four children by ID in order and throws an exception
 * naming the first one it cannot find.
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

public final class ItemUserEvaluationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUserPicture;

  /**
   * Required like the others; a layout without this ID makes bind throw.
   */
  @NonNull
  public final ImageView ivVipUserSymbol;

  @NonNull
  public final TextView tvUserEvaluation;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, reached only from bind once all four views are known to be non-null.
   */
  private ItemUserEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUserPicture, @NonNull ImageView ivVipUserSymbol,
      @NonNull TextView tvUserEvaluation, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserPicture = ivUserPicture;
    this.ivVipUserSymbol = ivVipUserSymbol;
    this.tvUserEvaluation = tvUserEvaluation;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attach is false; addView then attaches it when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
     
    return bind(root);
  }

  @NonNull
  public static ItemUserEvaluationBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the ID that failed.
      id = R.id.iv_user_picture;
      ImageView ivUserPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPicture == null) {
        break missingId;
      }

      id = R.id.iv_vip_user_symbol;
      ImageView ivVipUserSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivVipUserSymbol == null) {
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

      return new ItemUserEvaluationBinding((ConstraintLayout) rootView, ivUserPicture,
          ivVipUserSymbol, tvUserEvaluation, tvUserName);
    }
    // With iv_user_picture found but iv_vip_user_symbol missing, the second check breaks and the
    // message names iv_vip_user_symbol.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
