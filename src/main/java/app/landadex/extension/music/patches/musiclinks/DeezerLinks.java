/*
 * Turns a deezer.com or link.deezer.com link into a search item. Short links are followed through
 * redirects until a deezer.com URL is reached, and the item type and numeric id are taken from
 * that URL. The item is then fetched from the Deezer API. The title and artist come from its JSON,
 * or only the name for artists.
 */
package app.landadex.extension.music.patches.musiclinks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.landadex.extension.music.patches.musiclinks.MusicLinks.ItemType;
import app.landadex.extension.shared.requests.Requester;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Reads Deezer links through the Deezer API.
 */
final class DeezerLinks {
    private static final Pattern DEEZER_LINK = Pattern.compile(
            "https?://(?:www\\.)?deezer\\.com/.*");

    private static final Pattern ITEM_LINK = Pattern.compile(
            "https?://(?:www\\.)?deezer\\.com/(?:[a-z]{2}(?:-[a-z]{2})?/)?(track|album|artist)/(\\d+)");

    private static final Pattern SHORT_LINK = Pattern.compile(
            "https?://link\\.deezer\\.com/.*");

    private static final String API_URL = "https://api.deezer.com/";

    private DeezerLinks() {
    }

    @Nullable
    public static MusicLinks.Item read(@NonNull String link) throws Exception {
        // Links from other hosts return null so the caller can try another reader.
        if (!DEEZER_LINK.matcher(link).matches() && !SHORT_LINK.matcher(link).matches()) {
            return null;
        }

        // A deezer.com URL is never fetched; if it holds no item path, the result is null.
        Matcher item = MusicLinks.followToItem(link, ITEM_LINK, DEEZER_LINK);
        if (item == null) return null;

        ItemType itemType = ItemType.fromPath(item.group(1));

        JSONObject data = Requester.parseJSONObjectAndDisconnect(
                MusicLinks.openConnection(API_URL + itemType.path + '/' + item.group(2)));

        // The API reports a missing item as an error field in the JSON body, so it is turned into
        // an exception here.
        if (data.has("error")) throw new IOException("Not found: " + link + ' ' + data.get("error"));

        // Tracks and albums carry a title and a nested artist object, while artists carry only a
        // name.
        return itemType == ItemType.ARTIST
                ? MusicLinks.Item.of(ItemType.ARTIST, data.getString("name"), null)
                : MusicLinks.Item.of(itemType, data.getString("title"),
                data.getJSONObject("artist").getString("name"));
    }
}
