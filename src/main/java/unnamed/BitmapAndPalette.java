/*
 * Immutable value that pairs a required bitmap with an optional palette and defines equals,
 * hashCode and toString over both fields.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapAndPalette {
    public final Bitmap bitmap;
    public final WidgetPalette palette;

    /**
     * A null bitmap throws NullPointerException. A null palette is accepted, and equals, hashCode
     * and toString all handle it.
     */
    public BitmapAndPalette(Bitmap bitmap, WidgetPalette palette) {
        if (bitmap != null) {
            this.bitmap = bitmap;
            this.palette = palette;
            return;
        }
        throw new NullPointerException("Null bitmap");
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj != this) {
            if (obj instanceof BitmapAndPalette) {
                BitmapAndPalette bitmapAndPalette = (BitmapAndPalette) obj;
                // Two instances are equal when their bitmaps are equal and their palettes are
                // either both null or equal.
                if (!this.bitmap.equals(bitmapAndPalette.bitmap) || !(this.palette == null ? bitmapAndPalette.palette == null : this.palette.equals(bitmapAndPalette.palette))) {
                    return false;
                }
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // For example, bitmap hash 1 with no palette gives (1 ^ 1000003) * 1000003 = 1000002 *
        // 1000003, wrapped to int by overflow, then XOR 0.
        return ((this.bitmap.hashCode() ^ 1000003) * 1000003) ^ (this.palette == null ? 0 : this.palette.hashCode());
    }

    @Override
    public final String toString() {
        String valueOf = this.bitmap.toString();
        String valueOf2 = String.valueOf(this.palette);
        StringBuilder sb = new StringBuilder(valueOf.length() + 38 + valueOf2.length());
        sb.append("BitmapAndPalette{bitmap=");
        sb.append(valueOf);
        sb.append(", palette=");
        sb.append(valueOf2);
        sb.append("}");
        return sb.toString();
    }

    public BitmapAndPalette() {
        throw null;
    }
}
