/*
 * Holds references to the views of the my-resume item: a LinearLayout root, two image views and
 * six text views. The static inflate methods create the view tree and pass it to bind, which
 * resolves all eight children by id and throws on the first one it cannot find. The private
 * constructor only stores them, so each public field refers to a view inside the same root.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.resume.R;

public final class ItemMyResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btRemark;

  @NonNull
  public final ImageView ivFunctionBar;

  @NonNull
  public final ImageView ivResumePreview;

  @NonNull
  public final TextView tvEditResume;

  @NonNull
  public final TextView tvExportResume;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvResumeComplete;

  @NonNull
  public final TextView tvResumeUpdateTime;

  private ItemMyResumeBinding(@NonNull LinearLayout rootView, @NonNull TextView btRemark,
      @NonNull ImageView ivFunctionBar, @NonNull ImageView ivResumePreview,
      @NonNull TextView tvEditResume, @NonNull TextView tvExportResume, @NonNull TextView tvRemark,
      @NonNull TextView tvResumeComplete, @NonNull TextView tvResumeUpdateTime) {
    this.rootView = rootView;
    this.btRemark = btRemark;
    this.ivFunctionBar = ivFunctionBar;
    this.ivResumePreview = ivResumePreview;
    this.tvEditResume = tvEditResume;
    this.tvExportResume = tvExportResume;
    this.tvRemark = tvRemark;
    this.tvResumeComplete = tvResumeComplete;
    this.tvResumeUpdateTime = tvResumeUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only borrows the parent's layout params, and attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so inflated and existing views go through the same id
    // checks.
    return bind(root);
  }

  @NonNull
  public static ItemMyResumeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Lookups run in field order and stop at the first miss, so only the earliest absent view is
    // named.
    missingId: {
      id = R.id.btRemark;
      TextView btRemark = ViewBindings.findChildViewById(rootView, id);
      if (btRemark == null) {
        break missingId;
      }

      id = R.id.iv_function_bar;
      ImageView ivFunctionBar = ViewBindings.findChildViewById(rootView, id);
      if (ivFunctionBar == null) {
        break missingId;
      }

      id = R.id.iv_resume_preview;
      ImageView ivResumePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivResumePreview == null) {
        break missingId;
      }

      id = R.id.tv_edit_resume;
      TextView tvEditResume = ViewBindings.findChildViewById(rootView, id);
      if (tvEditResume == null) {
        break missingId;
      }

      id = R.id.tv_export_resume;
      TextView tvExportResume = ViewBindings.findChildViewById(rootView, id);
      if (tvExportResume == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_resume_complete;
      TextView tvResumeComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeComplete == null) {
        break missingId;
      }

      id = R.id.tv_resume_updateTime;
      TextView tvResumeUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeUpdateTime == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeed, and the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new ItemMyResumeBinding((LinearLayout) rootView, btRemark, ivFunctionBar,
          ivResumePreview, tvEditResume, tvExportResume, tvRemark, tvResumeComplete,
          tvResumeUpdateTime);
    }
    // Converts the numeric id to its resource name, so the exception names the view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
