/*
 * Supplies bitmaps for Lottie image assets, serving them from the static memory cache in
 * ImageCache3 when an entry exists. Inline base64 data URIs are decoded and cached under the URI
 * itself. An http or https path is recorded as an active request, triggers
 * owner.config.onImageLoaded() the first time its asset id is seen, and is answered with a
 * transparent bitmap. Any other path, and any decode failure, is logged through the owner's logger
 * and yields null.
 */
package unnamed;

import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.ImageAssetDelegate;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;

public final class BitmapLoader implements ImageAssetDelegate {

    /**
     * Provides the logger, the set of active request ids and the config notified on remote
     * requests.
     */
    final ImageCache3 owner;

    public BitmapLoader(final ImageCache3 cache) {
        this.owner = cache;
    }

    @Override
    public final Bitmap fetchBitmap(final LottieImageAsset imageAsset) {
        final String nullToEmpty = StringHelpers.nullToEmpty(imageAsset.getDirName());
        final String fileName = imageAsset.getFileName();
        final boolean isDataUri = fileName.startsWith("data:image/");
        final String fullPath = nullToEmpty.concat(fileName);
        // Data URIs are keyed by the URI alone since only the file name is decoded; other assets
        // key by directory plus file name, e.g. "images/" + "img_0.png" gives "images/img_0.png".
        String cacheKey;
        if (!isDataUri) {
            cacheKey = fullPath;
        } else {
            cacheKey = fileName;
        }

        // memoryCache is static, so a decoded data URI is shared by every loader and every
        // drawable.
        Bitmap bitmap = (Bitmap) ImageCache3.memoryCache.get(cacheKey);
        if (bitmap == null) {
            final String id = imageAsset.getId();
            if (fileName.startsWith("data:image/")) {
                final ImageCache3 owner = this.owner;
                try {
                    // The payload starts 8 characters after the marker, the length of ";base64,";
                    // a URI without the marker is logged as malformed.
                    final int index = fileName.indexOf(";base64,");
                    if (index != -1) {
                        final byte[] decode = Base64.decode(fileName.substring(index + 8), 0);
                        bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                        if (bitmap == null) {
                            // decodeByteArray returns null for bytes that are not a decodable
                            // image; this is logged and nothing is cached.
                            owner.logger.log(LogType.LOG_TYPE_INTERNAL_ERROR, "BitmapFactory.decodeByteArray returned null for base64 image on asset: " + id);
                        }
                    } else {
                        owner.logger.log(LogType.LOG_TYPE_INVALID_FIELD, SharedHelpers.prependString(id, "Malformed base64 data URI for asset: "));
                        bitmap = null;
                    }
                } catch (final IllegalArgumentException ex) {
                    // Base64.decode throws IllegalArgumentException on bad characters or padding;
                    // this is logged and treated as no bitmap.
                    owner.logger.logWithCause(LogType.LOG_TYPE_PROPERTY_RESOLUTION_ERROR, "Error decoding base64 image for asset: " + id, ex);
                    bitmap = null;
                }
                if (bitmap != null) {
                    ImageCache3.memoryCache.put(cacheKey, bitmap);
                    return bitmap;
                }
            } else {
                if (!StringHelpers.isEmpty(fullPath) && (fullPath.startsWith("http://") || fullPath.startsWith("https://"))) {
                    final ImageCache3 owner = this.owner;
                    // add returning false means the id was already requested, so the notification
                    // is skipped; both paths return the transparent bitmap and put nothing in the
                    // cache.
                    if (!owner.activeRequests.add(imageAsset.getId())) {
                        return ImageCache3.transparentBitmap;
                    }
                    owner.config.onImageLoaded();
                    return ImageCache3.transparentBitmap;
                } else {
                    // Local files and other schemes are not loaded; the message names the path and
                    // the asset id.
                    this.owner.logger.log(LogType.LOG_TYPE_INVALID_FIELD, SharedHelpers.concatFourParts(fullPath, id, "Unsupported URL scheme or local file for Lottie asset ", ": "));
                }
                bitmap = null;
            }
        }

        return bitmap;
    }
}
