/*
 * Checks PlayerConfigurationFactory.create and the builders behind it. The factory takes a feature
 * flag snapshot, fixes some player values and takes others from the flags, some of them inverted.
 * It also nests an ExoPlayerConfiguration. PlayerConfigurationBuilder copies a built configuration
 * so that chosen values can be changed. Each build checks a setFields bitmask and names every
 * unset property in its exception message.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/** The player configuration that PlayerConfigurationFactory derives from the feature flags. */
public class PlayerConfigurationBuilderTest {

    private static FeatureFlagsSnapshot flags() throws Exception {
        FeatureFlagsBuilder builder = FeatureFlagsBuilderTest.allSetExcept("");
        // These five overrides are the inputs that the first test traces into the configuration.
        builder.setPreviewDecoderOperatingRate(48);
        builder.setSkiaLayerSuggestedForPlayer(true);
        builder.setDisableZeroSizedSkiaCacheInPlayer(true);
        builder.setUseBestEffortDecoder(true);
        builder.setEnableExoPlayerDecodingEosHandlingFix(true);
        return (FeatureFlagsSnapshot) builder.build();
    }

    @Test
    public void factoryFixesPlayerValuesAndTakesTheRestFromTheFlags() throws Exception {
        FeatureFlagsSnapshot flags = flags();
        PlayerConfiguration config = PlayerConfigurationFactory.create(flags);

        assertEquals(5, config.globalForwardBufferSize);
        assertTrue(config.enableBackBuffering && config.enableLookahead);
        assertEquals(Integer.MAX_VALUE, config.maxFramesBufferedPerRenderer);
        assertEquals(1, config.outputResolutionDownscalingFactor);
        assertEquals(10, config.maxSkiaLayerLruCacheSize);
        assertTrue(config.remoteSourcesCachingSuggested && config.sharedCacheForRemoteSourcesSuggested);
        assertTrue(config.skiaLayersSuggested);
        // disableZeroSizedSkiaCacheInPlayer set to true turns into false here, and the default
        // flags below give true.
        assertFalse(config.zeroSizedSkiaCacheLimitSuggested);
        assertEquals(new FrameDroppingConfig(true, 6, 1, 3L), config.frameDroppingConfig);

        ExoPlayerConfiguration exo = config.exoPlayerConfiguration;
        assertTrue(exo.enableBestEffortDecoding);
        assertFalse(exo.enableExoPlayerDecodingEosHandlingFix);
        assertTrue(exo.optimizeForCompositionChanges);
        // previewDecoderOperatingRate 48 from the flags reaches the ExoPlayer options; the default
        // flags give 0.
        assertEquals(48, exo.decoderTargetOperatingRate);

        PlayerConfiguration plain = PlayerConfigurationFactory.create(PlayerConfig4.createDefault());
        assertFalse(plain.skiaLayersSuggested);
        assertTrue(plain.zeroSizedSkiaCacheLimitSuggested);
        assertEquals(0, plain.exoPlayerConfiguration.decoderTargetOperatingRate);
    }

    @Test
    public void nullFlagsAreRejected() {
        try {
            PlayerConfigurationFactory.create(null);
            fail();
        } catch (NullPointerException e) {
            // The message names the property experimentalFlags, the name the flags are kept under.
            assertEquals("Null experimentalFlags", e.getMessage());
        }
    }

    @Test
    public void aCopiedConfigurationRebuildsWithOnlyTheOverriddenValuesChanged() throws Exception {
        PlayerConfiguration base = PlayerConfigurationFactory.create(flags());
        // Copying into a builder leaves every property set, so an unchanged copy builds equal to
        // its source.
        assertEquals(base, new PlayerConfigurationBuilder(base).build());

        PlayerConfigurationBuilder builder = new PlayerConfigurationBuilder(base);
        builder.setOutputResolutionDownscalingFactor(2);
        builder.setMaxSkiaLayerLruCacheSize(5);
        builder.setSkiaLayersSuggested(false);
        PlayerConfiguration lowMemory = builder.build();

        assertEquals(2, lowMemory.outputResolutionDownscalingFactor);
        assertEquals(5, lowMemory.maxSkiaLayerLruCacheSize);
        assertFalse(lowMemory.skiaLayersSuggested);
        // Properties that are not overridden keep the source's values, including the nested
        // ExoPlayer configuration.
        assertEquals(base.maxFramesBufferedPerRenderer, lowMemory.maxFramesBufferedPerRenderer);
        assertEquals(base.exoPlayerConfiguration, lowMemory.exoPlayerConfiguration);
    }

    @Test
    public void buildNamesEachMissingPropertyIncludingTheSignBit() throws Exception {
        PlayerConfigurationBuilder builder = new PlayerConfigurationBuilder(PlayerConfigurationFactory.create(flags()));
        // Short.MAX_VALUE is 0x7FFF, with bits 0 to 14 set and bit 15 clear. So only the property
        // at bit 15, optimizeForCompositionChanges, is reported missing.
        builder.setFields = Short.MAX_VALUE;
        try {
            builder.build();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Missing required properties: optimizeForCompositionChanges", e.getMessage());
        }

        try {
            new PlayerConfigurationBuilder().build();
            fail();
        } catch (IllegalStateException e) {
            // An empty builder misses every property, and only the start of the message is
            // checked.
            assertTrue(e.getMessage(), e.getMessage().startsWith(
                    "Missing required properties: experimentalFlags frameDroppingConfig globalForwardBufferSize"));
        }

        ExoPlayerConfigurationBuilder exo = ExoPlayerConfiguration.builderFrom(flags());
        // 4096 is 1 << 12, and clearing just that bit makes build name
        // enableFailFastOnNetworkError.
        exo.setFields &= ~4096;
        try {
            exo.build();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Missing required properties: enableFailFastOnNetworkError", e.getMessage());
        }
    }
}
