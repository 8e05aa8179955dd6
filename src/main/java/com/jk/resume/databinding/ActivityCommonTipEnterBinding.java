/*
 * Binds the shared tip entry screen layout to typed fields: a TitleBar, a SuperTextView save or
 * add button, a MyEditText, a LinearLayout, two TextViews, and the included auto save tip wrapped
 * in its own binding. Callers inflate with either inflate method or bind an existing root. Every
 * path runs bind, which checks seven ids in a fixed order and builds the binding only when each
 * one is found. A root that is not a ConstraintLayout makes bind throw ClassCastException after
 * every lookup has passed.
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

import com.allen.library.SuperTextView;
import com.hjq.bar.TitleBar;
import com.jk.resume.R;
import com.jk.resume.views.MyEditText;

public final class ActivityCommonTipEnterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar btEnterContentTitle;

  @NonNull
  public final SuperTextView btSaveOrAdd;

  /**
   * Holds the include's binding instead of its view; the include's views are reached through this
   * field.
   */
  @NonNull
  public final CommonAutoSaveTipBinding commonAutoSaveTip;

  @NonNull
  public final MyEditText etEnterContent;

  @NonNull
  public final LinearLayout llAddCase;

  @NonNull
  public final TextView tvContentTip;

  @NonNull
  public final TextView tvNewlineTip;

  private ActivityCommonTipEnterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar btEnterContentTitle, @NonNull SuperTextView btSaveOrAdd,
      @NonNull CommonAutoSaveTipBinding commonAutoSaveTip, @NonNull MyEditText etEnterContent,
      @NonNull LinearLayout llAddCase, @NonNull TextView tvContentTip,
      @NonNull TextView tvNewlineTip) {
    this.rootView = rootView;
    this.btEnterContentTitle = btEnterContentTitle;
    this.btSaveOrAdd = btSaveOrAdd;
    this.commonAutoSaveTip = commonAutoSaveTip;
    this.etEnterContent = etEnterContent;
    this.llAddCase = llAddCase;
    this.tvContentTip = tvContentTip;
    this.tvNewlineTip = tvNewlineTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonTipEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonTipEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done below, so bind always receives
    // the inflated root and not parent.
    View root = inflater.inflate(R.layout.activity_common_tip_enter, parent, false);
    // When this is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonTipEnterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If et_enter_content is missing, the title, button and include lookups pass and the include
    // is already bound; the break then reports et_enter_content.
    missingId: {
      id = R.id.bt_enter_content_title;
      TitleBar btEnterContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (btEnterContentTitle == null) {
        break missingId;
      }

      id = R.id.bt_save_or_add;
      SuperTextView btSaveOrAdd = ViewBindings.findChildViewById(rootView, id);
      if (btSaveOrAdd == null) {
        break missingId;
      }

      id = R.id.common_auto_save_tip;
      View commonAutoSaveTip = ViewBindings.findChildViewById(rootView, id);
      if (commonAutoSaveTip == null) {
        break missingId;
      }
      // Wraps the found include root in CommonAutoSaveTipBinding right away; the constructor takes
      // this binding, not the raw view.
      CommonAutoSaveTipBinding binding_commonAutoSaveTip = CommonAutoSaveTipBinding.bind(commonAutoSaveTip);

      id = R.id.et_enter_content;
      MyEditText etEnterContent = ViewBindings.findChildViewById(rootView, id);
      if (etEnterContent == null) {
        break missingId;
      }

      id = R.id.ll_add_case;
      LinearLayout llAddCase = ViewBindings.findChildViewById(rootView, id);
      if (llAddCase == null) {
        break missingId;
      }

      id = R.id.tv_content_tip;
      TextView tvContentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTip == null) {
        break missingId;
      }

      id = R.id.tv_newline_tip;
      TextView tvNewlineTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNewlineTip == null) {
        break missingId;
      }

      // Argument order matches the constructor, with the include binding third.
      return new ActivityCommonTipEnterBinding((ConstraintLayout) rootView, btEnterContentTitle,
          btSaveOrAdd, binding_commonAutoSaveTip, etEnterContent, llAddCase, tvContentTip,
          tvNewlineTip);
    }
    // getResourceName turns the id left by the failed step into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
