/*
 * Wraps the item_question layout, whose root is a LinearLayoutCompat, and holds its two text views
 * as final fields. Instances come only from bind, which is reached directly or through either
 * inflate overload. The inflate overloads first inflate the layout and can attach it to a parent.
 * bind looks up each required child by ID and throws an exception naming the first one that is
 * absent.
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

import com.jk.resume.R;

public final class ItemQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvQuestionAnswer;

  /**
   * Private, so every instance comes from bind, which has already checked that both views are
   * non-null.
   */
  private ItemQuestionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvQuestion, @NonNull AppCompatTextView tvQuestionAnswer) {
    this.rootView = rootView;
    this.tvQuestion = tvQuestion;
    this.tvQuestionAnswer = tvQuestionAnswer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout parameters, but it returns
    // the inflated root rather than the parent, so root can be handed to bind.
    View root = inflater.inflate(R.layout.item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
     
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.tv_question;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question_answer;
      AppCompatTextView tvQuestionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionAnswer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new ItemQuestionBinding((LinearLayoutCompat) rootView, tvQuestion, tvQuestionAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
