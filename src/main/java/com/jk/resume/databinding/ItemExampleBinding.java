/*
 * Shows an ExampleDataBean's title and content in the TextViews of slots 1 and 2, and sets a click
 * listener on the root in slot 0. The bean owns dirty bit 0x1, the listener owns 0x2, and
 * invalidateAll sets 0x4 to redraw everything. The setters store their value, raise their bit and
 * request a rebind. executeBindings takes and clears the flags under the lock and writes only the
 * views whose bit, or the 0x4 bit, is set. The bean's getters are read only at that time.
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
import com.jk.resume.bean.ExampleDataBean;

/**
 * Binding for item_example (one example text): the bean's title and content are shown in the text
 * views at binding slots 1 and 2, and the onClick variable is set on the row.
 */
public class ItemExampleBinding extends ViewDataBinding {
  @NonNull
  private final View mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @Nullable
  private ExampleDataBean mBean;

  @Nullable
  private View.OnClickListener mOnClick;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemExampleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root, the title view and the content view, all located through binding tags
    // because no id table is passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private ItemExampleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setBean(@Nullable ExampleDataBean bean) {
    this.mBean = bean;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Nullable
  public ExampleDataBean getBean() {
    return mBean;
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
    if (BR.bean == variableId) {
      setBean((ExampleDataBean) variable);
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
    // Mask 0x5 is the bean bit 0x1 plus invalidate-all 0x4. For example, setBean alone leaves
    // flags 0x1, which passes here but fails the 0x6 test below, so the listener is not set again.
    if ((dirtyFlags & 0x5L) != 0) {
      // The bean is read once into a local so both text views use the same bean. A null bean puts
      // null into both title and content.
      ExampleDataBean bean = mBean;
      TextViewBindingAdapter.setText(this.mboundView1, bean != null ? bean.getTitle() : null);
      TextViewBindingAdapter.setText(this.mboundView2, bean != null ? bean.getContent() : null);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Runs for mask 0x6, the onClick bit or invalidate-all; a null listener is passed on
      // unchanged.
      this.mboundView0.setOnClickListener(mOnClick);
    }
  }
}
