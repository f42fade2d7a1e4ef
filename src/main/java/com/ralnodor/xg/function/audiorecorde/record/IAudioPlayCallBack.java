/*
 * Playback lifecycle callbacks, each given the Uri of the audio involved.
 */
package com.ralnodor.xg.function.audiorecorde.record;

import android.net.Uri;

public interface  IAudioPlayCallBack {

     void onStart(Uri uri);

     void onStop(Uri uri);

     void onComplete(Uri uri);
}
