/*
 * Image callback that passes a loaded bitmap to the overlay's setThumbnail, which shows it in both
 * the action and the content thumbnails; errors use the inherited warning log.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

final class ThumbnailImageCallback extends ImageLoadCallback {
    final InvideoProgrammingOverlayPresenter presenter;

    public ThumbnailImageCallback(final InvideoProgrammingOverlayPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(final Object o, final Object o1) {
        final Uri uri = (Uri) o;
        this.presenter.overlayView.setThumbnail((Bitmap) o1);
    }
}
