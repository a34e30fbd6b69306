// Replacement for BGAQRCode (cn.bingoogolapple.qrcode), not served here.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A camera is a device and is not rebuilt: this view is a plain stand-in that keeps the scanner's
 * states (camera started, scan frame shown, spotting) and draws the scan frame, but previews and
 * decodes nothing; a decoded text is handed to it through onDecoded (e.g. by a test), and reaches
 * the delegate only while the camera is started and spotting.
 */
public abstract class QRCodeView extends FrameLayout {

    /** The scan delegate: told of a scanned text, or that the camera failed to open. */
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Delegate delegate;
    private boolean cameraStarted;
    private boolean scanRectShown;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.BLACK);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.GREEN);
        framePaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        cameraStarted = true;
    }

    /** Also stops spotting and hides the scan frame. */
    public void stopCamera() {
        cameraStarted = false;
        spotting = false;
        scanRectShown = false;
        invalidate();
    }

    public void showScanRect() {
        scanRectShown = true;
        invalidate();
    }

    public void startSpot() {
        spotting = true;
    }

    public void stopSpot() {
        spotting = false;
    }

    /** Stops the camera and lets go of the delegate. */
    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /** A decoded text; passed to the delegate only while the camera is started and spotting. */
    public boolean onDecoded(String result) {
        if (!cameraStarted || !spotting || delegate == null) {
            return false;
        }
        delegate.onScanQRCodeSuccess(result);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (scanRectShown) {
            int side = Math.min(getWidth(), getHeight()) * 2 / 3;
            int left = (getWidth() - side) / 2;
            int top = (getHeight() - side) / 2;
            canvas.drawRect(left, top, left + side, top + side, framePaint);
        }
    }
}
