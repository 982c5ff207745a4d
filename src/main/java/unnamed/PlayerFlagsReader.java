/*
 * Serves two roles, depending on the constructor. Built from a CrossfadeSession, it answers
 * playback flag queries, reading each one from a cached PlaybackFeatureFlags snapshot when one is
 * held and from the session's settings otherwise; the cache exists only if the settings enable
 * flag caching. Built from a ForwardingFileGroup and an ItemEntry2, it produces a ResourceEntry
 * from the entry's metadata and the bytes read from the file group. The casts in each method tie
 * it to the objects of one constructor.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ResourceEntry;
import com.google.android.libraries.elements.interfaces.ResourceMetadata;
import com.google.android.libraries.elements.interfaces.ResourceSource;
import com.google.android.libraries.elements.interfaces.ResourceType;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;

public final class PlayerFlagsReader {
    /**
     * Holds either a ForwardingFileGroup or a CrossfadeSession, depending on the constructor;
     * methods cast it without checking.
     */
    public final Object config;
    public final Object source;
    /**
     * Decides whether buildResourceEntry may parse and store module bytes; in the session role it
     * copies the settings' flag-cache switch.
     */
    public final boolean cacheEnabled;
    /**
     * Volatile, so a value stored on one thread is seen by readers on other threads. The getters
     * copy it to a local once, so the null check and the read see the same object.
     */
    public volatile Object cache;

    /**
     * Resource role: the cache starts out null and is filled only by buildResourceEntry.
     */
    public PlayerFlagsReader(ForwardingFileGroup config, ItemEntry2 source, boolean cacheEnabled) {
        this.config = config;
        this.source = source;
        this.cacheEnabled = cacheEnabled;
    }

    public PlayerFlagsReader(CrossfadeSession crossfadeSession, MediaEventSink sink) {
        this.config = crossfadeSession;
        this.source = sink;
        // The cache is built from the settings only when flag caching is enabled; otherwise it
        // stays null and the getters fall through to the live settings.
        PlayerFlags2 playerFlags = crossfadeSession.settings;
        boolean enabled = playerFlags.isFlagCacheEnabled();
        this.cacheEnabled = enabled;
        if (enabled) {
            this.cache = new PlaybackFeatureFlags(playerFlags);
            // Subscribes a FlagsUpdateCallback that holds this reader to the settings' update
            // stream, after the initial snapshot is in place.
            playerFlags.updates.transform(new CsiValueExtractor(10)).subscribe(new FlagsUpdateCallback(this, 20));
        }
    }

    /**
     * Static and independent of any instance; it logs the given error as a warning under the media
     * category.
     */
    public static void logStoreFailure(Throwable error) {
        CreationLog.log(LogLevel.WARNING, LogCategory2.media, "Failed to store: codecNeedsSetOutputSurfaceWorkaround.", error);
    }

    /**
     * This is the pattern the getters below share: return the cached snapshot's field when a cache
     * is held, else ask the session's settings directly.
     */
    public final boolean isPrefetchEnabled() {
        Object cache = this.cache;
        return cache != null ? ((PlaybackFeatureFlags) cache).prefetchEnabled : ((CrossfadeSession) this.config).settings.isPrefetchEnabled();
    }

    public final boolean isSeekable() {
        Object cache = this.cache;
        return cache != null ? ((PlaybackFeatureFlags) cache).seekable : ((CrossfadeSession) this.config).settings.isSeekable();
    }

    public final boolean isLooping() {
        Object cache = this.cache;
        return cache != null ? ((PlaybackFeatureFlags) cache).looping : ((CrossfadeSession) this.config).settings.isLooping();
    }

    public final boolean isMuted() {
        Object cache = this.cache;
        return cache != null ? ((PlaybackFeatureFlags) cache).muted : ((CrossfadeSession) this.config).settings.isMuted();
    }

    public final boolean isPaused() {
        Object cache = this.cache;
        return cache != null ? ((PlaybackFeatureFlags) cache).paused : ((CrossfadeSession) this.config).settings.isPaused();
    }

    public final boolean isPlaying() {
        Object cache = this.cache;
        return cache != null ? ((PlaybackFeatureFlags) cache).playing : ((CrossfadeSession) this.config).settings.isPlaying();
    }

    public final boolean isAudioOnly() {
        Object cache = this.cache;
        return cache != null ? ((PlaybackFeatureFlags) cache).audioOnly : ((CrossfadeSession) this.config).settings.isAudioOnly();
    }

    public final boolean isLive() {
        Object cache = this.cache;
        return cache != null ? ((PlaybackFeatureFlags) cache).live : ((CrossfadeSession) this.config).settings.isLive();
    }

    public final boolean isEncrypted() {
        Object cache = this.cache;
        return cache != null ? ((PlaybackFeatureFlags) cache).encrypted : ((CrossfadeSession) this.config).settings.isEncrypted();
    }

    public final boolean isHdr() {
        Object cache = this.cache;
        return cache != null ? ((PlaybackFeatureFlags) cache).hdr : ((CrossfadeSession) this.config).settings.isHdr();
    }

    public final boolean isTunneling() {
        Object cache = this.cache;
        return cache != null ? ((PlaybackFeatureFlags) cache).tunneling : ((CrossfadeSession) this.config).settings.isTunneling();
    }

    public final boolean isDownloadEnabled() {
        Object cache = this.cache;
        return cache != null ? ((PlaybackFeatureFlags) cache).downloadEnabled : ((CrossfadeSession) this.config).settings.isDownloadEnabled();
    }

    public final boolean isSpatialAudio() {
        Object cache = this.cache;
        return cache != null ? ((PlaybackFeatureFlags) cache).spatialAudio : ((CrossfadeSession) this.config).settings.isSpatialAudio();
    }

    public final boolean isPreferred() {
        Object cache = this.cache;
        return cache != null ? ((PlaybackFeatureFlags) cache).preferred : ((CrossfadeSession) this.config).settings.isPreferred();
    }

    /**
     * Returns true when dav1d is enabled and the current video format is dav1d capable. Otherwise,
     * if the decoder check is on, it returns true only when the current video's primary decoder,
     * or its secondary one when the primary is INVALID, is LIBDAV1D. Example: dav1d disabled,
     * check on, primary INVALID and secondary LIBDAV1D gives true; with no current video the
     * result is false.
     */
    public final boolean isDav1dDecoderUsed() {
        Object cache = this.cache;
        boolean dav1dEnabled = cache != null ? ((PlaybackFeatureFlags) cache).dav1dEnabled : ((CrossfadeSession) this.config).settings.isDav1dEnabled();
        boolean result = true;
        if (!dav1dEnabled || !((CrossfadeSession) this.config).getVideoFormat().isDav1dCapable()) {
            // Reuses the cache snapshot taken at the top, so both flags come from the same source.
            if (cache != null ? ((PlaybackFeatureFlags) cache).dav1dDecoderCheck : ((CrossfadeSession) this.config).settings.isDav1dDecoderCheckEnabled()) {
                MediaPlaybackSession mediaPlaybackSession = ((CrossfadeSession) this.config).currentVideo;
                DecoderImplementation decoder;
                if (mediaPlaybackSession == null) {
                    decoder = null;
                } else {
                    decoder = mediaPlaybackSession.getPrimaryDecoder();
                    if (decoder == DecoderImplementation.INVALID) {
                        decoder = mediaPlaybackSession.getSecondaryDecoder();
                    }
                }
                if (decoder == DecoderImplementation.LIBDAV1D) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    public final boolean isHardwareDecodeSupported() {
        Object cache = this.cache;
        return cache != null ? ((PlaybackFeatureFlags) cache).hardwareDecodeSupported : ((CrossfadeSession) this.config).settings.isHardwareDecodeSupported();
    }

    /**
     * Unlike its neighbours, this always reads the live settings and ignores the cache.
     */
    public final boolean isAdaptive() {
        return ((CrossfadeSession) this.config).settings.isAdaptive();
    }

    public final boolean isSurfaceless() {
        Object cache = this.cache;
        return cache != null ? ((PlaybackFeatureFlags) cache).surfaceless : ((CrossfadeSession) this.config).settings.isSurfaceless();
    }

    public final boolean isOffloadAllowed() {
        Object cache = this.cache;
        return cache != null ? ((PlaybackFeatureFlags) cache).offloadAllowed : ((CrossfadeSession) this.config).settings.isOffloadAllowed();
    }

    public final boolean isStereo() {
        Object cache = this.cache;
        return cache != null ? ((PlaybackFeatureFlags) cache).stereo : ((CrossfadeSession) this.config).settings.isStereo();
    }

    public final boolean isSecure() {
        Object cache = this.cache;
        return cache != null ? ((PlaybackFeatureFlags) cache).secure : ((CrossfadeSession) this.config).settings.isSecure();
    }

    public final boolean isExtendedPlaybackEnabled() {
        Object cache = this.cache;
        return cache != null ? ((PlaybackFeatureFlags) cache).extendedPlaybackEnabled : ((CrossfadeSession) this.config).settings.isExtendedPlaybackEnabled();
    }

    /**
     * Maps the entry's resource type to a ResourceType, builds the metadata and returns it with
     * the bytes read from the file group under getResourceName(). Type numbers 2 to 5 map to a
     * type; 0 is first raised to 1, and 1 or any other number throws IllegalArgumentException.
     * Example: 0 becomes 1, the switch sees 0, and the default branch names RESOURCE_TYPE_UNKNOWN
     * and throws.
     */
    public final ResourceEntry buildResourceEntry() {
        ItemEntry2 source = (ItemEntry2) this.source;
        String name = source.name;
        int typeNumber = EnumConversions.toResourceType(source.resourceType);
        if (typeNumber == 0) {
            typeNumber = 1;
        }
        ResourceType type;
        switch (typeNumber - 1) {
            case 1:
                type = ResourceType.EKO_TEMPLATE;
                break;
            case 2:
                type = ResourceType.JAVASCRIPT_MODULE;
                break;
            case 3:
                type = ResourceType.CERTIFICATE;
                break;
            case 4:
                type = ResourceType.BLOCKS_CONTAINER_MANIFEST;
                break;
            default:
                String typeName = typeNumber != 1
                        ? typeNumber != 2
                        ? typeNumber != 3
                        ? typeNumber != 4 ? "RESOURCE_TYPE_BLOCKS_CONTAINER_MANIFEST" : "RESOURCE_TYPE_CERTIFICATE"
                        : "RESOURCE_TYPE_JAVASCRIPT_MODULE" : "RESOURCE_TYPE_EML_TEMPLATE"
                        : "RESOURCE_TYPE_UNKNOWN";
                throw new IllegalArgumentException("Unsupported resource type: ".concat(typeName));
        }
        // Copies the values into a new list, so the metadata does not share the source's list.
        ArrayList values = new ArrayList<>(source.values);
        int rawType = EnumConversions.toResourceType(source.resourceType);
        // Only type number 3, which maps to JAVASCRIPT_MODULE above, gets the source name
        // "datapush"; all others get null.
        String sourceName = (rawType == 0 ? 1 : rawType) == 3 ? "datapush" : null;
        ResourceSource resourceSource = ResourceSource.DATAPUSH;
        ResourceMetadata metadata = new ResourceMetadata(name, type, null, values, sourceName, false, resourceSource);
        String resourceName = getResourceName();
        // The read may return null; the ResourceEntry is then built with null bytes and nothing is
        // parsed.
        byte[] bytes = ((ForwardingFileGroup) this.config).read(resourceName);
        // Parsing happens at most once per reader, because a non-null cache skips it on later
        // calls.
        if (cacheEnabled && bytes != null) {
            int parsedType = EnumConversions.toResourceType(source.resourceType);
            // Only JavaScript modules are parsed and kept.
            if (parsedType != 0 && parsedType == 3 && cache == null) {
                int parserVersion = ModuleParserConfig.version;
                cache = ModuleParser.INSTANCE.parse(bytes);
            }
        }
        return new ResourceEntry(metadata, bytes);
    }

    /**
     * Uses the label when it is non-empty; otherwise it uses the name with each '|' replaced by
     * '_', so "a|b" becomes "a_b".
     */
    public final String getResourceName() {
        ItemEntry2 source = (ItemEntry2) this.source;
        return source.label.isEmpty() ? source.name.replace('|', '_') : source.label;
    }

    /**
     * The float and numeric getters follow the same cache-or-settings rule as the boolean ones.
     */
    public final float getPlaybackSpeed() {
        Object cache = this.cache;
        return cache != null ? ((PlaybackFeatureFlags) cache).playbackSpeed : ((CrossfadeSession) this.config).settings.getPlaybackSpeed();
    }

    /**
     * Uses the current video's frame rate when it is positive, else 30, so a missing video or a
     * rate of 0, below 0 or NaN gives 30.
     */
    public final float getFallbackRate() {
        MediaPlaybackSession mediaPlaybackSession = ((CrossfadeSession) this.config).currentVideo;
        float rate = 30.0f;
        if (mediaPlaybackSession != null) {
            float frameRate = mediaPlaybackSession.getFormat().getFrameRate();
            if (frameRate > 0.0f) {
                rate = frameRate;
            }
        }
        return rate;
    }

    /**
     * A cached value is returned as is. Only the settings value is checked, with 0, negative
     * values or NaN replaced by 999. Example: 24.0 returns 24.0, and 0.0 returns 999.0.
     */
    public final float getMinimumRate() {
        Object cache = this.cache;
        if (cache != null) {
            return ((PlaybackFeatureFlags) cache).minimumRate;
        }
        float minimumRate = ((CrossfadeSession) this.config).settings.getMinimumRate();
        return !(minimumRate > 0.0f) ? 999.0f : minimumRate;
    }

    public final int getVideoWidth() {
        Object cache = this.cache;
        return cache != null ? ((PlaybackFeatureFlags) cache).videoWidth : ((CrossfadeSession) this.config).settings.getVideoWidth();
    }

    public final int getVideoHeight() {
        Object cache = this.cache;
        return cache != null ? ((PlaybackFeatureFlags) cache).videoHeight : ((CrossfadeSession) this.config).settings.getVideoHeight();
    }

    public final int getFrameRate() {
        Object cache = this.cache;
        return cache != null ? ((PlaybackFeatureFlags) cache).frameRate : ((CrossfadeSession) this.config).settings.getFrameRate();
    }

    public final long getDurationMs() {
        Object cache = this.cache;
        return cache != null ? ((PlaybackFeatureFlags) cache).durationMs : ((CrossfadeSession) this.config).settings.getDurationMs();
    }

    public final long getStartTimeMs() {
        Object cache = this.cache;
        return cache != null ? ((PlaybackFeatureFlags) cache).startTimeMs : ((CrossfadeSession) this.config).settings.getStartTimeMs();
    }

    /**
     * Attaches a DispatchingCallback to the settings' prefetch future and returns that same
     * future, so callers observe the original result.
     */
    public final ListenableFuture prefetchAsync(boolean correctlyPrefetch) {
        ListenableFuture future = ((CrossfadeSession) this.config).settings.prefetchAsync(correctlyPrefetch);
        FutureCallbacks.addCallback(future, new DispatchingCallback(9));
        return future;
    }

    /**
     * Returns the current video's logger, or null when no video is current.
     */
    public final Object getTelemetry() {
        MediaPlaybackSession mediaPlaybackSession = ((CrossfadeSession) this.config).currentVideo;
        return mediaPlaybackSession != null ? mediaPlaybackSession.logger : null;
    }

    public final void reportCsg(String str) {
        Object telemetry = getTelemetry();
        // instanceof is false for null, so this does nothing when no video is current.
        if (telemetry instanceof AnalyticsLogger) {
            ((AnalyticsLogger) telemetry).logEvent("csg", str);
        }
    }

    public final void reportTelemetryEvent(Object playbackError) {
        Object telemetry = getTelemetry();
        // The argument is cast to TrackInfo7 only when a logger of the right type exists;
        // otherwise it is ignored.
        if (telemetry instanceof AnalyticsLogger) {
            ((AnalyticsLogger) telemetry).setTrackInfo((TrackInfo7) playbackError);
        }
    }

    /**
     * Checks only that a video is current, not the logger's type, before logging the pair as an
     * event.
     */
    public final void addTelemetryParam(String str, String str2) {
        MediaPlaybackSession mediaPlaybackSession = ((CrossfadeSession) this.config).currentVideo;
        if (mediaPlaybackSession != null) {
            mediaPlaybackSession.logger.logEvent(str, str2);
        }
    }

    /**
     * The remaining getters use the same cache-or-settings lookup; whatever the cache field holds
     * at the moment of the call decides the source.
     */
    public final boolean isVp9Enabled() {
        Object cache = this.cache;
        return cache != null ? ((PlaybackFeatureFlags) cache).vp9Enabled : ((CrossfadeSession) this.config).settings.isVp9Enabled();
    }

    public final boolean isMusic() {
        Object cache = this.cache;
        return cache != null ? ((PlaybackFeatureFlags) cache).music : ((CrossfadeSession) this.config).settings.isMusic();
    }

    public final boolean isLowLatency() {
        Object cache = this.cache;
        return cache != null ? ((PlaybackFeatureFlags) cache).lowLatency : ((CrossfadeSession) this.config).settings.isLowLatency();
    }

    public final boolean isSoftwareDecoder() {
        Object cache = this.cache;
        return cache != null ? ((PlaybackFeatureFlags) cache).softwareDecoder : ((CrossfadeSession) this.config).settings.isSoftwareDecoder();
    }

    public final boolean isCrossfadeEnabled() {
        Object cache = this.cache;
        return cache != null ? ((PlaybackFeatureFlags) cache).crossfadeEnabled : ((CrossfadeSession) this.config).settings.isCrossfadeEnabled();
    }

    public final boolean isPerceptual() {
        Object cache = this.cache;
        return cache != null ? ((PlaybackFeatureFlags) cache).perceptual : ((CrossfadeSession) this.config).settings.isPerceptual();
    }

    public final boolean isBackgroundPlayback() {
        Object cache = this.cache;
        return cache != null ? ((PlaybackFeatureFlags) cache).backgroundPlayback : ((CrossfadeSession) this.config).settings.isBackgroundPlayback();
    }

    public final boolean isRetryOnError() {
        Object cache = this.cache;
        return cache != null ? ((PlaybackFeatureFlags) cache).retryOnError : ((CrossfadeSession) this.config).settings.isRetryOnError();
    }

    public final boolean isProgressiveFallback() {
        Object cache = this.cache;
        return cache != null ? ((PlaybackFeatureFlags) cache).progressiveFallback : ((CrossfadeSession) this.config).settings.isProgressiveFallback();
    }

    public final boolean isSubtitleEnabled() {
        Object cache = this.cache;
        return cache != null ? ((PlaybackFeatureFlags) cache).subtitleEnabled : ((CrossfadeSession) this.config).settings.isSubtitleEnabled();
    }

    public final boolean isTunnelPrimed() {
        Object cache = this.cache;
        return cache != null ? ((PlaybackFeatureFlags) cache).tunnelPrimed : ((CrossfadeSession) this.config).settings.isTunnelPrimed();
    }

    /**
     * Like every flag getter, this casts config to CrossfadeSession and so relies on the
     * session-role constructor.
     */
    public final boolean isAutoplay() {
        Object cache = this.cache;
        return cache != null ? ((PlaybackFeatureFlags) cache).autoplay : ((CrossfadeSession) this.config).settings.isAutoplay();
    }
}
