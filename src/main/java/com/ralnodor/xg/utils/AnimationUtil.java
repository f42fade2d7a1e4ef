/*
 * Fades views in and out over 300 ms through a shared singleton.
 */
package com.ralnodor.xg.utils;

import android.view.View;

public class AnimationUtil {

    private static final long DURATION = 300;

    private AnimationUtil() {

    }

    private static final class Factory {
        private static final AnimationUtil instance = new AnimationUtil();
    }

    public static AnimationUtil getInstances() {
        return Factory.instance;
    }

    /**
     * 淡出后隐藏；被 showAnimetor 打断时不再隐藏
     */
    public void hideAnimetor(View view) {
        view.animate().cancel();
        view.animate().alpha(0f).setDuration(DURATION).withEndAction(() -> view.setVisibility(View.GONE)).start();
    }

    public void showAnimetor(View view) {
        view.animate().cancel();
        // Visibility is set before the fade so a GONE view can appear. Alpha rises from its
        // current value, so an interrupted fade-out resumes from the point where it stopped.
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(DURATION).start();
    }
}
