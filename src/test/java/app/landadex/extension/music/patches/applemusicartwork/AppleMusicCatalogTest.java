/*
 * Tests AppleMusicCatalog's search for a song's motion artwork through LocalHosts, which answers
 * music.apple.com and amp-api.music.apple.com from the handler in setUp and records each request.
 * The catalog loads the browse page and fetches its scripts until it finds a JWT that has an
 * issuer and an unexpired exp. It then searches with that JWT as a Bearer token, picks a song by
 * title, artist and album, and asks for the album when the chosen song has no video. The token is
 * kept in a static field that setUp clears, and a 401 answer drops it.
 */
package app.landadex.extension.music.patches.applemusicartwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import app.landadex.extension.shared.requests.LocalHosts;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * The catalog search for a song's motion artwork: the web player's token, the choice among the
 * found songs and the album fallback, answered by stand-ins for Apple's hosts on the loopback
 * address.
 */
@RunWith(RobolectricTestRunner.class)
public class AppleMusicCatalogTest {
    /**
     * Unix seconds one day ahead, so TOKEN stays unexpired for the whole run.
     */
    private static final long IN_A_DAY = System.currentTimeMillis() / 1000 + 86_400;
    /**
     * Has both an issuer and a future exp, unlike the two tokens in OLD_SCRIPT, so it is the one
     * expected in the Authorization header.
     */
    private static final String TOKEN = jwt("{\"iss\":\"apple\",\"exp\":" + IN_A_DAY + "}");
    /**
     * index-legacy~a1.js appears twice, as a script and as a link, yet the first test sees the
     * page followed by only the two script fetches, legacy first.
     */
    private static final String PAGE = "<script src=\"/assets/index-legacy~a1.js\"></script>"
            + "<script src=\"/assets/index-b2.js\"></script><link href=\"/assets/index-legacy~a1.js\">";
    // The first script has only an expired token and one without an issuer.
    private static final String OLD_SCRIPT = "x=\"" + jwt("{\"iss\":\"apple\",\"exp\":1}") + "\";y=\""
            + jwt("{\"exp\":" + IN_A_DAY + "}") + "\"";

    /**
     * Saved so tearDown can restore the default locale that setUp replaces.
     */
    private final Locale locale = Locale.getDefault();
    /**
     * Bodies for search and album requests; each test sets them before it calls the catalog.
     */
    private String search = "{}";
    private String album = "{}";
    private LocalHosts apple;

