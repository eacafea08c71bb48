/*
 * Connects a scan screen's views to the camera and a ZXing decoder. onCreate must run first,
 * because it builds the CameraManager, the hints and the decode thread. onResume then opens the
 * camera once the surface exists, either directly or from surfaceCreated. Each cycle goes
 * requestFrame, then the one-shot preview callback, then decode on the worker thread, then a post
 * back to the main thread with either the result or the next request. The scanning flag is checked
 * at each step; clearing it on pause, on destroy or on an accepted result ends the loop.
 */
package com.quarevo.zxing;

import android.app.Activity;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.quarevo.zxing.camera.CameraManager;

import java.io.IOException;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

/**
 * Runs a scan screen: shows the camera preview in the surface view, the scan frame in the
 * viewfinder, toggles the torch from the torch view, zooms on a two-finger pinch, and decodes
 * preview frames one after another on a worker thread. A decoded text goes to the
 * {@link OnCaptureCallback}; scanning stops when it returns true and goes on when it returns
 * false. The activity forwards its lifecycle to onCreate, onResume, onPause and onDestroy.
 */
public class CaptureHelper implements SurfaceHolder.Callback {

    private static final String TAG = "CaptureHelper";

    private final Activity activity;
    private final SurfaceView surfaceView;
    private final ViewfinderView viewfinderView;
    private final View ivTorch;

    private SurfaceHolder surfaceHolder;
    private CameraManager cameraManager;
    private OnCaptureCallback onCaptureCallback;
    /**
     * Set in surfaceCreated and cleared in surfaceDestroyed. onResume uses it to choose between
     * opening the camera now and waiting for the callback.
     */
    private boolean hasSurface;
    /**
     * True while frames are requested and decoded.
     */
    private boolean scanning;

