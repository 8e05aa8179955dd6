/*
 * Binds R.layout.common_select_tv_layout: a ConstraintLayout with two TextViews, a MyText and a
 * plain separator View. Construction goes inflate, then an optional addView, then bind. bind
 * resolves the four children in declaration order and produces a binding only when all are
 * present; otherwise it throws with the resource name of the first missing one.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.resume.R;
import com.jk.resume.views.MyText;

public final class CommonSelectTvLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCommonHeadEnter;

  @NonNull
  public final MyText tvCommonSelectContent;

  @NonNull
  public final TextView tvCommonSelectTitle;

  /**
   * Typed as plain View, so any widget carrying view_common_separate satisfies the lookup.
   */
  @NonNull
  public final View viewCommonSeparate;

  private CommonSelectTvLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCommonHeadEnter, @NonNull MyText tvCommonSelectContent,
      @NonNull TextView tvCommonSelectTitle, @NonNull View viewCommonSeparate) {
    this.rootView = rootView;
    this.tvCommonHeadEnter = tvCommonHeadEnter;
    this.tvCommonSelectContent = tvCommonSelectContent;
    this.tvCommonSelectTitle = tvCommonSelectTitle;
    this.viewCommonSeparate = viewCommonSeparate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSelectTvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSelectTvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by addView rather than by the inflater, so the method returns the inflated root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.common_select_tv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSelectTvLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when tv_common_select_title is missing the message
    // names it, even though the first two views were found.
    missingId: {
      id = R.id.tv_common_head_enter;
      TextView tvCommonHeadEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonHeadEnter == null) {
        break missingId;
      }

      id = R.id.tv_common_select_content;
      // findChildViewById is generic, so its result is cast to MyText on assignment; a view with
      // this ID but a different type throws ClassCastException rather than reaching the missing-ID
      // path.
      MyText tvCommonSelectContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonSelectContent == null) {
        break missingId;
      }

      id = R.id.tv_common_select_title;
      TextView tvCommonSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonSelectTitle == null) {
        break missingId;
      }

      id = R.id.view_common_separate;
      View viewCommonSeparate = ViewBindings.findChildViewById(rootView, id);
      if (viewCommonSeparate == null) {
        break missingId;
      }

      return new CommonSelectTvLayoutBinding((ConstraintLayout) rootView, tvCommonHeadEnter,
          tvCommonSelectContent, tvCommonSelectTitle, viewCommonSeparate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
