/*
 * Wraps the dialog_permisson_set_tip layout, whose root is a CardView holding two TextViews,
 * btSaveTipBack and btSaveTipCancel. Callers get an instance from inflate, which creates the tree,
 * or from bind, which takes an existing tree. Either way bind must find both TextViews, or it
 * throws and no instance is returned.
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

public final class DialogPermissonSetTipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btSaveTipBack;

  @NonNull
  public final TextView btSaveTipCancel;

  /**
   * Only bind calls this, and only once both TextViews are non-null.
   */
  private DialogPermissonSetTipBinding(@NonNull CardView rootView,
      @NonNull TextView btSaveTipBack, @NonNull TextView btSaveTipCancel) {
    this.rootView = rootView;
    this.btSaveTipBack = btSaveTipBack;
    this.btSaveTipCancel = btSaveTipCancel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissonSetTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissonSetTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the CardView itself, not parent. Attaching happens only
    // afterwards, and only on request.
    View root = inflater.inflate(R.layout.dialog_permisson_set_tip, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissonSetTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // findChildViewById searches rootView's children and their descendants, not rootView itself,
    // so an id placed on the CardView would not match.
    missingId: {
      id = R.id.bt_save_tip_back;
      TextView btSaveTipBack = ViewBindings.findChildViewById(rootView, id);
      if (btSaveTipBack == null) {
        break missingId;
      }

      id = R.id.bt_save_tip_cancel;
      TextView btSaveTipCancel = ViewBindings.findChildViewById(rootView, id);
      if (btSaveTipCancel == null) {
        break missingId;
      }

      // A root of any type other than CardView fails this cast with ClassCastException.
      return new DialogPermissonSetTipBinding((CardView) rootView, btSaveTipBack, btSaveTipCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
