/*
 * Finds lyrics on lrc.red for a playing track and, for line-synced lyrics its model has not
 * re-timed yet, asks the service to re-time them once they are shown. A lookup tries the match
 * endpoint with the full title, then with a tag-stripped title, then without the artist, then the
 * search endpoint. Every hit is scored by title, artist, album, duration and version keywords, and
 * only positive scores are kept, best first. Each kept hit's ISRC leads to a song.json document
 * whose TTML is parsed and given album, artist and songwriter credits. Loading an un-retimed
 * line-level lyric parks it in a shared pending map; onDisplayed takes it out and queues a POST to
 * the sync endpoint on one daemon thread, which throttles, retries once, re-reads the song and
 * patches the shown lyric on the main thread.
 */
package app.landadex.extension.music.patches.lyrics.requests;

import androidx.annotation.Nullable;

import app.landadex.extension.music.patches.lyrics.LyricsManager;
import app.landadex.extension.music.patches.lyrics.model.Lyrics;
import app.landadex.extension.music.patches.lyrics.model.TrackInfo;
import app.landadex.extension.music.patches.lyrics.parsers.TTMLParser;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.Utils;
import app.landadex.extension.shared.requests.Requester;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lyrics provider backed by lrc.red, which serves TTML lyrics looked up by ISRC.
 */
public final class LRCRedProvider implements LyricsProvider {

    /**
     * Set as the provider name on every parsed lyric, and checked by onDisplayed to recognise
     * lyrics that came from this provider.
     */
    public static final String NAME = "LrcRed";
    /**
     * Root of every match, search, song and sync URL built here.
     */
    private static final String API_BASE = "https://lrc.red";

    /**
     * These timeouts apply only to the POST in postSync; reads go through
     * LyricsRequests.openConnection with whatever settings it applies.
     */
    private static final int SYNC_CONNECT_TIMEOUT_MS = 10_000;
    private static final int SYNC_READ_TIMEOUT_MS = 60_000;
    /** Delay before the single retry of a `/sync` that is still being timed. */
    private static final long SYNC_RETRY_DELAY_MS = 2000;
    /** Tracks already queued for an on-play re-time, keyed by ISRC; guards duplicate scheduling, never cleared. */
    private static final Set<String> SYNC_REQUESTED_ISRCS = ConcurrentHashMap.newKeySet();
    /** Line-synced lyrics shown to the user while lrc.red re-times the track, keyed by ISRC; consumed by onDisplayed. */
    private static final Map<String, Lyrics> SYNC_PENDING_DISPLAY = Collections.synchronizedMap(
            new LinkedHashMap<String, Lyrics>() {
                // Runs after each put. Because the map keeps insertion order, adding a 33rd entry
                // drops the oldest one, so lyrics that are loaded but never displayed cannot pile
                // up.
                @Override
                public boolean removeEldestEntry(Map.Entry<String, Lyrics> eldest) {
                    return size() > SYNC_PENDING_DISPLAY_MAX;
                }
            });
    /**
     * Declared after the map, but as a compile-time constant it is inlined, so removeEldestEntry
     * already sees 32 while the map is being initialised.
     */
    private static final int SYNC_PENDING_DISPLAY_MAX = 32;
    /** Runs `/sync` jobs one at a time. */
    private static final ExecutorService SYNC_EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        // The daemon flag stops a queued or running sync from keeping the process alive.
        final Thread thread = new Thread(runnable, "lrc-red-sync");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Used with SYNC_LAST_REQUEST_MS so that consecutive sync POSTs start at least this far apart.
     */
    private static final long SYNC_MIN_INTERVAL_MS = 1000;
    /** Timestamp of the last `/sync` request, used to space requests out. */
    private static final AtomicLong SYNC_LAST_REQUEST_MS = new AtomicLong(0L);
    /** Text in a `/sync` error reply that means the request may be retried. */
    private static final String SYNC_RETRYABLE_ERROR = "give it a moment";
    /** Credit shown for lyrics that the model has re-timed. */
    private static final String MODEL_CREDIT = "Synced by lrc.red";
    /**
     * Version tags that signal the match is a remix/cover/etc. of the requested track.
     */
    private static final String[] MODIFIER_KEYWORDS = {
            "slowed", "reverb", "remix", "mixed", "dj mix", "mashup", "cover",
            "tribute", "karaoke", "instrumental", "acoustic", "sped up", "speed up",
            "live", "edit", "versión", "version", "bpm", "guitar", "piano",
            "lofi", "lo-fi", "nightcore", "club mix", "extended mix", "radio edit",
    };
    /**
     * Removes bracketed credit tags, so "Song (feat. A)" becomes "Song " before normalisation.
     */
    private static final Pattern BRACKETED_TAGS = Pattern.compile(
            "[(x\\[](?:feat\\.?|ft\\.?|with|prod\\.?|bonus track|remaster(?:ed)?)[^)\\]]*[)\\]]",
            Pattern.CASE_INSENSITIVE);
    /**
     * Cuts from a feat/ft/with word to the end, so "Song feat. A" becomes "Song "; any "with"
     * followed by whitespace cuts too, so "Stay With Me" becomes "Stay ".
     */
    private static final Pattern TRAILING_FEAT = Pattern.compile(
            "\\b(?:feat\\.?|ft\\.?|with)\\s+.*$",
            Pattern.CASE_INSENSITIVE);
    /**
     * Removes bracketed video and audio labels, so "Song (Official Music Video)" becomes "Song ".
     */
    private static final Pattern VIDEO_TAGS = Pattern.compile(
            "[(x\\[](?:official(?:\\s+(?:music\\s+)?video|\\s+audio)?|music video|video|audio|lyrics?|visualizer|album version|explicit)[^)\\]]*[)\\]]",
            Pattern.CASE_INSENSITIVE);

