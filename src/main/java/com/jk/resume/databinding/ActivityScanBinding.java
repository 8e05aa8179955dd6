/*
 * Gives typed access to the activity_scan layout: three nested RelativeLayouts, two ImageViews,
 * two TextViews and a CusProgressBar under a RelativeLayout root. Either inflate overload builds
 * the tree and passes its root to bind. bind finds each of the eight ids and either constructs the
 * binding or throws, naming the first id it could not find. The binding only holds references and
 * sets no properties on any of the views.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.resume.R;
import com.jk.resume.views.CusProgressBar;

public final class ActivityScanBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind casts the root to RelativeLayout, so a layout with another
   * root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageShow;

  /**
   * The three layout fields are containers within the root; their children are also reachable
   * directly through the other fields.
   */
  @NonNull
  public final RelativeLayout layoutB;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final CusProgressBar rxRound;

  @NonNull
  public final ImageView scanLine;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  private ActivityScanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageShow,
      @NonNull RelativeLayout layoutB, @NonNull RelativeLayout layoutBottom,
      @NonNull RelativeLayout layoutMain, @NonNull CusProgressBar rxRound,
      @NonNull ImageView scanLine, @NonNull TextView txtContent, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imageShow = imageShow;
    this.layoutB = layoutB;
    this.layoutBottom = layoutBottom;
    this.layoutMain = layoutMain;
    this.rxRound = rxRound;
    this.scanLine = scanLine;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root is returned instead of parent. addView
    // attaches it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id still held in "id".
    int id;
    // Every id is searched for in the subtree under the root, so views nested inside layout_main
    // or layout_bottom are still found directly. The first id that is absent stops the search.
    missingId: {
      id = R.id.image_show;
      ImageView imageShow = ViewBindings.findChildViewById(rootView, id);
      if (imageShow == null) {
        break missingId;
      }

      id = R.id.layout_b;
      RelativeLayout layoutB = ViewBindings.findChildViewById(rootView, id);
      if (layoutB == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_main;
      RelativeLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.rx_round;
      // The result is cast to CusProgressBar, so an id on another view type throws
      // ClassCastException rather than the missing-view error.
      CusProgressBar rxRound = ViewBindings.findChildViewById(rootView, id);
      if (rxRound == null) {
        break missingId;
      }

      id = R.id.scan_line;
      ImageView scanLine = ViewBindings.findChildViewById(rootView, id);
      if (scanLine == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eight views were found; each public field is non-null from here on.
      return new ActivityScanBinding((RelativeLayout) rootView, imageShow, layoutB, layoutBottom,
          layoutMain, rxRound, scanLine, txtContent, txtTitle);
    }
    // The failed id is expanded into its full resource name for the message, e.g. a missing
    // scan_line gives one ending in id/scan_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
