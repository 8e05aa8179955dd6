/*
 * Gives typed, non-null access to the views of the activity_vip_payment layout under a
 * CoordinatorLayout root. These are an AppBarLayout with a collapsing toolbar, a back image and a
 * title, plus a FufeiCommonPayView, a WebView, a RecyclerView and a NestedScrollView. inflate
 * builds the layout, and bind resolves nine children by id before constructing the instance. The
 * root is both the getRoot value and the rootLayout field. A missing child stops binding with a
 * NullPointerException naming its id.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jk.fufeicommon.views.FufeiCommonPayView;
import com.jk.resume.R;
import com.jk.resume.views.XCollapsingToolbarLayout;

/**
 * Use the static factory methods to inflate ActivityVipPaymentBinding
 * from inflater, parent view, or {@code View} found in an existing hierarchy.
 */
public final class ActivityVipPaymentBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed as rootLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backBt;

  @NonNull
  public final XCollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final FufeiCommonPayView payView;

  @NonNull
  public final WebView payWebView;

  /**
   * Not looked up by id, because bind assigns the root view itself here.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final RecyclerView rvFunctionIntroduce;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar tbVipwelcomeBar;

  /**
   * Private, so instances exist only after bind has resolved every child.
   */
  private ActivityVipPaymentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView backBt,
      @NonNull XCollapsingToolbarLayout collapsingToolbarLayout, @NonNull TextView ivTitle,
      @NonNull FufeiCommonPayView payView, @NonNull WebView payWebView,
      @NonNull CoordinatorLayout rootLayout, @NonNull RecyclerView rvFunctionIntroduce,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar tbVipwelcomeBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backBt = backBt;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivTitle = ivTitle;
    this.payView = payView;
    this.payWebView = payWebView;
    this.rootLayout = rootLayout;
    this.rvFunctionIntroduce = rvFunctionIntroduce;
    this.scrollView = scrollView;
    this.tbVipwelcomeBar = tbVipwelcomeBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the view is added by hand, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_vip_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and each writes id before searching. The first null breaks out
    // with id still naming that view, and later views are skipped. For example, if pay_web_view is
    // missing, the five views before it were found and rv_function_introduce is never searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backBt;
      AppCompatImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      XCollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      TextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.payView;
      FufeiCommonPayView payView = ViewBindings.findChildViewById(rootView, id);
      if (payView == null) {
        break missingId;
      }

      id = R.id.pay_web_view;
      WebView payWebView = ViewBindings.findChildViewById(rootView, id);
      if (payWebView == null) {
        break missingId;
      }

      // The root fills the rootLayout field without a lookup; this cast throws ClassCastException
      // if the inflated root is not a CoordinatorLayout.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.rv_function_introduce;
      RecyclerView rvFunctionIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (rvFunctionIntroduce == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tb_vipwelcome_bar;
      Toolbar tbVipwelcomeBar = ViewBindings.findChildViewById(rootView, id);
      if (tbVipwelcomeBar == null) {
        break missingId;
      }

      return new ActivityVipPaymentBinding((CoordinatorLayout) rootView, appBarLayout, backBt,
          collapsingToolbarLayout, ivTitle, payView, payWebView, rootLayout, rvFunctionIntroduce,
          scrollView, tbVipwelcomeBar);
    }
    // getResourceName yields a package:type/entry string, so the message identifies the missing
    // view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
