/*
 * Binds the certificate and interest entry screen's layout to typed fields: an entry box, two
 * flexbox layouts, an insert button, a message text and two included layouts. Both inflate methods
 * end in bind, which checks each required child in order and throws on the first one missing.
 * Included layouts are found as plain views and wrapped in their own binding classes. Callers
 * therefore reach the inner views through interestAutoSaveTip and interestTitleBar rather than
 * directly.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.jk.resume.R;

public final class ActivityCertificateAndIntrestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etItemEnter;

  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final TextView insertBtn;

  /**
   * A nested binding, not a view; its root is the child found under interest_auto_save_tip in this
   * layout.
   */
  @NonNull
  public final CommonAutoSaveTipBinding interestAutoSaveTip;

  @NonNull
  public final CommonTitleBarBinding interestTitleBar;

  @NonNull
  public final FlexboxLayout listLayout;

  @NonNull
  public final TextView message;

  private ActivityCertificateAndIntrestBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etItemEnter, @NonNull FlexboxLayout flexBoxLayout,
      @NonNull TextView insertBtn, @NonNull CommonAutoSaveTipBinding interestAutoSaveTip,
      @NonNull CommonTitleBarBinding interestTitleBar, @NonNull FlexboxLayout listLayout,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.etItemEnter = etItemEnter;
    this.flexBoxLayout = flexBoxLayout;
    this.insertBtn = insertBtn;
    this.interestAutoSaveTip = interestAutoSaveTip;
    this.interestTitleBar = interestTitleBar;
    this.listLayout = listLayout;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificateAndIntrestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateAndIntrestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens by hand below, so that bind gets
    // the inflated root.
    View root = inflater.inflate(R.layout.activity_certificate_and_intrest, parent, false);
    // Needs a non-null parent when true, since parent.addView is then called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificateAndIntrestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For instance, if listLayout is missing, the five earlier lookups succeed and the break
    // leaves id at R.id.listLayout for the message below.
    missingId: {
      id = R.id.et_item_enter;
      EditText etItemEnter = ViewBindings.findChildViewById(rootView, id);
      if (etItemEnter == null) {
        break missingId;
      }

      id = R.id.flexBoxLayout;
      FlexboxLayout flexBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxLayout == null) {
        break missingId;
      }

      id = R.id.insertBtn;
      TextView insertBtn = ViewBindings.findChildViewById(rootView, id);
      if (insertBtn == null) {
        break missingId;
      }

      id = R.id.interest_auto_save_tip;
      View interestAutoSaveTip = ViewBindings.findChildViewById(rootView, id);
      if (interestAutoSaveTip == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, before any later id is looked up, and this
      // binding goes to the constructor in place of the raw view.
      CommonAutoSaveTipBinding binding_interestAutoSaveTip = CommonAutoSaveTipBinding.bind(interestAutoSaveTip);

      id = R.id.interest_title_bar;
      View interestTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (interestTitleBar == null) {
        break missingId;
      }
      // Same wrapping for the title bar include; the raw View is not kept.
      CommonTitleBarBinding binding_interestTitleBar = CommonTitleBarBinding.bind(interestTitleBar);

      id = R.id.listLayout;
      FlexboxLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Hands the nested bindings, not the raw include views, to the constructor; the cast needs a
      // ConstraintLayout root.
      return new ActivityCertificateAndIntrestBinding((ConstraintLayout) rootView, etItemEnter,
          flexBoxLayout, insertBtn, binding_interestAutoSaveTip, binding_interestTitleBar,
          listLayout, message);
    }
    // Reached only by a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
