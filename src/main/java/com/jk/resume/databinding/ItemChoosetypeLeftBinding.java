/*
 * Data binding for one row of the left list. The constructor takes the views out of the inflated
 * tree, and setOnClick marks a dirty bit and requests a rebind; executeBindings later sets the
 * listener on the row. In mDirtyFlags, bit 0x1 stands for a new onClick and 0x2 for invalidateAll.
 */
package com.jk.resume.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jk.resume.BR;
import com.jk.resume.R;

/**
 * Binding for item_choosetype_left (one industry class in the left list): the row layout, its
 * chosen marker and name, and the onClick variable set on the row.
 */
public class ItemChoosetypeLeftBinding extends ViewDataBinding {
  /**
   * Maps ids of views without binding expressions to their slots in the bindings array. Slot 0 is
   * the root layout, so img and name take slots 1 and 2.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.img, 1);
    sViewsWithIds.put(R.id.name, 2);
  }

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @Nullable
  private View.OnClickListener mOnClick;

  /**
   * Starts with every bit set, so a binding is pending from construction; invalidateAll in the
   * constructor then narrows it to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemChoosetypeLeftBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the size of the bindings array: the root layout, img and name.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemChoosetypeLeftBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.layout = (LinearLayout) bindings[0];
    // Clears the lookup tag the root was inflated with; setRootTag then records this binding on
    // the root view.
    this.layout.setTag(null);
    this.img = (ImageView) bindings[1];
    this.name = (TextView) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  public void setOnClick(@Nullable View.OnClickListener onClick) {
    this.mOnClick = onClick;
    // Flags are read and cleared under the same lock in executeBindings, so this bit is either
    // used by that pass or kept for the next one.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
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
    if (BR.onClick == variableId) {
      setOnClick((View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound in this layout, so no field change needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x3 covers both bits, so either a new onClick or a full invalidate applies the listener
    // again; a null mOnClick removes the row's click listener.
    if ((dirtyFlags & 0x3L) != 0) {
      this.layout.setOnClickListener(mOnClick);
    }
  }
}
