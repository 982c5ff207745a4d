/*
 * Immutable options for one image load. ImageLoadOptionsBuilder.build makes one only after its
 * checks pass, and the builder's copy constructor reads every field back, so a new option has to
 * be added in both places.
 */
package unnamed;

import com.bumptech.glide.Priority;

/**
 * Options for one image load, built by ImageLoadOptionsBuilder and copied back into a builder
 * field by field.
 */
public final class ImageLoadOptions {
    public final boolean shouldUpdateOnLayoutChange;
    /**
     * When built through the builder, animation, preloadOptions and retrieveFromCacheOption are
     * nonzero and priority is non-null, because build throws otherwise; this class itself accepts
     * zero or null.
     */
    public final int animation;
    public final int preloadOptions;
    public final Priority priority;
    public final int placeholderResId;
    public final boolean cleanUpDrawableWhenLoading;
    public final boolean waitLayoutRequest;
    public final int retrieveFromCacheOption;
    public final ImageLoadCallbacks callbacks;
    public final ImageLoadListener listener;
    public final ImageRequestListener requestListener;
    public final boolean disallowHardwareBitmap;
    public final boolean skipMemoryCache;

    /**
     * Takes its values by position with no checks of its own. Several parameters are ints or
     * booleans, so a reordering here or in build's call would still compile but mix up the values.
     */
    public ImageLoadOptions(boolean shouldUpdateOnLayoutChange, int animation, int preloadOptions, Priority priority,
                            int placeholderResId, boolean cleanUpDrawableWhenLoading, boolean waitLayoutRequest,
                            int retrieveFromCacheOption, ImageLoadCallbacks callbacks, ImageLoadListener listener,
                            ImageRequestListener requestListener, boolean disallowHardwareBitmap, boolean skipMemoryCache) {
        this.shouldUpdateOnLayoutChange = shouldUpdateOnLayoutChange;
        this.animation = animation;
        this.preloadOptions = preloadOptions;
        this.priority = priority;
        this.placeholderResId = placeholderResId;
        this.cleanUpDrawableWhenLoading = cleanUpDrawableWhenLoading;
        this.waitLayoutRequest = waitLayoutRequest;
        this.retrieveFromCacheOption = retrieveFromCacheOption;
        this.callbacks = callbacks;
        this.listener = listener;
        this.requestListener = requestListener;
        this.disallowHardwareBitmap = disallowHardwareBitmap;
        this.skipMemoryCache = skipMemoryCache;
    }
}
