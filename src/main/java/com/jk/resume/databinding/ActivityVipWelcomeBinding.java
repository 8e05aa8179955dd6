/*
 * Binds the activity_vip_welcome layout to typed fields under a CoordinatorLayout root: a
 * FufeiCommonPayView, a WebView, two RecyclerViews, a Toolbar and a back image. Either inflate
 * overload creates the layout and defers to bind, which resolves the six children by id and builds
 * the instance. The root doubles as vipWelcomeContentLayout. If any child is absent, bind throws a
 * NullPointerException naming the first absent id.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.fufeicommon.views.FufeiCommonPayView;
import com.jk.resume.R;

/**
 * Use the static factory methods to inflate ActivityVipWelcomeBinding
 * from inflater, parent view, or {@code View} found in an existing hierarchy.
 */
public final class ActivityVipWelcomeBinding implements ViewBinding {
  /**
   * Returned by getRoot and also exposed as vipWelcomeContentLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FufeiCommonPayView payView;

  @NonNull
  public final WebView payWebView;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final RecyclerView rvTequan;

  @NonNull
  public final Toolbar tbVipwelcomeBar;

  @NonNull
  public final AppCompatImageView vipWelcomeBack;

  @NonNull
  public final CoordinatorLayout vipWelcomeContentLayout;

  /**
   * Private constructor with bind as its only caller, so every field holds a view that was found.
   */
  private ActivityVipWelcomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FufeiCommonPayView payView, @NonNull WebView payWebView,
      @NonNull RecyclerView rvFunction, @NonNull RecyclerView rvTequan,
      @NonNull Toolbar tbVipwelcomeBar, @NonNull AppCompatImageView vipWelcomeBack,
      @NonNull CoordinatorLayout vipWelcomeContentLayout) {
    this.rootView = rootView;
    this.payView = payView;
    this.payWebView = payWebView;
    this.rvFunction = rvFunction;
    this.rvTequan = rvTequan;
    this.tbVipwelcomeBar = tbVipwelcomeBar;
    this.vipWelcomeBack = vipWelcomeBack;
    this.vipWelcomeContentLayout = vipWelcomeContentLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately from inflating, so a null parent combined with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.activity_vip_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipWelcomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break here leaves the missing view's id. For example, an
    // absent rv_tequan leaves id equal to R.id.rv_tequan, and the toolbar and back image are never
    // searched.
    missingId: {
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

      id = R.id.rv_function;
      RecyclerView rvFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvFunction == null) {
        break missingId;
      }

      id = R.id.rv_tequan;
      RecyclerView rvTequan = ViewBindings.findChildViewById(rootView, id);
      if (rvTequan == null) {
        break missingId;
      }

      id = R.id.tb_vipwelcome_bar;
      Toolbar tbVipwelcomeBar = ViewBindings.findChildViewById(rootView, id);
      if (tbVipwelcomeBar == null) {
        break missingId;
      }

      id = R.id.vip_welcome_back;
      AppCompatImageView vipWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (vipWelcomeBack == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, after the six children are found; a root that is
      // not a CoordinatorLayout fails this cast.
      CoordinatorLayout vipWelcomeContentLayout = (CoordinatorLayout) rootView;

      return new ActivityVipWelcomeBinding((CoordinatorLayout) rootView, payView, payWebView,
          rvFunction, rvTequan, tbVipwelcomeBar, vipWelcomeBack, vipWelcomeContentLayout);
    }
    // Reached only through a break; the resource name makes the error identify which layout id was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
