/*
 * Binds the dialog_delete_information_tip layout, whose root is a CardView, to fields for its two
 * tip buttons. inflate produces the tree, and bind finds bt_delete_tip_cancel and bt_delete_tip_ok
 * before running the private constructor. Both fields are therefore set whenever an instance
 * exists.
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

public final class DialogDeleteInformationTipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btDeleteTipCancel;

  @NonNull
  public final TextView btDeleteTipOk;

  private DialogDeleteInformationTipBinding(@NonNull CardView rootView,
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
  public static DialogDeleteInformationTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteInformationTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching gives the root the parent's layout parameters while
    // still returning the root itself.
    View root = inflater.inflate(R.layout.dialog_delete_information_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteInformationTipBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // DialogDeleteResumeTipBinding looks up these same two IDs; bind checks only the root's type
      // and these IDs, not which layout produced the view.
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

      // Throws ClassCastException, not the missing-view error, when the root is not a CardView.
      return new DialogDeleteInformationTipBinding((CardView) rootView, btDeleteTipCancel,
          btDeleteTipOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
