// Stand-in for WaveLineView (not served): a View drawing a moving wave whose height follows setVolume (0-100).
package jaygoo.widget.wlv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * This stub is a plain View, while the library's view renders on its own thread through a
 * SurfaceView and also has release(), setSensibility and setMoveSpeed.
 */
public class WaveLineView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private int mVolume;
    private boolean mRunning;
    private float mPhase;

    public WaveLineView(Context context) {
        this(context, null);
    }

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        mPaint.setColor(0xFF2196F3);
    }

    public void setBackGroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setLineColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    public void setVolume(int volume) {
        mVolume = Math.max(0, Math.min(100, volume));
    }

    public void startAnim() {
        mRunning = true;
        postInvalidateOnAnimation();
    }

    public void stopAnim() {
        mRunning = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        float middle = getHeight() / 2f;
        float amplitude = mRunning ? (middle - mPaint.getStrokeWidth()) * mVolume / 100f : 0;
        mPath.reset();
        mPath.moveTo(0, middle);
        for (int x = 0; x <= width; x += 4) {
            double t = (double) x / Math.max(1, width);
            mPath.lineTo(x, (float) (middle + amplitude * Math.sin(Math.PI * t) * Math.sin(4 * Math.PI * t + mPhase)));
        }
        canvas.drawPath(mPath, mPaint);
        if (mRunning) {
            mPhase += 0.2f;
            postInvalidateOnAnimation();
        }
    }
}
