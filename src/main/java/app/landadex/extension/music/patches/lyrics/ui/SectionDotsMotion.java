package app.landadex.extension.music.patches.lyrics.ui;

import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import app.landadex.extension.music.patches.lyrics.model.Word;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Gap analysis for the section-dots indicator. Pure - no android imports.
 */
public final class SectionDotsMotion {
	/** Minimum gap (ms) before any dots are drawn; shorter gaps render as regular blank lines. */
	public static final long MIN_GAP_MS = 3_000L;

	// inferredEndMs constants - pessimistic speaking-rate fallback when no real timing is known
	private static final int INFERRED_MAX_CHARS = 40;
	private static final long INFERRED_MS_PER_CHAR = 90L;
	private static final long INFERRED_FLOOR_MS = 1_200L;
	private static final long INFERRED_CEILING_MS = 5_000L;

	private SectionDotsMotion() {}

	/**
	 * One dots-worthy gap, keyed to the line directly under it.
	 *
	 * <p>{@code tagLineIndex} is the raw source-list index. It is NOT a
	 * "count of non-BG lines" - BG lines occupy slots too.
	 */
	public record Gap(int tagLineIndex, long gapStartMs, long gapEndMs) {
	}

	/**
	 * Walks the lyric lines and returns one Gap per dots-worthy lead-in: the
	 * intro-before-first-line (when it is itself {@code >= MIN_GAP_MS}) plus every inter-line gap
	 * {@code >= MIN_GAP_MS}. Uses {@link #effectiveEndMs(LyricsLine)} so a zero-timed line can't
	 * fabricate a gap to the next line.
	 *
	 * <p>Null entries are skipped (defensive). Gaps {@code < MIN_GAP_MS} are skipped (a short gap
	 * renders as a plain blank line).
	 */
	public static List<Gap> computeGaps(List<LyricsLine> lines) {
		if (lines == null || lines.isEmpty()) return Collections.emptyList();

		// skip leading null entries for the "first sung line" guard
		int firstSung = 0;
		while (firstSung < lines.size() && lines.get(firstSung) == null) firstSung++;
		// A list holding only nulls yields no gaps.
		if (firstSung >= lines.size()) return Collections.emptyList();

		List<Gap> gaps = null;

		LyricsLine first = lines.get(firstSung);
		// firstSung skips only nulls, so a BG first line can still tag the intro. Example: a start
		// of 4500 gives Gap(firstSung, 0, 4500).
		if (first != null && first.startTimeMs() >= MIN_GAP_MS) {
			gaps = new ArrayList<>(4);
			gaps.add(new Gap(firstSung, 0L, first.startTimeMs()));
		}

		// iterate source list in order, measuring from the last non-BG line
		int prevIdx = -1;
		for (int i = 0; i < lines.size(); i++) {
			LyricsLine line = lines.get(i);
			// BG lines neither end nor start a gap, but tags still use the raw index i.
			if (line == null || line.isBG()) continue;
			if (prevIdx >= 0) {
				long gapStart = effectiveEndMs(lines.get(prevIdx));
				long gapEnd = line.startTimeMs();
				// gapStart > 0 drops the -1 unknown end, and gapEnd > gapStart drops overlapping
				// lines. Example: end 10000 and next start 13000 give exactly 3000 ms, which
				// counts.
				if (gapStart > 0L && gapEnd > gapStart && gapEnd - gapStart >= MIN_GAP_MS) {
					if (gaps == null) gaps = new ArrayList<>(4);
					gaps.add(new Gap(i, gapStart, gapEnd));
				}
			}
			prevIdx = i;
		}

		// Returns a shared empty list rather than allocating when nothing qualifies.
		if (gaps == null) return Collections.emptyList();
		return Collections.unmodifiableList(gaps);
	}

	/**
	 * End-time for gap-arithmetic of one line:
	 *
	 * <ol>
	 *   <li>{@link LyricsLine#endTimeMs()} when it is past {@code startTimeMs()}.</li>
	 *   <li>Else the last word's {@code endMs} past {@code startTimeMs()}.</li>
	 *   <li>Else an inferred end from the line's text length.</li>
	 *   <li>Else {@code -1} - caller treats as "unknown, skip".</li>
	 * </ol>
	 */
	private static long effectiveEndMs(LyricsLine line) {
		if (line == null) return -1L;
		long lineEnd = line.endTimeMs();
		if (lineEnd > line.startTimeMs()) return lineEnd;
		java.util.List<Word> words = line.words();
		// Scans from the last word backwards; the first end past the line start wins.
		for (int i = words.size() - 1; i >= 0; i--) {
			long ws = words.get(i).endMs();
			if (ws > line.startTimeMs()) return ws;
		}
		// fallback: estimate from text length
		long inferred = inferredEndMs(line);
		if (inferred > line.startTimeMs()) return inferred;
		return -1L;
	}

	private static long inferredEndMs(LyricsLine line) {
		// Text past 40 chars adds nothing. Example: 10 chars gives 1200 + 10 * 90 = 2100 ms after
		// start; 40 chars gives 4800.
		int charCount = Math.min(line.text().length(), INFERRED_MAX_CHARS);
		// Empty text gives no estimate, so the line's end stays unknown.
		if (charCount == 0) return -1L;
		long estimated = INFERRED_FLOOR_MS + (long) charCount * INFERRED_MS_PER_CHAR;
		return line.startTimeMs() + Math.min(estimated, INFERRED_CEILING_MS);
	}
}
