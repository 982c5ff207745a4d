package app.landadex.extension.music.patches.lyrics.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.List;

/**
 * Text shaping, layout and wipe helpers for the per-syllable sweep of {@link WordSweepAnimator}.
 *
 * <p>Coordinates: a "global" x runs along all layout lines laid end to end in reading order
 * (line i starts at lineStarts[i]), so the sweep front is one number for the whole lyric line.
 */
public final class WordAnimationUtils {

    /**
     * Stops of the lit-to-unlit band gradient (two lit colours, then two unlit). Plain choice: the
     * colour holds for the outer 15% on each side and ramps linearly in between.
     */
    public static final float[] GRADIENT_STOPS = {0f, 0.15f, 0.85f, 1f};

    /** Romanization and ruby are set at half the main text size (a plain choice). */
    private static final float ROMAN_TEXT_SCALE = 0.5f;

    /** At most this many spaces are inserted after a word to make room for its romanization. */
    private static final int MAX_PAD_SPACES = 8;

    private WordAnimationUtils() {
    }

    /**
     * One timed word or syllable; times are in seconds.
     */
    public record WordTimestamp(String text, double startTime, double endTime, String romaji, String ruby,
                                boolean endsWithSpace) {
        public WordTimestamp {
            if (text == null) text = "";
        }
    }

    /** A syllable and the character range it covers in the formatted main text. */
    public record AlignedSyllable(WordTimestamp syllable, int startOffset, int endOffset) {
    }

    /** Syllables that form one word, with its character range and time span. */
    public record ReconstructedWord(int startIndex, int endIndex, int wordLen, long wordStartTimeMs,
                                    long wordEndTimeMs, List<AlignedSyllable> syllables) {
    }

    /** A romanization or ruby text placed over (or under) a span of the main text. */
    public record RomanizedWordCluster(int startIndex, int endIndex, int lineIdx, int syllableIndex,
                                       long wordStartMs, long wordEndMs, float x, float width, String text,
                                       Layout layout) {
    }

    /** One drawable piece of the main text with its emphasis parameters. */
    public record VisualCluster(int start, int end, int lineIdx, float x, float y, float width, boolean isHeavy,
                                boolean disableScale, boolean isJoiningScript, boolean isRtl, long wordStartMs,
                                long wordEndMs, float intensity, float normX, float sharedElevationCenter,
                                Layout subLayout, float charMaxScale, float charShadowIntensity,
                                float charTranslateYPeak, long charDelayMs, int syllableIndex, int shiftIndex) {
    }

    /** Per-cluster values that do not change between frames. */
    public record ClusterStatics(float[] baseX, float[] baseY, boolean[] isRtlLine, float[] lineStart,
                                 float[] lineWidth, float[] localStart, float[] localEnd, float[] pivotX,
                                 float[] pivotY) {
    }

    /** Global start and end x of each syllable. */
    public record SyllableBounds(float[] startX, float[] endX) {
    }

    /** Global x of each character offset (length + 1 entries) and the start shift of each line. */
    public record CharPositionMaps(float[] charXMap, float[] romanStartShift) {
    }

    /** The active syllable, its layout line and whether the sweep runs to the line end after it. */
    public record ActiveSylInfo(int index, int lineIdx, boolean isLastOfLine) {
    }

    /** Main text after formatting, and the aligned syllables when formatting left it unchanged. */
    public static final class FormattedMainText {
        public final String text;
        public final List<AlignedSyllable> alignedIfUnchanged;

        FormattedMainText(String text, List<AlignedSyllable> alignedIfUnchanged) {
            this.text = text;
            this.alignedIfUnchanged = alignedIfUnchanged;
        }
    }

    /** Mutable per-grapheme data, merged into {@link VisualCluster}s. */
    public static final class ClusterMeta {
        public final int start;
        public final int end;
        public final int lineIdx;
        public final float x;
        public final float y;
        public final float width;
        public boolean isRtl;
        public boolean isHeavy;
        public boolean isJoiningScript;
        public boolean disableScale;
        public long wordStartMs;
        public long wordEndMs;
        public float intensity;
        public float normX;
        public float sharedElevationCenter;
        public float charMaxScale = 1f;
        public float charShadowIntensity;
        public float charTranslateYPeak;
        public long charDelayMs;

        public ClusterMeta(int start, int end, int lineIdx, float x, float y, float width) {
            this.start = start;
            this.end = end;
            this.lineIdx = lineIdx;
            this.x = x;
            this.y = y;
            this.width = width;
        }
    }

    /**
     * Outcome of {@link #computeWipe}: mode 0 fully sung, mode 1 not yet sung, mode 2 a band from
     * bandStart (lit side) to bandEnd (unlit side), in the cluster's own x.
     */
    public static final class WipeResult {
        public int mode;
        public float bandStart;
        public float bandEnd;
    }

