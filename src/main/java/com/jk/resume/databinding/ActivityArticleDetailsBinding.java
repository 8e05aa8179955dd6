/*
 * Connects the views of the article details screen layout to typed, non-null fields. Callers
 * either inflate the layout through one of the two inflate methods or hand an already inflated
 * root to bind. Both paths end in bind, which looks up each required child by id in a fixed order
 * and builds the binding only if all seven are present. The root must be a ConstraintLayout, since
 * bind casts it. Once built, the fields are final and getRoot returns the same root view that was
 * bound.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hjq.bar.TitleBar;
import com.jk.resume.R;

public final class ActivityArticleDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btArticleDetailBackTop;

  @NonNull
  public final AppCompatTextView btLastArticle;

  @NonNull
  public final AppCompatTextView btNextArticle;

  @NonNull
  public final LinearLayoutCompat lastArticleLayout;

  @NonNull
  public final LinearLayoutCompat nextArticleLayout;

  @NonNull
  public final TitleBar tbArticle;

  @NonNull
  public final WebView wbArticleDetails;

  private ActivityArticleDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btArticleDetailBackTop,
      @NonNull AppCompatTextView btLastArticle, @NonNull AppCompatTextView btNextArticle,
      @NonNull LinearLayoutCompat lastArticleLayout,
      @NonNull LinearLayoutCompat nextArticleLayout, @NonNull TitleBar tbArticle,
      @NonNull WebView wbArticleDetails) {
    this.rootView = rootView;
    this.btArticleDetailBackTop = btArticleDetailBackTop;
    this.btLastArticle = btLastArticle;
    this.btNextArticle = btNextArticle;
    this.lastArticleLayout = lastArticleLayout;
    this.nextArticleLayout = nextArticleLayout;
    this.tbArticle = tbArticle;
    this.wbArticleDetails = wbArticleDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, so showing it shows the same views the fields point at.
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. Passing parent still
    // lets the inflater build layout params for it, and the root is added by hand below, so bind
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_article_details, parent, false);
    // A true attachToParent needs a non-null parent, because that case reaches parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. For example, if the layout lacks bt_next_article, the first two lookups succeed, id
    // becomes R.id.bt_next_article and control jumps to the throw below.
    missingId: {
      id = R.id.bt_article_detail_back_top;
      FloatingActionButton btArticleDetailBackTop = ViewBindings.findChildViewById(rootView, id);
      if (btArticleDetailBackTop == null) {
        break missingId;
      }

      id = R.id.bt_last_article;
      AppCompatTextView btLastArticle = ViewBindings.findChildViewById(rootView, id);
      if (btLastArticle == null) {
        break missingId;
      }

      id = R.id.bt_next_article;
      AppCompatTextView btNextArticle = ViewBindings.findChildViewById(rootView, id);
      if (btNextArticle == null) {
        break missingId;
      }

      id = R.id.last_article_layout;
      LinearLayoutCompat lastArticleLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastArticleLayout == null) {
        break missingId;
      }

      id = R.id.next_article_layout;
      LinearLayoutCompat nextArticleLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextArticleLayout == null) {
        break missingId;
      }

      id = R.id.tb_article;
      TitleBar tbArticle = ViewBindings.findChildViewById(rootView, id);
      if (tbArticle == null) {
        break missingId;
      }

      id = R.id.wb_article_details;
      WebView wbArticleDetails = ViewBindings.findChildViewById(rootView, id);
      if (wbArticleDetails == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityArticleDetailsBinding((ConstraintLayout) rootView, btArticleDetailBackTop,
          btLastArticle, btNextArticle, lastArticleLayout, nextArticleLayout, tbArticle,
          wbArticleDetails);
    }
    // Turns the numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
