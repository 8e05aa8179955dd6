/*
 * Binds R.layout.common_tip_content_show: a LinearLayout with an AppCompatImageView, a MyText
 * content view and a TextView title. inflate creates and optionally attaches the tree before
 * delegating to bind. bind resolves the three children in order and either returns a binding
 * holding all of them or throws, naming the first ID not found.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.resume.R;
import com.jk.resume.views.MyText;

public final class CommonTipContentShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btContentQuestion;

  @NonNull
  public final MyText tvCommonHeadContent;

  @NonNull
  public final TextView tvCommonHeadTitle;

  private CommonTipContentShowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btContentQuestion, @NonNull MyText tvCommonHeadContent,
      @NonNull TextView tvCommonHeadTitle) {
    this.rootView = rootView;
    this.btContentQuestion = btContentQuestion;
    this.tvCommonHeadContent = tvCommonHeadContent;
    this.tvCommonHeadTitle = tvCommonHeadTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTipContentShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTipContentShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_tip_content_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTipContentShowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go image, content, title. Example: a layout missing only tv_common_head_title passes
    // the first two checks, then breaks with id set to tv_common_head_title, and that name ends up
    // in the exception message.
    missingId: {
      id = R.id.bt_content_question;
      AppCompatImageView btContentQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btContentQuestion == null) {
        break missingId;
      }

      id = R.id.tv_common_head_content;
      MyText tvCommonHeadContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonHeadContent == null) {
        break missingId;
      }

      id = R.id.tv_common_head_title;
      TextView tvCommonHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonHeadTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null, which is what makes the @NonNull
      // fields hold; the root cast still throws ClassCastException if the root is not a
      // LinearLayout.
      return new CommonTipContentShowBinding((LinearLayout) rootView, btContentQuestion,
          tvCommonHeadContent, tvCommonHeadTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
