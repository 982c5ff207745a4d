/*
 * Turns lyric lines into display text according to the lyrics settings, and picks what the
 * player's single mini-lyrics line shows at a given playback position. miniLine builds or reuses a
 * timeline for the current lyrics and duration. It then renders the active vocal line through
 * vocalText, or falls back to the previous line or an instrumental placeholder during gaps. Every
 * miniLine result passes through present, which feeds the artist/title frame cycle. All state
 * lives in static fields shared across calls: the cached timeline, the cached word chunks, the
 * cycle, and the main-line-only flags, which setMainLineOnlyState must set before miniLine for
 * overrides to apply.
 */
package app.landadex.extension.music.patches.lyrics;

import static app.landadex.extension.music.settings.Settings.*;

import android.os.SystemClock;

import app.landadex.extension.music.patches.lyrics.model.ArtistLineCycle;
import app.landadex.extension.music.patches.lyrics.model.Lyrics;
import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import app.landadex.extension.music.patches.lyrics.model.LyricsTextFormatter;
import app.landadex.extension.music.patches.lyrics.model.MiniLyricsFormatter;
import app.landadex.extension.music.patches.lyrics.model.MiniLyricsTimeline;
import app.landadex.extension.music.patches.lyrics.model.TrackVersion;
import app.landadex.extension.music.patches.lyrics.requests.LyricsRequests;
import app.landadex.extension.music.patches.lyrics.ui.LyricsSpanBuilder;

import java.util.Collections;
import java.util.List;

// Lyrics text formatting and mini-lyrics line selection.
public final class LyricsPresentation {
    /**
     * One cycle instance holds the rotating track-label state for both trackLabel and present;
     * resetTrackCycle clears it.
     */
    private static final ArtistLineCycle artistCycle = new ArtistLineCycle();

    private LyricsPresentation() {}

    /**
     * True when any of the three formatting settings is on; formatText uses this to skip
     * formatting altogether.
     */
    public static boolean isFormattingEnabled() {
        return LYRICS_FORCE_CAPITALIZE.get()
                || LYRICS_STRIP_TRAILING_PUNCTUATION.get()
                || LYRICS_HAN_FORM.get();
    }

    /**
     * Reads all three settings on each call, so a settings change applies to the next line with no
     * cache to clear.
     */
    public static LyricsTextFormatter.Result format(String text) {
        return LyricsTextFormatter.format(text,
                LYRICS_FORCE_CAPITALIZE.get(),
                LYRICS_STRIP_TRAILING_PUNCTUATION.get(),
                hanMode());
    }

    // Han form resolves from the translation language's script.
    public static int hanMode() {
        // Returns 1 for the "Hant" script and -1 for "Hans", compared case-insensitively; any
        // other script, or the setting being off, gives 0.
        if (!LYRICS_HAN_FORM.get()) return 0;
        String script = LyricsRequests.resolvedScript(LyricsRequests.translationLanguage());
        return "Hant".equalsIgnoreCase(script) ? 1
                : "Hans".equalsIgnoreCase(script) ? -1 : 0;
    }

    // The formatted text when formatting is on; raw otherwise.
    public static String formatText(String text) {
        return isFormattingEnabled() ? format(text).text() : text;
    }

    private static List<String> trackFrames(String fallbackTitle, String artist) {
        // A known current version supplies the title and variant; without one the caller's title
        // is used and the variant is null.
        TrackVersion v = LyricsManager.getInstance().getCurrentVersion();
        return MiniLyricsFormatter.trackFrames(LYRICS_MINI_TRACK_FORMAT.get(),
                v != null ? v.title() : fallbackTitle, artist,
                v == null ? null : v.variant(),
                LYRICS_MINI_ARTIST_CHAR_LIMIT.get(), LYRICS_MINI_FULL_WIDTH_MULTIPLIER.get());
    }

    public static String trackLabel(String title, String artist) {
        return artistCycle.current(trackFrames(title, artist));
    }

    public static void resetTrackCycle() {
        artistCycle.reset();
    }

