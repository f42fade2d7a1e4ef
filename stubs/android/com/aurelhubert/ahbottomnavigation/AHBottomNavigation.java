// Stand-in for AHBottomNavigation (the served build needs the unserved support library): a row of tabs built in code; a click asks the listener.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends LinearLayout {
    private final List<AHBottomNavigationItem> mItems = new ArrayList<>();
    private OnTabSelectedListener mListener;
    private TitleState mTitleState;
    private int mAccentColor = 0xFF000000;
    private int mInactiveColor = 0xFF888888;
    private boolean mForceTint;
    private int mCurrentItem;

    /**
     * Only ALWAYS_SHOW exists here; the library's enum also has SHOW_WHEN_ACTIVE and ALWAYS_HIDE,
     * and with no state set this stub shows only the selected tab's title.
     */
    public enum TitleState {
        ALWAYS_SHOW
    }

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    public AHBottomNavigation(Context context) {
        super(context);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addItem(AHBottomNavigationItem item) {
        mItems.add(item);
        createItems();
    }

    public void setTitleState(TitleState titleState) {
        mTitleState = titleState;
        createItems();
    }

    public void setDefaultBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setAccentColor(int color) {
        mAccentColor = color;
        createItems();
    }

    public void setInactiveColor(int color) {
        mInactiveColor = color;
        createItems();
    }

    public void setForceTint(boolean forceTint) {
        mForceTint = forceTint;
        createItems();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    private void onTabClick(int position) {
        if (mListener == null || mListener.onTabSelected(position, position == mCurrentItem)) {
            mCurrentItem = position;
            createItems();
        }
    }

    /**
     * Each setter and each accepted click rebuilds every tab view at once, without the library's
     * animations.
     */
    private void createItems() {
        removeAllViews();
        setOrientation(HORIZONTAL);
        for (int i = 0; i < mItems.size(); i++) {
            AHBottomNavigationItem item = mItems.get(i);
            boolean selected = i == mCurrentItem;
            int color = selected ? mAccentColor : mInactiveColor;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            Drawable drawable = ContextCompat.getDrawable(getContext(), item.drawableRes);
            if (drawable != null && mForceTint) {
                drawable = drawable.mutate();
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
            icon.setImageDrawable(drawable);
            TextView title = new TextView(getContext());
            title.setText(item.title);
            title.setTextColor(color);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setVisibility(mTitleState == TitleState.ALWAYS_SHOW || selected ? View.VISIBLE : View.GONE);
            tab.addView(icon);
            tab.addView(title);
            final int position = i;
            tab.setOnClickListener(v -> onTabClick(position));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
    }
}
