/*
 * Declares the view fields and the bindable name value for the module info item layout, plus the
 * static entry points that inflate or bind it. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_modulemanage_info, using
 * DataBindingUtil's default component when none is passed, and a concrete subclass supplies
 * setName.
 */
package com.jk.resume.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jk.resume.R;

public abstract class ItemModulemanageInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView guding;

  @NonNull
  public final TextView name;

  @Bindable
  protected String mName;

  protected ItemModulemanageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView guding, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guding = guding;
    this.name = name;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemModulemanageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component carries any binding adapters registered for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemModulemanageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params and, when attachToRoot is true, receives the inflated
    // view.
    return ViewDataBinding.<ItemModulemanageInfoBinding>inflateInternal(inflater, R.layout.item_modulemanage_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemModulemanageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemModulemanageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and without parent layout params.
    return ViewDataBinding.<ItemModulemanageInfoBinding>inflateInternal(inflater, R.layout.item_modulemanage_info, null, false, component);
  }

  public static ItemModulemanageInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemModulemanageInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to come from item_modulemanage_info, since the result is cast
    // to this type.
    return (ItemModulemanageInfoBinding)bind(component, view, R.layout.item_modulemanage_info);
  }
}
