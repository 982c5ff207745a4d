/*
 * Builds a player configuration from a flag snapshot. It uses fixed buffer, scaling and cache
 * values, a frame-dropping config made once at class load, and an ExoPlayer configuration derived
 * from the same flags. Every builder bit is set before build, so build returns rather than throws
 * when the flags are a FeatureFlagsSnapshot.
 */
package unnamed;

public final class PlayerConfigurationFactory {
    private static final FrameDroppingConfig FRAME_DROPPING_CONFIG;

    public static PlayerConfiguration create(PlayerConfig4 experimentalFlags) {
        PlayerConfigurationBuilder playerConfigurationBuilder = new PlayerConfigurationBuilder();
        if (experimentalFlags == null) {
            throw new NullPointerException("Null experimentalFlags");
        }
        playerConfigurationBuilder.experimentalFlags = experimentalFlags;
        FrameDroppingConfig frameDroppingConfig = FRAME_DROPPING_CONFIG;
        if (frameDroppingConfig == null) {
            throw new NullPointerException("Null frameDroppingConfig");
        }
        playerConfigurationBuilder.frameDroppingConfig = frameDroppingConfig;
        playerConfigurationBuilder.globalForwardBufferSize = 5;
        playerConfigurationBuilder.enableBackBuffering = true;
        playerConfigurationBuilder.enableLookahead = true;
        // 15 marks bits 1, 2, 4 and 8: globalForwardBufferSize, enableBackBuffering, the fieldless
        // fixedBackBufferingSize and enableLookahead.
        playerConfigurationBuilder.setFields = (short) (playerConfigurationBuilder.setFields | 15);
        playerConfigurationBuilder.setMaxFramesBufferedPerRenderer(Integer.MAX_VALUE);
        playerConfigurationBuilder.setOutputResolutionDownscalingFactor(1);
        ExoPlayerConfigurationBuilder exoPlayerConfigurationBuilder = ExoPlayerConfiguration.builderFrom(experimentalFlags);
        // Overrides the value builderFrom copied from the flags, so this flag is always false
        // here.
        exoPlayerConfigurationBuilder.setEnableExoPlayerDecodingEosHandlingFix(false);
        exoPlayerConfigurationBuilder.enableOptimizeForCompositionChanges();
        FeatureFlagsSnapshot flags = (FeatureFlagsSnapshot) experimentalFlags;
        // Replaces the 0 that builderFrom set.
        exoPlayerConfigurationBuilder.setDecoderTargetOperatingRate(flags.previewDecoderOperatingRate);
        playerConfigurationBuilder.exoPlayerConfiguration = exoPlayerConfigurationBuilder.build();
        playerConfigurationBuilder.setMaxSkiaLayerLruCacheSize(10);
        playerConfigurationBuilder.remoteSourcesCachingSuggested = true;
        playerConfigurationBuilder.sharedCacheForRemoteSourcesSuggested = true;
        // 384 is 128 + 256, the bits for the two caching switches assigned above.
        playerConfigurationBuilder.setFields = (short) (playerConfigurationBuilder.setFields | 384);
        playerConfigurationBuilder.setSkiaLayersSuggested(flags.skiaLayerSuggestedForPlayer);
        playerConfigurationBuilder.zeroSizedSkiaCacheLimitSuggested = !flags.disableZeroSizedSkiaCacheInPlayer;
        playerConfigurationBuilder.optimizeForCompositionChanges = true;
        // Also marks the properties that are always 0 or false as set
        playerConfigurationBuilder.setFields = (short) (playerConfigurationBuilder.setFields | 512 | 2048 | 4096 | 16384 | 8192 | -32768);
        return playerConfigurationBuilder.build();
    }

    static {
        // Runs once when the class loads, so every configuration from create shares this
        // frame-dropping instance.
        FrameDroppingConfigBuilder builder = FrameDroppingConfig.builder();
        builder.setEnabled(true);
        builder.setUpperThreshold(6);
        builder.setLowerThreshold(1);
        builder.setWindow(3L);
        FRAME_DROPPING_CONFIG = builder.build();
    }
}