    /** Remembers the last colour with its alpha scaled. */
    public static final class ColorAlphaCache {
        private int lastColor;
        private float lastAlpha = Float.NaN;
        private int lastResult;

        public int get(int color, float alpha) {
            if (color != lastColor || alpha != lastAlpha) {
                lastColor = color;
                lastAlpha = alpha;
                int a = Math.round(Color.alpha(color) * Math.max(0f, Math.min(1f, alpha)));
                lastResult = (color & 0x00FFFFFF) | (a << 24);
            }
            return lastResult;
        }
    }

    /** Remembers the SRC_IN tint filter of the last colour. */
    public static final class TintFilterCache {
        private int lastColor;
        private ColorFilter filter;

        public ColorFilter get(int color) {
            if (filter == null || color != lastColor) {
                lastColor = color;
                filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
            return filter;
        }
    }

    /** Romanization (or ruby) clusters of one layout line, placed in view coordinates. */
    public static final class RomanLineStatics {
        final RomanizedWordCluster[] clusters;
        final float[] x;
        final float[] y;
        final float[] globalStart;
        final float[] globalEnd;
        Bitmap staticMask;
        float maskX;
        float maskY;

        RomanLineStatics(RomanizedWordCluster[] clusters, float[] x, float[] y, float[] globalStart,
                         float[] globalEnd) {
            this.clusters = clusters;
            this.x = x;
            this.y = y;
            this.globalStart = globalStart;
            this.globalEnd = globalEnd;
        }
    }

    /** All romanization (or ruby) lines of a lyric line. */
    public static final class RomanStatics {
        final RomanLineStatics[] lines;
        final float extraPaddingPx;
        private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        public RomanStatics(RomanLineStatics[] lines, float extraPaddingPx) {
            this.lines = lines;
            this.extraPaddingPx = extraPaddingPx;
        }

        public boolean isEmpty() {
            for (RomanLineStatics line : lines) {
                if (line != null && line.clusters.length > 0) return false;
            }
            return true;
        }

        public void releaseStaticMasks() {
            for (RomanLineStatics line : lines) {
                if (line != null && line.staticMask != null) {
                    if (!line.staticMask.isRecycled()) line.staticMask.recycle();
                    line.staticMask = null;
                }
            }
        }
    }

    // ---------------------------------------------------------------- words and text

    /**
     * Ranges [from, to) of word indices that must be shaped together: a word without a trailing
     * space that is written in a joining script stays joined to the next word.
     */
    public static List<int[]> shapingWordRanges(List<WordTimestamp> words) {
        List<int[]> ranges = new ArrayList<>();
        int n = words.size();
        int from = 0;
        for (int i = 0; i < n; i++) {
            WordTimestamp w = words.get(i);
            boolean joinNext = i + 1 < n && !w.endsWithSpace()
                    && LyricsTextUtils.containsJoiningScript(w.text())
                    && LyricsTextUtils.containsJoiningScript(words.get(i + 1).text());
            if (!joinNext) {
                ranges.add(new int[]{from, i + 1});
                from = i + 1;
            }
        }
        return ranges;
    }

    /** Merges each range into one word spanning the first start to the last end. */
    public static List<WordTimestamp> mergeShapingWords(List<WordTimestamp> words, List<int[]> ranges) {
        List<WordTimestamp> out = new ArrayList<>(ranges.size());
        for (int[] r : ranges) {
            int from = Math.max(0, r[0]);
            int to = Math.min(words.size(), r[1]);
            if (to - from == 1) {
                out.add(words.get(from));
                continue;
            }
            if (to <= from) continue;
            StringBuilder text = new StringBuilder();
            StringBuilder romaji = null;
            StringBuilder ruby = null;
            for (int i = from; i < to; i++) {
                WordTimestamp w = words.get(i);
                text.append(w.text());
                if (w.romaji() != null) {
                    if (romaji == null) romaji = new StringBuilder();
                    romaji.append(w.romaji());
                }
                if (w.ruby() != null) {
                    if (ruby == null) ruby = new StringBuilder();
                    ruby.append(w.ruby());
                }
            }
            WordTimestamp first = words.get(from);
            WordTimestamp last = words.get(to - 1);
            out.add(new WordTimestamp(text.toString(), first.startTime(), last.endTime(),
                    romaji == null ? null : romaji.toString(), ruby == null ? null : ruby.toString(),
                    last.endsWithSpace()));
        }
        return out;
    }

