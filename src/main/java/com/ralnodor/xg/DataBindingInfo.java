/*
 * Empty public class with an explicit no-argument constructor and no fields or methods.
 */
package com.ralnodor.xg;

public class DataBindingInfo {
    public DataBindingInfo() {
    }
}
