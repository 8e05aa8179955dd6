/*
 * Binds the activity_main layout, a LinearLayout root with a NoScrollViewPager and a
 * BottomNavigationView, to typed fields. Callers inflate it or bind an existing root; both paths
 * run bind, which requires the pager and the navigation view and throws if either is missing. The
 * root itself is exposed twice, through getRoot and through content.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jk.resume.R;
import com.jk.resume.views.NoScrollViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field name kept as the layout id VpHome, so it starts with a capital letter, unlike the other
   * fields.
   */
  @NonNull
  public final NoScrollViewPager VpHome;

  /**
   * Holds the root itself, not a child found by id, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull NoScrollViewPager VpHome,
      @NonNull LinearLayout content, @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.VpHome = VpHome;
    this.content = content;
    this.navView = navView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.VpHome;
      NoScrollViewPager VpHome = ViewBindings.findChildViewById(rootView, id);
      if (VpHome == null) {
        break missingId;
      }

      // Taken by casting the root, with no lookup or null check, so this step can only fail with a
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, so the binding never holds a null view.
      return new ActivityMainBinding((LinearLayout) rootView, VpHome, content, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
