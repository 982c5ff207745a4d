/*
 * Runs SpotifyLinks.read against LocalHosts, which answers for the Spotify host: oEmbed requests
 * get a JSON title and every other request gets the given HTML page. read drops the locale prefix
 * and query from the link and trims the oEmbed title. For tracks and albums it then fetches the
 * item page and appends the first artist from its og:description. Artists stop after oEmbed.
 */
package app.landadex.extension.music.patches.musiclinks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.landadex.extension.shared.requests.LocalHosts;
import java.io.IOException;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Spotify links read through oEmbed for the title and the item's page for the artist. */
@RunWith(RobolectricTestRunner.class)
public class SpotifyLinksTest {
    private static final String ID = "4uLU6hMCjMI75M1A2tKUQC";

    private static LocalHosts spotify(String title, String page) throws IOException {
        // Paths starting with /oembed get the title wrapped as JSON, and anything else gets the
        // page.
        return new LocalHosts(request -> new LocalHosts.Response(200,
                request.pathAndQuery().startsWith("/oembed") ? "{\"title\":\"" + title + "\"}" : page),
                "open.spotify.com");
    }

    @Test
    public void aTrackTakesItsTitleAndTheFirstArtistOfThePageDescription() throws Exception {
        // The artist is the description's first field, before the middle dot, with the &amp;
        // entity decoded to &.
        String page = "<meta property=\"og:description\" content=\"Tom &amp; Jerry \u00b7 Record \u00b7 Song \u00b7 2001\"/>";
        // The spaces around the title are trimmed before it joins the query.
        try (LocalHosts server = spotify(" Song ", page)) {
            MusicLinks.Item item = SpotifyLinks.read("https://open.spotify.com/intl-pt-BR/track/" + ID + "?si=abc");

            assertEquals(new MusicLinks.Item(MusicLinks.ItemType.TRACK, "Song Tom & Jerry"), item);
            // The locale prefix and the query are dropped from the link that is read.
            assertEquals(List.of("/oembed?url=https%3A%2F%2Fopen.spotify.com%2Ftrack%2F" + ID, "/track/" + ID),
                    server.paths());
        }
    }

    @Test
    public void anArtistSkipsThePageAndAPageWithoutDescriptionLeavesTheTitleAlone() throws Exception {
        try (LocalHosts server = spotify("Singer", "<html></html>")) {
            assertEquals(new MusicLinks.Item(MusicLinks.ItemType.ARTIST, "Singer"),
                    SpotifyLinks.read("https://open.spotify.com/artist/" + ID));
            // The artist read makes only the oEmbed request.
            assertEquals(1, server.requests.size());

            // This page has no og:description, so the album's query stays the title alone.
            assertEquals(new MusicLinks.Item(MusicLinks.ItemType.ALBUM, "Singer"),
                    SpotifyLinks.read("https://open.spotify.com/album/" + ID));
        }
    }

    @Test
    public void aBlankTitleFails() throws Exception {
        try (LocalHosts server = spotify("  ", "")) {
            // A title that is blank after trimming fails straight after oEmbed, so no page is
            // fetched.
            IOException failure = assertThrows(IOException.class,
                    () -> SpotifyLinks.read("https://open.spotify.com/track/" + ID));
            assertEquals("No title for: https://open.spotify.com/track/" + ID, failure.getMessage());
            assertEquals(1, server.requests.size());
        }
    }
}
