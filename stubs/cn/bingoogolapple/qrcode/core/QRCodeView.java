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

    /** The scan delegate (shrunk names): a(result) on a scan, a() when the camera fails to open. */
    public interface a {
        void a(String result);

        void a();
    }

    /** The scan delegate under its readable names. */
    public interface Delegate extends a {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();

        @Override
        default void a(String result) {
            onScanQRCodeSuccess(result);
        }

        @Override
        default void a() {
            onScanQRCodeOpenCameraError();
        }
    }

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private a delegate;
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

    public void setDelegate(a delegate) {
        this.delegate = delegate;
    }

    /** startCamera */
    public void c() {
        cameraStarted = true;
    }

    public void startCamera() {
        c();
    }

    /** stopCamera: also stops spotting and hides the scan frame. */
    public void d() {
        cameraStarted = false;
        spotting = false;
        scanRectShown = false;
        invalidate();
    }

    public void stopCamera() {
        d();
    }

    /** showScanRect */
    public void a() {
        scanRectShown = true;
        invalidate();
    }

    public void showScanRect() {
        a();
    }

    /** startSpot */
    public void e() {
        spotting = true;
    }

    public void startSpot() {
        e();
    }

    /** stopSpot */
    public void f() {
        spotting = false;
    }

    /** onDestroy: stops the camera and lets go of the delegate. */
    public void k() {
        d();
        delegate = null;
    }

    public void onDestroy() {
        k();
    }

    /** A decoded text; passed to the delegate only while the camera is started and spotting. */
    public boolean onDecoded(String result) {
        if (!cameraStarted || !spotting || delegate == null) {
            return false;
        }
        delegate.a(result);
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
