package app.landadex.extension.music.patches.lyrics.model;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Lyrics of one track as a provider delivered them.
 *
 * @param lines          the lyric lines in display order
 * @param providerName   name of the provider that supplied them
 * @param synced         whether the lines carry timing
 * @param romanization   romanized lines aligned with {@code lines}, or null
 * @param translations   translated lines aligned with {@code lines}, by language, or null
 * @param romanizations  romanized lines aligned with {@code lines}, by scheme, or null
 * @param songwriters    songwriter names, or null
 * @param credits        credit lines (album, artist, ...), or null
 * @param rawFormat      the raw document the lines were parsed from, or null
 * @param formatType     the raw document's format ("lrc", "ttml", ...), or null
 * @param sourceUrl      where the lyrics can be viewed, or null
 * @param about          a short note about the lyrics, or null
 * @param agentNames     singer names by agent id, or null
 */
public record Lyrics(List<LyricsLine> lines, String providerName, boolean synced,
                     @Nullable List<LyricsLine> romanization,
                     @Nullable Map<String, List<LyricsLine>> translations,
                     @Nullable Map<String, List<LyricsLine>> romanizations,
                     @Nullable List<String> songwriters, @Nullable List<String> credits,
                     @Nullable String rawFormat, @Nullable String formatType,
                     @Nullable String sourceUrl, @Nullable String about,
                     @Nullable Map<String, String> agentNames) {

    /** Sentinel for a lookup that found nothing; compared by identity. */
    public static final Lyrics NOT_FOUND = new Lyrics(Collections.emptyList(), "", false,
            null, null, null, null, null, null, null);

    /** A provider's candidate with its match score (higher is better). */
    public record ScoredLyrics(int score, Lyrics lyrics) {
    }

    public Lyrics {
        lines = lines == null ? Collections.emptyList() : lines;
        if (providerName == null) providerName = "";
    }

    /** Lyrics without credits, about note or agent names. */
    public Lyrics(List<LyricsLine> lines, String providerName, boolean synced,
                  @Nullable List<LyricsLine> romanization,
                  @Nullable Map<String, List<LyricsLine>> translations,
                  @Nullable Map<String, List<LyricsLine>> romanizations,
                  @Nullable List<String> songwriters, @Nullable String rawFormat,
                  @Nullable String formatType, @Nullable String sourceUrl) {
        this(lines, providerName, synced, romanization, translations, romanizations, songwriters,
                null, rawFormat, formatType, sourceUrl, null, null);
    }

    public boolean isEmpty() {
        return lines.isEmpty();
    }

    /** The same lyrics with other lines; everything else is kept. */
    public Lyrics withLines(List<LyricsLine> newLines) {
        return new Lyrics(newLines, providerName, synced, romanization, translations, romanizations,
                songwriters, credits, rawFormat, formatType, sourceUrl, about, agentNames);
    }

    /**
     * Index of the lead line sounding at {@code positionMs}: the last line that has started,
     * walking back over background lines. -1 before the first line or for unsynced lyrics.
     *
     * @param hint the index found last time, or -1; checked first, as playback mostly stays on
     *             the same line or moves to the next one
     */
    public int indexForPosition(long positionMs, int hint) {
        final int size = lines.size();
        if (!synced || size == 0) return -1;

        int index = -1;
        if (hint >= 0 && hint < size && startsBy(hint, positionMs)) {
            // Common case: same line or one of the next few.
            index = hint;
            while (index + 1 < size && startsBy(index + 1, positionMs)) index++;
        } else {
            // Binary search for the last line with start <= position.
            int lo = 0;
            int hi = size - 1;
            while (lo <= hi) {
                int mid = (lo + hi) >>> 1;
                if (startsBy(mid, positionMs)) {
                    index = mid;
                    lo = mid + 1;
                } else {
                    hi = mid - 1;
                }
            }
        }
        if (index < 0) return -1;

        int lead = index;
        while (lead >= 0 && lines.get(lead).isBG()) lead--;
        // Only background lines so far: keep the background line itself.
        return lead >= 0 ? lead : index;
    }

    private boolean startsBy(int index, long positionMs) {
        final long start = lines.get(index).startTimeMs();
        return start >= 0 && start <= positionMs;
    }

    /** The candidates in a new list, highest score first; equal scores keep their order. */
    public static List<ScoredLyrics> sortScoredByScore(List<ScoredLyrics> scored) {
        final List<ScoredLyrics> sorted = new ArrayList<>(scored);
        sorted.sort((a, b) -> Integer.compare(b.score(), a.score()));
        return sorted;
    }
}
