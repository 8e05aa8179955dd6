/*
 * Binds the dialog_resume_number_tip layout, a CardView root with one required TextView,
 * btResumeNumberSure. inflate creates the tree and passes it to bind, which checks that TextView
 * before wrapping the root.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.resume.R;

public final class DialogResumeNumberTipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btResumeNumberSure;

  /**
   * bind is the only caller, and it passes a btResumeNumberSure it has already checked for null.
   */
  private DialogResumeNumberTipBinding(@NonNull CardView rootView,
      @NonNull TextView btResumeNumberSure) {
    this.rootView = rootView;
    this.btResumeNumberSure = btResumeNumberSure;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResumeNumberTipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout attributes unapplied until the caller adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResumeNumberTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return is the CardView, not parent.
    View root = inflater.inflate(R.layout.dialog_resume_number_tip, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResumeNumberTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // A single lookup, so a failure always names bt_resume_number_sure.
      id = R.id.bt_resume_number_sure;
      TextView btResumeNumberSure = ViewBindings.findChildViewById(rootView, id);
      if (btResumeNumberSure == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException.
      return new DialogResumeNumberTipBinding((CardView) rootView, btResumeNumberSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
