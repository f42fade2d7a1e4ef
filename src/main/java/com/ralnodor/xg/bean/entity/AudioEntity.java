/*
 * Holds one audio clip for a selectable list: its length text, a play flag, a display width and
 * one of two paths chosen when it is built. The selection flag is inherited from SelectEntity.
 */
package com.ralnodor.xg.bean.entity;

public class AudioEntity extends SelectEntity {

    /**
     * Starts false. Callers flip it with setPlay to mark which clip is playing.
     */
    private boolean isPlay;

    /**
     * Defaults to 200, and only setWidth changes it.
     */
    private float width = 200;

    private String servicePath;

    private String length;

    private String currentPath;


    /**
     * Only one of the two path fields gets filled and the other stays null, so a reader has to
     * check both getters.
     */
    public AudioEntity(String length, String path,boolean isCurrent) {
        this.length = length;
        // a local recording keeps its path as currentPath, an uploaded one as servicePath
        if (isCurrent)
        {
            this.currentPath = path;
        }else
            this.servicePath = path;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public String getServicePath() {
        return servicePath;
    }

    public void setServicePath(String servicePath) {
        this.servicePath = servicePath;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getCurrentPath() {
        return currentPath;
    }

    public void setCurrentPath(String currentPath) {
        this.currentPath = currentPath;
    }
}
