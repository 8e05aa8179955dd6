/*
 * Keeps typed references to the dialog_max_resume_number layout: its LinearLayoutCompat root and
 * the btSure and tvTitle TextViews, so callers do not look them up again. Both inflate overloads
 * build the view tree and pass its root to bind. bind can also wrap a tree that was inflated
 * elsewhere. It resolves both children by id and only then builds the instance, so every public
 * field is non-null once an object exists.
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

public final class DialogMaxResumeNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btSure;

  @NonNull
  public final TextView tvTitle;

  private DialogMaxResumeNumberBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaxResumeNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaxResumeNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout's own root rather than parent, which is
    // the view bind expects. Adding the root afterwards still gives it LayoutParams built for
    // parent.
    View root = inflater.inflate(R.layout.dialog_max_resume_number, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaxResumeNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last id tried, so after a break it names the first child that was not
    // found.
    missingId: {
      id = R.id.btSure;
      TextView btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogMaxResumeNumberBinding((LinearLayoutCompat) rootView, btSure, tvTitle);
    }
    // Example: btSure is found but tvTitle is not, so id still equals R.id.tvTitle and the message
    // ends with that view's full resource name, ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
