/*
 * Base type for an event-type row binding. It holds the bound EventTypeResponse and declares the
 * setter, and the implementing class uses that setter to store the value and schedule the row's
 * text update.
 */
package com.ralnodor.xg.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnodor.xg.bean.response.EventTypeResponse;

/**
 * Row of the event type dialog, bound to one EventTypeResponse.
 */
public abstract class ItemEventTypeBinding extends ViewDataBinding {
  @Bindable
  protected EventTypeResponse mEventTypeEntity;

  protected ItemEventTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementing class stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setEventTypeEntity(@Nullable EventTypeResponse eventTypeEntity);
}
