/*
 * Produces square thumbnail bitmaps for content URIs. loadThumbnail2 ignores its timestamp and
 * calls loadSystemThumbnail, which asks the content resolver for a size-by-size thumbnail. Only on
 * SecurityException or IOException does it fall back to decodeFallback, which opens the file,
 * decodes it through ThumbnailHeaderListener, crops it to a square and scales it to exactly size
 * by size. Failures inside the fallback are logged through the ClientErrorListener and yield null.
 */
package unnamed;

import kotlin.io.CloseableKt;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.OperationCanceledException;
import android.util.Size;

import java.io.IOException;

/** Loads thumbnails for content URIs, decoding the file itself when the system thumbnail fails. */
public final class ContentUriThumbnailLoader implements ThumbnailSource {
    private final ClientErrorListener logger;
    public final ExperimentFlags2 settings;

    public ContentUriThumbnailLoader(ClientErrorListener logger, ExperimentFlags2 settings) {
        this.logger = logger;
        this.settings = settings;
    }

    private final Bitmap decodeFallback(Context context, Uri uri, int size) {
        try {
            AssetFileDescriptor descriptor =
                    ThumbnailFileOpener.openDescriptor(context, uri, "r", OpenFlags.DEFAULT);
            // A null descriptor ends the fallback with a null bitmap and nothing logged.
            if (descriptor == null) return null;
            Bitmap bitmap;
            // The descriptor is closed on every path, with the failure as cause if any.
            try {
                ImageDecoder.Source source = ImageDecoder.createSource(new CleanupTask(descriptor, 10));
                Bitmap decoded = ImageDecoder.decodeBitmap(source, new ThumbnailHeaderListener(size, this));
                Bitmap cropped = UiUtils2.cropToSquare(decoded, settings.isFlag45888995());
                if (cropped == null) {
                    bitmap = null;
                } else {
                    // createScaledBitmap forces the final edge to exactly size, because the header
                    // listener only shrinks the shorter side to about size and leaves smaller
                    // images as they are; a 100-pixel source with size 256 is therefore stretched
                    // up here.
                    bitmap = Bitmap.createScaledBitmap(cropped, size, size, false);
                }
            } catch (Throwable failure) {
                CloseableKt.closeFinally(descriptor, failure);
                throw failure;
            }
            CloseableKt.closeFinally(descriptor, null);
            return bitmap;
        } catch (IOException ioError) {
            logFailure(ioError);
            return null;
        } catch (SecurityException securityError) {
            logFailure(securityError);
            return null;
        }
    }

    private final void logFailure(Exception exception) {
        ErrorBuilder2 errorBuilder = ClientErrorLoggable.builder();
        errorBuilder.setMessage("[ShortsCreation][Android][Camera]Failed decoding fallback thumbnail from URI");
        errorBuilder.setThrowableException(exception);
        errorBuilder.category = 16;
        errorBuilder.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
        ClientErrorLoggable loggable = errorBuilder.build();
        logger.onLoggable(loggable);
    }

    public final Bitmap loadSystemThumbnail(Context context, Uri uri, int size) {
        Bitmap result = null;
        try {
            result = context.getContentResolver().loadThumbnail(uri, new Size(size, size), null);
        } catch (SecurityException | IOException ignored) {
            // Code inside a catch clause is not covered by its sibling clauses, so any exception
            // from the fallback other than IOException or SecurityException leaves this method.
            result = decodeFallback(context, uri, size);
        } catch (OperationCanceledException ignored) {
        } catch (Exception exception) {
            ErrorReportConfig.report(Severity.WARNING, LogCategory2.media,
                    "[ShortsCreation][Android][Camera]Failed loading thumbnail", exception);
        }
        return result;
    }

    @Override
    public final Bitmap loadThumbnail2(Context context, Uri uri, long timestamp, int size) {
        return loadSystemThumbnail(context, uri, size);
    }
}
