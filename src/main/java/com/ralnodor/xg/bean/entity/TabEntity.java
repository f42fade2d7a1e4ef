/*
 * Adapts a plain title string to the tab layout's tab-entity interface; both icon getters return
 * 0, which is never a valid Android resource id.
 */
package com.ralnodor.xg.bean.entity;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * Text-only tab; no icons.
 */
public class TabEntity implements CustomTabEntity {

    private String title;

    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
