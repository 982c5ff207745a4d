/*
 * Immutable set of eleven boolean playback feature switches with value equality. Instances
 * normally come from newBuilder(), which presets every switch to false and marks four extra
 * required properties as supplied, although this class stores no field for them. Those four are
 * treated as permanently false in hashCode and toString. The builder's build() passes the eleven
 * values to the public constructor, and DEFAULT is that all-false result.
 */
package unnamed;

/**
 * Feature flag bundle with type-safe builder. Immutable value object.
 */
public final class PlaybackServiceFeatures {

    /**
     * Created during class initialisation from the preset builder, so every switch is false; it
     * relies on newBuilder setting all fifteen bits, otherwise class initialisation would fail.
     */
    public static final PlaybackServiceFeatures DEFAULT = newBuilder().build();

    public final boolean enableSequencerV2;
    public final boolean enableSabrPrefetch;
    public final boolean emitSequencerNavigationRequestEvents;
    public final boolean useGetPlayerWhenOnlyPrefetching;
    public final boolean enableMultipleVideoQueuing;
    public final boolean propagateWatchNextExceptionsForQueuedVideos;
    public final boolean useQueueVideosForQueueNextVideoInternally;
    public final boolean androidSabrDontCancelFuturePrefetch;
    public final boolean enableGetPlayerUnifiedControllerMigration;
    public final boolean enableAsyncClientPrefetch;
    public final boolean enableBeforeQueuedVideoTransitionCallback;

    /**
     * Assigns values in parameter order. Because every parameter is a boolean, a positional swap
     * by a caller compiles without any error.
     */
    public PlaybackServiceFeatures(boolean enableSequencerV2, boolean enableSabrPrefetch,
                                   boolean emitSequencerNavigationRequestEvents,
                                   boolean useGetPlayerWhenOnlyPrefetching,
                                   boolean enableMultipleVideoQueuing,
                                   boolean propagateWatchNextExceptionsForQueuedVideos,
                                   boolean useQueueVideosForQueueNextVideoInternally,
                                   boolean androidSabrDontCancelFuturePrefetch,
                                   boolean enableGetPlayerUnifiedControllerMigration,
                                   boolean enableAsyncClientPrefetch,
                                   boolean enableBeforeQueuedVideoTransitionCallback) {
        this.enableSequencerV2 = enableSequencerV2;
        this.enableSabrPrefetch = enableSabrPrefetch;
        this.emitSequencerNavigationRequestEvents = emitSequencerNavigationRequestEvents;
        this.useGetPlayerWhenOnlyPrefetching = useGetPlayerWhenOnlyPrefetching;
        this.enableMultipleVideoQueuing = enableMultipleVideoQueuing;
        this.propagateWatchNextExceptionsForQueuedVideos = propagateWatchNextExceptionsForQueuedVideos;
        this.useQueueVideosForQueueNextVideoInternally = useQueueVideosForQueueNextVideoInternally;
        this.androidSabrDontCancelFuturePrefetch = androidSabrDontCancelFuturePrefetch;
        this.enableGetPlayerUnifiedControllerMigration = enableGetPlayerUnifiedControllerMigration;
        this.enableAsyncClientPrefetch = enableAsyncClientPrefetch;
        this.enableBeforeQueuedVideoTransitionCallback = enableBeforeQueuedVideoTransitionCallback;
    }

    /**
     * Returns a builder with all fifteen init bits, 0 through 14, already set, giving 32767, so
     * build() succeeds at once and callers override only the switches they need. Bits 2, 3, 5 and
     * 14 are set by writing initBits directly because the builder has no setters for them.
     */
    public static PlaybackServiceFeaturesBuilder newBuilder() {
        PlaybackServiceFeaturesBuilder b = new PlaybackServiceFeaturesBuilder();
        b.setEnableSequencerV2(false);
        b.setEnableSabrPrefetch(false);
        b.initBits = (short) (b.initBits | (1 << 2)); // playbackTransience
        b.initBits = (short) (b.initBits | (1 << 3)); // keepLastFrame
        b.setEmitSequencerNavigationRequestEvents(false);
        b.initBits = (short) (b.initBits | (1 << 5)); // emitSequencerNavigationCsiEvents
        b.setUseGetPlayerWhenOnlyPrefetching(false);
        b.setEnableMultipleVideoQueuing(false);
        b.setPropagateWatchNextExceptionsForQueuedVideos(false);
        b.setUseQueueVideosForQueueNextVideoInternally(false);
        b.setAndroidSabrDontCancelFuturePrefetch(false);
        b.setEnableGetPlayerUnifiedControllerMigration(false);
        b.setEnableBeforeQueuedVideoTransitionCallback(false);
        b.setEnableAsyncClientPrefetch(false);
        b.initBits = (short) (b.initBits | (1 << 14)); // enableDynamicSequencerEngineRouting
        return b;
    }

