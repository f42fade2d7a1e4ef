/*
 * Carries an int code fixed at construction and an optional payload that stays null until setData
 * is called.
 */
package com.ralnodor.xg.bean.entity;

/**
 * EventBus message: code tells the receivers what happened, data is optional.
 */
public class EventBusEntity<T> {

    private int code;
    private T data;

    public EventBusEntity(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
