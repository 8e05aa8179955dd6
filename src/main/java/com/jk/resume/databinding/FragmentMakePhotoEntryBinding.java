/*
 * Binds the photo-entry layout: a LinearLayout root with a Banner, two TextViews used as photo
 * actions, a CardView, an ImageView and a further TextView. All six are required. bind is the
 * single path that constructs the binding, and both inflate overloads reach it after inflating.
 * Lookups go in a fixed order, and the first absent id stops binding with a NullPointerException
 * carrying that resource name.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.resume.R;
import com.youth.banner.Banner;

public final class FragmentMakePhotoEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Banner type comes from a third-party library, so its id lookup is typed to that class; a
   * view of another type with this id would fail at the generic assignment.
   */
  @NonNull
  public final Banner banner;

  /**
   * The two action views are plain TextViews here, so anything clickable about them comes from the
   * layout or from callers, not from this class.
   */
  @NonNull
  public final TextView btCertSelectPhoto;

  @NonNull
  public final TextView btCertTakePhoto;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView imageIndicator;

  @NonNull
  public final TextView text1;

  /**
   * Private and reached only from bind once all six lookups have succeeded.
   */
  private FragmentMakePhotoEntryBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull TextView btCertSelectPhoto, @NonNull TextView btCertTakePhoto,
      @NonNull CardView cardview, @NonNull ImageView imageIndicator, @NonNull TextView text1) {
    this.rootView = rootView;
    this.banner = banner;
    this.btCertSelectPhoto = btCertSelectPhoto;
    this.btCertTakePhoto = btCertTakePhoto;
    this.cardview = cardview;
    this.imageIndicator = imageIndicator;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakePhotoEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakePhotoEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root that bind casts. parent contributes only
    // layout parameters here, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_make_photo_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMakePhotoEntryBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id and reports it below.
    int id;
    missingId: {
      // Order is banner, bt_cert_select_photo, bt_cert_take_photo, cardview, image_indicator,
      // text1. When several are missing, the earliest in this sequence is the one reported.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bt_cert_select_photo;
      TextView btCertSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btCertSelectPhoto == null) {
        break missingId;
      }

      id = R.id.bt_cert_take_photo;
      TextView btCertTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btCertTakePhoto == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.image_indicator;
      ImageView imageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageIndicator == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after every child lookup has
      // already passed.
      return new FragmentMakePhotoEntryBinding((LinearLayout) rootView, banner, btCertSelectPhoto,
          btCertTakePhoto, cardview, imageIndicator, text1);
    }
    // id holds the failed lookup; for example, a missing cardview gives a message ending in
    // com.jk.resume:id/cardview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
