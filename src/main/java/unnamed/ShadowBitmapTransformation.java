/*
 * Glide bitmap transformation that draws a soft shadow by stamping the source's silhouette around
 * an offset with additive blending, then draws the source on top, optionally tinted. The same five
 * constructor parameters feed the drawing, the disk cache key, equals and hashCode, so instances
 * with equal parameters share cached results.
 */
package unnamed;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class ShadowBitmapTransformation extends BitmapTransformation {
    private static final byte[] ID_BYTES = "com.google.android.libraries.elements.glide.ShadowBitmapTransformation".getBytes(StandardCharsets.UTF_8);
    private final int blurRadius;
    private final int shadowColor;
    private final int tintColor;
    private final float offsetX;
    private final float offsetY;

    public ShadowBitmapTransformation(int tintColor, int blurRadius, float offsetX, float offsetY, int shadowColor) {
        super();
        this.tintColor = tintColor;
        this.blurRadius = blurRadius;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.shadowColor = shadowColor;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Twenty bytes hold three ints and two floats of four bytes each. The write order fixes
        // the key, so reordering it changes every cached entry's key.
        messageDigest.update(ByteBuffer.allocate(20).putInt(this.tintColor).putInt(this.blurRadius).putFloat(this.offsetX).putFloat(this.offsetY).putInt(this.shadowColor).array());
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        // The output keeps the source's size and ignores outWidth and outHeight. It is erased
        // first because a pooled bitmap may still hold old pixels.
        Bitmap bitmap = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0);
        Canvas canvas = new Canvas(bitmap);
        // The floor of 2 guarantees at least one ring of stamps.
        int radius = Math.max(this.blurRadius, 2);
        int shadowColor = this.shadowColor;
        if (Color.alpha(shadowColor) != 0) {
            Paint paint = new Paint(1);
            // iterations equals the number of loop passes, because radius drops by 2 until it is
            // no longer positive: radius 5 runs at 5, 3 and 1, and (5 + 1) / 2 = 3. Each pass adds
            // 8 stamps, so each stamp gets the shadow alpha divided by iterations * 8, floored at
            // 1; alpha 255 with radius 4 gives 255 / 16, rounded to 16.
            int iterations = (radius + 1) / 2;
            paint.setAlpha(
                    Math.max(1, (int) Math.round(Color.alpha(shadowColor) / (iterations * 8.0))));
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.ADD));
            // SRC_IN gives each stamp the opaque shadow RGB while keeping the source's alpha
            // shape; the stamp's transparency comes from the paint alpha set above.
            paint.setColorFilter(new PorterDuffColorFilter(
                    Color.rgb(Color.red(shadowColor), Color.green(shadowColor),
                            Color.blue(shadowColor)),
                    PorterDuff.Mode.SRC_IN));

            // Draws the source at the eight neighbours of the offset, shrinking the ring by 2 each pass.
            while (radius > 0) {
                float ox = this.offsetX;
                float oy = this.offsetY;
                float r = radius;
                canvas.drawBitmap(source, ox - r, oy - r, paint);
                canvas.drawBitmap(source, ox - r, oy, paint);
                canvas.drawBitmap(source, ox - r, oy + r, paint);
                canvas.drawBitmap(source, ox, oy - r, paint);
                canvas.drawBitmap(source, ox, oy + r, paint);
                canvas.drawBitmap(source, ox + r, oy - r, paint);
                canvas.drawBitmap(source, ox + r, oy, paint);
                canvas.drawBitmap(source, ox + r, oy + r, paint);
                radius -= 2;
            }
        }

        Paint tintPaint = null;
        int tintColor = this.tintColor;
        // A tint of 0 leaves tintPaint null, so the source keeps its own colours.
        if (tintColor != 0) {
            tintPaint = new Paint(1);
            tintPaint.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN));
        }
        // Drawn last at the origin so that the source sits over the shadow stamps.
        canvas.drawBitmap(source, 0f, 0f, tintPaint);
        return bitmap;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ShadowBitmapTransformation) {
            ShadowBitmapTransformation other = (ShadowBitmapTransformation) obj;
            if (this.tintColor != other.tintColor ||
                    this.blurRadius != other.blurRadius ||
                    Float.compare(other.offsetX, this.offsetX) != 0 ||
                    Float.compare(other.offsetY, this.offsetY) != 0 ||
                    this.shadowColor != other.shadowColor) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return ((((this.tintColor - 522394731) * 31 + this.blurRadius) * 31 + Float.floatToIntBits(this.offsetX)) * 31
                + Float.floatToIntBits(this.offsetY)) * 31 + this.shadowColor;
    }
}