    /**
     * With syllable romanization shown, pads the main text with spaces after a word whose
     * romanization is wider than the word, so neighbouring romanizations do not overlap.
     */
    public static FormattedMainText formatMainTextWithResult(String mainText, List<WordTimestamp> words,
            List<WordTimestamp> romanizedWords, String lazyRomanizedText, boolean showSyllableRomanization,
            boolean showRuby, TextPaint basePaint, int measuredWidth) {
        List<AlignedSyllable> aligned = alignSyllablesForFormatting(words, mainText);
        if (!showSyllableRomanization) {
            return new FormattedMainText(mainText, aligned);
        }
        String[] romans = romanTexts(aligned, romanizedWords, lazyRomanizedText);
        TextPaint romanPaint = new TextPaint(basePaint);
        romanPaint.setTextSize(basePaint.getTextSize() * ROMAN_TEXT_SCALE);
        float spaceWidth = Math.max(1f, basePaint.measureText(" "));
        StringBuilder sb = new StringBuilder(mainText.length() + 16);
        int copied = 0;
        boolean changed = false;
        for (int i = 0; i < aligned.size(); i++) {
            AlignedSyllable a = aligned.get(i);
            String roman = romans[i];
            if (roman == null || roman.isBlank()) continue;
            int end = a.endOffset();
            // Only where a space already follows, so words are never split.
            if (end >= mainText.length() || !Character.isWhitespace(mainText.charAt(end))) continue;
            float wordWidth = basePaint.measureText(mainText, a.startOffset(), end);
            float gap = romanPaint.measureText(roman) - wordWidth;
            if (gap <= 0f) continue;
            // A romanization wider than the whole line gains nothing from padding.
            if (wordWidth + gap > measuredWidth) continue;
            int spaces = Math.min(MAX_PAD_SPACES, (int) Math.ceil(gap / spaceWidth));
            sb.append(mainText, copied, end);
            for (int k = 0; k < spaces; k++) sb.append(' ');
            copied = end;
            changed = true;
        }
        if (!changed) {
            return new FormattedMainText(mainText, aligned);
        }
        sb.append(mainText, copied, mainText.length());
        return new FormattedMainText(sb.toString(), null);
    }

    /**
     * Finds each syllable's text in order in {@code text}. A syllable that is not found gets an
     * empty range at the current position.
     */
    public static List<AlignedSyllable> alignSyllablesForFormatting(List<WordTimestamp> words, String text) {
        List<AlignedSyllable> out = new ArrayList<>(words.size());
        int cursor = 0;
        for (WordTimestamp w : words) {
            String t = w.text();
            int at = t.isEmpty() ? -1 : text.indexOf(t, cursor);
            if (at < 0) {
                out.add(new AlignedSyllable(w, cursor, cursor));
                continue;
            }
            out.add(new AlignedSyllable(w, at, at + t.length()));
            cursor = at + t.length();
        }
        return out;
    }

    public static boolean hasAnyRomanizedSyllables(List<AlignedSyllable> aligned, List<WordTimestamp> romanizedWords,
            String lazyRomanizedText, String text) {
        for (String r : romanTexts(aligned, romanizedWords, lazyRomanizedText)) {
            if (r != null && !r.isBlank()) return true;
        }
        return false;
    }

    public static boolean hasAnyRubySyllables(boolean enabled, List<AlignedSyllable> aligned, String text) {
        if (!enabled) return false;
        for (AlignedSyllable a : aligned) {
            String ruby = a.syllable().ruby();
            if (ruby != null && !ruby.isBlank()) return true;
        }
        return false;
    }

    /**
     * Romanization of each syllable: the romanized word at the same index when the lists match
     * one to one, else the syllable's own romaji, else the line romanization split on spaces when
     * it has one token per syllable.
     */
    private static String[] romanTexts(List<AlignedSyllable> aligned, List<WordTimestamp> romanizedWords,
            String lazyRomanizedText) {
        int n = aligned.size();
        String[] out = new String[n];
        boolean oneToOne = romanizedWords != null && romanizedWords.size() == n;
        String[] tokens = null;
        if (lazyRomanizedText != null && !lazyRomanizedText.isBlank()) {
            tokens = lazyRomanizedText.trim().split("\\s+");
            if (tokens.length != n) tokens = null;
        }
        for (int i = 0; i < n; i++) {
            String r = oneToOne ? romanizedWords.get(i).text() : aligned.get(i).syllable().romaji();
            if ((r == null || r.isBlank()) && tokens != null) r = tokens[i];
            out[i] = r;
        }
        return out;
    }

