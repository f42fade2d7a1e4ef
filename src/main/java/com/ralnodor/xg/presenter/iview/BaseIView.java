/*
 * An empty interface with no methods for views to implement.
 */
package com.ralnodor.xg.presenter.iview;

public interface BaseIView {
}
