/*
 * Gives typed, null-checked access to the views of R.layout.activity_work_experience, a
 * ConstraintLayout form built mostly from reusable sub-layouts. Either inflate overload produces
 * the view tree and passes it to bind. bind finds each required child by id, wraps each sub-layout
 * in its own binding class, and throws on the first child it cannot find. Every field is final and
 * set once in the private constructor, so the object cannot change after bind returns.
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

public final class ActivityWorkExperienceBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stored as a nested binding rather than a plain View, so callers reach the inner views of
   * bt_save_and_delete through this field.
   */
  @NonNull
  public final CommonDeleteSaveLayoutBinding btSaveAndDelete;

  /**
   * clEntryWorkTime, clLeaveWorkTime and clWorkType share CommonSelectTvLayoutBinding, so three
   * separate copies of that sub-layout expose the same inner field names.
   */
  @NonNull
  public final CommonSelectTvLayoutBinding clEntryWorkTime;

  @NonNull
  public final CommonSelectTvLayoutBinding clLeaveWorkTime;

  @NonNull
  public final CommonTipContentShowBinding clWorkContent;

  @NonNull
  public final CommonSelectTvLayoutBinding clWorkType;

  @NonNull
  public final CommonAutoSaveTipBinding internAutoSaveTip;

  @NonNull
  public final CommonEditextLayoutBinding llCompanyName;

  @NonNull
  public final CommonEditextLayoutBinding llWorkMajor;

  /**
   * The only field that holds a widget instead of a nested binding; bind looks it up directly as a
   * TitleBar.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaches it as
   * null.
   */
  private ActivityWorkExperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonDeleteSaveLayoutBinding btSaveAndDelete,
      @NonNull CommonSelectTvLayoutBinding clEntryWorkTime,
      @NonNull CommonSelectTvLayoutBinding clLeaveWorkTime,
      @NonNull CommonTipContentShowBinding clWorkContent,
      @NonNull CommonSelectTvLayoutBinding clWorkType,
      @NonNull CommonAutoSaveTipBinding internAutoSaveTip,
      @NonNull CommonEditextLayoutBinding llCompanyName,
      @NonNull CommonEditextLayoutBinding llWorkMajor, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btSaveAndDelete = btSaveAndDelete;
    this.clEntryWorkTime = clEntryWorkTime;
    this.clLeaveWorkTime = clLeaveWorkTime;
    this.clWorkContent = clWorkContent;
    this.clWorkType = clWorkType;
    this.internAutoSaveTip = internAutoSaveTip;
    this.llCompanyName = llCompanyName;
    this.llWorkMajor = llWorkMajor;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams until something adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only shapes the root's layout params
    // and attaching is done by hand below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_work_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkExperienceBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still holds the id that failed,
    // and the code after the block reports that id.
    int id;
    // Labeled block: any break skips past the return to the throw at its end. The lookups
    // therefore run in order, and the first absent view stops the rest.
    missingId: {
      id = R.id.bt_save_and_delete;
      View btSaveAndDelete = ViewBindings.findChildViewById(rootView, id);
      if (btSaveAndDelete == null) {
        break missingId;
      }
      CommonDeleteSaveLayoutBinding binding_btSaveAndDelete = CommonDeleteSaveLayoutBinding.bind(btSaveAndDelete);

      id = R.id.cl_entry_work_time;
      View clEntryWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (clEntryWorkTime == null) {
        break missingId;
      }
      CommonSelectTvLayoutBinding binding_clEntryWorkTime = CommonSelectTvLayoutBinding.bind(clEntryWorkTime);

      id = R.id.cl_leave_work_time;
      View clLeaveWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (clLeaveWorkTime == null) {
        break missingId;
      }
      CommonSelectTvLayoutBinding binding_clLeaveWorkTime = CommonSelectTvLayoutBinding.bind(clLeaveWorkTime);

      id = R.id.cl_work_content;
      View clWorkContent = ViewBindings.findChildViewById(rootView, id);
      if (clWorkContent == null) {
        break missingId;
      }
      CommonTipContentShowBinding binding_clWorkContent = CommonTipContentShowBinding.bind(clWorkContent);

      id = R.id.cl_work_type;
      View clWorkType = ViewBindings.findChildViewById(rootView, id);
      if (clWorkType == null) {
        break missingId;
      }
      CommonSelectTvLayoutBinding binding_clWorkType = CommonSelectTvLayoutBinding.bind(clWorkType);

      id = R.id.intern_auto_save_tip;
      View internAutoSaveTip = ViewBindings.findChildViewById(rootView, id);
      if (internAutoSaveTip == null) {
        break missingId;
      }
      // CommonAutoSaveTipBinding.bind, defined below, throws its own NullPointerException naming
      // auto_save_tip if that TextView is absent inside intern_auto_save_tip. An exception can
      // therefore come from a nested bind as well as from this method.
      CommonAutoSaveTipBinding binding_internAutoSaveTip = CommonAutoSaveTipBinding.bind(internAutoSaveTip);

      id = R.id.ll_company_name;
      View llCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyName == null) {
        break missingId;
      }
      CommonEditextLayoutBinding binding_llCompanyName = CommonEditextLayoutBinding.bind(llCompanyName);

      id = R.id.ll_work_major;
      View llWorkMajor = ViewBindings.findChildViewById(rootView, id);
      if (llWorkMajor == null) {
        break missingId;
      }
      CommonEditextLayoutBinding binding_llWorkMajor = CommonEditextLayoutBinding.bind(llWorkMajor);

      id = R.id.title_bar;
      // The generic result of findChildViewById is assigned straight to TitleBar, so a view of
      // another class under title_bar fails with ClassCastException rather than returning null.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This cast makes bind fail with ClassCastException when it is given a root that is not a
      // ConstraintLayout.
      return new ActivityWorkExperienceBinding((ConstraintLayout) rootView, binding_btSaveAndDelete,
          binding_clEntryWorkTime, binding_clLeaveWorkTime, binding_clWorkContent, binding_clWorkType,
          binding_internAutoSaveTip, binding_llCompanyName, binding_llWorkMajor, titleBar);
    }
    // Turns the numeric id into its resource name, of the form package:id/title_bar, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