    /**
     * Groups syllables into words: a word ends at a syllable with a trailing space or where
     * whitespace lies between two syllables.
     */
    public static List<ReconstructedWord> buildReconstructedWords(List<AlignedSyllable> aligned, String text) {
        List<ReconstructedWord> out = new ArrayList<>();
        List<AlignedSyllable> cur = new ArrayList<>();
        for (int i = 0; i < aligned.size(); i++) {
            AlignedSyllable a = aligned.get(i);
            cur.add(a);
            boolean ends = i == aligned.size() - 1 || a.syllable().endsWithSpace();
            if (!ends) {
                int from = Math.max(0, Math.min(text.length(), a.endOffset()));
                int to = Math.max(from, Math.min(text.length(), aligned.get(i + 1).startOffset()));
                for (int p = from; p < to; p++) {
                    if (Character.isWhitespace(text.charAt(p))) {
                        ends = true;
                        break;
                    }
                }
            }
            if (ends) {
                AlignedSyllable first = cur.get(0);
                int start = first.startOffset();
                int end = Math.max(start, a.endOffset());
                out.add(new ReconstructedWord(start, end, end - start,
                        (long) (first.syllable().startTime() * 1000.0), (long) (a.syllable().endTime() * 1000.0),
                        cur));
                cur = new ArrayList<>();
            }
        }
        return out;
    }

    /** Maps each offset of the formatted text (and its end) to the main text; inserted characters map to the next main offset. */
    public static int[] mapFormattedToMainOffsets(String formatted, String main) {
        int[] map = new int[formatted.length() + 1];
        int m = 0;
        for (int f = 0; f < formatted.length(); f++) {
            map[f] = m;
            if (m < main.length() && formatted.charAt(f) == main.charAt(m)) m++;
        }
        map[formatted.length()] = main.length();
        return map;
    }

    /** [start, end) of each grapheme cluster. */
    public static List<int[]> graphemeRanges(String text) {
        List<int[]> out = new ArrayList<>();
        BreakIterator it = BreakIterator.getCharacterInstance();
        it.setText(text);
        int start = it.first();
        for (int end = it.next(); end != BreakIterator.DONE; start = end, end = it.next()) {
            out.add(new int[]{start, end});
        }
        return out;
    }

    public static boolean isDash(char c) {
        return c == '-' || c == '\u2010' || c == '\u2011' || c == '\u2012' || c == '\u2013' || c == '\u2014'
                || c == '\u2015' || c == '\u2212' || c == '\u30FC' || c == '\uFF0D';
    }

    // ---------------------------------------------------------------- layout

