/*
 * Declares the abstract binding for an audio item layout: four view references plus one bindable
 * AudioEntity, which a subclass's setAudioEntity stores and getAudioEntity returns. The inflate
 * and bind factories resolve R.layout.item_audio_layout through the library. When no component is
 * given, they default it to DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnodor.xg.R;
import com.ralnodor.xg.bean.entity.AudioEntity;

public abstract class ItemAudioLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivDeleteAudio;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final TextView tvLength;

  @Bindable
  protected AudioEntity mAudioEntity;

  protected ItemAudioLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAudio, ImageView ivDeleteAudio, RelativeLayout rlAudio, TextView tvLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAudio = ivAudio;
    this.ivDeleteAudio = ivDeleteAudio;
    this.rlAudio = rlAudio;
    this.tvLength = tvLength;
  }

  /**
   * Left to the subclass, which in ItemAudioLayoutBindingImpl stores the entity, marks it dirty
   * and schedules a rebind; null is allowed.
   */
  public abstract void setAudioEntity(@Nullable AudioEntity audioEntity);

  /**
   * Returns the entity last set, or null if none has been set.
   */
  @Nullable
  public AudioEntity getAudioEntity() {
    return mAudioEntity;
  }

  @NonNull
  public static ItemAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent lets the inflated view take layout params from it; attachToRoot decides
   * whether the view is also added to that parent.
   */
  @NonNull
  @Deprecated
  public static ItemAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAudioLayoutBinding>inflateInternal(inflater, R.layout.item_audio_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAudioLayoutBinding>inflateInternal(inflater, R.layout.item_audio_layout, null, false, component);
  }

  /**
   * Wraps an item_audio_layout view that is already inflated instead of inflating a new one.
   */
  public static ItemAudioLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAudioLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAudioLayoutBinding)bind(component, view, R.layout.item_audio_layout);
  }
}