    @Override
    public String name() {
        return NAME;
    }

    @Nullable
    @Override
    public FetchResult fetch(TrackInfo track) throws Exception {
        // An empty title returns null before any request is made.
        if (track.title().isEmpty()) return null;
        // Candidates arrive best first. The first one whose song loads wins, and lower-ranked
        // candidates are never fetched.
        for (SearchHit candidate : queryCandidates(track)) {
            Lyrics lyrics = load(candidate.isrc());
            if (lyrics != null) {
                return FetchResult.of(lyrics, candidate.title(), candidate.artist(),
                        Math.round(candidate.durationSeconds()), track);
            }
        }

        return null;
    }

    @Override
    public List<Lyrics.ScoredLyrics> fetchCandidates(TrackInfo track) throws Exception {
        final List<SearchHit> candidates = queryCandidates(track);
        if (candidates.isEmpty()) return Collections.emptyList();

        final List<Lyrics.ScoredLyrics> results = new ArrayList<>();
        for (SearchHit candidate : candidates) {
            // Stops after five loaded lyrics, because each candidate costs a song.json request.
            if (results.size() >= 5) break;
            // Lets a cancelled worker stop between requests. Lyrics loaded before the stop may
            // already have been parked in SYNC_PENDING_DISPLAY by load.
            if (Thread.currentThread().isInterrupted()) break;

            Lyrics lyrics = load(candidate.isrc());
            if (lyrics != null) {
                // Rescores against the loaded lyrics with the shared scorer. This ranking is
                // separate from the scoreCandidate order that chose which hits to load.
                int score = LyricsRequests.scoreLyricsCandidate(candidate.title(), candidate.artist(),
                        (int) Math.round(candidate.durationSeconds()), lyrics, track);
                results.add(new Lyrics.ScoredLyrics(score, lyrics));
            }
        }

        return Lyrics.sortScoredByScore(results);
    }

