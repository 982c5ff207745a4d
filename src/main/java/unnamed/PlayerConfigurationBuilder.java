/*
 * Mutable builder for PlayerConfiguration. Reference properties count as set when non-null, and
 * each of sixteen value properties has a bit in setFields. Five of those bits, 4, 512, 2048, 4096
 * and 16384, have no field and exist only to be marked. Public fields need their bit OR-ed in by
 * the caller, while the four setters mark their own. build returns an instance only when every bit
 * is set and all three references are non-null; otherwise it throws listing the gaps.
 */
package unnamed;

public final class PlayerConfigurationBuilder {
    public PlayerConfig4 experimentalFlags;
    public FrameDroppingConfig frameDroppingConfig;
    public int globalForwardBufferSize;
    public boolean enableBackBuffering;
    public boolean enableLookahead;
    /**
     * These three ints and skiaLayersSuggested are private, so they are set through setters that
     * also record their bits.
     */
    private int maxFramesBufferedPerRenderer;
    private int outputResolutionDownscalingFactor;
    public ExoPlayerConfiguration exoPlayerConfiguration;
    private int maxSkiaLayerLruCacheSize;
    public boolean remoteSourcesCachingSuggested;
    public boolean sharedCacheForRemoteSourcesSuggested;
    private boolean skiaLayersSuggested;
    public boolean zeroSizedSkiaCacheLimitSuggested;
    public boolean optimizeForCompositionChanges;
    // One bit per property that has been set
    public short setFields;

    /**
     * Copies every field of an existing configuration and sets setFields to -1, which as a short
     * has all sixteen bits set, so build can be called at once or after changing some fields.
     */
    public PlayerConfigurationBuilder(PlayerConfiguration playerConfiguration) {
        this.experimentalFlags = playerConfiguration.experimentalFlags;
        this.frameDroppingConfig = playerConfiguration.frameDroppingConfig;
        this.globalForwardBufferSize = playerConfiguration.globalForwardBufferSize;
        this.enableBackBuffering = playerConfiguration.enableBackBuffering;
        this.enableLookahead = playerConfiguration.enableLookahead;
        this.maxFramesBufferedPerRenderer = playerConfiguration.maxFramesBufferedPerRenderer;
        this.outputResolutionDownscalingFactor = playerConfiguration.outputResolutionDownscalingFactor;
        this.exoPlayerConfiguration = playerConfiguration.exoPlayerConfiguration;
        this.maxSkiaLayerLruCacheSize = playerConfiguration.maxSkiaLayerLruCacheSize;
        this.remoteSourcesCachingSuggested = playerConfiguration.remoteSourcesCachingSuggested;
        this.sharedCacheForRemoteSourcesSuggested = playerConfiguration.sharedCacheForRemoteSourcesSuggested;
        this.skiaLayersSuggested = playerConfiguration.skiaLayersSuggested;
        this.zeroSizedSkiaCacheLimitSuggested = playerConfiguration.zeroSizedSkiaCacheLimitSuggested;
        this.optimizeForCompositionChanges = playerConfiguration.optimizeForCompositionChanges;
        this.setFields = -1;
    }

