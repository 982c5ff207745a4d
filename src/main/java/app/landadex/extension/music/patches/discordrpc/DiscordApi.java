/*
 * Wraps the two Discord REST calls the presence feature makes: reading the signed-in user's
 * display name and registering an outside image URL as an asset. Both calls must run off the main
 * thread and go through openConnection, which sets the base URL, bearer header, user agent and
 * timeouts. Both report failure as null; fetchUserName still throws on I/O or JSON errors, while
 * fetchExternalAsset catches and logs them.
 */
package app.landadex.extension.music.patches.discordrpc;

import androidx.annotation.Nullable;

import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.Utils;
import app.landadex.extension.shared.requests.Requester;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Direct calls to Discord's REST API (https://discord.com/api/v10).
 */
public final class DiscordApi {

    /**
     * Used in the external-assets endpoint path and, parsed as a long, as the application id when
     * opening the Discord app's RPC connection.
     */
    static final String APPLICATION_ID = "YOUR_DISCORD_APPLICATION_ID";

    private static final String API_URL = "https://discord.com/api/v10/";

    private static final int TIMEOUT_MS = 10_000;

    static final String USER_AGENT = "Landadex";

    private DiscordApi() {
    }

    /**
     * Builds the identity object with os "Android" and USER_AGENT as both browser and device.
     */
    public static JSONObject identifyProperties() throws JSONException {
        return new JSONObject()
                .put("os", "Android")
                .put("browser", USER_AGENT)
                .put("device", USER_AGENT);
    }

    public static String authorization(String token) {
        return "Bearer " + token;
    }

    /**
     * Fetches the user's global display name, or the username if none is set.
     */
    @Nullable
    public static String fetchUserName(String token) throws IOException, JSONException {
        Utils.verifyOffMainThread();

        HttpURLConnection connection = openConnection("users/@me", token);

        int responseCode = connection.getResponseCode();
        // Any status other than 200 is logged and gives null, and the connection is closed here
        // because it is never parsed.
        if (responseCode !=200) {
            connection.disconnect();
            Logger.printInfo(() -> "HTTP " + responseCode);
            return null;
        }

        JSONObject json = Requester.parseJSONObjectAndDisconnect(connection);
        String name = json.optString("global_name");
        // optString gives "" for a missing key and the text "null" for a JSON null, so both checks
        // are needed; {"global_name": null, "username": "abc"} returns "abc". A missing username
        // throws JSONException.
        return name.isBlank() || json.isNull("global_name") ? json.getString("username") : name;
    }

    /**
     * Registers an external image URL with Discord.
     *
     * @return the reference to set a Large Image to, or {@code null} if it could not be fetched.
     */
    @Nullable
    public static String fetchExternalAsset(String token, String imageUrl) {
        Utils.verifyOffMainThread();

        try {
            HttpURLConnection connection = openConnection("applications/" + APPLICATION_ID + "/external-assets", token);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            // The request body is {"urls": [imageUrl]}, one URL per call.
            byte[] body = new JSONObject().put("urls", new JSONArray().put(imageUrl)).toString()
                    .getBytes(StandardCharsets.UTF_8);
            try (OutputStream stream = connection.getOutputStream()) {
                stream.write(body);
            }

            int responseCode = connection.getResponseCode();
            if (responseCode != 200) {
                Logger.printDebug(() -> "External asset request failed with HTTP " + responseCode);
                connection.disconnect();
                return null;
            }

            JSONArray response = Requester.parseJSONArray(connection);
            connection.disconnect();

            // Only the first entry is read, and an empty array is treated like a missing path.
            String assetPath = response.length() > 0 ? response.getJSONObject(0).optString("external_asset_path") : "";
            // A path "a/b" becomes "mp:a/b"; a blank path gives null.
            return assetPath.isBlank() ? null : "mp:" + assetPath;
        } catch (IOException | JSONException ex) {
            Logger.printDebug(() -> "External asset request failed", ex);
            return null;
        }
    }

    /**
     * Connect and read timeouts are each 10 s. The caller still picks the method and must
     * disconnect.
     */
    private static HttpURLConnection openConnection(String endpoint, String token) throws IOException {
        HttpURLConnection connection = Requester.openConnection(API_URL + endpoint);
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setRequestProperty("Authorization", authorization(token));
        connection.setRequestProperty("User-Agent", USER_AGENT);
        return connection;
    }
}
