/*
 * Holds references to the views of the private album item: a LinearLayout root, one image view and
 * two text views. inflate creates the tree detached and passes it to bind, which looks up the
 * three children by id and throws naming the first one it cannot find.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.resume.R;

public final class ItemPrivateAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHuman;

  @NonNull
  public final TextView timeHMS;

  @NonNull
  public final TextView timeYMD;

  private ItemPrivateAlbumBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHuman,
      @NonNull TextView timeHMS, @NonNull TextView timeYMD) {
    this.rootView = rootView;
    this.ivHuman = ivHuman;
    this.timeHMS = timeHMS;
    this.timeYMD = timeYMD;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are taken from a parent and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params without attaching, and the addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_private_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateAlbumBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Lookups stop at the first miss, so only the earliest absent view of the three is reported.
    missingId: {
      id = R.id.iv_human;
      ImageView ivHuman = ViewBindings.findChildViewById(rootView, id);
      if (ivHuman == null) {
        break missingId;
      }

      id = R.id.time_h_m_s;
      TextView timeHMS = ViewBindings.findChildViewById(rootView, id);
      if (timeHMS == null) {
        break missingId;
      }

      id = R.id.time_y_m_d;
      TextView timeYMD = ViewBindings.findChildViewById(rootView, id);
      if (timeYMD == null) {
        break missingId;
      }

      // All three views exist here, and the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ItemPrivateAlbumBinding((LinearLayout) rootView, ivHuman, timeHMS, timeYMD);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