    public static StaticLayout createStaticLayout(CharSequence text, TextPaint paint, int width,
            Layout.Alignment alignment, boolean isRtl) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(1, width))
                .setAlignment(alignment)
                .setTextDirection(isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR)
                .setIncludePad(false)
                .build();
    }

    /** A copy of the paint in the accent colour; joining scripts get no letter spacing, which would break their joins. */
    public static TextPaint createConfiguredRunPaint(TextPaint paint, int accent, boolean hasJoining) {
        TextPaint p = new TextPaint(paint);
        p.setColor(accent);
        if (hasJoining) p.setLetterSpacing(0f);
        return p;
    }

    /** A one-line layout just wide enough for the run. */
    public static StaticLayout measureRunWithConfiguredPaint(String text, TextPaint paint, boolean hasJoining) {
        int width = Math.max(1, (int) Math.ceil(Layout.getDesiredWidth(text, paint)));
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setIncludePad(false)
                .setMaxLines(1)
                .setTextDirection(hasJoining || LyricsSpanBuilder.isRtlText(text)
                        ? TextDirectionHeuristics.FIRSTSTRONG_RTL : TextDirectionHeuristics.FIRSTSTRONG_LTR)
                .build();
    }

    /**
     * Global x of each character offset. Example: two lines of width 100 and 80; offset 0 of the
     * second line maps to 100.
     */
    public static CharPositionMaps buildCharPositionMaps(String text, Layout layout, int lineCount, boolean[] lineIsRtl,
            float[] lineStarts, List<AlignedSyllable> aligned, List<RomanizedWordCluster> romanClusters,
            List<RomanizedWordCluster> rubyClusters, Layout.Alignment alignment) {
        int n = text.length();
        float[] xs = new float[n + 1];
        for (int o = 0; o <= n; o++) {
            int line = n == 0 ? 0 : layout.getLineForOffset(Math.min(o, n - 1));
            if (o == n && line < lineCount) {
                xs[o] = lineStarts[line] + lineExtent(layout, line);
                continue;
            }
            float px = layout.getPrimaryHorizontal(o);
            float local = lineIsRtl[line] ? layout.getLineRight(line) - px : px - layout.getLineLeft(line);
            xs[o] = lineStarts[line] + Math.max(0f, Math.min(lineExtent(layout, line), local));
        }
        // A romanization or ruby wider than the text it annotates may reach past the view's left
        // edge on a start-aligned line; the line then shifts right by that much.
        float[] shift = new float[lineCount];
        if (alignment != Layout.Alignment.ALIGN_CENTER) {
            accumulateShift(shift, romanClusters);
            accumulateShift(shift, rubyClusters);
        }
        return new CharPositionMaps(xs, shift);
    }

    private static float lineExtent(Layout layout, int line) {
        return Math.max(1f, layout.getLineRight(line) - layout.getLineLeft(line));
    }

    private static void accumulateShift(float[] shift, List<RomanizedWordCluster> clusters) {
        if (clusters == null) return;
        for (RomanizedWordCluster c : clusters) {
            if (c.lineIdx() >= 0 && c.lineIdx() < shift.length && c.x() < 0f) {
                shift[c.lineIdx()] = Math.max(shift[c.lineIdx()], -c.x());
            }
        }
    }

    public static SyllableBounds buildSyllableBounds(List<AlignedSyllable> aligned, float[] charXMap, Layout layout,
            String text) {
        int n = aligned.size();
        float[] startX = new float[n];
        float[] endX = new float[n];
        for (int i = 0; i < n; i++) {
            AlignedSyllable a = aligned.get(i);
            startX[i] = xAt(charXMap, a.startOffset());
            endX[i] = Math.max(startX[i], xAt(charXMap, a.endOffset()));
        }
        return new SyllableBounds(startX, endX);
    }

    private static float xAt(float[] map, int offset) {
        if (map.length == 0) return 0f;
        return map[Math.max(0, Math.min(map.length - 1, offset))];
    }

    public static List<RomanizedWordCluster> buildRomanClusters(boolean enabled, List<AlignedSyllable> aligned,
            List<WordTimestamp> romanizedWords, String lazyRomanizedText, String text, Layout layout, TextPaint paint,
            int accent) {
        if (!enabled) return new ArrayList<>();
        return annotationClusters(aligned, romanTexts(aligned, romanizedWords, lazyRomanizedText), text, layout,
                paint, accent);
    }

    public static List<RomanizedWordCluster> buildRubyClusters(boolean enabled, List<AlignedSyllable> aligned,
            String text, Layout layout, TextPaint paint, int accent) {
        if (!enabled) return new ArrayList<>();
        String[] rubies = new String[aligned.size()];
        for (int i = 0; i < rubies.length; i++) rubies[i] = aligned.get(i).syllable().ruby();
        return annotationClusters(aligned, rubies, text, layout, paint, accent);
    }

    /** One cluster per annotated syllable, centred over the syllable on its layout line. */
    private static List<RomanizedWordCluster> annotationClusters(List<AlignedSyllable> aligned, String[] texts,
            String text, Layout layout, TextPaint paint, int accent) {
        List<RomanizedWordCluster> out = new ArrayList<>();
        int n = text.length();
        if (n == 0) return out;
        TextPaint small = createConfiguredRunPaint(paint, accent, false);
        small.setTextSize(paint.getTextSize() * ROMAN_TEXT_SCALE);
        for (int i = 0; i < aligned.size(); i++) {
            String t = texts[i];
            if (t == null || t.isBlank()) continue;
            AlignedSyllable a = aligned.get(i);
            int start = Math.max(0, Math.min(n - 1, a.startOffset()));
            int end = Math.max(start, Math.min(n, a.endOffset()));
            int line = layout.getLineForOffset(start);
            float x0 = layout.getPrimaryHorizontal(start);
            float x1 = end > start && layout.getLineForOffset(end - 1) == line
                    ? layout.getPrimaryHorizontal(end) : x0;
            if (end >= layout.getLineEnd(line)) {
                x1 = layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT
                        ? layout.getLineLeft(line) : layout.getLineRight(line);
            }
            float center = (Math.min(x0, x1) + Math.max(x0, x1)) / 2f;
            StaticLayout sub = measureRunWithConfiguredPaint(t.trim(), small, false);
            float w = sub.getWidth();
            WordTimestamp s = a.syllable();
            out.add(new RomanizedWordCluster(start, end, line, i, (long) (s.startTime() * 1000.0),
                    (long) (s.endTime() * 1000.0), center - w / 2f, w, t.trim(), sub));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    public static List<RomanizedWordCluster>[] groupRomanClustersByLine(List<RomanizedWordCluster> clusters,
            int lineCount) {
        List<RomanizedWordCluster>[] lines = new List[Math.max(0, lineCount)];
        for (int l = 0; l < lines.length; l++) lines[l] = new ArrayList<>();
        if (clusters != null) {
            for (RomanizedWordCluster c : clusters) {
                if (c.lineIdx() >= 0 && c.lineIdx() < lines.length) lines[c.lineIdx()].add(c);
            }
        }
        return lines;
    }

    /**
     * Rest positions: each layout line moves down by firstLineRubyOffset plus lineExtraHeight per
     * line above it, and right by its start shift.
     */
    public static ClusterStatics buildClusterStatics(List<VisualCluster> clusters, float[] romanStartShift,
            float lineExtraHeight, float firstLineRubyOffset, boolean[] lineIsRtl, float[] lineLefts,
            float[] lineRights, float[] lineStarts, float[] lineWidths, float fontSizePx) {
        int n = clusters.size();
        float[] baseX = new float[n];
        float[] baseY = new float[n];
        boolean[] rtl = new boolean[n];
        float[] lineStart = new float[n];
        float[] lineWidth = new float[n];
        float[] localStart = new float[n];
        float[] localEnd = new float[n];
        float[] pivotX = new float[n];
        float[] pivotY = new float[n];
        for (int i = 0; i < n; i++) {
            VisualCluster cl = clusters.get(i);
            int l = Math.max(0, Math.min(lineStarts.length - 1, cl.lineIdx()));
            float shift = romanStartShift != null && l < romanStartShift.length ? romanStartShift[l] : 0f;
            baseX[i] = cl.x() + shift;
            baseY[i] = cl.y() + firstLineRubyOffset + l * lineExtraHeight;
            rtl[i] = lineIsRtl[l];
            lineStart[i] = lineStarts[l];
            lineWidth[i] = lineWidths[l];
            float local = rtl[i] ? lineRights[l] - (cl.x() + cl.width()) : cl.x() - lineLefts[l];
            localStart[i] = lineStarts[l] + local;
            localEnd[i] = localStart[i] + cl.width();
            Layout sub = cl.subLayout();
            pivotX[i] = (sub != null ? sub.getWidth() : cl.width()) / 2f;
            pivotY[i] = sub != null ? sub.getLineBaseline(0) : fontSizePx;
        }
        return new ClusterStatics(baseX, baseY, rtl, lineStart, lineWidth, localStart, localEnd, pivotX, pivotY);
    }

    /** Romanization sits under each line, in the extra height that the line gets. */
    public static RomanStatics buildRomanStaticsWithOffset(List<RomanizedWordCluster>[] lines, float[] charXMap,
            float[] romanStartShift, float[] lineBaselines, float[] lineBottoms, float[] lineLefts, float[] lineStarts,
            int lineCount, float fontSizePx, float lineExtraHeight, float firstLineRubyOffset, float totalWidth,
            float extraPaddingPx, float[] lineRights, boolean[] lineIsRtl, boolean rightAligned) {
        return annotationStatics(lines, charXMap, romanStartShift, lineBaselines, lineBottoms, lineCount, fontSizePx,
                lineExtraHeight, firstLineRubyOffset, extraPaddingPx, lineRights, rightAligned, false);
    }

    /** Ruby sits above each line. */
    public static RomanStatics buildRubyStatics(List<RomanizedWordCluster>[] lines, float[] charXMap,
            float[] romanStartShift, float[] lineBaselines, float[] lineBottoms, float[] lineLefts, float[] lineStarts,
            int lineCount, float fontSizePx, float lineExtraHeight, float firstLineRubyOffset, float totalWidth,
            float extraPaddingPx, float[] lineRights, boolean[] lineIsRtl, boolean rightAligned) {
        return annotationStatics(lines, charXMap, romanStartShift, lineBaselines, lineBottoms, lineCount, fontSizePx,
                lineExtraHeight, firstLineRubyOffset, extraPaddingPx, lineRights, rightAligned, true);
    }

    private static RomanStatics annotationStatics(List<RomanizedWordCluster>[] lines, float[] charXMap,
            float[] romanStartShift, float[] lineBaselines, float[] lineBottoms, int lineCount, float fontSizePx,
            float lineExtraHeight, float firstLineRubyOffset, float extraPaddingPx, float[] lineRights,
            boolean rightAligned, boolean above) {
        RomanLineStatics[] out = new RomanLineStatics[Math.min(lineCount, lines.length)];
        for (int l = 0; l < out.length; l++) {
            List<RomanizedWordCluster> line = lines[l];
            int n = line == null ? 0 : line.size();
            RomanizedWordCluster[] cs = new RomanizedWordCluster[n];
            float[] x = new float[n];
            float[] y = new float[n];
            float[] gs = new float[n];
            float[] ge = new float[n];
            float lineTop = firstLineRubyOffset + l * lineExtraHeight;
            float shift = romanStartShift != null && l < romanStartShift.length ? romanStartShift[l] : 0f;
            float prevRight = -Float.MAX_VALUE;
            for (int j = 0; j < n; j++) {
                RomanizedWordCluster c = line.get(j);
                cs[j] = c;
                // Neighbours never overlap; a right-aligned line keeps its right edge inside the line.
                float cx = Math.max(c.x() + shift, prevRight);
                if (rightAligned && l < lineRights.length) cx = Math.min(cx, lineRights[l] + shift - c.width());
                x[j] = cx;
                prevRight = cx + c.width();
                float h = c.layout() != null ? c.layout().getHeight() : fontSizePx * ROMAN_TEXT_SCALE;
                y[j] = above
                        ? lineTop + lineBaselines[l] - fontSizePx - h
                        : lineTop + lineBottoms[l];
                gs[j] = xAt(charXMap, c.startIndex());
                ge[j] = Math.max(gs[j], xAt(charXMap, c.endIndex()));
            }
            out[l] = new RomanLineStatics(cs, x, y, gs, ge);
        }
        return new RomanStatics(out, extraPaddingPx);
    }

    // ---------------------------------------------------------------- colour and drawing

    /** Per-channel ARGB interpolation. */
    public static int lerpColor(int from, int to, float t) {
        float f = Math.max(0f, Math.min(1f, t));
        int a = Math.round(Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * f);
        int r = Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * f);
        int g = Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * f);
        int b = Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * f);
        return Color.argb(a, r, g, b);
    }

    /** Draws the layout at (x, y) in one colour, or with the shader when one is given. */
    public static void drawLayoutWithPaint(Canvas canvas, Layout layout, float x, float y, int color, Shader shader) {
        if (layout == null) return;
        TextPaint paint = layout.getPaint();
        int oldColor = paint.getColor();
        Shader oldShader = paint.getShader();
        paint.setColor(shader != null ? 0xFF000000 | color : color);
        paint.setShader(shader);
        canvas.save();
        canvas.translate(x, y);
        layout.draw(canvas);
        canvas.restore();
        paint.setShader(oldShader);
        paint.setColor(oldColor);
    }

    /**
     * Where the sweep front stands within the cluster. Clusters of syllables before the active one
     * and lines above the active one are sung; the band is gradientWidth wide around the front.
     */
    public static void computeWipe(VisualCluster cl, boolean rtl, float lineStart, float lineWidth, float localStart,
            float localEnd, int sylIdx, int lineIdx, float globalX, boolean lastOfLine, float sylProgress,
            float gradientWidth, WipeResult out) {
        float half = gradientWidth / 2f;
        float front = globalX;
        // Once the last syllable of a line has finished, the rest of that line counts as sung.
        if (lastOfLine && sylProgress >= 1f && cl.lineIdx() == lineIdx) front = Math.max(front, lineStart + lineWidth + half);
        boolean sungSyllable = cl.syllableIndex() >= 0 && cl.syllableIndex() < sylIdx;
        if (cl.lineIdx() < lineIdx || sungSyllable || front - half >= localEnd) {
            out.mode = 0;
            return;
        }
        if (sylIdx < 0 || cl.lineIdx() > lineIdx || front + half <= localStart) {
            out.mode = 1;
            return;
        }
        float width = localEnd - localStart;
        float at = front - localStart;
        out.mode = 2;
        if (rtl) {
            out.bandStart = width - at + half;
            out.bandEnd = width - at - half;
        } else {
            out.bandStart = at - half;
            out.bandEnd = at + half;
        }
    }

    /** Draws the cluster sung, unsung, or with the lit-to-unlit band at the sweep front. */
    public static void drawWipeText(Canvas canvas, VisualCluster cl, float x, float y, boolean rtl, float lineStart,
            float lineWidth, float localStart, float localEnd, int sylIdx, int lineIdx, float globalX,
            boolean lastOfLine, float sylProgress, float gradientWidth, int pastColor, int unlitColor, int litColor,
            WipeResult scratch) {
        if (cl.subLayout() == null) return;
        computeWipe(cl, rtl, lineStart, lineWidth, localStart, localEnd, sylIdx, lineIdx, globalX, lastOfLine,
                sylProgress, gradientWidth, scratch);
        if (scratch.mode == 0) {
            drawLayoutWithPaint(canvas, cl.subLayout(), x, y, pastColor, null);
        } else if (scratch.mode == 1) {
            drawLayoutWithPaint(canvas, cl.subLayout(), x, y, unlitColor, null);
        } else {
            Shader band = new LinearGradient(scratch.bandStart, 0f, scratch.bandEnd, 0f,
                    new int[]{litColor, litColor, unlitColor, unlitColor}, GRADIENT_STOPS, Shader.TileMode.CLAMP);
            drawLayoutWithPaint(canvas, cl.subLayout(), x, y, 0xFFFFFFFF, band);
        }
    }

    /**
     * Draws romanization (or ruby) clusters. While wiping, each follows its own syllable's time:
     * sung, unsung, or a band at the time-proportional point. Otherwise it takes the rest colour.
     * As romaScaleProgress goes from 0 to 1 the text slides by yOffset into place.
     */
    public static void drawRomanizedWordClusters(Canvas canvas, RomanStatics statics, boolean wipe, int sylIdx,
            int lineIdx, float globalX, boolean lastOfLine, float sylProgress, float gradientWidth, int pastColor,
            int unlitColor, int litColor, int inactiveColor, float simpleState, int textColor, float romaScaleProgress,
            float yOffset, Layout.Alignment alignment, int measuredWidth, boolean rasterize, boolean isRoman,
            long romanPosMs, boolean forceRomanPast, float[][] elevY) {
        float pad = statics.extraPaddingPx;
        float slide = yOffset * (1f - Math.max(0f, Math.min(1f, romaScaleProgress)));
        int restColor = inactiveColor != 0 ? lerpColor(inactiveColor, textColor, simpleState) : textColor;
        for (int l = 0; l < statics.lines.length; l++) {
            RomanLineStatics line = statics.lines[l];
            if (line == null) continue;
            float[] lineElev = elevY != null && l < elevY.length ? elevY[l] : null;
            if (!wipe && rasterize && lineElev == null && slide == 0f && drawStaticMask(canvas, statics, line, restColor)) {
                continue;
            }
            for (int j = 0; j < line.clusters.length; j++) {
                RomanizedWordCluster c = line.clusters[j];
                float ex = line.x[j] + pad;
                float ey = line.y[j] + pad + slide + (lineElev != null && j < lineElev.length ? lineElev[j] : 0f);
                if (!wipe) {
                    drawLayoutWithPaint(canvas, c.layout(), ex, ey, restColor, null);
                    continue;
                }
                long start = c.wordStartMs();
                long end = Math.max(start + 1, c.wordEndMs());
                if (forceRomanPast || romanPosMs >= end) {
                    drawLayoutWithPaint(canvas, c.layout(), ex, ey, pastColor, null);
                } else if (romanPosMs <= start) {
                    drawLayoutWithPaint(canvas, c.layout(), ex, ey, unlitColor, null);
                } else {
                    float at = c.width() * (romanPosMs - start) / (float) (end - start);
                    float half = gradientWidth * ROMAN_TEXT_SCALE / 2f;
                    Shader band = new LinearGradient(at - half, 0f, at + half, 0f,
                            new int[]{litColor, litColor, unlitColor, unlitColor}, GRADIENT_STOPS,
                            Shader.TileMode.CLAMP);
                    drawLayoutWithPaint(canvas, c.layout(), ex, ey, 0xFFFFFFFF, band);
                }
            }
        }
    }

    /** Draws a line of resting annotations from a cached alpha mask, building it on first use. */
    private static boolean drawStaticMask(Canvas canvas, RomanStatics statics, RomanLineStatics line, int color) {
        if (line.clusters.length == 0) return true;
        if (line.staticMask == null || line.staticMask.isRecycled()) {
            float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
            for (int j = 0; j < line.clusters.length; j++) {
                Layout lay = line.clusters[j].layout();
                if (lay == null) continue;
                minX = Math.min(minX, line.x[j]);
                minY = Math.min(minY, line.y[j]);
                maxX = Math.max(maxX, line.x[j] + lay.getWidth());
                maxY = Math.max(maxY, line.y[j] + lay.getHeight());
            }
            if (minX == Float.MAX_VALUE) return true;
            int w = (int) Math.ceil(maxX - Math.floor(minX));
            int h = (int) Math.ceil(maxY - Math.floor(minY));
            if (w <= 0 || h <= 0 || w > 2048 || h > 2048) return false;
            Bitmap mask = LyricsGlyphMaskCache.createAlphaMask(w, h);
            if (mask == null) return false;
            Canvas c = new Canvas(mask);
            c.translate(-(float) Math.floor(minX), -(float) Math.floor(minY));
            for (int j = 0; j < line.clusters.length; j++) {
                drawLayoutWithPaint(c, line.clusters[j].layout(), line.x[j], line.y[j], 0xFFFFFFFF, null);
            }
            line.staticMask = mask;
            line.maskX = (float) Math.floor(minX);
            line.maskY = (float) Math.floor(minY);
        }
        statics.maskPaint.setColor(color);
        canvas.drawBitmap(line.staticMask, line.maskX + statics.extraPaddingPx, line.maskY + statics.extraPaddingPx,
                statics.maskPaint);
        return true;
    }
}
