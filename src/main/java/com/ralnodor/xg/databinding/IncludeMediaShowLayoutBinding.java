/*
 * Gives typed access to nine views of the include_media_show_layout resource and offers the ways
 * to obtain a binding for it. Each inflate and bind overload without a component argument forwards
 * to its twin with DataBindingUtil's default component. Those twins inflate or bind the layout
 * through ViewDataBinding and cast the result to this type.
 */
package com.ralnodor.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnodor.xg.R;

public abstract class IncludeMediaShowLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RecyclerView rvAudio;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final View vw;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, and each view argument is stored in a
   * final field that is never reassigned.
   */
  protected IncludeMediaShowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlayVideo, ImageView ivVideo, RelativeLayout rlVideo, RecyclerView rvAudio,
      RecyclerView rvPicture, TextView tvAudio, TextView tvPicture, TextView tvVideo, View vw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayVideo = ivPlayVideo;
    this.ivVideo = ivVideo;
    this.rlVideo = rlVideo;
    this.rvAudio = rvAudio;
    this.rvPicture = rvPicture;
    this.tvAudio = tvAudio;
    this.tvPicture = tvPicture;
    this.tvVideo = tvVideo;
    this.vw = vw;
  }

  @NonNull
  public static IncludeMediaShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component most recently registered with DataBindingUtil as the default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeMediaShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add it to a container itself.
    return ViewDataBinding.<IncludeMediaShowLayoutBinding>inflateInternal(inflater, R.layout.include_media_show_layout, null, false, component);
  }

  @NonNull
  public static IncludeMediaShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeMediaShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // When root is given and attachToRoot is false, root only supplies layout parameters for the
    // inflated root. When it is true, the views are added to root.
    return ViewDataBinding.<IncludeMediaShowLayoutBinding>inflateInternal(inflater, R.layout.include_media_show_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMediaShowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeMediaShowLayoutBinding bind(@NonNull View view,
      @NonNull Object component) {
    // The cast relies on the view having been inflated from include_media_show_layout, the layout
    // id passed along.
    return (IncludeMediaShowLayoutBinding)bind(component, view, R.layout.include_media_show_layout);
  }
}
