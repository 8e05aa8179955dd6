/*
 * Holds references to the views of the price select item: a ConstraintLayout root, a
 * LinearLayoutCompat price row and five text views. inflate creates the tree detached and passes
 * it to bind, which looks up each child by id and throws naming the first one missing.
 * llPriceSelect is the only field that is not looked up, because it is the root itself, so it and
 * rootView refer to the same object.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.resume.R;

public final class ItemPriceSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llPrice;

  @NonNull
  public final ConstraintLayout llPriceSelect;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvOpenLimitedTime;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvOriginalPriceDay;

  @NonNull
  public final TextView tvVipTypeTitle;

  private ItemPriceSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llPrice, @NonNull ConstraintLayout llPriceSelect,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvOpenLimitedTime,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvOriginalPriceDay,
      @NonNull TextView tvVipTypeTitle) {
    this.rootView = rootView;
    this.llPrice = llPrice;
    this.llPriceSelect = llPriceSelect;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvOpenLimitedTime = tvOpenLimitedTime;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOriginalPriceDay = tvOriginalPriceDay;
    this.tvVipTypeTitle = tvVipTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params while leaving attachment
    // to addView below, so parent must not be null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_price_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceSelectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Lookups run in this order and stop at the first miss, which fixes which id is reported when
    // several are absent.
    missingId: {
      id = R.id.ll_price;
      LinearLayoutCompat llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      // The root view itself is the price-select container.
      ConstraintLayout llPriceSelect = (ConstraintLayout) rootView;

      // The root cast above runs only after llPrice is found, so a root of another type throws
      // ClassCastException rather than the missing-view exception.
      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_open_limited_time;
      TextView tvOpenLimitedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLimitedTime == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price_day;
      TextView tvOriginalPriceDay = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPriceDay == null) {
        break missingId;
      }

      id = R.id.tv_vip_type_title;
      TextView tvVipTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTypeTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed, and rootView is passed twice, as the root and
      // as llPriceSelect.
      return new ItemPriceSelectBinding((ConstraintLayout) rootView, llPrice, llPriceSelect,
          tvCurrentPrice, tvOpenLimitedTime, tvOriginalPrice, tvOriginalPriceDay, tvVipTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first absent id among the six looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
