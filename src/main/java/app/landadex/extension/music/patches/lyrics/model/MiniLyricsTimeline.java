/*
 * Builds sorted vocal intervals and merged display gaps from a list of lyric lines and a track
 * duration, then resolves a playback position to a gap, an active vocal or the last started vocal.
 * The constructor sets each vocal's end, gathers section gaps from SectionDotsMotion and from long
 * instrumental-marker lines, and keeps only the parts of those gaps that no vocal covers. A
 * running maximum of vocal ends lets at() stop scanning backward early. The lists are filled only
 * in the constructor, so at() only reads them.
 */
package app.landadex.extension.music.patches.lyrics.model;

import androidx.annotation.Nullable;

import app.landadex.extension.music.patches.lyrics.ui.SectionDotsMotion;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Sparse timeline model for the mini lyrics panel.
 * <p>
 * Gaps and vocals are sparse (typically <= lyrics sections), while playback only
 * needs the current position on every tick.
 */
public final class MiniLyricsTimeline {
	/**
	 * isInstrumentalMarker accepts these two code points as well as the range 0x2669 to 0x266C.
	 */
	private static final int MUSICAL_NOTE = 0x1F3B5;
	private static final int MULTIPLE_MUSICAL_NOTES = 0x1F3B6;

	/**
	 * Vocal/background-vocal interval that may own the selected row.
	 */
	public record Vocal(LyricsLine line, int index, long startMs, long endMs) {
	}

	/**
	 * Shared display gap, normally between sections.
	 */
	public record Gap(long startMs, long endMs, @Nullable Vocal previous) {
	}

	/**
	 * Timeline state at one playback position.
	 */
	public record Selection(
			@Nullable Vocal vocal,
			@Nullable Gap gap,
			@Nullable Vocal previous
	) {
	}

	private final List<Vocal> vocals = new ArrayList<>();
	private final List<Gap> gaps = new ArrayList<>();
	/**
	 * prefixEnds[i] holds the largest endMs among vocals 0 to i, so the values never decrease.
	 */
	private final long[] prefixEnds;
	private final long durationMs;

	public MiniLyricsTimeline(List<LyricsLine> lyrics, long durationMs) {
		this.durationMs = durationMs;

		for (int i = 0, size = lyrics.size(); i < size; i++) {
			LyricsLine line = lyrics.get(i);
			// Lines with a negative start and marker-only lines never become vocals; markers can
			// become gaps in the second loop.
			if (line.startTimeMs() < 0 || isInstrumentalMarker(line.text())) {
				continue;
			}

			long endMs = line.endTimeMs();
			// The end becomes the latest end among words of positive length, but only if it falls
			// after the line start; for example, a start of 1000 with words ending at 1200 and
			// 1800 gives an end of 1800.
			if (line.hasWordTimings()) {
				long wordEndMs = -1L;
				for (Word word : line.words()) {
					if (word.endMs() > word.startMs()) {
						wordEndMs = Math.max(wordEndMs, word.endMs());
					}
				}
				if (wordEndMs > line.startTimeMs()) {
					endMs = wordEndMs;
				}
			}
			if (endMs <= line.startTimeMs()) {
				// The fallback is Long.MAX_VALUE when the duration is 0 or does not exceed the
				// start.
				long fallbackEnd = durationMs > line.startTimeMs() ? durationMs : Long.MAX_VALUE;
				// A lead line ends at the next lead line; background lines may end at any line.
				for (int j = i + 1; j < lyrics.size(); j++) {
					if (line.isBG() || !lyrics.get(j).isBG()) {
						long nextStartMs = lyrics.get(j).startTimeMs();
						if (nextStartMs > line.startTimeMs()) {
							endMs = Math.min(fallbackEnd, nextStartMs);
							break;
						}
					}
				}
				if (endMs <= line.startTimeMs()) {
					endMs = fallbackEnd;
				}
			}
			// With a known duration, a line starting at or after it ends up with endMs <= start
			// and is dropped at the next check.
			if (durationMs > 0) {
				endMs = Math.min(endMs, durationMs);
			}
			if (endMs > line.startTimeMs()) {
				vocals.add(new Vocal(line, i, line.startTimeMs(), endMs));
			}
		}
		// Ties on start keep the original line order; at() relies on this sort for its binary
		// search.
		vocals.sort(Comparator
				.comparingLong(Vocal::startMs)
				.thenComparingInt(Vocal::index));

		List<SectionDotsMotion.Gap> sectionGaps =
				new ArrayList<>(SectionDotsMotion.computeGaps(lyrics));
		// A marker line spans from its start to the next line's start, or to the duration for the
		// last line, and falls back to its own end when that is not later.
		final int SECTION_GAP_MIN_MS = 3_000;
		for (int i = 0, size = lyrics.size(); i < size; i++) {
			LyricsLine line = lyrics.get(i);
			if (line.startTimeMs() < 0 || !isInstrumentalMarker(line.text())) {
				continue;
			}

			long end = i + 1 < lyrics.size()
					? lyrics.get(i + 1).startTimeMs()
					: durationMs;
			if (end <= line.startTimeMs()) {
				end = line.endTimeMs();
			}
			if (end > line.startTimeMs() && end - line.startTimeMs() >= SECTION_GAP_MIN_MS) {
				sectionGaps.add(new SectionDotsMotion.Gap(i, line.startTimeMs(), end));
			}
		}

		prefixEnds = new long[vocals.size()];
		Vocal previous = null;
		long coveredEnd = 0L;
		for (int i = 0; i < vocals.size(); i++) {
			Vocal vocal = vocals.get(i);
			// Gaps are added only between coveredEnd and this vocal's start; for example, vocals 0
			// to 5000 and 2000 to 4000 leave coveredEnd at 5000, and previous moves only when a
			// vocal extends coverage.
			addGaps(sectionGaps, coveredEnd, vocal.startMs(), previous);
			if (vocal.endMs() >= coveredEnd) {
				coveredEnd = vocal.endMs();
				previous = vocal;
			}
			prefixEnds[i] = coveredEnd;
		}
		// This adds the tail after the last covered point, which is unbounded when the duration is
		// unknown.
		addGaps(sectionGaps, coveredEnd, durationMs > 0 ? durationMs : Long.MAX_VALUE, previous);

		gaps.sort(Comparator.comparingLong(Gap::startMs));
		// Gaps that overlap or touch are merged, keeping the earlier previous; i stays put after a
		// merge, so chains collapse, and 10000–14000 plus 13000–18000 become 10000–18000.
		for (int i = 1; i < gaps.size();) {
			Gap previousGap = gaps.get(i - 1);
			Gap nextGap = gaps.get(i);
			if (nextGap.startMs() <= previousGap.endMs()) {
				gaps.set(i - 1, new Gap(
						previousGap.startMs(),
						Math.max(previousGap.endMs(), nextGap.endMs()),
						previousGap.previous()));
				gaps.remove(i);
			} else {
				i++;
			}
		}
	}

