/*
 * Binds the dialog_delete_resume_tip layout to typed fields for its two tip text views under a
 * CardView root. The one-argument inflate defers to the three-argument one with no parent. That
 * overload inflates, optionally attaches, and passes the root to bind, which stops at the first
 * missing child.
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

public final class DialogDeleteResumeTipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btDeleteTipCancel;

  @NonNull
  public final TextView btDeleteTipOk;

  private DialogDeleteResumeTipBinding(@NonNull CardView rootView,
      @NonNull TextView btDeleteTipCancel, @NonNull TextView btDeleteTipOk) {
    this.rootView = rootView;
    this.btDeleteTipCancel = btDeleteTipCancel;
    this.btDeleteTipOk = btDeleteTipOk;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteResumeTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no LayoutParams; pass a container when
    // those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteResumeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete_resume_tip, parent, false);
    // attachToParent true with a null parent fails at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteResumeTipBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.bt_delete_tip_cancel;
      TextView btDeleteTipCancel = ViewBindings.findChildViewById(rootView, id);
      if (btDeleteTipCancel == null) {
        break missingId;
      }

      id = R.id.bt_delete_tip_ok;
      TextView btDeleteTipOk = ViewBindings.findChildViewById(rootView, id);
      if (btDeleteTipOk == null) {
        break missingId;
      }

      return new DialogDeleteResumeTipBinding((CardView) rootView, btDeleteTipCancel, btDeleteTipOk);
    }
    // Reached only through a break, with id still holding the failed lookup, for example
    // bt_delete_tip_ok when the cancel view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
