/*
 * Binds the dialog_select_image layout, a LinearLayout root with five TextViews, and holds each of
 * them in a final field. The inflate overloads inflate the layout and pass its root to bind, which
 * may also receive a root inflated elsewhere. bind resolves the five children by id and constructs
 * the binding only if every lookup succeeds, so a caller holding an instance can use each field
 * without a null check.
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

public final class DialogSelectImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btClearAvatar;

  @NonNull
  public final TextView btPersonalDialogCancel;

  @NonNull
  public final TextView btSelectFromAlbum;

  @NonNull
  public final TextView btSelectFromApp;

  @NonNull
  public final TextView btTakePhoto;

  private DialogSelectImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btClearAvatar, @NonNull TextView btPersonalDialogCancel,
      @NonNull TextView btSelectFromAlbum, @NonNull TextView btSelectFromApp,
      @NonNull TextView btTakePhoto) {
    this.rootView = rootView;
    this.btClearAvatar = btClearAvatar;
    this.btPersonalDialogCancel = btPersonalDialogCancel;
    this.btSelectFromAlbum = btSelectFromAlbum;
    this.btSelectFromApp = btSelectFromApp;
    this.btTakePhoto = btTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root has no parent-derived layout
    // parameters and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only decides whether the root is added below; inflation itself is always
    // detached, so the view is added at most once.
    View root = inflater.inflate(R.layout.dialog_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectImageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first null ends the search; if both bt_clear_avatar
      // and bt_take_photo were absent, only bt_clear_avatar would be reported.
      id = R.id.bt_clear_avatar;
      TextView btClearAvatar = ViewBindings.findChildViewById(rootView, id);
      if (btClearAvatar == null) {
        break missingId;
      }

      id = R.id.bt_personal_dialog_cancel;
      TextView btPersonalDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (btPersonalDialogCancel == null) {
        break missingId;
      }

      id = R.id.bt_select_from_album;
      TextView btSelectFromAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btSelectFromAlbum == null) {
        break missingId;
      }

      id = R.id.bt_select_from_app;
      TextView btSelectFromApp = ViewBindings.findChildViewById(rootView, id);
      if (btSelectFromApp == null) {
        break missingId;
      }

      id = R.id.bt_take_photo;
      TextView btTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btTakePhoto == null) {
        break missingId;
      }

      return new DialogSelectImageBinding((LinearLayout) rootView, btClearAvatar,
          btPersonalDialogCancel, btSelectFromAlbum, btSelectFromApp, btTakePhoto);
    }
    // The id variable still holds the failed lookup's id, and getResourceName turns it into a
    // readable name of the form package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
