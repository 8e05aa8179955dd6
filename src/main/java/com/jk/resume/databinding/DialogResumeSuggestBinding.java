/*
 * Wraps the dialog_resume_suggest layout: a ConstraintLayout root with an AppCompatImageView,
 * btClose, and five AppCompatTextViews, btSkip, btWrite, tvResumeSuggest, tvSuggestOrder and
 * tvSuggestString. inflate builds the tree unattached, optionally adds it to the parent, and hands
 * it to bind. bind resolves the six children in a fixed order and throws on the first absent one.
 * All fields of an instance therefore point into one complete tree returned by getRoot.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.resume.R;

public final class DialogResumeSuggestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same R.id.bt_close as DialogPhotoSaveTipBinding. Each bind searches only the tree it
   * is given, so the shared id causes no clash.
   */
  @NonNull
  public final AppCompatImageView btClose;

  @NonNull
  public final AppCompatTextView btSkip;

  @NonNull
  public final AppCompatTextView btWrite;

  @NonNull
  public final AppCompatTextView tvResumeSuggest;

  @NonNull
  public final AppCompatTextView tvSuggestOrder;

  @NonNull
  public final AppCompatTextView tvSuggestString;

  /**
   * Private, so an instance exists only after bind has found all six children.
   */
  private DialogResumeSuggestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btClose, @NonNull AppCompatTextView btSkip,
      @NonNull AppCompatTextView btWrite, @NonNull AppCompatTextView tvResumeSuggest,
      @NonNull AppCompatTextView tvSuggestOrder, @NonNull AppCompatTextView tvSuggestString) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.btSkip = btSkip;
    this.btWrite = btWrite;
    this.tvResumeSuggest = tvResumeSuggest;
    this.tvSuggestOrder = tvSuggestOrder;
    this.tvSuggestString = tvSuggestString;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResumeSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes yield no LayoutParams until it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResumeSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the ConstraintLayout root, which bind
    // expects.
    View root = inflater.inflate(R.layout.dialog_resume_suggest, parent, false);
    if (attachToParent) {
      // A null parent while attachToParent is true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResumeSuggestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is bt_close, bt_skip, bt_write, tv_resume_suggest, tv_suggest_order,
    // tv_suggest_string. Example: with the first three present and tv_resume_suggest missing, id
    // holds R.id.tv_resume_suggest at the break, and the last two are never searched.
    missingId: {
      id = R.id.bt_close;
      // The assignment casts the result. A view with this id of another class throws
      // ClassCastException here instead of breaking out.
      AppCompatImageView btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.bt_skip;
      AppCompatTextView btSkip = ViewBindings.findChildViewById(rootView, id);
      if (btSkip == null) {
        break missingId;
      }

      id = R.id.bt_write;
      AppCompatTextView btWrite = ViewBindings.findChildViewById(rootView, id);
      if (btWrite == null) {
        break missingId;
      }

      id = R.id.tv_resume_suggest;
      AppCompatTextView tvResumeSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeSuggest == null) {
        break missingId;
      }

      id = R.id.tv_suggest_order;
      AppCompatTextView tvSuggestOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestOrder == null) {
        break missingId;
      }

      id = R.id.tv_suggest_string;
      AppCompatTextView tvSuggestString = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestString == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even after all six
      // lookups succeed.
      return new DialogResumeSuggestBinding((ConstraintLayout) rootView, btClose, btSkip, btWrite,
          tvResumeSuggest, tvSuggestOrder, tvSuggestString);
    }
    // The message reports the full resource name of whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
