/*
 * Gives typed access to the views of the activity_postgraduate_information layout so callers never
 * look views up by id themselves. Either inflate overload builds the view tree from that layout
 * and passes its root to bind. bind finds every required id under the root, wraps each included
 * sub-layout in its own binding object, and hands everything to the private constructor. The four
 * subject rows all use CommonPostgraduateScoreBinding and the college and major inputs both use
 * CommonEditextLayoutBinding, so each include gets a separate binding object. bind either returns
 * a fully populated object or throws, and its fields are final once set.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.jk.resume.R;
import com.jk.resume.views.ClearEditText;

public final class ActivityPostgraduateInformationBinding implements ViewBinding {
  /**
   * The inflated top-level view that getRoot returns. bind casts it to ConstraintLayout, so a
   * layout whose outermost element is some other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four subject rows are separate bindings over one included layout type, told apart only by
   * the ids cl_subject_one to cl_subject_four, so each row's inner views are reached through its
   * own field.
   */
  @NonNull
  public final CommonPostgraduateScoreBinding clSubjectFour;

  @NonNull
  public final CommonPostgraduateScoreBinding clSubjectOne;

  @NonNull
  public final CommonPostgraduateScoreBinding clSubjectThree;

  @NonNull
  public final CommonPostgraduateScoreBinding clSubjectTwo;

  @NonNull
  public final ClearEditText etAllScoreContent;

  @NonNull
  public final LinearLayout llAllScore;

  /**
   * College and major reuse the same editable-field include; each binding sees only the views
   * inside its own include, so equal inner ids in the two rows do not clash.
   */
  @NonNull
  public final CommonEditextLayoutBinding llApplyForCollege;

  @NonNull
  public final CommonEditextLayoutBinding llApplyForMajor;

  @NonNull
  public final CommonAutoSaveTipBinding postAutoSaveTip;

  @NonNull
  public final CommonDeleteSaveLayoutBinding postgraduateDeleteSaveLayout;

  @NonNull
  public final TitleBar tbPostgraduateInformationTitle;

  @NonNull
  public final TextView tvAllScore;

  /**
   * Private so that instances come only from bind, after every lookup has returned non-null.
   */
  private ActivityPostgraduateInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonPostgraduateScoreBinding clSubjectFour,
      @NonNull CommonPostgraduateScoreBinding clSubjectOne,
      @NonNull CommonPostgraduateScoreBinding clSubjectThree,
      @NonNull CommonPostgraduateScoreBinding clSubjectTwo,
      @NonNull ClearEditText etAllScoreContent, @NonNull LinearLayout llAllScore,
      @NonNull CommonEditextLayoutBinding llApplyForCollege,
      @NonNull CommonEditextLayoutBinding llApplyForMajor,
      @NonNull CommonAutoSaveTipBinding postAutoSaveTip,
      @NonNull CommonDeleteSaveLayoutBinding postgraduateDeleteSaveLayout,
      @NonNull TitleBar tbPostgraduateInformationTitle, @NonNull TextView tvAllScore) {
    this.rootView = rootView;
    this.clSubjectFour = clSubjectFour;
    this.clSubjectOne = clSubjectOne;
    this.clSubjectThree = clSubjectThree;
    this.clSubjectTwo = clSubjectTwo;
    this.etAllScoreContent = etAllScoreContent;
    this.llAllScore = llAllScore;
    this.llApplyForCollege = llApplyForCollege;
    this.llApplyForMajor = llApplyForMajor;
    this.postAutoSaveTip = postAutoSaveTip;
    this.postgraduateDeleteSaveLayout = postgraduateDeleteSaveLayout;
    this.tbPostgraduateInformationTitle = tbPostgraduateInformationTitle;
    this.tvAllScore = tvAllScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostgraduateInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached for
    // the caller to place, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostgraduateInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root rather than parent; parent is still used to build the root's layout params. addView
    // then attaches it by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_postgraduate_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostgraduateInformationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.cl_subject_four;
      View clSubjectFour = ViewBindings.findChildViewById(rootView, id);
      if (clSubjectFour == null) {
        break missingId;
      }
      // An include is bound as soon as its container is found; if a view inside the include is
      // absent, that nested bind throws its own exception before the remaining ids here are
      // checked.
      CommonPostgraduateScoreBinding binding_clSubjectFour = CommonPostgraduateScoreBinding.bind(clSubjectFour);

      id = R.id.cl_subject_one;
      View clSubjectOne = ViewBindings.findChildViewById(rootView, id);
      if (clSubjectOne == null) {
        break missingId;
      }
      CommonPostgraduateScoreBinding binding_clSubjectOne = CommonPostgraduateScoreBinding.bind(clSubjectOne);

      id = R.id.cl_subject_three;
      View clSubjectThree = ViewBindings.findChildViewById(rootView, id);
      if (clSubjectThree == null) {
        break missingId;
      }
      CommonPostgraduateScoreBinding binding_clSubjectThree = CommonPostgraduateScoreBinding.bind(clSubjectThree);

      id = R.id.cl_subject_two;
      View clSubjectTwo = ViewBindings.findChildViewById(rootView, id);
      if (clSubjectTwo == null) {
        break missingId;
      }
      CommonPostgraduateScoreBinding binding_clSubjectTwo = CommonPostgraduateScoreBinding.bind(clSubjectTwo);

      id = R.id.et_all_score_content;
      // The result is cast to the declared variable type, so an id that exists on a different kind
      // of view throws ClassCastException instead of the missing-view error.
      ClearEditText etAllScoreContent = ViewBindings.findChildViewById(rootView, id);
      if (etAllScoreContent == null) {
        break missingId;
      }

      id = R.id.ll_all_score;
      LinearLayout llAllScore = ViewBindings.findChildViewById(rootView, id);
      if (llAllScore == null) {
        break missingId;
      }

      id = R.id.ll_apply_for_college;
      View llApplyForCollege = ViewBindings.findChildViewById(rootView, id);
      if (llApplyForCollege == null) {
        break missingId;
      }
      CommonEditextLayoutBinding binding_llApplyForCollege = CommonEditextLayoutBinding.bind(llApplyForCollege);

      id = R.id.ll_apply_for_major;
      View llApplyForMajor = ViewBindings.findChildViewById(rootView, id);
      if (llApplyForMajor == null) {
        break missingId;
      }
      CommonEditextLayoutBinding binding_llApplyForMajor = CommonEditextLayoutBinding.bind(llApplyForMajor);

      id = R.id.post_auto_save_tip;
      View postAutoSaveTip = ViewBindings.findChildViewById(rootView, id);
      if (postAutoSaveTip == null) {
        break missingId;
      }
      CommonAutoSaveTipBinding binding_postAutoSaveTip = CommonAutoSaveTipBinding.bind(postAutoSaveTip);

      id = R.id.postgraduate_delete_save_layout;
      View postgraduateDeleteSaveLayout = ViewBindings.findChildViewById(rootView, id);
      if (postgraduateDeleteSaveLayout == null) {
        break missingId;
      }
      CommonDeleteSaveLayoutBinding binding_postgraduateDeleteSaveLayout = CommonDeleteSaveLayoutBinding.bind(postgraduateDeleteSaveLayout);

      id = R.id.tb_postgraduate_information_title;
      TitleBar tbPostgraduateInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbPostgraduateInformationTitle == null) {
        break missingId;
      }

      id = R.id.tv_all_score;
      TextView tvAllScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAllScore == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; from here on every public field is
      // non-null.
      return new ActivityPostgraduateInformationBinding((ConstraintLayout) rootView,
          binding_clSubjectFour, binding_clSubjectOne, binding_clSubjectThree, binding_clSubjectTwo,
          etAllScoreContent, llAllScore, binding_llApplyForCollege, binding_llApplyForMajor,
          binding_postAutoSaveTip, binding_postgraduateDeleteSaveLayout, tbPostgraduateInformationTitle,
          tvAllScore);
    }
    // id still holds the lookup that failed, and getResourceName expands it to the
    // package:type/entry form, so a missing cl_subject_two yields a message ending in
    // id/cl_subject_two.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller can ever receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
