/*
 * Checks PlaylistRefreshDataBuilder, which builds PlaylistRefreshParameters once all six
 * properties are present. Otherwise it throws an IllegalStateException that lists the missing
 * ones. filled supplies five of them and leaves the sync interval for each test to set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import org.junit.Test;

/** The offline playlists' refresh parameters that the playlist refresh builds before syncing. */
public class PlaylistRefreshDataBuilderTest {
    private static PlaylistRefreshDataBuilder filled() {
        PlaylistRefreshDataBuilder builder = new PlaylistRefreshDataBuilder();
        builder.setOutOfSyncPlaylistIds(ImmutableList.of("PL1"));
        // Some properties are set by writing the builder's fields directly. build still counts
        // them, and names only the interval as missing.
        builder.playlistIdToMaxSizeMap = ImmutableMap.of("PL1", 25);
        builder.setPlaylistIdToStreamDownloadConditionMap(ImmutableMap.of());
        builder.playlistIdToActionMetadataMap = ImmutableMap.of();
        builder.musicPodcastContentExpiryPolicy = ExpiryPolicyProto.defaultInstance;
        return builder;
    }

    @Test
    public void completeBuilderCarriesTheSyncInterval() {
        PlaylistRefreshDataBuilder builder = filled();
        // Zero is an accepted interval and counts as set.
        builder.setNextPlaylistAutoSyncIntervalSecs(0L);
        PlaylistRefreshParameters parameters = builder.build();
        assertEquals(ImmutableList.of("PL1"), parameters.outOfSyncPlaylistIds);
        assertEquals(0L, parameters.nextPlaylistAutoSyncIntervalSecs);
        assertEquals(ImmutableMap.of("PL1", 25), parameters.playlistIdToMaxSizeMap);
    }

    @Test
    public void parametersWithTheSameIdsAreEqual() {
        PlaylistRefreshDataBuilder builder = filled();
        builder.setNextPlaylistAutoSyncIntervalSecs(0L);
        PlaylistRefreshParameters first = builder.build();
        // The builder stays usable after build: setting an equal id list again yields parameters
        // equal to the first.
        builder.setOutOfSyncPlaylistIds(ImmutableList.of("PL1"));
        assertEquals(first, builder.build());
    }

    @Test
    public void unsetIntervalIsMissingEvenThoughTheMapsAreSet() {
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> filled().build());
        assertEquals("Missing required properties: nextPlaylistAutoSyncIntervalSecs", e.getMessage());
    }

    @Test
    public void everyMissingPropertyIsNamed() {
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> new PlaylistRefreshDataBuilder().build());
        // Names appear in this fixed order, separated by single spaces.
        assertEquals("Missing required properties: outOfSyncPlaylistIds playlistIdToMaxSizeMap playlistIdToStreamDownloadConditionMap"
                + " playlistIdToActionMetadataMap nextPlaylistAutoSyncIntervalSecs musicPodcastContentExpiryPolicy", e.getMessage());
    }

    @Test
    public void nullPlaylistIdsAreRejected() {
        // setOutOfSyncPlaylistIds rejects null at once, not at build.
        assertThrows(NullPointerException.class, () -> new PlaylistRefreshDataBuilder().setOutOfSyncPlaylistIds(null));
    }
}
