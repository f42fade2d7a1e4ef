/*
 * Callback for a file operation, reporting a path or an error message.
 */
package com.ralnodor.xg.function.audiorecorde.file;

public interface AudioFileListener {
    void onSuccess(String path);

    void onFailure(String errorMessage);
}
