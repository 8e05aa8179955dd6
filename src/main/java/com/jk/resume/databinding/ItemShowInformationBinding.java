/*
 * Binds the item_show_information layout, a LinearLayout root with seventeen required child views:
 * layouts, a FlexboxLayout, a RecyclerView, an image, text views and a plain View. Both inflate
 * overloads end in bind, which looks up the children one by one in a fixed order. bind keeps the
 * ID being sought in a local so that the first absent child can be named in the exception. A
 * binding is built only once all seventeen lookups succeed, so each public field is non-null from
 * construction on and is never reassigned.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.jk.resume.R;

public final class ItemShowInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout basicInformationLayout;

  @NonNull
  public final FlexboxLayout flowLayout;

  @NonNull
  public final ImageView ivShowSelectImage;

  @NonNull
  public final LinearLayout mouldInformationLayout;

  @NonNull
  public final ConstraintLayout mouldTitle;

  @NonNull
  public final TextView personalInformation;

  /**
   * The RecyclerView is only located here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvInformation;

  @NonNull
  public final LinearLayout singleInformationLayout;

  @NonNull
  public final TextView tvCareerItem;

  @NonNull
  public final TextView tvEditMouldName;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSelectImage;

  @NonNull
  public final TextView tvSingleItem;

  /**
   * Typed as a plain View, so a view of any class in the layout with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewLeaveBlank;

  /**
   * Private. bind calls it with the views in parameter order, and that positional call has to be
   * kept in step whenever a view is added or removed.
   */
  private ItemShowInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout basicInformationLayout, @NonNull FlexboxLayout flowLayout,
      @NonNull ImageView ivShowSelectImage, @NonNull LinearLayout mouldInformationLayout,
      @NonNull ConstraintLayout mouldTitle, @NonNull TextView personalInformation,
      @NonNull RecyclerView rvInformation, @NonNull LinearLayout singleInformationLayout,
      @NonNull TextView tvCareerItem, @NonNull TextView tvEditMouldName, @NonNull TextView tvEmail,
      @NonNull TextView tvItemTitle, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvSelectImage, @NonNull TextView tvSingleItem,
      @NonNull View viewLeaveBlank) {
    this.rootView = rootView;
    this.basicInformationLayout = basicInformationLayout;
    this.flowLayout = flowLayout;
    this.ivShowSelectImage = ivShowSelectImage;
    this.mouldInformationLayout = mouldInformationLayout;
    this.mouldTitle = mouldTitle;
    this.personalInformation = personalInformation;
    this.rvInformation = rvInformation;
    this.singleInformationLayout = singleInformationLayout;
    this.tvCareerItem = tvCareerItem;
    this.tvEditMouldName = tvEditMouldName;
    this.tvEmail = tvEmail;
    this.tvItemTitle = tvItemTitle;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSelectImage = tvSelectImage;
    this.tvSingleItem = tvSingleItem;
    this.viewLeaveBlank = viewLeaveBlank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and no attach, so the root gets no layout parameters from
   * a parent.
   */
  @NonNull
  public static ItemShowInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the inflated root itself. When
    // attachToParent is true, addView then adds the root, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_show_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
     
    return bind(root);
  }

  /**
   * A missing child stops the search at that point, so only the first absent ID in this order is
   * reported, even if several views are missing.
   */
  @NonNull
  public static ItemShowInformationBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the break below report the right view; if the
      // assignment came after the lookup, the message would name the previous ID.
      id = R.id.basic_information_layout;
      ConstraintLayout basicInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (basicInformationLayout == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      // If the layout gives this ID to a view of another type, the generic result fails with
      // ClassCastException here instead of reaching the null check.
      FlexboxLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.iv_show_select_image;
      ImageView ivShowSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (ivShowSelectImage == null) {
        break missingId;
      }

      id = R.id.mould_information_layout;
      LinearLayout mouldInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (mouldInformationLayout == null) {
        break missingId;
      }

      id = R.id.mould_title;
      ConstraintLayout mouldTitle = ViewBindings.findChildViewById(rootView, id);
      if (mouldTitle == null) {
        break missingId;
      }

      id = R.id.personal_information;
      TextView personalInformation = ViewBindings.findChildViewById(rootView, id);
      if (personalInformation == null) {
        break missingId;
      }

      id = R.id.rv_information;
      RecyclerView rvInformation = ViewBindings.findChildViewById(rootView, id);
      if (rvInformation == null) {
        break missingId;
      }

      id = R.id.single_information_layout;
      LinearLayout singleInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleInformationLayout == null) {
        break missingId;
      }

      id = R.id.tv_career_item;
      TextView tvCareerItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCareerItem == null) {
        break missingId;
      }

      id = R.id.tv_edit_mould_name;
      TextView tvEditMouldName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditMouldName == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_select_image;
      TextView tvSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectImage == null) {
        break missingId;
      }

      id = R.id.tv_single_item;
      TextView tvSingleItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleItem == null) {
        break missingId;
      }

      id = R.id.view_leave_blank;
      View viewLeaveBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewLeaveBlank == null) {
        break missingId;
      }

      // Reached only after all seventeen checks pass. The cast throws ClassCastException when the
      // layout's root is not a LinearLayout.
      return new ItemShowInformationBinding((LinearLayout) rootView, basicInformationLayout,
          flowLayout, ivShowSelectImage, mouldInformationLayout, mouldTitle, personalInformation,
          rvInformation, singleInformationLayout, tvCareerItem, tvEditMouldName, tvEmail,
          tvItemTitle, tvName, tvPhone, tvSelectImage, tvSingleItem, viewLeaveBlank);
    }
    // For example, if tv_email is absent while every view before it is found, id still holds
    // R.id.tv_email and the message ends with its resource name in package:id/tv_email form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