	public static boolean isInstrumentalMarker(String text) {
		// Blank text counts as a marker; otherwise every visible code point must be a note, and at
		// least one note is required.
		if (text.trim().isEmpty()) {
			return true;
		}

		boolean hasMarker = false;
		for (int i = 0; i < text.length();) {
			int ch = text.codePointAt(i);
			i += Character.charCount(ch);
			if (Character.isWhitespace(ch)
					|| Character.isSpaceChar(ch)
					|| ch == 0xFE0F) {
				continue;
			}
			if (ch >= 0x2669 && ch <= 0x266C
					|| ch == MUSICAL_NOTE
					|| ch == MULTIPLE_MUSICAL_NOTES) {
				hasMarker = true;
				continue;
			}
			return false;
		}
		return hasMarker;
	}

	/**
	 * Intersects shared breathing sections with the gaps between actual vocals.
	 */
	private void addGaps(
			List<SectionDotsMotion.Gap> sectionGaps,
			long start,
			long end,
			@Nullable Vocal previous) {
		for (SectionDotsMotion.Gap sectionGap : sectionGaps) {
			long gapStart = Math.max(start, sectionGap.gapStartMs());
			long gapEnd = Math.min(end, sectionGap.gapEndMs());
			// The clipped piece must itself still last at least 3000 ms, the same minimum as
			// SECTION_GAP_MIN_MS.
			if (gapStart < gapEnd && gapEnd - gapStart >= 3_000) {
				gaps.add(new Gap(gapStart, gapEnd, previous));
			}
		}
	}

	/**
	 * Resolves the selected vocal/gap for a playback position.
	 *
	 * @param positionMs Playback position.
	 * @return Current gap, or current/previous vocal.
	 */
	public Selection at(long positionMs) {
		// With duration 200000, a position of 250000 is read as 199999.
		long now = Math.max(0, positionMs);
		if (durationMs > 0) {
			now = Math.min(now, durationMs - 1);
		}

		int low = 0;
		int high = gaps.size() - 1;
		// The merged gaps are sorted and disjoint, so this search finds the only containing gap,
		// which takes priority over vocals.
		while (low <= high) {
			int mid = (low + high) >>> 1;
			Gap gap = gaps.get(mid);
			if (now < gap.startMs()) {
				high = mid - 1;
			} else if (now < gap.endMs()) {
				return new Selection(null, gap, null);
			} else {
				low = mid + 1;
			}
		}

		// Last vocal that has started at the position.
		int vocalLow = 0;
		// After the loop, end is the last vocal with startMs <= now, or -1.
		int end = vocals.size() - 1;
		while (vocalLow <= end) {
			int mid = (vocalLow + end) >>> 1;
			if (vocals.get(mid).startMs() <= now) {
				vocalLow = mid + 1;
			} else {
				end = mid - 1;
			}
		}

		// Prefer an active lead vocal, otherwise the latest active background vocal.
		Vocal background = null;
		// Once prefixEnds[i] <= now, no vocal at or before i is still active, so the scan stops.
		for (int i = end; i >= 0 && prefixEnds[i] > now; i--) {
			Vocal vocal = vocals.get(i);
			if (vocal.endMs() <= now) {
				continue;
			}
			if (!vocal.line().isBG()) {
				return new Selection(vocal, null, null);
			}
			if (background == null) {
				background = vocal;
			}
		}
		if (background != null) {
			return new Selection(background, null, null);
		}

		// If no vocal is active, the last started vocal is reported, or null before the first one.
		return new Selection(null, null, end >= 0 ? vocals.get(end) : null);
	}
}
