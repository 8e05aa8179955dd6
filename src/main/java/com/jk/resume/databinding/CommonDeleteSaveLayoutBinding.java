/*
 * Holds the LinearLayout root of R.layout.common_delete_save_layout together with its delete and
 * save buttons, which are resolved once when the binding is built. inflate creates the view tree,
 * optionally attaches it, and hands it to bind. bind looks up each button among the root's
 * descendants and either returns a binding or throws, naming the first ID it could not find.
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

public final class CommonDeleteSaveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btInformationDelete;

  @NonNull
  public final Button btInformationSave;

  private CommonDeleteSaveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btInformationDelete, @NonNull Button btInformationSave) {
    this.rootView = rootView;
    this.btInformationDelete = btInformationDelete;
    this.btInformationSave = btInformationSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDeleteSaveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDeleteSaveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given it only supplies layout parameters, because attachment is done
    // separately by addView.
    View root = inflater.inflate(R.layout.common_delete_save_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDeleteSaveLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, and any null result breaks out with id still holding that ID,
    // so the error below names the first missing view. Example: if bt_information_delete is found
    // but bt_information_save is absent, the message ends with the resource name of
    // bt_information_save.
    missingId: {
      id = R.id.bt_information_delete;
      Button btInformationDelete = ViewBindings.findChildViewById(rootView, id);
      if (btInformationDelete == null) {
        break missingId;
      }

      id = R.id.bt_information_save;
      Button btInformationSave = ViewBindings.findChildViewById(rootView, id);
      if (btInformationSave == null) {
        break missingId;
      }

      return new CommonDeleteSaveLayoutBinding((LinearLayout) rootView, btInformationDelete,
          btInformationSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