    /**
     * @return matches and search hits scored against the track, best first.
     */
    private List<SearchHit> queryCandidates(TrackInfo track) throws UnsupportedEncodingException {
        // Each stage below runs only when every earlier stage returned no hits.
        final List<SearchHit> matchHits = matchApi(track);
        if (!matchHits.isEmpty()) return matchHits;

        final String baseTitle = cleanBaseTitle(track.title());
        // cleanBaseTitle already returns normalised text, so only tag removal counts here. "Song
        // (feat. A)" gives "song" against "song feat a", which is true. "Don't" gives "don t" on
        // both sides, which is false.
        final boolean strippedTitle = !baseTitle.isEmpty() && !baseTitle.equalsIgnoreCase(normalize(track.title()));
        final TrackInfo baseTrack = new TrackInfo(baseTitle, track.artist(), track.album(), track.durationSeconds());
        if (strippedTitle) {
            final List<SearchHit> baseMatchHits = matchApi(baseTrack);
            if (!baseMatchHits.isEmpty()) return baseMatchHits;
        }

        if (!track.title().isEmpty() && !track.artist().isEmpty()) {
            // Keeps the full title but drops the artist. With an empty query artist,
            // scoreCandidate skips the whole artist block, so artist mismatches cost nothing.
            final TrackInfo titleOnlyTrack = new TrackInfo(track.title(), "", track.album(), track.durationSeconds());
            final List<SearchHit> titleOnlyHits = matchApi(titleOnlyTrack);
            if (!titleOnlyHits.isEmpty()) return titleOnlyHits;
        }

        final List<SearchHit> hits = searchApi(track);
        if (!hits.isEmpty()) return hits;

        // Last resort: search with the stripped title, tried only when stripping changed
        // something.
        if (strippedTitle) return searchApi(baseTrack);
        return Collections.emptyList();
    }

    private List<SearchHit> matchApi(TrackInfo track) throws UnsupportedEncodingException {
        if (track.title().isEmpty()) return Collections.emptyList();
        // The match endpoint takes the title as "track", while search takes it as "q"; the other
        // parameters are the same.
        final JSONObject response = readJson(buildUrl("/match.json", "track", track));
        if (response == null) return Collections.emptyList();
        // Hits are scored against the same TrackInfo that built the query, so a title-only lookup
        // is also scored without an artist.
        return scoreHits(response.optJSONArray("hits"), track);
    }

    private List<SearchHit> searchApi(TrackInfo track) throws UnsupportedEncodingException {
        if (track.title().isEmpty()) return Collections.emptyList();
        final JSONObject response = readJson(buildUrl("/search.json", "q", track));
        if (response == null) return Collections.emptyList();
        return scoreHits(response.optJSONArray("hits"), track);
    }

    /** Keeps the hits with an ISRC and a positive score, best first. */
    private List<SearchHit> scoreHits(@Nullable JSONArray hits, TrackInfo track) {
        if (hits == null || hits.length() == 0) return Collections.emptyList();

        final List<ScoredHit> scored = new ArrayList<>();
        for (int i = 0; i < hits.length(); i++) {
            final JSONObject entry = hits.optJSONObject(i);
            if (entry == null) continue;
            final SearchHit hit = new SearchHit(entry.optString("isrc", ""), entry.optString("title", ""),
                    entry.optString("artist", ""), entry.optString("album", ""),
                    entry.optDouble("duration", 0.0));
            // Hits without an ISRC are dropped, because load can only fetch songs by ISRC.
            if (hit.isrc().isEmpty()) continue;
            final int score = scoreCandidate(hit, track);
            if (score > 0) scored.add(new ScoredHit(hit, score));
        }

        // Sorts in descending order. List.sort is stable, so equal scores keep the server's order.
        scored.sort((first, second) -> Integer.compare(second.score(), first.score()));
        final List<SearchHit> result = new ArrayList<>(scored.size());
        for (ScoredHit scoredHit : scored) {
            result.add(scoredHit.hit());
        }
        return result;
    }

    @Override
    public boolean hasCandidates() {
        // Always reports that candidate lists are available.
        return true;
    }

