/*
 * Shows a name in the TextView of slot 1 and puts a click listener on the root view in slot 0.
 * Each variable owns one dirty bit: name has 0x1 and onClick has 0x2. invalidateAll sets 0x4 to
 * force both writes. The setters store the value, raise their bit and request a rebind.
 * executeBindings then takes and clears the flags and applies only the parts whose own bit, or the
 * 0x4 bit, is set.
 */
package com.jk.resume.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jk.resume.BR;

/**
 * Binding for item_choosetype_right_type (one industry in the grid): the name variable is shown in
 * the text view at binding slot 1, and the onClick variable is set on the row.
 */
public class ItemChoosetypeRightTypeBinding extends ViewDataBinding {
  @NonNull
  private final View mboundView0;

  @NonNull
  private final TextView mboundView1;

  @Nullable
  private String mName;

  @Nullable
  private View.OnClickListener mOnClick;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemChoosetypeRightTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private ItemChoosetypeRightTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The root is itself a bound view here, kept so that it can receive the click listener.
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setName(@Nullable String name) {
    this.mName = name;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.name);
    super.requestRebind();
  }

  @Nullable
  public String getName() {
    return mName;
  }

  public void setOnClick(@Nullable View.OnClickListener onClick) {
    this.mOnClick = onClick;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id falls to false, telling the caller that this layout has no such variable.
    if (BR.name == variableId) {
      setName((String) variable);
    } else if (BR.onClick == variableId) {
      setOnClick((View.OnClickListener) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Mask 0x5 is the name bit plus the invalidate-all bit, so a listener-only change (flags 0x2)
    // leaves the text untouched.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, mName);
    }
    // Mask 0x6 is the onClick bit plus invalidate-all. After invalidateAll (0x4), both this branch
    // and the text branch run, and a null listener is applied as it is.
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView0.setOnClickListener(mOnClick);
    }
  }
}
