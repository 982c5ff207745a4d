/*
 * Tests WebRequests against a local HttpServer on the loopback address. Each request's body and
 * query are recorded in arrival order, and every reply is the same small JSON object, with the
 * status taken from the statuses queue, or 200 once the queue is empty. A test queues the statuses
 * it wants before calling requestWebRemix or requestWebRemixProto, then inspects the recorded
 * bodies to see which client context each attempt sent. The last test runs collectRenderers on a
 * hand-built JSON tree without the server.
 */
package app.landadex.extension.music.shared;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedDeque;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The web client requests: client context, the fallback version on HTTP 400, and the renderer walk. */
@RunWith(RobolectricTestRunner.class)
public class WebRequestsTest {
    /**
     * The client version a retry after HTTP 400 must carry.
     */
    private static final String FALLBACK_VERSION = "1.20260914.01.00";

    // A stand-in server on the loopback address: each request is recorded and answered with the next queued status.
    private HttpServer server;
    /**
     * Concurrent and synchronized collections are used because the server answers on its own
     * dispatcher thread while the test thread reads them.
     */
    private final Deque<Integer> statuses = new ConcurrentLinkedDeque<>();
    private final List<String> bodies = Collections.synchronizedList(new ArrayList<>());
    private final List<String> queries = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // Body and query are recorded before the reply is sent, so both are in the lists by
            // the time the client has its response.
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            queries.add(exchange.getRequestURI().getQuery());
            byte[] reply = "{\"ok\":1}".getBytes(StandardCharsets.UTF_8);
            // The length argument is the exact reply size, so the client receives a fixed-length
            // body.
            exchange.sendResponseHeaders(statuses.isEmpty() ? 200 : statuses.poll(), reply.length);
            // Closing the response stream completes the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        // stop(0) closes at once without waiting for open exchanges.
        server.stop(0);
    }

    private String url() {
        InetSocketAddress address = server.getAddress();
        String host = address.getAddress().getHostAddress();
        // An IPv6 loopback host contains colons and must be bracketed in a URL; the key=1 query
        // lets the proto test check that alt=proto is appended after an existing parameter.
        return "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + address.getPort() + "/browse?key=1";
    }

    private static JSONObject client(String body) throws Exception {
        // Returns context.client from a recorded request body, the object that holds the client
        // name and version.
        return new JSONObject(body).getJSONObject("context").getJSONObject("client");
    }

    @Test
    public void theRequestCarriesTheWebClientOfYesterdaysDate() throws Exception {
        // Yesterday's UTC date as yyyyMMdd, taken before and after the call, so the version check
        // still passes if the UTC date changes during the request.
        String before = LocalDate.now(ZoneOffset.UTC).minusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE);
        JSONObject reply = WebRequests.requestWebRemix(url(), new JSONObject().put("browseId", "x"));
        String after = LocalDate.now(ZoneOffset.UTC).minusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE);

        assertEquals(1, reply.getInt("ok"));
        assertEquals(1, bodies.size());
        // The caller's own browseId field is sent alongside the added context.
        JSONObject sent = new JSONObject(bodies.get(0));
        assertEquals("x", sent.getString("browseId"));
        JSONObject client = client(bodies.get(0));
        assertEquals("WEB_REMIX", client.getString("clientName"));
        String version = client.getString("clientVersion");
        // The version is "1.", the date, then ".01.00", matching either bound.
        assertTrue(version, version.equals("1." + before + ".01.00") || version.equals("1." + after + ".01.00"));
        assertEquals("en", client.getString("hl"));
        assertEquals("US", client.getString("gl"));
    }

    @Test
    public void aBadRequestRetriesWithTheFallbackVersion() throws Exception {
        // One queued 400: the first attempt fails and the retry gets the default 200.
        statuses.add(400);
        JSONObject body = new JSONObject();

        assertEquals(1, WebRequests.requestWebRemix(url(), body).getInt("ok"));
        // Two requests reached the server, the dated version first and then the fallback.
        assertEquals(2, bodies.size());
        assertEquals(FALLBACK_VERSION, client(bodies.get(1)).getString("clientVersion"));
        // The caller's body keeps the context of the last attempt.
        assertEquals(FALLBACK_VERSION, body.getJSONObject("context").getJSONObject("client").getString("clientVersion"));
    }

    @Test
    public void otherFailuresStopAtOnceAndTwoBadRequestsFail() {
        statuses.add(500);
        // A 500 is not retried, and the exception message ends with the status code.
        IOException failed = assertThrows(IOException.class, () -> WebRequests.requestWebRemix(url(), new JSONObject()));
        assertTrue(failed.getMessage().endsWith("500"));
        assertEquals(1, bodies.size());

        // Two 400s: the first triggers the fallback retry and the second fails it, so two more
        // requests are recorded, three in all.
        statuses.add(400);
        statuses.add(400);
        failed = assertThrows(IOException.class, () -> WebRequests.requestWebRemix(url(), new JSONObject()));
        assertTrue(failed.getMessage().endsWith("400"));
        assertEquals(3, bodies.size());
    }

    @Test
    public void theProtoRequestAsksForProtoAndReturnsTheRawReply() throws Exception {
        // The 400 makes the retry the second request, whose query and body are checked below.
        statuses.add(400);

        byte[] reply = WebRequests.requestWebRemixProto(url(), new JSONObject());

        // The reply comes back as the raw bytes the server sent, not parsed.
        assertArrayEquals("{\"ok\":1}".getBytes(StandardCharsets.UTF_8), reply);
        // queries.get(1) is the retry's query: the existing key=1 followed by alt=proto.
        assertEquals("key=1&alt=proto", queries.get(1));
        assertEquals(FALLBACK_VERSION, client(bodies.get(1)).getString("clientVersion"));
    }

    @Test
    public void renderersAreCollectedDepthFirstIncludingNestedOnes() throws Exception {
        // The tree has an object under key r inside an array, a second r object nested in the
        // first, a string and a number in the same array, and an r key whose value is a string,
        // which must be skipped.
        JSONObject outer = new JSONObject().put("id", 1)
                .put("inner", new JSONObject().put("r", new JSONObject().put("id", 2)));
        JSONObject tree = new JSONObject()
                .put("items", new JSONArray().put(new JSONObject().put("r", outer)).put("r").put(5))
                .put("other", new JSONObject().put("r", "not an object"));
        List<JSONObject> found = new ArrayList<>();
        // An entry placed beforehand shows that collectRenderers appends to the list instead of
        // replacing it.
        found.add(new JSONObject().put("id", 0));

        WebRequests.collectRenderers(tree, "r", found);

        // The pre-existing entry plus the two object values of r; the string value of r adds
        // nothing.
        assertEquals(3, found.size());
        assertEquals(0, found.get(0).getInt("id"));
        // The outer renderer comes before the one nested inside it, so the walk is depth-first
        // with the parent first.
        assertEquals(1, found.get(1).getInt("id"));
        assertEquals(2, found.get(2).getInt("id"));
    }
}
