/*
 * Single-method callback used to report that a progress display was cancelled.
 */
package com.ralnodor.xg.http.subsciber;

public interface ProgressCancelListener {

	public void onCancelProgress();

}
