package com.jk.resume.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for item_modulemanage (one section row of the module manager): its name, the
 * show switch and the drag handle, plus the edit button's click listener and visibility, which
 * the subclass applies.
 */
public abstract class ItemModulemanageBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final Switch showSwitch;

  @NonNull
  public final ImageView sortBtn;

  @Bindable
  protected View.OnClickListener mEditBtnOnClick;

  @Bindable
  protected Boolean mEditBtnVisibility;

  protected ItemModulemanageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, Switch showSwitch, ImageView sortBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.showSwitch = showSwitch;
    this.sortBtn = sortBtn;
  }

  public abstract void setEditBtnOnClick(@Nullable View.OnClickListener editBtnOnClick);

  /** true hides the edit button. */
  public abstract void setEditBtnVisibility(@Nullable Boolean editBtnVisibility);
}
