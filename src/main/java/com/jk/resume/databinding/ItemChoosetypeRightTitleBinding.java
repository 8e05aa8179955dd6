/*
 * Shows a String name in the TextView held in slot 1 of the layout. setName stores the string,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 to redraw everything.
 * executeBindings takes and clears the flags under the lock, then writes the text when either bit
 * is present. A null name is passed straight through to the TextView.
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
 * Binding for item_choosetype_right_title (a group title in the right list): the name variable is
 * shown in the text view at binding slot 1.
 */
public class ItemChoosetypeRightTitleBinding extends ViewDataBinding {
  @NonNull
  private final TextView mboundView1;

  @Nullable
  private String mName;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemChoosetypeRightTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // With no id table, both slots, the root and the text view, are found through binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private ItemChoosetypeRightTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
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

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    if (BR.name == variableId) {
      setName((String) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and zeroing under one lock means a setName that arrives during the write sets a
      // fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Mask 0x3 covers the name bit 0x1 and the invalidate-all bit 0x2. After setName alone the
    // flags are 0x1, and 0x1 & 0x3 is nonzero, so the text is written.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, mName);
    }
  }
}
