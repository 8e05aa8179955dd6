/*
 * Gives typed, non-null references to each view of the activity_take_photo layout, so callers need
 * no repeated id lookups. Either inflate overload creates the layout and hands its root to bind.
 * bind looks up each required child by id and builds the instance through the private constructor,
 * and it can also be called on a root that was inflated elsewhere. The views are fixed once the
 * instance is built. The root must be a LinearLayout, and that same root is also exposed as the
 * content field.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.resume.R;
import com.otaliastudios.cameraview.CameraView;

/**
 * Use the static factory methods to inflate ActivityTakePhotoBinding
 * from inflater, parent view, or {@code View} found in an existing hierarchy.
 */
public final class ActivityTakePhotoBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot; the same object is exposed publicly as
   * content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btCloseCamera;

  @NonNull
  public final LinearLayout btFlash;

  @NonNull
  public final TextView btOverturn;

  @NonNull
  public final CameraView camera;

  @NonNull
  public final LinearLayout cameraTop;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView icFlash;

  @NonNull
  public final LinearLayout layoutOpertion;

  @NonNull
  public final Button takepicture;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so that bind is the only way to build an instance, which means every field holds a
   * view that was actually found.
   */
  private ActivityTakePhotoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btCloseCamera, @NonNull LinearLayout btFlash, @NonNull TextView btOverturn,
      @NonNull CameraView camera, @NonNull LinearLayout cameraTop, @NonNull LinearLayout content,
      @NonNull ImageView icFlash, @NonNull LinearLayout layoutOpertion, @NonNull Button takepicture,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btCloseCamera = btCloseCamera;
    this.btFlash = btFlash;
    this.btOverturn = btOverturn;
    this.camera = camera;
    this.cameraTop = cameraTop;
    this.content = content;
    this.icFlash = icFlash;
    this.layoutOpertion = layoutOpertion;
    this.takepicture = takepicture;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so that LayoutInflater can build layout params
    // for the root from it. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakePhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves the id
    // of the first missing view for the error message; views after it are never looked up.
    missingId: {
      id = R.id.bt_close_camera;
      ImageView btCloseCamera = ViewBindings.findChildViewById(rootView, id);
      if (btCloseCamera == null) {
        break missingId;
      }

      id = R.id.bt_flash;
      LinearLayout btFlash = ViewBindings.findChildViewById(rootView, id);
      if (btFlash == null) {
        break missingId;
      }

      id = R.id.bt_overturn;
      TextView btOverturn = ViewBindings.findChildViewById(rootView, id);
      if (btOverturn == null) {
        break missingId;
      }

      id = R.id.camera;
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.camera_top;
      LinearLayout cameraTop = ViewBindings.findChildViewById(rootView, id);
      if (cameraTop == null) {
        break missingId;
      }

      // The root itself is bound as content rather than searched for, so this cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.ic_flash;
      ImageView icFlash = ViewBindings.findChildViewById(rootView, id);
      if (icFlash == null) {
        break missingId;
      }

      id = R.id.layout_opertion;
      LinearLayout layoutOpertion = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpertion == null) {
        break missingId;
      }

      id = R.id.takepicture;
      Button takepicture = ViewBindings.findChildViewById(rootView, id);
      if (takepicture == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityTakePhotoBinding((LinearLayout) rootView, btCloseCamera, btFlash,
          btOverturn, camera, cameraTop, content, icFlash, layoutOpertion, takepicture, txtTitle);
    }
    // Reached only through a break. getResourceName turns the failing id into a package:type/entry
    // name, so a missing bt_flash yields a message ending in com.jk.resume:id/bt_flash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
