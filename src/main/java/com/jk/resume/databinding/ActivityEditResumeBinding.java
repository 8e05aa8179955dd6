/*
 * Holds typed references to the views of the activity_edit_resume layout, whose root is a
 * CoordinatorLayout. A caller gets an instance either by inflating the layout through one of the
 * two inflate methods or by passing an already inflated root to bind, and both paths end in bind.
 * bind looks up each required view by id and builds one binding whose fields never change
 * afterwards. If any view is missing, bind throws instead of returning a partial binding. The
 * rootContent field and getRoot both give the same root object.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jk.resume.R;
import com.jk.resume.views.NoScrollViewPager;
import com.lihang.ShadowLayout;

/**
 * Every public field is final and non-null once construction succeeds, so callers can use the
 * views directly without null checks.
 */
public final class ActivityEditResumeBinding implements ViewBinding {
  /**
   * The root of the inflated tree; getRoot returns it, and bind also stores the same object in
   * rootContent.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final LinearLayout btChangeModule;

  @NonNull
  public final TextView btExport;

  @NonNull
  public final Button btSavePdf;

  @NonNull
  public final Button btSavePicture;

  @NonNull
  public final LinearLayout clToolBar;

  @NonNull
  public final Button editColor;

  @NonNull
  public final Button editCover;

  @NonNull
  public final Button editFont;

  @NonNull
  public final Button editLetter;

  @NonNull
  public final WebView editResumeWebview;

  @NonNull
  public final View editResumeWhite;

  /**
   * Typed as the app's own NoScrollViewPager, so callers get that class's methods without a cast.
   */
  @NonNull
  public final NoScrollViewPager fragmentContent;

  @NonNull
  public final LinearLayout guideGroup;

  @NonNull
  public final LottieAnimationView ivEditInformation;

  @NonNull
  public final LinearLayout llEditBar;

  @NonNull
  public final ShadowLayout llToolBarShadow;

  @NonNull
  public final LinearLayout llToolSave;

  @NonNull
  public final View partition1;

  @NonNull
  public final View partition2;

  @NonNull
  public final View partition3;

