package app.landadex.extension.music.patches.lyrics.requests;

import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.requests.Requester;

import java.net.HttpURLConnection;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Wikipedia song-article lookup for the Story view.
 *
 * <p>One MediaWiki query against the track's language edition ({@code en} fallback) that searches
 * for the song and returns the top hit's plain-text extract. Best-effort: any failure returns
 * {@code null}.
 */
final class StoryWikipedia {

    private StoryWikipedia() {
    }

    public static String fetch(String artist, String title, String lang) {
        HttpURLConnection conn = null;
        try {
            // A null or empty language uses the English edition.
            String code = (lang == null || lang.isEmpty())
                    ? "en" : lang.toLowerCase(Locale.ROOT);
            // Only primary subtags map to a real edition host ("zh-TW" → "zh").
            if (code.contains("-") || code.contains("_")) {
                // Limit 2 keeps only the primary subtag. For example, "pt_BR" becomes "pt".
                code = code.split("[-_]", 2)[0];
            }
            String base = "https://" + code + ".wikipedia.org/w/api.php";
            String search = LyricsRequests.encode(title + " " + artist + " song");
            conn = LyricsRequests.openConnection(base
                    + "?action=query&generator=search&gsrsearch=" + search
                    + "&gsrlimit=1&prop=extracts&explaintext=1&redirects=1&format=json");
            // Connect and read together are at most 13 s, which fits inside the fetcher's 20 s
            // overall budget.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(8000);
            if (conn.getResponseCode() != 200) {
                return null;
            }
            JSONObject root = new JSONObject(Requester.parseStringAndDisconnect(conn));
            JSONObject pages = root.optJSONObject("query") == null
                    ? null : root.optJSONObject("query").optJSONObject("pages");
            if (pages == null) {
                return null;
            }
            // Pages are keyed by page id, not by position. names() is null for an empty object.
            JSONArray keys = pages.names();
            if (keys == null || keys.length() == 0) {
                return null;
            }
            JSONObject page = pages.optJSONObject(keys.getString(0));
            if (page == null) {
                return null;
            }
            String extract = page.optString("extract", "").trim();
            return extract.isEmpty() ? null : extract;
        } catch (Exception ex) {
            Logger.printDebug(() -> "Wikipedia story lookup failed", ex);
            return null;
        } finally {
            // This also covers the early returns on a non-200 status and exceptions thrown before
            // the body is read.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
