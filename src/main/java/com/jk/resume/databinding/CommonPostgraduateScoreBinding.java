/*
 * Binds R.layout.common_postgraduate_score, a ConstraintLayout with two ClearEditText fields and
 * two TextView labels. inflate creates and optionally attaches the view tree, then bind looks up
 * all four children among the root's descendants. A binding is returned only if every lookup
 * succeeds; otherwise a NullPointerException names the first missing ID.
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
import com.jk.resume.views.ClearEditText;

public final class CommonPostgraduateScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText etScoreContent;

  @NonNull
  public final ClearEditText etSubjectContent;

  @NonNull
  public final TextView tvScoreTitle;

  @NonNull
  public final TextView tvSubjectName;

  private CommonPostgraduateScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText etScoreContent, @NonNull ClearEditText etSubjectContent,
      @NonNull TextView tvScoreTitle, @NonNull TextView tvSubjectName) {
    this.rootView = rootView;
    this.etScoreContent = etScoreContent;
    this.etSubjectContent = etSubjectContent;
    this.tvScoreTitle = tvScoreTitle;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPostgraduateScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPostgraduateScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true: parent only supplies layout
    // parameters here. The view is attached by addView below, so bind receives the inflated root
    // itself.
    View root = inflater.inflate(R.layout.common_postgraduate_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPostgraduateScoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go score content, subject content, score title, subject name. When the block is left
    // by break, id holds the ID of the lookup that failed; the return inside the block bypasses
    // the error path entirely.
    missingId: {
      id = R.id.et_score_content;
      ClearEditText etScoreContent = ViewBindings.findChildViewById(rootView, id);
      if (etScoreContent == null) {
        break missingId;
      }

      id = R.id.et_subject_content;
      ClearEditText etSubjectContent = ViewBindings.findChildViewById(rootView, id);
      if (etSubjectContent == null) {
        break missingId;
      }

      id = R.id.tv_score_title;
      TextView tvScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_subject_name;
      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      return new CommonPostgraduateScoreBinding((ConstraintLayout) rootView, etScoreContent,
          etSubjectContent, tvScoreTitle, tvSubjectName);
    }
    // getResourceName turns the integer ID back into its resource name. For example, a missing
    // tv_subject_name yields a message ending in that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
