/*
 * Draws and outlines an ActionBarContainer's background by forwarding to drawables the container
 * holds: when the container's e field is true only d is drawn and outlined, otherwise b is. No
 * state is kept here, so every call reads the container's current fields.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.ActionBarContainer;

public final class ActionBarBackgroundDrawable extends Drawable {
    final ActionBarContainer container;

    public ActionBarBackgroundDrawable(ActionBarContainer actionBarContainer) {
        this.container = actionBarContainer;
    }

    @Override
    public final void draw(Canvas canvas) {
        ActionBarContainer container = this.container;
        if (container.e) {
            if (container.d != null) {
                container.d.draw(canvas);
                return;
            }
            return;
        }
        if (container.b != null) {
            container.b.draw(canvas);
        }
        if (container.c != null && container.f) {
        }
    }

    /**
     * Returns 0, the value of PixelFormat.UNKNOWN, so callers can't assume the background is
     * opaque or transparent.
     */
    @Override
    public final int getOpacity() {
        return 0;
    }

    @Override
    public final void getOutline(Outline outline) {
        ActionBarContainer container = this.container;
        if (container.e) {
            if (container.d != null) {
                container.d.getOutline(outline);
            }
        } else if (container.b != null) {
            container.b.getOutline(outline);
        }
    }

    /**
     * Alpha and color filter requests are not passed on to the container's drawables.
     */
    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
