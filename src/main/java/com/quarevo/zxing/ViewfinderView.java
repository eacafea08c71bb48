/*
 * Paints the overlay from the frame rectangle of the CameraManager given through setCameraManager.
 * That rectangle is in screen coordinates, so it lines up when the view fills the screen. Each
 * draw moves the laser down by laserStep and schedules a redraw of only the frame area, which
 * keeps the line sweeping. Once getFramingRect returns null, onDraw returns before scheduling
 * anything, and the animation stops until something invalidates the view again.
 */
package com.quarevo.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.quarevo.zxing.camera.CameraManager;

/**
 * The overlay above the camera preview: it dims everything outside the scan frame, draws the
 * frame's border and corners, and a line that sweeps down the frame. The frame comes from the
 * CameraManager, so nothing is drawn while the camera is closed.
 */
public class ViewfinderView extends View {

    /**
     * A delay of 16ms gives roughly sixty redraws a second.
     */
    private static final long ANIMATION_DELAY = 16L;
    /**
     * These colours are ARGB: the mask is partly see-through black and the frame is
     * half-transparent white.
     */
    private static final int MASK_COLOR = 0x60000000;
    private static final int FRAME_COLOR = 0x7FFFFFFF;
    private static final int CORNER_COLOR = Color.parseColor("#1FB3E2");
    private static final int LASER_COLOR = Color.parseColor("#1FB3E2");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Lengths in px, converted from dp once in the constructor.
     */
    private final int cornerLength;
    private final int cornerWidth;
    private final int laserHeight;
    private final int laserStep;

    private CameraManager cameraManager;
    /**
     * The laser line's offset from the top of the frame.
     */
    private int laserOffset;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewfinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cornerLength = dp(20);
        cornerWidth = dp(4);
        laserHeight = dp(2);
        laserStep = dp(2);
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
        // Redraws at once so the overlay appears as soon as a frame can be computed.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect frame = cameraManager != null ? cameraManager.getFramingRect() : null;
        if (frame == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();

        // Four bands cover the view outside the frame: above it, to its left, to its right and
        // below it.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(MASK_COLOR);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        paint.setColor(FRAME_COLOR);
        // The border lines are one px wide and drawn just inside the frame's edges.
        canvas.drawRect(frame.left, frame.top, frame.right, frame.top + 1, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + 1, frame.bottom, paint);
        canvas.drawRect(frame.right - 1, frame.top, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - 1, frame.right, frame.bottom, paint);

        paint.setColor(CORNER_COLOR);
        // Each corner is two overlapping bars, one horizontal and one vertical, which together
        // form an L.
        canvas.drawRect(frame.left, frame.top, frame.left + cornerLength, frame.top + cornerWidth, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + cornerWidth, frame.top + cornerLength, paint);
        canvas.drawRect(frame.right - cornerLength, frame.top, frame.right, frame.top + cornerWidth, paint);
        canvas.drawRect(frame.right - cornerWidth, frame.top, frame.right, frame.top + cornerLength, paint);
        canvas.drawRect(frame.left, frame.bottom - cornerWidth, frame.left + cornerLength, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - cornerLength, frame.left + cornerWidth, frame.bottom, paint);
        canvas.drawRect(frame.right - cornerLength, frame.bottom - cornerWidth, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - cornerWidth, frame.bottom - cornerLength, frame.right, frame.bottom, paint);

        // For example, with a 600px frame and a 5px laser, the offset grows by laserStep until it
        // passes 595 and then returns to 0, so the line never leaves the frame.
        laserOffset += laserStep;
        if (laserOffset > frame.height() - laserHeight) {
            laserOffset = 0;
        }
        paint.setColor(LASER_COLOR);
        int laserTop = frame.top + laserOffset;
        // The line is inset by cornerWidth so that it runs between the corner bars.
        canvas.drawRect(frame.left + cornerWidth, laserTop, frame.right - cornerWidth, laserTop + laserHeight, paint);

        // Only the frame area is invalidated, because the mask and the border do not change
        // between frames.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
