/*
 * Wraps the one TextView of R.layout.common_auto_save_tip under a LinearLayout root.
 * ActivityWorkExperienceBinding and ActivtiyHopeWorkBinding do not inflate it; they call bind on a
 * sub-view they have already found. bind does a single lookup and, if auto_save_tip is absent,
 * throws with that id's resource name.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.resume.R;

/**
 * Typed reference for common_auto_save_tip. The section form bindings bind it as a nested
 * layout, so a missing auto_save_tip throws from here during their bind.
 */
public final class CommonAutoSaveTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView autoSaveTip;

  /**
   * Private, so instances come only from bind after its lookup succeeds.
   */
  private CommonAutoSaveTipBinding(@NonNull LinearLayout rootView, @NonNull TextView autoSaveTip) {
    this.rootView = rootView;
    this.autoSaveTip = autoSaveTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAutoSaveTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAutoSaveTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Used when this layout is inflated on its own; parent only shapes layout params, and
    // attaching happens below on request.
    View root = inflater.inflate(R.layout.common_auto_save_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAutoSaveTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.auto_save_tip;
      // Searches only below the passed root. When an outer binding calls this, that root is the
      // included sub-layout's view, so a TextView with this id elsewhere in the outer layout is
      // not found.
      TextView autoSaveTip = ViewBindings.findChildViewById(rootView, id);
      if (autoSaveTip == null) {
        break missingId;
      }

      // The included sub-layout's root must be a LinearLayout; otherwise ClassCastException
      // escapes from the outer binding's bind.
      return new CommonAutoSaveTipBinding((LinearLayout) rootView, autoSaveTip);
    }
    // The only id that can reach here is auto_save_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
