/*
 * Sends JSON POST requests through Requester and returns the reply either as parsed JSON or as raw
 * protocol buffer bytes. Each request puts a client context with name, version and locale fields
 * into the caller's body before sending. A failed dated version is retried once with the fixed
 * version, while any other non-200 status or I/O error ends in an exception. collectRenderers
 * works separately on any parsed JSON tree, gathering nested objects stored under one key.
 */
package app.landadex.extension.music.shared;

import app.landadex.extension.shared.requests.Requester;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WebRequests {
    public static final String ALBUMS_FILTER =
            "EgWKAQIYAWoKEAkQAxAEEAkQBQ==";
    public static final String ARTISTS_FILTER =
            "EgWKAQIgAWoKEAkQAxAEEAkQBQ==";
    public static final String SONGS_FILTER =
            "EgWKAQIIAWoKEAkQBRAKEAMQBA==";

    private static final String WEB_REMIX_CLIENT_NAME = "WEB_REMIX";
    private static final String WEB_REMIX_CLIENT_VERSION_MAJOR = "1";
    private static final String WEB_REMIX_CLIENT_VERSION = "1.20260914.01.00";
    /**
     * These limits apply per attempt, so a request that falls back after a 400 can spend up to two
     * connect and two read timeouts.
     */
    private static final int CONNECT_TIMEOUT_MILLISECONDS = 5000;
    private static final int READ_TIMEOUT_MILLISECONDS = 8000;
    private static final long DAY_MILLISECONDS = 24L * 60 * 60 * 1000;

    private WebRequests() {
    }

    /**
     * Builds major + "." + the eight-digit yyyyMMdd date of 24 hours ago in UTC + ".01.00", so
     * major "1" gives the form 1.yyyyMMdd.01.00; Locale.ROOT keeps the digits ASCII whatever the
     * device locale.
     */
    private static String currentWebClientVersion(String majorVersion) {
        DateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return majorVersion + "." + formatter.format(
                new Date(System.currentTimeMillis() - DAY_MILLISECONDS)) + ".01.00";
    }

    public static JSONObject requestWebRemix(String path, JSONObject body) throws Exception {
        return requestWeb(
                path,
                body,
                WEB_REMIX_CLIENT_NAME,
                WEB_REMIX_CLIENT_VERSION_MAJOR,
                WEB_REMIX_CLIENT_VERSION
        );
    }

    public static JSONObject requestWeb(String path,
                                        JSONObject body,
                                        String clientName,
                                        String clientVersionMajor,
                                        String clientVersionFallback) throws Exception {
        // An empty country, as in a locale without a region, is sent as "US".
        String gl = Requester.getAppLocale().getCountry();
        int status = 0;
        // Try a recent date-based client version first, then the fixed fallback on HTTP 400.
        String[] versions = {currentWebClientVersion(clientVersionMajor), clientVersionFallback};
        for (String version : versions) {
            // JSONObject.put returns the same object, so request is the caller's body: the context
            // key is added to it and replaced on the second attempt.
            JSONObject request = body.put("context", new JSONObject()
                    .put("client", new JSONObject()
                            .put("clientName", clientName)
                            .put("clientVersion", version)
                            .put("hl", "en")
                            .put("gl", gl.isEmpty() ? "US" : gl)));
            byte[] payload = request.toString().getBytes(StandardCharsets.UTF_8);

            HttpURLConnection connection = Requester.openConnection(path);
            connection.setConnectTimeout(CONNECT_TIMEOUT_MILLISECONDS);
            connection.setReadTimeout(READ_TIMEOUT_MILLISECONDS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("User-Agent", "Mozilla/5.0");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // A failure while writing or reading the status closes the connection and propagates
            // at once; exceptions never lead to the fallback version.
            try {
                try (OutputStream stream = connection.getOutputStream()) {
                    stream.write(payload);
                }

                status = connection.getResponseCode();
            } catch (Exception ex) {
                connection.disconnect();
                throw ex;
            }
            if (status == HttpURLConnection.HTTP_OK) {
                return Requester.parseJSONObjectAndDisconnect(connection);
            }

            connection.disconnect();
            // Example: a 400 on the dated version continues to the fallback; a 400 there ends the
            // loop and throws below; a 500 on either attempt throws here.
            if (status != HttpURLConnection.HTTP_BAD_REQUEST) {
                throw new IOException("Request failed with status: " + status);
            }
        }
        // Reached only when both versions returned 400, so the message always reports 400.
        throw new IOException("Request failed with status: " + status);
    }

    /**
     * The request of requestWebRemix, with the reply asked for and returned as a serialized
     * protocol buffer instead of JSON. The path must already carry a query.
     */
    public static byte[] requestWebRemixProto(String path, JSONObject body) throws Exception {
        // Same context building and status handling as requestWeb, fixed to the WEB_REMIX client
        // name and versions.
        String gl = Requester.getAppLocale().getCountry();
        int status = 0;
        String[] versions = {currentWebClientVersion(WEB_REMIX_CLIENT_VERSION_MAJOR), WEB_REMIX_CLIENT_VERSION};
        for (String version : versions) {
            JSONObject request = body.put("context", new JSONObject()
                    .put("client", new JSONObject()
                            .put("clientName", WEB_REMIX_CLIENT_NAME)
                            .put("clientVersion", version)
                            .put("hl", "en")
                            .put("gl", gl.isEmpty() ? "US" : gl)));
            byte[] payload = request.toString().getBytes(StandardCharsets.UTF_8);

            HttpURLConnection connection = Requester.openConnection(path + "&alt=proto");
            connection.setConnectTimeout(CONNECT_TIMEOUT_MILLISECONDS);
            connection.setReadTimeout(READ_TIMEOUT_MILLISECONDS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("User-Agent", "Mozilla/5.0");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try {
                try (OutputStream stream = connection.getOutputStream()) {
                    stream.write(payload);
                }

                status = connection.getResponseCode();
            } catch (Exception ex) {
                connection.disconnect();
                throw ex;
            }
            if (status == HttpURLConnection.HTTP_OK) {
                // The whole reply is copied into memory in 8192-byte chunks; the finally block
                // disconnects even when reading fails, and that exception still propagates.
                try (InputStream stream = connection.getInputStream()) {
                    ByteArrayOutputStream reply = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int read; (read = stream.read(buffer)) != -1; ) {
                        reply.write(buffer, 0, read);
                    }
                    return reply.toByteArray();
                } finally {
                    connection.disconnect();
                }
            }

            // As in requestWeb, only HTTP 400 moves on to the fallback version.
            connection.disconnect();
            if (status != HttpURLConnection.HTTP_BAD_REQUEST) {
                throw new IOException("Request failed with status: " + status);
            }
        }
        throw new IOException("Request failed with status: " + status);
    }

    /**
     * Depth-first walk that appends to out every JSONObject stored under a name equal to key, at
     * any depth, in the order keys and array items are visited. Matched objects are searched as
     * well, so a renderer nested inside another is added after its parent. Strings, numbers and
     * JSONObject.NULL end the walk for that branch.
     */
    public static void collectRenderers(Object node, String key, List<JSONObject> out) {
        if (node instanceof JSONObject object) {
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String name = keys.next();
                Object value = object.opt(name);
                // A matching name whose value is an array is not added itself, but its elements
                // are still searched.
                if (key.equals(name) && value instanceof JSONObject renderer) {
                    out.add(renderer);
                }

                collectRenderers(value, key, out);
            }
        } else if (node instanceof JSONArray array) {
            for (int i = 0; i < array.length(); i++) {
                collectRenderers(array.opt(i), key, out);
            }
        }
    }
}
