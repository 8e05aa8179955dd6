/*
 * Binds the item_resume_color layout, a LinearLayout root holding one required ImageView found by
 * ID. Either inflate overload inflates the layout, can add it to a parent, and hands the root to
 * bind. bind then builds the binding or throws an exception naming the missing view.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.resume.R;

public final class ItemResumeColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rvResumeColorTick;

  private ItemResumeColorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView rvResumeColorTick) {
    this.rootView = rootView;
    this.rvResumeColorTick = rvResumeColorTick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the returned root as the inflated
    // view rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_resume_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
     
    return bind(root);
  }

  @NonNull
  public static ItemResumeColorBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.rv_resume_color_tick;
      ImageView rvResumeColorTick = ViewBindings.findChildViewById(rootView, id);
      if (rvResumeColorTick == null) {
        break missingId;
      }

      return new ItemResumeColorBinding((LinearLayout) rootView, rvResumeColorTick);
    }
    // getResourceName turns the numeric ID into a name of the package:id/rv_resume_color_tick form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
