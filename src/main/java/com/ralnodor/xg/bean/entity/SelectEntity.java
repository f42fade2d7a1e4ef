/*
 * Base for list items with a protected selection flag that is false by default.
 */
package com.ralnodor.xg.bean.entity;

public class SelectEntity {

    protected boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
