/*
 * Extends the bitmap drawable decoder to return animated drawables. Bytes whose header matches an
 * animated format are decoded into a FrameSequenceDrawable. Everything else, and any animated
 * input that fails to decode, goes through the inherited static bitmap path. Decode errors and a
 * native library that cannot load are logged as warnings rather than thrown, so callers fall back
 * to a still image decoded from the same bytes.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.rastermill.FrameSequence;
import android.support.rastermill.FrameSequenceDrawable;

public final class FrameSequenceDrawableDecoder extends BitmapDrawableDecoder {

    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/rendering/image/BytesToFrameSequenceDrawableResponseConverter");

    @Override
    public final Drawable decodeDrawable(byte[] data) throws UriConversionException {
        FrameSequence frameSequence = null;
        // Animated WebP (RIFF....WEBPVP8X with the animation flag) or GIF header.
        if ((data.length >= 21 && data[0] == 82 && data[1] == 73 && data[2] == 70 && data[3] == 70 && data[8] == 87 && data[9] == 69 && data[10] == 66 && data[11] == 80 && data[12] == 86 && data[13] == 80 && data[14] == 56 && data[15] == 88 && (data[20] & 2) != 0) || (data.length >= 3 && data[0] == 71 && data[1] == 73 && data[2] == 70)) {
            try {
                frameSequence = FrameSequence.decodeByteArray(data);
            } catch (IllegalArgumentException | IllegalStateException e) {
                SharedHelpers.logDebugWithCause(logger.atWarning(), "Error decoding GIF or WebP.", "com/google/android/libraries/youtube/rendering/image/BytesToFrameSequenceDrawableResponseConverter", "convertResponse", '!', "BytesToFrameSequenceDrawableResponseConverter.java", e);
            } catch (UnsatisfiedLinkError e2) {
                SharedHelpers.logDebugWithCause(logger.atWarning(), "Error loading rastermill native library.", "com/google/android/libraries/youtube/rendering/image/BytesToFrameSequenceDrawableResponseConverter", "convertResponse", '#', "BytesToFrameSequenceDrawableResponseConverter.java", e2);
            }
            // A null sequence, whether from a caught error or a null return, drops through to the
            // static decode below.
            if (frameSequence != null) {
                FrameSequenceDrawable frameSequenceDrawable = new FrameSequenceDrawable(frameSequence);
                frameSequenceDrawable.setLoopBehavior(2);
                return frameSequenceDrawable;
            }
        }
        return decodeBitmapDrawable(data);
    }

    @Override
    public final Object convertResponse(Object data) throws UriConversionException {
        return decodeDrawable((byte[]) data);
    }

    /**
     * Inherits the screen-width cap that the static path uses.
     */
    public FrameSequenceDrawableDecoder(Context context) {
        super(context);
    }
}
