package app.landadex.extension.music.patches.lyrics.requests;

import androidx.annotation.Nullable;

import app.landadex.extension.music.patches.lyrics.model.Lyrics;
import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import app.landadex.extension.music.patches.lyrics.model.TrackInfo;
import app.landadex.extension.music.patches.lyrics.romanizers.ScriptDetector;
import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.requests.Requester;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Shared helpers of the lyrics providers: connections, query encoding, candidate scoring and the
 * language settings the lookups follow.
 */
public final class LyricsRequests {

    private static final String USER_AGENT =
            "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/126.0 Mobile Safari/537.36";
    private static final int CONNECT_TIMEOUT_MS = 8000;
    private static final int READ_TIMEOUT_MS = 10000;
    private static final String DEFAULT_LANGUAGE = "DEFAULT";
    private static final String NONE_LANGUAGE = "NONE";

    /**
     * Set while the user's own search terms drive the lookup; candidates are then ranked by their
     * composite score and nothing is cached speculatively.
     */
    private static volatile boolean customMatchMode;

    private LyricsRequests() {
    }

    public static String userAgent() {
        return USER_AGENT;
    }

    /** The value encoded for a URL query (UTF-8, spaces as '+'). */
    public static String encode(@Nullable String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An unconnected GET connection with the lyrics user agent and timeouts. */
    public static HttpURLConnection openConnection(String url) throws IOException {
        HttpURLConnection connection = Requester.openConnection(url);
        connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
        connection.setReadTimeout(READ_TIMEOUT_MS);
        connection.setRequestProperty("User-Agent", USER_AGENT);
        return connection;
    }

    /** As {@link #openConnection(String)}, with the given request headers. */
    public static HttpURLConnection openConnection(String url, Map<String, String> headers) throws IOException {
        HttpURLConnection connection = openConnection(url);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        return connection;
    }

    /** Logs a provider's failed request with its status code. */
    public static void logFailure(String provider, HttpURLConnection connection) {
        int code;
        try {
            code = connection.getResponseCode();
        } catch (IOException e) {
            code = -1;
        }
        final int status = code;
        Logger.printDebug(() -> provider + " request failed: " + status + " " + connection.getURL());
    }

    public static boolean isCustomMatchMode() {
        return customMatchMode;
    }

    public static void setCustomMatchMode(boolean enabled) {
        customMatchMode = enabled;
    }

    /** True for Han, kana and Hangul. */
    public static boolean isCjk(char c) {
        return ScriptDetector.isCjkCodePoint(c);
    }

    // Languages

    /** The device's language tag, such as "en-US". */
    public static String deviceLanguage() {
        return Requester.getAppLocale().toLanguageTag();
    }

    /** The saved translation language, or the device language when it is left at default. */
    public static String translationLanguage() {
        String saved = Settings.LYRICS_TRANSLATION_LANGUAGE.get();
        return saved == null || saved.isEmpty() || DEFAULT_LANGUAGE.equalsIgnoreCase(saved)
                ? deviceLanguage() : saved;
    }

    /** The saved ruby language; at default it follows the romanization language. */
    public static String rubyLanguage() {
        String ruby = Settings.LYRICS_RUBY_LANGUAGE.get();
        return ruby == null || ruby.isEmpty() || DEFAULT_LANGUAGE.equalsIgnoreCase(ruby)
                ? Settings.LYRICS_ROMANIZE_LANGUAGE.get() : ruby;
    }

    /** Whether the romanization language is set to none. */
    public static boolean isRomanizationOff() {
        return NONE_LANGUAGE.equalsIgnoreCase(Settings.LYRICS_ROMANIZE_LANGUAGE.get());
    }

    /** The language subtag of a tag, lower case: "zh" for "zh-Hant-TW". */
    public static String primarySubtag(@Nullable String languageTag) {
        if (languageTag == null) return "";
        String tag = languageTag.trim().replace('_', '-');
        int dash = tag.indexOf('-');
        return (dash < 0 ? tag : tag.substring(0, dash)).toLowerCase(Locale.ROOT);
    }

    /**
     * The script of a language tag: the explicit script subtag, else for Chinese "Hant" in
     * Taiwan, Hong Kong and Macao and "Hans" elsewhere; empty when unknown.
     */
    public static String resolvedScript(@Nullable String languageTag) {
        if (languageTag == null || languageTag.isEmpty()) return "";
        Locale locale = Locale.forLanguageTag(languageTag.replace('_', '-'));
        String script = locale.getScript();
        if (!script.isEmpty()) return script;
        if ("zh".equals(locale.getLanguage())) {
            String region = locale.getCountry();
            return "TW".equals(region) || "HK".equals(region) || "MO".equals(region) ? "Hant" : "Hans";
        }
        return "";
    }

    // Scoring

    /** 2 for word-synced lyrics, 1 for line-synced, 0 for plain text. */
    public static int syncRank(@Nullable Lyrics lyrics) {
        if (lyrics == null || !lyrics.synced()) return 0;
        for (LyricsLine line : lyrics.lines()) {
            if (line.hasWordTimings()) return 2;
        }
        return 1;
    }

    /** One score for a candidate: the match first, then sync richness, less the penalty. */
    public static int composite(int matchScore, Lyrics lyrics, int penalty) {
        return matchScore * 10 + syncRank(lyrics) * 3 - penalty;
    }

    /**
     * How well a found song matches the track: 2 for the same title (1 when one contains the
     * other), 1 for a matching artist, 1 for a duration within 3 s, -1 for one more than 15 s off.
     */
    public static int scoreTrackCandidate(String title, String artist, int durationSec, TrackInfo track) {
        int score = 0;
        String wantedTitle = normalize(track.title());
        String foundTitle = normalize(title);
        if (!wantedTitle.isEmpty() && !foundTitle.isEmpty()) {
            if (wantedTitle.equals(foundTitle)) score += 2;
            else if (wantedTitle.contains(foundTitle) || foundTitle.contains(wantedTitle)) score += 1;
        }
        if (artistMatches(artist, track.artist())) score += 1;
        if (durationSec > 0 && track.durationSeconds() > 0) {
            int diff = Math.abs(durationSec - track.durationSeconds());
            if (diff <= 3) score += 1;
            else if (diff > 15) score -= 1;
        }
        return score;
    }

    /** The song's match score, less 1 when the timed lyrics run past the track's end. */
    public static int scoreLyricsCandidate(String title, String artist, int durationSec, Lyrics lyrics,
                                           TrackInfo track) {
        int score = scoreTrackCandidate(title, artist, durationSec, track);
        if (lyrics != null && lyrics.synced() && !lyrics.isEmpty() && track.durationSeconds() > 0) {
            long lastStart = lyrics.lines().get(lyrics.lines().size() - 1).startTimeMs();
            if (lastStart > (track.durationSeconds() + 10) * 1000L) score -= 1;
        }
        return score;
    }

    private static boolean artistMatches(@Nullable String found, @Nullable String wanted) {
        String a = normalize(found);
        String b = normalize(wanted);
        if (a.isEmpty() || b.isEmpty()) return false;
        if (a.contains(b) || b.contains(a)) return true;
        // Any shared name among comma, ampersand or "feat" separated artists counts.
        Set<String> names = new LinkedHashSet<>(splitArtists(found));
        for (String name : splitArtists(wanted)) {
            if (names.contains(name)) return true;
        }
        return false;
    }

    private static List<String> splitArtists(@Nullable String artists) {
        List<String> out = new ArrayList<>();
        if (artists == null) return out;
        for (String part : artists.split("(?i)\\s*(,|&|/|;|\\bfeat\\.?|\\bft\\.?|\\bx\\b|、)\\s*")) {
            String n = normalize(part);
            if (!n.isEmpty()) out.add(n);
        }
        return out;
    }

    /** Lower case, compatibility-normalized letters and digits only, bracketed parts dropped. */
    private static String normalize(@Nullable String text) {
        if (text == null) return "";
        String s = Normalizer.normalize(text, Normalizer.Form.NFKC).toLowerCase(Locale.ROOT);
        s = s.replaceAll("[(\\[（【][^)\\]）】]*[)\\]）】]", " ");
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (Character.isLetterOrDigit(c)) sb.append(c);
        }
        return sb.toString();
    }

