package app.landadex.extension.music.patches.discordrpc;

import android.net.Uri;
import android.util.Base64;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.Utils;
import app.landadex.extension.shared.requests.Requester;
import app.landadex.extension.shared.settings.StringSetting;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * OAuth 2.0 sign-in with Discord (PKCE).
 *
 * <p>The authorization code flow is protected with PKCE. The authorization request the user's
 * browser makes uses the <code>code</code> response type and this class exchanges the resulting
 * code for the access/refresh token pair. The redirect returns to this app over the
 * <code>morphediscord://</code> scheme.</p>
 *
 * <p>The access token is short lived, but a refresh token is kept, so the user signs in once and
 * stays signed in until they sign out.</p>
 */
public final class DiscordAuth {

    /**
     * All three endpoints use the same form-encoded POST built by postForm, so each body starts
     * with the client id.
     */
    private static final String TOKEN_URL = "https://discord.com/api/v10/oauth2/token";
    private static final String REVOKE_URL = "https://discord.com/api/v10/oauth2/token/revoke";
    private static final String AUTHORIZE_URL = "https://discord.com/oauth2/authorize";

    /**
     * Must match the redirect URI registered with the Discord application exactly.
     */
    public static final String REDIRECT_URI = "morphediscord://oauth2/callback";

    /**
     * The access token is refreshed this long before it expires.
     */
    private static final long REFRESH_BEFORE_EXPIRY_MS = 24 * 60 * 60 * 1000;

    /**
     * Connect and read timeout of the requests.
     */
    private static final int TIMEOUT_MS = 10000;

    /**
     * The scopes requested at sign-in.
     */
    private static final String SCOPES = "openid sdk.social_layer_presence";

    /**
     * The number of random bytes behind the PKCE code verifier.
     */
    private static final int VERIFIER_BYTES = 32;

    /**
     * The number of random bytes behind the anti-forgery state.
     */
    private static final int STATE_BYTES = 16;

    /**
     * Discord's error indicating that the refresh token has been revoked or has expired.
     */
    private static final String OAUTH_ERROR_INVALID_GRANT = "invalid_grant";

    /**
     * Base64url without padding, as PKCE requires.
     */
    private static final int BASE64_URL_FLAGS =
            Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;

    /**
     * One shared generator supplies both the code verifier and the state.
     */
    private static final SecureRandom random = new SecureRandom();

    private DiscordAuth() {
    }

    /**
     * Only the refresh token decides this. The access token may be empty or expired while the user
     * still counts as logged in.
     */
    public static boolean isLoggedIn() {
        return !Settings.DISCORD_RPC_REFRESH_TOKEN.get().isEmpty();
    }

    /**
     * Prepares a sign-in.
     *
     * @return the authorization URL to open in the browser
     */
    @MainThread
    public static String startAuthorization() {
        // 32 bytes in base64url without padding give a 43-character verifier, the shortest length
        // PKCE accepts.
        String verifier = randomBase64(VERIFIER_BYTES);
        // 16 bytes give a 22-character state.
        String state = randomBase64(STATE_BYTES);

        // Discord echoes the state back on the callback. It is the anti forgery token.
        Settings.DISCORD_RPC_LOGIN_STATE.save(state);
        // Both values stay in settings until completeAuthorization claims them. A second call here
        // overwrites them, so a redirect from an earlier attempt then fails the state check.
        Settings.DISCORD_RPC_LOGIN_VERIFIER.save(verifier);

        return Uri.parse(AUTHORIZE_URL).buildUpon()
                .appendQueryParameter("client_id", "YOUR_DISCORD_CLIENT_ID")
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("redirect_uri", REDIRECT_URI)
                .appendQueryParameter("scope", SCOPES)
                .appendQueryParameter("state", state)
                .appendQueryParameter("code_challenge", codeChallenge(verifier))
                .appendQueryParameter("code_challenge_method", "S256")
                .build()
                .toString();
    }

