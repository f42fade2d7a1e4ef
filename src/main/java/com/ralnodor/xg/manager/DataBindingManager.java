/*
 * Static adapter for layout bindings that loads an image URL into an ImageView with Glide,
 * center-cropped.
 */
package com.ralnodor.xg.manager;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 布局绑定中使用的静态适配方法
 */
public class DataBindingManager {

    /**
     * 用 Glide 加载图片地址
     */
    public static void setSrc(ImageView imageView, String url) {
        Glide.with(imageView).load(url).centerCrop().into(imageView);
    }
}
