/*
 * Binds the dialog_translate layout: a CardView root holding two TextViews and a RecyclerView.
 * Either inflate overload inflates the layout and forwards its root to bind, which also accepts a
 * root inflated elsewhere. bind fetches the three children by id and returns a binding only once
 * all are found; otherwise it throws with the name of the first missing id.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.resume.R;

public final class DialogTranslateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btTranslate;

  @NonNull
  public final TextView btTranslateCancel;

  @NonNull
  public final RecyclerView rvLanguage;

  private DialogTranslateBinding(@NonNull CardView rootView, @NonNull TextView btTranslate,
      @NonNull TextView btTranslateCancel, @NonNull RecyclerView rvLanguage) {
    this.rootView = rootView;
    this.btTranslate = btTranslate;
    this.btTranslateCancel = btTranslateCancel;
    this.rvLanguage = rvLanguage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs the root's layout parameters; attachment happens in the
    // next step when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTranslateBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bt_translate;
      TextView btTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btTranslate == null) {
        break missingId;
      }

      id = R.id.bt_translate_cancel;
      TextView btTranslateCancel = ViewBindings.findChildViewById(rootView, id);
      if (btTranslateCancel == null) {
        break missingId;
      }

      id = R.id.rv_language;
      // Assigning to the declared RecyclerView type relies on the view with this id being a
      // RecyclerView; because findChildViewById returns a generic type, a mismatch surfaces as a
      // ClassCastException at this assignment.
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      // The root is cast to CardView, which holds only while the layout's top element is a
      // CardView.
      return new DialogTranslateBinding((CardView) rootView, btTranslate, btTranslateCancel,
          rvLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