    /**
     * Look-ups in the MusicBrainz database (JSON web service, ws/2) used for search suggestions
     * and song facts.
     */
    public static final class MusicBrainzClient {
        private static final String API = "https://musicbrainz.org/ws/2/";
        private static final String MB_USER_AGENT = "LyricsSearch/1.0 ( lyrics@localhost )";
        private static final int SUGGESTION_LIMIT = 8;

        private MusicBrainzClient() {
        }

        /** Recording titles that match the text; empty on failure or for blank text. */
        public static List<String> suggestTitles(@Nullable String text) {
            return suggest("recording", "recordings", "title", text);
        }

        /** Artist names that match the text; empty on failure or for blank text. */
        public static List<String> suggestArtists(@Nullable String text) {
            return suggest("artist", "artists", "name", text);
        }

        /**
         * A short text about the best-matching recording (its first release and date), or null
         * when nothing matched.
         */
        @Nullable
        public static String fetchRecordingFacts(String artist, String title) {
            try {
                String query = "recording:\"" + title + "\" AND artist:\"" + artist + "\"";
                JSONObject json = get("recording?fmt=json&limit=1&query=" + encode(query));
                JSONArray recordings = json == null ? null : json.optJSONArray("recordings");
                JSONObject recording = recordings == null ? null : recordings.optJSONObject(0);
                if (recording == null) return null;
                StringBuilder sb = new StringBuilder();
                String date = recording.optString("first-release-date", "");
                JSONArray releases = recording.optJSONArray("releases");
                JSONObject release = releases == null ? null : releases.optJSONObject(0);
                if (release != null && !release.optString("title", "").isEmpty()) {
                    sb.append('"').append(recording.optString("title", title)).append("\" appears on \"")
                            .append(release.optString("title")).append('"');
                }
                if (!date.isEmpty()) {
                    sb.append(sb.length() == 0 ? "First released " : ", first released ").append(date);
                }
                String disambiguation = recording.optString("disambiguation", "");
                if (!disambiguation.isEmpty()) sb.append(" (").append(disambiguation).append(')');
                if (sb.length() == 0) return null;
                return sb.append('.').toString();
            } catch (Exception e) {
                Logger.printDebug(() -> "MusicBrainz facts failed", e);
                return null;
            }
        }

