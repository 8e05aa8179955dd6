/*
 * Binds the dialog_purpose_statement layout, a ConstraintLayout root holding the icon ImageView
 * and two TextViews, title and tvStatementContent. inflate builds the tree, attaches it only on
 * request, and hands the root to bind. bind checks the three children in declaration order before
 * wrapping the root. A failed check throws, so every public field of an instance is non-null.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.resume.R;

public final class DialogPurposeStatementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvStatementContent;

  /**
   * Private so that every instance has already passed bind's three null checks.
   */
  private DialogPurposeStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView tvStatementContent) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.tvStatementContent = tvStatementContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurposeStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurposeStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate from inflation so the return value stays the ConstraintLayout root.
    // parent still sets the LayoutParams type when it is given.
    View root = inflater.inflate(R.layout.dialog_purpose_statement, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurposeStatementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is icon, title, tvStatementContent. Example: with icon present and title absent, id is
    // R.id.title at the break and tvStatementContent is never searched.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvStatementContent;
      TextView tvStatementContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStatementContent == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new DialogPurposeStatementBinding((ConstraintLayout) rootView, icon, title,
          tvStatementContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
