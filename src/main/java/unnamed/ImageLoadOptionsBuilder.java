/*
 * Collects the settings for an ImageLoadOptions and checks completeness in build. Properties that
 * may legally be false or zero are marked as set by bits in initializedFlags. animation,
 * preloadOptions and retrieveFromCacheOption count as set when nonzero, and priority when
 * non-null. build succeeds only with all nine bits set (mask 511) and those four values present;
 * otherwise it throws IllegalStateException naming each missing property. The callback, listener
 * and loader fields are optional and never checked.
 */
package unnamed;

import com.bumptech.glide.Priority;

public final class ImageLoadOptionsBuilder {

    public int animation;
    public boolean cleanUpDrawableWhenLoading;
    public ImageLoadCallbacks callback;
    public ImageRequestListener loader;
    public ImageLoadListener listener;
    public Priority priority;
    public int preloadOptions;
    public int retrieveFromCacheOption;
    public boolean waitLayoutRequest;
    /**
     * The setters below set bits 1, 2, 64 and 256. Assigning a public field directly sets no bit.
     */
    public short initializedFlags;
    private int placeholderResId;
    private boolean shouldUpdateOnLayoutChange;
    private boolean disallowHardwareBitmap;
    private boolean skipMemoryCache;

    public ImageLoadOptionsBuilder() {
    }

    /**
     * Copying an existing options object marks all nine bits, so the copy builds as long as the
     * nonzero and non-null checks still pass.
     */
    public ImageLoadOptionsBuilder(ImageLoadOptions imageLoadOptions) {
        this.shouldUpdateOnLayoutChange = imageLoadOptions.shouldUpdateOnLayoutChange;
        this.animation = imageLoadOptions.animation;
        this.preloadOptions = imageLoadOptions.preloadOptions;
        this.priority = imageLoadOptions.priority;
        this.placeholderResId = imageLoadOptions.placeholderResId;
        this.cleanUpDrawableWhenLoading = imageLoadOptions.cleanUpDrawableWhenLoading;
        this.waitLayoutRequest = imageLoadOptions.waitLayoutRequest;
        this.retrieveFromCacheOption = imageLoadOptions.retrieveFromCacheOption;
        this.callback = imageLoadOptions.callbacks;
        this.listener = imageLoadOptions.listener;
        this.loader = imageLoadOptions.requestListener;
        this.disallowHardwareBitmap = imageLoadOptions.disallowHardwareBitmap;
        this.skipMemoryCache = imageLoadOptions.skipMemoryCache;
        this.initializedFlags = (short)511;
    }

    public final void setDisallowHardwareBitmap(boolean disallowHardwareBitmap) {
        this.disallowHardwareBitmap = disallowHardwareBitmap;
        this.initializedFlags |= 64;
    }

    public final void setPlaceholderResId(int placeholderResId) {
        this.placeholderResId = placeholderResId;
        this.initializedFlags |= 2;
    }

    public final void setShouldUpdateOnLayoutChange(boolean shouldUpdateOnLayoutChange) {
        this.shouldUpdateOnLayoutChange = shouldUpdateOnLayoutChange;
        this.initializedFlags |= 1;
    }

    public final void setSkipMemoryCache(boolean skipMemoryCache) {
        this.skipMemoryCache = skipMemoryCache;
        this.initializedFlags |= 256;
    }

    public final ImageLoadOptions build() {
        // Example: a new builder given a priority, animation 1, preloadOptions 1 and
        // retrieveFromCacheOption 1, with all four setters called, has mask 1+2+64+256 = 323, not
        // 511. build then throws, listing cleanUpDrawableWhenLoading, waitLayoutRequest and the
        // names tied to bits 16, 32 and 128.
        if (this.initializedFlags == 511  && this.animation != 0 && this.preloadOptions != 0 && this.priority != null && this.retrieveFromCacheOption != 0) {
            return new ImageLoadOptions(this.shouldUpdateOnLayoutChange, this.animation, this.preloadOptions, this.priority, this.placeholderResId, this.cleanUpDrawableWhenLoading, this.waitLayoutRequest, this.retrieveFromCacheOption, this.callback, this.listener, this.loader, this.disallowHardwareBitmap, this.skipMemoryCache);
        }
        StringBuilder sb = new StringBuilder();
        if ((this.initializedFlags & 1) == 0) {
            sb.append(" shouldUpdateOnLayoutChange");
        }
        if (this.animation == 0) {
            sb.append(" animation");
        }
        if (this.preloadOptions == 0) {
            sb.append(" preloadOptions");
        }
        if (this.priority == null) {
            sb.append(" priority");
        }
        if ((this.initializedFlags & 2) == 0) {
            sb.append(" placeholderResId");
        }
        if ((this.initializedFlags & 4) == 0) {
            sb.append(" cleanUpDrawableWhenLoading");
        }
        if ((this.initializedFlags & 8) == 0) {
            sb.append(" waitLayoutRequest");
        }
        if (this.retrieveFromCacheOption == 0) {
            sb.append(" retrieveFromCacheOption");
        }
        if ((this.initializedFlags & 16) == 0) {
            sb.append(" notEligibleForThumbnailMonitor");
        }
        if ((this.initializedFlags & 32) == 0) {
            sb.append(" checkRejectionBeforeViewlessIndex");
        }
        if ((this.initializedFlags & 64) == 0) {
            sb.append(" disallowHardwareBitmap");
        }
        if ((this.initializedFlags & 128) == 0) {
            sb.append(" glidePreloadFront");
        }
        if ((this.initializedFlags & 256) == 0) {
            sb.append(" skipMemoryCache");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }
}
