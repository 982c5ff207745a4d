/*
 * Binds the first thumbnail of a widget definition into an ImageView and preloads the entries
 * after it. loadImages sizes the view from the first entry's width and height in pixels and loads
 * that image with a listener built from the helper and the animation callback. Each later entry,
 * up to imageCount, is requested only at its own pixel size with no listener. Missing thumbnails
 * are replaced by the default instance throughout.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.widget.ImageView;

public final class ImageWidgetBinder implements ExecutableCommand {
    public final DisplayMetrics displayMetrics;
    public final ImageView imageView;
    public final int imageCount;
    public final ImageWidgetHelper imageLoader;
    public final WidgetDefinition widget;

    public ImageWidgetBinder(ImageWidgetHelper imageWidgetHelper, WidgetDefinition widgetDefinition, ImageView imageView, DisplayMetrics displayMetrics, int i) {
        this.imageLoader = imageWidgetHelper;
        this.widget = widgetDefinition;
        this.imageView = imageView;
        this.displayMetrics = displayMetrics;
        this.imageCount = i;
    }

    @Override
    public final void loadImages(AnimationCallback animationCallback) {
        // Assumes widget.images is non-empty; index 0 is the only image actually placed in the
        // view.
        ImageThumbnailEntry imageThumbnailEntry = (ImageThumbnailEntry) this.widget.images.get(0);
        // Width and height go through toPixels with the display metrics before sizing, so the view
        // takes the entry's declared dimensions converted to pixels.
        CommonUtils3.setLayoutSize(this.imageView, ImageWidgetHelper.toPixels(this.displayMetrics, imageThumbnailEntry.width), ImageWidgetHelper.toPixels(this.displayMetrics, imageThumbnailEntry.height));
        ArtworkThumbnail artworkThumbnail = imageThumbnailEntry.thumbnail;
        // A missing thumbnail falls back to the default instance, so the loader always receives a
        // non-null model.
        if (artworkThumbnail == null) {
            artworkThumbnail = ArtworkThumbnail.DEFAULT_INSTANCE;
        }
        // Only this first load carries the listener, so the animation callback follows the visible
        // image and not the preloads.
        ImageLoadListener listener = new ImageLoadListener(this.imageLoader, animationCallback);
        ImageLoadOptionsBuilder firstBuilder = ImageLoadOptions.builder();
        firstBuilder.listener = listener;
        ImageLoadOptions firstOptions = firstBuilder.build();
        ImageLoader imageManager = (ImageLoader) this.imageLoader.imageLoader;
        imageManager.loadModelWithOptions(this.imageView, artworkThumbnail, firstOptions);
        // The remaining images are only preloaded.
        for (int i = 1; i < this.imageCount; i++) {
            ImageThumbnailEntry imageThumbnailEntry2 = (ImageThumbnailEntry) this.widget.images.get(i);
            ArtworkThumbnail artworkThumbnail2 = imageThumbnailEntry2.thumbnail;
            if (artworkThumbnail2 == null) {
                artworkThumbnail2 = ArtworkThumbnail.DEFAULT_INSTANCE;
            }
            DisplayMetrics displayMetrics = this.displayMetrics;
            int pixels = ImageWidgetHelper.toPixels(displayMetrics, imageThumbnailEntry2.width);
            int pixels2 = ImageWidgetHelper.toPixels(displayMetrics, imageThumbnailEntry2.height);
            ImageLoadOptionsBuilder builder = ImageLoadOptions.builder();
            // Preload requests set preloadOptions to 3, attach no listener and pass the width and
            // height computed for that entry.
            builder.preloadOptions = 3;
            imageManager.setSizeWithOptions(artworkThumbnail2, pixels, pixels2, builder.build());
        }
    }
}
