/*
 * Drawable that shows the bitmap of a RiveSession's renderer surface and forwards bounds, frame
 * callbacks and ready callbacks to that session. draw paints the surface's bitmap while holding
 * its draw lock. Invalidation goes through the session's main-thread runner, and
 * invalidateFromSession and releaseAndInvalidate are the routes back to plain Drawable
 * invalidation. setSession swaps sessions, and bindSession pushes the stored callbacks and the
 * current bounds onto the new session.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A [Drawable] adapter for Rive.
 */
public class RiveDrawable extends Drawable {
    public RiveSession session;
    /**
     * Set by the first draw that sees an active session, and reset by setSession.
     */
    private boolean drawn = false;
    /**
     * Both are built from the constructor's session and are not rebuilt when setSession changes
     * the session.
     */
    public final Runnable invalidateTask;
    public final Function0 sessionCallback;
    /**
     * Kept so that bindSession can reapply them after a session change.
     */
    private Runnable frameCallback;
    private Runnable readyCallback;
    public RiveHost host;
    public String label;

    public RiveDrawable(RiveSession sharedSession) {
        session = sharedSession;
        invalidateTask = new TaskRunnable3(sharedSession, this, 15, null);
        sessionCallback = new SessionCallbackFunction(sharedSession, this, 15, null);
    }

    /**
     * Returns true here, but the method is not final, so a subclass may report false and stop
     * callbacks and bounds from reaching the session.
     */
    public boolean isAttached() {
        return true;
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.getClass();
        RiveNativeSession renderer = session.getRenderer();

        if (renderer != null) {
            RenderSurface surface = renderer.surface;
            // The lock guards bounds and bitmap while they are read, and finally releases it even
            // when the software-canvas exception is thrown.
            surface.drawLock.acquire();
            try {
            // Only hardware-accelerated canvases are accepted; a software canvas gets an
            // IllegalArgumentException.
            if (!(!canvas.isHardwareAccelerated())) {
                Rect bounds = surface.bounds;
                if (!bounds.isEmpty()) {
                    canvas.drawRect(bounds, surface.paint);
                    boolean isReady = surface.isReady;
                    Bitmap bitmap = surface.bitmap;
                    if (bitmap != null) {
                        // A null source rectangle draws the whole bitmap scaled into bounds, on
                        // top of the rectangle just filled with the surface paint.
                        canvas.drawBitmap(bitmap, (Rect) null, bounds, (Paint) null);
                    }
                }
            } else {
                throw new IllegalArgumentException(
                        "RiveCanvasSession requires a hardware-accelerated canvas to draw hardware bitmaps");
            }
            } finally {
                surface.drawLock.release();
            }
        }
        if (!drawn && session.active) {
            drawn = true;
        }
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    public final void invalidateSelf() {
        // Routed through the session instead of calling Drawable.invalidateSelf directly;
        // invalidateSelfSuper is the path to the base behaviour.
        session.runOnMainThread(new ScopedAction(this, 9));
    }

    public final void setSession(RiveSession sharedSession) {
        // Passing the same session does nothing; otherwise any pending invalidateTask is removed
        // through the Drawable callback before the switch.
        if (sharedSession != session) {
            unscheduleSelf(invalidateTask);
            drawn = false;
            session = sharedSession;
            bindSession();
        }
    }

    public final void bindSession() {
        RiveSession session = this.session;
        session.onSettled = sessionCallback;
        Runnable runnable = frameCallback;
        session.context = runnable != null ? new ActionDispatcher3(runnable, 20) : null;
        RiveSession session2 = this.session;
        Runnable runnable2 = readyCallback;
        session2.setInvalidateCallback(
                runnable2 != null ? new ReceiverFunction((Object) runnable2, 2, (char[]) null) : null);
        // Empty bounds are not pushed, and onBoundsChange sends them once they are set.
        if (!getBounds().isEmpty()) {
            session2 = this.session;
            Rect bounds = getBounds();
            bounds.getClass();
            session2.setBounds(bounds);
        }
    }

    public final void postToSession(Function0 block) {
        session.runOnMainThread(block);
    }

    /**
     * Queues ScopedAction 7 through the session, then hides the session and releases its poller
     * directly.
     */
    public final void resumeSession() {
        if (isAttached()) {
            this.session.runOnMainThread(new ScopedAction(this, 7));
            RiveSession session = this.session;
            session.hide();
            session.releasePoller();
        }
    }

    public final void setFrameCallback(Runnable runnable) {
        frameCallback = runnable;
        if (isAttached()) {
            // The callback is stored even when not attached, so bindSession can apply it later.
            session.context = runnable != null ? new PayloadFunction(runnable, 1) : null;
        }
    }

    public final void setReadyCallback(Runnable runnable) {
        readyCallback = runnable;
        if (isAttached()) {
            session.setInvalidateCallback(
                    runnable != null ? new ReceiverFunction((Object) runnable, 3, (char[]) null) : null);
        }
    }

    /**
     * Alpha and color filters are ignored, and the bitmap is drawn with a null Paint.
     */
    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    protected final void onBoundsChange(Rect bounds) {
        bounds.getClass();
        super.onBoundsChange(bounds);
        if (isAttached()) {
            session.setBounds(bounds);
        }
    }

    public static final Unit invalidateFromSession(RiveDrawable drawable) {
        drawable.invalidateSelfSuper();
        return Unit.INSTANCE;
    }

    /**
     * Releases the session's render source before requesting a redraw.
     */
    public static final Unit releaseAndInvalidate(RiveDrawable drawable, RiveSession session) {
        session.renderSource.release();
        drawable.invalidateSelfSuper();
        return Unit.INSTANCE;
    }

    // Helper to call super.invalidateSelf
    private void invalidateSelfSuper() {
        super.invalidateSelf();
    }
}
