package app.landadex.extension.music.patches.musiclinks;

import android.app.SearchManager;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.landadex.extension.music.shared.WebRequests;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.requests.Requester;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/** Shared plumbing for reading popular music service links. */
final class MusicLinks {
    /**
     * Desktop Chrome user agent, used when following links to their item.
     */
    private static final String DESKTOP_USER_AGENT =
            "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0 Safari/537.36";

    private static final int CONNECT_TIMEOUT_MILLISECONDS = 5000;
    private static final int READ_TIMEOUT_MILLISECONDS = 8000;
    /**
     * The redirect loop checks at most MAX_REDIRECTS + 1 URLs.
     */
    private static final int MAX_REDIRECTS = 5;

    /**
     * A link from a service this patch can read.
     */
    private static final Pattern ANY_LINK = Pattern.compile(
            "https?://(?:open\\.spotify\\.com|spotify\\.link|spotify\\.app\\.link|music\\.apple\\.com"
                    + "|(?:www\\.)?deezer\\.com|link\\.deezer\\.com)/[^\\s\"'<>]+");

    private MusicLinks() {
    }

    /**
     * Takes the first link of a share intent, or null when there is none.
     */
    @Nullable
    public static String findLink(@Nullable Intent intent) {
        if (intent == null) return null;
        // Shares carry the text in EXTRA_TEXT; other intents carry the link as data.
        CharSequence text = Intent.ACTION_SEND.equals(intent.getAction())
                ? intent.getCharSequenceExtra(Intent.EXTRA_TEXT)
                : intent.getDataString();
        if (text == null) return null;

        Matcher link = ANY_LINK.matcher(text);
        // Only the first matching link is used.
        return link.find() ? link.group() : null;
    }

    /**
     * Resolves the service link to whatever this app can open: the exact item on
     * YouTube Music when a search finds it, else a play-from-search intent.
     *
     * @return The intent for the caller to start, or null for a link from an
     *         unknown service.
     */
    @Nullable
    public static Intent findInYouTubeMusic(@NonNull String link) throws Exception {
        // Try each reader in turn. A null from one service may just mean the
        // link is from another.
        Item item = SpotifyLinks.read(link);
        // An exception from a reader propagates to the caller, and later readers are not tried.
        if (item == null) item = AppleMusicLinks.read(link);
        if (item == null) item = DeezerLinks.read(link);
        if (item == null) return null;

        ItemType type = item.type();
        String query = item.query();
        // A failed or empty search falls back to play-from-search with the same query.
        String url = search(query, type);
        if (url != null) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }

