/*
 * Binds the activity_show_information layout to typed references for its eight required child
 * views. Both inflate overloads build the view tree and pass its root to bind. bind looks up each
 * id in turn and throws on the first view that is absent, so it never returns a partly filled
 * object. The instance holds only final references; callers reach the tree through getRoot and the
 * public fields.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.resume.R;

public final class ActivityShowInformationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed by getRoot. bind casts it to ConstraintLayout, so a root of
   * any other type fails with ClassCastException before this class is constructed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btFloatSave;

  @NonNull
  public final AppCompatImageView btSuggest;

  @NonNull
  public final AppCompatImageView btSuggestClose;

  @NonNull
  public final ImageView ivEditInformationBack;

  @NonNull
  public final ConstraintLayout llEditInformationLayout;

  @NonNull
  public final LinearLayoutCompat llResumeSuggest;

  @NonNull
  public final RecyclerView rvResumeInformation;

  @NonNull
  public final TextView tvMouldManage;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each field is
   * non-null once an instance exists.
   */
  private ActivityShowInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btFloatSave, @NonNull AppCompatImageView btSuggest,
      @NonNull AppCompatImageView btSuggestClose, @NonNull ImageView ivEditInformationBack,
      @NonNull ConstraintLayout llEditInformationLayout,
      @NonNull LinearLayoutCompat llResumeSuggest, @NonNull RecyclerView rvResumeInformation,
      @NonNull TextView tvMouldManage) {
    this.rootView = rootView;
    this.btFloatSave = btFloatSave;
    this.btSuggest = btSuggest;
    this.btSuggestClose = btSuggestClose;
    this.ivEditInformationBack = ivEditInformationBack;
    this.llEditInformationLayout = llEditInformationLayout;
    this.llResumeSuggest = llResumeSuggest;
    this.rvResumeInformation = rvResumeInformation;
    this.tvMouldManage = tvMouldManage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityShowInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here.
    // Attaching is done by hand below, which means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_show_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in the order below, and the exception names only the first missing one.
   * For example, if both bt_suggest and tv_mould_manage are absent, the message cites bt_suggest.
   */
  @NonNull
  public static ActivityShowInformationBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.bt_float_save;
      Button btFloatSave = ViewBindings.findChildViewById(rootView, id);
      if (btFloatSave == null) {
        break missingId;
      }

      id = R.id.bt_suggest;
      AppCompatImageView btSuggest = ViewBindings.findChildViewById(rootView, id);
      if (btSuggest == null) {
        break missingId;
      }

      id = R.id.bt_suggest_close;
      AppCompatImageView btSuggestClose = ViewBindings.findChildViewById(rootView, id);
      if (btSuggestClose == null) {
        break missingId;
      }

      id = R.id.iv_edit_information_back;
      ImageView ivEditInformationBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEditInformationBack == null) {
        break missingId;
      }

      id = R.id.ll_edit_information_layout;
      ConstraintLayout llEditInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEditInformationLayout == null) {
        break missingId;
      }

      id = R.id.ll_resume_suggest;
      LinearLayoutCompat llResumeSuggest = ViewBindings.findChildViewById(rootView, id);
      if (llResumeSuggest == null) {
        break missingId;
      }

      id = R.id.rv_resume_information;
      RecyclerView rvResumeInformation = ViewBindings.findChildViewById(rootView, id);
      if (rvResumeInformation == null) {
        break missingId;
      }

      id = R.id.tv_mould_manage;
      TextView tvMouldManage = ViewBindings.findChildViewById(rootView, id);
      if (tvMouldManage == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new ActivityShowInformationBinding((ConstraintLayout) rootView, btFloatSave,
          btSuggest, btSuggestClose, ivEditInformationBack, llEditInformationLayout,
          llResumeSuggest, rvResumeInformation, tvMouldManage);
    }
    // Turns the numeric id left in id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
