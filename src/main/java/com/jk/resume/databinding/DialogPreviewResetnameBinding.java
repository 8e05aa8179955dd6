/*
 * Wraps the dialog_preview_resetname layout: a LinearLayout root holding the nameEdit EditText and
 * a TitleBar. inflate produces the tree and passes it to bind. bind resolves nameEdit before
 * titleBar, so when both are missing the error names nameEdit.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.jk.resume.R;

public final class DialogPreviewResetnameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Reachable only through bind, which has already checked nameEdit and titleBar for null.
   */
  private DialogPreviewResetnameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText nameEdit, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.nameEdit = nameEdit;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewResetnameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout attributes produce no LayoutParams until the
    // caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewResetnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned View the LinearLayout, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.dialog_preview_resetname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewResetnameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.nameEdit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The lookup's generic return is cast on assignment. A view with this id but of another
      // class throws ClassCastException here instead of reaching the null branch.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new DialogPreviewResetnameBinding((LinearLayout) rootView, nameEdit, titleBar);
    }
    // Turns the int id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
