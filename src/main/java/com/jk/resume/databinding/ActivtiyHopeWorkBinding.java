/*
 * Binds the views of R.layout.activtiy_hope_work: four form rows held as nested bindings, an
 * auto-save tip, a save-button sub-layout, and a TitleBar stored as hopeWorkBack. Inflating
 * produces the tree and passes it to bind. bind resolves the seven ids in field order and throws
 * NullPointerException naming the first one it cannot find under the root. All fields are final
 * and set only by the private constructor, after every lookup succeeds.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.jk.resume.R;

public final class ActivtiyHopeWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * dutyTimeLayout and hopeSalaryLayout share CommonSelectTvLayoutBinding, while hopeCareerLayout
   * and hopeCityLayout share CommonEditextLayoutBinding, so each pair exposes identical inner
   * field names.
   */
  @NonNull
  public final CommonSelectTvLayoutBinding dutyTimeLayout;

  @NonNull
  public final CommonEditextLayoutBinding hopeCareerLayout;

  @NonNull
  public final CommonEditextLayoutBinding hopeCityLayout;

  @NonNull
  public final CommonSelectTvLayoutBinding hopeSalaryLayout;

  @NonNull
  public final CommonAutoSaveTipBinding hopeWorkAutoSaveTip;

  /**
   * Although it sits among the nested bindings, this field holds a TitleBar widget, not a binding,
   * and callers use it directly.
   */
  @NonNull
  public final TitleBar hopeWorkBack;

  @NonNull
  public final CommonSaveButtonLayoutBinding saveLayout;

  private ActivtiyHopeWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonSelectTvLayoutBinding dutyTimeLayout,
      @NonNull CommonEditextLayoutBinding hopeCareerLayout,
      @NonNull CommonEditextLayoutBinding hopeCityLayout,
      @NonNull CommonSelectTvLayoutBinding hopeSalaryLayout,
      @NonNull CommonAutoSaveTipBinding hopeWorkAutoSaveTip, @NonNull TitleBar hopeWorkBack,
      @NonNull CommonSaveButtonLayoutBinding saveLayout) {
    this.rootView = rootView;
    this.dutyTimeLayout = dutyTimeLayout;
    this.hopeCareerLayout = hopeCareerLayout;
    this.hopeCityLayout = hopeCityLayout;
    this.hopeSalaryLayout = hopeSalaryLayout;
    this.hopeWorkAutoSaveTip = hopeWorkAutoSaveTip;
    this.hopeWorkBack = hopeWorkBack;
    this.saveLayout = saveLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtiyHopeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root receives no LayoutParams until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtiyHopeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent, if given, only shapes the root's
    // layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activtiy_hope_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtiyHopeWorkBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this block on null, so reaching the return means all seven ids
    // were found.
    missingId: {
      id = R.id.duty_time_layout;
      View dutyTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dutyTimeLayout == null) {
        break missingId;
      }
      CommonSelectTvLayoutBinding binding_dutyTimeLayout = CommonSelectTvLayoutBinding.bind(dutyTimeLayout);

      id = R.id.hope_career_layout;
      View hopeCareerLayout = ViewBindings.findChildViewById(rootView, id);
      if (hopeCareerLayout == null) {
        break missingId;
      }
      CommonEditextLayoutBinding binding_hopeCareerLayout = CommonEditextLayoutBinding.bind(hopeCareerLayout);

      id = R.id.hope_city_layout;
      View hopeCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (hopeCityLayout == null) {
        break missingId;
      }
      CommonEditextLayoutBinding binding_hopeCityLayout = CommonEditextLayoutBinding.bind(hopeCityLayout);

      id = R.id.hope_salary_layout;
      View hopeSalaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (hopeSalaryLayout == null) {
        break missingId;
      }
      CommonSelectTvLayoutBinding binding_hopeSalaryLayout = CommonSelectTvLayoutBinding.bind(hopeSalaryLayout);

      id = R.id.hope_work_auto_save_tip;
      View hopeWorkAutoSaveTip = ViewBindings.findChildViewById(rootView, id);
      if (hopeWorkAutoSaveTip == null) {
        break missingId;
      }
      CommonAutoSaveTipBinding binding_hopeWorkAutoSaveTip = CommonAutoSaveTipBinding.bind(hopeWorkAutoSaveTip);

      id = R.id.hope_work_back;
      // No nested bind follows this lookup, unlike the other rows, because the field holds the
      // TitleBar itself.
      TitleBar hopeWorkBack = ViewBindings.findChildViewById(rootView, id);
      if (hopeWorkBack == null) {
        break missingId;
      }

      id = R.id.save_layout;
      View saveLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }
      // This nested bind is the last check, so its own failures surface only when every earlier id
      // was found.
      CommonSaveButtonLayoutBinding binding_saveLayout = CommonSaveButtonLayoutBinding.bind(saveLayout);

      return new ActivtiyHopeWorkBinding((ConstraintLayout) rootView, binding_dutyTimeLayout,
          binding_hopeCareerLayout, binding_hopeCityLayout, binding_hopeSalaryLayout,
          binding_hopeWorkAutoSaveTip, hopeWorkBack, binding_saveLayout);
    }
    // id still holds the value set just before the failed lookup, and getResourceName gives the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
