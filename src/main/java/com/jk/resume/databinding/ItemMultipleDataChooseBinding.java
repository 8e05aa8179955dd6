/*
 * Holds direct references to the views of the multiple data choose item: a LinearLayout root with
 * two ConstraintLayout areas, a sort icon, a ProgressBar and six text views. inflate always
 * inflates without attaching and hands the root to bind, which looks up each child by id and fails
 * at the first one missing. The private constructor only stores the views that bind found, so
 * every public field is set once and is never null.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.resume.R;

public final class ItemMultipleDataChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSkillContent;

  @NonNull
  public final ConstraintLayout clTextContent;

  @NonNull
  public final ImageView ivMultipleDataSort;

  @NonNull
  public final TextView multipleDataMajorText;

  @NonNull
  public final TextView multipleDataSecondaryText;

  @NonNull
  public final TextView multipleDataTime;

  @NonNull
  public final TextView multipleDataTips;

  @NonNull
  public final ProgressBar pbSkill;

  @NonNull
  public final TextView tvSkillDegree;

  @NonNull
  public final TextView tvSkillTitle;

  private ItemMultipleDataChooseBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clSkillContent,
      @NonNull ConstraintLayout clTextContent, @NonNull ImageView ivMultipleDataSort,
      @NonNull TextView multipleDataMajorText, @NonNull TextView multipleDataSecondaryText,
      @NonNull TextView multipleDataTime, @NonNull TextView multipleDataTips,
      @NonNull ProgressBar pbSkill, @NonNull TextView tvSkillDegree, @NonNull TextView tvSkillTitle) {
    this.rootView = rootView;
    this.clSkillContent = clSkillContent;
    this.clTextContent = clTextContent;
    this.ivMultipleDataSort = ivMultipleDataSort;
    this.multipleDataMajorText = multipleDataMajorText;
    this.multipleDataSecondaryText = multipleDataSecondaryText;
    this.multipleDataTime = multipleDataTime;
    this.multipleDataTips = multipleDataTips;
    this.pbSkill = pbSkill;
    this.tvSkillDegree = tvSkillDegree;
    this.tvSkillTitle = tvSkillTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleDataChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleDataChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below lets the inflater apply the parent's layout params
    // while this code decides attachment, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_multiple_data_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every expected child, so a mismatched layout fails here rather than at a later
    // field access.
    return bind(root);
  }

  @NonNull
  public static ItemMultipleDataChooseBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Lookups run in this order and stop at the first miss, so when several views are absent only
    // the earliest one is reported.
    missingId: {
      id = R.id.cl_skill_content;
      ConstraintLayout clSkillContent = ViewBindings.findChildViewById(rootView, id);
      if (clSkillContent == null) {
        break missingId;
      }

      id = R.id.cl_text_content;
      ConstraintLayout clTextContent = ViewBindings.findChildViewById(rootView, id);
      if (clTextContent == null) {
        break missingId;
      }

      id = R.id.iv_multiple_data_sort;
      ImageView ivMultipleDataSort = ViewBindings.findChildViewById(rootView, id);
      if (ivMultipleDataSort == null) {
        break missingId;
      }

      id = R.id.multiple_data_major_text;
      TextView multipleDataMajorText = ViewBindings.findChildViewById(rootView, id);
      if (multipleDataMajorText == null) {
        break missingId;
      }

      id = R.id.multiple_data_secondary_text;
      TextView multipleDataSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (multipleDataSecondaryText == null) {
        break missingId;
      }

      id = R.id.multiple_data_time;
      TextView multipleDataTime = ViewBindings.findChildViewById(rootView, id);
      if (multipleDataTime == null) {
        break missingId;
      }

      id = R.id.multiple_data_tips;
      TextView multipleDataTips = ViewBindings.findChildViewById(rootView, id);
      if (multipleDataTips == null) {
        break missingId;
      }

      id = R.id.pb_skill;
      ProgressBar pbSkill = ViewBindings.findChildViewById(rootView, id);
      if (pbSkill == null) {
        break missingId;
      }

      id = R.id.tv_skill_degree;
      TextView tvSkillDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillDegree == null) {
        break missingId;
      }

      id = R.id.tv_skill_title;
      TextView tvSkillTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillTitle == null) {
        break missingId;
      }

      // Reached only when all ten children were found, and a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemMultipleDataChooseBinding((LinearLayout) rootView, clSkillContent,
          clTextContent, ivMultipleDataSort, multipleDataMajorText, multipleDataSecondaryText,
          multipleDataTime, multipleDataTips, pbSkill, tvSkillDegree, tvSkillTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
