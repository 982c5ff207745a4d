/*
 * Forwards image-load callbacks to one of two targets chosen at construction. With case index 0
 * the target is a ThumbnailLoadTracker built from the image loader and event bus. Otherwise it is
 * a sorted concurrent set of listeners, and each callback is relayed to every member in set order.
 * The set starts empty, and members are added through the public target field. Every callback
 * branches on the same caseIndex, so the target's runtime type has to match it.
 */
package unnamed;

import android.widget.ImageView;

import java.util.Iterator;
import java.util.concurrent.ConcurrentSkipListSet;

public final class CompositeImageLoadListener implements ImageLoadListener {
    private final int caseIndex;
    /**
     * Typed as Object, so code that adds listeners to the set must cast it to
     * ConcurrentSkipListSet first.
     */
    public final Object target;

    /**
     * Only the last int becomes the case index, and each callback takes the tracker branch only
     * when it is 0.
     */
    public CompositeImageLoadListener(EventBus eventBus, ImageLoader imageLoader, int i, int i2) {
        this.caseIndex = i2;
        this.target = new ThumbnailLoadTracker(imageLoader, eventBus);
    }

    public CompositeImageLoadListener(int i) {
        this.caseIndex = i;
        // ConcurrentSkipListSet iterators are weakly consistent, so a listener added or removed
        // during a callback may or may not be reached by it.
        this.target = new ConcurrentSkipListSet(new ComparatorFactory(13));
    }

    @Override
    public final void onLoadStarted(ImageView imageView, ImageLoadOptions options, ArtworkThumbnail artworkThumbnail) {
        if (this.caseIndex != 0) {
            Iterator it = ((ConcurrentSkipListSet) this.target).iterator();
            while (it.hasNext()) {
                ((ImageLoadListener) it.next()).onLoadStarted(imageView, options, artworkThumbnail);
            }
            return;
        }
        ((ThumbnailLoadTracker) this.target).onLoadStarted(imageView, options, artworkThumbnail);
    }

    @Override
    public final void onLoadSucceeded(ImageView imageView, ImageLoadOptions options, ArtworkThumbnail artworkThumbnail) {
        if (this.caseIndex != 0) {
            Iterator it = ((ConcurrentSkipListSet) this.target).iterator();
            while (it.hasNext()) {
                ((ImageLoadListener) it.next()).onLoadSucceeded(imageView, options, artworkThumbnail);
            }
            return;
        }
        ((ThumbnailLoadTracker) this.target).onLoadSucceeded(imageView, options, artworkThumbnail);
    }

    @Override
    public final void onLoadFailed(ImageView imageView, ImageLoadOptions options, ArtworkThumbnail artworkThumbnail) {
        if (this.caseIndex != 0) {
            Iterator it = ((ConcurrentSkipListSet) this.target).iterator();
            while (it.hasNext()) {
                ((ImageLoadListener) it.next()).onLoadFailed(imageView, options, artworkThumbnail);
            }
            return;
        }
        ((ThumbnailLoadTracker) this.target).onLoadFailed(imageView, options, artworkThumbnail);
    }

    /**
     * Returns -1 whichever target is in use.
     */
    @Override
    public final int getPlaceholderResId() {
        return -1;
    }

    @Override
    public final void onRenderDone(ImageRenderResult result) {
        if (this.caseIndex != 0) {
            Iterator it = ((ConcurrentSkipListSet) this.target).iterator();
            while (it.hasNext()) {
                ((ImageLoadListener) it.next()).onRenderDone(result);
            }
            return;
        }
        ((ThumbnailLoadTracker) this.target).onRenderDone(result);
    }

    @Override
    public final void onImageCleared(ImageView view) {
        throw null;
    }
}
