/*
 * Provides the shared machinery for page navigation bars that are built from a parameter object. A
 * subclass's builder fills a params instance holding a Context and the inflated bar view. The
 * constructor keeps that view and immediately calls the subclass's applyView, which uses the
 * protected helpers to fill text, icons, backgrounds and click listeners by view id. Each helper
 * looks up its child inside the stored bar view and does nothing when no bar view was supplied.
 */
package com.ralnodor.xg.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;

public abstract class BaseNavigationBar<P extends BaseNavigationBar.Builder.BaseNavigationParams> {

    /**
     * Root of the bar; it stays null when the params carried no view, which makes every helper
     * except findViewById return without doing anything.
     */
    private View mNavigationView;

    public BaseNavigationBar(P params){
        if(params != null && params.navigationView != null){
            this.mNavigationView = params.navigationView;
            // applyView runs inside the constructor, so the subclass fills the bar before
            // construction finishes; with no params or no view nothing is applied at all.
            applyView(params);
        }
    }

    /**
     * 定义为抽象类，交给子类去实现每一个页面导航栏所需要的必要views
     * @param params
     */
    protected abstract void applyView(P params);

    /**
     * A zero color or zero size means keep what the layout defines; an empty text leaves the view
     * untouched, including its visibility.
     */
    protected void setText(@IdRes int viewId,String text,int textColor,int textSize){
        if(mNavigationView == null){
            return;
        }
        TextView textView = findViewById(viewId);
        if(!TextUtils.isEmpty(text)){
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
            if(textColor!= 0){
                textView.setTextColor(textColor);
            }
            if(textSize != 0){
                textView.setTextSize(textSize);
            }
        }
    }

    /**
     * A zero resource leaves the image view as it is, so an icon hidden in the layout stays
     * hidden.
     */
    protected void setIconResource(@IdRes int viewId,int iconResource){
        if(mNavigationView == null){
            return;
        }
        ImageView imageView = findViewById(viewId);
        if(iconResource != 0){
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(iconResource);
        }
    }

    protected void setBackgroundColor(@IdRes int viewId, int backgroundColor){
        if(mNavigationView == null){
            return;
        }
        ViewGroup viewGroup = findViewById(viewId);
        if(backgroundColor!= 0){
            viewGroup.setVisibility(View.VISIBLE);
            viewGroup.setBackgroundColor(backgroundColor);
        }
    }


    public void setOnClickListener(@IdRes int viewId, View.OnClickListener onClickListener){
        if(mNavigationView == null){
            return;
        }
        View view = findViewById(viewId);
        view.setOnClickListener(onClickListener);
    }

    /**
     * The generic return lets callers assign the result to a TextView, ImageView or ViewGroup
     * without a cast, but the cast is unchecked, so the id must belong to a view of the expected
     * type.
     */
    public  <T extends View> T findViewById(@IdRes int viewId) {
        return mNavigationView.findViewById(viewId);
    }
    /**
     * 通过建造者模式去实现导航栏
     */
    public static abstract class Builder {

        public abstract BaseNavigationBar builder();

        public static class BaseNavigationParams {

            public Context context;
            public View navigationView;

            public BaseNavigationParams(Context context) {
                this.context = context;
            }
        }
    }

}
