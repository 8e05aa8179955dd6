/*
 * Gives typed access to the two text views of the dialog_copy_resume_tip layout. Either inflate
 * overload builds the view tree and hands its root to bind. bind finds both children by ID and
 * only then runs the private constructor, so a returned instance never holds a null field. A
 * caller inflates, uses getRoot as the dialog content and attaches listeners to btTipCancel and
 * btTipOk.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.resume.R;

public final class DialogCopyResumeTipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btTipCancel;

  @NonNull
  public final TextView btTipOk;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private DialogCopyResumeTipBinding(@NonNull CardView rootView, @NonNull TextView btTipCancel,
      @NonNull TextView btTipOk) {
    this.rootView = rootView;
    this.btTipCancel = btTipCancel;
    this.btTipOk = btTipOk;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCopyResumeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCopyResumeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters,
    // while this call still returns the inflated root rather than parent.
    View root = inflater.inflate(R.layout.dialog_copy_resume_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCopyResumeTipBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.bt_tip_cancel;
      TextView btTipCancel = ViewBindings.findChildViewById(rootView, id);
      if (btTipCancel == null) {
        break missingId;
      }

      id = R.id.bt_tip_ok;
      TextView btTipOk = ViewBindings.findChildViewById(rootView, id);
      if (btTipOk == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView.
      return new DialogCopyResumeTipBinding((CardView) rootView, btTipCancel, btTipOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
