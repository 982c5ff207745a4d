/*
 * Immutable player settings: an experimental flag snapshot, frame-dropping and ExoPlayer
 * sub-configurations, buffer sizes, scaling, cache sizes and several suggestion switches.
 * Instances come from PlayerConfigurationBuilder.build, and the builder can be seeded from an
 * existing instance to derive a changed copy. equals, hashCode and toString cover the fourteen
 * fields. They also cover five properties that have no field and are always 0 or false,
 * fixedBackBufferingSize among them.
 */
package unnamed;

public final class PlayerConfiguration {
    /**
     * Cast to FeatureFlagsSnapshot without a check by GraphicalLayoutApplier and
     * PlayerConfigurationFactory, so other implementations fail there.
     */
    public final PlayerConfig4 experimentalFlags;
    public final FrameDroppingConfig frameDroppingConfig;
    public final int globalForwardBufferSize;
    public final boolean enableBackBuffering;
    public final boolean enableLookahead;
    public final int maxFramesBufferedPerRenderer;
    public final int outputResolutionDownscalingFactor;
    public final ExoPlayerConfiguration exoPlayerConfiguration;
    public final int maxSkiaLayerLruCacheSize;
    public final boolean remoteSourcesCachingSuggested;
    public final boolean sharedCacheForRemoteSourcesSuggested;
    /**
     * When true, CompositionProcessor adds the session pass ahead of its callback pass.
     */
    public final boolean skiaLayersSuggested;
    public final boolean zeroSizedSkiaCacheLimitSuggested;
    public final boolean optimizeForCompositionChanges;