    /**
     * The header and the claims are base64url without padding and joined by dots with a fixed
     * third part; only the claims vary.
     */
    private static String jwt(String claims) {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return encoder.encodeToString("{\"alg\":\"ES256\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".c2ln";
    }

    /**
     * Every song gets the same url, and its album id 77 is what the album request uses. putOpt
     * skips a null video, so such a song has no editorialVideo key.
     */
    private static JSONObject song(String name, String artist, String albumName, JSONObject video) throws Exception {
        return new JSONObject()
                .put("attributes", new JSONObject().put("name", name).put("artistName", artist)
                        .put("albumName", albumName).put("url", "https://music.apple.com/us/album/x/77?i=1")
                        .putOpt("editorialVideo", video));
    }

    /**
     * Gives {key: {video: url}}.
     */
    private static JSONObject video(String key, String url) throws Exception {
        return new JSONObject().put(key, new JSONObject().put("video", url));
    }

    /**
     * Wraps the songs in results.songs.data.
     */
    private void searchFinds(JSONObject... songs) throws Exception {
        search = new JSONObject().put("results", new JSONObject().put("songs",
                new JSONObject().put("data", new JSONArray(List.of(songs))))).toString();
    }

    @Before
    public void setUp() throws IOException {
        // Every path handled below assumes the US storefront, so the locale is pinned to US.
        Locale.setDefault(Locale.US);
        // Without this, a token cached by an earlier test would skip the browse page and shift the
        // request log.
        ReflectionHelpers.setStaticField(AppleMusicCatalog.class, "token", null);
        apple = new LocalHosts(request -> {
            String path = request.pathAndQuery();
            // Any other path gets null and is answered 404, except /401, which gets 401.
            String body = path.equals("/us/browse") ? PAGE
                    : path.equals("/assets/index-legacy~a1.js") ? OLD_SCRIPT
                    : path.equals("/assets/index-b2.js") ? "t=\"" + TOKEN + "\""
                    : path.startsWith("/v1/catalog/us/search") ? search
                    : path.startsWith("/v1/catalog/us/albums/") ? album : null;
            return body == null ? new LocalHosts.Response(path.equals("/401") ? 401 : 404, "") : new LocalHosts.Response(200, body);
        }, "music.apple.com", "amp-api.music.apple.com");
    }

    @After
    public void tearDown() {
        apple.close();
        Locale.setDefault(locale);
    }

    @Test
    public void theBestMatchingSongsOwnVideoIsFoundWithTheWebPlayersToken() throws Exception {
        // Four candidates: a compilation album, a remix title, an extra artist on a deluxe album,
        // and an exact match whose square video is empty and whose tall entry uses hlsUrl instead
        // of video.
        searchFinds(
                song("Song", "Singer", "Today's Hits", video("motionDetailSquare", "https://v/compilation.m3u8")),
                song("Song (Remix)", "Singer", "Album", video("motionDetailSquare", "https://v/remix.m3u8")),
                song("Song", "Singer & Friend", "Album (Deluxe)", video("motionDetailSquare", "https://v/deluxe.m3u8")),
                song("Song", "Singer", "Album", new JSONObject()
                        .put("motionDetailSquare", new JSONObject().put("video", ""))
                        .put("motionDetailTall", new JSONObject().put("hlsUrl", "https://v/best.m3u8"))));

        // The exact match wins, and its empty square URL is passed over for the tall one.
        assertEquals("https://v/best.m3u8", AppleMusicCatalog.findMotionArtwork("Song", "Singer", "Album"));

        List<String> paths = apple.paths();
        assertEquals(List.of("/us/browse", "/assets/index-legacy~a1.js", "/assets/index-b2.js"), paths.subList(0, 3));
        // The term is artist, title and album joined by '+', the form encoding of spaces.
        assertEquals("/v1/catalog/us/search?term=Singer+Song+Album&types=songs&limit=10&extend=editorialVideo"
                + "&include=albums", paths.get(3));
        // The fourth request, the search, carries the token found in index-b2.js.
        assertEquals("Bearer " + TOKEN, apple.requests.get(3).authorization());
    }

    @Test
    public void withoutItsOwnVideoTheSongsAlbumIsAskedOnce() throws Exception {
        // An extra "feat." artist on the catalog side still matches; the next test shows that an
        // extra artist on the query side does not.
        searchFinds(song("Song", "Singer feat. Guest", "Album", null));
        album = "{\"data\":[{\"attributes\":{\"name\":\"Album\",\"editorialVideo\":"
                + video("motionSquareVideo1x1", "https://v/album.m3u8") + "}}]}";
        assertEquals("https://v/album.m3u8", AppleMusicCatalog.findMotionArtwork("Song", "Singer", null));
        // The fifth request, after page, two scripts and search, goes to album 77.
        assertEquals("/v1/catalog/us/albums/77?extend=editorialVideo", apple.paths().get(4));

        // An album without a video is asked once, though the search runs with and without the album.
        album = "{\"data\":[{\"attributes\":{\"name\":\"Album\"}}]}";
        // The token stays cached, so the 3 requests are two searches and one album request, with
        // no page fetch.
        apple.requests.clear();
        assertNull(AppleMusicCatalog.findMotionArtwork("Song", "Singer", "Album"));
        assertEquals(3, apple.requests.size());
    }

    @Test
    public void aSongMissingAnArtistOrOnACompilationIsNoMatch() throws Exception {
        searchFinds(song("Song", "Singer", "Album", video("motionDetailSquare", "https://v/solo.m3u8")));
        // "ft. Guest" in the query is missing from the catalog artist, so there is no match; on
        // the next line artist case is ignored.
        assertNull(AppleMusicCatalog.findMotionArtwork("Song", "Singer ft. Guest", "Album"));
        assertEquals("https://v/solo.m3u8", AppleMusicCatalog.findMotionArtwork("Song", "SINGER", "Album"));

        searchFinds(song("Song", "Singer", "Singer Essentials", video("motionDetailSquare", "https://v/list.m3u8")));
        // An album titled "Singer Essentials" gives no match when the query has no album.
        assertNull(AppleMusicCatalog.findMotionArtwork("Song", "Singer", null));
    }

    @Test
    public void aTitleOrAlbumWithoutLatinLettersMatchesNoOtherSong() throws Exception {
        // A catalog title without Latin letters is not matched to "Song", and a query album
        // without Latin letters does not let a different title through.
        searchFinds(song("Другая", "Singer", "Album", video("motionDetailSquare", "https://v/other.m3u8")));
        assertNull(AppleMusicCatalog.findMotionArtwork("Song", "Singer", null));
        searchFinds(song("Other (Deluxe)", "Singer", "Album", video("motionDetailSquare", "https://v/other.m3u8")));
        assertNull(AppleMusicCatalog.findMotionArtwork("Song (Deluxe)", "Singer", "Альбом"));
    }

    @Test
    public void aRejectedTokenIsDroppedSoTheNextRequestFindsANewOne() throws Exception {
        searchFinds(song("Song", "Singer", "Album", video("motionDetailSquare", "https://v/m.m3u8")));
        AppleMusicCatalog.findMotionArtwork("Song", "Singer", "Album");
        AppleMusicCatalog.findMotionArtwork("Song", "Singer", "Album");
        // The second search reuses the cached token, so the browse page was fetched once.
        assertEquals(1, apple.paths().stream().filter("/us/browse"::equals).count());

        IOException rejected = assertThrows(IOException.class,
                () -> AppleMusicCatalog.connect("https://amp-api.music.apple.com/401", TOKEN, null));
        // connect puts the status and the URL in the message. The rejection also clears the cached
        // token, so the next search fetches the page again.
        assertEquals("HTTP 401: https://amp-api.music.apple.com/401", rejected.getMessage());
        AppleMusicCatalog.findMotionArtwork("Song", "Singer", "Album");
        assertEquals(2, apple.paths().stream().filter("/us/browse"::equals).count());
    }
}
