/*
 * Gives typed access to the activity_private_album layout: a LinearLayout placeholder, a
 * RecyclerView and an included title bar, under a LinearLayout root. Either inflate overload
 * builds the tree and passes it to bind. bind finds the three ids in order, wraps the title bar
 * include in its own CommonTitleBarBinding, and either returns the binding or throws, naming the
 * first missing id.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.resume.R;

public final class ActivityPrivateAlbumBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind casts the root to LinearLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout occupyPhoto;

  @NonNull
  public final RecyclerView rvPrivateAlbum;

  /**
   * A nested binding rather than a view: the title bar's inner views are reached through this
   * object.
   */
  @NonNull
  public final CommonTitleBarBinding tbPrivateAlbum;

  private ActivityPrivateAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout occupyPhoto, @NonNull RecyclerView rvPrivateAlbum,
      @NonNull CommonTitleBarBinding tbPrivateAlbum) {
    this.rootView = rootView;
    this.occupyPhoto = occupyPhoto;
    this.rvPrivateAlbum = rvPrivateAlbum;
    this.tbPrivateAlbum = tbPrivateAlbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned; addView then attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_private_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateAlbumBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id still held in "id".
    int id;
    // Checked in the order occupy_photo, rv_private_album, tb_private_album, and the search stops
    // at the first id that is absent.
    missingId: {
      id = R.id.occupy_photo;
      LinearLayout occupyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (occupyPhoto == null) {
        break missingId;
      }

      id = R.id.rv_private_album;
      RecyclerView rvPrivateAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivateAlbum == null) {
        break missingId;
      }

      id = R.id.tb_private_album;
      View tbPrivateAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tbPrivateAlbum == null) {
        break missingId;
      }
      // The nested bind checks the views inside the include and throws its own exception if one of
      // them is absent.
      CommonTitleBarBinding binding_tbPrivateAlbum = CommonTitleBarBinding.bind(tbPrivateAlbum);

      return new ActivityPrivateAlbumBinding((LinearLayout) rootView, occupyPhoto, rvPrivateAlbum,
          binding_tbPrivateAlbum);
    }
    // Turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
