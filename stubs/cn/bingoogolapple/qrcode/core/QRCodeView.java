// Stand-in for the BGA scanner's camera view (a device): a plain FrameLayout holding the scan box; the camera
// and spotting calls only keep state, so the camera never sees a code by itself. decodeQRCode(path) stands in for
// the camera seeing a picture: it decodes the file for real and reports to the delegate on the main looper.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);
        void onCameraAmbientBrightnessChanged(boolean isDark);
        void onScanQRCodeOpenCameraError();
    }

    private final ScanBoxView scanBoxView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Delegate delegate;
    private boolean cameraOpen, spotting;

    public QRCodeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scanBoxView = new ScanBoxView(context);
        addView(scanBoxView);
    }

    public void setDelegate(Delegate delegate) { this.delegate = delegate; }

    public ScanBoxView getScanBoxView() { return scanBoxView; }

    public boolean isCameraOpen() { return cameraOpen; }

    public boolean isSpotting() { return spotting; }

    public void startCamera() { cameraOpen = true; }

    public void stopCamera() {
        spotting = false;
        cameraOpen = false;
    }

    public void startSpot() {
        startCamera();
        spotting = true;
    }

    public void startSpotAndShowRect() {
        startSpot();
        scanBoxView.setVisibility(VISIBLE);
    }

    public void pauseSpot() { spotting = false; }

    public void onDestroy() {
        stopCamera();
        handler.removeCallbacksAndMessages(null);
        delegate = null;
    }

    /** The text of the code in the picture at path, or null. */
    protected abstract String decode(String picturePath);

    public void decodeQRCode(final String picturePath) {
        final String result = decode(picturePath);
        handler.post(() -> {
            if (delegate != null) delegate.onScanQRCodeSuccess(result);
        });
    }
}
