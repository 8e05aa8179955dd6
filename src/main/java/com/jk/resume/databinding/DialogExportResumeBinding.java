/*
 * Binds the dialog_export_resume layout to three text views: tvSavePdf, tvSavePicture and
 * editResumeCancel. inflate creates the LinearLayout tree and hands its root to bind. bind
 * resolves the three IDs in order and builds the binding only if none is missing. The caller then
 * uses getRoot as the dialog content and attaches actions to the fields.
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

public final class DialogExportResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the ID edit_resume_cancel, the first of the three lookups in bind.
   */
  @NonNull
  public final TextView editResumeCancel;

  @NonNull
  public final TextView tvSavePdf;

  @NonNull
  public final TextView tvSavePicture;

  private DialogExportResumeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editResumeCancel, @NonNull TextView tvSavePdf,
      @NonNull TextView tvSavePicture) {
    this.rootView = rootView;
    this.editResumeCancel = editResumeCancel;
    this.tvSavePdf = tvSavePdf;
    this.tvSavePicture = tvSavePicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExportResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExportResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters
    // while returning the root itself; attaching follows separately.
    View root = inflater.inflate(R.layout.dialog_export_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExportResumeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // If tv_save_pdf is missing, editResumeCancel is found first, the second lookup breaks out,
    // and tv_save_picture is never searched.
    missingId: {
      id = R.id.edit_resume_cancel;
      TextView editResumeCancel = ViewBindings.findChildViewById(rootView, id);
      if (editResumeCancel == null) {
        break missingId;
      }

      id = R.id.tv_save_pdf;
      TextView tvSavePdf = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePdf == null) {
        break missingId;
      }

      id = R.id.tv_save_picture;
      TextView tvSavePicture = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePicture == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new DialogExportResumeBinding((LinearLayout) rootView, editResumeCancel, tvSavePdf,
          tvSavePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
