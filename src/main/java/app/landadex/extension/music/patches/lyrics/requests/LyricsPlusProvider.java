/*
 * Fetches lyrics for a track from an ordered list of hosts, moving to the next host when one fails
 * and stopping at the first usable answer. There are two entry paths. fetch asks the title/artist
 * endpoint directly and retries once with a cleaned title. fetchCandidates searches a song list,
 * fetches lyrics for each hit by ISRC, platform id or title/artist, and keeps the five best-scored
 * results. A response carries either a TTML string, which goes to TTMLParser, or a JSON line
 * array, which parseLyricsJson turns into LyricsLine and Word objects, splitting background vocals
 * into lines of their own.
 */
package app.landadex.extension.music.patches.lyrics.requests;

import app.landadex.extension.music.patches.lyrics.model.Lyrics;
import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import app.landadex.extension.music.patches.lyrics.model.TrackInfo;
import app.landadex.extension.music.patches.lyrics.model.Word;
import app.landadex.extension.music.patches.lyrics.parsers.TTMLParser;
import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.requests.Requester;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * LyricsPlus — API returning TTML or JSON lyrics with word-level timing.
 * Multi-instance: tries multiple hosts sequentially until one succeeds.
 */
public final class LyricsPlusProvider implements LyricsProvider {
    /**
     * Sent as the User-Agent header, together with an Accept header for JSON, on both the search
     * and lyrics requests.
     */
    private static final String BROWSER_USER_AGENT =
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko)"
                    + " Chrome/124.0.0.0 Safari/537.36";

    // Hosts in priority order.
    static final String[] API_HOSTS = {
            "https://lyrics-mirror-a.example",
            "https://lyrics-mirror-b.example",
            "https://lyrics-mirror-c.example",
    };

    /**
     * The host list is built by LyricsEndpoints.hosts from the built-in array and the configured
     * endpoint setting. The setting is read again on every call, so a changed value applies to the
     * next host walk.
     */
    private static String[] hosts() {
        return LyricsEndpoints.hosts(API_HOSTS, Settings.LYRICS_PLUS_ENDPOINT.get());
    }

    /**
     * Builds one line from the syllables of a single vocal layer, either main or background. It
     * returns null when there are no candidates, or when no word survives and no fallback text
     * exists. Word times come from each syllable's time and duration fields. The line span is then
     * taken from the first word's start and the last word's end, falling back to the given line
     * timing only when no word survived.
     */
    private static LyricsLine buildLineFromCandidates(
            List<WordCandidate> candidates,
            long startMs, long endMs, long durationMs, String text,
            String agent, boolean isVocal, boolean isBackground, String songPart) {
        if (candidates.isEmpty()) {
            return null;
        }

        List<Word> entries = new ArrayList<>(candidates.size());
        StringBuilder joined = new StringBuilder();

        for (WordCandidate candidate : candidates) {
            JSONObject syl = candidate.syl();
            long wordStart = syl.optLong("time");
            long wordEnd = wordStart + syl.optLong("duration");
            String rawText = syl.optString("text", "");
            // The trailing whitespace is recorded before trimming, so word boundaries in the
            // source text are kept even though each stored word is trimmed.
            boolean endsWithSpace = rawText.endsWith(" ") || rawText.endsWith("\t");

            // Background syllables carry their own ASCII or full-width parentheses, for example
            // "(oh " becomes "oh", so the brackets are stripped from both the word and its
            // romanization.
            String wordText = isBackground
                    ? rawText.replaceAll("[()（）]", "").trim()
                    : rawText.trim();

            String romaji = candidate.romaji();
            if (isBackground && romaji != null) {
                romaji = romaji.replaceAll("[()（）]", "").trim();
            }

            // Syllables that are empty after trimming are dropped entirely, so they add neither a
            // Word nor any text.
            if (!wordText.isEmpty()) {
                entries.add(new Word(wordStart, wordEnd, wordText, romaji, endsWithSpace));
                joined.append(wordText);
                if (endsWithSpace) {
                    joined.append(' ');
                }
            }
        }

        String lineText = joined.toString().trim();
        // When the words were glued together with no spaces, the line gets a space inserted
        // between every word. For example "Hello" and "world" give "Hello world", and every word
        // except the last is marked as ending with a space. This is skipped when the first word is
        // continuous CJK text, which is written without spaces.
        if (lineText.indexOf(' ') < 0 && entries.size() > 1 && !TTMLParser.isContinuousCjk(entries.get(0).text())) {
            StringBuilder spaced = new StringBuilder();
            for (int i = 0; i < entries.size(); i++) {
                Word entry = entries.get(i);
                if (i > 0) {
                    spaced.append(' ');
                }
                spaced.append(entry.text());
                boolean endsWithSpace = i < entries.size() - 1;
                entries.set(i, new Word(entry.startMs(), entry.endMs(),
                        entry.text(), entry.romaji(), endsWithSpace, entry.ruby()));
            }
            lineText = spaced.toString();
        }

        // The last word never keeps a trailing space, so it is cleared here whichever path set it.
        if (!entries.isEmpty()) {
            Word last = entries.get(entries.size() - 1);
            if (last.endsWithSpace()) {
                entries.set(entries.size() - 1,
                        new Word(last.startMs(), last.endMs(), last.text(), last.romaji(), false, last.ruby()));
            }
        }

        // The given text is used only when no syllable produced text. Background lines pass null,
        // so they have no such fallback.
        if (lineText.isEmpty() && text != null && !text.isEmpty()) {
            lineText = text.trim();
        }
        if (lineText.isEmpty() && entries.isEmpty()) {
            return null;
        }

        // Word timing takes precedence over the line timing when present
        long lineStart = entries.isEmpty() ? startMs : entries.get(0).startMs();
        long lineEnd = entries.isEmpty() ? endMs : entries.get(entries.size() - 1).endMs();
        // This repairs an end that falls before the start. For example, a last word with start
        // 1000 and duration -100 ends at 900; with durationMs 3000 the end becomes 4000.
        if (lineEnd < lineStart && durationMs > 0) {
            lineEnd = lineStart + durationMs;
        }

        return new LyricsLine(lineStart, lineEnd, lineText, entries, agent, isVocal, isBackground, songPart);
    }

    /**
     * Returns true only for "v" followed by an even positive number: "v2" and "v4" are true, while
     * "v1", "v0" and "v02x" are false. The regex caps the digits at six, so parseInt cannot
     * overflow.
     */
    private static boolean isAgentDuet(String agent) {
        if (agent == null || !agent.matches("v\\d{1,6}")) {
            return false;
        }
        int value = Integer.parseInt(agent.substring(1));
        return value > 0 && value % 2 == 0;
    }

    @Override
    public String name() {
        // Also used as the source label, with " (via X)" appended when the response names a
        // different upstream source.
        return "LyricsPlus";
    }

    @Override
    public FetchResult fetch(TrackInfo track) {
        // Both title and artist are required. Without them no request is made at all.
        if (track.title().isEmpty() || track.artist().isEmpty()) {
            return null;
        }

        // fetchFromApi returns the first non-null result. A result with no lines is still treated
        // as a miss, which allows the cleaned-title retry.
        Lyrics result = fetchFromApi(track);
        if (result != null && !result.lines().isEmpty()) {
            return FetchResult.of(result, track);
        }

        // Strips the three listed video/audio suffixes; for example "Song (Official Video)"
        // becomes "Song". The second round of requests runs only if the title actually changed.
        // The FetchResult then carries the cleaned track, so it reflects the query that matched.
        String cleanedTitle = track.title()
                .replace("(Official Video)", "")
                .replace("(Official Music Video)", "")
                .replace("(Official Audio)", "")
                .trim();
        if (!cleanedTitle.equals(track.title())) {
            TrackInfo cleanedTrack = new TrackInfo(cleanedTitle, track.artist(), track.album(), track.durationSeconds());
            result = fetchFromApi(cleanedTrack);
            if (result != null && !result.lines().isEmpty()) {
                return FetchResult.of(result, cleanedTrack);
            }
        }
        return null;
    }

    @Override
    public boolean hasCandidates() {
        return true;
    }

    @Override
    public List<Lyrics.ScoredLyrics> fetchCandidates(TrackInfo query) throws Exception {
        JSONArray results = searchCandidates(query);
        if (results == null || results.length() == 0) {
            return new ArrayList<>();
        }

        List<Lyrics.ScoredLyrics> scored = new ArrayList<>();
        // Stops once five candidates have been accepted. Candidates that fail, have no lines or
        // score too low do not count toward the five, so the scan keeps going past them.
        for (int i = 0; i < results.length() && scored.size() < 5; i++) {
            JSONObject candidate = results.optJSONObject(i);
            if (candidate == null) {
                continue;
            }

            String candidateTitle = candidate.optString("title", "");
            String candidateArtist = candidate.optString("artist", "");
            long durationMs = candidate.optLong("durationMs", 0);
            // Integer division truncates, so 215999 ms becomes 215 seconds. A missing or
            // non-positive duration becomes 0.
            int durationSeconds = durationMs > 0 ? (int) (durationMs / 1000) : 0;

            Lyrics lyrics;
            try {
                lyrics = fetchCandidateLyrics(candidate);
            } catch (Exception e) {
                // A failing candidate is logged and skipped, so one bad entry does not abort the
                // whole candidate list.
                Logger.printDebug(() -> "LyricsPlus candidate lyrics failed", e);
                continue;
            }
            if (lyrics == null || lyrics.lines().isEmpty()) {
                continue;
            }

            int score = LyricsRequests.scoreLyricsCandidate(candidateTitle, candidateArtist, durationSeconds, lyrics, query);
            // Candidates scoring below 2 are discarded. The rest are returned sorted by
            // Lyrics.sortScoredByScore.
            if (score >= 2) {
                scored.add(new Lyrics.ScoredLyrics(score, lyrics));
            }
        }
        return Lyrics.sortScoredByScore(scored);
    }

    private Lyrics fetchFromApi(TrackInfo track) {
        // Each host gets the same title/artist query. An exception is logged and the next host is
        // tried, and a null result (non-200 response, no JSON, no lines) also moves on to the next
        // host.
        for (String host : hosts()) {
            try {
                String url = buildUrl(host, track);
                Lyrics result = fetchFromUrl(url);
                if (result != null) {
                    return result;
                }
            } catch (Exception ex) {
                Logger.printDebug(() -> "LyricsPlus fetch failed: " + host, ex);
            }
        }
        return null;
    }

    /**
     * Tries identifiers from most to least specific: the ISRC first, then each platform id under
     * the "id" object in the listed key order, and finally a title/artist lookup through
     * fetchFromApi. Each step runs only if the earlier ones produced nothing.
     */
    private Lyrics fetchCandidateLyrics(JSONObject candidate) throws IOException, JSONException {
        String isrc = candidate.optString("isrc", "");
        if (!isrc.isEmpty()) {
            Lyrics result = fetchLyricsWithParam("isrc", isrc);
            if (result != null) {
                return result;
            }
        }

        JSONObject id = candidate.optJSONObject("id");
        if (id != null) {
            for (String key : new String[]{"spotify", "qq", "appleMusic", "apple", "deezer"}) {
                String value = id.optString(key, "");
                if (!value.isEmpty()) {
                    Lyrics result = fetchLyricsWithParam("platformId", value);
                    if (result != null) {
                        return result;
                    }
                }
            }
        }

        String title = candidate.optString("title", "");
        String artist = candidate.optString("artist", "");
        if (title.isEmpty() || artist.isEmpty()) {
            return null;
        }
        long durationMs = candidate.optLong("durationMs", 0);
        // The album is passed as empty, so buildUrl leaves out the album parameter for this
        // lookup.
        return fetchFromApi(new TrackInfo(title, artist, "", durationMs > 0 ? (int) (durationMs / 1000) : 0));
    }

    /**
     * Unlike buildUrl, the host is used exactly as listed, so a host ending in a slash yields a
     * double slash here.
     */
    private Lyrics fetchLyricsWithParam(String key, String value) throws UnsupportedEncodingException {
        for (String host : hosts()) {
            String apiUrl = host + "/v1/ttml/get?" + key + "=" + encode(value);
            try {
                Lyrics lyrics = fetchFromUrl(apiUrl);
                if (lyrics != null) {
                    return lyrics;
                }
            } catch (Exception ex) {
                Logger.printDebug(() -> "LyricsPlus candidate fetch failed: " + host, ex);
            }
        }
        return null;
    }

    private JSONArray searchCandidates(TrackInfo track) throws IOException, JSONException {
        // Title and artist are joined by a space and trimmed. A search is skipped only when both
        // are empty; if one is empty, the query is just the other.
        String query = (track.title() + " " + track.artist()).trim();
        if (query.isEmpty()) {
            return null;
        }
        for (String host : hosts()) {
            try {
                JSONArray results = searchCandidatesFromHost(host, query);
                if (results != null && results.length() > 0) {
                    return results;
                }
            } catch (Exception ex) {
                Logger.printDebug(() -> "LyricsPlus search failed: " + host, ex);
            }
        }
        return null;
    }

    private JSONArray searchCandidatesFromHost(String host, String query) throws IOException, JSONException {
        // Any "+" in the encoded query is rewritten by encode, so the same escaping applies to
        // search and lyrics URLs.
        String searchUrl = host + "/v1/songlist/search?q=" + encode(query);
        HttpURLConnection connection = null;
        try {
            connection = LyricsRequests.openConnection(searchUrl, Map.of(
                    "User-Agent", BROWSER_USER_AGENT,
                    "Accept", "application/json"
            ));
            // Timeouts are set after openConnection returns but before getResponseCode, which is
            // the call that actually sends the request, so they still take effect.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(8000);

            // A non-200 status returns null, so the next host is tried. Exceptions propagate to
            // searchCandidates, which logs them and tries the remaining hosts.
            if (connection.getResponseCode() != 200) {
                return null;
            }
            JSONObject json = Requester.parseJSONObject(connection);
            return json != null ? json.optJSONArray("results") : null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private Lyrics fetchFromUrl(String urlStr) throws IOException, JSONException {
        HttpURLConnection connection = null;
        try {
            connection = LyricsRequests.openConnection(urlStr, Map.of(
                    "User-Agent", BROWSER_USER_AGENT,
                    "Accept", "application/json"
            ));
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(8000);
            // Any status other than 200 is a miss, not an error, so the caller moves on to the
            // next host without logging.
            if (connection.getResponseCode() != 200) {
                return null;
            }
            JSONObject json = Requester.parseJSONObject(connection);
            if (json == null) return null;
            String ttml = json.optString("ttml", "");
            if (ttml.isEmpty()) {
                // No TTML in the response: fall back to JSON-format lyrics
                return parseLyricsJson(json);
            }
            // The upstream source is read from processingTime.selectedSongMetadata.source. For
            // example, a source "src" gives the label "LyricsPlus (via src)", while a missing
            // source or a self-reference leaves just "LyricsPlus".
            JSONObject processingTime = json.optJSONObject("processingTime");
            JSONObject selectedSongMetadata = processingTime != null
                    ? processingTime.optJSONObject("selectedSongMetadata")
                    : null;
            String metadataSource = selectedSongMetadata != null
                    ? selectedSongMetadata.optString("source", "") : "";
            String sourceLabel = name();
            if (!metadataSource.isEmpty() && !isLyricsPlusSelfSource(metadataSource)) {
                sourceLabel = name() + " (via " + metadataSource + ")";
            }
            // The null argument is passed straight through; what TTMLParser does with it is
            // decided there.
            return TTMLParser.ttmlToLyrics(ttml, sourceLabel, null);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Removes a single trailing slash so the path is not doubled. The album and duration
     * parameters are added only when non-empty and positive. For example, title "A B", artist "C"
     * and duration 200 give "/v1/ttml/get?title=A%20B&artist=C&duration=200" after the base.
     */
    public static String buildUrl(String baseUrl, TrackInfo track) throws UnsupportedEncodingException {
        String base = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
        StringBuilder sb = new StringBuilder(base);
        sb.append("/v1/ttml/get?title=");
        sb.append(encode(track.title()));
        sb.append("&artist=");
        sb.append(encode(track.artist()));
        if (!track.album().isEmpty()) {
            sb.append("&album=");
            sb.append(encode(track.album()));
        }
        if (track.durationSeconds() > 0) {
            sb.append("&duration=");
            sb.append(track.durationSeconds());
        }
        return sb.toString();
    }

    private static String encode(String value) throws UnsupportedEncodingException {
        // Any "+" in the encoded output is replaced by "%20", so the request carries the percent
        // form.
        return LyricsRequests.encode(value).replace("+", "%20");
    }

    /**
     * Turns the JSON line array into a Lyrics object. Each entry becomes a main line and possibly
     * a background line when syllable timing is present, or a single line otherwise. Per-line
     * transliteration and translation text is collected into separate unsynced line lists. It
     * returns null when the array is missing or empty, or when no line survives.
     */
    private Lyrics parseLyricsJson(JSONObject json) {
        if (json == null) return null;
        JSONArray lyricsArr = json.optJSONArray("lyrics");
        if (lyricsArr == null || lyricsArr.length() == 0) return null;

        JSONObject metaObj = json.optJSONObject("metadata");
        String metadataSource = metaObj != null ? metaObj.optString("source", "") : "";
        // A blank source or a self-reference counts as having no upstream source, so the label
        // stays plain.
        if (metadataSource.isEmpty() || isLyricsPlusSelfSource(metadataSource)) {
            metadataSource = null;
        }

        List<String> writers = null;
        JSONArray songParts = null;
        if (metaObj != null) {
            JSONArray sw = metaObj.optJSONArray("songWriters");
            if (sw != null && sw.length() > 0) {
                writers = new ArrayList<>();
                for (int i = 0; i < sw.length(); i++) {
                    String w = sw.optString(i);
                    if (!w.isEmpty()) writers.add(w);
                }
            }
            songParts = metaObj.optJSONArray("songParts");
        }

        List<LyricsLine> allLines = new ArrayList<>();
        List<LyricsLine> romanizations = new ArrayList<>();
        Map<String, List<LyricsLine>> translations = new HashMap<>();
        boolean hasWordTiming = false;

        for (int i = 0; i < lyricsArr.length(); i++) {
            JSONObject line = lyricsArr.optJSONObject(i);
            if (line == null) continue;

            // A missing time gives -1. The end stays -1 unless there is a start and a positive
            // duration; for example, time 5000 with duration 2500 gives an end of 7500.
            long startMs = line.optLong("time", -1);
            long duration = line.optLong("duration", 0);
            long endMs = (startMs != -1 && duration > 0) ? startMs + duration : -1;
            String text = line.optString("text", "");

            String agent = null;
            String songPartName = null;
            JSONObject element = line.optJSONObject("element");
            if (element != null) {
                agent = element.optString("singer");
                if (agent.isEmpty()) agent = null;
                // An out-of-range or missing songPartIndex, or a part with no non-empty name,
                // leaves the song part as null, not an error.
                int spIdx = element.optInt("songPartIndex", -1);
                if (songParts != null && spIdx >= 0 && spIdx < songParts.length()) {
                    JSONObject part = songParts.optJSONObject(spIdx);
                    if (part != null) {
                        String spName = part.has("name") ? part.optString("name") : null;
                        songPartName = (spName != null && !spName.isEmpty()) ? spName : null;
                    }
                }
            }

            boolean isVocal = isAgentDuet(agent);

            // Word-level timing (syllabus)
            JSONArray syllabus = line.optJSONArray("syllabus");

            // Romanization (optional)
            JSONObject romanObj = line.optJSONObject("transliteration");

            // Translation (optional)
            String translation = line.has("translation") ? line.optString("translation") : null;

            // Extract syllabus romanization
            JSONArray romanSyllabus = romanObj != null ? romanObj.optJSONArray("syllabus") : null;
            // An empty string from the "text" key is kept at this point; the blank check further
            // down filters it out.
            String lineRoman = romanObj != null && romanObj.has("text") ? romanObj.optString("text") : null;

            if (syllabus != null && syllabus.length() > 0) {
                // Separate main and background candidates
                List<WordCandidate> mainCandidates = new ArrayList<>();
                List<WordCandidate> bgCandidates = new ArrayList<>();

                for (int w = 0; w < syllabus.length(); w++) {
                    JSONObject syl = syllabus.optJSONObject(w);
                    if (syl == null) continue;

                    String roman = null;
                    // Romanization is matched to a syllable by position only. Syllables past the
                    // end of the romanization array, or with blank romanization, get null.
                    if (romanSyllabus != null && w < romanSyllabus.length()) {
                        JSONObject romSyl = romanSyllabus.optJSONObject(w);
                        roman = romSyl != null && romSyl.has("text")
                                ? romSyl.optString("text") : null;
                        if (roman != null && roman.trim().isEmpty()) roman = null;
                    }

                    // Syllables are routed by their own isBackground flag, so one JSON line can
                    // yield both a main line and a background line with the same line timing.
                    boolean isWordBg = syl.optBoolean("isBackground", false);
                    WordCandidate candidate = new WordCandidate(syl, roman);
                    if (isWordBg) {
                        bgCandidates.add(candidate);
                    } else {
                        mainCandidates.add(candidate);
                    }
                }

                LyricsLine mainLine = buildLineFromCandidates(mainCandidates,
                        startMs, endMs, duration, text, agent, isVocal, false, songPartName);
                if (mainLine != null) {
                    allLines.add(mainLine);
                    if (!mainLine.words().isEmpty()) hasWordTiming = true;
                }

                // The background line gets null text, so it has no text of its own and exists only
                // if at least one background syllable is non-empty.
                LyricsLine bgLine = buildLineFromCandidates(bgCandidates,
                        startMs, endMs, duration, null, agent, isVocal, true, songPartName);
                if (bgLine != null) {
                    allLines.add(bgLine);
                    if (!bgLine.words().isEmpty()) hasWordTiming = true;
                }
            } else {
                // Line-level — detect and promote parenthesized text to background
                String trimmed = text.trim();
                boolean isBg = false;
                // Text wrapped in matching ASCII or full-width parentheses is unwrapped and
                // flagged as background; for example "(ooh)" becomes "ooh". Text that is empty
                // after this is skipped.
                if ((trimmed.startsWith("(") && trimmed.endsWith(")")) ||
                        (trimmed.startsWith("（") && trimmed.endsWith("）"))) {
                    trimmed = trimmed.substring(1, trimmed.length() - 1).trim();
                    isBg = true;
                }
                if (!trimmed.isEmpty()) {
                    allLines.add(new LyricsLine(startMs, endMs, trimmed,
                            Collections.emptyList(), agent, isVocal, isBg, songPartName));
                }
            }

            // Romanization lines
            if (lineRoman != null && !lineRoman.trim().isEmpty()) {
                // Romanization and translation lines use -1 as their time, so they carry no timing
                // of their own.
                romanizations.add(new LyricsLine(-1, lineRoman.trim()));
            }

            // Translation lines
            if (translation != null && !translation.trim().isEmpty()) {
                // All translations go under the single key "default", since the JSON gives no
                // language per line.
                translations.computeIfAbsent("default", k -> new ArrayList<>())
                        .add(new LyricsLine(-1, translation.trim()));
            }
        }

        if (allLines.isEmpty()) return null;

        // Sync is judged from the first line alone: a start of -1 there marks the whole result as
        // unsynced.
        boolean isSynced = allLines.get(0).startTimeMs() != -1;
        String source = metadataSource != null ? name() + " (via " + metadataSource + ")" : name();

        // The word-timing mode is "syllable" if any built line kept at least one Word, and "line"
        // otherwise. Empty romanization and translation collections are passed as null, not as
        // empty.
        return new Lyrics(allLines, source, isSynced,
                romanizations.isEmpty() ? null : romanizations,
                translations.isEmpty() ? null : translations,
                null, writers, null, hasWordTiming ? "syllable" : "line", null);
    }

    /**
     * The check ignores case and one leading "q": "LyricsPlus", "lyricsplus" and "qLyricsPlus" all
     * match, while "LyricsPlusX" does not.
     */
    private static boolean isLyricsPlusSelfSource(String source) {
        if (source == null) {
            return false;
        }
        String value = source.toLowerCase(Locale.ROOT);
        if (value.startsWith("q")) {
            value = value.substring(1);
        }
        return "lyricsplus".equals(value);
    }

    /**
     * Pairs a syllable's JSON object with the romanization taken from the same index. The
     * romanization is null when there is none or it is blank.
     */
    public record WordCandidate(JSONObject syl, String romaji) {
    }
}
