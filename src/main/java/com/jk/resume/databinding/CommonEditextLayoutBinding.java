/*
 * Binds R.layout.common_editext_layout: a LinearLayout root holding a title TextView, a
 * ClearEditText, a question image view and an included separator. bind resolves the four children
 * in a fixed order and wraps the separator view in its own CommonSeparateViewBinding. It throws on
 * the first child it cannot find. inflate only builds the tree and delegates to bind.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.resume.R;
import com.jk.resume.views.ClearEditText;

public final class CommonEditextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btQuestion;

  @NonNull
  public final ClearEditText etCommonContent;

  /**
   * Nested binding for the separator; its getRoot() returns the same view that was found under
   * line_interval.
   */
  @NonNull
  public final CommonSeparateViewBinding lineInterval;

  @NonNull
  public final TextView tvCommonTitle;

  private CommonEditextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btQuestion, @NonNull ClearEditText etCommonContent,
      @NonNull CommonSeparateViewBinding lineInterval, @NonNull TextView tvCommonTitle) {
    this.rootView = rootView;
    this.btQuestion = btQuestion;
    this.etCommonContent = etCommonContent;
    this.lineInterval = lineInterval;
    this.tvCommonTitle = tvCommonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonEditextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonEditextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_editext_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonEditextLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: question, content, separator, title. If both et_common_content and
    // tv_common_title are absent, only et_common_content is reported, because the block exits at
    // the first null and later IDs are never checked.
    missingId: {
      id = R.id.bt_question;
      AppCompatImageView btQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btQuestion == null) {
        break missingId;
      }

      id = R.id.et_common_content;
      ClearEditText etCommonContent = ViewBindings.findChildViewById(rootView, id);
      if (etCommonContent == null) {
        break missingId;
      }

      id = R.id.line_interval;
      // Looked up as a plain View because CommonSeparateViewBinding.bind accepts any non-null view
      // as its root without checking its type.
      View lineInterval = ViewBindings.findChildViewById(rootView, id);
      if (lineInterval == null) {
        break missingId;
      }
      CommonSeparateViewBinding binding_lineInterval = CommonSeparateViewBinding.bind(lineInterval);

      id = R.id.tv_common_title;
      TextView tvCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTitle == null) {
        break missingId;
      }

      return new CommonEditextLayoutBinding((LinearLayout) rootView, btQuestion, etCommonContent,
          binding_lineInterval, tvCommonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
