/*
 * Image-load callback for a green screen media thumbnail in a MediaThumbnailStrip. When the load
 * is cleared it can reprocess the image already in the view with a Transform. In onStart it
 * reports a warning through the strip's error logger.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

final class GreenScreenThumbnailCallback extends ImageLoadCallback {
    final boolean shouldTint;
    final Transform tint;
    final MediaThumbnailStrip presenter;

    public GreenScreenThumbnailCallback(MediaThumbnailStrip presenter, boolean shouldTint, Transform tint) {
        super();
        this.shouldTint = shouldTint;
        this.tint = tint;
        this.presenter = presenter;
    }

    @Override
    public final void onLoadCleared(ImageView view) {
        // Only acts when tinting was requested and the view still shows a drawable; otherwise it
        // leaves the view alone.
        if (this.shouldTint && view.getDrawable() != null) {
            Drawable image = view.getDrawable();
            Transform tint = this.tint;
            // Throws NullPointerException here if no Transform was supplied, before apply runs.
            tint.getClass();
            RoundedCornersProcessor.apply(view, image, tint);
        }
    }

    @Override
    public final void onStart() {
        // The logged entry has warning level, category 16 and a fixed message, and goes to the
        // presenter's errorLogger.
        ErrorBuilder2 createErrorLoggable = ClientErrorLoggable.builder();
        createErrorLoggable.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
        createErrorLoggable.category = 16;
        createErrorLoggable.setMessage("[ShortsCreation][Android][Camera]Failed to load green screen "
                + "media thumbnail via ImageManager");
        ClientErrorLoggable errorMsg = createErrorLoggable.build();
        presenter.errorLogger.log(errorMsg);
    }
}