  /**
   * Not looked up by id: bind fills this with the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout rootContent;

  @NonNull
  public final ConstraintLayout titleMould;

  /**
   * Private so that instances come only from bind, which first confirms that each argument was
   * found in the tree.
   */
  private ActivityEditResumeBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView btBack,
      @NonNull LinearLayout btChangeModule, @NonNull TextView btExport,
      @NonNull Button btSavePdf, @NonNull Button btSavePicture, @NonNull LinearLayout clToolBar,
      @NonNull Button editColor, @NonNull Button editCover, @NonNull Button editFont,
      @NonNull Button editLetter, @NonNull WebView editResumeWebview,
      @NonNull View editResumeWhite, @NonNull NoScrollViewPager fragmentContent,
      @NonNull LinearLayout guideGroup, @NonNull LottieAnimationView ivEditInformation,
      @NonNull LinearLayout llEditBar, @NonNull ShadowLayout llToolBarShadow,
      @NonNull LinearLayout llToolSave, @NonNull View partition1, @NonNull View partition2,
      @NonNull View partition3, @NonNull CoordinatorLayout rootContent,
      @NonNull ConstraintLayout titleMould) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.btChangeModule = btChangeModule;
    this.btExport = btExport;
    this.btSavePdf = btSavePdf;
    this.btSavePicture = btSavePicture;
    this.clToolBar = clToolBar;
    this.editColor = editColor;
    this.editCover = editCover;
    this.editFont = editFont;
    this.editLetter = editLetter;
    this.editResumeWebview = editResumeWebview;
    this.editResumeWhite = editResumeWhite;
    this.fragmentContent = fragmentContent;
    this.guideGroup = guideGroup;
    this.ivEditInformation = ivEditInformation;
    this.llEditBar = llEditBar;
    this.llToolBarShadow = llToolBarShadow;
    this.llToolSave = llToolSave;
    this.partition1 = partition1;
    this.partition2 = partition2;
    this.partition3 = partition3;
    this.rootContent = rootContent;
    this.titleMould = titleMould;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: the parent still supplies
    // layout params, but adding the view is done separately below so that the returned root is the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_edit_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads funnel here, so the checks in bind apply to freshly inflated views as
    // well.
    return bind(root);
  }

  @NonNull
  public static ActivityEditResumeBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last value is still readable after a break,
    // where it names the view that was not found.
    int id;
    // Any break out of this block skips the return and falls through to the exception below; only
    // a full run of all lookups reaches the constructor.
    missingId: {
      // id is set before each lookup so that, on a null result, it already holds the missing
      // view's id for the error message; this pattern repeats for every field.
      id = R.id.btBack;
      ImageView btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.btChangeModule;
      LinearLayout btChangeModule = ViewBindings.findChildViewById(rootView, id);
      if (btChangeModule == null) {
        break missingId;
      }

      id = R.id.btExport;
      TextView btExport = ViewBindings.findChildViewById(rootView, id);
      if (btExport == null) {
        break missingId;
      }

      id = R.id.bt_save_pdf;
      Button btSavePdf = ViewBindings.findChildViewById(rootView, id);
      if (btSavePdf == null) {
        break missingId;
      }

      id = R.id.bt_save_picture;
      Button btSavePicture = ViewBindings.findChildViewById(rootView, id);
      if (btSavePicture == null) {
        break missingId;
      }

      id = R.id.cl_toolBar;
      LinearLayout clToolBar = ViewBindings.findChildViewById(rootView, id);
      if (clToolBar == null) {
        break missingId;
      }

      id = R.id.edit_color;
      Button editColor = ViewBindings.findChildViewById(rootView, id);
      if (editColor == null) {
        break missingId;
      }

      id = R.id.edit_cover;
      Button editCover = ViewBindings.findChildViewById(rootView, id);
      if (editCover == null) {
        break missingId;
      }

      id = R.id.edit_font;
      Button editFont = ViewBindings.findChildViewById(rootView, id);
      if (editFont == null) {
        break missingId;
      }

      id = R.id.edit_letter;
      Button editLetter = ViewBindings.findChildViewById(rootView, id);
      if (editLetter == null) {
        break missingId;
      }

      id = R.id.edit_resume_webview;
      WebView editResumeWebview = ViewBindings.findChildViewById(rootView, id);
      if (editResumeWebview == null) {
        break missingId;
      }

      id = R.id.edit_resume_white;
      View editResumeWhite = ViewBindings.findChildViewById(rootView, id);
      if (editResumeWhite == null) {
        break missingId;
      }

      id = R.id.fragment_content;
      NoScrollViewPager fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.guide_group;
      LinearLayout guideGroup = ViewBindings.findChildViewById(rootView, id);
      if (guideGroup == null) {
        break missingId;
      }

      id = R.id.iv_edit_information;
      LottieAnimationView ivEditInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivEditInformation == null) {
        break missingId;
      }

      id = R.id.ll_edit_bar;
      LinearLayout llEditBar = ViewBindings.findChildViewById(rootView, id);
      if (llEditBar == null) {
        break missingId;
      }

      id = R.id.ll_tool_bar_shadow;
      ShadowLayout llToolBarShadow = ViewBindings.findChildViewById(rootView, id);
      if (llToolBarShadow == null) {
        break missingId;
      }

      id = R.id.ll_tool_save;
      LinearLayout llToolSave = ViewBindings.findChildViewById(rootView, id);
      if (llToolSave == null) {
        break missingId;
      }

      id = R.id.partition_1;
      View partition1 = ViewBindings.findChildViewById(rootView, id);
      if (partition1 == null) {
        break missingId;
      }

      id = R.id.partition_2;
      View partition2 = ViewBindings.findChildViewById(rootView, id);
      if (partition2 == null) {
        break missingId;
      }

      id = R.id.partition_3;
      View partition3 = ViewBindings.findChildViewById(rootView, id);
      if (partition3 == null) {
        break missingId;
      }

      // Casting the root here means a root of another type fails with a ClassCastException before
      // the remaining lookup, not with the missing-view error.
      CoordinatorLayout rootContent = (CoordinatorLayout) rootView;

      id = R.id.title_mould;
      ConstraintLayout titleMould = ViewBindings.findChildViewById(rootView, id);
      if (titleMould == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, which is what lets the constructor
      // parameters be marked NonNull.
      return new ActivityEditResumeBinding((CoordinatorLayout) rootView, btBack, btChangeModule,
          btExport, btSavePdf, btSavePicture, clToolBar, editColor, editCover, editFont,
          editLetter, editResumeWebview, editResumeWhite, fragmentContent, guideGroup,
          ivEditInformation, llEditBar, llToolBarShadow, llToolSave, partition1, partition2,
          partition3, rootContent, titleMould);
    }
    // Turns the numeric id into its resource name, so the message names the view, for example a
    // missing title_mould gives its full resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching that type also catch a layout that lacks
    // a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