    /**
     * Posts `/sync` for an ISRC and, on success, re-reads song.json and patches
     * the shown lyric. A "still timing" response earns one delayed retry.
     */
    private static void runSync(String isrc, Lyrics target) {
        String error = postSync(isrc);
        // Only one retry is made, and only when the error text contains the retryable phrase, such
        // as a body reading {"error":"give it a moment"}.
        if (error != null && error.contains(SYNC_RETRYABLE_ERROR)) {
            sleep(SYNC_RETRY_DELAY_MS);
            error = postSync(isrc);
        }

        if (error != null) {
            logSyncFailure(isrc, error);
            return;
        }

        // The current-time query makes each re-read a distinct URL from the one load fetched
        // before the sync.
        JSONObject song = readJson(songApi(isrc) + ".song.json?t=" + System.currentTimeMillis());
        // A successful POST is not enough: the re-read song must carry a true byModel flag before
        // it replaces anything.
        if (song == null || !readByModel(song)) {
            logSyncFailure(isrc, "the sync returned but the model credit did not appear");
            return;
        }
        final Lyrics fresh = parseSong(isrc, song);
        if (fresh == null) {
            logSyncFailure(isrc, "the re-timed lyric could not be read");
            return;
        }
        // target is the instance that was shown. The patch runs on the main thread, and fresh
        // already carries the model credit.
        Utils.runOnMainThread(() -> LyricsManager.getInstance().patchInPlace(target, fresh));
    }

    /** Logs a sync the user requested but that did not produce a re-timed lyric. */
    private static void logSyncFailure(String isrc, String reason) {
        Logger.printInfo(() -> "lrc.red sync failed for " + isrc + ": " + reason);
    }

