/*
 * Fills its bounds with a single color as a plain rectangle, a uniformly rounded rectangle, or a
 * path whose corners are rounded one by one. It reads per-corner flag bytes through
 * nativePointer.address to choose among them. updatePath rebuilds the corner path from the current
 * bounds, radius and flags, and it is called from setCornerRadius and onBoundsChange before draw
 * needs it. The fill color comes from themeColor, resolved through ThemePatch on bounds and state
 * changes. Pressed or activated states clear the fill to transparent.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

import app.landadex.extension.music.patches.theme.ThemePatch;
import app.landadex.extension.shared.patches.glassmenus.GlassMenusPatch;

import libcore.io.Memory;

public final class RoundedBackgroundDrawable extends Drawable {
    private static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    private static final int[] ACTIVATED_STATE_SET = {android.R.attr.state_activated};

    private final Paint paint;
    private final RectF bounds;
    /**
     * Holds the address from which the corner flag bytes are read; when it is null, the drawable
     * is always treated as non-path.
     */
    public UpbMessageWrapper nativePointer;
    /**
     * A value of 0 means no theme color, in which case onBoundsChange leaves the paint color
     * alone.
     */
    public int themeColor;
    private float cornerRadius;
    private Path clipPath;
    public boolean mirrored;

    public RoundedBackgroundDrawable() {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; the paint starts fully transparent until a theme color
        // is applied.
        Paint paint = new Paint(1);
        this.paint = paint;
        this.bounds = new RectF();
        this.themeColor = 0;
        this.cornerRadius = 0.0f;
        this.clipPath = null;
        this.mirrored = false;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0);
    }

    private final boolean isRectangle() {
        UpbMessageWrapper nativePointer2 = this.nativePointer;
        if (nativePointer2 == null) {
            return true;
        }
        long address = nativePointer2.address;
        // The eight bit tests on the byte at offset 8 together just check that this byte is
        // nonzero. For example, with that byte at 1 and bytes 9 to 12 all nonzero, the result is
        // true and a uniform rounded rect is drawn.
        long flags = ((long) 8) + address;
        // A path is only needed when flags are set and each corner group has an unset entry
        return !(((Memory.peekByte(flags) & 128) != 0 || (Memory.peekByte(flags) & 64) != 0
                || (Memory.peekByte(flags) & 32) != 0 || (Memory.peekByte(flags) & 16) != 0
                || (Memory.peekByte(flags) & 8) != 0 || (Memory.peekByte(flags) & 4) != 0
                || (Memory.peekByte(flags) & 2) != 0 || (Memory.peekByte(flags) & 1) != 0)
                && (Memory.peekByte(((long) 9) + address) == 0 || Memory.peekByte(((long) 10) + address) == 0
                || Memory.peekByte(((long) 12) + address) == 0 || Memory.peekByte(((long) 11) + address) == 0)
                && (Memory.peekByte(((long) 13) + address) == 0 || Memory.peekByte(((long) 14) + address) == 0
                || Memory.peekByte(((long) 15) + address) == 0 || Memory.peekByte(((long) 16) + address) == 0));
    }

    public final void updatePath() {
        if (!isRectangle()) {
            if (this.nativePointer == null) {
                this.clipPath = new Path();
                return;
            }
            // Radii come in x,y pairs in addRoundRect order: top-left, top-right, bottom-right,
            // bottom-left. A corner left at 0 is drawn square.
            float[] fArr = new float[8];
            // A corner is rounded if its own byte (offsets 9, 10, 12, 11) is set. Otherwise it
            // uses a byte from offsets 13 to 16, with 13 and 14, and 15 and 16, swapped when
            // mirrored. For example, unmirrored with byte 9 = 0 and byte 13 = 1, the top-left
            // corner is rounded.
            if (Memory.peekByte(((long) 9) + this.nativePointer.address) != 0) {
                float f = this.cornerRadius;
                fArr[1] = f;
                fArr[0] = f;
            } else if (!this.mirrored && Memory.peekByte(((long) 13) + this.nativePointer.address) != 0) {
                float f2 = this.cornerRadius;
                fArr[1] = f2;
                fArr[0] = f2;
            } else if (this.mirrored && Memory.peekByte(((long) 14) + this.nativePointer.address) != 0) {
                float f3 = this.cornerRadius;
                fArr[1] = f3;
                fArr[0] = f3;
            }
            if (Memory.peekByte(((long) 10) + this.nativePointer.address) != 0) {
                float f4 = this.cornerRadius;
                fArr[3] = f4;
                fArr[2] = f4;
            } else if (!this.mirrored && Memory.peekByte(((long) 14) + this.nativePointer.address) != 0) {
                float f5 = this.cornerRadius;
                fArr[3] = f5;
                fArr[2] = f5;
            } else if (this.mirrored && Memory.peekByte(((long) 13) + this.nativePointer.address) != 0) {
                float f6 = this.cornerRadius;
                fArr[3] = f6;
                fArr[2] = f6;
            }
            if (Memory.peekByte(((long) 12) + this.nativePointer.address) != 0) {
                float f7 = this.cornerRadius;
                fArr[5] = f7;
                fArr[4] = f7;
            } else if (!this.mirrored && Memory.peekByte(((long) 16) + this.nativePointer.address) != 0) {
                float f8 = this.cornerRadius;
                fArr[5] = f8;
                fArr[4] = f8;
            } else if (this.mirrored && Memory.peekByte(((long) 15) + this.nativePointer.address) != 0) {
                float f9 = this.cornerRadius;
                fArr[5] = f9;
                fArr[4] = f9;
            }
            if (Memory.peekByte(((long) 11) + this.nativePointer.address) != 0) {
                float f10 = this.cornerRadius;
                fArr[7] = f10;
                fArr[6] = f10;
            } else if (!this.mirrored && Memory.peekByte(((long) 15) + this.nativePointer.address) != 0) {
                float f11 = this.cornerRadius;
                fArr[7] = f11;
                fArr[6] = f11;
            } else if (this.mirrored && Memory.peekByte(((long) 16) + this.nativePointer.address) != 0) {
                float f12 = this.cornerRadius;
                fArr[7] = f12;
                fArr[6] = f12;
            }
            // The path is built from the bounds at this moment, so it must be rebuilt whenever the
            // bounds, the radius or the flag bytes change.
            this.clipPath = new Path();
            this.clipPath.addRoundRect(this.bounds, fArr, Path.Direction.CW);
            return;
        }
        this.clipPath = null;
    }

    public final void setCornerRadius(float f) {
        // An unchanged radius returns early and avoids a path rebuild and a redraw.
        if (this.cornerRadius != f) {
            this.cornerRadius = f;
            updatePath();
            invalidateSelf();
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        float f = this.cornerRadius;
        // Radii up to 0.5 draw a plain rectangle and ignore the corner flags; otherwise draw
        // relies on clipPath having been rebuilt since the last change.
        if (f <= 0.5f) {
            canvas.drawRect(this.bounds, this.paint);
        } else if (isRectangle()) {
            canvas.drawRoundRect(this.bounds, f, f, this.paint);
        } else {
            canvas.drawPath(this.clipPath, this.paint);
        }
    }

    @Override
    public final int getAlpha() {
        return this.paint.getAlpha();
    }

    @Override
    public final ColorFilter getColorFilter() {
        return this.paint.getColorFilter();
    }

    @Override
    public final int getOpacity() {
        int alpha = this.paint.getAlpha();
        if (alpha == 255) {
            // The values are PixelFormat constants: with full alpha, radius below 0.5 gives OPAQUE
            // (-1) and rounded corners give TRANSLUCENT (-3). Alpha 0 gives TRANSPARENT (-2), and
            // any other alpha gives TRANSLUCENT.
            return (this.cornerRadius < 0.5f) ? -1 : -3;
        }
        if (alpha == 0) {
            return -2;
        }
        return -3;
    }

    @Override
    public final boolean isStateful() {
        return false;
    }

    @Override
    protected final void onBoundsChange(Rect rect) {
        this.bounds.set(rect);
        // The path is rebuilt before the color is resolved, so a redraw after a resize uses the
        // new bounds.
        updatePath();
        int i = this.themeColor;
        if (i != 0) {
            // The resolved color goes to GlassMenusPatch before it reaches the paint, while
            // themeColor itself keeps the unresolved value.
            int value = ThemePatch.getValue(i);
            GlassMenusPatch.onLithoBackgroundColor(this, value);
            this.paint.setColor(value);
        }
    }

    @Override
    protected final boolean onStateChange(int[] iArr) {
        Paint paint2 = this.paint;
        int color = paint2.getColor();
        // Pressed or activated clears the fill to transparent. Otherwise theme color 0 means
        // transparent, and any other value is restored as resolved by ThemePatch. Returns true, and
        // invalidates, only when the color changes.
        if (StateSet.stateSetMatches(PRESSED_STATE_SET, iArr)) {
            if (color == 0) {
                return false;
            }
            paint2.setColor(0);
            invalidateSelf();
            return true;
        } else if (StateSet.stateSetMatches(ACTIVATED_STATE_SET, iArr)) {
            if (color == 0) {
                return false;
            }
            paint2.setColor(0);
            invalidateSelf();
            return true;
        } else {
            int i = this.themeColor;
            if (i == 0) {
                if (color == 0) {
                    // Nothing changed, so the result is left to Drawable's default handling.
                    return super.onStateChange(iArr);
                }
                paint2.setColor(0);
                invalidateSelf();
                return true;
            } else if (color == ThemePatch.getValue(i)) {
                return false;
            } else {
                paint2.setColor(ThemePatch.getValue(i));
                invalidateSelf();
                return true;
            }
        }
    }

    @Override
    public final void setAlpha(int i) {
        this.paint.setAlpha(i);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }
}
