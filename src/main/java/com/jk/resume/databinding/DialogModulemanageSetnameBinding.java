/*
 * Binds the dialog_modulemanage_setname layout: its LinearLayout root, the btn and numText
 * TextViews, the closeBtn ImageView and the nameEdit EditText. inflate builds the tree without
 * attaching it, adds it to the parent if asked, then calls bind. bind finds the four children in a
 * fixed order and throws if any is absent. Every public field therefore points into the same tree
 * that getRoot returns.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.resume.R;

public final class DialogModulemanageSetnameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView numText;

  /**
   * Private, so an instance only comes from bind after all four views have been found.
   */
  private DialogModulemanageSetnameBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull ImageView closeBtn, @NonNull EditText nameEdit, @NonNull TextView numText) {
    this.rootView = rootView;
    this.btn = btn;
    this.closeBtn = closeBtn;
    this.nameEdit = nameEdit;
    this.numText = numText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModulemanageSetnameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from the XML are dropped. Attach the result
    // with explicit LayoutParams if they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModulemanageSetnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout root itself. parent, when given, still
    // chooses the LayoutParams type for the root's layout attributes.
    View root = inflater.inflate(R.layout.dialog_modulemanage_setname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModulemanageSetnameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run btn, closeBtn, nameEdit, numText. The first null breaks out with id naming that
    // view, and later views are not searched.
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.numText;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type fails with
      // ClassCastException, even when all four children exist.
      return new DialogModulemanageSetnameBinding((LinearLayout) rootView, btn, closeBtn, nameEdit,
          numText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