    /**
     * Issues `/sync` and maps its response: 200 is success (null); any other
     * reply comes back as the HTTP code and the body's {@code error} message,
     * and an I/O failure as its description, so the caller can log it.
     */
    @Nullable
    private static String postSync(String isrc) {
        // Runs before the connection opens, so the spacing covers the retry in runSync as well.
        throttleSync();
        final String url = songApi(isrc) + "/sync";
        HttpURLConnection connection = null;
        try {
            connection = Requester.openConnection(url);
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(SYNC_CONNECT_TIMEOUT_MS);
            connection.setReadTimeout(SYNC_READ_TIMEOUT_MS);
            connection.setRequestProperty("User-Agent", LyricsRequests.userAgent());
            // Sends a zero-length body. Closing the empty output stream commits the POST before
            // the response code is read.
            connection.setFixedLengthStreamingMode(0);
            connection.setDoOutput(true);
            connection.getOutputStream().close();

            int responseCode = connection.getResponseCode();
            // Only 200 counts as success; any other code, including other 2xx codes, comes back as
            // an error string.
            if (responseCode == 200) return null;

            // Yields text such as "HTTP 503 give it a moment", which runSync searches for the
            // retryable phrase.
            return "HTTP " + responseCode + " " + readErrorMessage(Requester.parseErrorString(connection));
        } catch (IOException ex) {
            // Timeouts are IOExceptions as well, so a slow read past 60 seconds comes back as its
            // exception text.
            return ex.toString();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** Extracts lrc.red's {@code error} message from a JSON error body, or the trimmed body verbatim. */
    private static String readErrorMessage(String responseBody) {
        final String trimmed = responseBody.trim();
        // A body that is not a JSON object is returned trimmed, as is.
        if (!trimmed.startsWith("{")) return trimmed;

        try {
            final String error = new JSONObject(trimmed).optString("error", "").trim();
            // An object without a usable error field falls back to the whole trimmed body.
            return error.isEmpty() ? trimmed : error;
        } catch (JSONException ex) {
            Logger.printDebug(() -> "lrc.red error body is not JSON: " + trimmed, ex);
            return trimmed;
        }
    }

    /** Spaces out `/sync` requests by at least {@link #SYNC_MIN_INTERVAL_MS}. */
    private static void throttleSync() {
        final long now = System.currentTimeMillis();
        // Records the current time before any sleep, so the next call measures from when this call
        // began waiting, not from when the request was sent.
        final long last = SYNC_LAST_REQUEST_MS.getAndSet(now);
        final long wait = SYNC_MIN_INTERVAL_MS - (now - last);
        // A last value of 0 means no earlier request, so the first call never waits. With the last
        // call at 10,000 ms and now at 10,300 ms, this call sleeps 700 ms.
        if (last > 0 && wait > 0) sleep(wait);
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException ex) {
            // Restores the interrupt flag, so callers such as fetchCandidates can still see the
            // interruption.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * @return the shared {@code /match.json} or {@code /search.json} query
     * for {@code track}.
     */
    private static String buildUrl(String path, String titleParam, TrackInfo track)
            throws UnsupportedEncodingException {
        // Builds API_BASE + path + "?" + titleParam + "=" + title, then adds &artist, &album and
        // &duration only when present, with each text value passed through LyricsRequests.encode.
        final StringBuilder url = new StringBuilder(API_BASE);
        url.append(path);
        url.append('?');
        url.append(titleParam);
        url.append('=');
        url.append(LyricsRequests.encode(track.title()));
        if (!track.artist().isEmpty()) {
            url.append("&artist=");
            url.append(LyricsRequests.encode(track.artist()));
        }
        if (!track.album().isEmpty()) {
            url.append("&album=");
            url.append(LyricsRequests.encode(track.album()));
        }
        // A duration of zero or less is left out, not sent as 0.
        if (track.durationSeconds() > 0) {
            url.append("&duration=");
            url.append(track.durationSeconds());
        }
        return url.toString();
    }

    /**
     * Scores one candidate against the query by title, artist, album, duration
     * and version tags. Only candidates scoring above 0 are kept.
     */
    private static int scoreCandidate(SearchHit candidate, TrackInfo query) {
        final int queryDuration = query.durationSeconds();
        // Rounds the hit's duration to whole seconds, so 200.4 is compared as 200.
        final int candidateDuration = (int) Math.round(candidate.durationSeconds());

        final String qTitle = normalize(query.title());
        final String qCoreTitle = cleanBaseTitle(query.title());
        final String qArtist = normalize(query.artist());
        final String qAlbum = normalize(query.album());
        final String cTitle = normalize(candidate.title());
        final String cCoreTitle = cleanBaseTitle(candidate.title());
        final String cArtist = normalize(candidate.artist());
        final String cAlbum = normalize(candidate.album());

        int score = 0;

        boolean titleMatched = false;
        // An exact normalised title gives the most. Core-title checks run only when this fails,
        // and are skipped when either core title is empty.
        if (!qTitle.isEmpty() && qTitle.equals(cTitle)) {
            score += 50;
            titleMatched = true;
        } else if (!qCoreTitle.isEmpty() && !cCoreTitle.isEmpty()) {
            if (qCoreTitle.equals(cCoreTitle)) {
                score += 35;
                titleMatched = true;
            } else if (cCoreTitle.contains(qCoreTitle) || qCoreTitle.contains(cCoreTitle)) {
                score += 15;
            } else {
                // Unrelated core titles lose 40, which together with artist and keyword penalties
                // usually pushes the hit to 0 or below.
                score -= 40;
            }
        }

        if (!qArtist.isEmpty() && !cArtist.isEmpty()) {
            if (qArtist.equals(cArtist)) {
                score += 30;
            } else if (cArtist.contains(qArtist) || qArtist.contains(cArtist)) {
                score += 15;
            } else {
                // Falls back to comparing single artists: "A & B" against "B feat. C" gives [a, b]
                // and [b, c], and the shared "b" earns 10.
                boolean artistSharesSubset = false;
                for (String qa : extractArtists(query.artist())) {
                    for (String ca : extractArtists(candidate.artist())) {
                        if (ca.equals(qa) || ca.contains(qa) || qa.contains(ca)) {
                            artistSharesSubset = true;
                            break;
                        }
                    }
                    if (artistSharesSubset) break;
                }
                if (artistSharesSubset) {
                    score += 10;
                } else {
                    // A wrong artist costs less when the title matched, 25 instead of 50.
                    score -= titleMatched ? 25 : 50;
                }
            }
        }

        if (!qAlbum.isEmpty() && !cAlbum.isEmpty()) {
            if (qAlbum.equals(cAlbum)) {
                score += 35;
            } else if (cAlbum.contains(qAlbum) || qAlbum.contains(cAlbum)) {
                score += 20;
            }

            // A "single" release loses 15 when the query album is not a single, and gains 10 when
            // both are singles.
            boolean qIsSingle = qAlbum.contains("single");
            boolean cIsSingle = cAlbum.contains("single");
            if (!qIsSingle && cIsSingle) {
                score -= 15;
            } else if (qIsSingle && cIsSingle) {
                score += 10;
            }
        }

        // Duration table: a difference of 0 gives 25, 1 gives 20, 2 gives 15, 3 to 5 give 5, 6 to
        // 15 give nothing, and more than 15 costs 30.
        if (queryDuration > 0 && candidateDuration > 0) {
            int diff = Math.abs(candidateDuration - queryDuration);
            if (diff == 0) score += 25;
            else if (diff == 1) score += 20;
            else if (diff == 2) score += 15;
            else if (diff <= 5) score += 5;
            else if (diff > 15) score -= 30;
        }

        // Keyword tests are raw lowercase substring checks on title plus album. Each keyword found
        // only in the candidate costs 30, so "Song (Slowed + Reverb)" against a plain "Song" loses
        // 60.
        String queryDescriptor = (query.title() + " " + query.album()).toLowerCase(Locale.ROOT);
        String candidateDescriptor = (candidate.title() + " " + candidate.album()).toLowerCase(Locale.ROOT);
        for (String keyword : MODIFIER_KEYWORDS) {
            if (candidateDescriptor.contains(keyword) && !queryDescriptor.contains(keyword)) {
                score -= 30;
            }
        }

        // Example: query Song/A/200 s against hit Song/A/album "Song - Single"/201 s gives 50 + 30
        // + 20 = 100, because the album block is skipped when the query album is empty.
        return score;
    }

    /**
     * Lowercases, turns every character that is not a letter, digit or whitespace into a space,
     * then collapses and trims spaces: "Don't Stop!" becomes "don t stop".
     */
    public static String normalize(@Nullable String input) {
        if (input == null) return "";
        return input.toLowerCase(Locale.ROOT)
                .replaceAll("[^\\p{L}\\p{N}\\s]", " ")
                .replaceAll("\\s+", " ")
                .trim();
    }

    /**
     * Applies the three tag patterns in order, then normalises: "Song (feat. A) [Official Video]"
     * becomes "song".
     */
    public static String cleanBaseTitle(@Nullable String input) {
        if (input == null) return "";
        String cleaned = BRACKETED_TAGS.matcher(input).replaceAll("");
        cleaned = TRAILING_FEAT.matcher(cleaned).replaceAll("");
        cleaned = VIDEO_TAGS.matcher(cleaned).replaceAll("");
        return normalize(cleaned);
    }

    public static List<String> extractArtists(@Nullable String input) {
        if (input == null || input.isEmpty()) return Collections.emptyList();
        // Splits on comma, ampersand, slash or the words feat, ft, with and x, ignoring case. "A &
        // B feat. C" splits into "A ", " B ", ". C", which normalise to [a, b, c].
        final String[] artistNames = input.split("(?i)[,&/]|\\b(?:feat\\.?|ft\\.?|with|x)\\b");
        final List<String> cleanedNames = new ArrayList<>(artistNames.length);
        for (String artistName : artistNames) {
            final String cleaned = normalize(artistName);
            if (!cleaned.isEmpty()) cleanedNames.add(cleaned);
        }
        return cleanedNames;
    }

    @Nullable
    private static String readText(String url) {
        HttpURLConnection connection = null;
        try {
            // Returns the body only for a 200 response. Other codes are logged through
            // LyricsRequests, and any exception becomes null.
            connection = LyricsRequests.openConnection(url);
            if (connection.getResponseCode() != 200) {
                LyricsRequests.logFailure(NAME, connection);
                return null;
            }
            return Requester.parseString(connection);
        } catch (Exception ex) {
            Logger.printDebug(() -> "lrc.red request failed: " + url, ex);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Nullable
    private static JSONObject readJson(String url) {
        String response = readText(url);
        if (response == null) return null;
        try {
            // Returns null for a missing body and for a body that is not a JSON object, so callers
            // only need to check null.
            return new JSONObject(response);
        } catch (Exception ex) {
            Logger.printDebug(() -> "lrc.red returned invalid JSON: " + url, ex);
            return null;
        }
    }

    /**
     * One hit as the API reports it. Missing fields become empty strings, and a missing duration
     * becomes 0.0, which scoreCandidate ignores.
     */
    private record SearchHit(String isrc, String title, String artist, String album, double durationSeconds) {
    }

    /**
     * Pairs a hit with its score for sorting; only the hits are returned.
     */
    private record ScoredHit(SearchHit hit, int score) {
    }

    private static boolean readByModel(JSONObject song) {
        // Accepts a JSON boolean or the string "true" in any case, with spaces trimmed. Anything
        // else, including a missing key, counts as not re-timed.
        final Object value = song.opt(BY_MODEL_KEY);
        if (value instanceof Boolean) return (Boolean) value;
        if (value instanceof String) return "true".equalsIgnoreCase(((String) value).trim());
        return false;
    }

    /**
     * Reads the song document for an ISRC. Line-synced lyrics that the model has
     * not re-timed yet are held until they are displayed.
     */
    @Nullable
    private static Lyrics load(String isrc) {
        // Fetches "<API_BASE>/s/<isrc>.song.json"; a failed read or invalid JSON gives null.
        final JSONObject song = readJson(songApi(isrc) + ".song.json");
        if (song == null) return null;
        final Lyrics lyrics = parseSong(isrc, song);
        // Parks the lyric only when it parsed, is not model-timed and its level is "line".
        // Word-level or already re-timed lyrics never trigger a sync.
        if (lyrics != null && !readByModel(song)
                && "line".equalsIgnoreCase(song.optString("level", "").trim())) {
            SYNC_PENDING_DISPLAY.put(isrc, lyrics);
        }
        return lyrics;
    }

    /** Parses a lrc.red song.json document into a Lyrics, or null when its TTML is unusable. */
    @Nullable
    private static Lyrics parseSong(String isrc, JSONObject song) {
        // Returns null when the source TTML is missing, unparseable or empty; otherwise the credit
        // lines are added.
        final Lyrics parsed = readSourceTtml(isrc, song);
        if (parsed == null) return null;
        return withInfoLines(parsed, song);
    }

    /**
     * UI callback: fires once a lyric is on screen. For this provider's pending
     * line-synced lyrics it schedules the on-play re-time.
     */
    public static void onDisplayed(@Nullable Lyrics shown) {
        if (shown == null || !NAME.equals(shown.providerName())) return;
        final String sourceUrl = shown.sourceUrl();
        if (sourceUrl == null || sourceUrl.isEmpty()) return;

        // Takes the text after the last slash as the ISRC, which matches the "/s/<isrc>" form of
        // songApi when the parsed source URL keeps that form.
        final String isrc = sourceUrl.substring(sourceUrl.lastIndexOf('/') + 1);
        // Removing the entry means the same pending lyric can schedule a sync at most once, even
        // if it is shown again.
        final Lyrics pending = SYNC_PENDING_DISPLAY.remove(isrc);
        if (pending == null) return;
        scheduleSync(isrc, pending);
    }

    /** Decodes the document in {@code song.source}, labelled {@code ttml}. */
    @Nullable
    private static Lyrics readSourceTtml(String isrc, JSONObject song) {
        // The TTML text is stored in the song's "source" field; an empty field yields no lyric.
        final String document = song.optString("source", "").trim();
        if (document.isEmpty()) {
            Logger.printDebug(() -> "lrc.red song document carries no TTML");
            return null;
        }

        // songApi(isrc) is handed to the parser as the source URL that onDisplayed later reads the
        // ISRC from.
        final Lyrics parsed = TTMLParser.ttmlToLyrics(document, NAME, songApi(isrc));
        if (parsed == null || parsed.isEmpty()) return null;
        // Rebuilds the lyric with this provider's name, the raw document, the format label "ttml"
        // and, for model-timed songs, MODEL_CREDIT.
        return new Lyrics(parsed.lines(), NAME, parsed.synced(), parsed.romanization(),
                parsed.translations(), parsed.romanizations(), parsed.songwriters(), parsed.credits(),
                document, "ttml", parsed.sourceUrl(),
                readByModel(song) ? MODEL_CREDIT : null, parsed.agentNames());
    }

    /** Adds the document's songwriters and the song's album and artist as credit lines. */
    private static Lyrics withInfoLines(Lyrics parsed, JSONObject song) {
        // Prefers the parser's songwriters, and otherwise scans the raw document for songwriter
        // tags.
        final List<String> songwriters = parsed.songwriters() != null
                ? parsed.songwriters()
                : readDocumentSongwriters(song.optString("source", ""));
        final List<String> credits = new ArrayList<>();
        if (parsed.credits() != null) {
            for (String credit : parsed.credits()) {
                // Drops any earlier Album and Artist lines, so the values from the song JSON below
                // are the only ones and are not repeated.
                if (!credit.startsWith(ALBUM_PREFIX) && !credit.startsWith(ARTIST_PREFIX)) {
                    credits.add(credit);
                }
            }
        }

        final String album = song.optString("album", "").trim();
        final String artist = song.optString("artist", "").trim();
        if (!album.isEmpty()) credits.add(ALBUM_PREFIX + album);
        if (!artist.isEmpty()) credits.add(ARTIST_PREFIX + artist);
        // With nothing to add, the parsed lyric is returned unchanged instead of being copied.
        if (songwriters.isEmpty() && credits.isEmpty()) return parsed;
        return new Lyrics(parsed.lines(), parsed.providerName(), parsed.synced(),
                parsed.romanization(), parsed.translations(), parsed.romanizations(),
                songwriters.isEmpty() ? null : songwriters, credits.isEmpty() ? null : credits,
                parsed.rawFormat(), parsed.formatType(), parsed.sourceUrl(), parsed.about(),
                parsed.agentNames());
    }

    private static List<String> readDocumentSongwriters(String document) {
        final List<String> result = new ArrayList<>();
        // Collects the text between each songwriter tag pair, trimmed, and skips empty names.
        final Matcher matcher = SONGWRITER_TAG.matcher(document);
        while (matcher.find()) {
            final String name = matcher.group(1);
            final String trimmed = name.trim();
            if (!trimmed.isEmpty()) result.add(trimmed);
        }
        return result;
    }

    /**
     * song.json field holding the model-timed flag that readByModel interprets.
     */
    private static final String BY_MODEL_KEY = "byModel";

    /**
     * Prefixes that mark credit lines built by withInfoLines; they are also used to drop older
     * lines of the same kind.
     */
    private static final String ALBUM_PREFIX = "Album: ";
    private static final String ARTIST_PREFIX = "Artist: ";
    private static final Pattern SONGWRITER_TAG = Pattern.compile(
            "<songwriter>([^<]*)</songwriter>");

    /**
     * Queues a crowd re-time for {@code target}. Fire-and-forget: never blocks
     * display. On success the fresh lyric is patched in via
     * {@link LyricsManager#patchInPlace}; every failure leaves the shown
     * line-synced lyric untouched. Idempotent per ISRC.
     */
    private static void scheduleSync(String isrc, Lyrics target) {
        // Set.add returns false for an ISRC already queued. The set is never cleared, so each ISRC
        // gets at most one sync while the process runs.
        if (!SYNC_REQUESTED_ISRCS.add(isrc)) return;
        SYNC_EXECUTOR.execute(() -> {
            try {
                runSync(isrc, target);
            } catch (Exception ex) {
                Logger.printInfo(() -> "lrc.red sync failed for " + isrc, ex);
            }
        });
    }

    private static String songApi(String isrc) {
        // Base URL for a song: load appends ".song.json" and postSync appends "/sync".
        return API_BASE + "/s/" + isrc;
    }

}
