/*
 * Binds an item row whose untagged edit ImageView takes its click listener and visibility from two
 * bindable variables, while the name text, switch and sort button are only exposed as fields. Each
 * setter records a bit in mDirtyFlags and schedules a rebind, and executeBindings later takes and
 * clears those bits and pushes only the affected values to the view. The bits are 0x1 for the
 * listener, 0x2 for visibility and 0x4 for a full refresh, and every access to mDirtyFlags holds
 * the instance lock.
 */
package com.jk.resume.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jk.resume.BR;
import com.jk.resume.R;

public class ItemModulemanageBindingImpl extends ItemModulemanageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, and slots 2 to 4 of the mapBindings array are filled by
        // the views with these ids, while slot 0 is the root and slot 1 is the ImageView found by
        // its binding tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.showSwitch, 3);
        sViewsWithIds.put(R.id.sortBtn, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemModulemanageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers slots 0 to 4, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemModulemanageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Switch) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag that mapBindings used to locate each view leaves the view's tag free
        // for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass applies both variables even if no setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 alone passes both the 0x6 and the 0x5
                // checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id changes nothing and returns false.
        if (BR.editBtnOnClick == variableId) {
            // A value that is not an OnClickListener throws ClassCastException here, while null
            // passes through.
            setEditBtnOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.editBtnVisibility == variableId) {
            setEditBtnVisibility((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditBtnOnClick(@Nullable android.view.View.OnClickListener editBtnOnClick) {
        this.mEditBtnOnClick = editBtnOnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.editBtnOnClick);
        super.requestRebind();
    }
    @Override
    public void setEditBtnVisibility(@Nullable Boolean editBtnVisibility) {
        this.mEditBtnVisibility = editBtnVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.editBtnVisibility);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass marks
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener editBtnOnClick = mEditBtnOnClick;
        java.lang.Boolean editBtnVisibility = mEditBtnVisibility;
        int visibility = 0;
        boolean editBtnVisibilityBoolean = false;

        // Example: after only setEditBtnVisibility(true), dirtyFlags is 0x2, so 0x2 & 0x6 is
        // nonzero and the view becomes GONE, while 0x2 & 0x5 is zero and the listener is left as
        // it was; a null Boolean unboxes to false and gives VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read editBtnVisibility
                    editBtnVisibilityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(editBtnVisibility);
                    // read editBtnVisibility ? View.GONE : View.VISIBLE
                    visibility = ((editBtnVisibilityBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setOnClickListener(editBtnOnClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