    public PlayerConfiguration(PlayerConfig4 experimentalFlags, FrameDroppingConfig frameDroppingConfig, int globalForwardBufferSize, boolean enableBackBuffering, boolean enableLookahead, int maxFramesBufferedPerRenderer, int outputResolutionDownscalingFactor, ExoPlayerConfiguration exoPlayerConfiguration, int maxSkiaLayerLruCacheSize, boolean remoteSourcesCachingSuggested, boolean sharedCacheForRemoteSourcesSuggested, boolean skiaLayersSuggested, boolean zeroSizedSkiaCacheLimitSuggested, boolean optimizeForCompositionChanges) {
        this.experimentalFlags = experimentalFlags;
        this.frameDroppingConfig = frameDroppingConfig;
        this.globalForwardBufferSize = globalForwardBufferSize;
        this.enableBackBuffering = enableBackBuffering;
        this.enableLookahead = enableLookahead;
        this.maxFramesBufferedPerRenderer = maxFramesBufferedPerRenderer;
        this.outputResolutionDownscalingFactor = outputResolutionDownscalingFactor;
        this.exoPlayerConfiguration = exoPlayerConfiguration;
        this.maxSkiaLayerLruCacheSize = maxSkiaLayerLruCacheSize;
        this.remoteSourcesCachingSuggested = remoteSourcesCachingSuggested;
        this.sharedCacheForRemoteSourcesSuggested = sharedCacheForRemoteSourcesSuggested;
        this.skiaLayersSuggested = skiaLayersSuggested;
        this.zeroSizedSkiaCacheLimitSuggested = zeroSizedSkiaCacheLimitSuggested;
        this.optimizeForCompositionChanges = optimizeForCompositionChanges;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (o != this) {
            if (o instanceof PlayerConfiguration) {
                PlayerConfiguration other = (PlayerConfiguration) o;
                // The three object fields use equals and throw NullPointerException if this
                // instance holds null for any of them; the builder refuses nulls for all three.
                if (this.experimentalFlags.equals(other.experimentalFlags) && this.frameDroppingConfig.equals(other.frameDroppingConfig) && this.globalForwardBufferSize == other.globalForwardBufferSize && this.enableBackBuffering == other.enableBackBuffering && this.enableLookahead == other.enableLookahead && this.maxFramesBufferedPerRenderer == other.maxFramesBufferedPerRenderer && this.outputResolutionDownscalingFactor == other.outputResolutionDownscalingFactor && this.exoPlayerConfiguration.equals(other.exoPlayerConfiguration) && this.maxSkiaLayerLruCacheSize == other.maxSkiaLayerLruCacheSize && this.remoteSourcesCachingSuggested == other.remoteSourcesCachingSuggested && this.sharedCacheForRemoteSourcesSuggested == other.sharedCacheForRemoteSourcesSuggested && this.skiaLayersSuggested == other.skiaLayersSuggested && this.zeroSizedSkiaCacheLimitSuggested == other.zeroSizedSkiaCacheLimitSuggested && this.optimizeForCompositionChanges == other.optimizeForCompositionChanges) {
                    return result;
                }
            }
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // The multiplier -721379959 further down is 1000003 × 1000003 wrapped to 32 bits
        // (1000006000009 − 233 × 4294967296): two steps fold into one because the field between
        // them, fixedBackBufferingSize, is always 0 and XOR with 0 changes nothing. The lone 1237
        // terms, in toString order, stand for propagateOpenGlErrorsSuggested,
        // enablePrimarySegmentDrivenClock, waitOnCpuBeforeReusingPoolTextureFrameSuggested and
        // videoRendererRestartWhenDecoderTimedOutSuggested.
        int hash = (this.experimentalFlags.hashCode() ^ 1000003) * 1000003 ^ this.frameDroppingConfig.hashCode();
        int backBuffering = this.enableBackBuffering ? 1231 : 1237;
        // Constant terms stand for the properties that are always 0 or false
        return (((((((((((((((hash * 1000003 ^ this.globalForwardBufferSize) * 1000003 ^ backBuffering)
                * -721379959 ^ (this.enableLookahead ? 1231 : 1237)) * 1000003 ^ this.maxFramesBufferedPerRenderer)
                * 1000003 ^ this.outputResolutionDownscalingFactor) * 1000003 ^ this.exoPlayerConfiguration.hashCode())
                * 1000003 ^ this.maxSkiaLayerLruCacheSize) * 1000003 ^ (this.remoteSourcesCachingSuggested ? 1231 : 1237))
                * 1000003 ^ (this.sharedCacheForRemoteSourcesSuggested ? 1231 : 1237)) * 1000003 ^ 1237)
                * 1000003 ^ (this.skiaLayersSuggested ? 1231 : 1237)) * 1000003 ^ 1237) * 1000003 ^ 1237)
                * 1000003 ^ (this.zeroSizedSkiaCacheLimitSuggested ? 1231 : 1237)) * 1000003 ^ 1237)
                * 1000003 ^ (this.optimizeForCompositionChanges ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // String.valueOf prints "null" for a missing sub-configuration instead of throwing.
        ExoPlayerConfiguration exoPlayerConfiguration = this.exoPlayerConfiguration;
        FrameDroppingConfig frameDroppingConfig = this.frameDroppingConfig;
        String flagsText = String.valueOf(this.experimentalFlags);
        String frameDroppingText = String.valueOf(frameDroppingConfig);
        String exoPlayerText = String.valueOf(exoPlayerConfiguration);
        // Constant properties are printed as literal 0 or false at their place in field order, the
        // same order hashCode mixes them.
        return "Configuration{experimentalFlags=" + flagsText + ", frameDroppingConfig=" + frameDroppingText
                + ", globalForwardBufferSize=" + this.globalForwardBufferSize
                + ", enableBackBuffering=" + this.enableBackBuffering + ", fixedBackBufferingSize=0, enableLookahead=" + this.enableLookahead
                + ", maxFramesBufferedPerRenderer=" + this.maxFramesBufferedPerRenderer + ", outputResolutionDownscalingFactor=" + this.outputResolutionDownscalingFactor
                + ", exoPlayerConfiguration=" + exoPlayerText + ", maxSkiaLayerLruCacheSize=" + this.maxSkiaLayerLruCacheSize
                + ", remoteSourcesCachingSuggested=" + this.remoteSourcesCachingSuggested + ", sharedCacheForRemoteSourcesSuggested=" + this.sharedCacheForRemoteSourcesSuggested
                + ", propagateOpenGlErrorsSuggested=false, skiaLayersSuggested=" + this.skiaLayersSuggested
                + ", enablePrimarySegmentDrivenClock=false, waitOnCpuBeforeReusingPoolTextureFrameSuggested=false, zeroSizedSkiaCacheLimitSuggested="
                + this.zeroSizedSkiaCacheLimitSuggested + ", videoRendererRestartWhenDecoderTimedOutSuggested=false, optimizeForCompositionChanges=" + this.optimizeForCompositionChanges
                + "}";
    }

    /**
     * throw null raises a NullPointerException, so instances only come from the fourteen-argument
     * constructor.
     */
    public PlayerConfiguration() {
        throw null;
    }
}
