/*
 * Runs AppleMusicLinks.read and MusicLinks.findInYouTubeMusic against LocalHosts, which answers
 * the named hosts from a lambda and records each request. read takes the country and id from the
 * link, calls the iTunes lookup, and builds an Item whose query joins the first result's name with
 * its artist. findInYouTubeMusic then searches YouTube Music with that query and opens the video
 * it finds.
 */
package app.landadex.extension.music.patches.musiclinks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.landadex.extension.shared.requests.LocalHosts;
import java.io.IOException;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Apple Music links read through the iTunes lookup, served on the loopback address. */
@RunWith(RobolectricTestRunner.class)
public class AppleMusicLinksTest {
    /**
     * Only the first of the two results is used: every query below is built from Song, Record or
     * Singer.
     */
    private static final String RESULT = "{\"results\":[{\"artistName\":\"Singer\",\"trackName\":\"Song\","
            + "\"collectionName\":\"Record\"},{\"artistName\":\"Other\",\"trackName\":\"Other\"}]}";

    private static LocalHosts itunes(String body) throws IOException {
        // Every request gets the same 200 body, whatever its path.
        return new LocalHosts(request -> new LocalHosts.Response(200, body), "itunes.apple.com");
    }

    @Test
    public void aSharedAppleMusicSongOpensTheTrackThatYouTubeMusicFinds() throws Exception {
        String found = "{\"contents\":{\"musicResponsiveListItemRenderer\":{\"playlistItemData\":{\"videoId\":\"v1\"}}}}";
        // Lookup paths get the iTunes result. Every other request, such as the YouTube Music
        // search, gets a list item whose playlistItemData carries video id v1.
        try (LocalHosts server = new LocalHosts(request -> new LocalHosts.Response(200,
                request.pathAndQuery().startsWith("/lookup") ? RESULT : found), "itunes.apple.com", "music.youtube.com")) {
            Intent intent = MusicLinks.findInYouTubeMusic("https://music.apple.com/us/song/song/1440833575");

            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("https://music.youtube.com/watch?v=v1", intent.getDataString());
            // Request 0 is the iTunes lookup and request 1 is the search, whose JSON body carries
            // the track query.
            assertTrue(server.requests.get(1).body().contains("\"query\":\"Song Singer\""));
        }
    }

    @Test
    public void anAlbumLinkWithASongIdIsLookedUpAsThatTrackInItsCountry() throws Exception {
        try (LocalHosts server = itunes(RESULT)) {
            // The i parameter names a song, so the item is a track looked up by that id. The gb
            // segment becomes the country, while the uo parameter and the text after the space are
            // dropped.
            MusicLinks.Item item = AppleMusicLinks.read(
                    "https://music.apple.com/gb/album/record/1440833098?uo=4&i=1440833575 shared");

            assertEquals(MusicLinks.ItemType.TRACK, item.type());
            assertEquals("Song Singer", item.query());
            assertEquals(List.of("/lookup?id=1440833575&country=gb"), server.paths());
        }
    }

    @Test
    public void albumsTakeTheCollectionAndArtistsTheArtistName() throws Exception {
        try (LocalHosts server = itunes(RESULT)) {
            // An album's query is collectionName plus artist, and an artist's is artistName alone.
            // Each lookup uses the link's last numeric segment.
            assertEquals(new MusicLinks.Item(MusicLinks.ItemType.ALBUM, "Record Singer"),
                    AppleMusicLinks.read("https://music.apple.com/us/album/1440833098"));
            assertEquals(new MusicLinks.Item(MusicLinks.ItemType.ARTIST, "Singer"),
                    AppleMusicLinks.read("https://music.apple.com/us/artist/singer/159260351"));
            assertEquals(List.of("/lookup?id=1440833098&country=us", "/lookup?id=159260351&country=us"),
                    server.paths());
        }
    }

    @Test
    public void aLinkWithoutCountryIsNoItemAndAnEmptyLookupFails() throws Exception {
        try (LocalHosts server = itunes("{\"results\":[]}")) {
            // Without a country segment, read returns null before any request is made, which is
            // why paths stays empty.
            assertNull(AppleMusicLinks.read("https://music.apple.com/album/x/1440833098"));
            assertEquals(List.of(), server.paths());

            IOException failure = assertThrows(IOException.class,
                    () -> AppleMusicLinks.read("https://music.apple.com/us/song/5"));
            assertEquals("Not found: https://music.apple.com/us/song/5", failure.getMessage());
        }
    }
}
