/*
 * Draws a wrapped Drawable clipped to a circle inscribed in its own bounds, with an optional
 * stroked border. On each draw the child is rendered into an offscreen ARGB_8888 bitmap at its
 * intrinsic size, or at these bounds when that size is unknown. The bitmap becomes a clamped
 * BitmapShader that fills the circle. As the child's Drawable.Callback, it forwards the child's
 * invalidation and scheduling to its own host. The invalidating flag folds repeated invalidations
 * into one until the next draw, and the drawing flag blocks a draw nested inside another draw.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class CircularBitmapDrawable extends Drawable implements Drawable.Callback {
    private final Canvas canvas = new Canvas();
    private final float borderWidth;
    private final Paint borderPaint;
    /**
     * Set when an invalidation is forwarded and cleared at the start of draw, so further
     * invalidations before the next frame are dropped instead of repeated.
     */
    private boolean invalidating = false;
    /**
     * Guards against re-entry, since drawing the child into the offscreen canvas can trigger
     * callbacks while a draw is still running.
     */
    private boolean drawing = false;
    private final Matrix shaderMatrix = new Matrix();
    private final Paint paint = new Paint();
    private Bitmap bitmapBuffer;
    private Bitmap drawnBitmap;
    private BitmapShader shader;
    private float centerX;
    private float centerY;
    private float radius;
    private int width;
    private int height;
    private int intrinsicWidth;
    private int bitmapWidth;
    private int bitmapHeight;
    public Drawable drawable;

    /**
     * A border width of zero or less leaves borderPaint null, and then no ring is drawn.
     */
    public CircularBitmapDrawable(Drawable drawable, float borderWidth, int borderColor) {
        paint.setAntiAlias(true);
        this.borderWidth = borderWidth;
        if (borderWidth > 0.0F) {
            Paint stroke = new Paint();
            stroke.setAntiAlias(true);
            stroke.setStyle(Paint.Style.STROKE);
            stroke.setColor(borderColor);
            stroke.setStrokeWidth(borderWidth);
            this.borderPaint = stroke;
        } else {
            this.borderPaint = null;
        }

        this.setDrawable(drawable);
    }

    public final int getOpacity() {
        // Translucent because the corners outside the circle stay transparent.
        return PixelFormat.TRANSLUCENT;
    }

    public final void invalidateDrawable(Drawable d) {
        this.invalidateSelf();
    }

    public final void invalidateSelf() {
        if (!this.invalidating) {
            this.invalidating = true;
            super.invalidateSelf();
        }

    }

    protected final void onBoundsChange(Rect bounds) {
        this.width = bounds.width();
        this.height = bounds.height();
        this.centerX = bounds.exactCenterX();
        this.centerY = bounds.exactCenterY();
        // The radius is half of the shorter side. For example, bounds (0,0,100,60) give a centre
        // of (50,30) and a radius of min(50,30) = 30.
        float newRadius = Math.min(this.centerX - (float)bounds.left, this.centerY - (float)bounds.top);
        this.radius = newRadius;
        this.invalidateSelf();
    }

    public final void scheduleDrawable(Drawable who, Runnable what, long when) {
        this.scheduleSelf(what, when);
    }

    public final void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        this.invalidateSelf();
    }

    public final void setColorFilter(ColorFilter cf) {
        this.paint.setColorFilter(cf);
        this.invalidateSelf();
    }

    public final void unscheduleDrawable(Drawable who, Runnable what) {
        this.unscheduleSelf(what);
    }

    /**
     * The old child is detached only if it still points back here, so a child that has since been
     * given another callback keeps it.
     */
    public final void setDrawable(Drawable val) {
        if (this.drawable != null && this.drawable.getCallback() == this) {
            this.drawable.setCallback((Drawable.Callback)null);
        }

        if (val != null) {
            val.setCallback(this);
        } else {
            // With no child, the offscreen canvas is unbound before the buffer is recycled, so the
            // canvas never holds a recycled bitmap.
            this.canvas.setBitmap((Bitmap)null);
            if (this.bitmapBuffer != null) {
                this.bitmapBuffer.recycle();
                this.bitmapBuffer = null;
            }
        }

        this.drawable = val;
        this.invalidateSelf();
    }

    public final void draw(Canvas canvas) {
        if (!this.drawing) {
            this.drawing = true;
            this.invalidating = false;
            int bitmapWidth = 0;
            int bitmapHeight = 0;
            Drawable drawable = this.drawable;
            // With empty bounds, nothing is rendered; the shader is cleared and the circle is
            // skipped.
            if (this.width > 0 && this.height > 0) {
                if (drawable == null) {
                    this.drawnBitmap = null;
                } else {
                    this.intrinsicWidth = drawable.getIntrinsicWidth();
                    bitmapHeight = drawable.getIntrinsicHeight();
                    int width = this.intrinsicWidth;
                    // An intrinsic size of zero or less falls back to the bounds. For example, a
                    // colour drawable with no intrinsic size is rendered at 100x60 inside 100x60
                    // bounds.
                    bitmapWidth = width > 0 ? width : this.width;
                    bitmapHeight = bitmapHeight > 0 ? bitmapHeight : this.height;
                    this.bitmapWidth = bitmapWidth;
                    this.bitmapHeight = bitmapHeight;
                    if (bitmapHeight != 0 && bitmapWidth != 0) {
                        // The buffer is reused only when it is unrecycled and exactly the needed
                        // size, and it is cleared to transparent first. Any size change allocates
                        // a new buffer and rebinds the canvas.
                        if (this.bitmapBuffer != null && !this.bitmapBuffer.isRecycled() && this.bitmapBuffer.getWidth() == bitmapWidth && this.bitmapBuffer.getHeight() == bitmapHeight) {
                            this.bitmapBuffer.eraseColor(0);
                        } else {
                            this.bitmapBuffer = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                            this.canvas.setBitmap(this.bitmapBuffer);
                        }

                        this.drawnBitmap = this.bitmapBuffer;
                        drawable.setBounds(0, 0, this.bitmapWidth, this.bitmapHeight);
                        drawable.draw(this.canvas);
                    } else {
                        this.drawnBitmap = null;
                    }
                }

                if (this.drawnBitmap != null && this.drawnBitmap.getHeight() > 0 && this.drawnBitmap.getWidth() > 0) {
                    Matrix matrix = this.shaderMatrix;
                    matrix.reset();
                    // The bitmap's shorter side is scaled to the circle's diameter. For example, a
                    // 120x80 bitmap in 100x60 bounds gets a scale of 60/80 = 0.75, giving 90x60. A
                    // bitmap that already matches the bounds is not scaled.
                    if (this.drawnBitmap.getWidth() != this.width || this.drawnBitmap.getHeight() != this.height) {
                        float min = Math.min(this.drawnBitmap.getWidth(), this.drawnBitmap.getHeight());
                        float scale = (this.radius + this.radius) / min;
                        matrix.postScale(scale, scale);
                    }

                    // Moves the scaled bitmap's top-left corner to the top-left of the circle's
                    // bounding square. In the 100x60 example that point is (20,0).
                    matrix.postTranslate(this.centerX - this.radius, this.centerY - this.radius);
                    this.shader = new BitmapShader(this.drawnBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                    this.shader.setLocalMatrix(matrix);
                    this.paint.setShader(this.shader);
                } else {
                    this.paint.setShader((Shader)null);
                }
            } else {
                this.paint.setShader((Shader)null);
            }

            Paint fillPaint = this.paint;
            if (fillPaint.getShader() != null) {
                canvas.drawCircle(this.centerX, this.centerY, this.radius, fillPaint);
                if (this.borderPaint != null) {
                    // The ring is inset by half the stroke width because the stroke is centred on
                    // its path; this keeps the whole ring inside the filled circle's edge.
                    canvas.drawCircle(this.centerX, this.centerY, this.radius - this.borderWidth / 2.0F, this.borderPaint);
                }
            }

            this.drawing = false;
        }
    }
}
