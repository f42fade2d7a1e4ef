// Stand-in for BGAQRCode's ZBarView (not served; the ZBar decoder is native): the camera view of QRCodeView.
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/**
 * Decodes nothing itself, unlike the library's ZBar-based view.
 */
public class ZBarView extends QRCodeView {
    public ZBarView(Context context) {
        this(context, null);
    }

    public ZBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
