/*
 * Binds R.layout.dialog_add_letterbg_tip, whose root is a CardView holding a single TextView
 * exposed as btSure. The inflate overloads build the tree and forward to bind. bind finds that
 * view below the root and returns the binding, or throws naming bt_sure when it is absent.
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

public final class DialogAddLetterbgTipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btSure;

  private DialogAddLetterbgTipBinding(@NonNull CardView rootView, @NonNull TextView btSure) {
    this.rootView = rootView;
    this.btSure = btSure;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddLetterbgTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddLetterbgTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given it only supplies layout parameters; attaching happens separately, so
    // bind always gets the CardView root.
    View root = inflater.inflate(R.layout.dialog_add_letterbg_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddLetterbgTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_sure;
      TextView btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      // CardView must be the layout's root type; otherwise the cast throws ClassCastException,
      // after the btSure lookup has already succeeded.
      return new DialogAddLetterbgTipBinding((CardView) rootView, btSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
