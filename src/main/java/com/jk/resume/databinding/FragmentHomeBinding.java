/*
 * Binds the home screen layout: a LinearLayout root with two AppCompatTextViews, a
 * ConstraintLayout container, a RecyclerView and a ViewPager, all required. Instances come only
 * from bind, reached directly or through either inflate overload. bind either resolves all five
 * children or throws a NullPointerException with the first missing id.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jk.resume.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btTeachVideo;

  /**
   * Found by searching the whole subtree below the root, so this container need not be a direct
   * child of the root.
   */
  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final RecyclerView rvHomeTab;

  @NonNull
  public final AppCompatTextView titleHome;

  @NonNull
  public final ViewPager vpHome;

  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btTeachVideo, @NonNull ConstraintLayout consContent,
      @NonNull RecyclerView rvHomeTab, @NonNull AppCompatTextView titleHome,
      @NonNull ViewPager vpHome) {
    this.rootView = rootView;
    this.btTeachVideo = btTeachVideo;
    this.consContent = consContent;
    this.rvHomeTab = rvHomeTab;
    this.titleHome = titleHome;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root receives no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind receives the layout root, not parent; parent only shapes
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id and reports it below.
    int id;
    missingId: {
      // Order decides which id is reported when more than one is missing: bt_teach_video is
      // checked first and vp_home last.
      id = R.id.bt_teach_video;
      AppCompatTextView btTeachVideo = ViewBindings.findChildViewById(rootView, id);
      if (btTeachVideo == null) {
        break missingId;
      }

      id = R.id.cons_content;
      ConstraintLayout consContent = ViewBindings.findChildViewById(rootView, id);
      if (consContent == null) {
        break missingId;
      }

      id = R.id.rv_home_tab;
      RecyclerView rvHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeTab == null) {
        break missingId;
      }

      id = R.id.title_home;
      AppCompatTextView titleHome = ViewBindings.findChildViewById(rootView, id);
      if (titleHome == null) {
        break missingId;
      }

      id = R.id.vp_home;
      ViewPager vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five lookups succeed and throws
      // ClassCastException for a root of another type.
      return new FragmentHomeBinding((LinearLayout) rootView, btTeachVideo, consContent, rvHomeTab,
          titleHome, vpHome);
    }
    // id holds the lookup that failed; for example, an absent rv_home_tab yields a message ending
    // in com.jk.resume:id/rv_home_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