    /**
     * Compares only the eleven stored switches; the four field-less properties are identical for
     * every instance, so leaving them out cannot make equal objects differ.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PlaybackServiceFeatures)) return false;
        PlaybackServiceFeatures f = (PlaybackServiceFeatures) o;
        return enableSequencerV2 == f.enableSequencerV2
                && enableSabrPrefetch == f.enableSabrPrefetch
                && emitSequencerNavigationRequestEvents == f.emitSequencerNavigationRequestEvents
                && useGetPlayerWhenOnlyPrefetching == f.useGetPlayerWhenOnlyPrefetching
                && enableMultipleVideoQueuing == f.enableMultipleVideoQueuing
                && propagateWatchNextExceptionsForQueuedVideos == f.propagateWatchNextExceptionsForQueuedVideos
                && useQueueVideosForQueueNextVideoInternally == f.useQueueVideosForQueueNextVideoInternally
                && androidSabrDontCancelFuturePrefetch == f.androidSabrDontCancelFuturePrefetch
                && enableGetPlayerUnifiedControllerMigration == f.enableGetPlayerUnifiedControllerMigration
                && enableAsyncClientPrefetch == f.enableAsyncClientPrefetch
                && enableBeforeQueuedVideoTransitionCallback == f.enableBeforeQueuedVideoTransitionCallback;
    }

    /**
     * Folds fifteen properties in a fixed order: start at 1000003, XOR in 1231 for true or 1237
     * for false (the values Boolean.hashCode uses), and multiply by 1000003 between properties,
     * letting int overflow wrap. The four field-less properties always contribute 1237, which
     * keeps hashes consistent with equals, which ignores them. Reordering these lines changes
     * every hash value.
     */
    @Override
    public final int hashCode() {
        int h = 1000003;
        h ^= (enableSequencerV2 ? 1231 : 1237);
        h *= 1000003;
        h ^= (enableSabrPrefetch ? 1231 : 1237);
        h *= 1000003;
        h ^= (false ? 1231 : 1237); // playbackTransience
        h *= 1000003;
        h ^= (false ? 1231 : 1237); // keepLastFrame
        h *= 1000003;
        h ^= (emitSequencerNavigationRequestEvents ? 1231 : 1237);
        h *= 1000003;
        h ^= (false ? 1231 : 1237); // emitSequencerNavigationCsiEvents
        h *= 1000003;
        h ^= (useGetPlayerWhenOnlyPrefetching ? 1231 : 1237);
        h *= 1000003;
        h ^= (enableMultipleVideoQueuing ? 1231 : 1237);
        h *= 1000003;
        h ^= (propagateWatchNextExceptionsForQueuedVideos ? 1231 : 1237);
        h *= 1000003;
        h ^= (useQueueVideosForQueueNextVideoInternally ? 1231 : 1237);
        h *= 1000003;
        h ^= (androidSabrDontCancelFuturePrefetch ? 1231 : 1237);
        h *= 1000003;
        h ^= (enableGetPlayerUnifiedControllerMigration ? 1231 : 1237);
        h *= 1000003;
        h ^= (enableAsyncClientPrefetch ? 1231 : 1237);
        h *= 1000003;
        h ^= (enableBeforeQueuedVideoTransitionCallback ? 1231 : 1237);
        h *= 1000003;
        h ^= (false ? 1231 : 1237); // enableDynamicSequencerEngineRouting
        return h;
    }

    /**
     * Lists all fifteen properties in bit order, printing the four field-less ones as the literal
     * false.
     */
    @Override
    public final String toString() {
        return "PlaybackServiceFeatures{"
                + "enableSequencerV2=" + enableSequencerV2 + ", "
                + "enableSabrPrefetch=" + enableSabrPrefetch + ", "
                + "playbackTransience=false, "
                + "keepLastFrame=false, "
                + "emitSequencerNavigationRequestEvents=" + emitSequencerNavigationRequestEvents + ", "
                + "emitSequencerNavigationCsiEvents=false, "
                + "useGetPlayerWhenOnlyPrefetching=" + useGetPlayerWhenOnlyPrefetching + ", "
                + "enableMultipleVideoQueuing=" + enableMultipleVideoQueuing + ", "
                + "propagateWatchNextExceptionsForQueuedVideos=" + propagateWatchNextExceptionsForQueuedVideos + ", "
                + "useQueueVideosForQueueNextVideoInternally=" + useQueueVideosForQueueNextVideoInternally + ", "
                + "androidSabrDontCancelFuturePrefetch=" + androidSabrDontCancelFuturePrefetch + ", "
                + "enableGetPlayerUnifiedControllerMigration=" + enableGetPlayerUnifiedControllerMigration + ", "
                + "enableAsyncClientPrefetch=" + enableAsyncClientPrefetch + ", "
                + "enableBeforeQueuedVideoTransitionCallback=" + enableBeforeQueuedVideoTransitionCallback + ", "
                + "enableDynamicSequencerEngineRouting=false"
                + "}";
    }

    public PlaybackServiceFeatures() {
        throw null;
    }
}
