/*
 * Binds the dialog_function_bar layout, a LinearLayout with two text views, to typed fields.
 * inflate builds the tree and passes its root to bind. bind finds tv_delete_resume and
 * tv_funcation_cancel and constructs the binding only once both exist, so the fields are never
 * null on a returned instance.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.resume.R;

public final class DialogFunctionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeleteResume;

  @NonNull
  public final TextView tvFuncationCancel;

  private DialogFunctionBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeleteResume, @NonNull TextView tvFuncationCancel) {
    this.rootView = rootView;
    this.tvDeleteResume = tvDeleteResume;
    this.tvFuncationCancel = tvFuncationCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFunctionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes do not become LayoutParams until the view
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFunctionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_function_bar, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFunctionBarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // Lookup order decides which ID the error names when both are missing: tv_delete_resume.
      id = R.id.tv_delete_resume;
      TextView tvDeleteResume = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteResume == null) {
        break missingId;
      }

      id = R.id.tv_funcation_cancel;
      TextView tvFuncationCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvFuncationCancel == null) {
        break missingId;
      }

      return new DialogFunctionBarBinding((LinearLayout) rootView, tvDeleteResume,
          tvFuncationCancel);
    }
    // The numeric ID is turned into its resource name, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
