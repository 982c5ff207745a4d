/*
 * Checks MusicLinks.followToItem against the JDK's HttpServer, bound to a free loopback port and
 * started and stopped around each test. followToItem follows Location headers hop by hop and
 * returns a match once a location fits the item pattern. It gives null when a location fits the
 * final pattern or after too many hops, and otherwise reads the page body for an item link. The
 * server logs every path so tests can count hops.
 */
package app.landadex.extension.music.patches.musiclinks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A short link followed hop by hop to the item it names, as the Spotify and Deezer readers do. */
@RunWith(RobolectricTestRunner.class)
public class MusicLinksRedirectTest {
    /**
     * Group 1 is the item type and group 2 its numeric id. An optional two-letter segment may come
     * before the type.
     */
    private static final Pattern ITEM = Pattern.compile("https?://[^/]+/(?:[a-z]{2}/)?(track|album|artist)/(\\d+)");
    /**
     * Any location under /page/ ends the search.
     */
    private static final Pattern FINAL = Pattern.compile("https?://[^/]+/page/.*");

    // A stand-in link service on the loopback address: /r/<location> redirects there, /loop redirects to itself,
    // anything else is a page.
    private HttpServer server;
    /**
     * Synchronized because the server handles requests on its own threads while the test reads the
     * list.
     */
    private final List<String> requested = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system choose a free port, and a backlog of 0 takes the default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requested.add(path);
            // Every non-redirect answer is this page linking track 77, which a body scan will
            // find.
            byte[] body = "<a href=\"https://www.deezer.com/track/77\">".getBytes(StandardCharsets.UTF_8);
            if (path.startsWith("/r/") || path.equals("/loop")) {
                // /r/fr/album/302127 redirects to /fr/album/302127, since substring(2) keeps the
                // leading slash. /loop answers with the relative location loop, which resolves
                // back to /loop.
                exchange.getResponseHeaders().add("Location", path.equals("/loop") ? "loop" : path.substring(2));
                // A length of -1 sends no response body.
                exchange.sendResponseHeaders(302, -1);
            } else {
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String url(String path) {
        String host = server.getAddress().getAddress().getHostAddress();
        // IPv6 literals contain colons and must be bracketed inside a URL.
        return "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + server.getAddress().getPort() + path;
    }

    @Test
    public void aRelativeRedirectToAnItemIsTakenWithoutLoadingTheItem() throws Exception {
        // The resolved location /fr/album/302127 matches ITEM with fr as the optional segment, so
        // it is returned without being fetched.
        Matcher item = MusicLinks.followToItem(url("/r/fr/album/302127"), ITEM, FINAL);

        assertEquals("album", item.group(1));
        assertEquals("302127", item.group(2));
        assertEquals(List.of("/r/fr/album/302127"), requested);
    }

    @Test
    public void withoutARedirectTheItemIsFoundOnThePage() throws Exception {
        // /s/abc is not a redirect path, so the 200 page is read and its href is matched.
        Matcher item = MusicLinks.followToItem(url("/s/abc"), ITEM, FINAL);

        assertEquals("https://www.deezer.com/track/77", item.group());
    }

    @Test
    public void aRedirectToAPageThatIsNoItemEndsTheSearch() throws Exception {
        // The location /page/playlist/5 matches FINAL, so nothing further is fetched and the
        // result is null.
        assertNull(MusicLinks.followToItem(url("/r/page/playlist/5"), ITEM, FINAL));
        assertEquals(List.of("/r/page/playlist/5"), requested);
    }

    @Test
    public void aRedirectLoopIsGivenUpAfterFiveRedirects() throws Exception {
        assertNull(MusicLinks.followToItem(url("/loop"), ITEM, FINAL));
        // The six requests are the initial one plus five followed redirects, after which
        // followToItem gives up.
        assertEquals(6, requested.size());
    }
}
