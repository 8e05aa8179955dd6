/*
 * Gives typed access to the activity_preview_pdf layout: a name label, a PDFView, save and share
 * button texts and a TitleBar, all under a LinearLayout root. Either inflate overload builds the
 * tree and passes its root to bind, which looks up all five ids in a fixed order. bind either
 * builds an instance whose fields are all non-null or throws, naming the first missing id.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.hjq.bar.TitleBar;
import com.jk.resume.R;

public final class ActivityPreviewPdfBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind casts the root to LinearLayout, so a different root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  /**
   * The PDFView that displays the document; the binding only holds the reference and configures
   * nothing on it.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TitleBar titleBar;

  private ActivityPreviewPdfBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull PDFView pdfView, @NonNull TextView saveBtn, @NonNull TextView shareBtn,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.name = name;
    this.pdfView = pdfView;
    this.saveBtn = saveBtn;
    this.shareBtn = shareBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back; addView then attaches it when
    // asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_preview_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewPdfBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id still held in "id".
    int id;
    // Checked in the order name, pdfView, saveBtn, shareBtn, titleBar. If name is found but
    // pdfView is not, the error names pdfView and the three later ids are not checked at all.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all five views were found.
      return new ActivityPreviewPdfBinding((LinearLayout) rootView, name, pdfView, saveBtn,
          shareBtn, titleBar);
    }
    // Expands the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
