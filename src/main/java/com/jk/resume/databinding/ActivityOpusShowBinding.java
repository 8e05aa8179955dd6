/*
 * Wraps the opus-show screen layout so callers reach its parts through typed fields instead of
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind finds
 * each required child by ID, wraps each one in the binding type of its sub-layout, and then calls
 * the private constructor, so bind is the only way to get an instance. The object holds references
 * only and no other state, and binding stops with an exception when any listed child is absent.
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

public final class ActivityOpusShowBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the binding object for an included sub-layout, not a plain view;
   * the widgets inside are reached through that binding's own fields.
   */
  @NonNull
  public final CommonDeleteSaveLayoutBinding btSaveAndDelete;

  @NonNull
  public final CommonTipContentShowBinding clOpusContent;

  @NonNull
  public final CommonSelectTvLayoutBinding clOpusCreateTime;

  /**
   * Three fields share the CommonEditextLayoutBinding type, so these sub-layout instances differ
   * only by the ID each was found under.
   */
  @NonNull
  public final CommonEditextLayoutBinding llOpusExtractionCode;

  @NonNull
  public final CommonEditextLayoutBinding llOpusLink;

  @NonNull
  public final CommonEditextLayoutBinding llOpusName;

  @NonNull
  public final CommonAutoSaveTipBinding opusAutoSaveTip;

  @NonNull
  public final CommonTitleBarBinding treatiseTitleBar;

  /**
   * Private, so callers get an instance only through bind, after every lookup has succeeded.
   */
  private ActivityOpusShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonDeleteSaveLayoutBinding btSaveAndDelete,
      @NonNull CommonTipContentShowBinding clOpusContent,
      @NonNull CommonSelectTvLayoutBinding clOpusCreateTime,
      @NonNull CommonEditextLayoutBinding llOpusExtractionCode,
      @NonNull CommonEditextLayoutBinding llOpusLink,
      @NonNull CommonEditextLayoutBinding llOpusName,
      @NonNull CommonAutoSaveTipBinding opusAutoSaveTip,
      @NonNull CommonTitleBarBinding treatiseTitleBar) {
    this.rootView = rootView;
    this.btSaveAndDelete = btSaveAndDelete;
    this.clOpusContent = clOpusContent;
    this.clOpusCreateTime = clOpusCreateTime;
    this.llOpusExtractionCode = llOpusExtractionCode;
    this.llOpusLink = llOpusLink;
    this.llOpusName = llOpusName;
    this.opusAutoSaveTip = opusAutoSaveTip;
    this.treatiseTitleBar = treatiseTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpusShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpusShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the parent only shapes the layout params; when attachToParent
    // is true the root is added just below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_opus_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpusShowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of this block to the error below.
    int id;
    // Lookups run in a fixed order and id is overwritten before each one, so after a break it
    // holds the first ID that was not found.
    missingId: {
      id = R.id.bt_save_and_delete;
      View btSaveAndDelete = ViewBindings.findChildViewById(rootView, id);
      if (btSaveAndDelete == null) {
        break missingId;
      }
      // The found child is wrapped in the sub-layout's binding type, and that object rather than
      // the raw view is what gets stored.
      CommonDeleteSaveLayoutBinding binding_btSaveAndDelete = CommonDeleteSaveLayoutBinding.bind(btSaveAndDelete);

      id = R.id.cl_opus_content;
      View clOpusContent = ViewBindings.findChildViewById(rootView, id);
      if (clOpusContent == null) {
        break missingId;
      }
      CommonTipContentShowBinding binding_clOpusContent = CommonTipContentShowBinding.bind(clOpusContent);

      id = R.id.cl_opus_create_time;
      View clOpusCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (clOpusCreateTime == null) {
        break missingId;
      }
      CommonSelectTvLayoutBinding binding_clOpusCreateTime = CommonSelectTvLayoutBinding.bind(clOpusCreateTime);

      id = R.id.ll_opus_extraction_code;
      View llOpusExtractionCode = ViewBindings.findChildViewById(rootView, id);
      if (llOpusExtractionCode == null) {
        break missingId;
      }
      CommonEditextLayoutBinding binding_llOpusExtractionCode = CommonEditextLayoutBinding.bind(llOpusExtractionCode);

      id = R.id.ll_opus_link;
      View llOpusLink = ViewBindings.findChildViewById(rootView, id);
      if (llOpusLink == null) {
        break missingId;
      }
      CommonEditextLayoutBinding binding_llOpusLink = CommonEditextLayoutBinding.bind(llOpusLink);

      id = R.id.ll_opus_name;
      View llOpusName = ViewBindings.findChildViewById(rootView, id);
      if (llOpusName == null) {
        break missingId;
      }
      CommonEditextLayoutBinding binding_llOpusName = CommonEditextLayoutBinding.bind(llOpusName);

      id = R.id.opus_auto_save_tip;
      View opusAutoSaveTip = ViewBindings.findChildViewById(rootView, id);
      if (opusAutoSaveTip == null) {
        break missingId;
      }
      CommonAutoSaveTipBinding binding_opusAutoSaveTip = CommonAutoSaveTipBinding.bind(opusAutoSaveTip);

      id = R.id.treatise_title_bar;
      View treatiseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (treatiseTitleBar == null) {
        break missingId;
      }
      CommonTitleBarBinding binding_treatiseTitleBar = CommonTitleBarBinding.bind(treatiseTitleBar);

      // Reached only when all eight children were found; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityOpusShowBinding((ConstraintLayout) rootView, binding_btSaveAndDelete,
          binding_clOpusContent, binding_clOpusCreateTime, binding_llOpusExtractionCode,
          binding_llOpusLink, binding_llOpusName, binding_opusAutoSaveTip, binding_treatiseTitleBar);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name, so the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
