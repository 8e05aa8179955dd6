/*
 * Binds the item_vip_welcome_price layout, whose ConstraintLayout root is exposed both as the root
 * and as the clRoot field. The inflate overloads inflate the layout, can attach it, and pass the
 * root to bind. bind casts the root first, then finds the remaining six children by ID and throws
 * an exception naming the first one that is missing.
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

public final class ItemVipWelcomePriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, so getRoot() == clRoot for every instance built by bind.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayoutCompat llPrice;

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

  /**
   * bind passes the root twice, once as rootView and once as clRoot.
   */
  private ItemVipWelcomePriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull LinearLayoutCompat llPrice,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvOpenLimitedTime,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvOriginalPriceDay,
      @NonNull TextView tvVipTypeTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.llPrice = llPrice;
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
  public static ItemVipWelcomePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipWelcomePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the result is the inflated root. The addView step that follows needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_welcome_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
     
    return bind(root);
  }

  @NonNull
  public static ItemVipWelcomePriceBinding bind(@NonNull View rootView) {
    // The root view itself is the clRoot layout; each missing child breaks out with its ID.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    // The cast above runs before any lookup, so a root of another type throws ClassCastException
    // before any child is checked, and no missing-ID message is produced.
    int id;
    missingId: {
      // Checks start at ll_price and run in field order through tv_vip_type_title.
      id = R.id.ll_price;
      LinearLayoutCompat llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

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

      // Reached only when all six lookups succeed.
      return new ItemVipWelcomePriceBinding(clRoot, clRoot, llPrice, tvCurrentPrice,
          tvOpenLimitedTime, tvOriginalPrice, tvOriginalPriceDay, tvVipTypeTitle);
    }
    // If tv_original_price_day is the first missing view, the four lookups before it pass, id
    // holds R.id.tv_original_price_day, and getResourceName supplies its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
