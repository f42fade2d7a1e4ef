/*
 * Declares the abstract binding for a punch-card item layout: eight view references and one
 * bindable ClockEneity. The subclass supplies setPunchCardEntity, and getPunchCardEntity returns
 * the stored value. Each inflate or bind factory ends in the library with
 * R.layout.item_clock_card. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.ralnodor.xg.bean.entity.ClockEneity;

public abstract class ItemClockCardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llPunchCard;

  @NonNull
  public final TextView tvCardIndex;

  @NonNull
  public final TextView tvCardTime;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final ImageView tvPunchCodeByQR;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView viewLine;

  @Bindable
  protected ClockEneity mPunchCardEntity;

  /**
   * The eight views are stored exactly as passed, so each field is only as correct as the argument
   * order the subclass uses.
   */
  protected ItemClockCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llPunchCard, TextView tvCardIndex, TextView tvCardTime, TextView tvCardTitle,
      TextView tvDescribe, ImageView tvPunchCodeByQR, TextView tvSure, TextView viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPunchCard = llPunchCard;
    this.tvCardIndex = tvCardIndex;
    this.tvCardTime = tvCardTime;
    this.tvCardTitle = tvCardTitle;
    this.tvDescribe = tvDescribe;
    this.tvPunchCodeByQR = tvPunchCodeByQR;
    this.tvSure = tvSure;
    this.viewLine = viewLine;
  }

  /**
   * Abstract; the subclass decides how the entity reaches the views, and the annotation allows
   * null.
   */
  public abstract void setPunchCardEntity(@Nullable ClockEneity punchCardEntity);

  @Nullable
  public ClockEneity getPunchCardEntity() {
    return mPunchCardEntity;
  }

  @NonNull
  public static ItemClockCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component; the three-argument form calls it
   * with the default component.
   */
  @NonNull
  @Deprecated
  public static ItemClockCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClockCardBinding>inflateInternal(inflater, R.layout.item_clock_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClockCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the view is not attached anywhere.
   */
  @NonNull
  @Deprecated
  public static ItemClockCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClockCardBinding>inflateInternal(inflater, R.layout.item_clock_card, null, false, component);
  }

  public static ItemClockCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an item_clock_card view that is already inflated and casts the library result to this
   * type.
   */
  @Deprecated
  public static ItemClockCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClockCardBinding)bind(component, view, R.layout.item_clock_card);
  }
}
