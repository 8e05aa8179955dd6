/*
 * Binds the dialog_save_information_tip layout, whose root is a CardView holding two TextViews,
 * and keeps all three views as final fields. Both inflate overloads inflate the layout and then
 * hand its root to bind, which can also be called directly on a root inflated elsewhere. bind
 * looks up the two children by id in a fixed order. It builds the binding only when both are
 * present and otherwise throws a NullPointerException naming the first id that was not found.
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

public final class DialogSaveInformationTipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btSaveTipBack;

  @NonNull
  public final TextView btSaveTipCancel;

  private DialogSaveInformationTipBinding(@NonNull CardView rootView,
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
  public static DialogSaveInformationTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveInformationTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added just below, so
    // it joins the parent exactly once.
    View root = inflater.inflate(R.layout.dialog_save_information_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveInformationTipBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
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

      return new DialogSaveInformationTipBinding((CardView) rootView, btSaveTipBack,
          btSaveTipCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
