/*
 * Declares the bindable PoiEntity slot of one POI list row; the subclass turns its name, address
 * and select flag into two texts and a check icon's visibility.
 */
package com.ralnodor.xg.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnodor.xg.bean.entity.PoiEntity;

/**
 * Row of the POI list in LocationSelectActivity, bound to one PoiEntity.
 */
public abstract class ItemLocationPoiBinding extends ViewDataBinding {
  @Bindable
  protected PoiEntity mPoiEntity;

  protected ItemLocationPoiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPoiEntity(@Nullable PoiEntity poiEntity);
}