    // Main-line-only state shared with the mini-lyrics selection
    private static boolean sharedShowTranslation;
    private static boolean sharedShowRomanization;
    private static List<String> sharedTranslatedLines;
    private static List<LyricsLine> sharedRomanizedLines;

    /**
     * The lists are stored as passed, not copied, and are read on each later miniLine call until
     * replaced.
     */
    public static void setMainLineOnlyState(boolean translate, boolean romanize,
                                            List<String> translatedLines,
                                            List<LyricsLine> romanizedLines) {
        sharedShowTranslation = translate;
        sharedShowRomanization = romanize;
        sharedTranslatedLines = translatedLines;
        sharedRomanizedLines = romanizedLines;
    }

    // Main-line-only override's text (raw; caller formats), or null to use the plain mini line.
    private static String onlyModeOverride(LyricsLine line, int index) {
        // Returning null here lets vocalText fall through to the chunked mini text.
        if (!sharedShowTranslation && !sharedShowRomanization) return null;
        boolean translateFirst = LYRICS_SWAP_TRANS_ROMA.get();
        String translation = sharedShowTranslation
                ? LyricsSpanBuilder.translationAt(line, index, sharedTranslatedLines) : null;
        // "" = no-pronunciation marker (skip); null = no syllables (fall back to the mini text).
        String romaji = sharedShowRomanization
                ? LyricsSpanBuilder.romanizationForOnlyMode(line, index, sharedRomanizedLines) : null;
        if (romaji != null && romaji.isEmpty()) romaji = null;
        // Worked case with both shown and swap off: romaji "ko-n" and translation "hi" give
        // "ko-n", while a missing or emptied romaji gives "hi". With swap on, the translation wins
        // whenever it is non-null.
        if (sharedShowTranslation && sharedShowRomanization) {
            return (translateFirst ? translation != null : romaji == null)
                    ? translation : romaji;
        }
        // Only one kind is shown here, so at most one of the two values is non-null.
        return translation != null ? translation : romaji;
    }

    // The frame key: changes when the emitted text or the line context changes.
    public record FrameKey(LyricsLine line, String text) {}

    /**
     * Advances the artist cycle using the current frames, a key for this output and the monotonic
     * clock, so rotation timing follows what is shown; the text itself is returned unchanged.
     */
    private static String present(String text, LyricsLine line, String fallbackTitle, String artist) {
        artistCycle.update(trackFrames(fallbackTitle, artist), new FrameKey(line, text),
                SystemClock.elapsedRealtime(),
                LYRICS_MINI_ARTIST_MIN_MS.get(), LYRICS_MINI_ARTIST_MAX_MS.get());
        return text;
    }

    /**
     * Timeline cache, reused until the lyrics object (compared by reference) or the duration
     * changes.
     */
    private static MiniLyricsTimeline timeline;
    private static Lyrics timelineLyrics;
    private static long timelineDurationMs;

    /**
     * The text for the main player line in mini mode.
     *
     * @param track the active lyrics
     * @param trackDurationMs the track length the timeline is built against
     * @param position the current playback position
     */
    public static String miniLine(Lyrics track, long trackDurationMs, long position,
                                  String fallbackTitle, String artist) {
        // The track must be non-null. Rebuilding only on a change keeps the timeline from being
        // recomputed on every position poll.
        if (timeline == null || track != timelineLyrics || trackDurationMs != timelineDurationMs) {
            timeline = new MiniLyricsTimeline(track.lines(), trackDurationMs);
            timelineLyrics = track;
            timelineDurationMs = trackDurationMs;
        }
        List<LyricsLine> lines = track.lines();
        // The position is shifted by the next-line offset setting before lookup, so the next line
        // can be picked slightly early.
        long positionMs = MiniLyricsFormatter.selectionPosition(position, LYRICS_MINI_NEXT_OFFSET_MS.get());
        MiniLyricsTimeline.Selection selected = timeline.at(positionMs);
        MiniLyricsTimeline.Vocal vocal = selected.vocal();
        if (vocal != null) {
            return present(vocalText(lines, vocal, positionMs), vocal.line(), fallbackTitle, artist);
        }

        MiniLyricsTimeline.Gap gap = selected.gap();
        // Inside a gap, the gap's own previous vocal is used; otherwise the selection's previous
        // vocal, which may be null before the first line.
        MiniLyricsTimeline.Vocal previous = gap == null ? selected.previous() : gap.previous();
        // Asking for previous.endMs() - 1 lands just inside the previous line's span, so its final
        // chunk is shown rather than its first.
        String displayedText = previous == null ? null
                : vocalText(lines, previous, previous.endMs() - 1L);
        // With no vocal and no gap, the previous line keeps showing, or null if there is none.
        if (gap == null) return present(displayedText,
                previous == null ? null : previous.line(), fallbackTitle, artist);
        // In a gap, the instrumental formatter gets the gap bounds and the position. The frame key
        // has a null line, so the cycle keys it apart from vocal frames.
        return present(MiniLyricsFormatter.instrumental(LYRICS_MINI_INSTRUMENTAL.get(), gap.startMs(),
                gap.endMs(), positionMs, fallbackTitle, artist, displayedText == null ? fallbackTitle : displayedText),
                null, fallbackTitle, artist);
    }

