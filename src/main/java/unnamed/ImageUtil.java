/*
 * Reads image orientation and size from a content Uri and decodes subsampled, upright Bitmaps.
 * getExifRotation tries the EXIF orientation tag first and falls back to a MediaStore orientation
 * column. decodeScaledBitmap reads only the bounds, picks a power-of-two sample size, decodes,
 * then rotates through rotateBitmap. getImageDimensions reports the displayed size by swapping
 * width and height for quarter turns. Each decode opens its own stream through decodeAndClose, so
 * one Uri is opened several times per call.
 */
package unnamed;
import androidx.exifinterface.media.ExifInterface;
import com.google.common.flogger.GoogleLogger;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Pair;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Helper methods for storing images.
 */
public final class ImageUtil {

    public static final GoogleLogger LOG =
            GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/rendering/image/ImageStorageUtil");

    /**
     * Returns the rotation of an image, taken from its EXIF data or, failing that, from the
     * MediaStore orientation column.
     *
     * @param resolver The ContentResolver to use.
     * @param uri      The Uri of the image to check.
     * @return The rotation in degrees, or 0 if it cannot be determined.
     */
    public static int getExifRotation(ContentResolver resolver, Uri uri) {
        // Declared outside the query try so that the finally block can close it.
        Cursor cursor = null;
        try {
            int orientation;
            try (InputStream exifStream = resolver.openInputStream(uri)) {
                orientation = new ExifInterface(exifStream).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            }
            // Orientations outside 1 and 3 to 8, such as an undefined tag or 2, fall through to
            // the MediaStore query instead of returning.
            switch (orientation) {
                case 1:
                    return 0;
                case 3:
                case 4:
                    return 180;
                case 5:
                case 6:
                    return 90;
                case 7:
                case 8:
                    return -90;
            }
            ContentResolver contentResolver = resolver;
            try {
                // Asks the provider for just the orientation column of this Uri.
                cursor = contentResolver.query(uri, new String[]{"orientation"}, null, null,
                        null);
                // A null cursor or an empty result skips straight to the default 0.
                if (!(cursor == null || !cursor.moveToFirst())) {
                    int columnIndex = cursor.getColumnIndex("orientation");
                    if (columnIndex != -1) {
                        return cursor.getInt(columnIndex);
                    }
                }
            } catch (IllegalArgumentException unused) {
                // The provider does not support the orientation column.
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (IOException e) {
            // Unreadable image: treat it as not rotated.
        }
        // Reached when no case matched and the query gave nothing, or when opening or parsing the
        // stream threw IOException.
        return 0;
    }

    /**
     * A maxWidth of zero or less skips the loop, so inSampleSize stays 1 and the image is decoded
     * at full size.
     */
    public static Bitmap decodeScaledBitmap(ContentResolver contentResolver, Uri uri,
            int maxWidth, int maxHeight) throws FileNotFoundException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only fills outWidth and outHeight, without allocating pixels.
        options.inJustDecodeBounds = true;
        decodeAndClose(contentResolver, uri, options);
        options.inSampleSize = 1;
        // rotationInt holds half the source width and halfHeight half the height; the loop
        // compares these halves, divided by the sample size, against the limits.
        int rotationInt = options.outWidth / 2;
        int halfHeight = options.outHeight / 2;
        // Doubles the sample size until either half fits its limit or maxHeight is not positive.
        // For 4000x3000 with limits 500x500, the halves 2000 and 1500 give sample 1, then 2 (1000
        // and 750), then 4, where 500 fits and the loop stops, so about 1000x750 is decoded.
        while (maxWidth > 0) {
            if (rotationInt / options.inSampleSize <= maxWidth) {
                break;
            } else if (maxHeight <= 0) {
                break;
            } else if (halfHeight / options.inSampleSize <= maxHeight) {
                break;
            } else {
                options.inSampleSize <<= 1;
            }
        }
        // The second pass decodes real pixels with the chosen inSampleSize.
        options.inJustDecodeBounds = false;
        return rotateBitmap(
                decodeAndClose(contentResolver, uri, options),
                contentResolver, uri);
    }

    /**
     * Takes ownership of original: it is returned as is when no rotation applies, and recycled
     * otherwise, so callers must use only the returned Bitmap.
     */
    public static Bitmap rotateBitmap(Bitmap original, ContentResolver contentResolver, Uri uri) {
        int exifRotation = getExifRotation(contentResolver, uri);
        if (exifRotation == 0) {
            return original;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate((float) exifRotation);
        try {
            int width = original.getWidth();
            int height = original.getHeight();
            // Applies the rotation matrix to a full-size copy; filtering is off.
            Bitmap copy = Bitmap.createBitmap(original, 0, 0, width, height, matrix, false);
            original.recycle();
            return copy;
        } catch (Throwable th) {
            // Recycling before rethrowing frees the original even when the copy fails, for example
            // for lack of memory.
            original.recycle();
            throw th;
        }

    }

    /**
     * Returns the pair as width then height as displayed, so a 4000x3000 file tagged with a 90
     * degree turn yields 3000 then 4000.
     */
    public static Pair getImageDimensions(ContentResolver contentResolver, Uri uri)
            throws FileNotFoundException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decodeAndClose(contentResolver, uri, options);
        return isQuarterTurn(getExifRotation(contentResolver, uri)) ? Pair
                .create(Integer.valueOf(options.outHeight), Integer.valueOf(options.outWidth))
                : Pair.create(Integer.valueOf(options.outWidth), Integer.valueOf(options.outHeight));
    }

    /**
     * Tests whether the given exif rotation is a quarter turn.
     *
     * @param rotation The desired rotation.
     * @return true if the rotation is a quarter turn, false otherwise.
     */
    public static boolean isQuarterTurn(int rotation) {
        // The remainder keeps its sign, so 90, -90 and 270 all give an absolute 90 and count as
        // quarter turns, while 0 and 180 do not.
        return Math.abs(rotation % 180) == 90;
    }

    /**
     * Opening throws FileNotFoundException when the Uri cannot be read; the stream is closed in
     * finally whether decoding succeeds or throws.
     */
    private static Bitmap decodeAndClose(ContentResolver contentResolver, Uri uri,
            BitmapFactory.Options options) throws FileNotFoundException {
        InputStream in = contentResolver.openInputStream(uri);
        try {
            // With inJustDecodeBounds set this returns null and only fills the size fields of
            // options.
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            MusicUtils2.closeQuietly(in);
        }
    }

}
