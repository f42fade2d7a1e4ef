/*
 * Lets a progress subscriber obtain the Android Dialog it should show.
 */
package com.ralnodor.xg.http.subsciber;

import android.app.Dialog;

public interface IProgressDialog {
    Dialog getDialog();
}
