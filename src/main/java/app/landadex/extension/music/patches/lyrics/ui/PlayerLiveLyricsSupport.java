/*
 * Stateless helpers for a live-lyrics player line. Each frame, resolveState maps the playback
 * position to a snapshot that says whether to show a lyric line, a gap with animated dots, or
 * nothing. For a gap, computeDotPhase turns the snapshot's times into dot, breathing and exit
 * values. For a line, computeSweepX places the word-highlight edge, and the scroll-target helpers
 * feed stepScrollX, which eases the horizontal pan toward its target. fillUncoveredTextSpans
 * completes sparse word timings so every non-whitespace run of a line gets an entry.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.landadex.extension.music.patches.lyrics.model.Lyrics;
import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import app.landadex.extension.music.patches.lyrics.romanizers.ScriptDetector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import android.support.v7.widget.RecyclerView.ViewHolder;

final class PlayerLiveLyricsSupport {

    /**
     * Used by computeTargetScrollX: normal layout puts the focused text start 34% into the
     * viewport, and compact layout puts it at 66%.
     */
    static final float FOCUS_ANCHOR_RATIO = 0.34f;
    static final long ELEV_ANIM_DURATION_MS = 1000L;
    /**
     * Shared snapshot for "draw nothing": not visible, no gap, line index -1 and zero times.
     */
    static final StateSnapshot HIDDEN =
            new StateSnapshot(false, false, GapKind.NONE, false, -1, 0L, 0L, 0L);

    // Delay after the final lead line ends before the outro gap is shown.
    private static final long POST_FINAL_LINE_GAP_DELAY_MS = 2_000L;
    /**
     * End time resolveLineEndMs gives a line that has no usable end and no later lead line.
     */
    private static final long FALLBACK_LINE_DURATION_MS = 4_000L;
    /**
     * Subtracted from the next lead line's start so a derived line end falls just before it.
     */
    private static final long NEXT_LINE_MARGIN_MS = 120L;
    // Heavy-word pulse qualification thresholds.
    private static final long HEAVY_MIN_DURATION_MS = 1_000L;
    /**
     * Words with more non-whitespace characters than this never count as heavy.
     */
    private static final int HEAVY_MAX_NON_SPACE_CHARS = 7;
    // Exponential approach rate, per second, of the auto-pan scroll.
    private static final float AUTO_PAN_RATE = 9.0f;
    /**
     * Shortest span resolveLineEndMs allows when it derives an end from the next line, capped by
     * the actual gap.
     */
    private static final long MIN_LINE_PAN_DURATION_MS = 700L;
    /**
     * Pan progress fractions: the line-only pan holds at its start position until 15% of the line
     * and at its end position after 85%.
     */
    private static final float LINE_PAN_HOLD_START = 0.15f;
    private static final float LINE_PAN_HOLD_END = 0.85f;

    private PlayerLiveLyricsSupport() {
    }

    public enum LiveTextSource {
        ORIGINAL,
        TRANSLATED,
        ROMANIZED
    }

    public enum GapKind {
        NONE,
        INTRO,
        INTERLUDE,
        OUTRO
    }

    public record LiveTextPlan(
            @NonNull LiveTextSource primary,
            @Nullable LiveTextSource fallback
    ) {
        public static @NonNull LiveTextPlan of(
                boolean hasTranslation,
                boolean hasRomanization,
                boolean romanizingTranslation
        ) {
            // With both texts present, the flag only sets the order. True makes translation
            // primary and romanization the fallback; false swaps them.
            if (hasTranslation && hasRomanization) {
                return romanizingTranslation
                        ? new LiveTextPlan(LiveTextSource.TRANSLATED, LiveTextSource.ROMANIZED)
                        : new LiveTextPlan(LiveTextSource.ROMANIZED, LiveTextSource.TRANSLATED);
            }
            if (hasTranslation) {
                return new LiveTextPlan(LiveTextSource.TRANSLATED, null);
            }
            if (hasRomanization) {
                return new LiveTextPlan(LiveTextSource.ROMANIZED, null);
            }
            return new LiveTextPlan(LiveTextSource.ORIGINAL, null);
        }

        /**
         * A null fallback never matches, because source is non-null.
         */
        public boolean uses(@NonNull LiveTextSource source) {
            return primary == source || fallback == source;
        }
    }

    public static @NonNull StateSnapshot resolveState(
            @Nullable Lyrics lyrics,
            @Nullable List<GapLineView.GapInterval> gapIntervals,
            long positionMs,
            int locate
    ) {
        return resolveState(lyrics, gapIntervals, positionMs, locate, true);
    }

    public static @NonNull StateSnapshot resolveState(
            @Nullable Lyrics lyrics,
            @Nullable List<GapLineView.GapInterval> gapIntervals,
            long positionMs,
            int locate,
            boolean isMusicVideo
    ) {
        if (lyrics == null || !lyrics.synced() || lyrics.isEmpty()) {
            return HIDDEN;
        }

        // Gap intervals are checked before the line lookup, so a position inside a gap shows dots
        // even if a line index exists. Intervals are half-open [startMs, nextStartMs), and the
        // first match wins. An interval starting at or before 0 is the intro.
        if (isMusicVideo && gapIntervals != null) {
            for (GapLineView.GapInterval interval : gapIntervals) {
                if (positionMs >= interval.startMs() && positionMs < interval.nextStartMs()) {
                    GapKind gapKind = interval.startMs() <= 0L ? GapKind.INTRO : GapKind.INTERLUDE;
                    return new StateSnapshot(
                            true,
                            true,
                            gapKind,
                            interval.isRtl(),
                            interval.beforeLineIndex(),
                            interval.startMs(),
                            interval.endMs(),
                            interval.nextStartMs()
                    );
                }
            }
        }

        List<LyricsLine> lines = lyrics.lines();
        // A negative index means no line is current yet. The first vocal line is then shown as
        // visible but not as a gap.
        int index = lyrics.indexForPosition(positionMs, locate);
        if (index < 0) {
            int firstVocal = firstVocalIndex(lines);
            if (firstVocal < 0) {
                return HIDDEN;
            }
            return new StateSnapshot(true, false, GapKind.NONE, false, firstVocal, 0L, 0L, 0L);
        }

        // Outro dots appear only once no lead line follows and the position is 2 s past the final
        // line's end. For a final line ending at 180000, the outro starts at 182000. Its end and
        // next start are Long.MAX_VALUE, so computeDotPhase loops.
        if (isMusicVideo && isAfterLastLeadOutro(lines, index, positionMs)) {
            long startMs = lines.get(index).endTimeMs() + POST_FINAL_LINE_GAP_DELAY_MS;
            boolean rtl = ScriptDetector.isLineRtl(lines.get(index).text());
            return new StateSnapshot(true, true, GapKind.OUTRO, rtl, index, startMs, Long.MAX_VALUE, Long.MAX_VALUE);
        }
        return new StateSnapshot(true, false, GapKind.NONE, false, index, 0L, 0L, 0L);
    }

    // Dot fractions are 0..1; a next start of Long.MAX_VALUE makes the dots pulse in a loop.
    public static @NonNull DotPhase computeDotPhase(
            long positionMs,
            long startMs,
            long nextStartMs,
            long gapExitEndMs,
            long gapElapsedMs,
            long appearDuration
    ) {
        // Entry fade is elapsed over appear duration, so 150 of 300 ms gives 0.5. A non-positive
        // duration means the dots are already fully entered.
        float enterFraction = appearDuration > 0
                ? clamp01((float) gapElapsedMs / appearDuration)
                : 1.0f;
        // Exit runs only when an exit end lies past the next start and the position has reached
        // that start. With next start 10000, exit end 10400 and position 10100, the exit fraction
        // is 0.25.
        boolean exiting = gapExitEndMs < Long.MAX_VALUE && gapExitEndMs > nextStartMs
                && positionMs >= nextStartMs;
        float exitFraction = 0.0f;
        if (exiting) {
            long exitDuration = Math.max(1L, gapExitEndMs - nextStartMs);
            exitFraction = clamp01((float) (positionMs - nextStartMs) / exitDuration);
        }

        float breatheScale;
        float dot0Fraction;
        float dot1Fraction;
        float dot2Fraction;
        long breatheElapsedMs = Math.max(0L, gapElapsedMs);
        // Breathing ramps in over 600 ms, scaled by the entry fade. Its amplitude is 0.1, so the
        // scale stays within 0.9..1.1, and cos(t/4000·π) repeats every 8000 ms.
        float breatheEnvelope = Math.min(1.0f, breatheElapsedMs / 600.0f) * enterFraction;
        float breathe = breatheEnvelope * 0.1f
                * (float) Math.cos(breatheElapsedMs / 4000.0 * Math.PI);
        breatheScale = breathe + 1.0f;
        // Looping case: each dot follows a sine with an 2800 ms period, mapped to 0..1. Each dot
        // lags the previous one by 220 ms.
        if (nextStartMs == Long.MAX_VALUE) {
            long cycle = 1400L;
            long stagger = 220L;
            dot0Fraction = clamp01(0.5f * (float) Math.sin((breatheElapsedMs) / (double) cycle * Math.PI) + 0.5f);
            dot1Fraction = clamp01(0.5f * (float) Math.sin((breatheElapsedMs - stagger) / (double) cycle * Math.PI) + 0.5f);
            dot2Fraction = clamp01(0.5f * (float) Math.sin((breatheElapsedMs - 2L * stagger) / (double) cycle * Math.PI) + 0.5f);
        } else {
            // Timed case: the gap is split into three strides. Each dot starts filling 30% into
            // its stride and fills over 70% of it. A 3000 ms gap from 0 fills dot0 over 300..1000,
            // dot1 over 1300..2000 and dot2 over 2300..3000.
            long gapDuration = Math.max(1L, nextStartMs - startMs);
            float stride = gapDuration / 3.0f;
            float leadIn = stride * 0.30f;
            float fill = Math.max(1.0f, stride * 0.7f);
            dot0Fraction = dotFraction(positionMs, startMs + leadIn, fill);
            dot1Fraction = dotFraction(positionMs, startMs + stride + leadIn, fill);
            dot2Fraction = dotFraction(positionMs, startMs + 2.0f * stride + leadIn, fill);
        }
        return new DotPhase(enterFraction, breatheScale, dot0Fraction, dot1Fraction, dot2Fraction, exiting, exitFraction);
    }

    /**
     * Returns 0 up to startMs, then rises linearly to 1 over durationMs.
     */
    private static float dotFraction(long positionMs, float startMs, float durationMs) {
        if (positionMs <= startMs) {
            return 0.0f;
        }
        return clamp01((positionMs - startMs) / durationMs);
    }

    public static boolean isHeavyWord(
            @Nullable String text,
            long startMs,
            long endMs,
            boolean isBackgroundVocal,
            boolean hasRubyTranslation
    ) {
        // Background vocals and words carrying ruby translation are never heavy, whatever their
        // timing.
        if (isBackgroundVocal || hasRubyTranslation) {
            return false;
        }
        if (endMs - startMs < HEAVY_MIN_DURATION_MS) {
            return false;
        }
        // A word needs 1..7 non-whitespace characters. "oh" held for 1200 ms qualifies;
        // whitespace-only text counts 0 and does not.
        int nonSpace = countNonWhitespaceChars(text);
        return nonSpace >= 1 && nonSpace <= HEAVY_MAX_NON_SPACE_CHARS;
    }

    public static int countNonWhitespaceChars(@Nullable String text) {
        if (text == null || text.isEmpty()) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                count++;
            }
        }
        return count;
    }

    public static float heavyHoldMs(long durationMs, int nonSpaceCharCount) {
        double durationSeconds = Math.max(0.001, durationMs / 1_000.0);
        // The hold is twice the duration divided by the character count. For 1500 ms and 3
        // characters it is 1000 ms. Duration is floored at 1 ms and the count at 1, so the result
        // is never zero and never divides by zero.
        return (float) (2.0 * durationSeconds / Math.max(1, nonSpaceCharCount) * 1_000.0);
    }

    /**
     * Picks the first non-background line with a non-negative start. If there is none, a non-empty
     * list falls back to index 0.
     */
    private static int firstVocalIndex(@NonNull List<LyricsLine> lines) {
        for (int i = 0; i < lines.size(); i++) {
            LyricsLine line = lines.get(i);
            if (!line.isBG() && line.startTimeMs() >= 0L) {
                return i;
            }
        }
        return lines.isEmpty() ? -1 : 0;
    }

    private static boolean isAfterLastLeadOutro(
            @NonNull List<LyricsLine> lines,
            int currentIndex,
            long positionMs
    ) {
        // Any later non-background line means the current line is not the final lead line.
        // Trailing background lines are ignored.
        for (int i = currentIndex + 1; i < lines.size(); i++) {
            if (!lines.get(i).isBG()) {
                return false;
            }
        }
        LyricsLine finalLine = lines.get(currentIndex);
        // A line whose end is not after its start never triggers the outro.
        return finalLine.endTimeMs() > finalLine.startTimeMs()
                && positionMs >= finalLine.endTimeMs() + POST_FINAL_LINE_GAP_DELAY_MS;
    }

    public static @NonNull String toSingleLine(@Nullable String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        // Text without CR or LF is returned as the same instance. Otherwise each CR and LF becomes
        // one space, so CRLF yields two spaces.
        if (text.indexOf('\n') < 0 && text.indexOf('\r') < 0) {
            return text;
        }
        return text.replace('\r', ' ').replace('\n', ' ');
    }

    public static float computeSweepX(
            @NonNull float[] startX,
            @NonNull float[] leftToRightEndX,
            @NonNull long[] startMs,
            @NonNull long[] endMs,
            int length,
            float widthPx,
            long positionMs,
            boolean referenceRtl
    ) {
        // The arrays are parallel, and only the first length entries are read. With no segments,
        // the line counts as fully swept.
        if (length <= 0) {
            return referenceRtl ? 0.0f : widthPx;
        }
        // Only startMs[0] is checked for "not started", so the first segment is expected to start
        // earliest.
        if (positionMs <= startMs[0]) {
            return referenceRtl ? widthPx : 0.0f;
        }

        // Left-to-right, the edge grows from 0 and takes the furthest segment end. Right-to-left,
        // it shrinks from widthPx and takes the smallest. A segment from x 100 to 300 timed
        // 1000..2000 ms gives 200 at 1500 ms.
        float sweep = referenceRtl ? widthPx : 0.0f;
        boolean allFinished = true;
        for (int i = 0; i < length; i++) {
            if (positionMs < startMs[i]) {
                allFinished = false;
                continue;
            }

            float segmentEnd;
            if (positionMs >= endMs[i]) {
                segmentEnd = leftToRightEndX[i];
            } else {
                float fraction = clamp01(
                        (float) (positionMs - startMs[i])
                                / Math.max(1L, endMs[i] - startMs[i])
                );
                segmentEnd = startX[i] + (leftToRightEndX[i] - startX[i]) * fraction;
                allFinished = false;
            }

            if (referenceRtl) {
                sweep = Math.min(sweep, segmentEnd);
            } else {
                sweep = Math.max(sweep, segmentEnd);
            }
        }
        // Once every segment has finished, the full width is returned, even if the last segment
        // ends short of the line's edge.
        if (!allFinished) {
            return sweep;
        }
        return referenceRtl ? 0.0f : widthPx;
    }

    public static float computeTargetScrollX(
            float textLeft,
            float textRight,
            float lineViewportWidth,
            boolean isCompact
    ) {
        // Text that fits needs no scroll. Otherwise the scroll puts textLeft at the anchor ratio,
        // clamped to 0..overflow. Viewport 1000, textRight 1500 and textLeft 800 give overflow 500
        // and target 800−340=460 in normal layout.
        float overflow = textRight - lineViewportWidth;
        if (overflow <= 0.0f || lineViewportWidth <= 0.0f) {
            return 0.0f;
        }
        float anchorRatio = isCompact ? 1.0f - FOCUS_ANCHOR_RATIO : FOCUS_ANCHOR_RATIO;
        float focus = textLeft - lineViewportWidth * anchorRatio;
        return Math.max(0.0f, Math.min(overflow, focus));
    }

    public static long resolveLineEndMs(
            @NonNull List<LyricsLine> lines,
            int index
    ) {
        LyricsLine line = lines.get(index);
        // A negative start is treated as 0. The end comes from the sung end first, then the line's
        // own end time, then the next lead line, then the fallback.
        long startMs = Math.max(0L, line.startTimeMs());
        long sungEndMs = line.sungEndMs();
        if (sungEndMs > startMs) {
            return sungEndMs;
        }
        if (line.endTimeMs() > startMs) {
            return line.endTimeMs();
        }

        for (int i = index + 1; i < lines.size(); i++) {
            LyricsLine next = lines.get(i);
            if (next.isBG()) {
                continue;
            }
            long nextStartMs = next.startTimeMs();
            if (nextStartMs <= startMs) {
                continue;
            }
            // For start 10000 and next start 20000 this gives max(10700, 19880)=19880. For a next
            // start of 10500, the 500 ms gap caps the minimum, giving max(10500, 10380)=10500.
            long gap = nextStartMs - startMs;
            long minimumPan = Math.min(MIN_LINE_PAN_DURATION_MS, gap);
            return Math.max(startMs + minimumPan,
                    nextStartMs - NEXT_LINE_MARGIN_MS);
        }
        return startMs + FALLBACK_LINE_DURATION_MS;
    }

    public static float computeLineOnlyTargetScrollX(
            long positionMs,
            long lineStartMs,
            long lineEndMs,
            float overflowPx,
            float containerWidthPx,
            boolean rtl
    ) {
        // overflowPx is treated as the full content width, so the scrollable distance is it minus
        // the container width.
        float overflow = overflowPx - containerWidthPx;
        if (overflow <= 0.0f || containerWidthPx <= 0.0f) {
            return 0.0f;
        }

        // Progress is clamped to 0..1 and then held at both ends. At progress 0.5 the pan is
        // (0.5−0.15)/0.7=0.5. Right-to-left text starts at full overflow and moves back toward 0.
        long duration = Math.max(1L, lineEndMs - lineStartMs);
        float progress = (positionMs - lineStartMs) / (float) duration;
        progress = clamp01(progress);
        float pan;
        if (progress <= LINE_PAN_HOLD_START) {
            pan = 0.0f;
        } else if (progress >= LINE_PAN_HOLD_END) {
            pan = 1.0f;
        } else {
            pan = (progress - LINE_PAN_HOLD_START)
                    / (LINE_PAN_HOLD_END - LINE_PAN_HOLD_START);
        }
        return rtl ? overflow * (1.0f - pan) : overflow * pan;
    }

    public static float stepScrollX(
            float currentX,
            float targetX,
            long deltaMs
    ) {
        float delta = targetX - currentX;
        // Snapping within half a pixel makes the approach actually reach the target instead of
        // creeping forever.
        if (Math.abs(delta) < 0.5f) {
            return targetX;
        }
        // Frame time is clamped to 0..100 ms so a stall cannot jump the scroll. A 16 ms frame
        // gives k = 1−exp(−0.144) ≈ 0.134 of the remaining distance.
        float dt = Math.max(0.0f, Math.min(0.1f, deltaMs / 1_000.0f));
        float k = 1.0f - (float) Math.exp(-AUTO_PAN_RATE * dt);
        return currentX + delta * k;
    }

    public static float clamp01(float value) {
        return Math.max(0.0f, Math.min(1.0f, value));
    }

    public static float computeRevealStep(
            float currentAlpha,
            float targetAlpha,
            float smoothing
    ) {
        // Moves the smoothing share of the way toward the target alpha. Both the smoothing and the
        // result are clamped to 0..1.
        return clamp01(currentAlpha + (targetAlpha - currentAlpha) * clamp01(smoothing));
    }

    public static float computeContentRevealAlpha(float appearFraction, boolean isCompact) {
        // Compact content stays hidden until appear 0.25 and then rises linearly, so appear 0.625
        // gives 0.5. Normal layout starts at 0.15.
        if (isCompact) {
            return clamp01((appearFraction - 0.25f) / 0.75f);
        }
        return clamp01((appearFraction - 0.15f) / 0.85f);
    }

    public static int selectGapLabelIndex(
            int seedIndex,
            @Nullable GapKind gapKind,
            long gapStartMs,
            int count
    ) {
        // Returns -1 when there are no labels or no gap, so callers must treat negative as "no
        // label".
        if (count <= 0 || gapKind == null || gapKind == GapKind.NONE) {
            return -1;
        }
        // Mixes the line index, gap kind and gap start with wrapping int multiplies and
        // xor-shifts. The same gap therefore picks the same label on every frame.
        int seed = seedIndex * -1_640_531_527
                ^ (gapKind.ordinal() + 1) * -2_048_144_789
                ^ (int) (gapStartMs ^ (gapStartMs >>> 32));
        seed ^= seed >>> 16;
        seed *= 0x7feb352d;
        seed ^= seed >>> 15;
        // Clearing the sign bit before the modulo keeps the result within 0..count−1.
        return (seed & 0x7fffffff) % count;
    }

    public static float computeNoteWaveOffset(
            int index,
            long timeMs,
            float amplitudePx,
            float strength,
            boolean leaving,
            float leavingProgress
    ) {
        if (amplitudePx <= 0.0f) {
            return 0.0f;
        }
        // Strength fades linearly to zero as leaving progresses. Below 0.001, the offset is
        // exactly 0.
        float allowedStrength = clamp01(strength) * (leaving ? 1.0f - clamp01(leavingProgress) : 1.0f);
        if (allowedStrength <= 0.001f) {
            return 0.0f;
        }
        double periodMs = 1_800.0;
        // The wave repeats every 1800 ms, and each note index lags the previous one by 1.15 rad.
        // Negative times are treated as 0.
        double phase = Math.max(0L, timeMs) / periodMs * Math.PI * 2.0 - index * 1.15;
        return (float) (-Math.sin(phase) * amplitudePx * allowedStrength);
    }

    public static @NonNull List<WordTiming> fillUncoveredTextSpans(
            @Nullable String text, @Nullable List<WordTiming> sparse) {
        // Without text or spans the result is empty. Spans are walked in list order, each clamped
        // to the text; spans that become empty are dropped.
        if (text == null || text.isEmpty() || sparse == null || sparse.isEmpty()) {
            return Collections.emptyList();
        }
        int length = text.length();
        List<WordTiming> result = new ArrayList<>(sparse.size() + 2);
        int covered = 0;
        long lastEndMs = Long.MIN_VALUE;
        for (int i = 0; i < sparse.size(); i++) {
            WordTiming span = sparse.get(i);
            int start = Math.max(0, Math.min(length, span.start()));
            int end = Math.max(start, Math.min(length, span.end()));
            if (end <= start) {
                continue;
            }
            // Only text past the furthest covered position is filled. A span overlapping earlier
            // ones is still added, without a gap fill before it.
            if (start > covered) {
                // Time the uncovered text before this span.
                long[] anchor = resolveGapAnchor(lastEndMs, span.startMs());
                appendGapRuns(result, text, length, covered, start, anchor[0], anchor[1]);
            }
            // Spans left unchanged by clamping are reused; clamped ones are copied with the new
            // bounds.
            result.add(start == span.start() && end == span.end()
                    ? span
                    : new WordTiming(start, end, span.startMs(), span.endMs(),
                    span.romaji(), span.hasTrailingSpace(), span.ruby(), span.averaged(),
                    span.wordGroup()));
            covered = Math.max(covered, end);
            // A span ending before its start counts as ending at its start.
            long endMs = span.endMs() >= span.startMs() ? span.endMs() : span.startMs();
            // The first end is taken as is, and later non-negative ends keep the maximum. A
            // non-negative end replaces a negative one, but a negative end never replaces a
            // non-negative one.
            if (lastEndMs == Long.MIN_VALUE || (endMs >= 0L && lastEndMs >= 0L)) {
                lastEndMs = lastEndMs == Long.MIN_VALUE ? endMs : Math.max(lastEndMs, endMs);
            } else if (endMs >= 0L) {
                lastEndMs = endMs;
            }
        }
        // Trailing text gets zero-length timings at the last known end, or at -1 if none is known.
        // If every span was dropped, no fill happens.
        if (covered < length && !result.isEmpty()) {
            long anchor = lastEndMs == Long.MIN_VALUE ? -1L : lastEndMs;
            appendGapRuns(result, text, length, covered, length, anchor, anchor);
        }
        return result;
    }

    // Returns the start and end time used to spread timings over an uncovered gap.
    private static @NonNull long[] resolveGapAnchor(long lastEndMs, long nextStartMs) {
        // Without a previous span, the gap is pinned to the next span's start. If either side is
        // negative, both anchors collapse to the non-negative one, or to the next start if both
        // are negative.
        if (lastEndMs == Long.MIN_VALUE) {
            return new long[]{nextStartMs, nextStartMs};
        }
        if (lastEndMs < 0 || nextStartMs < 0) {
            long anchor = lastEndMs >= 0 ? lastEndMs : nextStartMs;
            return new long[]{anchor, anchor};
        }
        // Ends after 1200 and a next start of 1800 give [1200, 1800]. The end never precedes the
        // start.
        return new long[]{lastEndMs, Math.max(lastEndMs, nextStartMs)};
    }

    private static int countGapRuns(@NonNull String text, int start, int end) {
        // Counts maximal non-whitespace runs in [start, end). appendGapRuns uses this count to
        // divide the anchor span.
        int runs = 0;
        while (start < end) {
            while (start < end && Character.isWhitespace(text.charAt(start))) {
                start++;
            }
            if (start >= end) {
                break;
            }
            runs++;
            while (start < end && !Character.isWhitespace(text.charAt(start))) {
                start++;
            }
        }
        return runs;
    }

    // Every unspanned non-whitespace run gets its own timing entry.
    private static void appendGapRuns(
            @NonNull List<WordTiming> result,
            @NonNull String text,
            int textLength,
            int gapStart,
            int gapEnd,
            long anchorStartMs,
            long anchorEndMs) {
        int runCount = countGapRuns(text, gapStart, gapEnd);
        // Returning on zero runs also keeps the later division by runCount safe.
        if (runCount == 0) {
            return;
        }
        // A negative start or non-increasing anchors give a zero span, so every run shares the
        // start time. Anchors 1200..1800 over 3 runs give 1200–1400, 1400–1600 and 1600–1800.
        long spanMs = anchorStartMs < 0 || anchorEndMs <= anchorStartMs
                ? 0
                : anchorEndMs - anchorStartMs;
        int runIndex = 0;
        int start = gapStart;
        while (start < gapEnd) {
            while (start < gapEnd && Character.isWhitespace(text.charAt(start))) {
                start++;
            }
            if (start >= gapEnd) {
                break;
            }
            int end = start;
            while (end < gapEnd && !Character.isWhitespace(text.charAt(end))) {
                end++;
            }
            if (end > start) {
                long startMs = anchorStartMs < 0
                        ? anchorStartMs
                        : anchorStartMs + spanMs * runIndex / runCount;
                long endMs = anchorStartMs < 0
                        ? anchorStartMs
                        : anchorStartMs + spanMs * (runIndex + 1) / runCount;
                // Checks the character after the run even if it lies past gapEnd, so a run just
                // before a span still records the space between them.
                boolean trailingSpace = end < textLength && Character.isWhitespace(text.charAt(end));
                result.add(new WordTiming(start, end, startMs, endMs, null, trailingSpace, true));
                runIndex++;
            }
            start = end;
        }
    }

    /**
     * For an outro, gapEndMs and gapNextStartMs are Long.MAX_VALUE. For a non-gap line, all three
     * times are 0.
     */
    public record StateSnapshot(
            boolean visible,
            boolean isGap,
            @NonNull GapKind gapKind,
            boolean gapRightAligned,
            int lineIndex,
            long gapStartMs,
            long gapEndMs,
            long gapNextStartMs
    ) {
    }

    /**
     * All fractions are clamped to 0..1. exitFraction is non-zero only while exiting.
     */
    public record DotPhase(
            float enterFraction,
            float breatheScale,
            float dot0Fraction,
            float dot1Fraction,
            float dot2Fraction,
            boolean exiting,
            float exitFraction
    ) {
    }
}
