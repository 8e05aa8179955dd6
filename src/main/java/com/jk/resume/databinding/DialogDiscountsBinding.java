/*
 * Binds the dialog_discounts layout, a LinearLayout holding twenty-one named views, to typed
 * fields. These include price and tip texts, a CountdownView, two checkboxes and the layouts
 * around them. Either inflate overload builds the tree and passes its root to bind. bind finds
 * every child by ID in a fixed order and calls the private constructor only after all twenty-one
 * lookups succeed. A caller inflates, shows getRoot as dialog content, then works with the fields.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.jk.resume.R;

public final class DialogDiscountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatImageView, so the layout element with this ID must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView btAgreementDialog;

  @NonNull
  public final LinearLayout countdownLayout;

  @NonNull
  public final LinearLayout h5payLayout;

  @NonNull
  public final LinearLayout h5payOriginpriceLayout;

  /**
   * ivClose and ivDottedLine accept any ImageView, unlike btAgreementDialog, which needs an
   * AppCompatImageView.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDottedLine;

  @NonNull
  public final LinearLayout llWexin;

  @NonNull
  public final LinearLayout llZhifubao;

  @NonNull
  public final LinearLayout sdkpayLayout;

  /**
   * sdkpayPrice and sdkpayText are plain TextView, so any TextView subclass in the layout
   * satisfies them.
   */
  @NonNull
  public final TextView sdkpayPrice;

  @NonNull
  public final TextView sdkpayText;

  @NonNull
  public final TextView tvCountDownTips;

  /**
   * A CountdownView from the cn.iwgang countdown library; the element with ID tv_countdown must be
   * of that class.
   */
  @NonNull
  public final CountdownView tvCountdown;

  /**
   * This field and the three after it are AppCompatTextView rather than TextView, and a plain
   * TextView in the layout would not satisfy them.
   */
  @NonNull
  public final AppCompatTextView tvOpen;

  @NonNull
  public final AppCompatTextView tvOriginalCost;

  @NonNull
  public final AppCompatTextView tvPreferentialPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final TextView tvRenewalAgreement;

  @NonNull
  public final TextView tvVipService2;

  /**
   * wxCheckbox and zfbCheckbox are independent CheckBox views; nothing in this class links their
   * checked states.
   */
  @NonNull
  public final CheckBox wxCheckbox;

  @NonNull
  public final CheckBox zfbCheckbox;

  /**
   * All parameters are positional, and several share a type: six LinearLayout children follow the
   * LinearLayout root. Swapping two of them would still compile but bind fields to the wrong
   * views, so the order must match the field list.
   */
  private DialogDiscountsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btAgreementDialog, @NonNull LinearLayout countdownLayout,
      @NonNull LinearLayout h5payLayout, @NonNull LinearLayout h5payOriginpriceLayout,
      @NonNull ImageView ivClose, @NonNull ImageView ivDottedLine, @NonNull LinearLayout llWexin,
      @NonNull LinearLayout llZhifubao, @NonNull LinearLayout sdkpayLayout,
      @NonNull TextView sdkpayPrice, @NonNull TextView sdkpayText, @NonNull TextView tvCountDownTips,
      @NonNull CountdownView tvCountdown, @NonNull AppCompatTextView tvOpen,
      @NonNull AppCompatTextView tvOriginalCost, @NonNull AppCompatTextView tvPreferentialPrice,
      @NonNull AppCompatTextView tvPrice, @NonNull TextView tvRenewalAgreement,
      @NonNull TextView tvVipService2, @NonNull CheckBox wxCheckbox, @NonNull CheckBox zfbCheckbox) {
    this.rootView = rootView;
    this.btAgreementDialog = btAgreementDialog;
    this.countdownLayout = countdownLayout;
    this.h5payLayout = h5payLayout;
    this.h5payOriginpriceLayout = h5payOriginpriceLayout;
    this.ivClose = ivClose;
    this.ivDottedLine = ivDottedLine;
    this.llWexin = llWexin;
    this.llZhifubao = llZhifubao;
    this.sdkpayLayout = sdkpayLayout;
    this.sdkpayPrice = sdkpayPrice;
    this.sdkpayText = sdkpayText;
    this.tvCountDownTips = tvCountDownTips;
    this.tvCountdown = tvCountdown;
    this.tvOpen = tvOpen;
    this.tvOriginalCost = tvOriginalCost;
    this.tvPreferentialPrice = tvPreferentialPrice;
    this.tvPrice = tvPrice;
    this.tvRenewalAgreement = tvRenewalAgreement;
    this.tvVipService2 = tvVipService2;
    this.wxCheckbox = wxCheckbox;
    this.zfbCheckbox = zfbCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching applies the parent's layout parameters to the
    // root and still returns the root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_discounts, parent, false);
    // Requires a non-null parent; a null one fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscountsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // Lookups run in ID order. If tv_countdown is missing, the twelve earlier lookups succeed
      // and the thirteenth breaks out. The error then names tv_countdown, and the remaining eight
      // are never checked.
      id = R.id.bt_agreement_dialog;
      // findChildViewById is generic, so its result type is inferred from the variable. A view
      // with the right ID but another class throws ClassCastException here, not the missing-view
      // error.
      AppCompatImageView btAgreementDialog = ViewBindings.findChildViewById(rootView, id);
      if (btAgreementDialog == null) {
        break missingId;
      }

      id = R.id.countdown_layout;
      LinearLayout countdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countdownLayout == null) {
        break missingId;
      }

      id = R.id.h5pay_layout;
      LinearLayout h5payLayout = ViewBindings.findChildViewById(rootView, id);
      if (h5payLayout == null) {
        break missingId;
      }

      id = R.id.h5pay_originprice_layout;
      LinearLayout h5payOriginpriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (h5payOriginpriceLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_dotted_line;
      ImageView ivDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDottedLine == null) {
        break missingId;
      }

      id = R.id.ll_wexin;
      LinearLayout llWexin = ViewBindings.findChildViewById(rootView, id);
      if (llWexin == null) {
        break missingId;
      }

      id = R.id.ll_zhifubao;
      LinearLayout llZhifubao = ViewBindings.findChildViewById(rootView, id);
      if (llZhifubao == null) {
        break missingId;
      }

      id = R.id.sdkpay_layout;
      LinearLayout sdkpayLayout = ViewBindings.findChildViewById(rootView, id);
      if (sdkpayLayout == null) {
        break missingId;
      }

      id = R.id.sdkpay_price;
      TextView sdkpayPrice = ViewBindings.findChildViewById(rootView, id);
      if (sdkpayPrice == null) {
        break missingId;
      }

      id = R.id.sdkpay_text;
      TextView sdkpayText = ViewBindings.findChildViewById(rootView, id);
      if (sdkpayText == null) {
        break missingId;
      }

      id = R.id.tv_count_down_tips;
      TextView tvCountDownTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTips == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      // Found like any other child; bind neither starts nor configures the countdown.
      CountdownView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_open;
      AppCompatTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_original_cost;
      AppCompatTextView tvOriginalCost = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalCost == null) {
        break missingId;
      }

      id = R.id.tv_preferential_price;
      AppCompatTextView tvPreferentialPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferentialPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_renewal_agreement;
      TextView tvRenewalAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewalAgreement == null) {
        break missingId;
      }

      id = R.id.tv_vip_service2;
      TextView tvVipService2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipService2 == null) {
        break missingId;
      }

      id = R.id.wx_checkbox;
      CheckBox wxCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (wxCheckbox == null) {
        break missingId;
      }

      id = R.id.zfb_checkbox;
      CheckBox zfbCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (zfbCheckbox == null) {
        break missingId;
      }

      // The argument order mirrors the constructor parameters. The root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new DialogDiscountsBinding((LinearLayout) rootView, btAgreementDialog, countdownLayout,
          h5payLayout, h5payOriginpriceLayout, ivClose, ivDottedLine, llWexin, llZhifubao,
          sdkpayLayout, sdkpayPrice, sdkpayText, tvCountDownTips, tvCountdown, tvOpen,
          tvOriginalCost, tvPreferentialPrice, tvPrice, tvRenewalAgreement, tvVipService2, wxCheckbox,
          zfbCheckbox);
    }
    // id still holds the constant of the failed lookup, so getResourceName yields its name, as
    // package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
