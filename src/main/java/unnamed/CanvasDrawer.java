package unnamed;

import android.graphics.Canvas;

/**
 * Interface to draw content to a canvas.
 */
public interface CanvasDrawer {

    /**
     * This may be called with the target canvas or with a half-scaled offscreen canvas, so it
     * should draw in view coordinates.
     */
    void draw(Canvas canvas);
}
