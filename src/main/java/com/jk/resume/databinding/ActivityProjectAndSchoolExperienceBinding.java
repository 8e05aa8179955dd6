/*
 * Gives typed access to the activity_project_and_school_experience layout. It holds seven included
 * sub-layouts, each wrapped in its own binding, plus a TitleBar, all under a ConstraintLayout
 * root. Either inflate overload builds the tree and passes its root to bind. bind looks up each
 * id, binds every include as soon as its container is found, then calls the private constructor.
 * Start and end time share CommonSelectTvLayoutBinding and name and major share
 * CommonEditextLayoutBinding, so one include type appears under two fields.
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

public final class ActivityProjectAndSchoolExperienceBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind casts the root to ConstraintLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Delete and save actions come as one included layout; reach its buttons through this nested
   * binding.
   */
  @NonNull
  public final CommonDeleteSaveLayoutBinding btSaveAndDelete;

  @NonNull
  public final CommonTipContentShowBinding clProjectContent;

  /**
   * Start and end time are two instances of the same selectable-text include, kept apart only by
   * their container ids.
   */
  @NonNull
  public final CommonSelectTvLayoutBinding clProjectEndTime;

  @NonNull
  public final CommonSelectTvLayoutBinding clProjectStartTime;

  /**
   * Project name and major reuse the editable-field include. Each binding searches only inside its
   * own container, so identical inner ids do not collide.
   */
  @NonNull
  public final CommonEditextLayoutBinding llProjectMajor;

  @NonNull
  public final CommonEditextLayoutBinding llProjectName;

  @NonNull
  public final CommonAutoSaveTipBinding projectAutoSaveTip;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private so that bind is the only way to build an instance, and only once every view is
   * present.
   */
  private ActivityProjectAndSchoolExperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonDeleteSaveLayoutBinding btSaveAndDelete,
      @NonNull CommonTipContentShowBinding clProjectContent,
      @NonNull CommonSelectTvLayoutBinding clProjectEndTime,
      @NonNull CommonSelectTvLayoutBinding clProjectStartTime,
      @NonNull CommonEditextLayoutBinding llProjectMajor,
      @NonNull CommonEditextLayoutBinding llProjectName,
      @NonNull CommonAutoSaveTipBinding projectAutoSaveTip, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btSaveAndDelete = btSaveAndDelete;
    this.clProjectContent = clProjectContent;
    this.clProjectEndTime = clProjectEndTime;
    this.clProjectStartTime = clProjectStartTime;
    this.llProjectMajor = llProjectMajor;
    this.llProjectName = llProjectName;
    this.projectAutoSaveTip = projectAutoSaveTip;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectAndSchoolExperienceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectAndSchoolExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root is returned; parent supplies only layout
    // params. addView attaches the root afterwards, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_project_and_school_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectAndSchoolExperienceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id still held in "id".
    int id;
    // The eight ids are checked in the fixed order below, and the first one absent ends the
    // search, so later absences are not reported.
    missingId: {
      id = R.id.bt_save_and_delete;
      View btSaveAndDelete = ViewBindings.findChildViewById(rootView, id);
      if (btSaveAndDelete == null) {
        break missingId;
      }
      // Binding an include right after finding it means a fault inside that include throws from
      // the nested bind before later ids here are checked.
      CommonDeleteSaveLayoutBinding binding_btSaveAndDelete = CommonDeleteSaveLayoutBinding.bind(btSaveAndDelete);

      id = R.id.cl_project_content;
      View clProjectContent = ViewBindings.findChildViewById(rootView, id);
      if (clProjectContent == null) {
        break missingId;
      }
      CommonTipContentShowBinding binding_clProjectContent = CommonTipContentShowBinding.bind(clProjectContent);

      id = R.id.cl_project_end_time;
      View clProjectEndTime = ViewBindings.findChildViewById(rootView, id);
      if (clProjectEndTime == null) {
        break missingId;
      }
      CommonSelectTvLayoutBinding binding_clProjectEndTime = CommonSelectTvLayoutBinding.bind(clProjectEndTime);

      id = R.id.cl_project_start_time;
      View clProjectStartTime = ViewBindings.findChildViewById(rootView, id);
      if (clProjectStartTime == null) {
        break missingId;
      }
      CommonSelectTvLayoutBinding binding_clProjectStartTime = CommonSelectTvLayoutBinding.bind(clProjectStartTime);

      id = R.id.ll_project_major;
      View llProjectMajor = ViewBindings.findChildViewById(rootView, id);
      if (llProjectMajor == null) {
        break missingId;
      }
      CommonEditextLayoutBinding binding_llProjectMajor = CommonEditextLayoutBinding.bind(llProjectMajor);

      id = R.id.ll_project_name;
      View llProjectName = ViewBindings.findChildViewById(rootView, id);
      if (llProjectName == null) {
        break missingId;
      }
      CommonEditextLayoutBinding binding_llProjectName = CommonEditextLayoutBinding.bind(llProjectName);

      id = R.id.project_auto_save_tip;
      View projectAutoSaveTip = ViewBindings.findChildViewById(rootView, id);
      if (projectAutoSaveTip == null) {
        break missingId;
      }
      CommonAutoSaveTipBinding binding_projectAutoSaveTip = CommonAutoSaveTipBinding.bind(projectAutoSaveTip);

      // The field is titleBar, but the id looked up is title_bar, so the layout must declare that
      // underscore name.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; seven arguments are nested bindings and one
      // is the TitleBar itself.
      return new ActivityProjectAndSchoolExperienceBinding((ConstraintLayout) rootView,
          binding_btSaveAndDelete, binding_clProjectContent, binding_clProjectEndTime,
          binding_clProjectStartTime, binding_llProjectMajor, binding_llProjectName,
          binding_projectAutoSaveTip, titleBar);
    }
    // id still holds the failed lookup; its package:type/entry name goes into the message, for
    // example one ending in id/cl_project_end_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
