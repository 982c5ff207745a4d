/*
 * Produces a size-bounded bitmap in one of two ways, chosen by caseId. Case 0 takes a Bitmap and
 * center-crops it to a square thumbnail. Any other case takes a MediaMetadataRetriever and decodes
 * its embedded picture with power-of-two downsampling. apply casts its argument according to
 * caseId, so callers must pass the type that matches the case.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;

import java.time.Duration;
import com.google.common.base.Function;

public final class BitmapScaleFunction implements Function {
    private final int caseId;
    public final int maxWidth;
    public final int maxHeight;

    public BitmapScaleFunction(int maxWidth, int maxHeight, int caseId) {
        this.caseId = caseId;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    @Override
    public final Object apply(Object t) {
        Bitmap bitmap;
        if (this.caseId == 0) {
            Duration duration = MediaCacheProvider.cacheMaxAge;
            Bitmap bitmap2 = (Bitmap)t;
            int n = this.maxWidth;
            // Crops only when both limits are positive, the bitmap is non-null, the target is
            // square and the bitmap is not already square. For example, a 640x360 frame with a
            // 100x100 target becomes a 100x100 center crop, but a 100x50 target returns the frame
            // unchanged.
            if (n <= 0) return bitmap2;
            int n2 = this.maxHeight;
            if (n2 <= 0) return bitmap2;
            if (bitmap2 == null) return bitmap2;
            if (n != n2) return bitmap2;
            if (bitmap2.getWidth() == bitmap2.getHeight()) return bitmap2;
            return ThumbnailUtils.extractThumbnail(bitmap2, (int)n, (int)n2);
        }
        byte[] picture = ((MediaMetadataRetriever)t).getEmbeddedPicture();
        // Returns null when there is no embedded picture or it is empty, so callers of this case
        // must handle a null result.
        if (picture == null) return null;
        int n = picture.length;
        if (n <= 0) return null;
        int n3 = this.maxWidth;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This decode only fills outWidth and outHeight without allocating pixels, so the sample
        // size can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(picture, (int)0, (int)n, (BitmapFactory.Options)options);
        // For a 1000x800 picture and a 200x200 target, log2(5) truncates to 2 and log2(4) is 2, so
        // inSampleSize is 4 and the result is about 250x200. If either side is already at or below
        // its limit, the sample size stays 1.
        int n4 = options.outWidth;
        int n5 = options.outHeight;
        // Largest power-of-two sample size that keeps both sides at or above the target size.
        options.inSampleSize = n4 > n3 && n5 > this.maxHeight ? (int)Math.pow(2.0, (double)Math.min((int)(Math.log((double)n4 / n3) / Math.log(2.0)), (int)(Math.log((double)n5 / this.maxHeight) / Math.log(2.0)))) : 1;
        // Must be cleared, or the second decode would again return only bounds and no bitmap.
        options.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeByteArray(picture, (int)0, (int)n, options);
        return bitmap;
    }
}