    /**
     * This reader is used only on the decode thread. The hints set in onCreate stay on it, because
     * decodeWithState reuses them on every frame.
     */
    private final MultiFormatReader multiFormatReader = new MultiFormatReader();
    /**
     * Decode results come back through this handler, so handleResult and requestFrame run on the
     * main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private HandlerThread decodeThread;
    private Handler decodeHandler;

    /**
     * The finger spacing, in px, at the last zoom step or at the second finger's touch.
     */
    private float oldDistance;

    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView, View ivTorch) {
        this.activity = activity;
        this.surfaceView = surfaceView;
        this.viewfinderView = viewfinderView;
        this.ivTorch = ivTorch;
    }

    public void setOnCaptureCallback(OnCaptureCallback onCaptureCallback) {
        this.onCaptureCallback = onCaptureCallback;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public void onCreate() {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        surfaceHolder = surfaceView.getHolder();
        hasSurface = false;
        cameraManager = new CameraManager(activity);

        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Limiting the formats spares the reader from trying every format it knows on each frame.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE,
                BarcodeFormat.DATA_MATRIX, BarcodeFormat.AZTEC, BarcodeFormat.PDF_417,
                BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
                BarcodeFormat.CODABAR, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8,
                BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.ITF));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        multiFormatReader.setHints(hints);

        // Decoding off the main thread keeps the UI responsive, and the thread's single looper
        // runs decodes one at a time.
        decodeThread = new HandlerThread("CaptureDecode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());

        if (ivTorch != null) {
            ivTorch.setOnClickListener(v -> {
                // The state is read back after setting because setTorch leaves it unchanged when
                // the flash mode is unsupported, so the icon shows the real torch state.
                cameraManager.setTorch(!cameraManager.isTorch());
                ivTorch.setSelected(cameraManager.isTorch());
            });
        }
    }

    public void onResume() {
        viewfinderView.setCameraManager(cameraManager);
        // After a pause in which the surface survived, surfaceCreated will not fire again, so the
        // camera is opened directly.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
        }
    }

    public void onPause() {
        // Cleared before the camera closes, so a frame or result already in flight is dropped when
        // it arrives.
        scanning = false;
        cameraManager.stopPreview();
        cameraManager.closeDriver();
        if (ivTorch != null) {
            ivTorch.setSelected(false);
        }
        // While the surface exists, the callback stays registered so that surfaceDestroyed can
        // still clear hasSurface.
        if (!hasSurface) {
            surfaceHolder.removeCallback(this);
        }
    }

    public void onDestroy() {
        scanning = false;
        if (decodeThread != null) {
            // Quitting drops pending decodes, and the nulled handler stops both requestFrame and
            // the preview callback from posting more.
            decodeThread.quit();
            decodeThread = null;
            decodeHandler = null;
        }
    }

    /**
     * A two-finger pinch zooms the camera in when the fingers move apart and out when they close.
     *
     * @return true when the event was a pinch that this handled
     */
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false hands single-finger events, and all events while the camera is closed,
        // back to the caller.
        if (event.getPointerCount() < 2 || !cameraManager.isOpen()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDistance = distance(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                // For example, from a base of 200px a move to 215px zooms in one level and makes
                // 215 the new base, while a move to 208px does nothing.
                float newDistance = distance(event);
                // A step of 10px between zoom levels keeps small finger jitter from zooming.
                if (newDistance > oldDistance + 10) {
                    cameraManager.zoom(true);
                    oldDistance = newDistance;
                } else if (newDistance < oldDistance - 10) {
                    cameraManager.zoom(false);
                    oldDistance = newDistance;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // This guard prevents opening the camera twice if the callback fires again while the
        // surface already exists.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    private void initCamera(SurfaceHolder holder) {
        // Both onResume and surfaceCreated can reach this method, and this check stops a second
        // open.
        if (cameraManager.isOpen()) {
            return;
        }
        try {
            cameraManager.openDriver(holder);
            cameraManager.startPreview();
            viewfinderView.invalidate();
            scanning = true;
            requestFrame();
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "Camera could not be started", e);
        }
    }

    private void requestFrame() {
        // decodeHandler is null after onDestroy, so no frame is requested once the thread has
        // quit.
        if (scanning && decodeHandler != null) {
            cameraManager.requestPreviewFrame(previewCallback);
        }
    }

    private final Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            Point resolution = cameraManager.getCameraResolution();
            // The field is read once, so the null check and the post use the same handler even if
            // onDestroy clears the field.
            Handler handler = decodeHandler;
            if (data == null || resolution == null || handler == null || !scanning) {
                return;
            }
            // The orientation is captured together with the frame and passed to the decode thread
            // as a value.
            boolean portrait = cameraManager.isPortrait();
            handler.post(() -> decode(data, resolution.x, resolution.y, portrait));
        }
    };

    /**
     * Runs on the decode thread. The result, or the request for the next frame, goes back to the
     * main thread.
     */
    private void decode(byte[] data, int width, int height, boolean portrait) {
        if (portrait) {
            // The frame is turned by 90 degrees clockwise, as the preview is shown.
            byte[] rotated = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    rotated[x * height + height - y - 1] = data[x + y * width];
                }
            }
            data = rotated;
            // Width and height are swapped so they describe the turned data, as
            // getFramingRectInPreview expects in portrait.
            int tmp = width;
            width = height;
            height = tmp;
        }
        String text = null;
        try {
            LuminanceSource source = cameraManager.buildLuminanceSource(data, width, height);
            Result result = multiFormatReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            text = result.getText();
        } catch (ReaderException | RuntimeException e) {
            // No code in this frame.
        } finally {
            // The reader is reset in finally so that its state is cleared after a failed frame as
            // well as a decoded one.
            multiFormatReader.reset();
        }
        // The lambda below can capture only an effectively final variable.
        String decoded = text;
        mainHandler.post(() -> {
            if (decoded != null) {
                handleResult(decoded);
            } else {
                requestFrame();
            }
        });
    }

    private void handleResult(String text) {
        // A result that arrives after a pause or after an accepted result is dropped.
        if (!scanning) {
            return;
        }
        // With no callback set, every result is ignored and scanning continues.
        if (onCaptureCallback != null && onCaptureCallback.onResultCallback(text)) {
            scanning = false;
        } else {
            requestFrame();
        }
    }

    /**
     * The straight-line distance in px between the first two pointers.
     */
    private static float distance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }
}
