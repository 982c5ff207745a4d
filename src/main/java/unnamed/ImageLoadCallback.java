/*
 * Base class for image-load callbacks whose shared error path casts the request key to a Uri and
 * logs a warning that names it; subclasses supply only onSuccess.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.net.Uri;

abstract class ImageLoadCallback implements Callback9 {
    public ImageLoadCallback() {}

    @Override
    public final void onError(final Object o, final Exception ex) {
        final Uri uri = (Uri) o;
        ((GoogleLogger.Api)((GoogleLogger.Api)InvideoProgrammingOverlayPresenter.LOGGER.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/player/features/iv/InvideoProgrammingOverlayPresenter$ImageCallback", "onError", 238, "InvideoProgrammingOverlayPresenter.java")).log("Couldn't retrieve annotation image from [uri=%s]", uri);
    }
}
