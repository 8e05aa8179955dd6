/*
 * Binds the cover letter screen layout, which is built mostly from included layouts: a save
 * button, a content display, a time selector, an auto save tip and three text field layouts. Only
 * the TitleBar is bound as a direct view. Each of the others is found as a plain View and passed
 * to the bind method of its own binding class, so callers reach inner views through those nested
 * bindings. Every path to an instance goes through bind, which checks eight ids in order and
 * throws a NullPointerException naming the first missing one.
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

public final class ActivityCoverLetterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonSaveButtonLayoutBinding btCoverLetterSave;

  @NonNull
  public final CommonTipContentShowBinding clEtLetterContent;

  @NonNull
  public final CommonSelectTvLayoutBinding clEtLetterTime;

  @NonNull
  public final CommonAutoSaveTipBinding letterAutoSaveTip;

  /**
   * One of three fields sharing CommonEditextLayoutBinding; each wraps a separate include with its
   * own id, so they point at distinct views of the same shape.
   */
  @NonNull
  public final CommonEditextLayoutBinding llEtEndWords;

  @NonNull
  public final CommonEditextLayoutBinding llEtHonorifics;

  @NonNull
  public final CommonEditextLayoutBinding llEtOpponentName;

  @NonNull
  public final TitleBar tbCoverLetter;

  private ActivityCoverLetterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonSaveButtonLayoutBinding btCoverLetterSave,
      @NonNull CommonTipContentShowBinding clEtLetterContent,
      @NonNull CommonSelectTvLayoutBinding clEtLetterTime,
      @NonNull CommonAutoSaveTipBinding letterAutoSaveTip,
      @NonNull CommonEditextLayoutBinding llEtEndWords,
      @NonNull CommonEditextLayoutBinding llEtHonorifics,
      @NonNull CommonEditextLayoutBinding llEtOpponentName, @NonNull TitleBar tbCoverLetter) {
    this.rootView = rootView;
    this.btCoverLetterSave = btCoverLetterSave;
    this.clEtLetterContent = clEtLetterContent;
    this.clEtLetterTime = clEtLetterTime;
    this.letterAutoSaveTip = letterAutoSaveTip;
    this.llEtEndWords = llEtEndWords;
    this.llEtHonorifics = llEtHonorifics;
    this.llEtOpponentName = llEtOpponentName;
    this.tbCoverLetter = tbCoverLetter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoverLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoverLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the inflated root for bind; parent, when given,
    // only provides layout params until the manual add below.
    View root = inflater.inflate(R.layout.activity_cover_letter, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoverLetterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order is save button, content, time, auto save tip, the three text fields, then the
    // TitleBar. For example, if ll_et_honorifics is absent, five wraps have already happened and
    // the message names ll_et_honorifics.
    missingId: {
      id = R.id.bt_cover_letter_save;
      View btCoverLetterSave = ViewBindings.findChildViewById(rootView, id);
      if (btCoverLetterSave == null) {
        break missingId;
      }
      // The include's binding replaces the raw View; only the binding reaches the constructor.
      CommonSaveButtonLayoutBinding binding_btCoverLetterSave = CommonSaveButtonLayoutBinding.bind(btCoverLetterSave);

      id = R.id.cl_et_letter_content;
      View clEtLetterContent = ViewBindings.findChildViewById(rootView, id);
      if (clEtLetterContent == null) {
        break missingId;
      }
      CommonTipContentShowBinding binding_clEtLetterContent = CommonTipContentShowBinding.bind(clEtLetterContent);

      id = R.id.cl_et_letter_time;
      View clEtLetterTime = ViewBindings.findChildViewById(rootView, id);
      if (clEtLetterTime == null) {
        break missingId;
      }
      CommonSelectTvLayoutBinding binding_clEtLetterTime = CommonSelectTvLayoutBinding.bind(clEtLetterTime);

      id = R.id.letter_auto_save_tip;
      View letterAutoSaveTip = ViewBindings.findChildViewById(rootView, id);
      if (letterAutoSaveTip == null) {
        break missingId;
      }
      CommonAutoSaveTipBinding binding_letterAutoSaveTip = CommonAutoSaveTipBinding.bind(letterAutoSaveTip);

      id = R.id.ll_et_end_words;
      View llEtEndWords = ViewBindings.findChildViewById(rootView, id);
      if (llEtEndWords == null) {
        break missingId;
      }
      // Each text field include is bound from its own id with the same binding class.
      CommonEditextLayoutBinding binding_llEtEndWords = CommonEditextLayoutBinding.bind(llEtEndWords);

      id = R.id.ll_et_honorifics;
      View llEtHonorifics = ViewBindings.findChildViewById(rootView, id);
      if (llEtHonorifics == null) {
        break missingId;
      }
      CommonEditextLayoutBinding binding_llEtHonorifics = CommonEditextLayoutBinding.bind(llEtHonorifics);

      id = R.id.ll_et_opponent_name;
      View llEtOpponentName = ViewBindings.findChildViewById(rootView, id);
      if (llEtOpponentName == null) {
        break missingId;
      }
      CommonEditextLayoutBinding binding_llEtOpponentName = CommonEditextLayoutBinding.bind(llEtOpponentName);

      id = R.id.tb_cover_letter;
      // The TitleBar is the only child used as a view directly, and it is checked last, after
      // every include is bound.
      TitleBar tbCoverLetter = ViewBindings.findChildViewById(rootView, id);
      if (tbCoverLetter == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new ActivityCoverLetterBinding((ConstraintLayout) rootView, binding_btCoverLetterSave,
          binding_clEtLetterContent, binding_clEtLetterTime, binding_letterAutoSaveTip,
          binding_llEtEndWords, binding_llEtHonorifics, binding_llEtOpponentName, tbCoverLetter);
    }
    // The id from the failed step becomes a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
