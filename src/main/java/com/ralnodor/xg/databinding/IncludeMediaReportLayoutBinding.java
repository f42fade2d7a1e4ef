/*
 * Holds references to the twelve views of include_media_report_layout, among them a Button, three
 * ImageViews, two RecyclerViews, text views and a WaveLineView, and offers static factories that
 * inflate that layout or bind an existing view of it. It declares no bindable variables of its
 * own; the constructor only stores the views a subclass passes in. Every factory ends in
 * ViewDataBinding with R.layout.include_media_report_layout, and the overloads without a component
 * supply DataBindingUtil's default one.
 */
package com.ralnodor.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnodor.xg.R;

import jaygoo.widget.wlv.WaveLineView;

public abstract class IncludeMediaReportLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAudio;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVideoDelete;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RecyclerView rvAudio;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TextView tvAudio;

  /**
   * tvPicture is typed as a LinearLayout, so TextView methods are not available on it.
   */
  @NonNull
  public final LinearLayout tvPicture;

  @NonNull
  public final TextView tvVideo;

  /**
   * vw is a plain View; only View methods are available without a cast.
   */
  @NonNull
  public final View vw;

  /**
   * WaveLineView comes from the jaygoo.widget.wlv library imported above.
   */
  @NonNull
  public final WaveLineView waveLineView;

  /**
   * _localFieldCount is passed unchanged to the base class, which sizes its observed-field
   * tracking from it.
   */
  protected IncludeMediaReportLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAudio, ImageView ivPlayVideo, ImageView ivVideo,
      ImageView ivVideoDelete, RelativeLayout rlVideo, RecyclerView rvAudio,
      RecyclerView rvPicture, TextView tvAudio, LinearLayout tvPicture, TextView tvVideo, View vw,
      WaveLineView waveLineView) {
    // Java requires the base class to be built before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAudio = btnAudio;
    this.ivPlayVideo = ivPlayVideo;
    this.ivVideo = ivVideo;
    this.ivVideoDelete = ivVideoDelete;
    this.rlVideo = rlVideo;
    this.rvAudio = rvAudio;
    this.rvPicture = rvPicture;
    this.tvAudio = tvAudio;
    this.tvPicture = tvPicture;
    this.tvVideo = tvVideo;
    this.vw = vw;
    this.waveLineView = waveLineView;
  }

  @NonNull
  public static IncludeMediaReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMediaReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into the given parent, attaching only when attachToRoot is true, and returns the
    // binding typed as this class.
    return ViewDataBinding.<IncludeMediaReportLayoutBinding>inflateInternal(inflater, R.layout.include_media_report_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMediaReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMediaReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the new root is not attached to anything.
    return ViewDataBinding.<IncludeMediaReportLayoutBinding>inflateInternal(inflater, R.layout.include_media_report_layout, null, false, component);
  }

  public static IncludeMediaReportLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMediaReportLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an include_media_report_layout; the result is cast to this
    // type.
    return (IncludeMediaReportLayoutBinding)bind(component, view, R.layout.include_media_report_layout);
  }
}
