/*
 * Image-load callbacks for one artwork thumbnail that defer to its ThumbnailPresenter. The
 * presenter's placeholder is shown before a load and when it starts, and the artwork's
 * accessibility description is reapplied when the load is cleared.
 */
package unnamed;

import android.widget.ImageView;

final class ArtworkThumbnailCallback implements ImageLoadCallbacks {
    final ArtworkThumbnail thumbnail;

    final ThumbnailPresenter owner;

    public ArtworkThumbnailCallback(ThumbnailPresenter owner, ArtworkThumbnail thumbnail) {
        this.thumbnail = thumbnail;
        this.owner = owner;
    }

    @Override
    public void onPreLoad(ImageView imageView) {
        owner.showPlaceholder(thumbnail);
    }

    @Override
    public void onLoadCleared(ImageView imageView) {
        AccessibilityData image = thumbnail.image_;
        if (image == null) {
            image = AccessibilityData.DEFAULT_INSTANCE;
        }
        AccessibilityText text = image.accessibilityText;
        // The description is applied only when bit 2 of the accessibility text is set; otherwise
        // the view's description is left unchanged.
        if (((text == null ? AccessibilityText.DEFAULT_INSTANCE : text).bitField0 & 2) != 0)
            UiHelpers3.setAccessibilityDescription(owner.thumbnailView, image);
    }

    @Override
    public void onStart() {
        owner.showPlaceholder(thumbnail);
    }

    @Override
    public void onStop() {
    }
}
