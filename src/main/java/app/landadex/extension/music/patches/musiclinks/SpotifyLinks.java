/*
 * Turns an open.spotify.com link or a Spotify short link into a search item. followToItem resolves
 * short links through redirects until an open.spotify.com item URL is reached. A canonical link is
 * then rebuilt from the type and the 22-character id. The title comes from the oEmbed JSON, and
 * for tracks and albums the artist comes from the og:description meta tag of the item's page. Both
 * requests send a mobile user agent.
 */
package app.landadex.extension.music.patches.musiclinks;

import static app.landadex.extension.music.patches.musiclinks.LinkFailures.fail;

import android.text.Html;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.landadex.extension.music.patches.musiclinks.MusicLinks.ItemType;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.requests.Requester;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Reads Spotify links through the oEmbed API and the item's page.
 */
final class SpotifyLinks {
    private static final String OEMBED_URL = "https://open.spotify.com/oembed?url=";

    private static final String MOBILE_USER_AGENT =
            "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0 Mobile Safari/537.36";

    private static final Pattern OPEN_SPOTIFY_LINK = Pattern.compile(
            "https?://open\\.spotify\\.com/.*");

    /**
     * Drops an optional intl- locale prefix, e.g. /intl-de/track/<22-char id> gives type track.
     */
    private static final Pattern ITEM_LINK = Pattern.compile(
            "https?://open\\.spotify\\.com/(?:intl-[a-zA-Z-]+/)?(track|album|artist)/([A-Za-z0-9]{22})");

    /**
     * Captures the content attribute; the property attribute must come before it in the tag.
     */
    private static final Pattern PAGE_DESCRIPTION = Pattern.compile(
            "<meta[^>]+property=\"og:description\"[^>]+content=\"([^\"]*)\"");

    /**
     * The separator between parts of a page's description.
     */
    private static final String DESCRIPTION_SEPARATOR = " \u00b7 ";

    /**
     * Short links that redirect to open.spotify.com.
     */
    private static final Pattern SHORT_LINK = Pattern.compile(
            "https?://(?:spotify\\.link|spotify\\.app\\.link)/.*");

    private SpotifyLinks() {
    }

    /**
     * Reads the title of a Spotify link, and for tracks and albums the name of
     * the artist, to build a query for YouTube Music search.
     */
    @Nullable
    public static MusicLinks.Item read(@NonNull String link) throws Exception {
        // Links from other hosts return null so the caller can try another reader.
        if (!OPEN_SPOTIFY_LINK.matcher(link).matches()
                && !SHORT_LINK.matcher(link).matches()) return null;

        Matcher item = MusicLinks.followToItem(link, ITEM_LINK, OPEN_SPOTIFY_LINK);
        if (item == null) return null;

        ItemType type = ItemType.fromPath(item.group(1));
        // The rebuilt link has no locale prefix and no query parameters.
        String itemLink = "https://open.spotify.com/" + item.group(1) + '/' + item.group(2);

        return MusicLinks.Item.of(type, readTitle(itemLink),
                type == ItemType.ARTIST ? null : readArtist(itemLink));
    }

    @NonNull
    private static String readTitle(String itemLink) throws Exception {
        // The item link goes into a query parameter, so it is URL-encoded first.
        String encoded = URLEncoder.encode(itemLink, StandardCharsets.UTF_8.name());
        JSONObject oembed = Requester.parseJSONObjectAndDisconnect(
                MusicLinks.openConnection(OEMBED_URL + encoded, MOBILE_USER_AGENT));

        String title = oembed.getString("title").trim();
        // A blank title is a failure, and fail throws IOException.
        if (title.isEmpty()) fail("No title for: ", itemLink);

        return title;
    }

    /**
     * @return The artist of a track or album, or null when it cannot be read.
     */
    private static String readArtist(String itemLink) throws IOException {
        Matcher description = PAGE_DESCRIPTION.matcher(Requester.parseStringAndDisconnect(
                MusicLinks.openConnection(itemLink, MOBILE_USER_AGENT)));
        // With no description, the artist is null and Item.of searches by the title alone.
        if (!description.find()) {
            Logger.printInfo(() -> "No description on: " + itemLink);
            return null;
        }

        // Html.fromHtml decodes entities in the attribute. Only the text before the first
        // separator is kept, and with no separator the whole description is used.
        String artists = Html.fromHtml(description.group(1), Html.FROM_HTML_MODE_LEGACY).toString();
        return artists.split(DESCRIPTION_SEPARATOR)[0].trim();
    }
}
