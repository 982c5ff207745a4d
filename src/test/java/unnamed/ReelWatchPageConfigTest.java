/*
 * Compares ReelWatchPageConfig.builder(), which returns a ReelWatchPageConfigBuilder already
 * filled, with a bare ReelWatchPageConfigBuilder that starts empty. A filled builder builds
 * straight away. A built config copied into a new builder must build again into an equal config. A
 * bare builder's build() throws IllegalStateException listing what is still unset.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/** The watch page config's builder comes with every property set; a bare builder builds nothing. */
public class ReelWatchPageConfigTest {

    @Test
    public void theBuilderBuildsTheDefaultsWithoutFurtherSetters() {
        // No setters are called, so every value checked below is one that the builder() factory
        // put in.
        ReelWatchPageConfig config = ReelWatchPageConfig.builder().build();

        assertFalse(config.shouldShowCurrentFrameSnapshotOnPause);
        assertTrue(config.shouldShowTopBarOnEndscreen);
        assertFalse(config.isBottomActionBarEnabled);
        // The second pair of padding setters wins over the zeros set first.
        assertEquals(new ReelTimeBarConfig(2131169384, 2131169384), config.reelTimeBarConfig);
        assertNotNull(config.reelThumbnailViewOffset);
        // blockingFirst takes the offset stream's first emitted value, which must be 0.
        assertEquals(0, config.reelThumbnailViewOffset.asObservable().blockingFirst());
    }

    @Test
    public void aBuilderCopiedFromAConfigBuildsAnEqualOne() {
        ReelWatchPageConfigBuilder builder = ReelWatchPageConfig.builder();
        // With one property changed from its preset, the equality below also covers a non-default
        // value that the copy constructor has to carry over.
        builder.setIsBottomActionBarEnabled(true);
        ReelWatchPageConfig config = builder.build();

        assertEquals(config, new ReelWatchPageConfigBuilder(config).build());
    }

    @Test
    public void aBareBuilderNamesTheMissingProperties() {
        ReelWatchPageConfigBuilder builder = new ReelWatchPageConfigBuilder();
        // The two properties set here drop out of the message, while the seven other flags and the
        // offset stay in, in the builder's fixed order; reelTimeBarConfig is never named.
        builder.setShouldShowCurrentFrameSnapshotOnPause(true);
        builder.setIsBottomActionBarEnabled(true);
        try {
            builder.build();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Missing required properties: shouldRestartPlaybackOnVideoQualityChangeEnabled"
                    + " shouldShowCurrentFrameSnapshotOnScroll allowLandscapeOrientation shouldShowTopBarOnEndscreen"
                    + " shouldDisplayCloseInterstitialOnPlaybackError pauseOnActivityFocusLoss"
                    + " isClearModeTriggerConditionsEnabled reelThumbnailViewOffset", e.getMessage());
        }
    }
}
