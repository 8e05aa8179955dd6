/*
 * Binds R.layout.adapter_vip_tequan, a LinearLayout root holding two ImageViews and three text
 * views. bind checks the five child ids in order and throws on the first absent one. The root
 * itself is exposed twice, through getRoot and through rlRootview.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.resume.R;

public final class AdapterVipTequanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTequanClose;

  @NonNull
  public final ImageView ivTequanYes;

  /**
   * Refers to the root LinearLayout, the same object getRoot returns, not to a child view.
   */
  @NonNull
  public final LinearLayout rlRootview;

  @NonNull
  public final TextView tv24HourService;

  @NonNull
  public final TextView tv72HourService;

  @NonNull
  public final AppCompatTextView tvTitle;

  private AdapterVipTequanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTequanClose, @NonNull ImageView ivTequanYes,
      @NonNull LinearLayout rlRootview, @NonNull TextView tv24HourService,
      @NonNull TextView tv72HourService, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivTequanClose = ivTequanClose;
    this.ivTequanYes = ivTequanYes;
    this.rlRootview = rlRootview;
    this.tv24HourService = tv24HourService;
    this.tv72HourService = tv72HourService;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVipTequanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVipTequanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. When attachToParent is true, the root is added to parent afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_vip_tequan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVipTequanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_tequan_close;
      ImageView ivTequanClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTequanClose == null) {
        break missingId;
      }

      id = R.id.iv_tequan_yes;
      ImageView ivTequanYes = ViewBindings.findChildViewById(rootView, id);
      if (ivTequanYes == null) {
        break missingId;
      }

      // rl_rootview is the root's own id. findChildViewById searches only the root's descendants,
      // so this field comes from casting rootView instead of from a lookup, and it needs no null
      // check.
      LinearLayout rlRootview = (LinearLayout) rootView;

      id = R.id.tv_24Hour_service;
      TextView tv24HourService = ViewBindings.findChildViewById(rootView, id);
      if (tv24HourService == null) {
        break missingId;
      }

      id = R.id.tv_72Hour_service;
      TextView tv72HourService = ViewBindings.findChildViewById(rootView, id);
      if (tv72HourService == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Declared as AppCompatTextView, so the view under tv_title must be that class or a
      // subclass, or the assignment throws ClassCastException.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterVipTequanBinding((LinearLayout) rootView, ivTequanClose, ivTequanYes,
          rlRootview, tv24HourService, tv72HourService, tvTitle);
    }
    // Reached only through a break; the name of the failed id goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