    public final PlayerConfiguration build() {
        // As a short, all sixteen bits set reads as -1, because bit 32768 is the sign bit.
        if (this.setFields == -1) {
            PlayerConfig4 experimentalFlags = this.experimentalFlags;
            if (experimentalFlags != null) {
                FrameDroppingConfig frameDroppingConfig = this.frameDroppingConfig;
                if (frameDroppingConfig != null) {
                    ExoPlayerConfiguration exoPlayerConfig = this.exoPlayerConfiguration;
                    if (exoPlayerConfig != null) {
                        return new PlayerConfiguration(experimentalFlags, frameDroppingConfig, this.globalForwardBufferSize, this.enableBackBuffering, this.enableLookahead, this.maxFramesBufferedPerRenderer, this.outputResolutionDownscalingFactor, exoPlayerConfig, this.maxSkiaLayerLruCacheSize, this.remoteSourcesCachingSuggested, this.sharedCacheForRemoteSourcesSuggested, this.skiaLayersSuggested, this.zeroSizedSkiaCacheLimitSuggested, this.optimizeForCompositionChanges);
                    }
                }
            }
        }

        // Reached when a bit is missing or a reference is null; e.g. setFields -1 with a null
        // frameDroppingConfig gives "Missing required properties: frameDroppingConfig".
        StringBuilder stringBuilder = new StringBuilder();
        if (this.experimentalFlags == null) {
            stringBuilder.append(" experimentalFlags");
        }
        if (this.frameDroppingConfig == null) {
            stringBuilder.append(" frameDroppingConfig");
        }
        if ((this.setFields & 1) == 0) {
            stringBuilder.append(" globalForwardBufferSize");
        }
        if ((this.setFields & 2) == 0) {
            stringBuilder.append(" enableBackBuffering");
        }
        if ((this.setFields & 4) == 0) {
            stringBuilder.append(" fixedBackBufferingSize");
        }
        if ((this.setFields & 8) == 0) {
            stringBuilder.append(" enableLookahead");
        }
        if ((this.setFields & 16) == 0) {
            stringBuilder.append(" maxFramesBufferedPerRenderer");
        }
        if ((this.setFields & 32) == 0) {
            stringBuilder.append(" outputResolutionDownscalingFactor");
        }
        if (this.exoPlayerConfiguration == null) {
            stringBuilder.append(" exoPlayerConfiguration");
        }
        if ((this.setFields & 64) == 0) {
            stringBuilder.append(" maxSkiaLayerLruCacheSize");
        }
        if ((this.setFields & 128) == 0) {
            stringBuilder.append(" remoteSourcesCachingSuggested");
        }
        if ((this.setFields & 256) == 0) {
            stringBuilder.append(" sharedCacheForRemoteSourcesSuggested");
        }
        if ((this.setFields & 512) == 0) {
            stringBuilder.append(" propagateOpenGlErrorsSuggested");
        }
        if ((this.setFields & 1024) == 0) {
            stringBuilder.append(" skiaLayersSuggested");
        }
        if ((this.setFields & 2048) == 0) {
            stringBuilder.append(" enablePrimarySegmentDrivenClock");
        }
        if ((this.setFields & 4096) == 0) {
            stringBuilder.append(" waitOnCpuBeforeReusingPoolTextureFrameSuggested");
        }
        if ((this.setFields & 8192) == 0) {
            stringBuilder.append(" zeroSizedSkiaCacheLimitSuggested");
        }
        if ((this.setFields & 16384) == 0) {
            stringBuilder.append(" videoRendererRestartWhenDecoderTimedOutSuggested");
        }
        // setFields is sign-extended to int before the AND, so a negative short has bit 32768 set
        // and this test still reads the right bit.
        if ((this.setFields & 32768) == 0) {
            stringBuilder.append(" optimizeForCompositionChanges");
        }

        String stringValue = stringBuilder.toString();
        throw new IllegalStateException("Missing required properties:".concat(stringValue));
    }

    /**
     * Like the other three setters, it marks its own bit, 16 here, so callers need not.
     */
    public final void setMaxFramesBufferedPerRenderer(int maxFramesBufferedPerRenderer) {
        this.maxFramesBufferedPerRenderer = maxFramesBufferedPerRenderer;
        this.setFields |= 16;
    }

    public final void setMaxSkiaLayerLruCacheSize(int maxSkiaLayerLruCacheSize) {
        this.maxSkiaLayerLruCacheSize = maxSkiaLayerLruCacheSize;
        this.setFields |= 64;
    }

    public final void setOutputResolutionDownscalingFactor(int outputResolutionDownscalingFactor) {
        this.outputResolutionDownscalingFactor = outputResolutionDownscalingFactor;
        this.setFields |= 32;
    }

    public final void setSkiaLayersSuggested(boolean skiaLayersSuggested) {
        this.skiaLayersSuggested = skiaLayersSuggested;
        this.setFields |= 1024;
    }

    /**
     * Starts with setFields 0 and all references null, so every property must be supplied before
     * build, as PlayerConfigurationFactory.create does.
     */
    public PlayerConfigurationBuilder() {
    }
}
