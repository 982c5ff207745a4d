/*
 * Turns an Apple Music link into a search item. The link regex supplies the storefront country,
 * the item type, the numeric id and an optional i= song id. That id is looked up through the
 * iTunes lookup API in the link's country, and the first result gives the title and artist. A link
 * that does not match returns null so the caller can try other services, while an empty lookup
 * throws IOException.
 */
package app.landadex.extension.music.patches.musiclinks;

import static app.landadex.extension.music.patches.musiclinks.LinkFailures.fail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.landadex.extension.music.patches.musiclinks.MusicLinks.ItemType;
import app.landadex.extension.shared.requests.Requester;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads Apple Music links through the iTunes lookup API.
 */
final class AppleMusicLinks {
    private static final String LOOKUP_URL = "https://itunes.apple.com/lookup?id=%s&country=%s";

    private static final Pattern ITEM_LINK = Pattern.compile(
            "https?://music\\.apple\\.com/([a-z]{2})/(song|album|artist)/(?:[^/?#]+/)?(\\d+)(?:\\?(?:[^#]*&)?i=(\\d+))?");

    // Capture groups of the regex above.
    private static final int COUNTRY_GROUP = 1;
    private static final int TYPE_GROUP = 2;
    private static final int ID_GROUP = 3;
    private static final int ALBUM_SONG_ID_GROUP = 4;

    private AppleMusicLinks() {
    }

    @Nullable
    public static MusicLinks.Item read(@NonNull String link) throws Exception {
        Matcher itemLink = ITEM_LINK.matcher(link);
        // lookingAt anchors the match at the start but accepts trailing text after it.
        if (!itemLink.lookingAt()) return null;

        String type = itemLink.group(TYPE_GROUP);
        String songId = itemLink.group(ALBUM_SONG_ID_GROUP);

        // An album link with an i= parameter points at one song, so it is read as a track and
        // looked up by the song id.
        ItemType itemType = type.equals("song") || songId != null
                ? ItemType.TRACK
                : ItemType.fromPath(type);

        String id = songId != null
                ? songId
                : itemLink.group(ID_GROUP);

        JSONArray results = Requester.parseJSONObjectAndDisconnect(
                MusicLinks.openConnection(String.format(LOOKUP_URL, id, itemLink.group(COUNTRY_GROUP))))
                .getJSONArray("results");

        if (results.length() == 0) {
            // fail always throws, so the caller receives an IOException carrying the link.
            fail("Not found: ", link);
            return null;
        }

        // Only the first lookup result is used.
        JSONObject result = results.getJSONObject(0);
        String artist = result.getString("artistName");

        return switch (itemType) {
            case TRACK -> MusicLinks.Item.of(itemType, result.getString("trackName"), artist);
            case ALBUM -> MusicLinks.Item.of(itemType, result.getString("collectionName"), artist);
            // Artist items search by the artist name alone.
            case ARTIST -> MusicLinks.Item.of(itemType, artist, null);
        };
    }
}
