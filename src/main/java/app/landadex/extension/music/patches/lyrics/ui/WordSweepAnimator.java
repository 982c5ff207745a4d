/*
 * Renders one lyric line as a karaoke wipe, syllable by syllable, with optional lift, pulse, scale
 * and glow on long words. The constructor does the eager work: it shapes and formats the words,
 * builds or reuses the main layout, fills the per-line metric arrays and aligns the syllables.
 * ensureRenderState then builds, once, the visual clusters, syllable groups, emphasis spans,
 * elevation tracks and romanization and ruby statics that every draw needs. Each draw call
 * advances a clock made only of short frame gaps, computes the wipe front and the spring-eased
 * color states, and then paints through a simple path, a cached static bitmap or drawSmooth. The
 * per-cluster arrays are indexed by cluster position and are shared between
 * updateSmoothAnimationStates and the passes of drawSmooth; reset restores the first-draw state
 * and release frees the bitmaps.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.os.SystemClock;
import android.text.Layout;
import android.text.TextPaint;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import app.landadex.extension.music.settings.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 逐音节填充动画控制器：缓存文字度量、音节时间轴与动效状态，按
 * 当前播放位置绘制已唱 / 唱中 / 未唱三段，并为长音节提供弹起、缩放与辉光。
 */
public final class WordSweepAnimator {

    /**
     * Number of samples in each emphasis table. Each sample holds a lift and a pulse, so a table
     * has 122 floats, and emphasisFrame pins the last frame, index 60, to lift 1 and pulse 0.
     */
    public static final int EMPHASIS_TABLE_FRAMES = 61;

    /**
     * Trailing characters that join the preceding emphasis segment instead of starting their own;
     * isEmphasisAttached checks them together with the combining-mark ranges.
     */
    private static final String EMPHASIS_TRAILING_PUNCT =
            "!?.,;:~\u2026\u2025\u3002\u3001\uff01\uff1f";
    /**
     * Grace period, measured from the last draw, during which setPrewarmMasks keeps the mask cache
     * of a line that was recently active or still animating.
     */
    private static final long OFF_WINDOW_EVICT_DELAY_MS = 600L;
    /**
     * Extra height per line, in em, reserved for ruby above the main glyphs; a 40px font reserves
     * 34px.
     */
    private static final float RUBY_LINE_EXTRA_EM = 0.85f;

