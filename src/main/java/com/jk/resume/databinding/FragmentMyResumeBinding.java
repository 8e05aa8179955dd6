/*
 * Binds the my-resume layout, a LinearLayout root with a placeholder TextView, a RecyclerView and
 * a title AppCompatTextView. The root itself also fills the myResumeContent field. bind handles
 * the root specially, then looks up the three children in order, and either builds the binding or
 * throws a NullPointerException naming the first missing id.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jk.resume.R;

public final class FragmentMyResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final LinearLayout myResumeContent;

  @NonNull
  public final TextView myResumeDefault;

  @NonNull
  public final RecyclerView rvMyResume;

  @NonNull
  public final AppCompatTextView tbMyResume;

  private FragmentMyResumeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout myResumeContent, @NonNull TextView myResumeDefault,
      @NonNull RecyclerView rvMyResume, @NonNull AppCompatTextView tbMyResume) {
    this.rootView = rootView;
    this.myResumeContent = myResumeContent;
    this.myResumeDefault = myResumeDefault;
    this.rvMyResume = rvMyResume;
    this.tbMyResume = tbMyResume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyResumeBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id and reports it below.
    int id;
    missingId: {
      // The root is cast rather than looked up because findChildViewById only examines descendants
      // and would never find the root's own id. A non-LinearLayout root throws ClassCastException
      // here, before any id lookup.
      LinearLayout myResumeContent = (LinearLayout) rootView;

      // Checked in the order my_resume_default, rv_myResume, tb_myResume, so the earliest missing
      // one is reported.
      id = R.id.my_resume_default;
      TextView myResumeDefault = ViewBindings.findChildViewById(rootView, id);
      if (myResumeDefault == null) {
        break missingId;
      }

      id = R.id.rv_myResume;
      RecyclerView rvMyResume = ViewBindings.findChildViewById(rootView, id);
      if (rvMyResume == null) {
        break missingId;
      }

      id = R.id.tb_myResume;
      AppCompatTextView tbMyResume = ViewBindings.findChildViewById(rootView, id);
      if (tbMyResume == null) {
        break missingId;
      }

      // rootView is cast again, so the first two constructor arguments reference the same view.
      return new FragmentMyResumeBinding((LinearLayout) rootView, myResumeContent, myResumeDefault,
          rvMyResume, tbMyResume);
    }
    // Only the three looked-up children can reach this point; for example, a missing rv_myResume
    // is reported as com.jk.resume:id/rv_myResume.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