    /**
     * Finishes a sign-in started with {@link #startAuthorization()}.
     *
     * @param redirectUri the {@link #REDIRECT_URI} redirect Discord returned to
     * @throws IOException if the sign-in was refused or if the tokens could not be obtained
     * @throws JSONException if the token response could not be read
     */
    public static void completeAuthorization(@NonNull Uri redirectUri) throws IOException, JSONException {
        // The token exchange below is a blocking network request.
        Utils.verifyOffMainThread();

        // Claim the state and its verifier in one step, so that two redirects racing each other
        // cannot both carry them. Both are discarded once the state has matched.
        String state;
        String verifier;
        // This is the same lock held by the synchronized static methods, so claiming the state
        // cannot interleave with a refresh or an invalidation.
        synchronized (DiscordAuth.class) {
            StringSetting stateSetting = Settings.DISCORD_RPC_LOGIN_STATE;
            state = stateSetting.get();

            // An empty stored state means no sign-in is pending. It must never match a redirect
            // that carries an empty state parameter. A missing parameter yields null and fails
            // equals.
            if (state.isEmpty() || !state.equals(redirectUri.getQueryParameter("state"))) {
                // A stale or forged redirect.
                throw new IOException("State mismatch");
            }

            StringSetting verifierSetting = Settings.DISCORD_RPC_LOGIN_VERIFIER;
            verifier = verifierSetting.get();

            // The state and verifier are cleared before the error and code checks. A declined or
            // failed sign-in therefore consumes them too, and every redirect is usable only once.
            // A mismatched redirect never reaches this point and leaves a pending sign-in intact.
            stateSetting.resetToDefault();
            verifierSetting.resetToDefault();
        }

        // This is checked only after the state matched, so a forged error redirect cannot end a
        // real sign-in.
        final String error = redirectUri.getQueryParameter("error");
        if (error != null) {
            // The user declined, or Discord refused the request.
            throw new IOException(error);
        }
        final String code = redirectUri.getQueryParameter("code");
        if (code == null) {
            throw new IOException("No code");
        }

        // The exchange runs outside the lock so a slow request does not block getAccessToken. Only
        // the saving happens under the lock.
        JSONObject tokens = requestTokens("grant_type=authorization_code"
                + "&code=" + encode(code)
                + "&redirect_uri=" + encode(REDIRECT_URI)
                + "&code_verifier=" + encode(verifier));

        synchronized (DiscordAuth.class) {
            saveTokens(tokens);
        }
    }

    /**
     * Returns a valid access token, refreshing it if needed.
     *
     * @return the access token, or <code>null</code> if the user is not logged in or the token
     * could not be refreshed
     */
    @Nullable
    public static synchronized String getAccessToken() {
        Utils.verifyOffMainThread();

        // An empty refresh token means signed out. The caller gets null without a request.
        final String refreshToken = Settings.DISCORD_RPC_REFRESH_TOKEN.get();
        if (refreshToken.isEmpty()) {
            return null;
        }

        final String accessToken = Settings.DISCORD_RPC_ACCESS_TOKEN.get();
        final long expiry = Settings.DISCORD_RPC_TOKEN_EXPIRY.get();
        final long now = System.currentTimeMillis();
        // The token is reused only while more than a day is left. With expires_in = 604800 s, it
        // is refreshed after six days, not seven.
        if (!accessToken.isEmpty() && now < expiry - REFRESH_BEFORE_EXPIRY_MS) {
            return accessToken;
        }

        try {
            JSONObject tokens = requestTokens("grant_type=refresh_token"
                    + "&refresh_token=" + encode(refreshToken));
            // The refresh token in the response replaces the stored one. If the response lacks any
            // field, saveTokens throws JSONException and the login is kept.
            saveTokens(tokens);

            Logger.printDebug(() -> "Discord access token refreshed");
            // The value is read back from settings, so callers get exactly what was saved.
            return Settings.DISCORD_RPC_ACCESS_TOKEN.get();
        } catch (InvalidGrantException ex) {
            // The refresh token has been revoked or has expired, so it can never be used again.
            Logger.printInfo(() -> "Discord authorization is no longer valid", ex);
            clearTokens();
            return null;
        } catch (IOException | JSONException ex) {
            // The refresh token was never proven to be dead, so the login is kept and the next
            // call retries.
            Logger.printInfo(() -> "Could not refresh the Discord access token", ex);

            // The access token may not have expired yet.
            if (!accessToken.isEmpty() && now < expiry) {
                return accessToken;
            }
            return null;
        }
    }

    /**
     * Forces the access token to be refreshed at the next use.
     */
    public static synchronized void invalidateAccessToken() {
        // A token that reads as expired is refreshed before it is used.
        Settings.DISCORD_RPC_TOKEN_EXPIRY.resetToDefault();
    }

