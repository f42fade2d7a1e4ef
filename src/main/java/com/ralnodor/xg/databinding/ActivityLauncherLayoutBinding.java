/*
 * Gives typed access to the views of the activity_launcher_layout resource, so callers do not need
 * to look each one up by id. The inflate overloads build a new hierarchy from that layout. The
 * bind overloads wrap a view that is already inflated. The overloads without a component argument
 * pass DataBindingUtil's default component to the ones that take one. Both paths go through
 * ViewDataBinding, which creates the concrete subclass for this layout; that subclass finds the
 * views and hands them to the constructor, which stores them once in the final fields.
 */
package com.ralnodor.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.ralnodor.xg.R;

public abstract class ActivityLauncherLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AHBottomNavigation bottomNavigationBar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RelativeLayout rlBarLayout;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvReportEvent;

  @NonNull
  public final TextView tvkeyHelp;

  /**
   * Receives views that the subclass has already located and stores them unchanged.
   * _localFieldCount tells the base class how many observable objects this binding may watch.
   */
  protected ActivityLauncherLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AHBottomNavigation bottomNavigationBar, LinearLayout container,
      FrameLayout flContent, RelativeLayout rlBarLayout, TextView tvBack, TextView tvReportEvent,
      TextView tvkeyHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationBar = bottomNavigationBar;
    this.container = container;
    this.flContent = flContent;
    this.rlBarLayout = rlBarLayout;
    this.tvBack = tvBack;
    this.tvReportEvent = tvReportEvent;
    this.tvkeyHelp = tvkeyHelp;
  }

  @NonNull
  public static ActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root. If it is false, root only
    // supplies layout parameters. A null root means neither happens.
    return ViewDataBinding.<ActivityLauncherLayoutBinding>inflateInternal(inflater, R.layout.activity_launcher_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityLauncherLayoutBinding>inflateInternal(inflater, R.layout.activity_launcher_layout, null, false, component);
  }

  public static ActivityLauncherLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLauncherLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view that was inflated from this layout. The cast narrows the
    // base-class result to this type.
    return (ActivityLauncherLayoutBinding)bind(component, view, R.layout.activity_launcher_layout);
  }
}
