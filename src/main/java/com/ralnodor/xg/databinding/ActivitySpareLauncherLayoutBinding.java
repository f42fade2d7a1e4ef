/*
 * Holds the three views of the activity_spare_launcher_layout layout: a bottom navigation bar, a
 * content frame and a tab layout. It also offers static factories that inflate or bind that
 * layout. Every inflate overload ends in ViewDataBinding.inflateInternal with the layout id, and
 * every bind overload ends in ViewDataBinding.bind. The shorter overloads pass DataBindingUtil's
 * default component. The class declares no variables, so it only exposes views.
 */
package com.ralnodor.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.flyco.tablayout.CommonTabLayout;
import com.ralnodor.xg.R;

public abstract class ActivitySpareLauncherLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AHBottomNavigation bottomNavigationBar;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final CommonTabLayout tabLayout;

  protected ActivitySpareLauncherLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AHBottomNavigation bottomNavigationBar, FrameLayout flContent,
      CommonTabLayout tabLayout) {
    // Each view field is final and is set once here from what the concrete subclass found in the
    // inflated layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationBar = bottomNavigationBar;
    this.flContent = flContent;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivitySpareLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through to the inflater, so the layout is added to root only when it
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpareLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpareLauncherLayoutBinding>inflateInternal(inflater, R.layout.activity_spare_launcher_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpareLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpareLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the layout is inflated detached and the caller must add the
    // returned binding's root view itself.
    return ViewDataBinding.<ActivitySpareLauncherLayoutBinding>inflateInternal(inflater, R.layout.activity_spare_launcher_layout, null, false, component);
  }

  @NonNull
  public static ActivitySpareLauncherLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpareLauncherLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySpareLauncherLayoutBinding)bind(component, view, R.layout.activity_spare_launcher_layout);
  }
}
