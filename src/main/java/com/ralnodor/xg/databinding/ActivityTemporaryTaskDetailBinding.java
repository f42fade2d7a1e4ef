/*
 * Base type for a binding with no variables and no id'd views; its constructor only passes the
 * component, root and local field count upward.
 */
package com.ralnodor.xg.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_temporary_task_detail; the layout has no views with ids and no variables.
 */
public abstract class ActivityTemporaryTaskDetailBinding extends ViewDataBinding {
  protected ActivityTemporaryTaskDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
