/*
 * Declares the bindable phone string for one help-phone row; the subclass stores it in setPhone
 * and writes it straight into the row's text.
 */
package com.ralnodor.xg.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Row of the help phone dialog, bound to one phone number.
 */
public abstract class ItemHelpPhoneBinding extends ViewDataBinding {
  @Bindable
  protected String mPhone;

  protected ItemHelpPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPhone(@Nullable String phone);
}
