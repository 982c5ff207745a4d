/*
 * Decodes image bytes into a Bitmap in two passes. A bounds-only pass reads the width. A full pass
 * then decodes with the configured pixel format and a power-of-two sample size, chosen so the
 * decoded width stays at or above the configured maximum. A maximum width of zero turns
 * subsampling off, and a failure in either pass ends in UriConversionException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDecoder implements ResponseConverter {

    private final Bitmap.Config config;
    private final int maxWidth;

    public BitmapDecoder() {
        this.maxWidth = 0;
        this.config = Bitmap.Config.ARGB_8888;
    }
    public BitmapDecoder(int maxWidth, Bitmap.Config config) {
        this.maxWidth = maxWidth;
        this.config = config;
    }

    public final Bitmap decode(byte[] data) throws UriConversionException {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        int length = data.length;
        BitmapFactory.decodeByteArray(data, 0, length, o);
        Bitmap result = null;
        // BitmapFactory leaves outWidth at -1 when the bounds pass cannot read the image, so the
        // full decode is skipped and the exception below is thrown.
        if (o.outWidth >= 0) {
            int sampleSize = 1;
            int maxWidth = this.maxWidth;
            if (maxWidth != 0) {
                int out = o.outWidth;
                // Doubles the sample size while half the current width still reaches maxWidth.
                // Example: width 4000 and maxWidth 1080 give 2000 ≥ 1080, so the size becomes 2;
                // then 1000 < 1080 stops the loop, and the bitmap decodes 2000 wide. A width
                // already under maxWidth keeps size 1.
                while (true) {
                    out >>= 1;
                    if (out < maxWidth) {
                        break;
                    }
                    sampleSize <<= 1;
                }
            }
            o.inSampleSize = sampleSize;
            o.inJustDecodeBounds = false;
            o.inPreferredConfig = this.config;
            o.inPurgeable = true;
            o.inInputShareable = false;
            result=BitmapFactory.decodeByteArray(data, 0, length, o);
        }
        if (result == null) {
            throw new UriConversionException("failed to decode bitmap");
        } else {
            return result;
        }
    }

    @Override
    public final Object convertResponse(Object data) throws UriConversionException {
        // Input that is not a byte array throws ClassCastException.
        return decode((byte[]) data);
    }
}
