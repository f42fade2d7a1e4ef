/*
 * Image loader for PictureSelector built on Glide, plus rounded-corner helpers the app calls
 * directly. The one instance lives in a holder class, and every method builds a fresh Glide
 * request for the target view. The long-image variant loads a bitmap through a custom target, so
 * it can drive the picker's loading indicator.
 */
package com.ralnodor.xg.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector 的 Glide 图片加载引擎
 */
public class GlideEngine implements ImageEngine {

    private GlideEngine() {

    }

    /**
     * Holder idiom: the instance is created when createGlideEngine first touches Factory, and
     * class initialization makes that creation thread-safe without locking.
     */
    private static final class Factory {
        private static final GlideEngine instance = new GlideEngine();
    }

    public static GlideEngine createGlideEngine() {
        return Factory.instance;
    }

    /**
     * 加载图片或视频首帧，圆角 radius(px)
     */
    public void loadImage(String url, ImageView imageView, int radius) {
        // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped image
        // that fills the view; radius 0 yields square corners.
        Glide.with(imageView).load(url).transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }

    public void loadImage(int resId, ImageView imageView, int radius) {
        Glide.with(imageView).load(resId).transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // Only the plain ImageView is used for this load, so the subsampling long-image view is
        // hidden.
        longImageView.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        // A CustomViewTarget is used so that the start, success and failure of the load can drive
        // the optional loading callback.
        Glide.with(context).asBitmap().load(url).into(new CustomViewTarget<ImageView, Bitmap>(imageView) {
            @Override
            protected void onResourceLoading(@Nullable Drawable placeholder) {
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    // Success and failure both hide the loading indicator; only success sets the
                    // bitmap.
                    callback.onHideLoading();
                }
                imageView.setImageBitmap(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
                // When Glide clears the request, the view shows the placeholder instead, so it no
                // longer holds the bitmap Glide is taking back.
                imageView.setImageDrawable(placeholder);
            }
        });
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView) {
        // Same load without a loading callback.
        loadImage(context, url, imageView, longImageView, null);
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Folder covers are decoded at 180×180 px and cropped, which keeps small thumbnails cheap.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid cells load at 200×200 px, center-cropped.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
