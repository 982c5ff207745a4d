/*
 * Assigns sequential positions to ImageViews and posts timing events for them on the event bus. A
 * view enters positions only in onLoadFailed, while active is set and nextPosition is not
 * positive; this posts a ScheduledThumbnailEvent and advances nextPosition. Later start, success
 * and render callbacks for a tracked view post their matching event and untrack it. When nothing
 * is tracked or pending, flushPending posts a flush event, detaches from the image loader and
 * resets the maps and the flag, leaving nextPosition unchanged. Nothing in this class sets active
 * to true or adds to pendingViews.
 */
package unnamed;

import android.widget.ImageView;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;

public final class ThumbnailLoadTracker implements ImageLoadListener {
    public final ImageLoader imageLoader;
    private final EventBus eventBus;
    public final Map positions;
    public final Map pendingViews;
    public int nextPosition;
    public boolean active;

    public ThumbnailLoadTracker(ImageLoader imageLoader, EventBus eventBus) {
        this.imageLoader = imageLoader;
        this.positions = new ConcurrentHashMap();
        this.pendingViews = new ConcurrentHashMap();
        this.active = false;
        this.eventBus = eventBus;
    }

    /**
     * A flush happens only when both maps are empty and at least one position was handed out, so
     * untracking before any scheduling never flushes.
     */
    private final void removeTracked(ImageView imageView) {
        this.positions.remove(imageView);
        if (this.positions.isEmpty() && this.pendingViews.isEmpty() && this.nextPosition > 0) {
            flushPending();
        }
    }

    public final void flushPending() {
        // After the first flush active is false, so later calls do nothing.
        if (this.active) {
            dispatch(new ThumbnailFlushEvent(0));
            this.imageLoader.removeListener(this);
            this.positions.clear();
            this.pendingViews.clear();
            this.active = false;
        }
    }

    public final void dispatch(NamedRecord3 record) {
        this.eventBus.post(record);
    }

    @Override
    public final void onLoadStarted(ImageView imageView, ImageLoadOptions options, ArtworkThumbnail artworkThumbnail) {
        Integer num = (Integer) this.positions.get(imageView);
        if (num != null) {
            dispatch(new ThumbnailLoadStartedEvent(num));
            removeTracked(imageView);
        }
    }

    @Override
    public final void onLoadSucceeded(ImageView imageView, ImageLoadOptions options, ArtworkThumbnail artworkThumbnail) {
        Integer num = (Integer) this.positions.get(imageView);
        if (num != null) {
            dispatch(new NoCacheThumbnailEvent(num));
            removeTracked(imageView);
        }
    }

    @Override
    public final void onLoadFailed(ImageView imageView, ImageLoadOptions options, ArtworkThumbnail artworkThumbnail) {
        // nextPosition starts at 0 and is incremented below, so this guard admits only the first
        // qualifying view until nextPosition is reset from outside.
        if (this.active && this.nextPosition <= 0) {
            ImageRepresentation representation = null;
            if (UiHelpers2.hasThumbnails(artworkThumbnail)) {
                representation = (ImageRepresentation) artworkThumbnail.thumbnails_.get(0);
            }
            if (representation != null) {
                int i = representation.width_;
                int width = imageView.getWidth();
                imageView.getHeight();
                MeasuredSize measuredSize = (MeasuredSize) imageView.getTag(2131429100);
                // A measured width stored on the view's tag takes precedence over the laid-out
                // width.
                int i2 = measuredSize != null ? measuredSize.width : width;
                // Thumbnails smaller than 50 on both measures are not tracked.
                if (i < 50 && i2 < 50) {
                    return;
                }
                // Only both measures being below 50 skips a view, so a 40-wide representation in a
                // 120-wide view is still tracked.
                this.positions.put(imageView, Integer.valueOf(this.nextPosition));
                MeasuredSize measuredSize2 = (MeasuredSize) imageView.getTag(2131429100);
                int i3 = 0;
                // The flag is 1 when options carry metadata and 0 otherwise, including when
                // options is null.
                if (options != null && (options != null ? options.metadata : null) != null) {
                    i3 = 1;
                }
                dispatch(new ScheduledThumbnailEvent(this.nextPosition, i3));
                this.nextPosition++;
            }
        }
    }

    @Override
    public final int getPlaceholderResId() {
        return Integer.MAX_VALUE;
    }

    @Override
    public final void onRenderDone(ImageRenderResult result) {
        ImageView imageView = result.getImageView();
        Integer num = (Integer) this.positions.get(imageView);
        if (num != null) {
            int length = num;
            imageView.getWidth();
            imageView.getHeight();
            dispatch(new ThumbnailRenderedEvent(length));
            removeTracked(imageView);
        }
    }

    @Override
    public final void onImageCleared(ImageView view) {
        throw null;
    }
}
