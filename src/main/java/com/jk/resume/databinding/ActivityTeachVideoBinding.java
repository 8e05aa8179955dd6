/*
 * Binds the activity_teach_video layout, a LinearLayout root holding an included title bar and a
 * MyJzvdStd player, to typed fields. The inflate overloads build the layout and pass its root to
 * bind, which finds both children and returns an instance. A missing child ends in a
 * NullPointerException naming its id.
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

import com.jk.resume.R;
import com.jk.resume.views.MyJzvdStd;

/**
 * Use the static factory methods to inflate ActivityTeachVideoBinding
 * from inflater, parent view, or {@code View} found in an existing hierarchy.
 */
public final class ActivityTeachVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included title bar, built in bind from the view with id teach_video_title
   * instead of holding that view directly.
   */
  @NonNull
  public final CommonTitleBarBinding teachVideoTitle;

  @NonNull
  public final MyJzvdStd videoPlayer;

  private ActivityTeachVideoBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarBinding teachVideoTitle, @NonNull MyJzvdStd videoPlayer) {
    this.rootView = rootView;
    this.teachVideoTitle = teachVideoTitle;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeachVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeachVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by hand, so a null parent with
    // attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.activity_teach_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeachVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.teach_video_title;
      // Found as a plain View and wrapped only after the null check, so the nested bind is never
      // handed null.
      View teachVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (teachVideoTitle == null) {
        break missingId;
      }
      CommonTitleBarBinding binding_teachVideoTitle = CommonTitleBarBinding.bind(teachVideoTitle);

      id = R.id.video_player;
      MyJzvdStd videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ActivityTeachVideoBinding((LinearLayout) rootView, binding_teachVideoTitle,
          videoPlayer);
    }
    // The id left by the last assignment before the break names the missing view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
