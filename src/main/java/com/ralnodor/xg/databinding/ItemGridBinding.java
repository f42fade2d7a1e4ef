/*
 * Declares the bindable GridResponse slot for one grid row; the concrete subclass stores it
 * through setGridEntity and writes the entity's name into the row text.
 */
package com.ralnodor.xg.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnodor.xg.bean.response.GridResponse;

/**
 * Row of the grid dialog, bound to one GridResponse.
 */
public abstract class ItemGridBinding extends ViewDataBinding {
  @Bindable
  protected GridResponse mGridEntity;

  protected ItemGridBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is allowed and leaves the row text empty.
   */
  public abstract void setGridEntity(@Nullable GridResponse gridEntity);
}
