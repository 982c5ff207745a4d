package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The reel watch page's config builder: a copy of a config builds again with the setters' values,
 * and build() names every property whose bit is unset, plus a null reelThumbnailViewOffset.
 */
public class ReelWatchPageConfigBuilderTest {
    @Test
    public void copyOfConfigBuildsWithSetterValues() {
        ValueStream offset = ValueStream.of(0);
        ReelTimeBarConfig timeBar = new ReelTimeBarConfig(1, 2);
        ReelWatchPageConfig config = new ReelWatchPageConfig(false, true, timeBar, false, offset);

        ReelWatchPageConfigBuilder builder = new ReelWatchPageConfigBuilder(config);
        builder.setShouldShowCurrentFrameSnapshotOnPause(true);
        builder.setIsBottomActionBarEnabled(true);
        ReelWatchPageConfig copy = builder.build();

        assertTrue(copy.shouldShowCurrentFrameSnapshotOnPause);
        assertTrue(copy.shouldShowTopBarOnEndscreen);
        assertTrue(copy.isBottomActionBarEnabled);
        assertSame(timeBar, copy.reelTimeBarConfig);
        assertSame(offset, copy.reelThumbnailViewOffset);
        // The page's own default builder (as AnimatedLoadingController uses it) builds too.
        assertFalse(ReelWatchPageConfig.builder().build().isBottomActionBarEnabled);
    }

    @Test
    public void buildListsEveryMissingProperty() {
        ReelWatchPageConfigBuilder builder = new ReelWatchPageConfigBuilder();
        builder.setShouldShowCurrentFrameSnapshotOnPause(true);
        IllegalStateException e = assertThrows(IllegalStateException.class, builder::build);
        assertEquals("Missing required properties: shouldRestartPlaybackOnVideoQualityChangeEnabled"
                + " shouldShowCurrentFrameSnapshotOnScroll allowLandscapeOrientation"
                + " shouldShowTopBarOnEndscreen shouldDisplayCloseInterstitialOnPlaybackError"
                + " pauseOnActivityFocusLoss isBottomActionBarEnabled isClearModeTriggerConditionsEnabled"
                + " reelThumbnailViewOffset", e.getMessage());

        // All nine bits set but no offset: only the offset is named.
        builder.initBits = 511;
        e = assertThrows(IllegalStateException.class, builder::build);
        assertEquals("Missing required properties: reelThumbnailViewOffset", e.getMessage());
    }
}
