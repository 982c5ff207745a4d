package app.landadex.extension.shared.requests;

import android.content.Context;
import android.os.LocaleList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.landadex.extension.shared.Utils;

/**
 * Opens HTTP connections and reads their response bodies as UTF-8 text or JSON. Nothing is sent
 * until a caller asks for it.
 */
public final class Requester {
    private static final int READ_BUFFER_SIZE = 8192;

    private Requester() {
    }

    /**
     * @return The first locale of the app's configuration, or the default locale before the app
     *         has a context.
     */
    @NonNull
    public static Locale getAppLocale() {
        Context context = Utils.getContext();
        if (context != null) {
            LocaleList locales = context.getResources().getConfiguration().getLocales();
            if (!locales.isEmpty()) {
                return locales.get(0);
            }
        }
        return Locale.getDefault();
    }

    /**
     * Opens an unconnected connection to the URL. The request is sent once the caller writes a
     * body or reads the response.
     *
     * @throws IOException If the URL is malformed or is not an HTTP or HTTPS URL.
     */
    @NonNull
    public static HttpURLConnection openConnection(@NonNull String url) throws IOException {
        URLConnection connection = new URL(url).openConnection();
        if (!(connection instanceof HttpURLConnection)) {
            throw new IOException("Not an HTTP URL: " + url);
        }
        return (HttpURLConnection) connection;
    }

    /**
     * @return The response body as UTF-8 text. The connection stays open.
     */
    @NonNull
    public static String parseString(@NonNull HttpURLConnection connection) throws IOException {
        try (InputStream stream = connection.getInputStream()) {
            return readString(stream);
        }
    }

    /**
     * @return The response body as UTF-8 text. The connection is disconnected, even on failure.
     */
    @NonNull
    public static String parseStringAndDisconnect(@NonNull HttpURLConnection connection)
            throws IOException {
        try {
            return parseString(connection);
        } finally {
            connection.disconnect();
        }
    }

    /**
     * @return The body of an error response as UTF-8 text, or "" if the server sent none. The
     *         connection stays open.
     */
    @NonNull
    public static String parseErrorString(@NonNull HttpURLConnection connection) throws IOException {
        try (InputStream stream = connection.getErrorStream()) {
            return readString(stream);
        }
    }

    /**
     * @return The body of an error response as UTF-8 text, or "" if the server sent none. The
     *         connection is disconnected, even on failure.
     */
    @NonNull
    public static String parseErrorStringAndDisconnect(@NonNull HttpURLConnection connection)
            throws IOException {
        try {
            return parseErrorString(connection);
        } finally {
            connection.disconnect();
        }
    }

    /**
     * @return The response body as a JSON object. The connection stays open.
     * @throws JSONException If the body is not a JSON object.
     */
    @NonNull
    public static JSONObject parseJSONObject(@NonNull HttpURLConnection connection)
            throws IOException, JSONException {
        return new JSONObject(parseString(connection));
    }

    /**
     * @return The response body as a JSON object. The connection is disconnected, even on failure.
     * @throws JSONException If the body is not a JSON object.
     */
    @NonNull
    public static JSONObject parseJSONObjectAndDisconnect(@NonNull HttpURLConnection connection)
            throws IOException, JSONException {
        return new JSONObject(parseStringAndDisconnect(connection));
    }

    /**
     * @return The response body as a JSON array. The connection stays open.
     * @throws JSONException If the body is not a JSON array.
     */
    @NonNull
    public static JSONArray parseJSONArray(@NonNull HttpURLConnection connection)
            throws IOException, JSONException {
        return new JSONArray(parseString(connection));
    }

    /**
     * @return The stream's bytes decoded as UTF-8, or "" for a null stream.
     */
    @NonNull
    private static String readString(@Nullable InputStream stream) throws IOException {
        if (stream == null) {
            return "";
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[READ_BUFFER_SIZE];
        int count;
        while ((count = stream.read(buffer)) != -1) {
            bytes.write(buffer, 0, count);
        }
        return bytes.toString(StandardCharsets.UTF_8.name());
    }
}
