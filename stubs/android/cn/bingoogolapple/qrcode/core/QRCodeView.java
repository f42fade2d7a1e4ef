// Stand-in for BGAQRCode's QRCodeView (not served): a plain camera; a run puts a code in front of it with presentCode(text), decoded once while spotting.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Delegate mDelegate;
    private boolean mCameraOn;
    private boolean mSpotting;
    private String mCodeInView;

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /**
     * Only sets a flag: no device camera opens, unlike the library's QRCodeView, so the open-error
     * and brightness callbacks are never called here.
     */
    public void startCamera() {
        mCameraOn = true;
        decodeIfReady();
    }

    public void stopCamera() {
        mSpotting = false;
        mCameraOn = false;
    }

    public void startSpotAndShowRect() {
        mSpotting = true;
        decodeIfReady();
    }

    public void stopSpot() {
        mSpotting = false;
    }

    /** The code now in front of the camera; it is read once, when the camera is on and spotting. */
    public void presentCode(String text) {
        mCodeInView = text;
        decodeIfReady();
    }

    private void decodeIfReady() {
        mHandler.post(() -> {
            if (mCameraOn && mSpotting && mCodeInView != null && mDelegate != null) {
                String result = mCodeInView;
                mCodeInView = null;
                mSpotting = false;
                mDelegate.onScanQRCodeSuccess(result);
            }
        });
    }
}
