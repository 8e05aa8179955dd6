/*
 * Binds R.layout.dialog_common_head_enter: a ConstraintLayout holding an EditText and four
 * TextViews for title, tips, save and cancel. bind looks up the five children in order and fails
 * on the first missing one with a NullPointerException naming it. The sixth field, llUiContainer,
 * is not looked up but taken from the root. inflate only creates and optionally attaches the tree
 * before calling bind.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.resume.R;

public final class DialogCommonHeadEnterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etHeadEnterContent;

  @NonNull
  public final TextView headEnterCancel;

  @NonNull
  public final TextView headEnterSave;

  @NonNull
  public final TextView headEnterTips;

  @NonNull
  public final TextView headEnterTitle;

  /**
   * Same object as getRoot(), so changes made through either reference affect the one root view.
   */
  @NonNull
  public final ConstraintLayout llUiContainer;

  private DialogCommonHeadEnterBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etHeadEnterContent, @NonNull TextView headEnterCancel,
      @NonNull TextView headEnterSave, @NonNull TextView headEnterTips,
      @NonNull TextView headEnterTitle, @NonNull ConstraintLayout llUiContainer) {
    this.rootView = rootView;
    this.etHeadEnterContent = etHeadEnterContent;
    this.headEnterCancel = headEnterCancel;
    this.headEnterSave = headEnterSave;
    this.headEnterTips = headEnterTips;
    this.headEnterTitle = headEnterTitle;
    this.llUiContainer = llUiContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonHeadEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonHeadEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_head_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonHeadEnterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if head_enter_save is missing, the EditText and cancel lookups succeed, the block
      // breaks with id set to head_enter_save, and head_enter_tips and head_enter_title are never
      // checked.
      id = R.id.et_head_enter_content;
      EditText etHeadEnterContent = ViewBindings.findChildViewById(rootView, id);
      if (etHeadEnterContent == null) {
        break missingId;
      }

      id = R.id.head_enter_cancel;
      TextView headEnterCancel = ViewBindings.findChildViewById(rootView, id);
      if (headEnterCancel == null) {
        break missingId;
      }

      id = R.id.head_enter_save;
      TextView headEnterSave = ViewBindings.findChildViewById(rootView, id);
      if (headEnterSave == null) {
        break missingId;
      }

      id = R.id.head_enter_tips;
      TextView headEnterTips = ViewBindings.findChildViewById(rootView, id);
      if (headEnterTips == null) {
        break missingId;
      }

      id = R.id.head_enter_title;
      TextView headEnterTitle = ViewBindings.findChildViewById(rootView, id);
      if (headEnterTitle == null) {
        break missingId;
      }

      // The container is the root layout itself.
      ConstraintLayout llUiContainer = (ConstraintLayout) rootView;

      // rootView is cast to ConstraintLayout twice. If the root type changes, the earlier cast for
      // llUiContainer throws ClassCastException before this constructor runs.
      return new DialogCommonHeadEnterBinding((ConstraintLayout) rootView, etHeadEnterContent,
          headEnterCancel, headEnterSave, headEnterTips, headEnterTitle, llUiContainer);
    }
    // Only the five looked-up IDs can reach this point; a root of the wrong type fails earlier
    // with ClassCastException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
