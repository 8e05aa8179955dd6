/*
 * Binds the activity_education_bg layout, whose root is a ConstraintLayout, to typed fields. Most
 * fields are not plain views but bindings of reused sub-layouts: bind finds each included layout's
 * root by id and wraps it in that sub-layout's own binding class. Only the title bar is a plain
 * view reference. Either inflate method ends in bind, and a missing id at any step makes bind
 * throw with that id's resource name.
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

import com.hjq.bar.TitleBar;
import com.jk.resume.R;

/**
 * Immutable once built; callers reach the inner views of each included block through the nested
 * binding fields.
 */
public final class ActivityEducationBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields typed as Common...Binding are nested bindings; their own views are reached through
   * them, for example btEducationBgSave followed by one of its fields.
   */
  @NonNull
  public final CommonDeleteSaveLayoutBinding btEducationBgSave;

  /**
   * Three fields share CommonSelectTvLayoutBinding, so the same row layout serves the education
   * level and both school dates, each bound to its own included instance.
   */
  @NonNull
  public final CommonSelectTvLayoutBinding clEducationLevel;

  @NonNull
  public final CommonSelectTvLayoutBinding clEntrySchoolTime;

  @NonNull
  public final CommonSelectTvLayoutBinding clLeaveSchoolTime;

  @NonNull
  public final CommonTipContentShowBinding clSchoolExperience;

  @NonNull
  public final CommonAutoSaveTipBinding edubgAutoTip;

  @NonNull
  public final CommonEditextLayoutBinding llEducationMajor;

  @NonNull
  public final CommonEditextLayoutBinding llSchoolName;

  @NonNull
  public final TitleBar tbEducationBg;

  /**
   * Private; only bind calls it, after every included block and the title bar have been found and
   * wrapped.
   */
  private ActivityEducationBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonDeleteSaveLayoutBinding btEducationBgSave,
      @NonNull CommonSelectTvLayoutBinding clEducationLevel,
      @NonNull CommonSelectTvLayoutBinding clEntrySchoolTime,
      @NonNull CommonSelectTvLayoutBinding clLeaveSchoolTime,
      @NonNull CommonTipContentShowBinding clSchoolExperience,
      @NonNull CommonAutoSaveTipBinding edubgAutoTip,
      @NonNull CommonEditextLayoutBinding llEducationMajor,
      @NonNull CommonEditextLayoutBinding llSchoolName, @NonNull TitleBar tbEducationBg) {
    this.rootView = rootView;
    this.btEducationBgSave = btEducationBgSave;
    this.clEducationLevel = clEducationLevel;
    this.clEntrySchoolTime = clEntrySchoolTime;
    this.clLeaveSchoolTime = clLeaveSchoolTime;
    this.clSchoolExperience = clSchoolExperience;
    this.edubgAutoTip = edubgAutoTip;
    this.llEducationMajor = llEducationMajor;
    this.llSchoolName = llSchoolName;
    this.tbEducationBg = tbEducationBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEducationBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEducationBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root is returned itself; when attachToParent is true the
    // view is added separately, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_education_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEducationBgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_education_bg_save;
      // Looked up as a plain View because only the included layout's root is needed here; its
      // typed children come from the nested bind on the next line.
      View btEducationBgSave = ViewBindings.findChildViewById(rootView, id);
      if (btEducationBgSave == null) {
        break missingId;
      }
      // The nested bind receives the included root, so that binding resolves its own views inside
      // this subtree and not across the whole screen.
      CommonDeleteSaveLayoutBinding binding_btEducationBgSave = CommonDeleteSaveLayoutBinding.bind(btEducationBgSave);

      id = R.id.cl_education_level;
      View clEducationLevel = ViewBindings.findChildViewById(rootView, id);
      if (clEducationLevel == null) {
        break missingId;
      }
      CommonSelectTvLayoutBinding binding_clEducationLevel = CommonSelectTvLayoutBinding.bind(clEducationLevel);

      id = R.id.cl_entry_school_time;
      View clEntrySchoolTime = ViewBindings.findChildViewById(rootView, id);
      if (clEntrySchoolTime == null) {
        break missingId;
      }
      CommonSelectTvLayoutBinding binding_clEntrySchoolTime = CommonSelectTvLayoutBinding.bind(clEntrySchoolTime);

      id = R.id.cl_leave_school_time;
      View clLeaveSchoolTime = ViewBindings.findChildViewById(rootView, id);
      if (clLeaveSchoolTime == null) {
        break missingId;
      }
      CommonSelectTvLayoutBinding binding_clLeaveSchoolTime = CommonSelectTvLayoutBinding.bind(clLeaveSchoolTime);

      id = R.id.cl_school_experience;
      View clSchoolExperience = ViewBindings.findChildViewById(rootView, id);
      if (clSchoolExperience == null) {
        break missingId;
      }
      CommonTipContentShowBinding binding_clSchoolExperience = CommonTipContentShowBinding.bind(clSchoolExperience);

      id = R.id.edubg_auto_tip;
      View edubgAutoTip = ViewBindings.findChildViewById(rootView, id);
      if (edubgAutoTip == null) {
        break missingId;
      }
      CommonAutoSaveTipBinding binding_edubgAutoTip = CommonAutoSaveTipBinding.bind(edubgAutoTip);

      id = R.id.ll_education_major;
      View llEducationMajor = ViewBindings.findChildViewById(rootView, id);
      if (llEducationMajor == null) {
        break missingId;
      }
      CommonEditextLayoutBinding binding_llEducationMajor = CommonEditextLayoutBinding.bind(llEducationMajor);

      id = R.id.ll_school_name;
      View llSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (llSchoolName == null) {
        break missingId;
      }
      CommonEditextLayoutBinding binding_llSchoolName = CommonEditextLayoutBinding.bind(llSchoolName);

      // The only field that stays a plain view; TitleBar is used directly, with no nested binding.
      id = R.id.tb_education_bg;
      TitleBar tbEducationBg = ViewBindings.findChildViewById(rootView, id);
      if (tbEducationBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups have succeeded.
      return new ActivityEducationBgBinding((ConstraintLayout) rootView, binding_btEducationBgSave,
          binding_clEducationLevel, binding_clEntrySchoolTime, binding_clLeaveSchoolTime,
          binding_clSchoolExperience, binding_edubgAutoTip, binding_llEducationMajor,
          binding_llSchoolName, tbEducationBg);
    }
    // id still holds the value set just before the failed lookup, so the resource name in the
    // message points to that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
