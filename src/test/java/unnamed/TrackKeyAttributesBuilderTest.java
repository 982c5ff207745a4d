/*
 * Tests TrackKeyAttributesBuilder. Each of its six boolean setters fills its own property, and a
 * value of false still counts as set. build() throws IllegalStateException naming every property
 * that was never set, in a fixed order, after the prefix "Missing required properties:".
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/** The track key attributes builder needs all six flags set, false counting as set. */
public class TrackKeyAttributesBuilderTest {

    @Test
    public void eachFlagGoesToItsOwnPropertyAndFalseCountsAsSet() {
        TrackKeyAttributesBuilder builder = new TrackKeyAttributesBuilder();
        // True and false alternate, so a setter that filled a neighbouring property would show up
        // in the assertions.
        builder.setIncludeManualDownloadedEpisodes(true);
        builder.setIncludeManualDownloadedSingleMusicTracks(false);
        builder.setIncludeSmartDownloadedSingleTracks(true);
        builder.setIncludeMusicTracksInManualDownloadedContainers(false);
        builder.setIncludePodcastEpisodesInManualDownloadedContainers(true);
        builder.setIncludeTracksInSmartDownloadedContainers(false);
        TrackKeyAttributes attributes = builder.build();

        assertTrue(attributes.includeManualDownloadedEpisodes);
        assertFalse(attributes.includeManualDownloadedSingleMusicTracks);
        assertTrue(attributes.includeSmartDownloadedSingleTracks);
        assertFalse(attributes.includeMusicTracksInManualDownloadedContainers);
        assertTrue(attributes.includePodcastEpisodesInManualDownloadedContainers);
        assertFalse(attributes.includeTracksInSmartDownloadedContainers);
    }

    @Test
    public void buildNamesEveryUnsetFlag() {
        TrackKeyAttributesBuilder builder = new TrackKeyAttributesBuilder();
        // These three are set to false, and so they must be absent from the error message.
        builder.setIncludeManualDownloadedEpisodes(false);
        builder.setIncludeMusicTracksInManualDownloadedContainers(false);
        builder.setIncludeTracksInSmartDownloadedContainers(false);
        try {
            builder.build();
            fail();
        } catch (IllegalStateException e) {
            // Only the three flags that were never set are named, in declaration order and
            // separated by spaces.
            assertEquals("Missing required properties: includeManualDownloadedSingleMusicTracks"
                    + " includeSmartDownloadedSingleTracks includePodcastEpisodesInManualDownloadedContainers",
                    e.getMessage());
        }
    }
}
