/*
 * Binds the activity_sola_photo2 layout, whose root is a RelativeLayout, to 31 typed public
 * fields. One field is a nested binding for an included title bar; the other thirty are direct
 * view references, including two app-specific view classes. inflate builds the tree and always
 * passes its root to bind. bind resolves every id in a fixed order, wraps the include in its own
 * binding and throws on the first absent view instead of returning a partial object. The instance
 * keeps nothing but these final references, reached through getRoot and the fields.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.resume.R;
import com.jk.resume.views.MyImageView;
import com.jk.resume.views.ProductImageView2;

public final class ActivitySolaPhoto2Binding implements ViewBinding {
  /**
   * Exposed by getRoot with the narrower RelativeLayout type, so callers need no cast. bind casts
   * the root to RelativeLayout, so a layout with a different root type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView custom;

  /**
   * A nested binding, not a View: the title bar's inner views are reached through this object's
   * fields.
   */
  @NonNull
  public final CommonTitleBarBinding editPhotoTitle;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as an app-specific view class. The lookup in bind casts to it, so the layout must
   * declare this class or a subclass at iv_photo.
   */
  @NonNull
  public final MyImageView ivPhoto;

  /**
   * The same rule holds for ProductImageView2 at iv_photo2; a plain ImageView there would fail
   * with ClassCastException during bind.
   */
  @NonNull
  public final ProductImageView2 ivPhoto2;

  @NonNull
  public final ImageView ivPhotoHuman;

  @NonNull
  public final RelativeLayout layoutBack;

  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final LinearLayout layoutChange;

  @NonNull
  public final LinearLayout layoutChangeBackground;

  @NonNull
  public final LinearLayout layoutClothes;

  @NonNull
  public final LinearLayout layoutClothesChoose;

  @NonNull
  public final LinearLayout layoutClothesOpertion;

  @NonNull
  public final RelativeLayout layoutColorOpertion;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final LinearLayout layoutMoreColor;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * This field and recyclerViewClothes share a type and differ only by id, so swapping the ids in
   * the layout would silently exchange them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewClothes;

  @NonNull
  public final FrameLayout stickerPanel;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtChildChoose;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtHigh;

  @NonNull
  public final TextView txtManChoose;

  @NonNull
  public final TextView txtNormal;

  @NonNull
  public final TextView txtSweet;

  @NonNull
  public final TextView txtWomanChoose;

  @NonNull
  public final ImageView water;

  /**
   * The parameters arrive in the exact order bind passes them. Many neighbours share a type, such
   * as the nine TextViews, so two swapped arguments still compile but would bind fields to the
   * wrong views. Only bind calls this, after all 31 lookups succeed.
   */
  private ActivitySolaPhoto2Binding(@NonNull RelativeLayout rootView, @NonNull TextView custom,
      @NonNull CommonTitleBarBinding editPhotoTitle, @NonNull ImageView imageBack,
      @NonNull ImageView imageView, @NonNull MyImageView ivPhoto,
      @NonNull ProductImageView2 ivPhoto2, @NonNull ImageView ivPhotoHuman,
      @NonNull RelativeLayout layoutBack, @NonNull LinearLayout layoutBg,
      @NonNull LinearLayout layoutChange, @NonNull LinearLayout layoutChangeBackground,
      @NonNull LinearLayout layoutClothes, @NonNull LinearLayout layoutClothesChoose,
      @NonNull LinearLayout layoutClothesOpertion, @NonNull RelativeLayout layoutColorOpertion,
      @NonNull RelativeLayout layoutItem, @NonNull LinearLayout layoutMoreColor,
      @NonNull LinearLayout layoutTop, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewClothes,
      @NonNull FrameLayout stickerPanel, @NonNull TextView txtBack, @NonNull TextView txtChildChoose,
      @NonNull TextView txtContent, @NonNull TextView txtHigh, @NonNull TextView txtManChoose,
      @NonNull TextView txtNormal, @NonNull TextView txtSweet, @NonNull TextView txtWomanChoose,
      @NonNull ImageView water) {
    this.rootView = rootView;
    this.custom = custom;
    this.editPhotoTitle = editPhotoTitle;
    this.imageBack = imageBack;
    this.imageView = imageView;
    this.ivPhoto = ivPhoto;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhotoHuman = ivPhotoHuman;
    this.layoutBack = layoutBack;
    this.layoutBg = layoutBg;
    this.layoutChange = layoutChange;
    this.layoutChangeBackground = layoutChangeBackground;
    this.layoutClothes = layoutClothes;
    this.layoutClothesChoose = layoutClothesChoose;
    this.layoutClothesOpertion = layoutClothesOpertion;
    this.layoutColorOpertion = layoutColorOpertion;
    this.layoutItem = layoutItem;
    this.layoutMoreColor = layoutMoreColor;
    this.layoutTop = layoutTop;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.recyclerViewClothes = recyclerViewClothes;
    this.stickerPanel = stickerPanel;
    this.txtBack = txtBack;
    this.txtChildChoose = txtChildChoose;
    this.txtContent = txtContent;
    this.txtHigh = txtHigh;
    this.txtManChoose = txtManChoose;
    this.txtNormal = txtNormal;
    this.txtSweet = txtSweet;
    this.txtWomanChoose = txtWomanChoose;
    this.water = water;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySolaPhoto2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySolaPhoto2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is used only to build layout params. When attachToParent
    // is true, parent must be non-null or the addView call below throws.
    View root = inflater.inflate(R.layout.activity_sola_photo2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The 31 lookups run in the order below, and only the first failure is reported. For example, if
   * layout_bg and water are both absent, the exception names layout_bg, and water is never looked
   * up.
   */
  @NonNull
  public static ActivitySolaPhoto2Binding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.custom;
      // The generic lookup is cast to the declared local type. A view of an incompatible class
      // under this id raises ClassCastException here rather than the missing-view exception.
      TextView custom = ViewBindings.findChildViewById(rootView, id);
      if (custom == null) {
        break missingId;
      }

      id = R.id.edit_photo_title;
      // The include is found as a plain View and null-checked before its binding is built, so a
      // missing include is reported under edit_photo_title.
      View editPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (editPhotoTitle == null) {
        break missingId;
      }
      // Wraps the include's root so the constructor receives a binding, not a view.
      CommonTitleBarBinding binding_editPhotoTitle = CommonTitleBarBinding.bind(editPhotoTitle);

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      // The id's mixed-case segment must match the R entry exactly.
      id = R.id.image_View;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      MyImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo2;
      ProductImageView2 ivPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto2 == null) {
        break missingId;
      }

      id = R.id.iv_photo_human;
      ImageView ivPhotoHuman = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoHuman == null) {
        break missingId;
      }

      id = R.id.layout_back;
      RelativeLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      LinearLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.layout_change;
      LinearLayout layoutChange = ViewBindings.findChildViewById(rootView, id);
      if (layoutChange == null) {
        break missingId;
      }

      id = R.id.layout_change_background;
      LinearLayout layoutChangeBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeBackground == null) {
        break missingId;
      }

      // The same exact-case rule applies to layout_Clothes and recyclerView_Clothes.
      id = R.id.layout_Clothes;
      LinearLayout layoutClothes = ViewBindings.findChildViewById(rootView, id);
      if (layoutClothes == null) {
        break missingId;
      }

      id = R.id.layout_clothes_choose;
      LinearLayout layoutClothesChoose = ViewBindings.findChildViewById(rootView, id);
      if (layoutClothesChoose == null) {
        break missingId;
      }

      id = R.id.layout_clothes_opertion;
      LinearLayout layoutClothesOpertion = ViewBindings.findChildViewById(rootView, id);
      if (layoutClothesOpertion == null) {
        break missingId;
      }

      id = R.id.layout_color_opertion;
      RelativeLayout layoutColorOpertion = ViewBindings.findChildViewById(rootView, id);
      if (layoutColorOpertion == null) {
        break missingId;
      }

      id = R.id.layout_item;
      RelativeLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.layout_more_color;
      LinearLayout layoutMoreColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreColor == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_Clothes;
      RecyclerView recyclerViewClothes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewClothes == null) {
        break missingId;
      }

      // Typed as FrameLayout, so the layout must use that class or a subclass at sticker_panel.
      id = R.id.sticker_panel;
      FrameLayout stickerPanel = ViewBindings.findChildViewById(rootView, id);
      if (stickerPanel == null) {
        break missingId;
      }

      id = R.id.txt_back;
      TextView txtBack = ViewBindings.findChildViewById(rootView, id);
      if (txtBack == null) {
        break missingId;
      }

      id = R.id.txt_child_choose;
      TextView txtChildChoose = ViewBindings.findChildViewById(rootView, id);
      if (txtChildChoose == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_high;
      TextView txtHigh = ViewBindings.findChildViewById(rootView, id);
      if (txtHigh == null) {
        break missingId;
      }

      id = R.id.txt_man_choose;
      TextView txtManChoose = ViewBindings.findChildViewById(rootView, id);
      if (txtManChoose == null) {
        break missingId;
      }

      id = R.id.txt_normal;
      TextView txtNormal = ViewBindings.findChildViewById(rootView, id);
      if (txtNormal == null) {
        break missingId;
      }

      id = R.id.txt_sweet;
      TextView txtSweet = ViewBindings.findChildViewById(rootView, id);
      if (txtSweet == null) {
        break missingId;
      }

      id = R.id.txt_woman_choose;
      TextView txtWomanChoose = ViewBindings.findChildViewById(rootView, id);
      if (txtWomanChoose == null) {
        break missingId;
      }

      // Last lookup: getting past this check means all thirty direct views and the include were
      // found.
      id = R.id.water;
      ImageView water = ViewBindings.findChildViewById(rootView, id);
      if (water == null) {
        break missingId;
      }

      // Argument order here must match the constructor's parameter order exactly.
      return new ActivitySolaPhoto2Binding((RelativeLayout) rootView, custom,
          binding_editPhotoTitle, imageBack, imageView, ivPhoto, ivPhoto2, ivPhotoHuman, layoutBack,
          layoutBg, layoutChange, layoutChangeBackground, layoutClothes, layoutClothesChoose,
          layoutClothesOpertion, layoutColorOpertion, layoutItem, layoutMoreColor, layoutTop,
          linearLayout, recyclerView, recyclerViewClothes, stickerPanel, txtBack, txtChildChoose,
          txtContent, txtHigh, txtManChoose, txtNormal, txtSweet, txtWomanChoose, water);
    }
    // id still holds the value assigned just before the failed check, so the message names exactly
    // the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