    /**
     * Easing curves shared by every instance; the finish sweep, the mode-2 release and the
     * elevation tracks all read them through getInterpolation.
     */
    private static final Interpolator FAST_OUT_SLOW_IN =
            new PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f);
    private static final Interpolator LINEAR_OUT_SLOW_IN =
            new PathInterpolator(0.0f, 0.0f, 0.2f, 1.0f);

    /**
     * Strip x coordinate for each character offset of the formatted text, where all lines are laid
     * end to end; globalX reads it and the syllable bounds are derived from it.
     */
    public float[] charXMap;
    /**
     * Per-cluster value from 0 to 1 that mixes milliseconds per character with word length; it is
     * set in ensureRenderState.
     */
    public float[] clusterBaseImpact;
    /**
     * Per-frame values written by the first pass of drawSmooth and then read by the glow pass, the
     * glyph pass and updateRubyLineElevY.
     */
    private float[] clusterDrawX;
    private float[] clusterDrawY;
    private float[] clusterGlowAlphas;
    /**
     * Groups are runs of consecutive heavy clusters that share one word start and end; the
     * fraction is the position within the group divided by the group size.
     */
    public float[] clusterGroupFrac;
    public int[] clusterGroupPos;
    public int[] clusterGroupSize;
    public float[] clusterGroupSizeF;
    /**
     * Emphasis progress from 0 to 1 for each heavy cluster; drawSmooth samples the cluster's
     * emphasis table at this value.
     */
    private float[] clusterGrowValues;
    /**
     * True when the cluster's syllable belongs to a word of more than one syllable.
     */
    public boolean[] clusterInWordGroup;
    private boolean[] clusterIsGlowing;
    /**
     * Copied from sylIsNextOfDash through the cluster's syllable index; false for clusters without
     * a syllable.
     */
    public boolean[] clusterIsNextOfDash;
    /**
     * A cluster moving vertically is drawn from the mask cache, as a scaled one is.
     */
    private boolean[] clusterIsYMoving;
    /**
     * The y drawn in the previous frame, NaN until the first draw, so the first frame never counts
     * as movement.
     */
    private float[] clusterLastDrawY;
    /**
     * True for clusters on an Arabic or RTL line, RTL clusters and joining-script clusters;
     * drawSmooth gives these no lift, rise, shift, scale or glow.
     */
    public boolean[] clusterMotionOff;
    /**
     * Release progress: it stays 0 while the line is active and eases to 1 after deactivation; the
     * emphasis lift is multiplied by one minus this value.
     */
    private float[] clusterReleaseValues;
    /**
     * Rest y before any lift, kept so clusterTopDelta can measure how far each cluster rose.
     */
    private float[] clusterRestY;
    /**
     * Uniform scale factor per cluster, 1 unless the emphasis pulse enlarges it.
     */
    private float[] clusterScaleX;
    /**
     * Length in ms of each heavy cluster's emphasis animation; 1 for other clusters.
     */
    public float[] clusterSpanMs;
    public int[] clusterSylGroupPos;
    /**
     * Word duration floored at 100 ms.
     */
    public float[] clusterWordDurMs;
    public List<WordAnimationUtils.VisualCluster> clusters;
    /**
     * Emphasis tables, one slot per cluster, filled lazily by ensureEmphasisTable; they stay null
     * for clusters that are not heavy.
     */
    public float[][] emphasisTables;
    /**
     * Pixel heights reserved for romanization and ruby across all lines, computed in
     * recomputeVerticalMetrics.
     */
    public int extraRomanHeightPx;
    public int extraRubyHeightPx;
    /**
     * Downward offset of all text that makes room for the ruby above the first line.
     */
    public float firstLineRubyOffset;
    /**
     * True when at least one cluster is heavy.
     */
    public boolean glowPossible;
    /**
     * Release animation per heavy cluster. Mode 0 means released at once; mode 1 eases with a
     * smoothstep over the cluster's own remaining time; mode 2 waits out the group's remaining
     * time and then eases over 1000 ms. A start of -1 means not started.
     */
    private float[] heavyRelAnimDelayMs;
    private float[] heavyRelAnimDurationMs;
    private float[] heavyRelAnimFrom;
    private long[] heavyRelAnimStartMs;
    private float[] heavyRelAnimTarget;
    private int[] heavyRelMode;
    /**
     * Cleared on the first inactive frame after activity, then set again once the release
     * parameters have been chosen.
     */
    private boolean[] heavyRelTriggered;
    /**
     * Strip x of the last syllable's end; the wipe counts the line as fully sung once the front
     * reaches it.
     */
    public float lineEndX;
    /**
     * Vertical space that romanization and ruby add to each line after the first.
     */
    public float lineExtraHeight;
    /**
     * Cache of per-cluster glyph and glow masks, created in ensureRenderState and emptied by
     * evictMasks.
     */
    private LyricsGlyphMaskCache.ClusterMaskCache maskCacheStore;
    /**
     * Total height in px, including the romanization and ruby space.
     */
    public int measuredHeight;
    public List<WordAnimationUtils.ReconstructedWord> reconstructedWords;
    public List<WordAnimationUtils.RomanizedWordCluster> romanClusters;
    /**
     * Elevation tracks for the roman clusters; their flat values are copied into romanLineElevY in
     * line order after each step.
     */
    private ElevTracks romanElev;
    private float[][] romanLineElevY;
    public List<WordAnimationUtils.RomanizedWordCluster>[] romanLines;
    /**
     * Per-character shift that the romanization layout applies to positions, from
     * buildCharPositionMaps.
     */
    public float[] romanStartShift;
    public WordAnimationUtils.RomanStatics romanStatics;
    public List<WordAnimationUtils.RomanizedWordCluster> rubyClusters;
    private ElevTracks rubyElev;
    private float[][] rubyLineElevY;
    public List<WordAnimationUtils.RomanizedWordCluster>[] rubyLines;
    /**
     * For each ruby cluster on each line, the indices of the main clusters it overlaps.
     */
    private int[][][] rubyOverlapClusters;
    public WordAnimationUtils.RomanStatics rubyStatics;
    /**
     * Whole-line alpha mask used to draw an idle line in one bitmap call; the origin is its
     * top-left in unpadded coordinates.
     */
    private Bitmap staticMainMask;
    private float staticMainMaskOriginX;
    private float staticMainMaskOriginY;
    /**
     * Static per-cluster positions, pivots and line data built from clusters and line metrics.
     */
    public WordAnimationUtils.ClusterStatics statics;
    public WordAnimationUtils.SyllableBounds sylBounds;
    /**
     * One elevation track per syllable, started at the syllable's start time.
     */
    private ElevTracks sylElev;
    /**
     * For syllables of multi-syllable words: position within the word, syllable count of the word,
     * whether it is the last syllable, and the word's end time.
     */
    public long[] sylGroupEndMs;
    public boolean[] sylGroupIsLast;
    public int[] sylGroupPos;
    public int[] sylGroupSize;
    /**
     * True when the previous syllable contains a dash, or a dash lies in the gap before this
     * syllable.
     */
    public boolean[] sylIsNextOfDash;
    /**
     * Syllable text length floored at 1.
     */
    public int[] sylTextLen;
    /**
     * Cluster positions in the unformatted layout; set only when they differ from the static
     * positions.
     */
    private float[] unromanBaseX;
    private float[] unromanBaseY;

    // 重音弹起 / 上浮 / 横移（以字号为单位）与缩放增益
    public final float emphasisLiftEm = 0.05f;
    /**
     * Rise, lift and shift are in em, and the scale gain is added at full pulse. With a 40px font
     * and intensity 1, full pulse rises 1.4px, full lift moves 2px up, the shift reaches 2px at
     * normX 1, and the scale reaches 1.1.
     */
    public final float emphasisRiseEm = 0.035f;
    public final float emphasisShiftEm = 0.05f;
    public final float emphasisScaleGain = 0.1f;

    /**
     * Fade factors from 0 to 1 for romanization and transitions; romaReveal scales the alpha of
     * romanization and ruby colors.
     */
    private float romaReveal = 1.0f;
    /**
     * Moves cluster positions from their unformatted to their formatted place; 1 means fully
     * formatted.
     */
    private float romaScaleProgress = 1.0f;
    /**
     * Whether the roman or ruby elevation tracks were still moving at the last step.
     */
    private boolean romanElevMoving = false;
    private boolean rubyElevMoving = false;
    /**
     * Activity in the previous frame; the release and elevation logic uses it to detect the moment
     * the line becomes inactive.
     */
    private boolean wasActiveLine = false;
    /**
     * True until the first draw finishes, and again after reset; springs and tracks snap to their
     * targets on such a frame.
     */
    private boolean isFirstRun = true;
    /**
     * Playback position and clock time at deactivation; a clock time of -1 means an inactive first
     * run, on which grow does not advance with time.
     */
    private long deactivatedPosMs = 0L;
    private long deactivatedUptimeMs = -1L;
    /**
     * Wipe front in strip px, kept monotonic while active.
     */
    private float lastActiveGX = 0.0f;
    /**
     * Last position used while active; MIN_VALUE means no active frame since the last deactivation
     * or seek reset.
     */
    private long lastActivePosMs = Long.MIN_VALUE;
    /**
     * Clock time and front position at which the finish sweep began; -1 means no sweep running.
     */
    private long finishStartUptimeMs = -1L;
    private float finishStartGX = 0.0f;
    /**
     * Fades the unlit color toward the past color during the finish sweep.
     */
    private float finishAlpha = 0.0f;
    /**
     * Spring state for blending sung text toward the inactive color (1 means fully inactive), with
     * its velocity.
     */
    private float curColorState = 0.0f;
    private float curColorVel = 0.0f;
    /**
     * Spring state for the simple highlight, 1 while active inside the line's time span, with its
     * velocity.
     */
    private float curSimpleState = 0.0f;
    private float curSimpleVel = 0.0f;
    /**
     * Animation clock time of the previous draw; the springs compute dt from it.
     */
    private long lastDrawUptimeMs = -1L;
    /**
     * Raw uptime of the previous draw, used only to measure the frame gap.
     */
    private long lastRawUptimeMs = -1L;
    /**
     * The animation clock, starting at 10000 so that nowMs minus 1000 stays positive and a
     * back-dated start in ElevTracks never falls into the negative range that marks an unset
     * track.
     */
    private long animClockMs = 10000L;
    /**
     * Reported to the caller: whether another frame is needed, and whether only a transition such
     * as a release, fade or elevation change still runs.
     */
    private boolean stillAnimating = false;
    private boolean transitionAnimating = false;
    /**
     * Scratch objects reused on every frame so that drawing allocates no per-cluster objects.
     */
    private final EmphasisSample sampleScratch = new EmphasisSample();
    private final WordAnimationUtils.WipeResult wipeScratch = new WordAnimationUtils.WipeResult();
    /**
     * Caches of textColor with a given alpha applied.
     */
    private final WordAnimationUtils.ColorAlphaCache litColorCache = new WordAnimationUtils.ColorAlphaCache();
    private final WordAnimationUtils.ColorAlphaCache unlitColorCache = new WordAnimationUtils.ColorAlphaCache();
    /**
     * Set at the start of ensureRenderState; reset relies on it to know whether the per-cluster
     * arrays exist.
     */
    private boolean renderStateBuilt = false;
    /**
     * Set once ensureUnromanPositions has computed; hasRomanShift is meaningful only afterwards.
     */
    private boolean unromanPositionsBuilt = false;
    private boolean hasRomanShift = false;
    /**
     * True after any active draw; with it set, the static bitmap is used only once the line has
     * settled.
     */
    private boolean everActivated = false;
    /**
     * Prevents repeated rasterization attempts once one has been made; release clears it.
     */
    private boolean staticMainMaskAttempted = false;
    /**
     * Bitmap filtering keeps the static mask smooth when drawn at fractional offsets.
     */
    private final Paint staticMainMaskPaint =
            new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /**
     * Method references created once so that prewarmStep receives the same providers on every
     * frame.
     */
    private final LyricsGlyphMaskCache.ClusterMaskCache.LayoutProvider prewarmLayoutOf =
            this::clusterLayout;
    private final LyricsGlyphMaskCache.ClusterMaskCache.GlowBlurProvider prewarmGlowBlurOf =
            this::clusterGlowBlur;
    /**
     * Transition reveal from 0 to 1; prewarming and rasterization wait until it is at least 0.99.
     */
    private float transReveal = 1.0f;

    /**
     * The text as given; formattedMainText is compared with it to decide whether layouts and
     * alignment can be reused.
     */
    public final String mainText;
    public final boolean isBackground;
    public final Layout.Alignment alignment;
    public final float fontSizePx;
    /**
     * Width of the wipe's soft edge, equal to the font size; padding, elevation and blur radii are
     * derived from it.
     */
    public final float gradientWidth;
    /**
     * Padding around the drawing area; draw shifts the canvas by minus this value and each glyph
     * adds it back.
     */
    public final float extraPaddingPx;
    public final float elevationAmount;
    public final float glowBlurRadius;
    public final float shadowBlurRadius;
    /**
     * Words merged into shaping ranges; the romanized list is merged with the same ranges only
     * when its count matches.
     */
    public final List<WordAnimationUtils.WordTimestamp> shapedWords;
    public final List<WordAnimationUtils.WordTimestamp> shapedRomanizedWords;
    /**
     * Can change after construction through updateTransitionModes.
     */
    public boolean showSyllableRomanization;
    /**
     * Text after formatting; every offset in clusters, syllables and the char map refers to this
     * string.
     */
    public final String formattedMainText;
    public final Layout textLayoutResult;
    public final int lineCount;
    public final float[] lineLefts;
    public final float[] lineRights;
    /**
     * Start of each line in the strip of lines laid end to end; lineWidths is floored at 1px.
     */
    public final float[] lineStarts;
    public final float[] lineWidths;
    public final boolean[] lineIsRtl;
    public final float[] lineBaselines;
    public final float[] lineBottoms;
    public final float totalWidth;
    /**
     * Syllables with their start and end offsets into formattedMainText, in timing order.
     */
    public final List<WordAnimationUtils.AlignedSyllable> alignedSyllables;
    public boolean hasSyllableRomanization;
    public boolean hasRuby;
    /**
     * First word start and last word end in ms, or 0 with no words.
     */
    public final long lineStartTime;
    public final long lineEndTime;
    /**
     * The given end, or lineEndTime when it is null or Long.MAX_VALUE; past it the simple
     * highlight is forced to 0.
     */
    public final long effectiveEndTimeMs;
    /**
     * Index of the last syllable, -1 when there are none.
     */
    public final int lastSylIdx;
    /**
     * Start of the first syllable in ms, or Long.MAX_VALUE with no syllables, so such a line
     * starts only when it is past.
     */
    public final long lineStartMs;
    /**
     * When true, motion is turned off for every cluster.
     */
    public final boolean isArabicOrRtl;
    private boolean prewarmMasks;
    /**
     * Inputs kept until ensureRenderState runs; the paint is dropped once neither cluster building
     * nor unformatted positions need it.
     */
    private TextPaint lazyBasePaint;
    private final String lazyRomanizedText;
    private final int lazyExpressiveAccent;
    private final boolean lazyHasJoining;
    private boolean lazyExitingSyllableRomanization;
    private boolean lazyExitingRubyActive;
    public final int measuredWidth;
    /**
     * Layout of the unformatted text, used by ensureUnromanPositions and handed on through
     * extractReuseHint.
     */
    private Layout unromanLayoutCache;
    /**
     * Compatible hint from the previous animator; buildClusters reads its sub-layouts, and it is
     * cleared afterwards.
     */
    private ReuseHint pendingReuseHint;

    // 临界阻尼弹簧的阶跃响应
    public static float emphasisSpringProgress(float busySec, float responseSec) {
        // Zero or negative time returns 0, so every curve starts at rest.
        if (busySec <= 0f) return 0f;
        // responseSec is floored at 0.001 to keep the division finite.
        float x = busySec * 6.2831855f / Math.max(0.001f, responseSec);
        // 1 - (x + 1)e^-x rises from 0 toward 1 without overshoot; at x = 1 it is about 0.26, at x
        // = 4 about 0.91.
        return 1f - (x + 1f) * (float) Math.exp(-x);
    }

    /**
     * Word duration in seconds, clamped to 0.001 through 3; a word from 1000 to 2500 ms gives 1.5,
     * a 5 s word gives 3.
     */
    public static float emphasisResponseSec(long wordStartMs, long wordEndMs) {
        return Math.min(3f, Math.max(0.001f, (wordEndMs - wordStartMs) / 1000f));
    }

    /**
     * Emphasis span: the peak in ms plus twice the response expressed in ms, floored at 1 ms. A
     * 1000 ms peak with a 1.5 s response gives 4000 ms.
     */
    public static float emphasisSpanMs(long wordStartMs, long wordEndMs, float peak) {
        return Math.max(1f, peak + emphasisResponseSec(wordStartMs, wordEndMs) * 2000f);
    }

    /**
     * Computes one table sample. Frame i maps linearly onto the span; lift is the spring progress
     * from word start, and pulse is lift multiplied by the part of a second spring, started peak
     * ms later, that has not risen yet, so pulse swells and then fades while lift stays near 1.
     */
    public static void emphasisFrame(long wordStartMs, long wordEndMs, float peak, int i, EmphasisSample out) {
        // The last frame is pinned to the settled state so that interpolation ends exactly at lift
        // 1 and pulse 0.
        if (i >= EMPHASIS_TABLE_FRAMES - 1) {
            out.lift = 1f;
            out.pulse = 0f;
            return;
        }
        float resp = emphasisResponseSec(wordStartMs, wordEndMs);
        // Example: a 4000 ms span at frame 30 of 60 gives busySec 2.0.
        float busySec = emphasisSpanMs(wordStartMs, wordEndMs, peak) / 1000f
                * (i / (float) (EMPHASIS_TABLE_FRAMES - 1));
        out.lift = emphasisSpringProgress(busySec, resp);
        // Before the peak, busySec minus peak / 1000 is negative, the second spring returns 0, and
        // pulse equals lift.
        out.pulse = out.lift * (1f - emphasisSpringProgress(busySec - peak / 1000f, resp));
    }

    /**
     * Returns null for clusters that are not heavy; otherwise it builds the table on first use and
     * stores it in the slot that ensureRenderState allocated.
     */
    private float[] ensureEmphasisTable(int idx, WordAnimationUtils.VisualCluster cl) {
        if (!cl.isHeavy()) return null;
        float[] t = emphasisTables[idx];
        if (t == null) {
            t = buildEmphasisTable(cl);
            emphasisTables[idx] = t;
        }
        return t;
    }

    /**
     * True when romanization or ruby is shown or leaving, when unformatted positions differ from
     * the static ones, or when extra height is reserved.
     */
    public boolean needsExitLayoutRebuild() {
        return hasSyllableRomanization || hasRuby || lazyExitingSyllableRomanization || lazyExitingRubyActive
                || hasRomanShift || extraRomanHeightPx > 0 || extraRubyHeightPx > 0;
    }

    /**
     * Samples emphasisFrame at all 61 frames with the cluster's word times and peak, interleaved
     * as lift0, pulse0, lift1, pulse1 and so on.
     */
    public static float[] buildEmphasisTable(WordAnimationUtils.VisualCluster cl) {
        EmphasisSample s = new EmphasisSample();
        float[] t = new float[EMPHASIS_TABLE_FRAMES * 2];
        for (int i = 0; i < EMPHASIS_TABLE_FRAMES; i++) {
            emphasisFrame(cl.wordStartMs(), cl.wordEndMs(), cl.charTranslateYPeak(), i, s);
            t[i * 2]     = s.lift;
            t[i * 2 + 1] = s.pulse;
        }
        return t;
    }

    /**
     * The same table for a word that starts at 0 ms with the given duration and peak.
     */
    public static float[] buildEmphasisTable(long durationMs, long peakMs) {
        EmphasisSample s = new EmphasisSample();
        float[] t = new float[EMPHASIS_TABLE_FRAMES * 2];
        for (int i = 0; i < EMPHASIS_TABLE_FRAMES; i++) {
            emphasisFrame(0L, durationMs, peakMs, i, s);
            t[i * 2]     = s.lift;
            t[i * 2 + 1] = s.pulse;
        }
        return t;
    }

    // 按 0–1 进度在预采样表中线性插值
    public static void sampleEmphasisCached(float[] t, float progress, EmphasisSample out) {
        // Glow follows its own fixed curve, independent of the table, so it is set before the
        // early returns.
        out.glow = emphasisGlowOpacity(progress);
        // At progress 0 or below the result is rest; at 1 or above it is the settled lift 1 and
        // pulse 0, without reading the table.
        if (progress <= 0f) {
            out.lift = 0f;
            out.pulse = 0f;
            return;
        }
        if (progress >= 1f) {
            out.lift = 1f;
            out.pulse = 0f;
            return;
        }
        // Example: progress 0.51 gives pos 30.6, so frame 30 and frac 0.6, blending samples 30 and
        // 31.
        float pos = progress * (EMPHASIS_TABLE_FRAMES - 1);
        // Capping frame at 59 keeps k + 3 at most 121, inside the table.
        int frame = Math.max(0, Math.min(EMPHASIS_TABLE_FRAMES - 2, (int) pos));
        float frac = pos - frame;
        int k = frame * 2;
        float lift0 = t[k];
        out.lift = lift0 + (t[k + 2] - lift0) * frac;
        float pulse0 = t[k + 1];
        out.pulse = pulse0 + (t[k + 3] - pulse0) * frac;
    }

    /**
     * Adapter that takes an absolute span and elapsed ms and writes lift to outSample[0] and pulse
     * to outSample[1].
     */
    public static void sampleEmphasisCached(
            float[] t, float spanMs, float busyMs, float[] outSample) {
        // No time elapsed, or a nonpositive span, gives rest; an elapsed time at or past the span
        // gives the settled state.
        if (busyMs <= 0f || spanMs <= 0f) { outSample[0] = 0f; outSample[1] = 0f; return; }
        if (busyMs >= spanMs) { outSample[0] = 1f; outSample[1] = 0f; return; }
        EmphasisSample s = new EmphasisSample();
        sampleEmphasisCached(t, busyMs / spanMs, s);
        outSample[0] = s.lift;
        outSample[1] = s.pulse;
    }

    /**
     * True for the trailing punctuation set, the combining diacritical marks U+0300 to U+036F, the
     * kana voicing marks U+3099 and U+309A, the zero-width joiner and the two variation selectors.
     */
    public static boolean isEmphasisAttached(char c) {
        return EMPHASIS_TRAILING_PUNCT.indexOf(c) >= 0
                || (c >= 0x0300 && c <= 0x036F)
                || (c >= 0x3099 && c <= 0x309A)
                || c == '\u200D' || c == '\uFE0F' || c == '\uFE0E';
    }

    /**
     * Does the eager work only; cluster building waits for ensureRenderState, so paint, accent and
     * romanized text are held in the lazy fields until then. When prev matches, its layouts are
     * reused.
     */
    public WordSweepAnimator(String mainText, List<WordAnimationUtils.WordTimestamp> words,
            List<WordAnimationUtils.WordTimestamp> romanizedWords, String lazyRomanizedText,
            boolean showSyllableRomanization, boolean showRuby, boolean lazyExitingSyllableRomanization,
            boolean lazyExitingRubyActive, boolean isBackground, Long endMs, TextPaint basePaint,
            Layout.Alignment alignment, int measuredWidth, int accent, boolean prewarmMasks, ReuseHint prev) {
        this.mainText = mainText;
        this.isBackground = isBackground;
        this.alignment = alignment;

        // Every effect size scales with the text size; at 40px the gradient is 40, padding 16,
        // elevation 2, glow blur 4 and shadow blur 6.
        fontSizePx = basePaint.getTextSize();
        gradientWidth = fontSizePx;
        extraPaddingPx = 0.4f * gradientWidth;
        elevationAmount = gradientWidth * 0.05f;
        glowBlurRadius = gradientWidth * 0.1f;
        shadowBlurRadius = 0.15f * gradientWidth;

        List<int[]> ranges = WordAnimationUtils.shapingWordRanges(words);
        shapedWords = WordAnimationUtils.mergeShapingWords(words, ranges);
        // Romanized words share the main words' shaping ranges only when the counts match;
        // otherwise they are kept as given.
        if (romanizedWords != null) {
            shapedRomanizedWords = romanizedWords.size() == words.size()
                    ? WordAnimationUtils.mergeShapingWords(romanizedWords, ranges)
                    : romanizedWords;
        } else {
            shapedRomanizedWords = null;
        }
        this.showSyllableRomanization = showSyllableRomanization;

        // Formatting may change the text; the result may also carry an alignment that applies only
        // if the text is unchanged.
        final WordAnimationUtils.FormattedMainText shaped = WordAnimationUtils.formatMainTextWithResult(
                mainText, shapedWords, shapedRomanizedWords, lazyRomanizedText, showSyllableRomanization,
                showRuby, basePaint, measuredWidth);
        formattedMainText = shaped.text;

        // Direction for the main layout is taken from the formatted text.
        boolean isRtl = LyricsSpanBuilder.isRtlText(formattedMainText);

        // 正文未被改写且旧布局匹配时直接复用
        if (formattedMainText.equals(mainText) && prev != null && prev.unformattedLayout != null
                && prev.widthPx == measuredWidth
                && Math.abs(prev.fontSizePx - gradientWidth) < 0.5f
                && prev.alignment == alignment
                && prev.unformattedLayout.getText().toString().equals(mainText)) {
            // Reuse requires the same text, width and alignment and a font size within 0.5px;
            // gradientWidth equals fontSizePx at this point.
            textLayoutResult = prev.unformattedLayout;
        } else {
            textLayoutResult = WordAnimationUtils.createStaticLayout(
                    formattedMainText, basePaint, measuredWidth, alignment, isRtl);
        }

        lineCount = textLayoutResult.getLineCount();
        lineLefts = new float[lineCount];
        lineRights = new float[lineCount];
        lineStarts = new float[lineCount];
        lineWidths = new float[lineCount];
        lineIsRtl = new boolean[lineCount];
        lineBaselines = new float[lineCount];
        lineBottoms = new float[lineCount];

        // Lines are laid end to end into one strip. Example: widths 120 and 80 give starts 0 and
        // 120 and a total of 200.
        float totalPx = 0f;
        for (int i = 0; i < lineCount; i++) {
            lineLefts[i] = textLayoutResult.getLineLeft(i);
            lineRights[i] = textLayoutResult.getLineRight(i);
            // Each width is at least 1px, so an empty line still takes up space and later
            // divisions by the width stay finite.
            float w = Math.max(1f, lineRights[i] - lineLefts[i]);
            lineStarts[i] = totalPx;
            lineWidths[i] = w;
            totalPx += w;
            // Line direction comes from the paragraph direction of the layout, not from the
            // glyphs.
            lineIsRtl[i] = textLayoutResult.getParagraphDirection(i) == Layout.DIR_RIGHT_TO_LEFT;
            lineBaselines[i] = textLayoutResult.getLineBaseline(i);
            lineBottoms[i] = textLayoutResult.getLineBottom(i);
        }
        totalWidth = totalPx;

        // The alignment from formatting is used only when the text is unchanged; otherwise
        // syllables are realigned against the formatted text.
        alignedSyllables = shaped.alignedIfUnchanged != null && formattedMainText.equals(mainText)
                ? shaped.alignedIfUnchanged
                : WordAnimationUtils.alignSyllablesForFormatting(shapedWords, formattedMainText);

        // Each flag needs both the setting and at least one syllable that actually has
        // romanization or ruby.
        hasSyllableRomanization = showSyllableRomanization && WordAnimationUtils.hasAnyRomanizedSyllables(
                alignedSyllables, shapedRomanizedWords, lazyRomanizedText, formattedMainText);
        hasRuby = showRuby && WordAnimationUtils.hasAnyRubySyllables(
                true, alignedSyllables, formattedMainText);

        // Word times are in seconds and are truncated to whole milliseconds.
        lineStartTime = shapedWords.isEmpty() ? 0L : (long) (shapedWords.get(0).startTime() * 1000.0);
        lineEndTime = shapedWords.isEmpty()
                ? 0L
                : (long) (shapedWords.get(shapedWords.size() - 1).endTime() * 1000.0);
        effectiveEndTimeMs = endMs != null && endMs != Long.MAX_VALUE
                ? endMs : lineEndTime;

        lastSylIdx = alignedSyllables.size() - 1;
        // With no syllables the start is Long.MAX_VALUE, so positions never reach it.
        lineStartMs = alignedSyllables.isEmpty()
                ? Long.MAX_VALUE
                : (long) (alignedSyllables.get(0).syllable().startTime() * 1000.0);

        // Checked on the unformatted text; when true, clusterMotionOff is set for every cluster.
        isArabicOrRtl = LyricsSpanBuilder.isRtlText(mainText)
                || LyricsTextUtils.containsJoiningScript(mainText);

        this.prewarmMasks = prewarmMasks;
        // Kept for ensureRenderState and, when the text was formatted, for ensureUnromanPositions.
        lazyBasePaint = basePaint;
        this.lazyRomanizedText = lazyRomanizedText;
        lazyExpressiveAccent = accent;
        lazyHasJoining = LyricsTextUtils.containsJoiningScript(formattedMainText);
        this.lazyExitingSyllableRomanization = lazyExitingSyllableRomanization;
        this.lazyExitingRubyActive = lazyExitingRubyActive;
        this.measuredWidth = measuredWidth;
        // Unchanged text uses the main layout itself; formatted text takes a matching layout from
        // prev, or leaves the cache empty for ensureUnromanPositions to build.
        if (formattedMainText.equals(mainText)) {
            unromanLayoutCache = textLayoutResult;
        } else if (prev != null && prev.unformattedLayout != null
                && prev.widthPx == measuredWidth
                && Math.abs(prev.fontSizePx - fontSizePx) < 0.5f
                && prev.alignment == alignment
                && prev.unformattedLayout.getText().toString().equals(mainText)) {
            unromanLayoutCache = prev.unformattedLayout;
        }

        // Sub-layouts are reused only when accent, joining flag and font size match, since
        // createConfiguredRunPaint configures the run paint from the accent and the joining flag.
        if (prev != null && prev.accentColor == accent && prev.hasJoining == lazyHasJoining
                && Math.abs(prev.fontSizePx - fontSizePx) < 0.5f) {
            pendingReuseHint = prev;
        }

        // Requires lineCount, hasSyllableRomanization and hasRuby to be set already.
        recomputeVerticalMetrics();
    }

    private void recomputeVerticalMetrics() {
        // Example at 40px with two lines, romanization and ruby: romanExtra 32, rubyExtra 34,
        // lineExtraHeight 66, romanPad 4, extraRomanHeightPx 68, extraRubyHeightPx 68, extraLines
        // 166, and measuredHeight is the layout height plus 170.
        float romanExtra = hasSyllableRomanization ? fontSizePx * 0.8f : 0f;
        float rubyExtra = hasRuby ? fontSizePx * RUBY_LINE_EXTRA_EM : 0f;
        firstLineRubyOffset = rubyExtra;
        // A single line gets no ruby space per line, only the first-line offset.
        lineExtraHeight = romanExtra + (lineCount <= 1 ? 0f : rubyExtra);
        int romanPad = hasSyllableRomanization ? (int) (fontSizePx * 0.1f) : 0;
        extraRomanHeightPx = Math.round(hasSyllableRomanization ? lineCount * (fontSizePx * 0.8f) + romanPad : 0f);
        extraRubyHeightPx = Math.round(hasRuby ? lineCount * (fontSizePx * RUBY_LINE_EXTRA_EM) : 0f);
        int extraLines = (int) (lineCount * lineExtraHeight + firstLineRubyOffset);
        measuredHeight = textLayoutResult.getHeight() + extraLines + romanPad;
    }

    /**
     * Captures what the next animator for this line can reuse. Sub-layouts are keyed by their
     * exact text, and the first layout found for a text wins; without built clusters the hint
     * taken from the previous animator is passed on.
     */
    public ReuseHint extractReuseHint() {
        final Map<String, Layout> subLayouts;
        if (renderStateBuilt && clusters != null && !clusters.isEmpty()) {
            subLayouts = new HashMap<>(clusters.size() * 2 + 1);
            final int len = formattedMainText.length();
            for (int i = 0; i < clusters.size(); ++i) {
                final WordAnimationUtils.VisualCluster cl = clusters.get(i);
                if (cl.subLayout() == null) continue;
                // Clusters with out-of-range or empty offsets are skipped so substring cannot
                // throw.
                if (cl.start() < 0 || cl.end() > len || cl.start() >= cl.end()) continue;

                final String sub = formattedMainText.substring(cl.start(), cl.end());
                subLayouts.putIfAbsent(sub, cl.subLayout());
            }
        } else if (pendingReuseHint != null) {
            subLayouts = pendingReuseHint.subLayouts;
        } else {
            subLayouts = null;
        }
        return new ReuseHint(measuredWidth, fontSizePx, lazyExpressiveAccent,
                lazyHasJoining, alignment, unromanLayoutCache, subLayouts);
    }

    /**
     * Decides whether mode changes can be applied to this instance without rebuilding it. Ruby,
     * current or coming or leaving, and formatted text always rule it out; a multi-line layout
     * also needs the romanization line height to stay the same.
     */
    public boolean canTransitionInPlace(boolean nextHasSyllableRom, boolean nextHasRuby) {
        boolean nextRuby = nextHasRuby
                && WordAnimationUtils.hasAnyRubySyllables(true, alignedSyllables, formattedMainText);
        if (hasRuby || nextRuby || lazyExitingRubyActive) return false;
        if (!formattedMainText.equals(mainText)) return false;
        // Before clusters exist only a single line qualifies.
        if (!renderStateBuilt) return lineCount <= 1;
        if (lineCount <= 1) return true;

        // 0.80 em equals romanExtra in recomputeVerticalMetrics; with ruby excluded above it is
        // the whole lineExtraHeight.
        float nextExtra = nextHasSyllableRom
                && WordAnimationUtils.hasAnyRomanizedSyllables(
                alignedSyllables, shapedRomanizedWords, lazyRomanizedText, formattedMainText)
                ? fontSizePx * 0.80f : 0f;

        return Math.abs(nextExtra - lineExtraHeight) < 0.01f;
    }

    /**
     * Applies new modes and recomputes the flags and vertical metrics; clusters, statics, roman
     * and ruby clusters built earlier are not rebuilt here.
     */
    public void updateTransitionModes(boolean nextSyllableRomanization, boolean nextHasRuby, boolean nextExitingSyllableRomanization, boolean nextExitingRubyActive) {
        showSyllableRomanization = nextSyllableRomanization;
        hasSyllableRomanization = nextSyllableRomanization
                && WordAnimationUtils.hasAnyRomanizedSyllables(
                alignedSyllables, shapedRomanizedWords, lazyRomanizedText, formattedMainText);
        hasRuby = nextHasRuby
                && WordAnimationUtils.hasAnyRubySyllables(true, alignedSyllables, formattedMainText);
        lazyExitingSyllableRomanization = nextExitingSyllableRomanization;
        lazyExitingRubyActive = nextExitingRubyActive;
        recomputeVerticalMetrics();
    }

    /**
     * Builds all cluster, syllable and animation arrays once; the flag is set before the work.
     * Order matters: roman and ruby clusters feed the char position map, the map feeds syllable
     * bounds and lineEndX, and the clusters feed statics, spans, groups and the mask cache.
     */
    public void ensureRenderState() {
        if (renderStateBuilt) return;
        renderStateBuilt = true;

        TextPaint paint = lazyBasePaint;
        // Falls back to a default paint when the lazy paint has already been dropped.
        if (paint == null) paint = new TextPaint();

        // The paint is dropped here only for unchanged text; formatted text still needs it in
        // ensureUnromanPositions.
        if (formattedMainText.equals(mainText)) {
            lazyBasePaint = null;
        }

        // Roman clusters are built while romanization is shown or still leaving.
        romanClusters = WordAnimationUtils.buildRomanClusters(
                showSyllableRomanization || lazyExitingSyllableRomanization, alignedSyllables, shapedRomanizedWords,
                lazyRomanizedText, formattedMainText, textLayoutResult, paint, lazyExpressiveAccent);
        rubyClusters = WordAnimationUtils.buildRubyClusters(
                hasRuby || lazyExitingRubyActive, alignedSyllables, formattedMainText,
                textLayoutResult, paint, lazyExpressiveAccent);
        reconstructedWords = WordAnimationUtils.buildReconstructedWords(alignedSyllables, formattedMainText);
        WordAnimationUtils.CharPositionMaps positionMaps = WordAnimationUtils.buildCharPositionMaps(
                formattedMainText, textLayoutResult, lineCount, lineIsRtl, lineStarts,
                alignedSyllables, romanClusters, rubyClusters, alignment);
        charXMap = positionMaps.charXMap();
        romanStartShift = positionMaps.romanStartShift();
        sylBounds = WordAnimationUtils.buildSyllableBounds(alignedSyllables, charXMap, textLayoutResult, formattedMainText);

        int sylCount = alignedSyllables.size();
        sylGroupPos = new int[sylCount];
        sylGroupSize = new int[sylCount];
        Arrays.fill(sylGroupSize, 1);
        sylGroupIsLast = new boolean[sylCount];
        sylGroupEndMs = new long[sylCount];
        // outPos advances by each word's syllable count, so syllable indices follow word order;
        // indices at or past sylCount are ignored. Example: words of 1 and 3 syllables give
        // syllables 1 to 3 positions 0, 1, 2 with size 3, and syllable 3 is the last.
        int outPos = 0;
        for (int w = 0; w < reconstructedWords.size(); w++) {
            WordAnimationUtils.ReconstructedWord word = reconstructedWords.get(w);
            int wSize = word.syllables().size();
            if (wSize > 1) {
                for (int k = 0; k < wSize; k++) {
                    int idx = outPos + k;
                    if (idx < sylCount) {
                        sylGroupPos[idx] = k;
                        sylGroupSize[idx] = wSize;
                        sylGroupIsLast[idx] = (k == wSize - 1);
                        sylGroupEndMs[idx] = word.wordEndTimeMs();
                    }
                }
            }
            outPos += wSize;
        }

        // 前一音节含连字符，或两音节之间的空隙里有连字符
        sylIsNextOfDash = new boolean[sylCount];
        sylTextLen = new int[sylCount];
        for (int i = 0; i < sylCount; i++) {
            WordAnimationUtils.AlignedSyllable cur = alignedSyllables.get(i);
            String curText = cur.syllable().text();
            // Length floored at 1 so that per-character division never divides by zero.
            sylTextLen[i] = Math.max(1, curText.length());

            if (i <= 0) continue;
            WordAnimationUtils.AlignedSyllable prev = alignedSyllables.get(i - 1);

            boolean prevDashByText = false;
            for (int p = 0; p < prev.syllable().text().length(); p++) {
                if (WordAnimationUtils.isDash(prev.syllable().text().charAt(p))) {
                    prevDashByText = true;
                    break;
                }
            }
            boolean prevDashByGap = false;
            // The gap is clamped into the text before it is scanned.
            if (cur.startOffset() > prev.endOffset()) {
                int from = Math.max(0, Math.min(formattedMainText.length(), prev.endOffset()));
                int to = Math.max(from, Math.min(formattedMainText.length(), cur.startOffset()));
                for (int p = from; p < to; p++) {
                    if (WordAnimationUtils.isDash(formattedMainText.charAt(p))) {
                        prevDashByGap = true;
                        break;
                    }
                }
            }

            sylIsNextOfDash[i] = prevDashByText || prevDashByGap;
        }

        // An empty syllable list leaves the end at 0.
        lineEndX = alignedSyllables.isEmpty()
                ? 0f
                : globalX(alignedSyllables.get(alignedSyllables.size() - 1).endOffset());

        // Roman and ruby clusters are split by line for drawing and elevation.
        romanLines = WordAnimationUtils.groupRomanClustersByLine(romanClusters, lineCount);
        rubyLines = WordAnimationUtils.groupRomanClustersByLine(rubyClusters, lineCount);

        // buildClusters reads pendingReuseHint, so the hint is cleared only afterwards.
        clusters = buildClusters(paint, lazyExpressiveAccent, lazyHasJoining);
        pendingReuseHint = null;

        statics = WordAnimationUtils.buildClusterStatics(
                clusters, romanStartShift, lineExtraHeight, firstLineRubyOffset, lineIsRtl, lineLefts, lineRights, lineStarts, lineWidths, fontSizePx);

        int cCount = clusters.size();
        clusterMotionOff = new boolean[cCount];
        for (int i = 0; i < cCount; i++) {
            WordAnimationUtils.VisualCluster cl = clusters.get(i);
            clusterMotionOff[i] = isArabicOrRtl || cl.isRtl() || cl.isJoiningScript();
        }

        // 重音表按需在 ensureEmphasisTable 中构建
        emphasisTables = new float[cCount][];
        // Non-heavy clusters get 1, keeping every entry usable as a divisor.
        clusterSpanMs = new float[cCount];
        for (int i = 0; i < cCount; i++) {
            WordAnimationUtils.VisualCluster cl = clusters.get(i);
            clusterSpanMs[i] = cl.isHeavy()
                    ? emphasisSpanMs(cl.wordStartMs(), cl.wordEndMs(), cl.charTranslateYPeak())
                    : 1f;
        }

        // 同一单词内连续的重音字簇组成一组
        clusterGroupPos = new int[cCount];
        clusterGroupSize = new int[cCount];
        Arrays.fill(clusterGroupSize, 1);
        // Example: heavy clusters 3, 4 and 5 with the same word times get positions 0, 1, 2 and
        // size 3; a non-heavy cluster or different times ends the run.
        int gi = 0;
        while (gi < cCount) {
            WordAnimationUtils.VisualCluster cl = clusters.get(gi);
            if (!cl.isHeavy()) { gi++; continue; }
            int j = gi;
            while (j + 1 < cCount && clusters.get(j + 1).isHeavy()
                    && clusters.get(j + 1).wordStartMs() == cl.wordStartMs()
                    && clusters.get(j + 1).wordEndMs() == cl.wordEndMs()) j++;
            int size = j - gi + 1;
            for (int k = gi; k <= j; k++) {
                clusterGroupPos[k] = k - gi;
                clusterGroupSize[k] = size;
            }
            gi = j + 1;
        }

        clusterGroupSizeF = new float[cCount];
        clusterGroupFrac = new float[cCount];
        clusterWordDurMs = new float[cCount];
        clusterInWordGroup = new boolean[cCount];
        clusterIsNextOfDash = new boolean[cCount];
        clusterSylGroupPos = new int[cCount];
        clusterBaseImpact = new float[cCount];
        for (int i = 0; i < cCount; i++) {
            WordAnimationUtils.VisualCluster cl = clusters.get(i);
            clusterGroupSizeF[i] = Math.max(1, clusterGroupSize[i]);
            clusterGroupFrac[i] = clusterGroupPos[i] / clusterGroupSizeF[i];
            clusterWordDurMs[i] = Math.max(100L, cl.wordEndMs() - cl.wordStartMs());
            int si = cl.syllableIndex();
            clusterInWordGroup[i] = si != -1 && si < sylGroupSize.length && sylGroupSize[si] > 1;
            clusterIsNextOfDash[i] = si != -1 && si < sylIsNextOfDash.length && sylIsNextOfDash[si];
            clusterSylGroupPos[i] = (si != -1 && si < sylGroupPos.length) ? sylGroupPos[si] : 0;
            // Non-heavy clusters carry zero word times and so get impact 0.
            float wordDur = cl.wordEndMs() - cl.wordStartMs();
            int sylLen = (si != -1 && si < sylTextLen.length) ? sylTextLen[si]
                    : Math.max(1, cl.end() - cl.start());
            float msPerChar = wordDur / sylLen;
            // per maps 100 to 350 ms per character onto 0 to 0.6, and dur maps 300 to 1800 ms onto
            // 0 to 0.4. Example: a 1200 ms word over 4 characters gives 300 ms per character, per
            // 0.48, dur 0.24 and impact 0.72.
            float per = Math.max(0f, Math.min(1f, (msPerChar - 100f) / 250f)) * 0.6f;
            float dur = Math.max(0f, Math.min(1f, (wordDur - 300f) / 1500f)) * 0.4f;
            clusterBaseImpact[i] = Math.max(0f, Math.min(1f, per + dur));
        }

        clusterScaleX = new float[cCount];
        Arrays.fill(clusterScaleX, 1f);
        clusterGlowAlphas = new float[cCount];
        clusterIsGlowing  = new boolean[cCount];
        clusterDrawX      = new float[cCount];
        clusterDrawY      = new float[cCount];
        clusterRestY      = new float[cCount];
        clusterLastDrawY  = new float[cCount];
        // NaN marks that no frame has been drawn yet.
        Arrays.fill(clusterLastDrawY, Float.NaN);
        clusterIsYMoving  = new boolean[cCount];

        long[] sylStartMsArr = new long[sylCount];
        for (int s = 0; s < sylCount; s++) {
            // Seconds are truncated to milliseconds, as for the other syllable times.
            sylStartMsArr[s] = (long)(alignedSyllables.get(s).syllable().startTime() * 1000.0);
        }
        sylElev = new ElevTracks(sylStartMsArr);
        // The assignment inside the call allocates the per-line arrays, which initClusterElev then
        // sizes per line.
        romanElev = initClusterElev(romanLines, romanLineElevY = new float[romanLines.length][]);
        rubyElev  = initClusterElev(rubyLines,  rubyLineElevY  = new float[rubyLines.length][]);
        // Overlaps are computed once, since lines and clusters no longer change after this point.
        rubyOverlapClusters = buildRubyOverlapClusters(rubyLines, clusters);

        heavyRelTriggered = new boolean[cCount];
        heavyRelMode = new int[cCount];
        heavyRelAnimFrom = new float[cCount];
        heavyRelAnimTarget = new float[cCount];
        heavyRelAnimDurationMs = new float[cCount];
        heavyRelAnimDelayMs = new float[cCount];
        heavyRelAnimStartMs = new long[cCount];
        // -1 marks a release that has not started.
        Arrays.fill(heavyRelAnimStartMs, -1L);

        clusterGrowValues = new float[cCount];
        clusterReleaseValues = new float[cCount];

        boolean hasHeavy = false;
        for (int i = 0; i < cCount; i++) {
            if (clusters.get(i).isHeavy()) { hasHeavy = true; break; }
        }
        glowPossible = hasHeavy;

        maskCacheStore = new LyricsGlyphMaskCache.ClusterMaskCache(cCount, extraPaddingPx);

        // Right alignment means ALIGN_OPPOSITE for LTR text and ALIGN_NORMAL for RTL text.
        boolean rightAligned = (alignment == Layout.Alignment.ALIGN_OPPOSITE);
        if (LyricsSpanBuilder.isRtlText(formattedMainText))
            rightAligned = (alignment == Layout.Alignment.ALIGN_NORMAL);

        romanStatics = WordAnimationUtils.buildRomanStaticsWithOffset(
                romanLines, charXMap, romanStartShift, lineBaselines, lineBottoms, lineLefts, lineStarts,
                lineCount, fontSizePx, lineExtraHeight, firstLineRubyOffset, totalWidth, extraPaddingPx, lineRights, lineIsRtl, rightAligned);

        // Ruby statics stay empty unless ruby is shown, or ruby clusters exist and ruby is
        // leaving, so drawRomanAndRuby skips ruby.
        if (!hasRuby && (rubyClusters.isEmpty() || !lazyExitingRubyActive)) {
            rubyStatics = new WordAnimationUtils.RomanStatics(
                    new WordAnimationUtils.RomanLineStatics[0], extraPaddingPx);
        } else {
            rubyStatics = WordAnimationUtils.buildRubyStatics(
                    rubyLines, charXMap, romanStartShift, lineBaselines, lineBottoms, lineLefts, lineStarts,
                    lineCount, fontSizePx, lineExtraHeight, firstLineRubyOffset, totalWidth, extraPaddingPx, lineRights, lineIsRtl, rightAligned);
        }
    }

    public void setTransReveal(float progress) {
        transReveal = Math.max(0f, Math.min(1f, progress));
    }

    public void setRomaReveal(float progress) {
        romaReveal = Math.max(0f, Math.min(1f, progress));
    }

    /**
     * Only floored here; draw clamps its scaleProgress to 1, while drawRomanAndRuby receives the
     * raw value.
     */
    public void setRomaScaleProgress(float progress) {
        romaScaleProgress = Math.max(0f, progress);
    }

    // 字符偏移 → 全行展开后的横坐标
    private float globalX(int offset) {
        // Negative offsets or an empty map give 0; offsets past the map give totalWidth, the end
        // of the strip.
        if (offset >= 0 && charXMap.length != 0) {
            if (offset >= charXMap.length) {
                return totalWidth;
            }
            return charXMap[Math.max(0, Math.min(charXMap.length - 1, offset))];
        }
        return 0f;
    }

    public boolean isStillAnimating() {
        return stillAnimating;
    }

    public boolean isTransitionAnimating() {
        return transitionAnimating;
    }

    /**
     * Forgets the wipe progress and any running finish sweep, so the next draw derives the front
     * from the position alone.
     */
    public void clearSeekProgress() {
        lastActiveGX = 0f;
        lastActivePosMs = Long.MIN_VALUE;
        finishStartUptimeMs = -1L;
        finishStartGX = 0f;
        finishAlpha = 0f;
    }

    public void setPrewarmMasks(boolean prewarmMasks) {
        this.prewarmMasks = prewarmMasks;
        // Turning prewarming off evicts at once when the line is idle, was never drawn, or was
        // last drawn more than 600 ms ago; otherwise draw evicts once the line stops animating.
        if (!prewarmMasks && maskCacheStore != null && (!wasActiveLine && !stillAnimating || lastRawUptimeMs < 0L
                || SystemClock.uptimeMillis() - lastRawUptimeMs > OFF_WINDOW_EVICT_DELAY_MS)) {
            maskCacheStore.evictAndClear();
        }
    }

    private Layout clusterLayout(int i) {
        return clusters.get(i).subLayout();
    }

    private float clusterGlowBlur(int i) {
        // A blur radius is given only for heavy clusters with motion; all others get 0.
        return (clusters.get(i).isHeavy() && !clusterMotionOff[i]) ? glowBlurRadius : 0f;
    }

    public void evictMasks() {
        // Reads the field once into a local before the null check.
        LyricsGlyphMaskCache.ClusterMaskCache store = maskCacheStore;
        if (store != null) store.evictAndClear();
    }

    /**
     * 把每个音节的中心横坐标写入它覆盖的全部字簇。
     */
    private void assignSharedElev(List<WordAnimationUtils.ClusterMeta> dst,
            List<WordAnimationUtils.AlignedSyllable> slSyls) {
        // The center lies halfway between the syllable's start and end strip x; every meta in the
        // syllable's range gets it, and a meta in several ranges keeps the last one.
        for (int k = 0; k < slSyls.size(); k++) {
            WordAnimationUtils.AlignedSyllable a = slSyls.get(k);
            float sx0 = globalX(a.startOffset());
            float sx1 = globalX(a.endOffset());
            float center = sx0 + (sx1 - sx0) / 2f;
            List<WordAnimationUtils.ClusterMeta> inner = metasInRange(dst, a.startOffset(), a.endOffset());
            for (int b = 0; b < inner.size(); b++) {
                inner.get(b).sharedElevationCenter = center;
            }
        }
    }

    /**
     * Works in three stages: one meta per grapheme with its layout box; a word pass that marks
     * heavy metas and sets their emphasis values; then merging into VisualClusters, each with its
     * own sub-layout: runs of normal metas on one line and syllable, runs of heavy joining-script
     * metas of one word, and single heavy metas.
     */
    private List<WordAnimationUtils.VisualCluster> buildClusters(TextPaint paint, int accent, boolean hasJoining) {
        List<WordAnimationUtils.ClusterMeta> metas = new ArrayList<>();
        int n = formattedMainText.length();

        // 每个字素一个 ClusterMeta
        List<int[]> graphemeRanges = WordAnimationUtils.graphemeRanges(formattedMainText);
        for (int gi = 0; gi < graphemeRanges.size(); gi++) {
            int[] r = graphemeRanges.get(gi);
            int start = r[0];
            int end = r[1];
            // Offsets are clamped to at most n - 1 so layout queries stay in range; a grapheme
            // that ends the text reports the line of its last character.
            int clampedStart = Math.max(0, Math.min(Math.max(0, n - 1), start));
            int clampedEnd = Math.min(end, Math.max(0, n - 1));
            int line = textLayoutResult.getLineForOffset(clampedStart);
            int endLine = textLayoutResult.getLineForOffset(clampedEnd);

            float x0 = textLayoutResult.getPrimaryHorizontal(clampedStart);
            float x1;
            // A grapheme that wraps ends at the line edge on the side its reading direction points
            // to.
            if (line == endLine) {
                x1 = textLayoutResult.getPrimaryHorizontal(Math.min(end, n));
            } else {
                boolean isRtl = lineIsRtl[line];
                x1 = isRtl ? textLayoutResult.getLineLeft(line) : textLayoutResult.getLineRight(line);
            }
            // Left and width do not depend on whether x0 or x1 is larger.
            float left = Math.min(x0, x1);
            float width = Math.abs(x1 - x0);
            float y = textLayoutResult.getLineTop(line);

            WordAnimationUtils.ClusterMeta meta =
                    new WordAnimationUtils.ClusterMeta(start, end, line, left, y, width);
            meta.isRtl = lineIsRtl[line];
            metas.add(meta);
        }

        for (int wi = 0; wi < reconstructedWords.size(); wi++) {
            WordAnimationUtils.ReconstructedWord word = reconstructedWords.get(wi);
            // Empty words, and words without syllables, get no emphasis and no shared elevation.
            if (word.wordLen() <= 0 || word.syllables().isEmpty()) continue;

            StringBuilder bs = new StringBuilder();
            for (int k = 0; k < word.syllables().size(); k++) {
                bs.append(word.syllables().get(k).syllable().text());
            }
            String fullWord = bs.toString();

            boolean hasJoiningScript = LyricsTextUtils.containsJoiningScript(fullWord);

            // 跳过空白，标点与组合符并入前一段
            List<List<WordAnimationUtils.ClusterMeta>> segments = new ArrayList<>();
            // Background lines and RTL words produce no segments, so they never become heavy.
            if (!isBackground && !LyricsSpanBuilder.isRtlText(fullWord)) {
                List<WordAnimationUtils.ClusterMeta> clustersForWord = metasInRange(metas, word.startIndex(), word.endIndex());
                for (int ci = 0; ci < clustersForWord.size(); ci++) {
                    WordAnimationUtils.ClusterMeta hc = clustersForWord.get(ci);
                    char ch = formattedMainText.charAt(hc.start);
                    if (Character.isWhitespace(ch)) continue;

                    boolean isAttached = isEmphasisAttached(ch);
                    // An attached character with no earlier segment starts its own segment.
                    if (!segments.isEmpty() && isAttached) {
                        segments.get(segments.size() - 1).add(hc);
                    } else {
                        List<WordAnimationUtils.ClusterMeta> s = new ArrayList<>();
                        s.add(hc);
                        segments.add(s);
                    }
                }
            }

            int validCount = segments.size();
            float durationMs = word.wordEndTimeMs() - word.wordStartTimeMs();
            // rawTimelineMs sums the syllables' own durations and leaves out the gaps between
            // them, while durationMs spans word start to word end.
            long rawTimelineMs = 0L;
            for (int k = 0; k < word.syllables().size(); k++) {
                WordAnimationUtils.AlignedSyllable s = word.syllables().get(k);
                rawTimelineMs += (long) ((s.syllable().endTime() - s.syllable().startTime()) * 1000.0);
            }

            // Every word gets a shared elevation center, heavy or not.
            assignSharedElev(metas, word.syllables());

            // 1–7 个字符且总时长至少 1 秒的单词才做重音
            if (validCount >= 1 && validCount <= 7 && rawTimelineMs >= 1000L) {
                // Example: a 2 s word with 4 segments gives stagger 0.2 s, delays of 200, 400, 600
                // and 800 ms, a 1000 ms peak, amplitude 1, glow 0.45, and normX -1, -1/3, 1/3, 1.
                double durSec = Math.max(0.001, durationMs / 1000.0);
                double stagger = Math.min(durSec / validCount * 0.4, 0.4);
                float dynamicPeak = (float) (2.0 * durSec / validCount * 1000.0);
                float dynamicIntensity = emphasisAmplitude(durSec);
                float dynamicGlow = emphasisGlowMax(durSec);

                float mid = (validCount - 1) / 2f;
                // halfSpan is floored at 1: a single segment gets normX 0, two segments get -0.5
                // and 0.5.
                float halfSpan = Math.max(1f, mid);

                for (int i = 0; i < segments.size(); i++) {
                    List<WordAnimationUtils.ClusterMeta> charsInSeg = segments.get(i);
                    long delayMs = (long) ((i + 1) * stagger * 1000.0);
                    float tNorm = (i - mid) / halfSpan;
                    for (int j = 0; j < charsInSeg.size(); j++) {
                        WordAnimationUtils.ClusterMeta hc = charsInSeg.get(j);
                        hc.isHeavy = true;
                        hc.isJoiningScript = hasJoiningScript;
                        hc.wordStartMs = word.wordStartTimeMs();
                        hc.wordEndMs = word.wordEndTimeMs();
                        hc.intensity = dynamicIntensity;
                        hc.charShadowIntensity = dynamicGlow;
                        hc.charDelayMs = delayMs;
                        hc.charTranslateYPeak = dynamicPeak;
                        hc.normX = tNorm;
                    }
                }
            }
        }

        TextPaint expressivePaint = WordAnimationUtils.createConfiguredRunPaint(paint, accent, hasJoining);

        Map<String, Layout> reuseSubLayouts = pendingReuseHint != null ? pendingReuseHint.subLayouts : null;

        // The cursor is shared by every sylIndexFor call below and only moves forward, so metas
        // are visited in text order.
        int[] scanCursor = new int[]{0};
        int syllableCount = alignedSyllables.size();
        List<WordAnimationUtils.VisualCluster> clusters = new ArrayList<>();
        int lastLine = -1;
        // The last matched syllable on the current line; it is reset at each new line.
        int continuationIdx = -1;

        for (int metaIdx = 0; metaIdx < metas.size(); metaIdx++) {
            WordAnimationUtils.ClusterMeta meta = metas.get(metaIdx);
            int line = meta.lineIdx;
            if (line != lastLine) {
                lastLine = line;
                continuationIdx = -1;
            }
            int safeStart = Math.max(0, Math.min(n, meta.start));

            if (!meta.isHeavy) {
                int idx = sylIndexFor(meta, scanCursor);
                if (idx >= 0) continuationIdx = idx;

                // Fallback index: the matched syllable; else syllableCount plus the last matched
                // syllable on the line; else the cursor's syllable; else -1. Example: with 10
                // syllables, an unmatched meta after syllable 4 on the same line gets 14.
                int integerIdx = idx >= 0
                        ? idx
                        : (continuationIdx >= 0
                        ? syllableCount + continuationIdx
                        : (scanCursor[0] < syllableCount ? scanCursor[0] : -1));

                // 同行同音节的普通字簇合并成一段
                int runEndMetaIdx = metaIdx;
                // Extends the run while the next meta is normal, on the same line and in the same
                // syllable; metas that match no syllable (-1) merge with one another, and each
                // check advances the shared cursor.
                while (runEndMetaIdx + 1 < metas.size()
                        && !metas.get(runEndMetaIdx + 1).isHeavy
                        && metas.get(runEndMetaIdx + 1).lineIdx == meta.lineIdx
                        && sylIndexFor(metas.get(runEndMetaIdx + 1), scanCursor) == idx) {
                    runEndMetaIdx++;
                }
                List<WordAnimationUtils.ClusterMeta> run = metas.subList(metaIdx, runEndMetaIdx + 1);

                float geoMinX = Float.MAX_VALUE;
                float geoMaxX = -Float.MAX_VALUE;
                for (int r = 0; r < run.size(); r++) {
                    WordAnimationUtils.ClusterMeta rc = run.get(r);
                    if (rc.x < geoMinX) geoMinX = rc.x;
                    if (rc.x + rc.width > geoMaxX) geoMaxX = rc.x + rc.width;
                }

                WordAnimationUtils.ClusterMeta endMeta = metas.get(runEndMetaIdx);
                int safeEnd = Math.max(0, Math.min(n, endMeta.end));
                String runText = formattedMainText.substring(safeStart, safeEnd);
                Layout sub = measureClusterSubLayout(runText, expressivePaint, hasJoining, reuseSubLayouts);
                // Places the sub-layout so that its first baseline sits on the main layout's
                // baseline for that line.
                float drawY = lineBaselines[meta.lineIdx] - sub.getLineBaseline(0);

                // Normal clusters carry zero word times and no emphasis values.
                clusters.add(new WordAnimationUtils.VisualCluster(
                        meta.start, endMeta.end, meta.lineIdx, geoMinX, drawY,
                        geoMaxX - geoMinX, false, meta.disableScale, false,
                        meta.isRtl, 0L, 0L, 0f, 0f, meta.sharedElevationCenter, sub,
                        1f, 0f, 0f, 0L, idx, integerIdx));
                metaIdx = runEndMetaIdx;
                continue;
            }

            if (meta.isJoiningScript) {
                // 连写文字的重音字簇整段绘制，不拆字
                int scriptRunEndMetaIdx = metaIdx;
                // A joining-script run spans heavy metas of the same line and the same word times.
                while (scriptRunEndMetaIdx + 1 < metas.size()
                        && metas.get(scriptRunEndMetaIdx + 1).isHeavy
                        && metas.get(scriptRunEndMetaIdx + 1).isJoiningScript
                        && metas.get(scriptRunEndMetaIdx + 1).lineIdx == meta.lineIdx
                        && metas.get(scriptRunEndMetaIdx + 1).wordStartMs == meta.wordStartMs
                        && metas.get(scriptRunEndMetaIdx + 1).wordEndMs == meta.wordEndMs) {
                    scriptRunEndMetaIdx++;
                }
                List<WordAnimationUtils.ClusterMeta> scriptRun = metas.subList(metaIdx, scriptRunEndMetaIdx + 1);

                float geoMinX = Float.MAX_VALUE;
                float geoMaxX = -Float.MAX_VALUE;
                for (int r = 0; r < scriptRun.size(); r++) {
                    WordAnimationUtils.ClusterMeta rc = scriptRun.get(r);
                    if (rc.x < geoMinX) geoMinX = rc.x;
                    if (rc.x + rc.width > geoMaxX) geoMaxX = rc.x + rc.width;
                }

                WordAnimationUtils.ClusterMeta endMeta = metas.get(scriptRunEndMetaIdx);
                int safeEnd = Math.max(0, Math.min(n, endMeta.end));
                String scriptRunText = formattedMainText.substring(safeStart, safeEnd);
                Layout sub = measureClusterSubLayout(scriptRunText, expressivePaint, hasJoining, reuseSubLayouts);
                float drawY = lineBaselines[meta.lineIdx] - sub.getLineBaseline(0);

                int idx = sylIndexFor(meta, scanCursor);
                if (idx >= 0) continuationIdx = idx;

                int integerIdx = idx >= 0
                        ? idx
                        : (continuationIdx >= 0
                        ? syllableCount + continuationIdx
                        : (scanCursor[0] < syllableCount ? scanCursor[0] : -1));

                // Joining-script runs keep intensity, glow and peak, but get normX 0 and no
                // per-character delay.
                clusters.add(new WordAnimationUtils.VisualCluster(
                        meta.start, endMeta.end, meta.lineIdx, geoMinX, drawY,
                        geoMaxX - geoMinX, true, meta.disableScale, true,
                        meta.isRtl,
                        meta.wordStartMs, meta.wordEndMs,
                        meta.intensity, 0f,
                        meta.sharedElevationCenter,
                        sub, meta.charMaxScale, meta.charShadowIntensity, meta.charTranslateYPeak, 0L,
                        idx, integerIdx));
                metaIdx = scriptRunEndMetaIdx;
                continue;
            }

            // Any other heavy meta becomes a cluster of its own with its stagger delay and normX.
            String clusterText = formattedMainText.substring(safeStart, Math.max(0, Math.min(n, meta.end)));
            Layout sub = measureClusterSubLayout(clusterText, expressivePaint, hasJoining, reuseSubLayouts);
            float drawY = lineBaselines[meta.lineIdx] - sub.getLineBaseline(0);
            int idx = sylIndexFor(meta, scanCursor);
            if (idx >= 0) continuationIdx = idx;
            int integerIdx = idx >= 0
                    ? idx
                    : (continuationIdx >= 0
                    ? syllableCount + continuationIdx
                    : (scanCursor[0] < syllableCount ? scanCursor[0] : -1));

            clusters.add(new WordAnimationUtils.VisualCluster(
                    meta.start, meta.end, meta.lineIdx, meta.x, drawY,
                    meta.width, true, meta.disableScale, false,
                    meta.isRtl,
                    meta.wordStartMs, meta.wordEndMs,
                    meta.intensity, meta.normX,
                    meta.sharedElevationCenter,
                    sub, meta.charMaxScale, meta.charShadowIntensity, meta.charTranslateYPeak, meta.charDelayMs,
                    idx, integerIdx));
        }

        return clusters;
    }

    private static Layout measureClusterSubLayout(String text, TextPaint paint, boolean hasJoining,
            Map<String, Layout> reuse) {
        // Only the text is used as key; the hint was accepted only with matching accent, joining
        // flag and font size.
        if (reuse != null) {
            Layout hit = reuse.get(text);
            if (hit != null) return hit;
        }
        return WordAnimationUtils.measureRunWithConfiguredPaint(
                text, paint, hasJoining);
    }

    /** 第一个 end &gt; offset 的 metas 下标（metas 按 start 单调）。 */
    private static int metaLowerBound(List<WordAnimationUtils.ClusterMeta> metas, int offset) {
        int lo = 0;
        int hi = metas.size();
        while (lo < hi) {
            int mid = (lo + hi) >>> 1;
            // Example: metas [0,1), [1,3), [3,4) and offset 2 return 1.
            if (metas.get(mid).end <= offset) lo = mid + 1;
            else hi = mid;
        }
        return lo;
    }

    private static List<WordAnimationUtils.ClusterMeta> metasInRange(
            List<WordAnimationUtils.ClusterMeta> metas, int startOff, int endOff) {
        // Selects metas whose end lies in (startOff, endOff] as a subList view. Example: with the
        // metas above, range 1 to 3 yields only [1,3).
        int loIdx = metaLowerBound(metas, startOff);
        int hiIdx = metaLowerBound(metas, endOff);
        // An inverted range yields an empty list instead of an exception.
        if (loIdx > hiIdx) loIdx = hiIdx;
        return metas.subList(loIdx, hiIdx);
    }

    // 游标只前进；字簇完整落在当前音节内时返回音节下标，否则 -1
    private int sylIndexFor(WordAnimationUtils.ClusterMeta meta, int[] cursor) {
        while (cursor[0] < alignedSyllables.size()
                && alignedSyllables.get(cursor[0]).endOffset() <= meta.start) {
            cursor[0]++;
        }
        if (cursor[0] >= alignedSyllables.size()) return -1;
        WordAnimationUtils.AlignedSyllable s = alignedSyllables.get(cursor[0]);
        // A meta that crosses a syllable boundary returns -1 while the cursor stays on that
        // syllable.
        return (meta.start >= s.startOffset() && meta.end <= s.endOffset()) ? cursor[0] : -1;
    }

    /** 二分查找开始时间 ≤ tMs 的最后一个音节；尚未开始返回 −1。 */
    public int findActiveSyllableIndex(long tMs) {
        int lo = 0, hi = alignedSyllables.size() - 1, ans = -1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            // The binary search requires syllable start times that never decrease.
            if ((long) (alignedSyllables.get(mid).syllable().startTime() * 1000.0) <= tMs) {
                ans = mid;
                lo = mid + 1;
            } else hi = mid - 1;
        }
        return ans;
    }

    public WordAnimationUtils.ActiveSylInfo getActiveSylInfo(int activeIdx) {
        // Out-of-range indices give index -1, line -1 and not last of line.
        if (activeIdx < 0 || activeIdx >= alignedSyllables.size()) {
            return new WordAnimationUtils.ActiveSylInfo(-1, -1, false);
        }
        WordAnimationUtils.AlignedSyllable active = alignedSyllables.get(activeIdx);
        int textLen = formattedMainText.length();
        int lastIdx = Math.max(0, textLen - 1);
        int activeLine;
        if (formattedMainText.isEmpty()) {
            activeLine = 0;
        } else {
            activeLine = textLayoutResult.getLineForOffset(Math.max(0, Math.min(lastIdx, active.startOffset())));
        }
        boolean isLastOfLine;
        if (activeIdx == alignedSyllables.size() - 1) {
            isLastOfLine = true;
        } else {
            WordAnimationUtils.AlignedSyllable next = alignedSyllables.get(activeIdx + 1);
            int nextLine = formattedMainText.isEmpty()
                    ? 0
                    : textLayoutResult.getLineForOffset(Math.max(0, Math.min(lastIdx, next.startOffset())));

            // 下一音节换行，或两者之间有换行符
            int gapStart = Math.max(0, Math.min(formattedMainText.length(),
                    Math.min(active.startOffset(), next.startOffset())));
            // The range runs from the earlier start to the later of the active end and the next
            // start, so a newline inside the active syllable or in the gap counts.
            int gapEnd = Math.max(gapStart, Math.min(formattedMainText.length(),
                    Math.max(active.endOffset(), next.startOffset())));
            boolean breaksLine = nextLine > activeLine
                    || formattedMainText.substring(gapStart, gapEnd).indexOf('\n') >= 0;

            if (breaksLine) {
                isLastOfLine = true;
            } else {
                // 同行后面只剩极短音节时仍视为行尾
                boolean carryForward = true;
                // Each later syllable on the same line must last 10 ms or less; the first longer
                // one gives false, and reaching a later line or the end keeps true.
                int nextIdx = activeIdx + 1;
                while (nextIdx < alignedSyllables.size()) {
                    WordAnimationUtils.AlignedSyllable q = alignedSyllables.get(nextIdx);

                    int li = formattedMainText.isEmpty()
                            ? 0
                            : textLayoutResult.getLineForOffset(Math.max(0, Math.min(lastIdx, q.startOffset())));
                    if (li > activeLine) break;

                    long qDurMs = Math.round((q.syllable().endTime() - q.syllable().startTime()) * 1000.0);
                    if (qDurMs > 10) {
                        carryForward = false;
                        break;
                    }
                    nextIdx++;
                }
                isLastOfLine = carryForward;
            }
        }
        return new WordAnimationUtils.ActiveSylInfo(activeIdx, activeLine, isLastOfLine);
    }

    public float getActiveSylProgress(int activeIdx, long tMs) {
        if (activeIdx < 0 || activeIdx >= alignedSyllables.size()) return 0f;
        WordAnimationUtils.AlignedSyllable s = alignedSyllables.get(activeIdx);
        long start = (long) (s.syllable().startTime() * 1000.0);
        long end   = (long) (s.syllable().endTime()   * 1000.0);
        long dur = Math.max(1L, end - start);
        // Example: a syllable from 1000 to 1400 ms at 1100 ms gives 0.25; the duration is floored
        // at 1 ms.
        return (float) Math.max(0L, Math.min(dur, tMs - start)) / dur;
    }

    // 计算填充前沿位置：激活时单调前进（回拖超出容差才重置），失活后在行尾补完
    private float updateGlobalX(int activeIdx, long tMs, boolean isActive, boolean isPast, boolean hasStarted, long tNowMs, boolean relaxedSeek) {
        if (isActive) {
            // Becoming active cancels any finish sweep.
            finishStartUptimeMs = -1L;
            finishAlpha = 0f;
            if (isPast) {
                // A past line jumps to the end and never moves back.
                lastActiveGX = Math.max(lastActiveGX, lineEndX);
                return lastActiveGX;
            }
            // Dropping more than 400 ms below the last position, or 500 ms when relaxed, counts as
            // a seek back and resets progress; smaller drops are absorbed by monotonicMs.
            boolean isSeekBack = lastActivePosMs != Long.MIN_VALUE
                    && tMs < lastActivePosMs - (relaxedSeek ? 500L : 400L);
            if (isSeekBack || tMs < lineStartMs) lastActiveGX = 0f;
            long monotonicMs = (isSeekBack || lastActivePosMs == Long.MIN_VALUE)
                    ? tMs : Math.max(tMs, lastActivePosMs);
            lastActivePosMs = monotonicMs;
            // Before any syllable starts, earlier progress is kept unless it was reset.
            if (activeIdx == -1) {
                if (isSeekBack || monotonicMs < lineStartMs) lastActiveGX = 0f;
                return lastActiveGX;
            }

            // The front is the maximum over syllables up to the active one: finished ones give
            // their end x, the last one at least lineEndX; the running one interpolates; unstarted
            // ones give their start x. Example: a syllable from 1000 to 1400 ms spanning x 50 to
            // 90 gives 60 at 1100 ms.
            float globalX = 0f;
            for (int i = 0; i <= activeIdx && i < alignedSyllables.size(); i++) {
                WordAnimationUtils.AlignedSyllable ss = alignedSyllables.get(i);
                long startMs = (long) (ss.syllable().startTime() * 1000.0);
                long endMs   = (long) (ss.syllable().endTime()   * 1000.0);
                float sx0 = sylBounds.startX()[i];
                float sx1 = sylBounds.endX()[i];
                if (monotonicMs >= endMs) {
                    float segEnd = sx1;
                    if (i == alignedSyllables.size() - 1) segEnd = Math.max(segEnd, lineEndX);
                    globalX = Math.max(globalX, segEnd);
                } else if (monotonicMs > startMs) {
                    float t = (float) (monotonicMs - startMs) / (float) Math.max(1L, endMs - startMs);
                    float translatedT = Math.max(0f, Math.min(1f, t));
                    globalX = Math.max(globalX, sx0 + (sx1 - sx0) * translatedT);
                } else {
                    globalX = Math.max(globalX, sx0);
                }
            }
            // Without a seek back the front never retreats.
            if (!isSeekBack && globalX < lastActiveGX && monotonicMs >= lineStartMs) {
                globalX = lastActiveGX;
            }
            lastActiveGX = globalX;
            return globalX;
        }
        // Going inactive forgets the position, so the next activation begins seek detection
        // afresh.
        lastActivePosMs = Long.MIN_VALUE;
        if (isPast) {
            finishAlpha = 0f;
            lastActiveGX = Math.max(lastActiveGX, lineEndX);
            return lastActiveGX;
        }
        // A line that has not started shows no progress.
        if (!hasStarted) {
            finishStartUptimeMs = -1L;
            finishAlpha = 0f;
            lastActiveGX = 0f;
            return 0f;
        }

        // 中途失活：把剩余部分在短时间内扫到行尾
        if (lastActiveGX >= 1f && lastActiveGX <= lineEndX - 0.5f) {
            if (finishStartUptimeMs < 0) {
                finishStartUptimeMs = tNowMs;
                finishStartGX = lastActiveGX;
            }
            float elapsed = Math.max(0L, tNowMs - finishStartUptimeMs);
            // The position finishes in 180 ms on a decelerating curve and the alpha in 240 ms; at
            // 90 ms posT is 0.5.
            float posT = Math.max(0f, Math.min(1f, elapsed / 180f));
            float globalX = finishStartGX + (lineEndX - finishStartGX) * LINEAR_OUT_SLOW_IN.getInterpolation(posT);
            float alphaT = Math.max(0f, Math.min(1f, elapsed / 240f));
            finishAlpha = FAST_OUT_SLOW_IN.getInterpolation(alphaT);
            // Once both are done the front is stored at lineEndX, which fails the range check, so
            // later calls return it directly.
            if (posT >= 1f && alphaT >= 1f) { lastActiveGX = lineEndX; finishAlpha = 0f; }
            return globalX;
        }
        finishAlpha = 0f;
        return lastActiveGX;
    }

    private boolean shouldHoldBackgroundLit(boolean isPast) {
        // Holds a past background line lit when the split-background setting is on.
        return isBackground && isPast && Settings.LYRICS_SPLIT_BACKGROUND.get();
    }

    // 颜色与简单高亮两个状态按临界阻尼弹簧趋近目标
    private void updateColorAndSimpleStates(long positionMs, boolean isActive, boolean isPast, long nowMs) {
        float simpleTarget = 1f;
        // Color target 1 blends the sung color fully into inactiveColor; the simple target is 1
        // only while active inside the line's time span.
        float colorTarget = !isActive && !shouldHoldBackgroundLit(isPast) ? 1f : 0f;
        if (!isActive || positionMs < lineStartTime || positionMs > effectiveEndTimeMs) {
            simpleTarget = 0f;
        }
        // The first draw, or the first after reset, snaps both states to their targets.
        if (!isFirstRun && lastDrawUptimeMs >= 0L) {
            // dt is clamped to 1 to 100 ms, so a long gap advances each spring by at most 100 ms.
            float dt = Math.max(0.001f, Math.min(0.1f, (nowMs - lastDrawUptimeMs) / 1000f));
            float colorDelta = curColorState - colorTarget;
            // Settles when the state is within 0.0005 of target and the velocity is below 0.005.
            if (!(Math.abs(colorDelta) > 0.0005f) && !(Math.abs(curColorVel) > 0.005f)) {
                curColorState = colorTarget;
                curColorVel = 0f;
            } else {
                // Exact critically damped step with rate 14 per second: state and velocity decay
                // by e^(-14 dt), about 0.80 for a 16 ms frame.
                float decay = (float) Math.exp(-14f * dt);
                float vel = curColorVel;
                float k = 14f * colorDelta + vel;
                curColorState = colorTarget + (colorDelta + k * dt) * decay;
                curColorVel = (vel - 14f * k * dt) * decay;
            }
            float simpleDelta = curSimpleState - simpleTarget;
            if (!(Math.abs(simpleDelta) > 0.0005f) && !(Math.abs(curSimpleVel) > 0.005f)) {
                curSimpleState = simpleTarget;
                curSimpleVel = 0f;
                // Returning here leaves the color update above in effect.
                return;
            }
            // The simple state uses rate 11.5, about 0.83 decay for a 16 ms frame.
            float decay = (float) Math.exp(-11.5f * dt);
            float vel = curSimpleVel;
            float k = 11.5f * simpleDelta + vel;
            curSimpleState = simpleTarget + (simpleDelta + k * dt) * decay;
            curSimpleVel = (vel - 11.5f * k * dt) * decay;
            return;
        }
        curColorState = colorTarget;
        curColorVel = 0f;
        curSimpleState = simpleTarget;
        curSimpleVel = 0f;
    }

    /**
     * Advances heavy grow and release values and the three elevation tracks. While active, grow
     * follows playback and release stays 0; after deactivation, grow runs on the clock scaled by
     * speed and release eases to 1. Must run before the first pass of drawSmooth, which reads
     * these arrays.
     */
    private void updateSmoothAnimationStates(long positionMs, boolean isActive, float speed, long nowMs) {
        int count = clusters.size();
        if (isActive) {
            for (int i = 0; i < count; i++) {
                WordAnimationUtils.VisualCluster cl = clusters.get(i);
                if (!cl.isHeavy()) continue;
                heavyRelTriggered[i] = false;
                heavyRelMode[i] = 0;
                heavyRelAnimFrom[i] = 0f;
                heavyRelAnimTarget[i] = 0f;
                heavyRelAnimDurationMs[i] = 0f;
                heavyRelAnimDelayMs[i] = 0f;
                heavyRelAnimStartMs[i] = -1L;
                clusterReleaseValues[i] = 0f;
                if (positionMs < cl.wordStartMs()) {
                    clusterGrowValues[i] = 0f;
                } else {
                    // Example: word start 5000, delay 400 and span 3000 at position 6900 give grow
                    // 0.5.
                    float elapsed = positionMs - cl.wordStartMs() - cl.charDelayMs();
                    clusterGrowValues[i] = elapsed <= 0f
                            ? 0f
                            : Math.max(0f, Math.min(1f, elapsed / clusterSpanMs[i]));
                }
            }
        } else if (isFirstRun && !wasActiveLine) {
            // 首次绘制即为非激活：直接处于已释放状态
            deactivatedPosMs = positionMs;
            // -1 makes sinceDeactivated 0, so grow does not advance with time afterwards.
            deactivatedUptimeMs = -1L;
            for (int i = 0; i < count; i++) {
                if (!clusters.get(i).isHeavy()) continue;
                heavyRelTriggered[i] = true;
                heavyRelMode[i] = 0;
                heavyRelAnimFrom[i] = 1f;
                heavyRelAnimTarget[i] = 1f;
                heavyRelAnimDurationMs[i] = 0f;
                heavyRelAnimDelayMs[i] = 0f;
                heavyRelAnimStartMs[i] = -1L;
                clusterReleaseValues[i] = 1f;
                clusterGrowValues[i] = 0f;
            }
        } else {
            // The first inactive frame after activity records where and when the line stopped and
            // rearms every heavy release.
            if (wasActiveLine) {
                deactivatedPosMs = positionMs;
                deactivatedUptimeMs = nowMs;
                for (int i = 0; i < count; i++) {
                    if (clusters.get(i).isHeavy()) {
                        heavyRelTriggered[i] = false;
                    }
                }
            }
            float sinceDeactivated = deactivatedUptimeMs >= 0L ? Math.max(0f, nowMs - deactivatedUptimeMs) : 0f;
            for (int i = 0; i < count; i++) {
                WordAnimationUtils.VisualCluster cl = clusters.get(i);
                if (!cl.isHeavy()) continue;
                if (!heavyRelTriggered[i]) {
                    heavyRelTriggered[i] = true;
                    // 同一单词中最长的剩余动画时间
                    float groupRemaining = 0f;
                    // Groups by equal word start only. remaining is the span minus the elapsed
                    // time at deactivation, negative when the emphasis had already finished.
                    for (int j = 0; j < count; j++) {
                        WordAnimationUtils.VisualCluster other = clusters.get(j);
                        if (other.isHeavy() && other.wordStartMs() == cl.wordStartMs()) {
                            float remaining = clusterSpanMs[j]
                                    - (deactivatedPosMs - other.wordStartMs() - other.charDelayMs());
                            if (remaining > groupRemaining) groupRemaining = remaining;
                        }
                    }
                    float ownRemaining = clusterSpanMs[i]
                            - (deactivatedPosMs - cl.wordStartMs() - cl.charDelayMs());
                    // Mode 1 applies when both the group and this cluster had time left; it eases
                    // over the cluster's own remaining time, capped at 500 ms and divided by
                    // speed. Otherwise mode 2 waits the group's remaining time, then eases over
                    // 1000 ms. Example: 300 ms left at speed 1 gives a 300 ms mode-1 release.
                    if (deactivatedPosMs >= cl.wordStartMs()) {
                        if (groupRemaining > 0f && ownRemaining > 0f) {
                            heavyRelMode[i] = 1;
                            heavyRelAnimFrom[i] = clusterReleaseValues[i];
                            heavyRelAnimTarget[i] = 1f;
                            heavyRelAnimDurationMs[i] = Math.max(1f, Math.min(500f, ownRemaining) / speed);
                            heavyRelAnimDelayMs[i] = 0f;
                        } else {
                            heavyRelMode[i] = 2;
                            heavyRelAnimFrom[i] = clusterReleaseValues[i];
                            heavyRelAnimTarget[i] = 1f;
                            heavyRelAnimDurationMs[i] = 1000f;
                            heavyRelAnimDelayMs[i] = Math.max(0f, groupRemaining) / speed;
                        }
                        heavyRelAnimStartMs[i] = nowMs;
                    } else {
                        // Words not yet reached at deactivation are released at once and never
                        // grow.
                        heavyRelMode[i] = 0;
                        heavyRelAnimFrom[i] = 1f;
                        heavyRelAnimTarget[i] = 1f;
                        heavyRelAnimDurationMs[i] = 0f;
                        heavyRelAnimDelayMs[i] = 0f;
                        heavyRelAnimStartMs[i] = -1L;
                        clusterReleaseValues[i] = 1f;
                        clusterGrowValues[i] = 0f;
                    }
                }
                int mode = heavyRelMode[i];
                if (mode == 1) {
                    float t = Math.max(0f, Math.min(1f,
                            Math.max(0f, nowMs - heavyRelAnimStartMs[i] - heavyRelAnimDelayMs[i])
                                    / Math.max(1f, heavyRelAnimDurationMs[i])));
                    float from = heavyRelAnimFrom[i];
                    // Smoothstep 3t^2 - 2t^3 for mode 1.
                    clusterReleaseValues[i] = from + (heavyRelAnimTarget[i] - from) * (t * t * (3f - t * 2f));
                } else if (mode == 2) {
                    float elapsed = nowMs - heavyRelAnimStartMs[i] - heavyRelAnimDelayMs[i];
                    if (elapsed <= 0f) {
                        clusterReleaseValues[i] = heavyRelAnimFrom[i];
                    } else {
                        float t = Math.max(0f, Math.min(1f, elapsed / Math.max(1f, heavyRelAnimDurationMs[i])));
                        float eased = FAST_OUT_SLOW_IN.getInterpolation(t);
                        float from = heavyRelAnimFrom[i];
                        clusterReleaseValues[i] = from + (heavyRelAnimTarget[i] - from) * eased;
                    }
                } else {
                    clusterReleaseValues[i] = 1f;
                }
                // 失活后未完成的弹起按时间继续推进
                if (deactivatedPosMs >= cl.wordStartMs() && clusterGrowValues[i] < 1f) {
                    // The position at deactivation plus speed-scaled clock time since then, so an
                    // unfinished bounce completes as if playback went on.
                    float elapsed = deactivatedPosMs - cl.wordStartMs() - cl.charDelayMs() + sinceDeactivated * speed;
                    clusterGrowValues[i] = elapsed <= 0f
                            ? 0f
                            : Math.max(0f, Math.min(1f, elapsed / clusterSpanMs[i]));
                } else if (deactivatedPosMs < cl.wordStartMs()) {
                    clusterGrowValues[i] = 0f;
                }
            }
        }
        // Syllable tracks lift to minus elevationAmount, roman tracks to 70 percent of that, and
        // ruby to the full amount; ruby values are combined with cluster positions later in
        // updateRubyLineElevY.
        sylElev.step(positionMs, isActive, wasActiveLine, isFirstRun, -elevationAmount, nowMs);
        romanElevMoving = romanElev.step(positionMs, isActive, wasActiveLine, isFirstRun, -elevationAmount * 0.7f,
                nowMs);
        copyElevTracksToLines(romanElev.current, romanLines, romanLineElevY);
        rubyElevMoving = rubyElev.step(positionMs, isActive, wasActiveLine, isFirstRun, -elevationAmount,
                nowMs);
    }

    private static ElevTracks initClusterElev(List<WordAnimationUtils.RomanizedWordCluster>[] lines, float[][] lineElevY) {
        // Flattens the clusters of all lines into one track list in line order and sizes lineElevY
        // per line, so copyElevTracksToLines can split the values back out in the same order.
        int total = 0;
        for (int l = 0; l < lines.length; l++) {
            List<WordAnimationUtils.RomanizedWordCluster> line = lines[l];
            int size = line != null ? line.size() : 0;
            lineElevY[l] = new float[size];
            total += size;
        }
        long[] startTimes = new long[total];
        int k = 0;
        for (int l = 0; l < lines.length; l++) {
            List<WordAnimationUtils.RomanizedWordCluster> line = lines[l];
            if (line == null) continue;
            for (int j = 0; j < line.size(); j++) {
                startTimes[k++] = line.get(j).wordStartMs();
            }
        }
        return new ElevTracks(startTimes);
    }

    private static void copyElevTracksToLines(float[] current, List<WordAnimationUtils.RomanizedWordCluster>[] lines,
            float[][] lineElevY) {
        int k = 0;
        for (int l = 0; l < lines.length; l++) {
            float[] dst = lineElevY[l];
            for (int j = 0; j < dst.length; j++) {
                dst[j] = current[k++];
            }
        }
    }

    // 每个注音字簇覆盖的主文字簇下标
    private static int[][][] buildRubyOverlapClusters(List<WordAnimationUtils.RomanizedWordCluster>[] lines,
            List<WordAnimationUtils.VisualCluster> clusters) {
        // A main cluster overlaps a ruby cluster when both are on the same line and their
        // half-open ranges intersect; the scratch buffer is copied to an array of exact size.
        int[][][] result = new int[lines.length][][];
        int[] scratch = new int[clusters.size()];
        for (int l = 0; l < lines.length; l++) {
            List<WordAnimationUtils.RomanizedWordCluster> line = lines[l];
            int size = line != null ? line.size() : 0;
            result[l] = new int[size][];
            for (int j = 0; j < size; j++) {
                WordAnimationUtils.RomanizedWordCluster ruby = line.get(j);
                int found = 0;
                for (int c = 0; c < clusters.size(); c++) {
                    WordAnimationUtils.VisualCluster cl = clusters.get(c);
                    if (cl.lineIdx() == l && cl.start() < ruby.endIndex() && cl.end() > ruby.startIndex()) {
                        scratch[found++] = c;
                    }
                }
                result[l][j] = Arrays.copyOf(scratch, found);
            }
        }
        return result;
    }

    public static float clusterTopDelta(float drawY, float restY, float scaleX, float pivotY) {
        // How far a cluster's top moved: draw y minus rest y, less the growth above pivotY from
        // scaling over 1. Example: drawY 98, restY 100, scale 1.1 and pivot 20 give -4.
        return drawY - restY - Math.max(0f, scaleX - 1f) * pivotY;
    }

    public static float resolveRubyClusterElevY(float elevY, int[] overlap, float[] drawY, float[] restY,
            float[] scaleX, float[] pivotY) {
        // Keeps the most negative, that is the highest, of the track value and every overlapped
        // cluster's delta, so ruby rises at least as far as the highest cluster it covers.
        for (int k = 0; k < overlap.length; k++) {
            int c = overlap[k];
            elevY = Math.min(elevY, clusterTopDelta(drawY[c], restY[c], scaleX[c], pivotY[c]));
        }
        return elevY;
    }

    private void updateRubyLineElevY() {
        // Walks the ruby tracks in the flat order of initClusterElev; must follow the first pass
        // of drawSmooth, which fills draw y, rest y and scale.
        int k = 0;
        for (int l = 0; l < rubyLines.length; l++) {
            float[] dst = rubyLineElevY[l];
            int[][] overlap = rubyOverlapClusters[l];
            for (int j = 0; j < dst.length; j++) {
                dst[j] = resolveRubyClusterElevY(rubyElev.current[k], overlap[j], clusterDrawY, clusterRestY,
                        clusterScaleX, statics.pivotY());
                k++;
            }
        }
    }

    public void draw(Canvas canvas, long positionMs, boolean isActive, boolean isPast, int textColor,
            int inactiveColor, float unlitAlpha, float speed) {
        // The shorter overload uses the relaxed 500 ms seek tolerance.
        draw(canvas, positionMs, isActive, isPast, textColor, inactiveColor, unlitAlpha, speed, true);
    }

    public void draw(Canvas canvas, long positionMs, boolean isActive, boolean isPast, int textColor,
            int inactiveColor, float unlitAlpha, float speed, boolean relaxedSeek) {
        // Per-frame entry: build state, advance the clock, prewarm masks, find the active syllable
        // and wipe front, step the color springs, derive the finishing and fading flags and
        // colors, draw through one of three paths, then record this frame for the next.
        ensureRenderState();
        if (isActive) {
            everActivated = true;
        }
        // 动画时钟只累加连续帧间隔，长时间停顿不会造成跳变
        long now = SystemClock.uptimeMillis();
        if (lastRawUptimeMs >= 0L) {
            long delta = now - lastRawUptimeMs;
            // Gaps of 250 ms or more, and backward steps, are dropped, so after a pause animations
            // resume where they stopped. Example: frames at 0, 16 and 1016 ms advance the clock by
            // 16 only.
            if (delta > 0L && delta < 250L) {
                animClockMs += delta;
            }
        }
        lastRawUptimeMs = now;
        long clockMs = animClockMs;
        // Speed is floored at 0.1 because release durations are divided by it.
        float safeSpeed = Math.max(0.1f, speed);
        boolean smoothSweep = Settings.LYRICS_WORD_SMOOTH_SWEEP.get();
        // Masks are prewarmed while active, or with prewarming on once no reveal is running.
        if (smoothSweep && (isActive || prewarmMasks && romaReveal >= 0.99f && transReveal >= 0.99f)) {
            maskCacheStore.prewarmStep(clusters.size(), 1500000L, prewarmLayoutOf, prewarmGlowBlurOf);
        }
        // Started means past, or a positive position at or after the first syllable's start.
        boolean hasStarted = isPast || (positionMs > 0L && positionMs >= lineStartMs);
        int sylIdx = isPast ? lastSylIdx : findActiveSyllableIndex(positionMs);
        WordAnimationUtils.ActiveSylInfo info = getActiveSylInfo(sylIdx);
        float sylProgress = isPast ? 1f : getActiveSylProgress(sylIdx, positionMs);
        float globalX = updateGlobalX(sylIdx, positionMs, isActive, isPast, hasStarted, clockMs, relaxedSeek);
        updateColorAndSimpleStates(positionMs, isActive, isPast, clockMs);
        // The same range check as the finish sweep in updateGlobalX.
        boolean finishing = !isActive && hasStarted && lastSylIdx >= 0 && globalX >= 1f
                && globalX <= lineEndX - 0.5f;
        boolean holdBackground = shouldHoldBackgroundLit(isPast);
        // Still easing colors after deactivation, unless the background is held lit.
        boolean fadingOut = !isActive && !holdBackground && hasStarted
                && (curColorState < 0.995f || curSimpleState > 0.005f);
        // In these states the whole line is wiped through its last syllable and line at full
        // progress.
        boolean fullyLit = isPast || finishing || fadingOut;
        int wipeSylIdx = fullyLit ? lastSylIdx : info.index();
        int wipeLineIdx = fullyLit ? lineCount - 1 : info.lineIdx();
        boolean wipeLastOfLine = info.isLastOfLine() || fullyLit;
        if (fullyLit) {
            sylProgress = 1f;
        }
        int litColor = litColorCache.get(textColor, 1f);
        int unlitColor = unlitColorCache.get(textColor, unlitAlpha);
        // The sung color blends toward inactiveColor as curColorState rises; at 0.5 it lies
        // halfway.
        int pastColor = curColorState <= 0f
                ? litColor
                : WordAnimationUtils.lerpColor(litColor, inactiveColor, curColorState);
        // During the finish sweep the unsung part fades into the sung color.
        if (finishing && finishAlpha > 0f) {
            unlitColor = WordAnimationUtils.lerpColor(unlitColor, pastColor, finishAlpha);
        }
        boolean wipe = isActive || finishing || fadingOut || holdBackground;
        // Past the line's end simple is 0; restColor, which goes from inactiveColor to textColor
        // with simple, is 0 when wiping, where no rest color is drawn.
        float simple = positionMs > effectiveEndTimeMs ? 0f : Math.max(0f, Math.min(1f, curSimpleState));
        int restColor = !wipe ? WordAnimationUtils.lerpColor(inactiveColor, textColor, simple) : 0;
        canvas.save();
        // Glyph positions add extraPaddingPx back, so they land at their layout coordinates.
        canvas.translate(-extraPaddingPx, -extraPaddingPx);
        float scaleProgress = Math.max(0f, Math.min(1f, romaScaleProgress));
        // Unformatted positions are computed only when a romanization, ruby or formatting
        // transition can move clusters.
        if (scaleProgress < 0.999f && (hasSyllableRomanization || hasRuby || lazyExitingSyllableRomanization
                || lazyExitingRubyActive || !formattedMainText.equals(mainText))) {
            ensureUnromanPositions();
        }
        boolean shifted = hasRomanShift && scaleProgress < 0.999f;
        // While active, romanization follows the same monotonic position as the main wipe.
        long romanPosMs = isActive && lastActivePosMs != Long.MIN_VALUE ? lastActivePosMs : positionMs;
        boolean forceRomanPast = shouldForceRomanPast(isPast, isActive, hasStarted, finishing, fadingOut);
        if (!smoothSweep) {
            drawSimple(canvas, wipe, shifted, scaleProgress, wipeSylIdx, wipeLineIdx, globalX, wipeLastOfLine,
                    sylProgress, pastColor, unlitColor, litColor, inactiveColor, textColor, romanPosMs,
                    forceRomanPast);
            // The simple path keeps requesting frames while active or while colors converge.
            boolean converging = finishing || fadingOut || isColorStateConverging(positionMs, isActive, isPast);
            transitionAnimating = converging;
            stillAnimating = isActive || converging;
        } else {
            boolean drawnStatic = false;
            // The static route applies only without a wipe, when the line was never active or has
            // settled since.
            if (!wipe && (!everActivated || !wasActiveLine && !stillAnimating)) {
                // An unshifted line draws one cached bitmap tinted with restColor; a shifting one
                // draws each cluster at its interpolated rest position.
                if (!shifted && ensureStaticMainMask() && staticMainMask != null) {
                    staticMainMaskPaint.setColor(restColor);
                    canvas.drawBitmap(staticMainMask, staticMainMaskOriginX + extraPaddingPx,
                            staticMainMaskOriginY + extraPaddingPx, staticMainMaskPaint);
                    drawnStatic = true;
                } else if (shifted) {
                    drawShiftedInactiveClusters(canvas, restColor, scaleProgress);
                    drawnStatic = true;
                }
                if (drawnStatic) {
                    drawRomanAndRuby(canvas, false, wipeSylIdx, wipeLineIdx, globalX, wipeLastOfLine, sylProgress,
                            pastColor, unlitColor, litColor, inactiveColor, curSimpleState, textColor, romanPosMs,
                            forceRomanPast, null, null);
                    transitionAnimating = false;
                    stillAnimating = false;
                }
            }
            // Otherwise the animation state is advanced first, then drawSmooth draws with it.
            if (!drawnStatic) {
                updateSmoothAnimationStates(positionMs, isActive, safeSpeed, clockMs);
                drawSmooth(canvas, positionMs, isActive, isPast, finishing, fadingOut, wipe, scaleProgress,
                        wipeSylIdx, wipeLineIdx, globalX, wipeLastOfLine, sylProgress, pastColor, unlitColor,
                        litColor, restColor, inactiveColor, textColor, clockMs, romanPosMs, forceRomanPast);
            }
        }
        canvas.restore();
        // An idle line drops its masks when prewarming is off.
        if (!prewarmMasks && !isActive && !finishing && !fadingOut && !stillAnimating) {
            evictMasks();
        }
        wasActiveLine = isActive;
        isFirstRun = false;
        lastDrawUptimeMs = clockMs;
    }

    // 计算不带注音排版时各字簇的位置，用于注音进出场的位移过渡
    private void ensureUnromanPositions() {
        // Returns without marking itself built while clusters or statics are missing, so a later
        // call retries.
        if (unromanPositionsBuilt) return;
        if (clusters == null || statics == null) return;
        unromanPositionsBuilt = true;
        int count = clusters.size();
        if (count == 0) {
            hasRomanShift = false;
            lazyBasePaint = null;
            return;
        }
        float[] baseX = new float[count];
        float[] baseY = new float[count];
        boolean shifted = false;
        if (formattedMainText.equals(mainText)) {
            for (int i = 0; i < count; i++) {
                WordAnimationUtils.VisualCluster cl = clusters.get(i);
                baseX[i] = cl.x();
                // Unchanged text: the unformatted position is the cluster's own plus the
                // first-line ruby offset.
                baseY[i] = cl.y() + firstLineRubyOffset;
                if (Math.abs(baseX[i] - statics.baseX()[i]) > 0.25f
                        || Math.abs(baseY[i] - statics.baseY()[i]) > 0.25f) {
                    shifted = true;
                }
            }
        } else {
            TextPaint paint = lazyBasePaint;
            if (paint == null) {
                paint = new TextPaint();
            }
            boolean isRtl = LyricsSpanBuilder.isRtlText(mainText);
            Layout layout = unromanLayoutCache;
            if (layout == null) {
                layout = WordAnimationUtils.createStaticLayout(mainText, paint, measuredWidth, alignment, isRtl);
                unromanLayoutCache = layout;
            }
            int[] offsetMap = WordAnimationUtils.mapFormattedToMainOffsets(formattedMainText, mainText);
            int mainLen = mainText.length();
            int lastOffset = Math.max(0, mainLen - 1);
            for (int i = 0; i < count; i++) {
                WordAnimationUtils.VisualCluster cl = clusters.get(i);
                // Single whitespace clusters keep their static position and never count as
                // shifted.
                if (cl.start() < formattedMainText.length()
                        && Character.isWhitespace(formattedMainText.charAt(cl.start()))
                        && cl.end() - cl.start() == 1) {
                    baseX[i] = statics.baseX()[i];
                    baseY[i] = statics.baseY()[i];
                    continue;
                }
                // Maps formatted offsets to mainText offsets, clamped so that start stays a valid
                // index and end is at least start + 1.
                int mapIdx = Math.max(0, Math.min(offsetMap.length - 1, cl.start()));
                int start = Math.min(lastOffset, offsetMap[mapIdx]);
                int end = Math.min(mainLen,
                        Math.max(start + 1, offsetMap[Math.max(mapIdx, Math.min(offsetMap.length - 1, cl.end()))]));
                int line = mainText.isEmpty() ? 0 : layout.getLineForOffset(start);
                float x;
                // LTR uses the x at start; RTL uses the smaller of the start and end x, or the
                // line's right edge when the run wraps.
                if (!cl.isRtl() && layout.getParagraphDirection(line) != Layout.DIR_RIGHT_TO_LEFT) {
                    x = layout.getPrimaryHorizontal(start);
                } else {
                    int endLine = mainText.isEmpty() ? 0
                            : layout.getLineForOffset(Math.min(lastOffset, Math.max(start, end - 1)));
                    x = Math.min(layout.getPrimaryHorizontal(start),
                            line == endLine ? layout.getPrimaryHorizontal(Math.min(mainLen, end))
                                    : layout.getLineRight(line));
                }
                int subBaseline = cl.subLayout() != null ? cl.subLayout().getLineBaseline(0) : 0;
                // Aligns the sub-layout's baseline to the unformatted line baseline, with the same
                // first-line ruby offset as statics.
                float y = layout.getLineBaseline(line) - subBaseline + firstLineRubyOffset;
                baseX[i] = x;
                baseY[i] = y;
                if (Math.abs(x - statics.baseX()[i]) > 0.25f || Math.abs(y - statics.baseY()[i]) > 0.25f) {
                    shifted = true;
                }
            }
        }
        lazyBasePaint = null;
        // Any cluster off by more than 0.25px turns on interpolation for all clusters.
        if (shifted) {
            unromanBaseX = baseX;
            unromanBaseY = baseY;
            hasRomanShift = true;
            return;
        }
        hasRomanShift = false;
    }

    private float restBaseX(int i, float progress) {
        // Linear from the unformatted position at 0 to the static one at 1; at 0.999 or above, or
        // with no shift, the static value. Example: unformatted x 100, static 120 and progress
        // 0.25 give 105.
        if (!(progress >= 0.999f) && hasRomanShift && unromanBaseX != null) {
            float from = unromanBaseX[i];
            return from + (statics.baseX()[i] - from) * progress;
        }
        return statics.baseX()[i];
    }

    private float restBaseY(int i, float progress) {
        if (!(progress >= 0.999f) && hasRomanShift && unromanBaseY != null) {
            float from = unromanBaseY[i];
            return from + (statics.baseY()[i] - from) * progress;
        }
        return statics.baseY()[i];
    }

    private void drawShiftedInactiveClusters(Canvas canvas, int color, float progress) {
        int count = clusters.size();
        for (int i = 0; i < count; i++) {
            WordAnimationUtils.VisualCluster cl = clusters.get(i);
            // Clusters without a sub-layout are skipped.
            if (cl.subLayout() == null) continue;
            float x = restBaseX(i, progress) + extraPaddingPx;
            float y = restBaseY(i, progress) + extraPaddingPx;
            WordAnimationUtils.drawLayoutWithPaint(canvas, cl.subLayout(), x, y, color, null);
        }
    }

    private boolean shouldRasterizeMaskNow() {
        // Masks are rasterized only when reveals are near full, nothing is leaving and the scale
        // progress is within 0.01 of 1, because they capture the static positions.
        return romaReveal >= 0.99f && transReveal >= 0.99f && !lazyExitingSyllableRomanization
                && !lazyExitingRubyActive && Math.abs(romaScaleProgress - 1f) < 0.01f;
    }

    // 把整行静止文字栅格化成一张 alpha 遮罩，非激活时一次绘制
    private boolean ensureStaticMainMask() {
        // A bitmap that has been recycled reports false and is not rebuilt until release clears
        // it.
        if (staticMainMask != null) {
            return !staticMainMask.isRecycled();
        }
        // Waiting for a settled state does not count as an attempt; a failed attempt is not
        // retried.
        if (!shouldRasterizeMaskNow() || staticMainMaskAttempted || clusters == null || clusters.isEmpty()) {
            return false;
        }
        staticMainMaskAttempted = true;
        int count = clusters.size();
        float maxX = -Float.MAX_VALUE;
        float maxY = -Float.MAX_VALUE;
        float minX = Float.MAX_VALUE;
        float minY = Float.MAX_VALUE;
        for (int i = 0; i < count; i++) {
            Layout layout = clusters.get(i).subLayout();
            if (layout == null) continue;
            float x = statics.baseX()[i];
            float y = statics.baseY()[i];
            if (x < minX) minX = x;
            if (y < minY) minY = y;
            float right = x + layout.getWidth();
            float bottom = y + layout.getHeight();
            if (right > maxX) maxX = right;
            if (bottom > maxY) maxY = bottom;
        }
        if (minX != Float.MAX_VALUE && !(maxX <= minX) && !(maxY <= minY)) {
            // Bounds are floored and padded by 4px, and each side is limited to 2048px. Example: x
            // from 10.3 to 210.7 gives origin 6 and width 209.
            float originX = (float) Math.floor(minX) - 4f;
            float originY = (float) Math.floor(minY) - 4f;
            int width = (int) Math.ceil(maxX - originX) + 4;
            int height = (int) Math.ceil(maxY - originY) + 4;
            if (width > 0 && height > 0 && width <= 2048 && height <= 2048) {
                Bitmap bitmap = LyricsGlyphMaskCache.createAlphaMask(width, height);
                if (bitmap == null) {
                    return false;
                }
                Canvas maskCanvas = new Canvas(bitmap);
                for (int i = 0; i < count; i++) {
                    Layout layout = clusters.get(i).subLayout();
                    if (layout != null) {
                        // Color -1, all bits set, draws opaque white; draw later paints the mask
                        // with the wanted color through staticMainMaskPaint.
                        WordAnimationUtils.drawLayoutWithPaint(maskCanvas, layout, statics.baseX()[i] - originX,
                                statics.baseY()[i] - originY, -1, null);
                    }
                }
                staticMainMask = bitmap;
                staticMainMaskOriginX = originX;
                staticMainMaskOriginY = originY;
                return true;
            }
        }
        return false;
    }

    private void drawRomanAndRuby(Canvas canvas, boolean wipe, int sylIdx, int lineIdx, float globalX,
            boolean lastOfLine, float sylProgress, int pastColor, int unlitColor, int litColor, int inactiveColor,
            float simpleState, int textColor, long romanPosMs, boolean forceRomanPast, float[][] romanElevY,
            float[][] rubyElevY) {
        // Draws romanization, then ruby, with every color's alpha scaled by romaReveal; the two
        // differ in the sign of the 0.14-em offset and the flag passed after rasterize.
        boolean rasterize = shouldRasterizeMaskNow();
        if (!romanStatics.isEmpty() && romaReveal > 0f) {
            WordAnimationUtils.drawRomanizedWordClusters(canvas, romanStatics, wipe, sylIdx, lineIdx, globalX,
                    lastOfLine, sylProgress, gradientWidth, scaleAlpha(pastColor, romaReveal),
                    scaleAlpha(unlitColor, romaReveal), scaleAlpha(litColor, romaReveal),
                    wipe ? 0 : scaleAlpha(inactiveColor, romaReveal), simpleState,
                    scaleAlpha(textColor, romaReveal), romaScaleProgress, fontSizePx * 0.14f, alignment,
                    measuredWidth, rasterize, true, romanPosMs, forceRomanPast, romanElevY);
        }
        if (!rubyStatics.isEmpty() && romaReveal > 0f) {
            WordAnimationUtils.drawRomanizedWordClusters(canvas, rubyStatics, wipe, sylIdx, lineIdx, globalX,
                    lastOfLine, sylProgress, gradientWidth, scaleAlpha(pastColor, romaReveal),
                    scaleAlpha(unlitColor, romaReveal), scaleAlpha(litColor, romaReveal),
                    wipe ? 0 : scaleAlpha(inactiveColor, romaReveal), simpleState,
                    scaleAlpha(textColor, romaReveal), romaScaleProgress, -fontSizePx * 0.14f, alignment,
                    measuredWidth, rasterize, false, romanPosMs, forceRomanPast, rubyElevY);
        }
    }

    private void drawSimple(Canvas canvas, boolean wipe, boolean shifted, float scaleProgress, int sylIdx,
            int lineIdx, float globalX, boolean lastOfLine, float sylProgress, int pastColor, int unlitColor,
            int litColor, int inactiveColor, int textColor, long romanPosMs, boolean forceRomanPast) {
        // No emphasis here: an idle unshifted line uses the static bitmap, otherwise each cluster
        // is drawn flat or wiped at its rest position; romanization gets simple state 0 and no
        // elevation.
        if (!wipe && !shifted && ensureStaticMainMask() && staticMainMask != null) {
            staticMainMaskPaint.setColor(inactiveColor);
            canvas.drawBitmap(staticMainMask, staticMainMaskOriginX + extraPaddingPx,
                    staticMainMaskOriginY + extraPaddingPx, staticMainMaskPaint);
        } else {
            int count = clusters.size();
            for (int i = 0; i < count; i++) {
                WordAnimationUtils.VisualCluster cl = clusters.get(i);
                float x = extraPaddingPx + restBaseX(i, scaleProgress);
                float y = restBaseY(i, scaleProgress) + extraPaddingPx;
                if (!wipe) {
                    WordAnimationUtils.drawLayoutWithPaint(canvas, cl.subLayout(), x, y, inactiveColor, null);
                } else {
                    WordAnimationUtils.drawWipeText(canvas, cl, x, y, statics.isRtlLine()[i],
                            statics.lineStart()[i], statics.lineWidth()[i], statics.localStart()[i],
                            statics.localEnd()[i], sylIdx, lineIdx, globalX, lastOfLine, sylProgress, gradientWidth,
                            pastColor, unlitColor, litColor, wipeScratch);
                }
            }
        }
        drawRomanAndRuby(canvas, wipe, sylIdx, lineIdx, globalX, lastOfLine, sylProgress, pastColor, unlitColor,
                litColor, inactiveColor, 0f, textColor, romanPosMs, forceRomanPast, null, null);
    }

    private boolean isColorStateConverging(long positionMs, boolean isActive, boolean isPast) {
        // Same targets as updateColorAndSimpleStates, but with a 0.002 tolerance and no velocity
        // check.
        float colorTarget = !isActive && !shouldHoldBackgroundLit(isPast) ? 1f : 0f;
        float simpleTarget = isActive && positionMs >= lineStartTime && positionMs <= effectiveEndTimeMs ? 1f : 0f;
        return Math.abs(curColorState - colorTarget) > 0.002f || Math.abs(curSimpleState - simpleTarget) > 0.002f;
    }

    private void drawSmooth(Canvas canvas, long positionMs, boolean isActive, boolean isPast, boolean finishing,
            boolean fadingOut, boolean wipe, float scaleProgress, int sylIdx, int lineIdx, float globalX,
            boolean lastOfLine, float sylProgress, int pastColor, int unlitColor, int litColor, int restColor,
            int inactiveColor, int textColor, long clockMs, long romanPosMs, boolean forceRomanPast) {
        // Three passes: compute each cluster's position, scale and glow into the shared arrays;
        // draw the glows; draw the glyphs, from the mask cache when scaled or moving and a mask is
        // ready, directly otherwise. Sets both animation flags for the caller.
        long activePosMs = isActive ? positionMs : 0L;
        // The mask cache is used only while active, finishing or fading.
        LyricsGlyphMaskCache.ClusterMaskCache cache =
                !isActive && !finishing && !fadingOut ? null : maskCacheStore;
        int count = clusters.size();
        boolean animating = isActive || finishing || fadingOut;
        // After deactivation the glow fades with the color state.
        float glowFade = isActive ? 1f : Math.max(0f, 1f - curColorState);
        boolean anyGlowing = false;
        boolean elevMoving = false;
        boolean releasing = false;

        // 第一遍：算出每个字簇的位置、缩放与辉光
        for (int i = 0; i < count; i++) {
            WordAnimationUtils.VisualCluster cl = clusters.get(i);
            boolean heavy = cl.isHeavy();
            // The elevation track is the syllable's, else the fallback index; indices past the
            // track count get no lift.
            int elevIdx = cl.syllableIndex() >= 0 ? cl.syllableIndex() : cl.shiftIndex();
            float liftY;
            boolean elevAnimating;
            if (elevIdx >= 0 && elevIdx < sylElev.current.length) {
                liftY = sylElev.current[elevIdx];
                float dur = sylElev.animDurationMs[elevIdx];
                if (!(dur > 0f)) {
                    dur = 1000f;
                }
                // A track is settled once its duration has passed and it is within 0.001 of its
                // target.
                if (clockMs - sylElev.animStartMs[elevIdx] >= (long) dur
                        && !(Math.abs(liftY - sylElev.animTarget[elevIdx]) > 0.001f)) {
                    elevAnimating = false;
                } else {
                    elevAnimating = true;
                    animating = true;
                    elevMoving = true;
                }
            } else {
                liftY = 0f;
                elevAnimating = false;
            }
            boolean motionOff = clusterMotionOff[i];
            // While active, a word not yet reached never grows, even if an old value remains.
            float grow = isActive && activePosMs < cl.wordStartMs() ? 0f : clusterGrowValues[i];
            float[] table = heavy ? ensureEmphasisTable(i, cl) : null;
            boolean growing;
            float riseY;
            float scale;
            float glowAlpha;
            float shiftX;
            if (table != null) {
                sampleEmphasisCached(table, grow, sampleScratch);
                growing = grow > 0f && grow < 1f;
                if (growing) {
                    animating = true;
                }
                float release = clusterReleaseValues[i];
                // A release still running, or growth still catching up, keeps frames coming.
                if (!isActive && (release < 1f
                        || deactivatedPosMs >= cl.wordStartMs() && clusterGrowValues[i] < 1f)) {
                    animating = true;
                    releasing = true;
                }
                // Pulse times intensity drives rise, scale and shift. For heavy clusters with
                // motion, the emphasis lift replaces the syllable elevation; at 40px, lift 1 and
                // release 0 give -2px.
                float pulse = sampleScratch.pulse * cl.intensity();
                if (!motionOff) {
                    liftY = -emphasisLiftEm * fontSizePx * sampleScratch.lift * (1f - release);
                    riseY = fontSizePx * -emphasisRiseEm * pulse;
                    if (!cl.disableScale()) {
                        scale = emphasisScaleGain * pulse + 1f;
                        shiftX = cl.normX() * emphasisShiftEm * fontSizePx * pulse;
                    } else {
                        shiftX = 0f;
                        scale = 1f;
                    }
                    // Glow alpha is the product of the cluster's glow maximum, the glow curve and
                    // the fade, clamped to 0 to 1.
                    glowAlpha = Math.max(0f, Math.min(1f, cl.charShadowIntensity() * sampleScratch.glow * glowFade));
                } else {
                    shiftX = 0f;
                    riseY = 0f;
                    glowAlpha = 0f;
                    liftY = 0f;
                    scale = 1f;
                }
            } else {
                growing = false;
                riseY = 0f;
                glowAlpha = 0f;
                shiftX = 0f;
                scale = 1f;
            }
            float restX = restBaseX(i, scaleProgress);
            float restY = restBaseY(i, scaleProgress);
            float drawX = restX + shiftX;
            float drawY = restY + liftY + riseY;
            // Glow is drawn only while growing and above alpha 0.005.
            boolean glowing = !motionOff && heavy && growing && glowAlpha > 0.005f;
            clusterScaleX[i] = scale;
            clusterGlowAlphas[i] = glowAlpha;
            clusterIsGlowing[i] = glowing;
            clusterDrawX[i] = drawX;
            clusterDrawY[i] = drawY;
            clusterRestY[i] = restY;
            float lastY = clusterLastDrawY[i];
            // A cluster is moving when its y changed since the last frame or its elevation is
            // animating.
            clusterIsYMoving[i] = !Float.isNaN(lastY) && Math.abs(drawY - lastY) > 0.001f || elevAnimating;
            clusterLastDrawY[i] = drawY;
            if (glowing) {
                anyGlowing = true;
            }
        }
        // Ruby elevation needs this frame's cluster positions, so it runs after the first pass.
        updateRubyLineElevY();

        // 辉光画在文字下层
        if (anyGlowing) {
            // The glow tint uses the past color made opaque; without a cache or filter no glow is
            // drawn.
            ColorFilter glowFilter = cache != null ? cache.glowTint.get(0xff000000 | pastColor) : null;
            for (int i = 0; i < count; i++) {
                if (!clusterIsGlowing[i]) continue;
                float alpha = clusterGlowAlphas[i];
                if (alpha <= 0f) continue;
                float scale = clusterScaleX[i];
                float x = clusterDrawX[i] + extraPaddingPx;
                float y = clusterDrawY[i] + extraPaddingPx;
                Bitmap glow = cache != null && glowFilter != null
                        ? cache.obtainGlow(i, clusters.get(i).subLayout(), glowBlurRadius)
                        : null;
                if (glow != null) {
                    canvas.save();
                    canvas.translate(x, y);
                    if (scale != 1f) {
                        // Scaling happens after translation, so the pivot is in cluster-local
                        // coordinates.
                        canvas.scale(scale, scale, statics.pivotX()[i], statics.pivotY()[i]);
                    }
                    cache.drawMaskTinted(canvas, glow, cache.glowScaleOf(i), glowFilter, alpha, true);
                    canvas.restore();
                }
            }
        }

        ColorFilter pastFilter = cache != null ? cache.pastTint.get(pastColor) : null;
        ColorFilter unlitFilter = cache != null ? cache.unlitTint.get(unlitColor) : null;
        ColorFilter inactiveFilter = cache != null && !wipe ? cache.inactiveTint.get(restColor) : null;
        for (int i = 0; i < count; i++) {
            WordAnimationUtils.VisualCluster cl = clusters.get(i);
            float scale = clusterScaleX[i];
            boolean rtl = statics.isRtlLine()[i];
            float lineStart = statics.lineStart()[i];
            float lineWidth = statics.lineWidth()[i];
            float x = clusterDrawX[i] + extraPaddingPx;
            float y = clusterDrawY[i] + extraPaddingPx;
            boolean scaled = scale != 1f;
            boolean yMoving = clusterIsYMoving[i];
            // 只有缩放或垂直移动中的字簇才走遮罩缓存
            Bitmap mask = !isActive && !finishing && !fadingOut || !scaled && !yMoving || cache == null
                    ? null
                    : cache.peek(i);
            // Without a ready mask, scaled clusters are drawn under a canvas transform and others
            // directly, flat in restColor or wiped.
            if (mask == null) {
                if (scaled) {
                    canvas.save();
                    canvas.translate(x, y);
                    canvas.scale(scale, scale, statics.pivotX()[i], statics.pivotY()[i]);
                    if (!wipe) {
                        WordAnimationUtils.drawLayoutWithPaint(canvas, cl.subLayout(), 0f, 0f, restColor, null);
                    } else {
                        WordAnimationUtils.drawWipeText(canvas, cl, 0f, 0f, rtl, lineStart, lineWidth,
                                statics.localStart()[i], statics.localEnd()[i], sylIdx, lineIdx, globalX, lastOfLine,
                                sylProgress, gradientWidth, pastColor, unlitColor, litColor, wipeScratch);
                    }
                    canvas.restore();
                } else if (!wipe) {
                    WordAnimationUtils.drawLayoutWithPaint(canvas, cl.subLayout(), x, y, restColor, null);
                } else {
                    WordAnimationUtils.drawWipeText(canvas, cl, x, y, rtl, lineStart, lineWidth,
                            statics.localStart()[i], statics.localEnd()[i], sylIdx, lineIdx, globalX, lastOfLine,
                            sylProgress, gradientWidth, pastColor, unlitColor, litColor, wipeScratch);
                }
            } else {
                float maskScale = cache.scaleOf(i);
                canvas.save();
                canvas.translate(x, y);
                if (scaled) {
                    canvas.scale(scale, scale, statics.pivotX()[i], statics.pivotY()[i]);
                }
                if (!wipe && inactiveFilter != null) {
                    cache.drawMaskTinted(canvas, mask, maskScale, inactiveFilter, 1f, false);
                } else {
                    // Mode 0 tints the whole mask with the past color, mode 1 with the unlit
                    // color, and any other mode draws a band from lit to unlit.
                    WordAnimationUtils.computeWipe(cl, rtl, lineStart, lineWidth, statics.localStart()[i],
                            statics.localEnd()[i], sylIdx, lineIdx, globalX, lastOfLine, sylProgress, gradientWidth,
                            wipeScratch);
                    int mode = wipeScratch.mode;
                    if (mode == 0) {
                        cache.drawMaskTinted(canvas, mask, maskScale, pastFilter, 1f, false);
                    } else if (mode == 1) {
                        cache.drawMaskTinted(canvas, mask, maskScale, unlitFilter, 1f, false);
                    } else {
                        cache.drawMaskBand(canvas, mask, maskScale, wipeScratch, litColor, unlitColor);
                    }
                }
                canvas.restore();
            }
        }
        drawRomanAndRuby(canvas, wipe, sylIdx, lineIdx, globalX, lastOfLine, sylProgress, pastColor, unlitColor,
                litColor, inactiveColor, curSimpleState, textColor, romanPosMs, forceRomanPast, romanLineElevY,
                rubyLineElevY);
        // Elevation, release, finishing, fading or converging colors mark a transition; any of
        // these or active motion keeps frames coming.
        boolean transition = elevMoving || romanElevMoving || rubyElevMoving || releasing || finishing || fadingOut
                || isColorStateConverging(positionMs, isActive, isPast);
        transitionAnimating = transition;
        stillAnimating = animating || transition;
    }

    public static float emphasisAmplitude(double durSec) {
        // 0 for a word of 1 s or less, rising linearly to 1 at 2 s; 1.5 s gives 0.5.
        return (float) Math.max(0.0, Math.min(1.0, durSec - 1.0));
    }

    public static float emphasisGlowMax(double durSec) {
        // 0 at 1 s, rising to 0.45 at 1.5 s and above; 1.25 s gives 0.225.
        return (float) Math.max(0.0, Math.min(1.0, (durSec - 1.0) / 0.5)) * 0.45f;
    }

    private static int scaleAlpha(int color, float factor) {
        if (factor >= 0.999f) {
            return color;
        }
        // Keeps RGB and scales alpha, rounded. Example: 0xFF336699 with factor 0.5 becomes alpha
        // 0x80.
        return color & 0xffffff | Math.max(0, Math.min(255, Math.round(Color.alpha(color) * factor))) << 24;
    }

    public void reset() {
        // Returns to the first-draw state: springs snap and the line counts as never active.
        // Cluster arrays exist only after ensureRenderState, hence the early return.
        clearSeekProgress();
        curColorState = 0f;
        curColorVel = 0f;
        curSimpleState = 0f;
        curSimpleVel = 0f;
        deactivatedPosMs = 0L;
        deactivatedUptimeMs = -1L;
        wasActiveLine = false;
        isFirstRun = true;
        stillAnimating = false;
        transitionAnimating = false;
        everActivated = false;
        lastDrawUptimeMs = -1L;
        lastRawUptimeMs = -1L;
        if (!renderStateBuilt) {
            return;
        }
        Arrays.fill(clusterGrowValues, 0f);
        Arrays.fill(clusterReleaseValues, 0f);
        Arrays.fill(heavyRelTriggered, false);
        Arrays.fill(heavyRelMode, 0);
        Arrays.fill(heavyRelAnimFrom, 0f);
        Arrays.fill(heavyRelAnimTarget, 0f);
        Arrays.fill(heavyRelAnimDurationMs, 0f);
        Arrays.fill(heavyRelAnimDelayMs, 0f);
        Arrays.fill(heavyRelAnimStartMs, -1L);
        Arrays.fill(clusterScaleX, 1f);
        Arrays.fill(clusterGlowAlphas, 0f);
        Arrays.fill(clusterIsGlowing, false);
        sylElev.reset();
        romanElev.reset();
        romanElevMoving = false;
        for (float[] line : romanLineElevY) {
            Arrays.fill(line, 0f);
        }
        rubyElev.reset();
        rubyElevMoving = false;
        for (float[] line : rubyLineElevY) {
            Arrays.fill(line, 0f);
        }
        Arrays.fill(clusterLastDrawY, Float.NaN);
    }

    public void release() {
        // Frees the masks and the static bitmap; clearing the attempt flag lets the static mask be
        // built again later. Clusters and layouts are kept.
        evictMasks();
        if (staticMainMask != null) {
            if (!staticMainMask.isRecycled()) {
                staticMainMask.recycle();
            }
            staticMainMask = null;
        }
        staticMainMaskAttempted = false;
        if (romanStatics != null) {
            romanStatics.releaseStaticMasks();
        }
        if (rubyStatics != null) {
            rubyStatics.releaseStaticMasks();
        }
        lazyBasePaint = null;
    }

    // 辉光透明度：快速升到峰值后缓慢回落
    public static float emphasisGlowOpacity(float progress) {
        // Piecewise linear: 0 to 0.8 by 0.15, up to 1 at 0.3, down to 0.3 at 0.6, then to 0 at 1.
        // Example: 0.45 gives 0.65.
        if (progress <= 0f || progress >= 1f) {
            return 0f;
        }
        if (progress < 0.15f) {
            return progress / 0.15f * 0.8f;
        }
        if (progress < 0.3f) {
            return (progress - 0.15f) / 0.15f * 0.2f + 0.8f;
        }
        if (progress < 0.6f) {
            return 1f - (progress - 0.3f) / 0.3f * 0.7f;
        }
        return (1f - progress) / 0.4f * 0.3f;
    }

    public static boolean shouldForceRomanPast(boolean isPast, boolean isActive,
            boolean hasStarted, boolean finishing, boolean fadingOut) {
        // True when past, or when started, inactive, not finishing and still fading out; && binds
        // tighter than ||.
        return isPast
                || !isActive
                && hasStarted
                && !finishing
                && fadingOut;
    }

    /**
     * Holds what one animator passes to the next for the same line; the constructor and
     * buildClusters read its fields.
     */
    public static final class ReuseHint {
        final int widthPx;
        final float fontSizePx;
        final int accentColor;
        final boolean hasJoining;
        final Layout.Alignment alignment;
        final Layout unformattedLayout;
        final Map<String, Layout> subLayouts;

        public ReuseHint(int widthPx, float fontSizePx, int accentColor, boolean hasJoining, Layout.Alignment alignment,
                Layout unformattedLayout, Map<String, Layout> subLayouts) {
            this.widthPx = widthPx;
            this.fontSizePx = fontSizePx;
            this.accentColor = accentColor;
            this.hasJoining = hasJoining;
            this.alignment = alignment;
            this.unformattedLayout = unformattedLayout;
            this.subLayouts = subLayouts;
        }
    }

    /**
     * Output of the emphasis samplers: lift and pulse from the table, glow from
     * emphasisGlowOpacity.
     */
    public static final class EmphasisSample {
        public float lift = 0f;
        public float pulse = 0f;
        public float glow = 0f;
    }

    /** 一组按开始时间触发的抬升动画轨道。 */
    public static final class ElevTracks {
        /**
         * Parallel arrays indexed by track; current is what the drawing code reads.
         */
        final long[] startTimesMs;
        final boolean[] triggered;
        final float[] animFrom;
        final float[] animTarget;
        final float[] animDurationMs;
        final long[] animStartMs;
        final float[] current;

        public ElevTracks(long[] startTimesMs) {
            this.startTimesMs = startTimesMs;
            int length = startTimesMs.length;
            triggered = new boolean[length];
            animFrom = new float[length];
            animTarget = new float[length];
            animDurationMs = new float[length];
            Arrays.fill(animDurationMs, 1000f);
            animStartMs = new long[length];
            // -1 marks a track that has never been started.
            Arrays.fill(animStartMs, -1L);
            current = new float[length];
        }

        // 返回是否仍有轨道在运动
        public boolean step(long positionMs, boolean isActive, boolean wasActive, boolean firstRun, float target,
                long nowMs) {
            // Inactive lines ease each track back to 0 over 1 s, or snap to 0 on an inactive first
            // run. Active lines start the 1 s ease to target when the position reaches the track's
            // start, retarget when the target changes, and ease back to 0 after a seek before the
            // start.
            int count = startTimesMs.length;
            boolean moving = false;
            for (int i = 0; i < count; i++) {
                long startMs = startTimesMs[i];
                float duration = 1000f;
                if (!isActive) {
                    triggered[i] = false;
                    if (firstRun && !wasActive) {
                        animFrom[i] = 0f;
                        animTarget[i] = 0f;
                        current[i] = 0f;
                        animDurationMs[i] = 1000f;
                        // Back-dating the start by 1000 ms makes the track read as already
                        // finished.
                        animStartMs[i] = nowMs - 1000L;
                    } else if (wasActive) {
                        animFrom[i] = current[i];
                        animTarget[i] = 0f;
                        animDurationMs[i] = 1000f;
                        animStartMs[i] = nowMs;
                    }
                } else {
                    // Becoming active before a track's start snaps it to 0.
                    if (!wasActive && positionMs < startMs) {
                        triggered[i] = false;
                        animFrom[i] = 0f;
                        animTarget[i] = 0f;
                        current[i] = 0f;
                        animDurationMs[i] = 1000f;
                        animStartMs[i] = nowMs - 1000L;
                    }
                    if (positionMs >= startMs && !triggered[i]) {
                        triggered[i] = true;
                        animFrom[i] = current[i];
                        animTarget[i] = target;
                        animDurationMs[i] = 1000f;
                        animStartMs[i] = nowMs;
                    } else if (triggered[i] && animTarget[i] != target) {
                        animFrom[i] = current[i];
                        animTarget[i] = target;
                        animDurationMs[i] = 1000f;
                        animStartMs[i] = nowMs;
                    } else if (positionMs < startMs && triggered[i]) {
                        triggered[i] = false;
                        animFrom[i] = current[i];
                        animTarget[i] = 0f;
                        animDurationMs[i] = 1000f;
                        animStartMs[i] = nowMs;
                    } else if (animStartMs[i] < 0L) {
                        animFrom[i] = 0f;
                        animTarget[i] = 0f;
                        current[i] = 0f;
                        animDurationMs[i] = 1000f;
                        animStartMs[i] = nowMs - 1000L;
                    }
                }
                long elapsed = Math.max(0L, nowMs - animStartMs[i]);
                float d = animDurationMs[i];
                if (d > 0f) {
                    duration = d;
                }
                if (elapsed >= (long) duration) {
                    current[i] = animTarget[i];
                } else {
                    // Example: easing from 0 to -2 at 500 of 1000 ms gives -2 times the curve's
                    // value at 0.5.
                    float eased = FAST_OUT_SLOW_IN.getInterpolation(elapsed / duration);
                    float from = animFrom[i];
                    current[i] = from + (animTarget[i] - from) * eased;
                    moving = true;
                }
                // A track not yet within 0.001 of its target also counts as moving.
                if (Math.abs(current[i] - animTarget[i]) > 0.001f) {
                    moving = true;
                }
            }
            return moving;
        }

        public void reset() {
            Arrays.fill(triggered, false);
            Arrays.fill(animStartMs, -1L);
            Arrays.fill(animDurationMs, 1000f);
            Arrays.fill(current, 0f);
            Arrays.fill(animTarget, 0f);
            Arrays.fill(animFrom, 0f);
        }
    }
}
