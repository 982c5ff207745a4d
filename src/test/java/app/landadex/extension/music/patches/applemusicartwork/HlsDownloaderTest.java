/*
 * Tests HlsDownloader against a local HttpServer that serves byte arrays from a map, honours a
 * single Range header and logs each range asked for. getVariantUrls orders a master playlist's
 * stream variants, or returns a media playlist's own URL. download fetches the init section and
 * the segments, byte ranges included, and writes them in order to one file. A missing segment or a
 * playlist with no segments throws IOException and leaves neither the output nor a .part file.
 */
package app.landadex.extension.music.patches.applemusicartwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The animated artwork's HLS playlists: variant choice, and segments joined into one file. */
@RunWith(RobolectricTestRunner.class)
public class HlsDownloaderTest {
    /**
     * A fresh folder for each test, deleted afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    // A stand-in server on the loopback address: serves the files put in, whole or by the requested byte range.
    private HttpServer server;
    /**
     * Concurrent because the server's handler thread reads it while the test thread writes.
     */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /**
     * Synchronized for the same reason; it keeps the Range headers in arrival order.
     */
    private final List<String> ranges = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, which url() reads back.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = files.get(exchange.getRequestURI().getPath());
            String range = exchange.getRequestHeaders().getFirst("Range");
            int status = body == null ? 404 : 200;
            if (body != null && range != null) {
                ranges.add(range);
                // Only the bytes=start-end form is parsed. The end is inclusive, hence the +1:
                // "bytes=4-6" copies bytes 4 to 6, which is 3 bytes.
                String[] bounds = range.substring("bytes=".length()).split("-");
                body = Arrays.copyOfRange(body, Integer.parseInt(bounds[0]), Integer.parseInt(bounds[1]) + 1);
                status = 206;
            }
            if (body == null) body = new byte[0];
            // A length of -1 tells HttpServer there is no body, whereas 0 would mean a chunked
            // body.
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String url(String path) {
        // An absolute URL on the loopback host, which the downloader resolves relative playlist
        // entries against.
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + path;
    }

    private void put(String path, String text) {
        files.put(path, text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void variantsComeH264FirstThenHighestUpTo1080p() throws Exception {
        // The bandwidths are 9, 5, 8 and 7. A blank line separates the 720p tag from its URI, and
        // one URI is an absolute path.
        put("/a/master.m3u8", "#EXTM3U\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=9,CODECS=\"hvc1.2,mp4a\",RESOLUTION=3840x2160\nhevc.m3u8\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=5,CODECS=\"avc1.64,mp4a\",RESOLUTION=1280x720\n\n720.m3u8\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=8,CODECS=\"avc1.64,mp4a\",RESOLUTION=3840x2160\n2160.m3u8\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=7,CODECS=\"avc1.64,mp4a\",RESOLUTION=1920x1080\n/b/1080.m3u8\n");

        // H.264 (avc1) comes before HEVC (hvc1). Among H.264, 1080 comes first, then 720, then
        // 2160, which is above 1080p. Relative names resolve under /a/, while the absolute path
        // keeps /b/.
        assertEquals(Arrays.asList(url("/b/1080.m3u8"), url("/a/720.m3u8"), url("/a/2160.m3u8"), url("/a/hevc.m3u8")),
                HlsDownloader.getVariantUrls(url("/a/master.m3u8")));
    }

    @Test
    public void aMediaPlaylistIsItsOwnOnlyVariant() throws Exception {
        // There are no stream tags, so the URL itself is the only variant.
        put("/media.m3u8", "#EXTM3U\n#EXTINF:1.0,\nseg.mp4\n");

        assertEquals(Collections.singletonList(url("/media.m3u8")), HlsDownloader.getVariantUrls(url("/media.m3u8")));
    }

    @Test
    public void theInitSectionAndByteRangeSegmentsAreJoinedInOrder() throws Exception {
        // The init section is bytes 0-3 (4@0) and the first segment is 3 bytes at offset 4. The
        // second segment gives only a length and starts where the previous range on body.mp4
        // ended, at 7. tail.mp4 has no range.
        put("/v/media.m3u8", "#EXTM3U\n#EXT-X-MAP:URI=\"init.mp4\",BYTERANGE=\"4@0\"\n"
                + "#EXTINF:1.0,\n#EXT-X-BYTERANGE:3@4\nbody.mp4\n"
                + "#EXTINF:1.0,\n#EXT-X-BYTERANGE:2\nbody.mp4\n"
                + "#EXTINF:1.0,\ntail.mp4\n");
        put("/v/init.mp4", "INITxxxx");
        put("/v/body.mp4", "....abcde");
        put("/v/tail.mp4", "Z");
        File output = folder.newFile("art.mp4");

        HlsDownloader.download(url("/v/media.m3u8"), output);

        // "INIT" from bytes 0-3, "abc" from 4-6, "de" from 7-8, then the whole "Z".
        assertEquals("INITabcdeZ", new String(Files.readAllBytes(output.toPath()), StandardCharsets.UTF_8));
        // tail.mp4 is missing here because the server logs only requests that carry a Range
        // header.
        assertEquals(Arrays.asList("bytes=0-3", "bytes=4-6", "bytes=7-8"), ranges);
    }

    @Test
    public void aFailedSegmentOrAnEmptyPlaylistLeavesNoFile() throws Exception {
        // gone.mp4 is not in the map, so the server answers 404.
        put("/x/missing.m3u8", "#EXTM3U\n#EXTINF:1.0,\ngone.mp4\n");
        // The EXTINF has no URI after it, so the playlist lists no segment.
        put("/x/empty.m3u8", "#EXTM3U\n#EXTINF:1.0,\n");
        // Unlike the file in the previous test, this one is not created beforehand, so exists()
        // shows whether download left anything.
        File output = new File(folder.getRoot(), "art.mp4");

        for (String playlist : Arrays.asList("/x/missing.m3u8", "/x/empty.m3u8")) {
            try {
                HlsDownloader.download(url(playlist), output);
                fail(playlist);
            } catch (IOException expected) {
            }
            assertFalse(output.exists());
            assertFalse(new File(output.getPath() + ".part").exists());
        }
    }
}
