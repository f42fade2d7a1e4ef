/*
 * Reports the select-all state as a Boolean, which may be null.
 */
package com.ralnodor.xg.interfaces;

/**
 * 描述：全选按钮接口调用
 */

public interface OnSelectAllListener {
    void changeState(Boolean isSelectAll);
}
