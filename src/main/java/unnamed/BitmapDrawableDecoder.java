/*
 * Turns image bytes into a BitmapDrawable bound to the context's resources, capping the decode
 * width at the screen width in pixels through BitmapDecoder. convertResponse calls decodeDrawable,
 * which subclasses may override; decodeBitmapDrawable is the fixed static-image path they can fall
 * back on.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class BitmapDrawableDecoder implements ResponseConverter {

    private final BitmapDecoder bitmapDecoder;
    private final Context context;

    public BitmapDrawableDecoder(Context context) {
        // Throws NullPointerException for a null context.
        context.getClass();
        this.context = context;

        int maxWidth = context.getResources().getDisplayMetrics().widthPixels;
        // A screen width of zero or less falls back to the decoder with no width limit.
        if (maxWidth > 0) {
            this.bitmapDecoder = new BitmapDecoder(maxWidth, Bitmap.Config.ARGB_8888);
        } else {
            this.bitmapDecoder = new BitmapDecoder();
        }
    }

    public Drawable decodeDrawable(byte[] data) throws UriConversionException {
        return decodeBitmapDrawable(data);
    }

    protected final Drawable decodeBitmapDrawable(byte[] data) throws UriConversionException {
        Context context = this.context;
        Bitmap bitmap = this.bitmapDecoder.decode(data);
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    @Override
    public Object convertResponse(Object bytes) throws UriConversionException {
        return decodeDrawable((byte[]) bytes);
    }
}
