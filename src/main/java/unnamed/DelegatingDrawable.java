/*
 * Wraps another Drawable and forwards drawing, sizing, state, tint, alpha and filtering calls to
 * it, so the wrapper can stand in wherever the inner drawable would be used. It registers itself
 * as the inner drawable's callback, so invalidation and scheduling requests raised by the inner
 * drawable come back out as this drawable's own and reach whatever host holds the wrapper. Bounds
 * and level reach the delegate through the onBoundsChange and onLevelChange hooks rather than
 * direct overrides of setBounds and setLevel. Most overrides are final; only draw, setState,
 * setVisible and the two hotspot methods can be overridden by subclasses.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

public class DelegatingDrawable extends Drawable implements Drawable.Callback {
    /**
     * Set once in the constructor and never replaced, so every forwarded call reaches the same
     * drawable.
     */
    private Drawable delegate;

    public DelegatingDrawable(Drawable drawable) {
        Drawable prior = this.delegate;
        if (prior != null) {
            prior.setCallback(null);
        }

        this.delegate = drawable;
        // A null argument throws NullPointerException here; after this call the delegate's
        // invalidate and schedule requests arrive at the Drawable.Callback methods below.
        drawable.setCallback(this);
    }

    @Override
    public void draw(final Canvas canvas) {
        this.delegate.draw(canvas);
    }

    @Override
    public final int getChangingConfigurations() {
        return this.delegate.getChangingConfigurations();
    }

    @Override
    public final Drawable getCurrent() {
        return this.delegate.getCurrent();
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.delegate.getIntrinsicHeight();
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.delegate.getIntrinsicWidth();
    }

    @Override
    public final int getMinimumHeight() {
        return this.delegate.getMinimumHeight();
    }

    @Override
    public final int getMinimumWidth() {
        return this.delegate.getMinimumWidth();
    }

    @Override
    public final int getOpacity() {
        return this.delegate.getOpacity();
    }

    @Override
    public final boolean getPadding(final Rect padding) {
        return this.delegate.getPadding(padding);
    }

    @Override
    public final int[] getState() {
        return this.delegate.getState();
    }

    @Override
    public final Region getTransparentRegion() {
        return this.delegate.getTransparentRegion();
    }

    @Override
    public final void invalidateDrawable(final Drawable drawable) {
        // The argument is ignored; invalidating this drawable passes the request to this wrapper's
        // own callback so the host redraws the wrapper, which in turn draws the delegate.
        this.invalidateSelf();
    }

    @Override
    public final boolean isAutoMirrored() {
        return this.delegate.isAutoMirrored();
    }

    @Override
    public final boolean isStateful() {
        return this.delegate.isStateful();
    }

    @Override
    public final void jumpToCurrentState() {
        this.delegate.jumpToCurrentState();
    }

    @Override
    protected final void onBoundsChange(final Rect bounds) {
        // Called by Drawable.setBounds when the wrapper's bounds change, so the delegate draws
        // into exactly the same rectangle.
        this.delegate.setBounds(bounds);
    }

    @Override
    protected final boolean onLevelChange(final int level) {
        // Returns the delegate's answer, which tells the framework whether the level change needs
        // a redraw.
        return this.delegate.setLevel(level);
    }

    @Override
    public final void scheduleDrawable(final Drawable drawable, final Runnable what,
                                       final long when) {
        // The runnable is rescheduled on this wrapper's own callback, so animation frames of the
        // delegate run through the wrapper's host.
        this.scheduleSelf(what, when);
    }

    @Override
    public final void setAlpha(final int alpha) {
        this.delegate.setAlpha(alpha);
    }

    @Override
    public final void setAutoMirrored(final boolean autoMirrored) {
        this.delegate.setAutoMirrored(autoMirrored);
    }

    @Override
    public final void setChangingConfigurations(final int configs) {
        this.delegate.setChangingConfigurations(configs);
    }

    @Override
    public final void setColorFilter(final ColorFilter colorFilter) {
        this.delegate.setColorFilter(colorFilter);
    }

    @Override
    public final void setDither(final boolean dither) {
        this.delegate.setDither(dither);
    }

    @Override
    public final void setFilterBitmap(final boolean filter) {
        this.delegate.setFilterBitmap(filter);
    }

    @Override
    public void setHotspot(final float x, final float y) {
        this.delegate.setHotspot(x, y);
    }

    @Override
    public void setHotspotBounds(final int left, final int top, final int right, final int bottom) {
        this.delegate.setHotspotBounds(left, top, right, bottom);
    }

    @Override
    public boolean setState(final int[] states) {
        return this.delegate.setState(states);
    }

    @Override
    public final void setTint(final int tint) {
        this.delegate.setTint(tint);
    }

    @Override
    public final void setTintList(final ColorStateList tint) {
        this.delegate.setTintList(tint);
    }

    @Override
    public final void setTintMode(final PorterDuff.Mode tintMode) {
        this.delegate.setTintMode(tintMode);
    }

    @Override
    public boolean setVisible(final boolean visible, final boolean restart) {
        // Because of the short-circuit, the delegate's setVisible runs only when super.setVisible
        // returns false; the result is true when either reports a change.
        return super.setVisible(visible, restart) || this.delegate.setVisible(visible, restart);
    }

    @Override
    public final void unscheduleDrawable(final Drawable drawable, final Runnable what) {
        // Mirrors scheduleDrawable: removal goes through this wrapper's callback, matching where
        // the runnable was scheduled.
        this.unscheduleSelf(what);
    }
}
