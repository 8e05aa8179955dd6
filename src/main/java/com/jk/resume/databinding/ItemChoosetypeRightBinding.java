/*
 * Holds the views of a layout whose one named child is a RecyclerView, plus a TypeStyleBean
 * variable. The constructor maps the root into two slots, the root in slot 0 and the view with id
 * list in slot 1, then marks the binding dirty. setBean stores the bean and announces the change.
 * executeBindings writes nothing to any view and only clears the flags, so callers read the group
 * back with getBean.
 */
package com.jk.resume.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jk.resume.BR;
import com.jk.resume.R;
import com.jk.resume.bean.TypeStyleBean;

/**
 * Binding for item_choosetype_right (the grid of one group's industries): the list view, and the
 * group as the bean variable, which the adapter fills the list from.
 */
public class ItemChoosetypeRightBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 1 is located by view id rather than by a binding tag, which is how mapBindings finds
    // the RecyclerView.
    sViewsWithIds.put(R.id.list, 1);
  }

  @NonNull
  public final RecyclerView list;

  @Nullable
  private TypeStyleBean mBean;

  /**
   * All bits stay set until the constructor's invalidateAll narrows them to 0x1; either way
   * hasPendingBindings reports true until executeBindings runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemChoosetypeRightBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ItemChoosetypeRightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    this.list = (RecyclerView) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  public void setBean(@Nullable TypeStyleBean bean) {
    this.mBean = bean;
    // Only observers hear of the change: no dirty bit is set and no rebind is requested.
    notifyPropertyChanged(BR.bean);
  }

  @Nullable
  public TypeStyleBean getBean() {
    return mBean;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    if (BR.bean == variableId) {
      setBean((TypeStyleBean) variable);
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
