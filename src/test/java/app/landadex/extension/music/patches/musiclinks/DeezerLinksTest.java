/*
 * Runs DeezerLinks.read against LocalHosts, which answers for the Deezer API host with one fixed
 * body per test. Each test checks the API path requested and the Item built. The type and id come
 * from the link's path, ignoring a language segment and the query string. The response's fields
 * then give the query.
 */
package app.landadex.extension.music.patches.musiclinks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import app.landadex.extension.shared.requests.LocalHosts;
import java.io.IOException;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Deezer links read through the Deezer API, served on the loopback address. */
@RunWith(RobolectricTestRunner.class)
public class DeezerLinksTest {

    private static LocalHosts api(String body) throws IOException {
        return new LocalHosts(request -> new LocalHosts.Response(200, body), "api.deezer.com");
    }

    @Test
    public void aLanguagePrefixedTrackLinkTakesTheTitleAndTheNestedArtist() throws Exception {
        // The body has both title and name. A track takes title plus the nested artist name and
        // ignores the top-level name.
        try (LocalHosts server = api("{\"title\":\"Song\",\"name\":\"Wrong\",\"artist\":{\"name\":\"Singer\"}}")) {
            MusicLinks.Item item = DeezerLinks.read("https://www.deezer.com/pt-br/track/3135556?utm=x");

            assertEquals(new MusicLinks.Item(MusicLinks.ItemType.TRACK, "Song Singer"), item);
            assertEquals(List.of("/track/3135556"), server.paths());
        }
    }

    @Test
    public void anArtistTakesItsNameAlone() throws Exception {
        // For an artist the top-level name is used and title is ignored.
        try (LocalHosts server = api("{\"name\":\"Singer\",\"title\":\"Wrong\"}")) {
            assertEquals(new MusicLinks.Item(MusicLinks.ItemType.ARTIST, "Singer"),
                    DeezerLinks.read("https://deezer.com/artist/27"));
            assertEquals(List.of("/artist/27"), server.paths());
        }
    }

    @Test
    public void anErrorObjectIsNotFoundAndOtherHostsAreNotRead() throws Exception {
        try (LocalHosts server = api("{\"error\":{\"code\":800}}")) {
            IOException failure = assertThrows(IOException.class,
                    () -> DeezerLinks.read("https://www.deezer.com/album/9"));
            // The API answers 200 with an error object, and read still fails, appending that
            // object to the message.
            assertEquals("Not found: https://www.deezer.com/album/9 {\"code\":800}", failure.getMessage());

            // A host that merely starts with deezer.com gives null without a request, so the count
            // stays at the single album call.
            assertNull(DeezerLinks.read("https://www.deezer.com.evil.example/album/9"));
            assertEquals(1, server.requests.size());
        }
    }
}
