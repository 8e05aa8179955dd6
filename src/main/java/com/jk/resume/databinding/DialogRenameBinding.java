/*
 * Binds the dialog_rename layout: a LinearLayoutCompat root with the btCancel, btSure and tvTitle
 * TextViews and a ClearEditText, etRename. inflate builds the tree unattached, adds it to the
 * parent if asked, then calls bind. bind resolves the four children in a fixed order and wraps the
 * root only when all are present. Otherwise it throws, naming the first missing id.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.resume.R;
import com.jk.resume.views.ClearEditText;

public final class DialogRenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btSure;

  @NonNull
  public final ClearEditText etRename;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only after bind's four null checks pass.
   */
  private DialogRenameBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView btCancel,
      @NonNull TextView btSure, @NonNull ClearEditText etRename, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSure = btSure;
    this.etRename = etRename;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes are not applied. The caller supplies
    // LayoutParams on attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the LinearLayoutCompat itself, so bind gets the right
    // root.
    View root = inflater.inflate(R.layout.dialog_rename, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run btCancel, btSure, etRename, tvTitle. A break leaves id on the first absent one,
    // and later ones are skipped.
    missingId: {
      id = R.id.btCancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btSure;
      TextView btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.etRename;
      // If the view with this id is not a ClearEditText, the assignment throws ClassCastException
      // rather than taking the null branch.
      ClearEditText etRename = ViewBindings.findChildViewById(rootView, id);
      if (etRename == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of another type fails this cast.
      return new DialogRenameBinding((LinearLayoutCompat) rootView, btCancel, btSure, etRename,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