    /**
     * Signs the user out and revokes the refresh token.
     */
    public static void logOut() {
        // Because this block holds the class lock, it waits for a refresh in progress. That
        // refresh cannot save tokens after they are cleared, and the token revoked is the newest
        // one.
        final String refreshToken;
        synchronized (DiscordAuth.class) {
            refreshToken = Settings.DISCORD_RPC_REFRESH_TOKEN.get();
            clearTokens();
        }

        // The tokens are already gone locally. Revoking the token is only tidying up, so a
        // failure is only logged.
        if (refreshToken.isEmpty()) {
            return;
        }
        // Only the revocation goes to a background thread. Locally the user is signed out as soon
        // as this method returns.
        Utils.runOnBackgroundThread(() -> {
            try {
                HttpURLConnection connection = postForm(REVOKE_URL, "token=" + encode(refreshToken)
                        + "&token_type_hint=refresh_token");
                int responseCode = connection.getResponseCode();
                // Only the status code matters, so the body is never read.
                connection.disconnect();

                if (responseCode != 200) {
                    Logger.printInfo(() -> "Could not revoke the Discord authorization: "
                            + "HTTP " + responseCode);
                }
            } catch (IOException ex) {
                Logger.printInfo(() -> "Could not revoke the Discord authorization", ex);
            }
        });
    }

    private static void saveTokens(@NonNull JSONObject tokens) throws JSONException {
        // expires_in is in seconds. For 3600, the expiry is saved as now + 3,600,000 ms.
        Settings.DISCORD_RPC_ACCESS_TOKEN.save(tokens.getString("access_token"));
        Settings.DISCORD_RPC_REFRESH_TOKEN.save(tokens.getString("refresh_token"));
        Settings.DISCORD_RPC_TOKEN_EXPIRY.save(
                System.currentTimeMillis() + tokens.getLong("expires_in") * 1000);
    }

    private static void clearTokens() {
        Settings.DISCORD_RPC_ACCESS_TOKEN.resetToDefault();
        Settings.DISCORD_RPC_REFRESH_TOKEN.resetToDefault();
        Settings.DISCORD_RPC_TOKEN_EXPIRY.resetToDefault();
        // The user name is cleared as well, since it labels the account that was signed out.
        Settings.DISCORD_RPC_USER_NAME.resetToDefault();
    }

    private static JSONObject requestTokens(@NonNull String payload) throws IOException, JSONException {
        HttpURLConnection connection = postForm(TOKEN_URL, payload);
        int responseCode = connection.getResponseCode();

        if (responseCode != 200) {
            // On failure the error body is read, and the error text is what decides the case
            // below.
            String errorMessage = Requester.parseErrorStringAndDisconnect(connection);
            errorMessage = "HTTP " + responseCode + ": " + errorMessage;
            // Only HTTP 400 with invalid_grant in the text counts as a dead authorization. Any
            // other failure stays a plain IOException and can be retried.
            if (responseCode == 400 && errorMessage.contains(OAUTH_ERROR_INVALID_GRANT)) {
                // It extends IOException, so getAccessToken must catch it before the general
                // IOException handler.
                throw new InvalidGrantException(errorMessage);
            }
            throw new IOException(errorMessage);
        }

        return Requester.parseJSONObjectAndDisconnect(connection);
    }

    private static HttpURLConnection postForm(@NonNull String url,
                                              @NonNull String payload) throws IOException {
        final HttpURLConnection connection = Requester.openConnection(url);
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

        // The client id is prepended to every body. Payloads must therefore start with a field,
        // not "&", and every value must pass through encode().
        byte[] body = ("client_id=YOUR_DISCORD_CLIENT_ID&" + payload)
                .getBytes(StandardCharsets.UTF_8);
        // Writing the body sends the request. Callers then read the response code.
        try (OutputStream os = connection.getOutputStream()) {
            os.write(body);
        }

        return connection;
    }

    private static String randomBase64(int length) {
        final byte[] bytes = new byte[length];
        random.nextBytes(bytes);
        // For n bytes the unpadded result has ceil(4n/3) characters: 32 gives 43, and 16 gives 22.
        return Base64.encodeToString(bytes, BASE64_URL_FLAGS);
    }

    private static String codeChallenge(@NonNull String verifier) {
        try {
            final byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.encodeToString(digest, BASE64_URL_FLAGS);
        } catch (NoSuchAlgorithmException ex) {
            // SHA-256 is always available.
            throw new IllegalStateException(ex);
        }
    }

    private static String encode(@NonNull String value) {
        try {
            // Spaces become "+", which form-encoded bodies accept.
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException ex) {
            // UTF-8 is a required charset.
            throw new IllegalStateException(ex);
        }
    }

    /**
     * Thrown when the refresh token is no longer accepted. Unlike any other refresh failure, this
     * one means that the authorization is dead and must never be retried.
     */
    public static final class InvalidGrantException extends IOException {
        public InvalidGrantException(String message) {
            super(message);
        }
    }
}
