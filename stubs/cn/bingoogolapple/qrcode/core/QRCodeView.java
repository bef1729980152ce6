// Stand-in for the BGA scanner's camera view (a device): a plain FrameLayout holding the scan box; the camera
// and spotting calls do nothing, so the camera never sees a code by itself.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);
        void onCameraAmbientBrightnessChanged(boolean isDark);
        void onScanQRCodeOpenCameraError();
    }

    private final ScanBoxView scanBoxView;

    public QRCodeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scanBoxView = new ScanBoxView(context);
        addView(scanBoxView);
    }

    /**
     * The delegate is dropped, so it never hears a result or camera error, unlike BGA's view,
     * which calls it.
     */
    public void setDelegate(Delegate delegate) {}

    public ScanBoxView getScanBoxView() { return scanBoxView; }

    public void startCamera() {}

    public void stopCamera() {}

    public void startSpotAndShowRect() { scanBoxView.setVisibility(VISIBLE); }

    public void pauseSpot() {}

    public void onDestroy() {}
}
