/*
 * Binds the job-search container layout: a LinearLayoutCompat root holding a TabLayout, an
 * AppCompatTextView and a ViewPager, all required. Both inflate overloads lead to bind, which
 * looks the three up in a fixed order. bind builds the binding only when all three exist;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jk.resume.R;

public final class FragmentJobSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tbMyResume;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that only bind, after checking every lookup, can create an instance; all three
   * public fields are therefore non-null.
   */
  private FragmentJobSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tbMyResume,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tbMyResume = tbMyResume;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflated root as the return value, so bind works on this layout and
    // not on parent. When attachToParent is true, addView below is called on parent, which must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_job_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id and reports it below.
    int id;
    missingId: {
      // Checked in the order tab_layout, tb_myResume, view_pager; if both tab_layout and
      // view_pager are missing, only tab_layout is reported.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tb_myResume;
      AppCompatTextView tbMyResume = ViewBindings.findChildViewById(rootView, id);
      if (tbMyResume == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The LinearLayoutCompat cast runs last and throws ClassCastException for any other root
      // type.
      return new FragmentJobSearchBinding((LinearLayoutCompat) rootView, tabLayout, tbMyResume,
          viewPager);
    }
    // id still names the failed lookup; for example, a missing view_pager gives
    // com.jk.resume:id/view_pager in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
