/*
 * Checks the URL LyricsPlusProvider.buildUrl makes: the base with or without a trailing slash,
 * then v1/ttml/get, with title and artist percent-encoded.
 */
package app.landadex.extension.music.patches.lyrics.requests;

import static org.junit.Assert.assertEquals;

import app.landadex.extension.music.patches.lyrics.model.TrackInfo;
import org.junit.Test;

/** The LyricsPlus request: the query it sends for a track. */
public class LyricsPlusProviderTest {

    @Test
    public void queryCarriesTitleArtistAndOnlyKnownAlbumAndDuration() throws Exception {
        assertEquals("https://host/v1/ttml/get?title=Hey%20Jude&artist=The%20Beatles&album=1&duration=431",
                LyricsPlusProvider.buildUrl("https://host/", new TrackInfo("Hey Jude", "The Beatles", "1", 431)));
        // An empty album and a zero duration add no parameter, and & and + are sent as %26 and
        // %2B.
        assertEquals("https://host/v1/ttml/get?title=A%26B&artist=C%2BD",
                LyricsPlusProvider.buildUrl("https://host", new TrackInfo("A&B", "C+D", "", 0)));
    }
}
