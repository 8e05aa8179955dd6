/*
 * Binds the font-editing layout. It inflates a view tree, or accepts one whose root is a
 * ConstraintLayout, then looks up eleven child views by id and passes them with the root to a
 * private constructor, so callers get typed final references. Both inflate overloads end in bind,
 * and bind is the only path that builds an instance. Lookups run in a fixed order, and the first
 * absent id aborts with a NullPointerException naming that resource, so a partly filled binding is
 * never returned.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.resume.R;

public final class FragmentEditFontBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five font-style buttons are separate required fields rather than a collection, so bind
   * fails if any one of them is absent from the layout.
   */
  @NonNull
  public final ImageButton fontStyleHeiti;

  @NonNull
  public final ImageButton fontStyleKaiti;

  @NonNull
  public final ImageButton fontStyleShouxie;

  @NonNull
  public final ImageButton fontStyleSongti;

  @NonNull
  public final ImageButton fontStyleYouyuan;

  @NonNull
  public final LinearLayout llFontSize;

  @NonNull
  public final LinearLayout llFontStyle;

  /**
   * Both seek bars are required like every other field; an instance with one of them null cannot
   * exist.
   */
  @NonNull
  public final SeekBar seekbarFontSize;

  @NonNull
  public final SeekBar seekbarLineSpacing;

  @NonNull
  public final TextView tvFontSize;

  @NonNull
  public final TextView tvLineSpacing;

  /**
   * Reachable only from bind after every lookup has succeeded, so all fields are non-null for the
   * life of the object.
   */
  private FragmentEditFontBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton fontStyleHeiti, @NonNull ImageButton fontStyleKaiti,
      @NonNull ImageButton fontStyleShouxie, @NonNull ImageButton fontStyleSongti,
      @NonNull ImageButton fontStyleYouyuan, @NonNull LinearLayout llFontSize,
      @NonNull LinearLayout llFontStyle, @NonNull SeekBar seekbarFontSize,
      @NonNull SeekBar seekbarLineSpacing, @NonNull TextView tvFontSize,
      @NonNull TextView tvLineSpacing) {
    this.rootView = rootView;
    this.fontStyleHeiti = fontStyleHeiti;
    this.fontStyleKaiti = fontStyleKaiti;
    this.fontStyleShouxie = fontStyleShouxie;
    this.fontStyleSongti = fontStyleSongti;
    this.fontStyleYouyuan = fontStyleYouyuan;
    this.llFontSize = llFontSize;
    this.llFontStyle = llFontStyle;
    this.seekbarFontSize = seekbarFontSize;
    this.seekbarLineSpacing = seekbarLineSpacing;
    this.tvFontSize = tvFontSize;
    this.tvLineSpacing = tvLineSpacing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters derived from a container and
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentEditFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true. The parent only supplies
    // layout parameters, and the explicit addView below does the attaching. With attach true,
    // LayoutInflater would return the parent itself and bind would cast and search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_edit_font, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only below rootView: ViewBindings.findChildViewById checks the root's children and
   * their subtrees, never the root itself.
   */
  @NonNull
  public static FragmentEditFontBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id and reports it below.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several ids are missing only the first is
      // reported; font_style_heiti is checked before font_style_kaiti, and tv_line_spacing is
      // checked last.
      id = R.id.font_style_heiti;
      ImageButton fontStyleHeiti = ViewBindings.findChildViewById(rootView, id);
      if (fontStyleHeiti == null) {
        break missingId;
      }

      id = R.id.font_style_kaiti;
      ImageButton fontStyleKaiti = ViewBindings.findChildViewById(rootView, id);
      if (fontStyleKaiti == null) {
        break missingId;
      }

      id = R.id.font_style_shouxie;
      ImageButton fontStyleShouxie = ViewBindings.findChildViewById(rootView, id);
      if (fontStyleShouxie == null) {
        break missingId;
      }

      id = R.id.font_style_songti;
      ImageButton fontStyleSongti = ViewBindings.findChildViewById(rootView, id);
      if (fontStyleSongti == null) {
        break missingId;
      }

      id = R.id.font_style_youyuan;
      ImageButton fontStyleYouyuan = ViewBindings.findChildViewById(rootView, id);
      if (fontStyleYouyuan == null) {
        break missingId;
      }

      id = R.id.ll_font_size;
      LinearLayout llFontSize = ViewBindings.findChildViewById(rootView, id);
      if (llFontSize == null) {
        break missingId;
      }

      id = R.id.ll_font_style;
      LinearLayout llFontStyle = ViewBindings.findChildViewById(rootView, id);
      if (llFontStyle == null) {
        break missingId;
      }

      id = R.id.seekbar_font_size;
      SeekBar seekbarFontSize = ViewBindings.findChildViewById(rootView, id);
      if (seekbarFontSize == null) {
        break missingId;
      }

      id = R.id.seekbar_line_spacing;
      SeekBar seekbarLineSpacing = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLineSpacing == null) {
        break missingId;
      }

      id = R.id.tv_font_size;
      TextView tvFontSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSize == null) {
        break missingId;
      }

      id = R.id.tv_line_spacing;
      TextView tvLineSpacing = ViewBindings.findChildViewById(rootView, id);
      if (tvLineSpacing == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here even though every child was found.
      return new FragmentEditFontBinding((ConstraintLayout) rootView, fontStyleHeiti,
          fontStyleKaiti, fontStyleShouxie, fontStyleSongti, fontStyleYouyuan, llFontSize,
          llFontStyle, seekbarFontSize, seekbarLineSpacing, tvFontSize, tvLineSpacing);
    }
    // Reached only through a break, so id still holds the failed lookup. getResourceName expands
    // it to the package:type/entry form; for example, a missing tv_font_size is reported as
    // com.jk.resume:id/tv_font_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
