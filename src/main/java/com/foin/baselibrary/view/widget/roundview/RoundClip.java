package com.foin.baselibrary.view.widget.roundview;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * The rounded-corner clip shared by the roundview views. A radius of half the short side or more
 * gives a circle (or a capsule); 0 clips nothing.
 */
final class RoundClip {
    private final Path path = new Path();
    private final RectF bounds = new RectF();
    private final float radius;

    RoundClip(float radius) {
        this.radius = radius;
    }

    /**
     * Clips canvas to a width x height rounded rectangle at the origin.
     */
    void clip(Canvas canvas, int width, int height) {
        if (radius <= 0) return;
        bounds.set(0, 0, width, height);
        float r = Math.min(radius, Math.min(width, height) / 2f);
        path.reset();
        path.addRoundRect(bounds, r, r, Path.Direction.CW);
        canvas.clipPath(path);
    }
}
