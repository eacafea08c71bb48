package com.quarevo.zxing.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;
import java.util.List;

/**
 * Opens the back camera, runs its preview into a SurfaceHolder, hands single preview frames to a
 * callback, and switches the torch. It also keeps the scan frame: a centred square in screen
 * coordinates, and the same square in the coordinates of the preview data.
 * <p>
 * The preview data comes in the sensor's landscape orientation. On a portrait screen the preview
 * is shown turned by 90 degrees and {@link #isPortrait()} is true; the decoder then turns each
 * frame the same way before cropping, so the frame in preview coordinates is given for the turned
 * data (width and height of the camera resolution swapped).
 */
public final class CameraManager {

    /**
     * The largest preview size chosen, to keep decoding quick.
     */
    private static final int MAX_PREVIEW_PIXELS = 1920 * 1080;

    private final Context context;
    private Camera camera;
    private boolean previewing;
    private boolean torch;
    private Point screenResolution;
    private Point cameraResolution;
    private Rect framingRect;
    private Rect framingRectInPreview;

    public CameraManager(Context context) {
        this.context = context;
    }

    /**
     * Opens the camera and shows its preview in the holder's surface. Does nothing when it is
     * already open.
     *
     * @throws IOException when the camera cannot be opened or the surface cannot take the preview
     */
    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (camera != null) {
            return;
        }
        Camera theCamera;
        try {
            theCamera = Camera.open();
        } catch (RuntimeException e) {
            throw new IOException("Camera could not be opened", e);
        }
        if (theCamera == null) {
            throw new IOException("No back-facing camera");
        }
        camera = theCamera;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenResolution = new Point(metrics.widthPixels, metrics.heightPixels);

        Camera.Parameters parameters = camera.getParameters();
        cameraResolution = findPreviewSize(parameters);
        if (cameraResolution != null) {
            parameters.setPreviewSize(cameraResolution.x, cameraResolution.y);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null) {
            if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
        }
        camera.setParameters(parameters);
        // The size actually used is read back, as the driver may have kept another one.
        Camera.Size size = camera.getParameters().getPreviewSize();
        if (size != null) {
            cameraResolution = new Point(size.width, size.height);
        }
        if (cameraResolution == null) {
            cameraResolution = new Point(screenResolution.y, screenResolution.x);
        }
        camera.setDisplayOrientation(isPortrait() ? 90 : 0);
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            closeDriver();
            throw e;
        }
        framingRect = null;
        framingRectInPreview = null;
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    /**
     * Releases the camera; the torch goes off with it.
     */
    public synchronized void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
            previewing = false;
            torch = false;
            framingRect = null;
            framingRectInPreview = null;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * Asks for the next preview frame; the callback gets it once.
     */
    public synchronized void requestPreviewFrame(Camera.PreviewCallback callback) {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(callback);
        }
    }

    /**
     * Turns the torch on or off, where the camera has one.
     */
    public synchronized void setTorch(boolean on) {
        if (camera == null || on == torch) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> flashModes = parameters.getSupportedFlashModes();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        if (flashModes == null || !flashModes.contains(mode)) {
            return;
        }
        parameters.setFlashMode(mode);
        camera.setParameters(parameters);
        torch = on;
    }

    public synchronized boolean isTorch() {
        return torch;
    }

    /**
     * Steps the camera zoom one level in or out, where the camera can zoom.
     */
    public synchronized void zoom(boolean in) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (!parameters.isZoomSupported()) {
            return;
        }
        int zoom = parameters.getZoom() + (in ? 1 : -1);
        zoom = Math.max(0, Math.min(parameters.getMaxZoom(), zoom));
        if (zoom != parameters.getZoom()) {
            parameters.setZoom(zoom);
            camera.setParameters(parameters);
        }
    }

    /**
     * The preview size of the frames handed to the callback, in the sensor's orientation.
     */
    public synchronized Point getCameraResolution() {
        return cameraResolution;
    }

    public synchronized boolean isPortrait() {
        return screenResolution != null && screenResolution.y > screenResolution.x;
    }

    /**
     * The scan frame in screen coordinates: a square of 5/8 of the shorter screen side, centred.
     * Null while the camera is closed.
     */
    public synchronized Rect getFramingRect() {
        if (framingRect == null) {
            if (camera == null || screenResolution == null) {
                return null;
            }
            int size = Math.min(screenResolution.x, screenResolution.y) * 5 / 8;
            int left = (screenResolution.x - size) / 2;
            int top = (screenResolution.y - size) / 2;
            framingRect = new Rect(left, top, left + size, top + size);
        }
        return framingRect;
    }

    /**
     * The scan frame in the coordinates of the preview data (turned to portrait when the screen
     * is portrait).
     */
    public synchronized Rect getFramingRectInPreview() {
        if (framingRectInPreview == null) {
            Rect frame = getFramingRect();
            if (frame == null || cameraResolution == null) {
                return null;
            }
            int previewWidth = isPortrait() ? cameraResolution.y : cameraResolution.x;
            int previewHeight = isPortrait() ? cameraResolution.x : cameraResolution.y;
            Rect rect = new Rect();
            rect.left = frame.left * previewWidth / screenResolution.x;
            rect.right = frame.right * previewWidth / screenResolution.x;
            rect.top = frame.top * previewHeight / screenResolution.y;
            rect.bottom = frame.bottom * previewHeight / screenResolution.y;
            framingRectInPreview = rect;
        }
        return framingRectInPreview;
    }

    /**
     * A luminance source over the scan frame of one preview frame of the given size.
     */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        Rect rect = getFramingRectInPreview();
        if (rect == null) {
            return new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        }
        int left = Math.max(0, Math.min(rect.left, width - 1));
        int top = Math.max(0, Math.min(rect.top, height - 1));
        int cropWidth = Math.max(1, Math.min(rect.width(), width - left));
        int cropHeight = Math.max(1, Math.min(rect.height(), height - top));
        return new PlanarYUVLuminanceSource(data, width, height, left, top, cropWidth, cropHeight, false);
    }

    /**
     * The supported preview size (sensor orientation) whose shape is nearest the screen's, the
     * largest of those up to MAX_PREVIEW_PIXELS.
     */
    private Point findPreviewSize(Camera.Parameters parameters) {
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        float screenRatio = (float) Math.max(screenResolution.x, screenResolution.y)
                / Math.max(1, Math.min(screenResolution.x, screenResolution.y));
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            if (size.width * size.height > MAX_PREVIEW_PIXELS) {
                continue;
            }
            float ratio = (float) Math.max(size.width, size.height) / Math.max(1, Math.min(size.width, size.height));
            float diff = Math.abs(ratio - screenRatio);
            if (best == null || diff < bestDiff - 0.01f
                    || (Math.abs(diff - bestDiff) <= 0.01f && size.width * size.height > best.width * best.height)) {
                best = size;
                bestDiff = Math.min(diff, bestDiff);
            }
        }
        if (best == null) {
            best = sizes.get(0);
        }
        return new Point(best.width, best.height);
    }
}