    private static String vocalText(List<LyricsLine> lines, MiniLyricsTimeline.Vocal vocal, long positionMs) {
        LyricsLine line = vocal.line();
        int index = vocal.index();

        // Override text is formatted and wrapped as a whole; it is never split into timed chunks.
        String override = onlyModeOverride(line, index);
        if (override != null) {
            String formatted = LyricsTextFormatter.format(override,
                    LYRICS_FORCE_CAPITALIZE.get(),
                    LYRICS_STRIP_TRAILING_PUNCTUATION.get(),
                    hanMode()).text();
            // An override that formats to empty yields "" without encapsulation.
            if (formatted.isEmpty()) return "";
            return MiniLyricsFormatter.encapsulate(LYRICS_MINI_ENCAPSULATION.get(), formatted,
                    MiniLyricsFormatter.repeatCount(lines, index));
        }

        int charLimit = LYRICS_MINI_CHAR_LIMIT.get();
        boolean caps = LYRICS_FORCE_CAPITALIZE.get();
        boolean strip = LYRICS_STRIP_TRAILING_PUNCTUATION.get();
        float wideLimitMultiplier = LYRICS_MINI_FULL_WIDTH_MULTIPLIER.get();
        int hanMode = hanMode();
        // Chunks are rebuilt only when the line (by reference), its end time or any formatting
        // input differs from the cached values.
        if (line != chunksLine || vocal.endMs() != chunksEndMs || charLimit != chunksLimit
                || caps != chunksCapitalize || strip != chunksStrip
                || wideLimitMultiplier != chunksMultiplier
                || hanMode != chunksHanMode) {
            chunks = MiniLyricsFormatter.chunks(line, vocal.endMs(), charLimit, caps, strip,
                    wideLimitMultiplier, hanMode);
            chunksLine = line;
            chunksEndMs = vocal.endMs();
            chunksLimit = charLimit;
            chunksCapitalize = caps;
            chunksStrip = strip;
            chunksMultiplier = wideLimitMultiplier;
            chunksHanMode = hanMode;
        }
        // Picks the chunk for positionMs from the cached list, wrapped per the encapsulation
        // setting with the line's repeat count.
        return MiniLyricsFormatter.current(chunks, positionMs, LYRICS_MINI_ENCAPSULATION.get(),
                MiniLyricsFormatter.repeatCount(lines, vocal.index()));
    }

    // Cached word chunks for the current vocal line. Empty (never null) so splitting only happens per line, not every poll.
    private static List<MiniLyricsFormatter.Chunk> chunks = Collections.emptyList();
    private static LyricsLine chunksLine;
    private static long chunksEndMs;
    private static int chunksLimit;
    private static boolean chunksCapitalize;
    private static boolean chunksStrip;
    /**
     * A non-null line always differs from the initially null chunksLine, so the first vocalText
     * call builds chunks whatever these starting values are.
     */
    private static float chunksMultiplier = 1f;
    private static int chunksHanMode;
}