        Intent playback = new Intent(MediaStore.INTENT_ACTION_MEDIA_PLAY_FROM_SEARCH);
        playback.putExtra(SearchManager.QUERY, query);
        return playback;
    }

    /**
     * A link's item type and the query to search for: the track or album name
     * with its artist, or the artist name.
     */
    public record Item(ItemType type, String query) {
        public static Item of(ItemType type, String title, @Nullable String artist) {
            // A null or empty artist gives the title alone; otherwise title and artist joined by a
            // space.
            return new Item(type, artist == null || artist.isEmpty() ? title : title + ' ' + artist);
        }
    }

    /**
     * The kind of item a link refers to.
     */
    public enum ItemType {
        /**
         * Each constant holds its link path, search filter, result renderer, id key and page
         * prefix, in that order.
         */
        TRACK("track", "EgWKAQIIAWoKEAkQBRAKEAMQBA==", "playlistItemData", "videoId",
                "https://music.youtube.com/watch?v="),
        ALBUM("album", "EgWKAQIYAWoKEAkQAxAEEAkQBQ==", "watchPlaylistEndpoint", "playlistId",
                "https://music.youtube.com/playlist?list="),
        ARTIST("artist", "EgWKAQIgAWoKEAkQAxAEEAkQBQ==", "browseEndpoint", "browseId",
                "https://music.youtube.com/channel/");

        /**
         * The service's name for this kind of item, as used in its link paths.
         */
        final String path;
        /**
         * The base64-encoded filter selecting this kind of item in search results.
         */
        final String searchFilter;

        /**
         * The renderer holding the item's id in a search result.
         */
        final String renderer;

        /**
         * The key carrying the item's id within the renderer.
         */
        final String idKey;

        /**
         * The YouTube Music page for an item id.
         */
        final String youTubeMusicUrl;

        ItemType(String path, String searchFilter, String renderer, String idKey, String youTubeMusicUrl) {
            this.path = path;
            this.searchFilter = searchFilter;
            this.renderer = renderer;
            this.idKey = idKey;
            this.youTubeMusicUrl = youTubeMusicUrl;
        }

        /**
         * Returns the item type for a link path.
         */
        public static ItemType fromPath(String path) {
            for (ItemType type : values()) {
                if (type.path.equals(path)) return type;
            }
            // Unknown paths throw IllegalArgumentException rather than returning null.
            throw new IllegalArgumentException("Unknown type: " + path);
        }
    }

    /**
     * Searches YouTube Music and returns the page of the first item found.
     *
     * @return The item's page, or null when nothing is found or the search fails.
     */
    @Nullable
    private static String search(String query, ItemType type) {
        try {
            var response = WebRequests.requestWebRemix(
                    "https://music.youtube.com/youtubei/v1/search?key=YOUR_API_KEY",
                    new org.json.JSONObject()
                            .put("query", query)
                            .put("params", type.searchFilter));

            // Take the item's id from the first result.
            var nodes = new java.util.ArrayList<org.json.JSONObject>();
            // Only the first list item found in the response is considered.
            WebRequests.collectRenderers(response, "musicResponsiveListItemRenderer", nodes);
            if (nodes.isEmpty()) return null;

            var maybes = new java.util.ArrayList<org.json.JSONObject>();
            WebRequests.collectRenderers(nodes.get(0), type.renderer, maybes);

            // A missing renderer or id key gives an empty id, which becomes null.
            var id = maybes.isEmpty() ? "" : maybes.get(0).optString(type.idKey);
            return id.isEmpty() ? null : type.youTubeMusicUrl + id;
        } catch (Exception ex) {
            // Any failure is logged and treated as nothing found.
            Logger.printInfo(() -> "Search failed: " + query, ex);
            return null;
        }
    }

    /**
     * Opens a connection with the read timeouts.
     */
    public static HttpURLConnection openConnection(String url) throws IOException {
        HttpURLConnection connection = Requester.openConnection(url);
        // 5 s to connect and 8 s per read.
        connection.setConnectTimeout(CONNECT_TIMEOUT_MILLISECONDS);
        connection.setReadTimeout(READ_TIMEOUT_MILLISECONDS);
        return connection;
    }

    /**
     * Opens a connection with the given user agent.
     */
    public static HttpURLConnection openConnection(String url, String userAgent) throws IOException {
        HttpURLConnection connection = openConnection(url);
        connection.setRequestProperty("User-Agent", userAgent);
        return connection;
    }

    /**
     * @param finalUrlPattern A link that is not followed any further.
     * @return The item link found in the redirect chain or on its last page, or null.
     */
    @Nullable
    public static Matcher followToItem(String url, Pattern itemPattern, Pattern finalUrlPattern) throws IOException {
        int redirects = 0;
        while (redirects <= MAX_REDIRECTS) {
            // An item link is matched before any request, so a direct item link costs no network
            // call.
            Matcher item = itemPattern.matcher(url);
            if (item.find()) return item;

            // Nothing more to redirect to.
            if (finalUrlPattern.matcher(url).matches()) return null;

            HttpURLConnection connection = openConnection(url, DESKTOP_USER_AGENT);
            // Redirects are followed by hand so every hop's URL can be matched against the item
            // pattern.
            connection.setInstanceFollowRedirects(false);
            int code = connection.getResponseCode();
            String location = connection.getHeaderField("Location");
            if (code >= HttpURLConnection.HTTP_MULT_CHOICE
                    && code < HttpURLConnection.HTTP_BAD_REQUEST
                    && location != null) {
                connection.disconnect();
                // Location may be relative; it is resolved against the current URL.
                url = new URL(new URL(url), location).toString();
                redirects++;
                continue;
            }

            // The page itself may carry the item link.
            item = itemPattern.matcher(Requester.parseStringAndDisconnect(connection));
            return item.find() ? item : null;
        }
        return null;
    }
}
