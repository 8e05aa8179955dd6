/*
 * Binds the personal-information screen layout and gives typed access to its input fields, labels,
 * help icons, photo area, title bar and save button. Either inflate overload builds the view tree
 * and passes it to bind. bind finds every required child by ID as the expected view type and
 * stores them all through the private constructor. personalAutoSaveTip is the only child found as
 * a plain View and wrapped in its own nested binding. The instance only holds references, and an
 * absent child stops binding with an exception naming that ID.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.jk.resume.R;
import com.jk.resume.views.ClearEditText;
import com.jk.resume.views.MyText;

public final class ActivityPersonalInformationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given view to
   * ConstraintLayout, so the layout root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View aboveSaveButtonView;

  /**
   * The four fields ending in Question are AppCompatImageView, while btPersonalIntroductionExample
   * is a plain ImageView; each type matches what bind requests for that ID.
   */
  @NonNull
  public final AppCompatImageView btHeightQuestion;

  @NonNull
  public final AppCompatImageView btMailboxQuestion;

  @NonNull
  public final AppCompatImageView btNationQuestion;

  @NonNull
  public final Button btPersonalInformationSave;

  @NonNull
  public final ImageView btPersonalIntroductionExample;

  @NonNull
  public final AppCompatImageView btWeightQuestion;

  /**
   * Field names follow the layout IDs, not the widget kind: edWeight and tvHeight both hold
   * ClearEditText inputs, while the other tv fields hold TextView or MyText.
   */
  @NonNull
  public final ClearEditText edWeight;

  @NonNull
  public final ClearEditText etCurrentCity;

  @NonNull
  public final ClearEditText etEmail;

  /**
   * Two pairs of inputs (etField1 with etFieldContent1, and etField2 with etFieldContent2) sit
   * alongside the matching tvField text views declared further down.
   */
  @NonNull
  public final ClearEditText etField1;

  @NonNull
  public final ClearEditText etField2;

  @NonNull
  public final ClearEditText etFieldContent1;

  @NonNull
  public final ClearEditText etFieldContent2;

  @NonNull
  public final ClearEditText etHometown;

  @NonNull
  public final ClearEditText etNationality;

  @NonNull
  public final ClearEditText etPersonName;

  @NonNull
  public final ClearEditText etPersonalProfile;

  @NonNull
  public final ClearEditText etPhoneNumber;

  @NonNull
  public final ClearEditText etWeChatNumber;

  /**
   * The only field holding a nested binding rather than a view; its inner widgets are reached
   * through that binding's fields.
   */
  @NonNull
  public final CommonAutoSaveTipBinding personalAutoSaveTip;

  /**
   * Typed as the com.hjq.bar TitleBar, so that widget's own API can be used directly without
   * casting.
   */
  @NonNull
  public final TitleBar personalInformationActivityBack;

  @NonNull
  public final TextView personalProfileTitle;

  @NonNull
  public final ImageView personalSelectImage;

  /**
   * A ConstraintLayout nested inside the root and separate from rootView; bind finds it by ID like
   * any other child.
   */
  @NonNull
  public final ConstraintLayout photoLayout;

  @NonNull
  public final TextView pullPhoto;

  /**
   * Six fields use the MyText type, and bind requests that type for their IDs, so the layout must
   * declare them as MyText or a subclass.
   */
  @NonNull
  public final MyText tvAge;

  @NonNull
  public final TextView tvCm;

  @NonNull
  public final TextView tvField1;

  @NonNull
  public final TextView tvField2;

  @NonNull
  public final TextView tvFieldContent1;

  @NonNull
  public final TextView tvFieldContent2;

  @NonNull
  public final ClearEditText tvHeight;

  @NonNull
  public final TextView tvHeightTitle;

  @NonNull
  public final MyText tvHighestEducation;

  @NonNull
  public final TextView tvKg;

  @NonNull
  public final MyText tvMaritalStatus;

  @NonNull
  public final TextView tvPersonalSelectImage;

  @NonNull
  public final MyText tvPoliticalStatus;

  @NonNull
  public final MyText tvSexSelect;

  @NonNull
  public final TextView tvWeightTitle;

  @NonNull
  public final MyText tvWorkAge;

  /**
   * Private, so an instance comes only from bind after all 42 child lookups succeed; each argument
   * is stored in a final field of the same name.
   */
  private ActivityPersonalInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View aboveSaveButtonView, @NonNull AppCompatImageView btHeightQuestion,
      @NonNull AppCompatImageView btMailboxQuestion, @NonNull AppCompatImageView btNationQuestion,
      @NonNull Button btPersonalInformationSave,
      @NonNull ImageView btPersonalIntroductionExample,
      @NonNull AppCompatImageView btWeightQuestion, @NonNull ClearEditText edWeight,
      @NonNull ClearEditText etCurrentCity, @NonNull ClearEditText etEmail,
      @NonNull ClearEditText etField1, @NonNull ClearEditText etField2,
      @NonNull ClearEditText etFieldContent1, @NonNull ClearEditText etFieldContent2,
      @NonNull ClearEditText etHometown, @NonNull ClearEditText etNationality,
      @NonNull ClearEditText etPersonName, @NonNull ClearEditText etPersonalProfile,
      @NonNull ClearEditText etPhoneNumber, @NonNull ClearEditText etWeChatNumber,
      @NonNull CommonAutoSaveTipBinding personalAutoSaveTip,
      @NonNull TitleBar personalInformationActivityBack, @NonNull TextView personalProfileTitle,
      @NonNull ImageView personalSelectImage, @NonNull ConstraintLayout photoLayout,
      @NonNull TextView pullPhoto, @NonNull MyText tvAge, @NonNull TextView tvCm,
      @NonNull TextView tvField1, @NonNull TextView tvField2, @NonNull TextView tvFieldContent1,
      @NonNull TextView tvFieldContent2, @NonNull ClearEditText tvHeight,
      @NonNull TextView tvHeightTitle, @NonNull MyText tvHighestEducation, @NonNull TextView tvKg,
      @NonNull MyText tvMaritalStatus, @NonNull TextView tvPersonalSelectImage,
      @NonNull MyText tvPoliticalStatus, @NonNull MyText tvSexSelect,
      @NonNull TextView tvWeightTitle, @NonNull MyText tvWorkAge) {
    this.rootView = rootView;
    this.aboveSaveButtonView = aboveSaveButtonView;
    this.btHeightQuestion = btHeightQuestion;
    this.btMailboxQuestion = btMailboxQuestion;
    this.btNationQuestion = btNationQuestion;
    this.btPersonalInformationSave = btPersonalInformationSave;
    this.btPersonalIntroductionExample = btPersonalIntroductionExample;
    this.btWeightQuestion = btWeightQuestion;
    this.edWeight = edWeight;
    this.etCurrentCity = etCurrentCity;
    this.etEmail = etEmail;
    this.etField1 = etField1;
    this.etField2 = etField2;
    this.etFieldContent1 = etFieldContent1;
    this.etFieldContent2 = etFieldContent2;
    this.etHometown = etHometown;
    this.etNationality = etNationality;
    this.etPersonName = etPersonName;
    this.etPersonalProfile = etPersonalProfile;
    this.etPhoneNumber = etPhoneNumber;
    this.etWeChatNumber = etWeChatNumber;
    this.personalAutoSaveTip = personalAutoSaveTip;
    this.personalInformationActivityBack = personalInformationActivityBack;
    this.personalProfileTitle = personalProfileTitle;
    this.personalSelectImage = personalSelectImage;
    this.photoLayout = photoLayout;
    this.pullPhoto = pullPhoto;
    this.tvAge = tvAge;
    this.tvCm = tvCm;
    this.tvField1 = tvField1;
    this.tvField2 = tvField2;
    this.tvFieldContent1 = tvFieldContent1;
    this.tvFieldContent2 = tvFieldContent2;
    this.tvHeight = tvHeight;
    this.tvHeightTitle = tvHeightTitle;
    this.tvHighestEducation = tvHighestEducation;
    this.tvKg = tvKg;
    this.tvMaritalStatus = tvMaritalStatus;
    this.tvPersonalSelectImage = tvPersonalSelectImage;
    this.tvPoliticalStatus = tvPoliticalStatus;
    this.tvSexSelect = tvSexSelect;
    this.tvWeightTitle = tvWeightTitle;
    this.tvWorkAge = tvWorkAge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and must be
    // added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the parent only shapes layout params; when attachToParent is
    // true the root is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_personal_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does every lookup, so a layout that lacks any required ID fails right here after
    // inflation.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInformationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of this block to the error below.
    int id;
    // Lookups follow the alphabetical order of the IDs; since id is overwritten before each one,
    // the error names the first missing ID in that order even when several are missing.
    missingId: {
      id = R.id.above_save_button_view;
      // findChildViewById searches the views beneath rootView and returns null when no child
      // carries the ID.
      View aboveSaveButtonView = ViewBindings.findChildViewById(rootView, id);
      if (aboveSaveButtonView == null) {
        break missingId;
      }

      id = R.id.bt_height_question;
      // The lookup is generic and casts to the declared type, so a view of another class under
      // this ID throws ClassCastException instead of reaching the missing-ID error.
      AppCompatImageView btHeightQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btHeightQuestion == null) {
        break missingId;
      }

      id = R.id.bt_mailbox_question;
      AppCompatImageView btMailboxQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btMailboxQuestion == null) {
        break missingId;
      }

      id = R.id.bt_nation_question;
      AppCompatImageView btNationQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btNationQuestion == null) {
        break missingId;
      }

      id = R.id.bt_personal_information_save;
      Button btPersonalInformationSave = ViewBindings.findChildViewById(rootView, id);
      if (btPersonalInformationSave == null) {
        break missingId;
      }

      id = R.id.bt_personal_introduction_example;
      ImageView btPersonalIntroductionExample = ViewBindings.findChildViewById(rootView, id);
      if (btPersonalIntroductionExample == null) {
        break missingId;
      }

      id = R.id.bt_weight_question;
      AppCompatImageView btWeightQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btWeightQuestion == null) {
        break missingId;
      }

      id = R.id.ed_weight;
      // The ed_ prefix places this ID between the bt_ and et_ IDs in the lookup order.
      ClearEditText edWeight = ViewBindings.findChildViewById(rootView, id);
      if (edWeight == null) {
        break missingId;
      }

      id = R.id.et_current_city;
      ClearEditText etCurrentCity = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentCity == null) {
        break missingId;
      }

      id = R.id.et_email;
      ClearEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_field_1;
      ClearEditText etField1 = ViewBindings.findChildViewById(rootView, id);
      if (etField1 == null) {
        break missingId;
      }

      id = R.id.et_field_2;
      ClearEditText etField2 = ViewBindings.findChildViewById(rootView, id);
      if (etField2 == null) {
        break missingId;
      }

      id = R.id.et_field_content_1;
      ClearEditText etFieldContent1 = ViewBindings.findChildViewById(rootView, id);
      if (etFieldContent1 == null) {
        break missingId;
      }

      id = R.id.et_field_content_2;
      ClearEditText etFieldContent2 = ViewBindings.findChildViewById(rootView, id);
      if (etFieldContent2 == null) {
        break missingId;
      }

      id = R.id.et_hometown;
      ClearEditText etHometown = ViewBindings.findChildViewById(rootView, id);
      if (etHometown == null) {
        break missingId;
      }

      id = R.id.et_nationality;
      ClearEditText etNationality = ViewBindings.findChildViewById(rootView, id);
      if (etNationality == null) {
        break missingId;
      }

      id = R.id.et_person_name;
      ClearEditText etPersonName = ViewBindings.findChildViewById(rootView, id);
      if (etPersonName == null) {
        break missingId;
      }

      id = R.id.et_personal_profile;
      ClearEditText etPersonalProfile = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalProfile == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      ClearEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_we_chat_number;
      ClearEditText etWeChatNumber = ViewBindings.findChildViewById(rootView, id);
      if (etWeChatNumber == null) {
        break missingId;
      }

      id = R.id.personal_auto_save_tip;
      // Found as a plain View and then wrapped by CommonAutoSaveTipBinding.bind; the resulting
      // binding, not this view, is what the field stores.
      View personalAutoSaveTip = ViewBindings.findChildViewById(rootView, id);
      if (personalAutoSaveTip == null) {
        break missingId;
      }
      CommonAutoSaveTipBinding binding_personalAutoSaveTip = CommonAutoSaveTipBinding.bind(personalAutoSaveTip);

      id = R.id.personal_information_activity_back;
      // Requesting TitleBar means the layout must use that class, or a subclass, for this ID.
      TitleBar personalInformationActivityBack = ViewBindings.findChildViewById(rootView, id);
      if (personalInformationActivityBack == null) {
        break missingId;
      }

      id = R.id.personal_profile_title;
      TextView personalProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalProfileTitle == null) {
        break missingId;
      }

      id = R.id.personal_select_image;
      ImageView personalSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (personalSelectImage == null) {
        break missingId;
      }

      id = R.id.photo_layout;
      // Found by ID as a nested ConstraintLayout, unlike rootView, which is cast directly when the
      // instance is built.
      ConstraintLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.pull_photo;
      TextView pullPhoto = ViewBindings.findChildViewById(rootView, id);
      if (pullPhoto == null) {
        break missingId;
      }

      id = R.id.tv_age;
      MyText tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_cm;
      TextView tvCm = ViewBindings.findChildViewById(rootView, id);
      if (tvCm == null) {
        break missingId;
      }

      id = R.id.tv_field_1;
      TextView tvField1 = ViewBindings.findChildViewById(rootView, id);
      if (tvField1 == null) {
        break missingId;
      }

      id = R.id.tv_field_2;
      TextView tvField2 = ViewBindings.findChildViewById(rootView, id);
      if (tvField2 == null) {
        break missingId;
      }

      id = R.id.tv_field_content_1;
      TextView tvFieldContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldContent1 == null) {
        break missingId;
      }

      id = R.id.tv_field_content_2;
      TextView tvFieldContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldContent2 == null) {
        break missingId;
      }

      id = R.id.tv_height;
      // Requested as ClearEditText despite its tv_ prefix, so tv_height must be declared as that
      // type in the layout.
      ClearEditText tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_height_title;
      TextView tvHeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_highest_education;
      MyText tvHighestEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestEducation == null) {
        break missingId;
      }

      id = R.id.tv_kg;
      TextView tvKg = ViewBindings.findChildViewById(rootView, id);
      if (tvKg == null) {
        break missingId;
      }

      id = R.id.tv_marital_status;
      MyText tvMaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMaritalStatus == null) {
        break missingId;
      }

      id = R.id.tv_personal_select_image;
      TextView tvPersonalSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalSelectImage == null) {
        break missingId;
      }

      id = R.id.tv_political_status;
      MyText tvPoliticalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPoliticalStatus == null) {
        break missingId;
      }

      id = R.id.tv_sex_select;
      MyText tvSexSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSexSelect == null) {
        break missingId;
      }

      id = R.id.tv_weight_title;
      TextView tvWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_age;
      // Last of the 42 lookups; passing this check means every required child was found.
      MyText tvWorkAge = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkAge == null) {
        break missingId;
      }

      // Built only after every lookup succeeds; the cast throws ClassCastException if the passed
      // root is not a ConstraintLayout, and the argument order must match the constructor's
      // parameter list.
      return new ActivityPersonalInformationBinding((ConstraintLayout) rootView,
          aboveSaveButtonView, btHeightQuestion, btMailboxQuestion, btNationQuestion,
          btPersonalInformationSave, btPersonalIntroductionExample, btWeightQuestion, edWeight,
          etCurrentCity, etEmail, etField1, etField2, etFieldContent1, etFieldContent2, etHometown,
          etNationality, etPersonName, etPersonalProfile, etPhoneNumber, etWeChatNumber,
          binding_personalAutoSaveTip, personalInformationActivityBack, personalProfileTitle,
          personalSelectImage, photoLayout, pullPhoto, tvAge, tvCm, tvField1, tvField2,
          tvFieldContent1, tvFieldContent2, tvHeight, tvHeightTitle, tvHighestEducation, tvKg,
          tvMaritalStatus, tvPersonalSelectImage, tvPoliticalStatus, tvSexSelect, tvWeightTitle,
          tvWorkAge);
    }
    // Converts the numeric ID of the first missing view into its resource name so the message
    // identifies it by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view with NullPointerException, so code that calls bind and wants to
    // handle an incomplete layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
