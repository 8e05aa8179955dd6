/*
 * Binds the activity_show_multiple_data layout to four typed child views, one of them a TitleBar
 * from an external library. inflate creates the tree and hands its root to bind. bind resolves
 * each id in order and throws on the first missing view, so it never builds a partial binding.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.jk.resume.R;

public final class ActivityShowMultipleDataBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so a layout with another root
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btAddMultipleData;

  @NonNull
  public final LinearLayout llSortTip;

  @NonNull
  public final RecyclerView rvMultipleData;

  @NonNull
  public final TitleBar tbMultipleData;

  /**
   * Called only from bind, after all four views were found.
   */
  private ActivityShowMultipleDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btAddMultipleData, @NonNull LinearLayout llSortTip,
      @NonNull RecyclerView rvMultipleData, @NonNull TitleBar tbMultipleData) {
    this.rootView = rootView;
    this.btAddMultipleData = btAddMultipleData;
    this.llSortTip = llSortTip;
    this.rvMultipleData = rvMultipleData;
    this.tbMultipleData = tbMultipleData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowMultipleDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowMultipleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; parent is used only for layout params. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_show_multiple_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order fixes which id the error reports. If both ll_sort_tip and tb_multiple_data
   * are missing, the message names ll_sort_tip.
   */
  @NonNull
  public static ActivityShowMultipleDataBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.bt_add_multiple_data;
      ImageButton btAddMultipleData = ViewBindings.findChildViewById(rootView, id);
      if (btAddMultipleData == null) {
        break missingId;
      }

      id = R.id.ll_sort_tip;
      LinearLayout llSortTip = ViewBindings.findChildViewById(rootView, id);
      if (llSortTip == null) {
        break missingId;
      }

      id = R.id.rv_multiple_data;
      RecyclerView rvMultipleData = ViewBindings.findChildViewById(rootView, id);
      if (rvMultipleData == null) {
        break missingId;
      }

      id = R.id.tb_multiple_data;
      // The generic lookup casts to TitleBar, so the view with this id must be that class or a
      // subclass, or a ClassCastException is thrown.
      TitleBar tbMultipleData = ViewBindings.findChildViewById(rootView, id);
      if (tbMultipleData == null) {
        break missingId;
      }

      return new ActivityShowMultipleDataBinding((ConstraintLayout) rootView, btAddMultipleData,
          llSortTip, rvMultipleData, tbMultipleData);
    }
    // id still holds the id that failed, and its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
