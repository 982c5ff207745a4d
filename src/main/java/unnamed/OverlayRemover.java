/*
 * Removes drawables from view overlays once a watched view detaches from its window. Each entry in
 * overlays pairs a view with a drawable on that view's overlay. The listener unregisters itself on
 * the first detach, so cleanup runs once per registration. It also creates the solid-color Paint
 * objects that FocusRingDrawable uses.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.View;
import android.view.ViewOverlay;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OverlayRemover implements View.OnAttachStateChangeListener {
    public final List overlays = new ArrayList();

    public static Paint createPaint(int color) {
        Paint paint = new Paint();
        paint.setColor(color);
        return paint;
    }

    public final void removeOverlays() {
        Iterator iterator = overlays.iterator();
        while (iterator.hasNext()) {
            Pair pair = (Pair) iterator.next();
            View first = (View) pair.first;
            Drawable second = (Drawable) pair.second;
            ViewOverlay overlay = first.getOverlay();
            overlay.remove(second);
            ((View) first).invalidate();
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        removeOverlays();
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
    }
}