        private static List<String> suggest(String entity, String arrayKey, String field, @Nullable String text) {
            List<String> out = new ArrayList<>();
            if (text == null || text.trim().isEmpty()) return out;
            try {
                JSONObject json = get(entity + "?fmt=json&limit=" + SUGGESTION_LIMIT
                        + "&query=" + encode(text.trim()));
                JSONArray items = json == null ? null : json.optJSONArray(arrayKey);
                if (items == null) return out;
                Set<String> seen = new LinkedHashSet<>();
                for (int i = 0; i < items.length(); i++) {
                    JSONObject item = items.optJSONObject(i);
                    String value = item == null ? "" : item.optString(field, "").trim();
                    if (!value.isEmpty()) seen.add(value);
                }
                out.addAll(seen);
            } catch (Exception e) {
                Logger.printDebug(() -> "MusicBrainz suggestions failed", e);
            }
            return out;
        }

        @Nullable
        private static JSONObject get(String path) throws Exception {
            HttpURLConnection connection = openConnection(API + path,
                    Map.of("User-Agent", MB_USER_AGENT, "Accept", "application/json"));
            try {
                if (connection.getResponseCode() != 200) {
                    logFailure("MusicBrainz", connection);
                    return null;
                }
                return Requester.parseJSONObject(connection);
            } finally {
                connection.disconnect();
            }
        }
    }
}
