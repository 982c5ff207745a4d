package app.landadex.extension.music.patches.lyrics.derive;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.landadex.extension.music.patches.lyrics.model.Lyrics;
import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import app.landadex.extension.music.patches.lyrics.model.Word;
import app.landadex.extension.music.patches.lyrics.parsers.LRCParser;
import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.Utils;
import app.landadex.extension.shared.requests.Requester;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.BooleanSupplier;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * QuickLRC transcription.
 *
 * Flow: {@link #transcribe} runs off the UI thread. We POST
 * {@code {fileUrl, format:"lrc", isWordLevel:true, lyrics?}} to
 * {@code https://quicklrc.com/api/v1/transcribe}.
 * <p>
 * The response is a plain-text LRC body, not JSON. We parse it straight into a
 * {@link Lyrics}.
 */
public final class QuickLRCClient {

    /**
     * Provider name stamped onto every Lyrics built here.
     */
    public static final String PROVIDER_NAME = "QuickLRC";

    private static final String ENDPOINT = "https://quicklrc.com/api/v1/transcribe";
    /**
     * Maximum number of redirects followed by {@link #post}.
     */
    private static final int MAX_REDIRECTS = 3;
    /**
     * Shared by the key check and by each transcription hop.
     */
    private static final int CONNECT_TIMEOUT_MS = 15_000;
    /**
     * A single read may block for up to three minutes before failing with a timeout.
     */
    private static final int READ_TIMEOUT_MS = 180_000;

    /**
     * Transcriptions run one at a time. A new task waits behind a cancelled one until that task's
     * thread reacts to the interrupt.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Volatile because cancel and isRunning are called from other threads than the worker that
     * finishes the task.
     */
    private static volatile Future<?> running;

    private QuickLRCClient() {
    }

    public interface Callback {
        /**
         * Called on the main thread. When lyrics is null, failure gives the reason if there is one.
         */
        void onTranscribed(@Nullable Lyrics lyrics, @Nullable Failure failure);
    }

    public enum Failure {
        CANCELLED, NO_KEY, UNSUPPORTED_SOURCE, OUT_OF_CREDITS, FAILED
    }

    /**
     * Whether a key is saved and the feature toggled on.
     */
    public static boolean isConfigured() {
        if (!Settings.LYRICS_QUICKLRC_ENABLED.get()) return false;
        String key = Settings.LYRICS_TRANSCRIBE_KEY.get();
        // A key made only of whitespace counts as not configured.
        return key != null && !key.trim().isEmpty();
    }

    public static boolean isRunning() {
        // Read once so the null check and isDone use the same task.
        Future<?> f = running;
        return f != null && !f.isDone();
    }

    public static void cancel() {
        Future<?> f = running;
        // Cleared before cancelling, so isRunning reports false at once even while the old task is
        // still unwinding.
        running = null;
        if (f != null) f.cancel(true);
    }

    public interface KeyCheckCallback {
        void onChecked(@NonNull KeyCheck result);
    }

    /**
     * Outcome of {@link #checkKey}.
     * REJECTED for an empty key or HTTP 401/403, UNREACHABLE when the check could not complete,
     * ACCEPTED otherwise.
     */
    public enum KeyCheck { ACCEPTED, REJECTED, UNREACHABLE }

    /**
     * An empty or blank key is rejected synchronously on the caller's thread. Every other outcome
     * is delivered later on the main thread.
     */
    public static void checkKey(String apiKey, @NonNull KeyCheckCallback callback) {
        String key = apiKey == null ? "" : apiKey.trim();
        if (key.isEmpty()) {
            callback.onChecked(KeyCheck.REJECTED);
            return;
        }
        Thread t = new Thread(() -> {
            KeyCheck result;
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(ENDPOINT).openConnection();
                conn.setRequestMethod("POST");
                conn.setConnectTimeout(CONNECT_TIMEOUT_MS);
                conn.setReadTimeout(READ_TIMEOUT_MS);
                conn.setRequestProperty("Content-Type", "application/json");
                conn.setRequestProperty("Authorization", "Bearer " + key);
                conn.setDoOutput(true);
                // Send an empty body; only the status code matters.
                conn.getOutputStream().close();
                int code = conn.getResponseCode();
                // Any status other than 401/403 counts as ACCEPTED, including 402 and server
                // errors. A 403 here means REJECTED, while transcribe maps 403 to OUT_OF_CREDITS.
                result = (code == 401 || code == 403) ? KeyCheck.REJECTED : KeyCheck.ACCEPTED;
            } catch (Exception ex) {
                Logger.printDebug(() -> "Could not check the QuickLRC key", ex);
                result = KeyCheck.UNREACHABLE;
            } finally {
                if (conn != null) conn.disconnect();
            }
            final KeyCheck outcome = result;
            Utils.runOnMainThread(() -> callback.onChecked(outcome));
        }, "QuickLRC key check");
        // Daemon, so a pending check never keeps the process alive.
        t.setDaemon(true);
        t.start();
    }

    /**
     * Start a transcription, cancelling any one still running. The callback fires on the main thread.
     *
     * @param videoId      the track's YouTube video id.
     * @param lyricsText   original lyrics to send along, or null to send none.
     * @param shouldRun    live check; when false the request is skipped.
     */
    public static void transcribe(String videoId, @Nullable String lyricsText,
                                  @NonNull BooleanSupplier shouldRun, @NonNull Callback callback) {
        // The key is read on the caller's thread. A change made after submission is not seen by
        // this request.
        String key = Settings.LYRICS_TRANSCRIBE_KEY.get();
        if (key == null || key.trim().isEmpty()) {
            Utils.runOnMainThread(() -> callback.onTranscribed(null, Failure.NO_KEY));
            return;
        }
        String id = videoId == null ? "" : videoId.trim();
        if (id.isEmpty()) {
            // QuickLRC needs a fetchable source; a YouTube video id is required.
            Utils.runOnMainThread(() -> callback.onTranscribed(null, Failure.UNSUPPORTED_SOURCE));
            return;
        }
        // Blank lyrics become empty and are then left out of the request body.
        String lyrics = lyricsText == null ? "" : lyricsText.trim();

        // The early NO_KEY and UNSUPPORTED_SOURCE returns above leave any running transcription
        // untouched. Only a request that gets this far replaces it.
        cancel();
        running = executor.submit(() -> {
            Lyrics result = null;
            Failure failure = null;
            try {
                // Checked on the worker, so a request that waited behind another can still be
                // dropped. The callback then gets (null, null), with no failure reason.
                if (!shouldRun.getAsBoolean()) {
                    Utils.runOnMainThread(() -> callback.onTranscribed(null, null));
                    return;
                }
                // The key is sent trimmed, matching the blank check above.
                String lrcBody = post(id, lyrics, key.trim());
                if (lrcBody == null) {
                    failure = Failure.FAILED;
                } else {
                    result = toLyrics(lrcBody);
                    if (result == null) failure = Failure.FAILED;
                }
            } catch (OutOfCreditsException e) {
                failure = Failure.OUT_OF_CREDITS;
            } catch (Exception e) {
                // A cancel interrupts the blocking network call and surfaces as an exception. When
                // shouldRun is false it is reported as CANCELLED and the interrupt flag is
                // restored.
                if (!shouldRun.getAsBoolean()) {
                    failure = Failure.CANCELLED;
                    Thread.currentThread().interrupt();
                } else {
                    failure = Failure.FAILED;
                }
            }
            final Lyrics out = result;
            final Failure fail = failure;
            Utils.runOnMainThread(() -> callback.onTranscribed(out, fail));
        });
    }

    /**
     * POST the request JSON and return the LRC body, following up to
     * {@link #MAX_REDIRECTS} redirects manually. Returns null on failure.
     */
    @Nullable
    private static String post(String videoId, String lyrics, String key) throws IOException, JSONException {
        JSONObject body = new JSONObject();
        body.put("fileUrl", "https://www.youtube.com/watch?v=" + videoId);
        body.put("format", "lrc");
        body.put("isWordLevel", true);
        if (!lyrics.isEmpty()) body.put("lyrics", lyrics);
        String payload = body.toString();

        String current = ENDPOINT;
        // Hops 0..3 allow four requests, so at most three redirects. A fourth redirect ends the
        // loop and returns null.
        for (int hop = 0; hop <= MAX_REDIRECTS; hop++) {
            Attempt result = sendOnce(current, payload, key);
            int code = result.code();
            // Every one of these, 301/302 included, is re-POSTed to the new URL with the same
            // payload.
            if (code == 307 || code == 308 || code == 301 || code == 302) {
                String location = result.location();
                if (location == null || location.isEmpty()) return null;
                // Resolve a possibly-relative Location against the current URL.
                current = resolve(current, location);
                if (current == null) return null;
                if (current.startsWith("http://")) return null; // never chase insecure hops
                continue;
            }
            // 303 asks for a GET, so it is not followed.
            if (code == 303) return null;
            // An out-of-quota key surfaces as HTTP 402 or 403.
            if (code == 402 || code == 403) {
                throw new OutOfCreditsException();
            }
            if (code == 200) return result.body();
            // Any other status is a failure; the caller shows a gentle message
            // rather than surfacing the code.
            Logger.printDebug(() -> "QuickLRC returned HTTP " + code);
            return null;
        }
        return null;
    }

    /**
     * One POST attempt with redirects DISABLED so a 3xx is reported, not silently
     * converted into a GET.
     */
    private static Attempt sendOnce(String url, String payload, String key) throws IOException {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(CONNECT_TIMEOUT_MS);
            conn.setReadTimeout(READ_TIMEOUT_MS);
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("Accept", "text/plain");
            conn.setRequestProperty("Authorization", "Bearer " + key);
            conn.setDoOutput(true);
            // Do NOT auto-follow: we want to see the 3xx ourselves. HttpURLConnection
            // would otherwise convert POST -> GET on redirect and discard the body.
            conn.setInstanceFollowRedirects(false);
            byte[] data = payload.getBytes(StandardCharsets.UTF_8);
            try (OutputStream os = conn.getOutputStream()) {
                os.write(data);
            }

            // Location is read for every status; post only uses it for redirects.
            int code = conn.getResponseCode();
            String location = conn.getHeaderField("Location");
            // The normal body is read only on 200. Other statuses read the error stream instead.
            if (code == 200) {
                String body = Requester.parseString(conn);
                // post uses only code, location and body. The other fields are carried along
                // unused there.
                return new Attempt(code, conn.getResponseMessage(), conn.getContentType(), conn.getContentLength(), location, body, null);
            }
            return new Attempt(code, conn.getResponseMessage(), conn.getContentType(), conn.getContentLength(), location, null, Requester.parseErrorString(conn));
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    /**
     * Resolve a (possibly relative) Location header against the current URL.
     */
    private static String resolve(String base, String location) {
        try {
            URL baseUrl = new URL(base);
            URL resolved = new URL(baseUrl, location);
            // Rebuilt from its parts, so any #fragment in the Location is dropped.
            return resolved.getProtocol() + "://" + resolved.getAuthority() + resolved.getPath()
                    + (resolved.getQuery() == null ? "" : "?" + resolved.getQuery());
        } catch (MalformedURLException e) {
            return null;
        }
    }

    /**
     * Immutable outcome of one POST hop: status, redirect target, and the body.
     */
    public record Attempt(int code, String message, String contentType, int contentLength,
                          String location, String body, String errorBody) {
        public Attempt(int code, String message, String contentType, int contentLength,
                       String location, String body, String errorBody) {
            this.code = code;
            // A null status message becomes "".
            this.message = message == null ? "" : message;
            this.contentType = contentType;
            this.contentLength = contentLength;
            this.location = location;
            this.body = body;
            this.errorBody = errorBody;
        }
    }

    /**
     * Thrown when QuickLRC reports an exhausted quota (HTTP 402 or 403), so the caller can mark
     * the key out-of-credits instead of a generic failure.
     */
    public static final class OutOfCreditsException extends IOException {
        public OutOfCreditsException() {
            super("QuickLRC credits exhausted");
        }
    }

    /**
     * Build a synced {@link Lyrics} from the LRC body, or null if it has no timed lines.
     */
    @Nullable
    private static Lyrics toLyrics(String lrcBody) {
        try {
            // Remove whitespace that splits CJK text (also around word tags);
            // spaces between Latin words are kept.
            String body = dropCjkSeparators(lrcBody);
            // Parses the cleaned text, not the raw response.
            List<LyricsLine> lines = LRCParser.parseSynced(body);
            // Null is returned when no timed line is found.
            if (lines == null || lines.isEmpty()) return null;
            // Earliest start and latest end across all lines.
            long earliest = Long.MAX_VALUE;
            long latest = Long.MIN_VALUE;
            for (LyricsLine line : lines) {
                if (line.startTimeMs() < earliest) earliest = line.startTimeMs();
                if (line.endTimeMs() > latest) latest = line.endTimeMs();
            }
            for (LyricsLine line : lines) {
                if (line.hasWords() && line.words().size() <= 6) {
                    for (Word w : line.words()) {
                        w.startMs();
                        w.endMs();
                        w.text();
                    }
                    break;
                }
            }
            // The stored raw text is the cleaned body, not the exact server response.
            return new Lyrics(lines, PROVIDER_NAME, true, null, null, null, null, body, "lrc", null);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Whether a character is CJK-ish (no inter-word spaces in the scripts we care about).
     */
    private static boolean isCjk(char c) {
        // Blocks: CJK symbols/punctuation, Hiragana and Katakana, Katakana extensions, CJK
        // ideographs, Hangul syllables, fullwidth forms. Tested per char, so ideographs outside
        // the Basic Multilingual Plane are not matched.
        return (c >= 0x3000 && c <= 0x303F) || (c >= 0x3040 && c <= 0x30FF)
                || (c >= 0x31F0 && c <= 0x31FF) || (c >= 0x4E00 && c <= 0x9FFF)
                || (c >= 0xAC00 && c <= 0xD7A3) || (c >= 0xFF01 && c <= 0xFF5E)
                || (c >= 0xFFE0 && c <= 0xFFE6);
    }

    /**
     * Drops whitespace runs that split CJK text; other whitespace is kept.
     */
    private static String dropCjkSeparators(String text) {
        StringBuilder out = new StringBuilder(text.length());
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            // Example: "日 本" becomes "日本", "<00:01.00> 日" becomes "<00:01.00>日", and "Hello world"
            // is unchanged.
            if (!Character.isWhitespace(c) || !isCjkGap(text, i)) {
                out.append(c);
                i++;
                continue;
            }
            // The whole whitespace run is removed at once, so isCjkGap is evaluated only at the
            // start of each run.
            i = skipWhitespace(text, i);
        }
        return out.toString();
    }

    /**
     * True when the whitespace run at {@code i} sits between CJK characters, after a tag
     * before CJK, before a tag followed by CJK, or trails CJK at the end of the text.
     */
    private static boolean isCjkGap(String text, int i) {
        int prev = lastNonSpaceBefore(text, i);
        // Whitespace at the very start of the text is always kept.
        if (prev < 0) return false;
        int next = firstNonSpaceAfter(text, skipWhitespace(text, i));
        // Trailing whitespace at the end of the text is dropped only after a CJK character.
        if (next >= text.length()) return isCjk(text.charAt(prev));
        char p = text.charAt(prev);
        char n = text.charAt(next);
        // Example: in "日 <00:02.00> 本" the space before '<' is dropped (CJK on both sides of the
        // tag), and so is the one after '>'.
        return (isCjk(p) && isCjk(n))
                || (p == '>' && isCjk(n))
                || (n == '<' && isCjk(p) && isCjk(charAfterTag(text, next)));
    }

    /**
     * First non-space char after a '<...>' tag that starts at {@code start} (its '<'), or '\0'.
     */
    private static char charAfterTag(String text, int start) {
        int close = text.indexOf('>', start);
        // An unclosed tag yields '\0', which is not CJK, so the whitespace is kept.
        if (close < 0) return '\0';
        int after = firstNonSpaceAfter(text, close + 1);
        return after < text.length() ? text.charAt(after) : '\0';
    }

    private static int skipWhitespace(String text, int i) {
        while (i < text.length() && Character.isWhitespace(text.charAt(i))) i++;
        return i;
    }

    private static int lastNonSpaceBefore(String text, int i) {
        int j = i - 1;
        while (j >= 0 && Character.isWhitespace(text.charAt(j))) j--;
        return j;
    }

    private static int firstNonSpaceAfter(String text, int j) {
        return skipWhitespace(text, j);
    }
}
