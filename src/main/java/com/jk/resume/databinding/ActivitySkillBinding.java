/*
 * Binds the activity_skill layout, whose five required children are included layouts rather than
 * plain widgets. bind finds each include by its id and wraps it in that include's own binding
 * class, so callers reach the inner views through these nested bindings. inflate always routes
 * through bind, which throws on the first include that is absent.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.resume.R;

public final class ActivitySkillBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding, not a View; its views are reached through its own fields.
   */
  @NonNull
  public final CommonDeleteSaveLayoutBinding btSaveAndDelete;

  @NonNull
  public final CommonSelectTvLayoutBinding clSkillDegree;

  @NonNull
  public final CommonEditextLayoutBinding llSkillName;

  @NonNull
  public final CommonTitleBarBinding llSkillTitleBar;

  @NonNull
  public final CommonAutoSaveTipBinding skillAutoTip;

  /**
   * Takes the nested bindings that bind has already built, so each field is non-null once an
   * instance exists.
   */
  private ActivitySkillBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonDeleteSaveLayoutBinding btSaveAndDelete,
      @NonNull CommonSelectTvLayoutBinding clSkillDegree,
      @NonNull CommonEditextLayoutBinding llSkillName,
      @NonNull CommonTitleBarBinding llSkillTitleBar,
      @NonNull CommonAutoSaveTipBinding skillAutoTip) {
    this.rootView = rootView;
    this.btSaveAndDelete = btSaveAndDelete;
    this.clSkillDegree = clSkillDegree;
    this.llSkillName = llSkillName;
    this.llSkillTitleBar = llSkillTitleBar;
    this.skillAutoTip = skillAutoTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, because the inflater is told not to attach. A true
    // attachToParent then relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each include is located and null-checked here before its child binding is built, so a missing
   * include is reported under its own id. Any check inside the child binding's bind happens only
   * after that.
   */
  @NonNull
  public static ActivitySkillBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.bt_save_and_delete;
      // Looked up as a plain View, since the include's root type is the child binding's concern.
      View btSaveAndDelete = ViewBindings.findChildViewById(rootView, id);
      if (btSaveAndDelete == null) {
        break missingId;
      }
      // Wraps the found root in its own binding class.
      CommonDeleteSaveLayoutBinding binding_btSaveAndDelete = CommonDeleteSaveLayoutBinding.bind(btSaveAndDelete);

      id = R.id.cl_skill_degree;
      View clSkillDegree = ViewBindings.findChildViewById(rootView, id);
      if (clSkillDegree == null) {
        break missingId;
      }
      CommonSelectTvLayoutBinding binding_clSkillDegree = CommonSelectTvLayoutBinding.bind(clSkillDegree);

      id = R.id.ll_skill_name;
      View llSkillName = ViewBindings.findChildViewById(rootView, id);
      if (llSkillName == null) {
        break missingId;
      }
      CommonEditextLayoutBinding binding_llSkillName = CommonEditextLayoutBinding.bind(llSkillName);

      // The id has a mixed-case segment, and R ids must match it exactly.
      id = R.id.ll_skill_titleBar;
      View llSkillTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llSkillTitleBar == null) {
        break missingId;
      }
      CommonTitleBarBinding binding_llSkillTitleBar = CommonTitleBarBinding.bind(llSkillTitleBar);

      id = R.id.skill_auto_tip;
      View skillAutoTip = ViewBindings.findChildViewById(rootView, id);
      if (skillAutoTip == null) {
        break missingId;
      }
      CommonAutoSaveTipBinding binding_skillAutoTip = CommonAutoSaveTipBinding.bind(skillAutoTip);

      // Reached only after all five includes were found and wrapped; the constructor takes the
      // wrapped bindings in this order.
      return new ActivitySkillBinding((ConstraintLayout) rootView, binding_btSaveAndDelete,
          binding_clSkillDegree, binding_llSkillName, binding_llSkillTitleBar,
          binding_skillAutoTip);
    }
    // Reports the id of the include that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
