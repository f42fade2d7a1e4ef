/*
 * Holds one selection flag that subclasses read and set through accessors.
 */
package com.ralnodor.xg.bean.entity;

public class BaseEntity{

    protected boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
