/*
 * Binds the activity_treatise_and_award layout, whose ConstraintLayout root holds six included
 * layouts, to one nested binding per include. The inflate overloads create the layout and pass the
 * root to bind. bind locates each include by id in a fixed order, wraps it with that include's own
 * binding class, and calls the private constructor only after all six succeed. Callers reach inner
 * views through the nested bindings, and the whole screen through getRoot.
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

/**
 * Use the static factory methods to inflate ActivityTreatiseAndAwardBinding
 * from inflater, parent view, or {@code View} found in an existing hierarchy.
 */
public final class ActivityTreatiseAndAwardBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is a binding for an included layout rather than a single view, so views
   * inside the include are reached through it.
   */
  @NonNull
  public final CommonDeleteSaveLayoutBinding btSaveAndDelete;

  @NonNull
  public final CommonSelectTvLayoutBinding clPostOrGetTime;

  @NonNull
  public final CommonTipContentShowBinding clTreatiseOrAwardContent;

  @NonNull
  public final CommonEditextLayoutBinding llTreatiseOrAwardName;

  @NonNull
  public final CommonAutoSaveTipBinding treatiseAutoSaveTip;

  @NonNull
  public final CommonTitleBarBinding treatiseOrAwardTitleBar;

  /**
   * Private, so instances come only from bind after every include has been found.
   */
  private ActivityTreatiseAndAwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonDeleteSaveLayoutBinding btSaveAndDelete,
      @NonNull CommonSelectTvLayoutBinding clPostOrGetTime,
      @NonNull CommonTipContentShowBinding clTreatiseOrAwardContent,
      @NonNull CommonEditextLayoutBinding llTreatiseOrAwardName,
      @NonNull CommonAutoSaveTipBinding treatiseAutoSaveTip,
      @NonNull CommonTitleBarBinding treatiseOrAwardTitleBar) {
    this.rootView = rootView;
    this.btSaveAndDelete = btSaveAndDelete;
    this.clPostOrGetTime = clPostOrGetTime;
    this.clTreatiseOrAwardContent = clTreatiseOrAwardContent;
    this.llTreatiseOrAwardName = llTreatiseOrAwardName;
    this.treatiseAutoSaveTip = treatiseAutoSaveTip;
    this.treatiseOrAwardTitleBar = treatiseOrAwardTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTreatiseAndAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreatiseAndAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, while parent still supplies layout
    // params. addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_treatise_and_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreatiseAndAwardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id first, so breaking out leaves the id of the first include not found.
    // For example, if cl_post_or_get_time is absent, bt_save_and_delete has already been wrapped
    // and the remaining four are never searched.
    missingId: {
      id = R.id.bt_save_and_delete;
      View btSaveAndDelete = ViewBindings.findChildViewById(rootView, id);
      if (btSaveAndDelete == null) {
        break missingId;
      }
      // Each include is wrapped right after its null check, so a nested bind is only given a view
      // that exists.
      CommonDeleteSaveLayoutBinding binding_btSaveAndDelete = CommonDeleteSaveLayoutBinding.bind(btSaveAndDelete);

      id = R.id.cl_post_or_get_time;
      View clPostOrGetTime = ViewBindings.findChildViewById(rootView, id);
      if (clPostOrGetTime == null) {
        break missingId;
      }
      CommonSelectTvLayoutBinding binding_clPostOrGetTime = CommonSelectTvLayoutBinding.bind(clPostOrGetTime);

      id = R.id.cl_treatise_or_award_content;
      View clTreatiseOrAwardContent = ViewBindings.findChildViewById(rootView, id);
      if (clTreatiseOrAwardContent == null) {
        break missingId;
      }
      CommonTipContentShowBinding binding_clTreatiseOrAwardContent = CommonTipContentShowBinding.bind(clTreatiseOrAwardContent);

      id = R.id.ll_treatise_or_award_name;
      View llTreatiseOrAwardName = ViewBindings.findChildViewById(rootView, id);
      if (llTreatiseOrAwardName == null) {
        break missingId;
      }
      CommonEditextLayoutBinding binding_llTreatiseOrAwardName = CommonEditextLayoutBinding.bind(llTreatiseOrAwardName);

      id = R.id.treatise_auto_save_tip;
      View treatiseAutoSaveTip = ViewBindings.findChildViewById(rootView, id);
      if (treatiseAutoSaveTip == null) {
        break missingId;
      }
      CommonAutoSaveTipBinding binding_treatiseAutoSaveTip = CommonAutoSaveTipBinding.bind(treatiseAutoSaveTip);

      id = R.id.treatise_or_award_title_bar;
      View treatiseOrAwardTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (treatiseOrAwardTitleBar == null) {
        break missingId;
      }
      CommonTitleBarBinding binding_treatiseOrAwardTitleBar = CommonTitleBarBinding.bind(treatiseOrAwardTitleBar);

      return new ActivityTreatiseAndAwardBinding((ConstraintLayout) rootView,
          binding_btSaveAndDelete, binding_clPostOrGetTime, binding_clTreatiseOrAwardContent,
          binding_llTreatiseOrAwardName, binding_treatiseAutoSaveTip,
          binding_treatiseOrAwardTitleBar);
    }
    // Converts the failing id to its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
