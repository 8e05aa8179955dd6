/*
 * Binds the item_show_multiple_data layout, a ConstraintLayout root with two ConstraintLayout
 * groups, a ProgressBar and six text views. Either inflate overload leads to bind, which resolves
 * the nine children in turn and throws an exception naming the first absent one. The resolved
 * views are held in public final fields.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.resume.R;

public final class ItemShowMultipleDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both groups are looked up unconditionally, so a layout lacking either one makes bind throw.
   */
  @NonNull
  public final ConstraintLayout clShowSkill;

  @NonNull
  public final ConstraintLayout clShowText;

  @NonNull
  public final TextView dataMajorText;

  @NonNull
  public final TextView dataSecondaryText;

  @NonNull
  public final TextView dataTime;

  @NonNull
  public final TextView dataTips;

  /**
   * Held as a ProgressBar. The layout's view with this ID must be a ProgressBar or a subclass, or
   * the assignment of the lookup's result fails with ClassCastException.
   */
  @NonNull
  public final ProgressBar pbShowSkill;

  @NonNull
  public final TextView tvShowSkillDegree;

  @NonNull
  public final TextView tvShowSkillTitle;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ItemShowMultipleDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShowSkill, @NonNull ConstraintLayout clShowText,
      @NonNull TextView dataMajorText, @NonNull TextView dataSecondaryText,
      @NonNull TextView dataTime, @NonNull TextView dataTips, @NonNull ProgressBar pbShowSkill,
      @NonNull TextView tvShowSkillDegree, @NonNull TextView tvShowSkillTitle) {
    this.rootView = rootView;
    this.clShowSkill = clShowSkill;
    this.clShowText = clShowText;
    this.dataMajorText = dataMajorText;
    this.dataSecondaryText = dataSecondaryText;
    this.dataTime = dataTime;
    this.dataTips = dataTips;
    this.pbShowSkill = pbShowSkill;
    this.tvShowSkillDegree = tvShowSkillDegree;
    this.tvShowSkillTitle = tvShowSkillTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent, the root is inflated without
   * layout parameters derived from a parent.
   */
  @NonNull
  public static ItemShowMultipleDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowMultipleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the new root. addView then attaches it when asked, and
    // needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_show_multiple_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
     
    return bind(root);
  }

  /**
   * Checks run in field order, cl_show_skill first and tv_show_skill_title last. The first null
   * ends the block with id still holding that view's ID.
   */
  @NonNull
  public static ItemShowMultipleDataBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.cl_show_skill;
      ConstraintLayout clShowSkill = ViewBindings.findChildViewById(rootView, id);
      if (clShowSkill == null) {
        break missingId;
      }

      id = R.id.cl_show_text;
      ConstraintLayout clShowText = ViewBindings.findChildViewById(rootView, id);
      if (clShowText == null) {
        break missingId;
      }

      id = R.id.data_major_text;
      TextView dataMajorText = ViewBindings.findChildViewById(rootView, id);
      if (dataMajorText == null) {
        break missingId;
      }

      id = R.id.data_secondary_text;
      TextView dataSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (dataSecondaryText == null) {
        break missingId;
      }

      id = R.id.data_time;
      TextView dataTime = ViewBindings.findChildViewById(rootView, id);
      if (dataTime == null) {
        break missingId;
      }

      id = R.id.data_tips;
      TextView dataTips = ViewBindings.findChildViewById(rootView, id);
      if (dataTips == null) {
        break missingId;
      }

      id = R.id.pb_show_skill;
      ProgressBar pbShowSkill = ViewBindings.findChildViewById(rootView, id);
      if (pbShowSkill == null) {
        break missingId;
      }

      id = R.id.tv_show_skill_degree;
      TextView tvShowSkillDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvShowSkillDegree == null) {
        break missingId;
      }

      id = R.id.tv_show_skill_title;
      TextView tvShowSkillTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShowSkillTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the inflated or supplied root is
      // of another type.
      return new ItemShowMultipleDataBinding((ConstraintLayout) rootView, clShowSkill, clShowText,
          dataMajorText, dataSecondaryText, dataTime, dataTips, pbShowSkill, tvShowSkillDegree,
          tvShowSkillTitle);
    }
    // If, say, pb_show_skill is missing, the six lookups before it succeed, id equals
    // R.id.pb_show_skill, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
