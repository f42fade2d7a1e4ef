/*
 * Bottom-sheet behaviour that keeps all of its parent's behaviour and adds a from() lookup
 * returning the behaviour typed as this subclass.
 */
package com.ralnodor.xg.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * 地图页底部弹出面板的行为，布局中以 app:layout_behavior 指定
 */
public class MyBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    /**
     * This (Context, AttributeSet) constructor is what CoordinatorLayout uses to create the
     * behaviour from a layout_behavior attribute.
     */
    public MyBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static <V extends View> MyBottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Both failures throw rather than return null: a view outside a CoordinatorLayout, and a
        // view whose behaviour is another kind, such as a plain BottomSheetBehavior.
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof MyBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with MyBottomSheetBehavior");
        }
        return (MyBottomSheetBehavior<V>) behavior;
    }
}
