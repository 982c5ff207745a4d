package app.landadex.extension.music.patches.lyrics.model;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

/**
 * One lyric line.
 *
 * @param startTimeMs start of the line in ms, or -1 for an unsynced line
 * @param endTimeMs   end of the line in ms, or -1 when unknown
 * @param text        the line text
 * @param words       its timed words; empty for line-timed lines
 * @param agentId     the singer (agent) id, such as "v1", or null
 * @param isDuet      whether the line belongs to the second (duet) voice
 * @param isBG        whether the line is a background vocal
 * @param songPart    the song section the line belongs to (verse, chorus, ...), or null
 */
public record LyricsLine(long startTimeMs, long endTimeMs, String text, List<Word> words,
                         @Nullable String agentId, boolean isDuet, boolean isBG,
                         @Nullable String songPart) {

    /** Agent id that stands for all singers together; such lines are centered. */
    private static final String ALL_VOICES_AGENT = "v1000";

    public LyricsLine {
        if (text == null) text = "";
        words = words == null ? Collections.emptyList() : words;
    }

    /** A line-timed lead line without words, end or agent. */
    public LyricsLine(long startTimeMs, String text) {
        this(startTimeMs, -1L, text, Collections.emptyList(), null, false, false, null);
    }

    public boolean hasWords() {
        return !words.isEmpty();
    }

    /**
     * True when the line carries real per-word timing: more than one word, the first one timed,
     * and the words spanning a positive time. A single word is line timing only.
     */
    public boolean hasWordTimings() {
        if (words.size() < 2) return false;
        long first = words.get(0).startMs();
        if (first < 0) return false;
        long last = -1L;
        for (Word word : words) {
            last = Math.max(last, word.endMs());
        }
        return last > first;
    }

    /**
     * End of the sung part: the latest word end when the words are timed, otherwise the line end
     * (-1 when unknown).
     */
    public long sungEndMs() {
        long end = -1L;
        for (Word word : words) {
            if (word.endMs() > word.startMs()) end = Math.max(end, word.endMs());
        }
        return end >= 0 ? end : endTimeMs;
    }

    /** Lines sung by all voices together are shown centered. */
    public boolean isCentered() {
        return ALL_VOICES_AGENT.equals(agentId);
    }
}
