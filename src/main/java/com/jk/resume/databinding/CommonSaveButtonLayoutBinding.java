/*
 * Binds R.layout.common_save_button_layout, a LinearLayout holding a single save Button. inflate
 * builds the tree and passes it to bind. bind resolves the button among the root's descendants and
 * throws a NullPointerException naming bt_information_only_save if it is absent.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.resume.R;

public final class CommonSaveButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btInformationOnlySave;

  private CommonSaveButtonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btInformationOnlySave) {
    this.rootView = rootView;
    this.btInformationOnlySave = btInformationOnlySave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSaveButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSaveButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_save_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSaveButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, bt_information_only_save is the only ID the error path can report.
    missingId: {
      id = R.id.bt_information_only_save;
      Button btInformationOnlySave = ViewBindings.findChildViewById(rootView, id);
      if (btInformationOnlySave == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException here
      // instead of the missing-ID error.
      return new CommonSaveButtonLayoutBinding((LinearLayout) rootView, btInformationOnlySave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
