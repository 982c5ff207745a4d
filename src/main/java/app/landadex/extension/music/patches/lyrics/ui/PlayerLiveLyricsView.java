/*
 * Draws a one-line live lyrics strip on a Canvas that follows LyricsManager's state and playback
 * position. Each frame it shows one of three things: a breathing "fetching" row, a gap row of
 * three animated notes with a label, or the current lyric line with a word-by-word colour sweep,
 * horizontal scroll and edge fades. Listener callbacks update state and caches, then call
 * syncVisibilityAndLoop, which picks visibility and a height reveal animation and starts or stops
 * a Choreographer frame loop. Each draw path records what it drew, so captureOutgoingSnapshot can
 * redraw that frame into the outgoing transition for a crossfade. Translation and romanization
 * results arrive asynchronously and are dropped unless their generation still matches.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;
import android.widget.TextView;

import app.landadex.extension.music.patches.lyrics.LyricsManager;
import app.landadex.extension.music.patches.lyrics.LyricsPresentation;
import app.landadex.extension.music.patches.lyrics.derive.LyricsRomanizer;
import app.landadex.extension.music.patches.lyrics.derive.LyricsTranslator;
import app.landadex.extension.music.patches.lyrics.model.Lyrics;
import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import app.landadex.extension.music.patches.lyrics.model.LyricsTextFormatter;
import app.landadex.extension.music.patches.lyrics.model.TrackInfo;
import app.landadex.extension.music.patches.lyrics.romanizers.ScriptDetector;
import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.ResourceUtils;
import app.landadex.extension.shared.StringRef;
import app.landadex.extension.shared.Utils;
import app.landadex.extension.shared.ui.Dim;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Besides receiving lyrics events, the view is itself the Choreographer frame callback, so doFrame
 * runs on this instance and reposts itself while frameLoopActive is set.
 */
public final class PlayerLiveLyricsView extends View implements LyricsManager.Listener, Choreographer.FrameCallback {
    private static final int CHEVRON_WIDTH_DP = 6;
    private static final int CHEVRON_HEIGHT_DP = 10;
    private static final int CHEVRON_RIGHT_INSET_DP = 6;
    private static final int CHEVRON_GAP_DP = 10;
    private static final int CHEVRON_BASE_ALPHA = 170;

    private static final int FETCHING_BASE_ALPHA = 175;

    /**
     * Width kept free at the right edge for the chevron: 6 + 10 + 6 = 22 dp. activeViewportWidth
     * subtracts it only while launching the lyrics tab is available.
     */
    private static int chevronTotalDp() {
        return CHEVRON_WIDTH_DP + CHEVRON_GAP_DP + CHEVRON_RIGHT_INSET_DP;
    }

    private static final int SWEEP_SOFT_EDGE_DP = 8;
    private static final int MASK_PAD_DP = 8;

    private static final int EDGE_FADE_LEFT_DP = 8;
    private static final int EDGE_FADE_RIGHT_DP = 12;

    private static final float NORMAL_ELEVATE_DP = 1.0f;
    private static final float HEAVY_LIFT_DP = 1.15f;
    private static final float HEAVY_RISE_DP = 0.65f;
    private static final float HEAVY_SCALE_GAIN = 0.045f;

    private static final int WORD_GLOW_RADIUS_DP = 3;
    private static final int WORD_GLOW_PEAK_ALPHA = 56;

    /**
     * Alphas out of 255, combined with the foreground RGB by tintColor. Sung glyphs use 245 and
     * unsung glyphs 122, which gives the sweep its contrast. Lines without word timings draw at
     * 235.
     */
    private static final int SUNG_BASE_ALPHA = 245;
    private static final int LINE_ONLY_BASE_ALPHA = 235;
    private static final int UNSUNG_BASE_ALPHA = 122;
    private static final int GAP_TEXT_BASE_ALPHA = 175;

    /**
     * This 240 ms fade times both the incoming alpha in computeTransitionInAlpha and the outgoing
     * snapshot passed to capture. The reveal durations size the height animation in stepReveal.
     * FETCH_DEBOUNCE_MS delays the loading row when the view is hidden.
     */
    private static final long LINE_FADE_DURATION_MS = 240L;
    private static final long REVEAL_ENTER_DURATION_MS = 260L;
    private static final long REVEAL_EXIT_DURATION_MS = 220L;
    private static final long FETCH_DEBOUNCE_MS = 200L;

    private static final float TRANSITION_SLIDE_DP = 4.5f;

    private static final int TOP_PADDING_DP = 8;
    private static final int BOTTOM_PADDING_DP = 4;

    private static final int NOTE_SIZE_DP = 12;
    private static final int NOTE_TEXT_GAP_DP = 7;

    private static final float GAP_NOTE_SIZE_DP = 10.5f;

    private static final float GAP_NOTE_SPACING_DP = 5f;
    private static final float GAP_TEXT_GAP_DP = 8f;
    private static final float GAP_WAVE_AMPLITUDE_DP = 1.6f;

    private static final float GAP_NOTE_SCALE_GAIN = 0.09f;

    private static final float TEXT_SIZE_SP = 15f;

    /**
     * ELEV_EASE shapes the 1 s per-word lift. REVEAL_EASE shapes the height reveal, the line
     * crossfade and the outgoing snapshot fade.
     */
    private static final Interpolator ELEV_EASE = new PathInterpolator(0.4f, 0f, 0.2f, 1f);
    private static final Interpolator REVEAL_EASE = new PathInterpolator(0.22f, 1f, 0.36f, 1f);

    /**
     * Kind of content the last frame drew. KIND_NONE means nothing can be captured, so
     * captureOutgoingSnapshot returns early and the shouldCapture checks skip the snapshot.
     */
    private static final int KIND_NONE = 0;
    private static final int KIND_LOADING = 1;
    private static final int KIND_GAP = 2;
    private static final int KIND_LINE = 3;

    /**
     * Views are added in onAttachedToWindow and removed in onDetachedFromWindow. The WeakHashMap
     * backing means a view that is never detached is not kept reachable by this set. The static
     * methods iterate it only from main-thread runnables.
     */
    private static final Set<PlayerLiveLyricsView> ACTIVE_VIEWS =
            Collections.newSetFromMap(new WeakHashMap<>());

/**
 * One paint serves the line layout, every word layout and the labels. StaticLayout draws with the
 * paint's current colour, so code that changes the colour for a label puts the sung tint back
 * afterwards.
 */
private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG | Paint.LINEAR_TEXT_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint notePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint chevronPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * With DST_IN, drawing a gradient rect keeps the destination only as far as the gradient is
     * opaque, so the text already in the layer fades out toward the edge.
     */
    private final Paint fadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * 24-bit RGB with no alpha. tintColor adds a per-use alpha, so all paints follow one
     * foreground colour.
     */
    private int foregroundRgb = 0xFFFFFF;
    private LinearGradient leftFadeShader;
    private LinearGradient rightFadeShader;
    /**
     * -1 matches no real width, so the right fade shader is built on first use.
     */
    private int rightFadeShaderViewportWidth = -1;

    /**
     * launchAvailable controls the chevron, clickability, focus and the width reserved by
     * activeViewportWidth. launchFailedForTrack is set when opening the lyrics tab fails. It is
     * cleared on a new track, new lyrics, regained window focus or a settings change.
     */
    private boolean launchAvailable = true;
    private boolean launchFailedForTrack;

    /**
     * Holds a rendered copy of the previous frame, which fades and slides out while new content
     * fades in.
     */
    private final PlayerLiveLyricsTransition outgoingTransition = new PlayerLiveLyricsTransition();
    private final Path chevronPath = new Path();
    private final Path notePath = new Path();
    private final Path gapSingleNotePath = new Path();
    private final Path gapDoubleNotePath = new Path();

    /**
     * Scratch objects reused on every frame, so sampling emphasis and building wipe bands
     * allocates nothing during draw.
     */
    private final WordSweepAnimator.EmphasisSample emphasisScratch =
            new WordSweepAnimator.EmphasisSample();
    private final WordAnimationUtils.WipeResult wipeScratch =
            new WordAnimationUtils.WipeResult();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted with FETCH_DEBOUNCE_MS when loading starts while the view is hidden, so a short load
     * does not pop the strip open. It is removed on every state or transition callback.
     */
    private final Runnable showLoadingRunnable = this::onShowLoadingTimeout;

    /**
     * Pixel sizes are converted from dp once at construction. A single gap note is 0.68 of the gap
     * note size, so a 10.5 dp note gives a single note about 7.1 dp wide.
     */
    private final int topPaddingPx = Dim.dp(TOP_PADDING_DP);
    private final int bottomPaddingPx = Dim.dp(BOTTOM_PADDING_DP);
    private final int chevronReservePx = Dim.dp(chevronTotalDp());
    private final float chevronWidthPx = Dim.dp(CHEVRON_WIDTH_DP);
    private final float chevronHeightPx = Dim.dp(CHEVRON_HEIGHT_DP);
    private final float chevronRightInsetPx = Dim.dp(CHEVRON_RIGHT_INSET_DP);
    private final float fadeLeftPx = Dim.dp(EDGE_FADE_LEFT_DP);
    private final float fadeRightPx = Dim.dp(EDGE_FADE_RIGHT_DP);
    private final float sweepSoftEdgePx = Dim.dp(SWEEP_SOFT_EDGE_DP);
    private final float gapNoteSizePx = Dim.dp(GAP_NOTE_SIZE_DP);
    private final float gapSingleNoteWidthPx = gapNoteSizePx * 0.68f;
    private final float gapNoteSpacingPx = Dim.dp(GAP_NOTE_SPACING_DP);
    private final float gapTextGapPx = Dim.dp(GAP_TEXT_GAP_DP);
    private final float gapWaveAmpPx = Dim.dp(GAP_WAVE_AMPLITUDE_DP);
    private final float normalElevatePx = Dim.dp(NORMAL_ELEVATE_DP);
    private final float heavyLiftPx = Dim.dp(HEAVY_LIFT_DP);
    private final float heavyRisePx = Dim.dp(HEAVY_RISE_DP);
    private final float wordGlowRadiusPx = Dim.dp(WORD_GLOW_RADIUS_DP);
    private final float maskPadPx = Dim.dp(MASK_PAD_DP);
    private final float noteSizePx = Dim.dp(NOTE_SIZE_DP);
    private final float noteTextGapPx = Dim.dp(NOTE_TEXT_GAP_DP);
    private final float transitionSlidePx = Dim.dp(TRANSITION_SLIDE_DP);

    private LyricsManager.State currentState = LyricsManager.State.IDLE;
    private Lyrics currentLyrics;
    /**
     * Rebuilt on each lyrics change and settings change. The list is empty when lyrics are
     * missing, unsynced or empty, or when gap dots are off.
     */
    private List<GapLineView.GapInterval> gapIntervals = Collections.emptyList();

    private String fetchingText = "";
    private String[] gapIntroOptions = new String[0];
    private String[] gapInterludeOptions = new String[0];
    private String[] gapOutroOptions = new String[0];

    /**
     * -2 marks "no prepared line". It is always set together with textLayout = null, so the next
     * line frame calls prepareLine.
     */
    private int cachedLineIndex = -2;
    private boolean cachedInGap;
    private long cachedGapNextStartMs = -1L;
    private PlayerLiveLyricsSupport.GapKind cachedGapKind = PlayerLiveLyricsSupport.GapKind.NONE;
    private String cachedGapLabel = "";

    /**
     * Prepared-line state from prepareLine. lineLeftPx is the layout's line start, so word x
     * positions and sweeps are measured from 0 at the first glyph. indexHint is the last drawn
     * line index, passed back into resolveState as a starting hint.
     */
    private String renderedText = "";
    private StaticLayout textLayout;
    private float lineLeftPx;
    private float totalTextWidth;
    private int indexHint = -1;

    /**
     * Parallel per-word arrays, grown together by ensureWordCapacity. Only the first wordCount
     * entries belong to the current line; entries past that are left from earlier lines.
     */
    private StaticLayout[] wordLayouts = new StaticLayout[0];
    private float[] wordStartX = new float[0];
    private float[] wordEndX = new float[0];
    private float[] wordVisualL = new float[0];
    private float[] wordVisualR = new float[0];
    private Integer[] visualOrder = new Integer[0];
    private long[] wordStartMs = new long[0];
    private long[] wordEndMs = new long[0];
    private boolean[] wordElevTriggered = new boolean[0];
    private float[] wordElevFrom = new float[0];
    private float[] wordElevTarget = new float[0];
    private long[] wordElevStartUptimeMs = new long[0];
    private float[] wordElevCurrent = new float[0];
    private boolean[] wordIsHeavy = new boolean[0];
    private float[][] wordEmphasisTable = new float[0][];
    private float[] wordEmphasisSpanMs = new float[0];
    private float[] wordAmplitude = new float[0];
    private float[] wordGlowMax = new float[0];
    private float[] drawLiftPx = new float[0];
    private float[] drawScale = new float[0];
    private float[] drawGlowAlpha = new float[0];

    /**
     * lineMotionOff is set for RTL text or text in a joining script. The line is then drawn as one
     * mask with a moving band instead of one bitmap per word.
     */
    private int wordCount;
    private boolean hasWordSweep;
    private boolean lineIsRtl;
    private boolean lineMotionOff;

    /**
     * Glyph mask bitmaps for the current line. Released through evictAndClear whenever the line,
     * the derived text or the lyrics change.
     */
    private LyricsGlyphMaskCache.ClusterMaskCache maskCache;

    /**
     * Start and end of the current line, used for the scroll target when the line has no word
     * timings.
     */
    private long activeLineStartMs;
    private long activeLineEndMs;

    /**
     * Set when prepareLine ran with no width yet, so drawLineFrame computes the RTL initial scroll
     * once a real width is known.
     */
    private boolean pendingInitialScroll;
    private float scrollX;

    /**
     * frameLoopActive prevents the callback being posted twice. lastFrameUptimeMs gives onDraw the
     * elapsed time that scroll smoothing uses.
     */
    private boolean frameLoopActive;
    private long lastFrameUptimeMs;

    // Tracks the sweep index separately from lastSweepX so a genuine line change can never be
    // misread as a seek-back and freeze within the new line.
    private int lastLineSweepIndex = -2;
    /**
     * Largest (LTR) or smallest (RTL) sweep x drawn so far on the line. drawLineFrame clamps to
     * it, so small clock jitter cannot pull the sweep backward.
     */
    private float lastLineSweepX;
    /** Position from the previous rendered line frame — a sharp backward jump marks a seek/replay. */
    private long lastLineClockPos = Long.MIN_VALUE;

    /**
     * pendingTrackTransition is true between the manager's transition start and end callbacks.
     * loadingShown and loadingEnteredUptimeMs drive the fetching row and the phase of its
     * breathing.
     */
    private boolean pendingTrackTransition;
    private boolean loadingShown;
    private long loadingEnteredUptimeMs;

    /**
     * requested flags stop a second request for the same lyrics. The live lists hold the last
     * accepted translation and romanization and are read by prepareLine and the gap direction
     * checks.
     */
    private boolean requestedTranslation;
    private boolean requestedRomanization;
    private List<String> liveTranslatedLines;
    private List<LyricsLine> liveRomanizedLines;

    /**
     * revealFraction 0..1 scales the measured height. revealAnimStartMs 0 means no reveal is
     * running, and lineTransitionStartMs 0 means no crossfade. lastCapturedNow is the time of the
     * last recorded frame, passed to the snapshot.
     */
    private float revealFraction;
    private float revealStartFraction;
    private float revealTargetFraction;
    private long revealAnimStartMs;
    private long lineTransitionStartMs;
    private long lastCapturedNow;

    /**
     * Copies of what the last gap or line frame drew. renderLastFrameContent reads them to redraw
     * that frame into the outgoing snapshot after the live fields have moved on.
     */
    private long lastPositionMs;
    private float lastSweepX;
    private float lastScrollX;
    private long gapEnteredUptimeMs;
    private long lastGapStartMs;
    private long lastGapEndMs;
    private long lastGapNextStartMs;
    private boolean lastGapRightAligned;
    private PlayerLiveLyricsSupport.GapKind lastGapKind = PlayerLiveLyricsSupport.GapKind.NONE;
    private String lastGapLabel = "";

    /**
     * lastMeasuredHeight is written by onMeasure. doFrame compares the new reveal height with it,
     * so it asks for layout only when the pixel height changes.
     */
    private int lastMeasuredHeight = -1;
    private int lastFrameKind = KIND_NONE;

    /** Derived lyrics callbacks land async; generation prevents applying stale requests. */
    private Lyrics derivedForLyrics;
    /**
     * Bumped by clearDerivedLyrics. Each request captures the current value, and a callback whose
     * value no longer matches is ignored.
     */
    private int derivedGeneration;

    public PlayerLiveLyricsView(Context context) {
        this(context, null);
    }

    /**
     * Both constructors go through init, which reads resources, so the view needs a Context with
     * the app's resources.
     */
    public PlayerLiveLyricsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * For example, foreground 0xFFFFFF with alpha 122 gives 0x7AFFFFFF.
     */
    private int tintColor(int alpha) {
        return Color.argb(alpha, Color.red(foregroundRgb), Color.green(foregroundRgb), Color.blue(foregroundRgb));
    }

    /**
     * Clamped at 0, so a view narrower than the 22 dp chevron strip gives an empty viewport and
     * onDraw returns early.
     */
    private int activeViewportWidth() {
        return Math.max(0, getWidth() - (launchAvailable ? chevronReservePx : 0));
    }

    /**
     * applyDimension converts 15 sp using the display metrics, so the user's font scale applies.
     * The paint is tinted before any layout is built.
     */
    private void init() {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP,
                getResources().getDisplayMetrics()));
        textPaint.setColor(tintColor(SUNG_BASE_ALPHA));

        chevronPaint.setStyle(Paint.Style.STROKE);
        chevronPaint.setStrokeCap(Paint.Cap.ROUND);
        chevronPaint.setStrokeJoin(Paint.Join.ROUND);
        chevronPaint.setStrokeWidth(Dim.dp(1.75f));
        chevronPaint.setColor(tintColor(CHEVRON_BASE_ALPHA));

        // The xfermode is set once here. Only the shader changes per edge when drawing.
        fadePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        fetchingText = StringRef.str("landadex_music_lyrics_player_live_fetching");

        gapIntroOptions = ResourceUtils.getStringArray("landadex_music_lyrics_player_live_gap_intro_entries");
        gapInterludeOptions = ResourceUtils.getStringArray("landadex_music_lyrics_player_live_gap_interlude_entries");
        gapOutroOptions = ResourceUtils.getStringArray("landadex_music_lyrics_player_live_gap_outro_entries");

        buildNotePaths();

        setContentDescription(StringRef.str("landadex_music_lyrics_player_live_title"));
        // When opening the tab fails, the failure is remembered for this track, and
        // updateLaunchAvailability removes the chevron, click and focus until something clears the
        // flag.
        setOnClickListener(ignored -> {
            if (launchAvailable && !LyricsPanelInstaller.openLyricsTab()) {
                launchFailedForTrack = true;
                updateLaunchAvailability();
            }
        });

        // Availability is set before typography, because updateLaunchAvailability may reset the
        // prepared line that applyTypography's tint update invalidates.
        updateLaunchAvailability();
        applyTypography();
    }

    /**
     * Runs after the debounce. It shows loading only if the view is still loading or in a track
     * transition and live lyrics are on. The crossfade clock starts at now so the row fades in.
     * The outgoing flag is cleared because there is no previous content to fade out.
     */
    private void onShowLoadingTimeout() {
        if ((currentState == LyricsManager.State.LOADING || pendingTrackTransition) && isLiveLyricsEnabled()) {
            loadingShown = true;
            long now = SystemClock.uptimeMillis();
            loadingEnteredUptimeMs = now;
            lineTransitionStartMs = now;
            outgoingTransition.clearOutgoingFlag();
            syncVisibilityAndLoop();
        }
    }

    /**
     * Paths are built once at fixed sizes and translated or scaled when drawn. The fetching row
     * uses a double note; the gap row uses single, double, single.
     */
    private void buildNotePaths() {
        PlayerLiveLyricsArtwork.buildDoubleNotePathInto(notePath, noteSizePx);
        PlayerLiveLyricsArtwork.buildSingleNotePathInto(gapSingleNotePath, gapSingleNoteWidthPx, gapNoteSizePx);
        PlayerLiveLyricsArtwork.buildDoubleNotePathInto(gapDoubleNotePath, gapNoteSizePx);
    }

    /**
     * Both the general lyrics switch and the live player switch must be on.
     */
    public static boolean isLiveLyricsEnabled() {
        return Settings.LYRICS_ENABLED.get() && Settings.LYRICS_PLAYER_LIVE.get();
    }

    public static void onSettingsChanged() {
        onSettingsChanged(false);
    }

    /**
     * Posted to the main thread. For each attached view it re-applies the typeface, drops the
     * prepared line, rebuilds the gaps, clears any launch failure and requests layout, since text
     * height follows font metrics. It then re-requests derived text, forcing a fresh translation
     * when asked, and resyncs visibility.
     */
    public static void onSettingsChanged(boolean rederiveTranslation) {
        Utils.runOnMainThreadNowOrLater(() -> {
            for (PlayerLiveLyricsView view : ACTIVE_VIEWS) {
                view.applyTypography();
                view.invalidateLineCache();
                view.rebuildGapIntervals(view.currentLyrics);
                view.launchFailedForTrack = false;
                view.updateLaunchAvailability();
                view.requestLayout();
                view.requestDerivedLyricsIfNeeded(rederiveTranslation);
                view.syncVisibilityAndLoop();
            }
        });
    }

    /**
     * Main-thread fan-out of updateLaunchAvailability to every attached view, without touching
     * lyrics state.
     */
    public static void refreshLaunchAvailability() {
        Utils.runOnMainThreadNowOrLater(() -> {
            for (PlayerLiveLyricsView view : ACTIVE_VIEWS) {
                view.updateLaunchAvailability();
            }
        });
    }

    /**
     * Font and variation come from LyricsFontManager on each call, so a settings change takes
     * effect once the line is prepared again.
     */
    private void applyTypography() {
        textPaint.setTypeface(LyricsFontManager.mainTypeface());
        textPaint.setFontVariationSettings(LyricsFontManager.mainFontVariation());
        updateForegroundTint();
    }

    /**
     * Copies the RGB of the most opaque visible, non-empty TextView sibling, so the strip matches
     * the text around it. A tie keeps the earlier child. With no parent or no such sibling it
     * falls back to white. For example, siblings with alpha 0xB3 and 0xFF pick the 0xFF one's
     * colour.
     */
    private void updateForegroundTint() {
        int bestRgb = 0xFFFFFF;
        int bestAlpha = -1;
        if (getParent() instanceof ViewGroup parent) {
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                if (child != this && child.getVisibility() == VISIBLE && child instanceof TextView textView) {
                    if (textView.getText() == null || textView.getText().length() <= 0) {
                        continue;
                    }
                    int color = textView.getCurrentTextColor();
                    int alpha = Color.alpha(color);
                    if (alpha > bestAlpha) {
                        bestAlpha = alpha;
                        bestRgb = color & 0xFFFFFF;
                    }
                }
            }
        }
        if (foregroundRgb != bestRgb) {
            foregroundRgb = bestRgb;
            invalidate();
        }
        // Apply tints on every call, even when the foreground color is unchanged.
        textPaint.setColor(tintColor(SUNG_BASE_ALPHA));
        chevronPaint.setColor(tintColor(CHEVRON_BASE_ALPHA));
    }

    /**
     * Returns early while live lyrics are off, so availability stays as it was. It also returns
     * when both the flag and clickability already match. Otherwise it drops the prepared line,
     * because the viewport width changes by the chevron reserve and scroll and fades depend on
     * that width.
     */
    private void updateLaunchAvailability() {
        if (!isLiveLyricsEnabled()) {
            return;
        }
        boolean available = !launchFailedForTrack && LyricsPanelInstaller.canOpenLyricsTab();
        if (launchAvailable == available && isClickable() == available) {
            return;
        }
        launchAvailable = available;
        setClickable(available);
        setFocusable(available);
        cachedLineIndex = -2;
        textLayout = null;
        invalidate();
    }

    /**
     * Registration runs inside try/catch, so a listener failure is logged instead of escaping from
     * attach.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            ACTIVE_VIEWS.add(this);
            applyTypography();
            updateLaunchAvailability();
            LyricsManager.getInstance().addListener(this);
            syncVisibilityAndLoop();
        } catch (Exception e) {
            Logger.printException(() -> "PlayerLiveLyricsView attach failure", e);
        }
    }

    /**
     * On regaining focus, for example after returning from the lyrics tab, it retries launching
     * and re-reads the sibling colour, which may have changed meanwhile.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus && isLiveLyricsEnabled()) {
            launchFailedForTrack = false;
            updateForegroundTint();
            updateLaunchAvailability();
        }
    }

    /**
     * Cancels the pending loading post and stops the loop. It bumps the derived generation so
     * in-flight callbacks are dropped, frees masks and the snapshot, and resets the reveal so a
     * reattached view opens from zero height.
     */
    @Override
    public void onDetachedFromWindow() {
        mainHandler.removeCallbacks(showLoadingRunnable);
        stopFrameLoop();
        clearDerivedLyrics();
        invalidateLineCache();
        outgoingTransition.release();
        resetRevealState();
        try {
            LyricsManager.getInstance().removeListener(this);
        } catch (Exception e) {
            Logger.printException(() -> "PlayerLiveLyricsView detach failure", e);
        }
        ACTIVE_VIEWS.remove(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Width change reflows text; transition snapshots render at the new size.
        if (w != oldw) {
            outgoingTransition.release();
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        updateFrameLoop();
    }

    /**
     * Dims the whole view to 65% while pressed as touch feedback.
     */
    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        setAlpha(isPressed() ? 0.65f : 1f);
    }

    /**
     * Repeated callbacks with the same value are ignored. Entering a transition while visible
     * snapshots the current content and shows loading at once. While hidden, loading waits for the
     * 200 ms debounce. Leaving a transition snapshots and hides loading unless the lyrics state is
     * still LOADING.
     */
    @Override
    public void onTrackTransition(boolean inTransition) {
        if (pendingTrackTransition == inTransition) {
            return;
        }

        pendingTrackTransition = inTransition;
        if (inTransition) {
            launchFailedForTrack = false;
        }
        mainHandler.removeCallbacks(showLoadingRunnable);

        long now = SystemClock.uptimeMillis();

        if (inTransition && isLiveLyricsEnabled()) {
            if (getVisibility() == VISIBLE) {
                captureOutgoingSnapshot(now, activeViewportWidth());
                loadingShown = true;
                loadingEnteredUptimeMs = now;
            } else {
                loadingShown = false;
                mainHandler.postDelayed(showLoadingRunnable, FETCH_DEBOUNCE_MS);
            }
        } else if (!inTransition && currentState != LyricsManager.State.LOADING) {
            if (getVisibility() == VISIBLE) {
                captureOutgoingSnapshot(now, activeViewportWidth());
            }
            loadingShown = false;
        }

        syncVisibilityAndLoop();
    }

    /**
     * With live lyrics off it only stores state and clears loading, so turning the feature on
     * later starts from the latest lyrics. Otherwise the snapshot is taken before
     * invalidateLineCache clears the fields renderLastFrameContent reads.
     */
    @Override
    public void onLyricsChanged(LyricsManager.State state, Lyrics lyrics) {
        if (!isLiveLyricsEnabled()) {
            pendingTrackTransition = false;
            loadingShown = false;
            mainHandler.removeCallbacks(showLoadingRunnable);
            currentState = state;
            currentLyrics = lyrics;
            return;
        }

        boolean wasLoadingShown = isShowingLoading();
        pendingTrackTransition = false;
        mainHandler.removeCallbacks(showLoadingRunnable);

        // If the fetching row was already on screen and the state is still LOADING, loading
        // continues without a new crossfade or a restarted breathing phase.
        boolean preservedLoading = wasLoadingShown && state == LyricsManager.State.LOADING;
        long now = SystemClock.uptimeMillis();

        if (!preservedLoading && getVisibility() == VISIBLE && shouldCaptureOnLyricsChange(state, lyrics)) {
            captureOutgoingSnapshot(now, activeViewportWidth());
        }
        // A different Lyrics object means a new track or fetch, so an earlier launch failure no
        // longer applies.
        if (lyrics != currentLyrics) {
            launchFailedForTrack = false;
        }

        currentState = state;
        currentLyrics = lyrics;
        indexHint = -1;
        invalidateLineCache();
        rebuildGapIntervals(lyrics);
        updateForegroundTint();
        updateLaunchAvailability();
        // Derived text is requested only for loaded lyrics. Any other state bumps the generation,
        // so late results for old lyrics are ignored.
        if (state == LyricsManager.State.LOADED && lyrics != null) {
            requestDerivedLyricsIfNeeded(false);
        } else {
            clearDerivedLyrics();
        }
        // LOADING while visible shows the row at once. While hidden, it waits for the debounce
        // runnable. Any other state hides loading.
        if (state == LyricsManager.State.LOADING) {
            if (preservedLoading) {
                loadingShown = true;
            } else if (getVisibility() == VISIBLE) {
                loadingShown = true;
                loadingEnteredUptimeMs = now;
            } else {
                loadingShown = false;
                mainHandler.postDelayed(showLoadingRunnable, FETCH_DEBOUNCE_MS);
            }
        } else {
            loadingShown = false;
        }

        syncVisibilityAndLoop();
    }

    /** Skip redundant snapshot when nothing visible would animate (no cache yet). */
    private boolean shouldCaptureOnLyricsChange(LyricsManager.State newState, Lyrics newLyrics) {
        if (lastFrameKind == KIND_NONE) {
            return false;
        }
        if (newState != LyricsManager.State.LOADED) {
            // Non-loaded states clear content.
            return true;
        }
        if (newLyrics != currentLyrics) {
            return true;
        }
        // Same-lyrics callback after a cached frame would animate an unchanged line.
        return lastFrameKind != KIND_LINE
                || newLyrics == null
                || !newLyrics.synced()
                || newLyrics.isEmpty();
    }

    /**
     * isPlaying decides whether the loop keeps running, so the loop starts on play and, once
     * animations end, stops on pause.
     */
    @Override
    public void onPlaybackStateChanged(boolean playing) {
        updateFrameLoop();
        invalidate();
    }

    @Override
    public void onTemporaryOffsetChanged(int offsetMs) {
        // A manual offset shift should move a word already in progress.
        resetLineSweepGuard();
        invalidate();
    }

    /**
     * Marks secondary lines first, then works out right alignment from them, then builds the
     * intervals that resolveState uses to detect gaps.
     */
    private void rebuildGapIntervals(Lyrics lyrics) {
        if (lyrics == null || !lyrics.synced() || lyrics.isEmpty() || !Settings.LYRICS_GAP_DOTS.get()) {
            gapIntervals = Collections.emptyList();
            return;
        }

        List<LyricsLine> lines = lyrics.lines();
        boolean[] secondaryFlags = new boolean[lines.size()];
        for (int i = 0; i < secondaryFlags.length; i++) {
            secondaryFlags[i] = LyricsTextUtils.isSecondaryLine(lines.get(i));
        }
        boolean[] rightAligned = LyricsLayoutCalc.rightAlignedLines(lines, secondaryFlags);
        gapIntervals = LyricsLayoutCalc.buildGapIntervals(lines, secondaryFlags, rightAligned);
    }

    private void releaseMaskCache() {
        if (maskCache != null) {
            maskCache.evictAndClear();
            maskCache = null;
        }
    }

    /** Clear line-sweep memory before moving to a different word layout/scale. */
    private void resetLineSweepGuard() {
        lastLineSweepIndex = -2;
        lastLineClockPos = Long.MIN_VALUE;
        lastLineSweepX = 0f;
    }

    /** Reads the live playback position. */
    private long getLiveClockPositionMs() {
        return LyricsManager.getInstance().getPositionMs();
    }

    /**
     * Full reset of line and gap caches, scroll, sweep guard and masks. Setting lastFrameKind to
     * KIND_NONE means no snapshot can be taken of content that was just cleared.
     */
    private void invalidateLineCache() {
        cachedLineIndex = -2;
        cachedInGap = false;
        cachedGapNextStartMs = -1L;
        cachedGapKind = PlayerLiveLyricsSupport.GapKind.NONE;
        cachedGapLabel = "";
        renderedText = "";
        textLayout = null;
        lineLeftPx = 0f;
        totalTextWidth = 0f;
        wordCount = 0;
        hasWordSweep = false;
        activeLineStartMs = 0L;
        activeLineEndMs = 0L;
        pendingInitialScroll = false;
        scrollX = 0f;
        lastFrameKind = KIND_NONE;
        resetLineSweepGuard();
        releaseMaskCache();
    }

    // ── derived lyrics (translation/romanization) ───────────────────────────

    private static PlayerLiveLyricsSupport.LiveTextPlan currentTextPlan() {
        return PlayerLiveLyricsSupport.LiveTextPlan.of(
                Settings.LYRICS_TRANSLATE_ONLY.get(),
                Settings.LYRICS_ROMANIZE_ONLY.get(),
                Settings.LYRICS_SWAP_TRANS_ROMA.get());
    }

    /**
     * Incrementing the generation makes every outstanding translation or romanization callback
     * fail its generation check.
     */
    private void clearDerivedLyrics() {
        derivedGeneration++;
        derivedForLyrics = null;
        requestedTranslation = false;
        requestedRomanization = false;
        liveTranslatedLines = null;
        liveRomanizedLines = null;
    }

    /** Start requested derivations (translation/romanization) for current lyrics. */
    private void requestDerivedLyricsIfNeeded(boolean rederiveTranslation) {
        Lyrics lyrics = currentLyrics;
        if (!hasSyncedLyrics() || lyrics == null) {
            clearDerivedLyrics();
            return;
        }
        PlayerLiveLyricsSupport.LiveTextPlan plan = currentTextPlan();
        // With original text as the primary source there is nothing to derive, and leftover
        // derived text is cleared so it cannot show.
        if (plan.primary() == PlayerLiveLyricsSupport.LiveTextSource.ORIGINAL) {
            clearDerivedLyrics();
            return;
        }
        boolean wantTranslate = plan.uses(PlayerLiveLyricsSupport.LiveTextSource.TRANSLATED);
        boolean wantRomanize = plan.uses(PlayerLiveLyricsSupport.LiveTextSource.ROMANIZED);
        // A forced rederive or a different Lyrics object starts over. This clears the requested
        // flags, so both derivations can be requested again.
        if (rederiveTranslation || lyrics != derivedForLyrics) {
            clearDerivedLyrics();
        }
        boolean needTranslate = wantTranslate && !requestedTranslation;
        boolean needRomanize = wantRomanize && !requestedRomanization;
        if (!needTranslate && !needRomanize) {
            return;
        }
        // Without a track it returns before setting the requested flags, so a later call can still
        // send the requests.
        TrackInfo track = LyricsManager.getInstance().getCurrentTrack();
        if (track == null) {
            return;
        }
        // The generation is read after any clear above, so these requests match the current value.
        derivedForLyrics = lyrics;
        int generation = derivedGeneration;
        String provider = lyrics.providerName() != null ? lyrics.providerName() : "";
        if (needTranslate) {
            requestedTranslation = true;
            requestTranslation(track, lyrics, provider, generation);
        }
        if (needRomanize) {
            requestedRomanization = true;
            requestRomanization(track, lyrics, provider, generation);
        }
    }

    /**
     * The callback drops results for a stale generation, for different lyrics, for a plan that no
     * longer uses translation, for a pending status, or with no non-blank line. It passes the
     * current romanized lines along so an accepted romanization is kept.
     */
    private void requestTranslation(TrackInfo track, Lyrics lyrics, String provider, int generation) {
        LyricsTranslator.translate(track, lyrics, provider, (translated, status, fallback, languageSpecific, pending) -> {
            if (generation != derivedGeneration || currentLyrics != lyrics) {
                return;
            }
            if (!currentTextPlan().uses(PlayerLiveLyricsSupport.LiveTextSource.TRANSLATED) || pending) {
                return;
            }
            if (translated == null || !hasAnyNonEmptyLine(translated)) {
                return;
            }
            applyDerivedResult(translated, liveRomanizedLines);
        });
    }

    /**
     * Same gating as translation, with a failed flag in place of pending. It keeps the current
     * translated lines while replacing the romanization.
     */
    private void requestRomanization(TrackInfo track, Lyrics lyrics, String provider, int generation) {
        LyricsRomanizer.romanize(track, lyrics, provider, (romanized, fromCache, languageSpecific, providerName, isNonLatin, method, usedBackend, failed) -> {
            if (generation != derivedGeneration || currentLyrics != lyrics) {
                return;
            }
            if (!currentTextPlan().uses(PlayerLiveLyricsSupport.LiveTextSource.ROMANIZED) || failed) {
                return;
            }
            if (!hasAnyNonEmptyLyricsLine(romanized)) {
                return;
            }
            applyDerivedResult(liveTranslatedLines, romanized);
        });
    }

    /**
     * Snapshots the old text first so the swap crossfades, then stores both lists and drops the
     * prepared line and masks. The next line frame calls prepareLine with the new text.
     */
    private void applyDerivedResult(List<String> translatedLines, List<LyricsLine> romanizedLines) {
        long now = SystemClock.uptimeMillis();
        if (getVisibility() == VISIBLE && lastFrameKind != KIND_NONE) {
            captureOutgoingSnapshot(now, activeViewportWidth());
        }
        liveTranslatedLines = translatedLines;
        liveRomanizedLines = romanizedLines;
        cachedLineIndex = -2;
        textLayout = null;
        wordCount = 0;
        hasWordSweep = false;
        releaseMaskCache();
        updateFrameLoop();
        invalidate();
    }

    /**
     * Null, empty or whitespace-only strings count as empty, so an all-blank translation is
     * rejected.
     */
    private static boolean hasAnyNonEmptyLine(List<String> lines) {
        if (lines == null || lines.isEmpty()) {
            return false;
        }
        for (String line : lines) {
            if (line != null && !line.trim().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for romanized lines, checked on each line's text.
     */
    private static boolean hasAnyNonEmptyLyricsLine(List<LyricsLine> lines) {
        if (lines == null || lines.isEmpty()) {
            return false;
        }
        for (LyricsLine line : lines) {
            if (line != null && line.text() != null && !line.text().trim().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * loadingShown alone is not enough. The state must still be LOADING or a track transition must
     * be pending, so a stale flag cannot keep the row up.
     */
    private boolean isShowingLoading() {
        return isLiveLyricsEnabled()
                && (currentState == LyricsManager.State.LOADING || pendingTrackTransition)
                && loadingShown;
    }

    /**
     * Unsynced or empty lyrics are not shown, and nothing is shown during a track transition even
     * if older lyrics are still LOADED.
     */
    private boolean hasSyncedLyrics() {
        return isLiveLyricsEnabled()
                && !pendingTrackTransition
                && currentState == LyricsManager.State.LOADED
                && currentLyrics != null
                && currentLyrics.synced()
                && !currentLyrics.isEmpty();
    }

    private boolean shouldShow() {
        return isShowingLoading() || hasSyncedLyrics();
    }

    /**
     * True for the first 240 ms after lineTransitionStartMs was set.
     */
    private boolean isTransitionActive() {
        return lineTransitionStartMs > 0L
                && SystemClock.uptimeMillis() - lineTransitionStartMs < LINE_FADE_DURATION_MS;
    }

    private boolean isRevealAnimating() {
        return revealAnimStartMs > 0L;
    }

    /**
     * Collapsing means the view should be hidden, the reveal target is near 0, and more than 0.5%
     * of the height is still visible. Only the snapshot and chevron are drawn then.
     */
    private boolean isCollapsing() {
        return !shouldShow() && revealTargetFraction < 0.5f && revealFraction > 0.005f;
    }

    /**
     * Text box height ceil(descent - ascent), at least 1, plus 8 dp top and 4 dp bottom padding.
     * For example, ascent -14.3 and descent 3.8 give 18.1, rounded up to 19 px of content.
     */
    private int desiredHeightPx() {
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        int contentHeight = Math.max(1, Math.round((float) Math.ceil(fontMetrics.descent - fontMetrics.ascent)));
        return topPaddingPx + contentHeight + bottomPaddingPx;
    }

    /**
     * A request whose target is within 0.01 of the current one is ignored if that animation is
     * running or the fraction has settled within 0.002. Otherwise the animation restarts from the
     * current fraction, so reversing mid-way continues without a jump.
     */
    private void startRevealAnimation(float targetFraction, long now) {
        if (Math.abs(revealTargetFraction - targetFraction) < 0.01f
                && (revealAnimStartMs > 0L || Math.abs(revealFraction - targetFraction) <= 0.002f)) {
            return;
        }
        revealStartFraction = revealFraction;
        revealTargetFraction = targetFraction;
        revealAnimStartMs = now;
    }

    /**
     * Opening takes 260 ms and closing 220 ms, chosen by direction. For example, 130 ms into an
     * opening gives 0.5, which is eased by REVEAL_EASE and passed to computeRevealStep.
     */
    private void stepReveal(long now) {
        if (revealAnimStartMs <= 0L) {
            return;
        }
        long duration = (revealTargetFraction > revealStartFraction)
                ? REVEAL_ENTER_DURATION_MS
                : REVEAL_EXIT_DURATION_MS;
        long elapsed = Math.max(0L, now - revealAnimStartMs);
        if (elapsed >= duration) {
            revealFraction = revealTargetFraction;
            revealAnimStartMs = 0L;
            return;
        }
        float fraction = elapsed / (float) duration;
        float eased = REVEAL_EASE.getInterpolation(fraction);
        revealFraction = PlayerLiveLyricsSupport.computeRevealStep(revealStartFraction, revealTargetFraction, eased);
    }

    /**
     * Returns to fully collapsed with no animation or crossfade. lastMeasuredHeight -1 matches no
     * real height.
     */
    private void resetRevealState() {
        revealFraction = 0f;
        revealStartFraction = 0f;
        revealTargetFraction = 0f;
        revealAnimStartMs = 0L;
        lineTransitionStartMs = 0L;
        outgoingTransition.clearOutgoingFlag();
        lastFrameKind = KIND_NONE;
        lastMeasuredHeight = -1;
    }

    /**
     * Decides visibility and the reveal from shouldShow and then updates the frame loop. A hidden
     * view that should show opens from zero height. A visible view whose reveal is closing or
     * unfinished is sent back to 1. A visible view that should hide either collapses with a
     * snapshot or goes GONE at once.
     */
    private void syncVisibilityAndLoop() {
        boolean show = shouldShow();
        boolean enabled = isLiveLyricsEnabled();
        long now = SystemClock.uptimeMillis();

        if (show) {
            if (getVisibility() != VISIBLE) {
                revealFraction = 0f;
                revealStartFraction = 0f;
                revealTargetFraction = 1f;
                revealAnimStartMs = now;
                lineTransitionStartMs = now;
                outgoingTransition.clearOutgoingFlag();
                // Start the reveal from zero height.
                lastMeasuredHeight = 0;
                setVisibility(VISIBLE);
                requestLayout();
            } else if (revealTargetFraction < 0.5f || revealFraction < 0.998f) {
                startRevealAnimation(1f, now);
                requestLayout();
            }
        } else if (getVisibility() != VISIBLE) {
            resetRevealState();
        } else {
            // Collapsing is animated only if something was drawn or a snapshot exists. doFrame
            // sets GONE once the reveal reaches 0.
            if (enabled && isShown() && (lastFrameKind != KIND_NONE || outgoingTransition.hasOutgoingSnapshot())) {
                if (lastFrameKind != KIND_NONE) {
                    captureOutgoingSnapshot(now, activeViewportWidth());
                }
                startRevealAnimation(0f, now);
            } else {
                resetRevealState();
                setVisibility(GONE);
            }
        }

        updateFrameLoop();
        if (getVisibility() == VISIBLE) {
            invalidate();
        }
    }

    /**
     * The loop runs only while attached, window-visible and VISIBLE, and only while loading, a
     * crossfade, a reveal, or synced lyrics during playback needs new frames.
     */
    private void updateFrameLoop() {
        boolean wantLoop = isAttachedToWindow()
                && getWindowVisibility() == VISIBLE
                && getVisibility() == VISIBLE
                && (isShowingLoading()
                || isTransitionActive()
                || isRevealAnimating()
                || (hasSyncedLyrics() && LyricsManager.getInstance().isPlaying()));

        if (wantLoop && !frameLoopActive) {
            frameLoopActive = true;
            // Seeding lastFrameUptimeMs keeps the first delta in onDraw small instead of the time
            // since the last run.
            lastFrameUptimeMs = SystemClock.uptimeMillis();
            Choreographer.getInstance().postFrameCallback(this);
        } else if (!wantLoop && frameLoopActive) {
            stopFrameLoop();
        }
    }

    private void stopFrameLoop() {
        if (frameLoopActive) {
            frameLoopActive = false;
            Choreographer.getInstance().removeFrameCallback(this);
        }
    }

    /**
     * Steps the reveal and requests layout only when the pixel height changes. When a collapse
     * finishes it goes GONE and stops. It expires the crossfade after 240 ms, invalidates while
     * shown, and reposts itself while the loop is still wanted.
     */
    @Override
    public void doFrame(long frameTimeNanos) {
        if (!frameLoopActive) {
            return;
        }

        long now = SystemClock.uptimeMillis();

        if (revealAnimStartMs > 0L) {
            int before = lastMeasuredHeight;
            stepReveal(now);
            int after = Math.max(0, Math.round(desiredHeightPx() * revealFraction));
            if (after != before) {
                requestLayout();
            }

            if (revealAnimStartMs == 0L
                    && revealTargetFraction < 0.5f
                    && !shouldShow()) {
                resetRevealState();
                setVisibility(GONE);
                stopFrameLoop();
                return;
            }
        }

        if (lineTransitionStartMs > 0L && now - lineTransitionStartMs >= LINE_FADE_DURATION_MS) {
            lineTransitionStartMs = 0L;
            outgoingTransition.clearOutgoingFlag();
        }

        // When not shown and nothing is animating, the loop conditions are checked again, which
        // stops the loop if they no longer hold.
        if (isShown()) {
            invalidate();
        } else if (revealAnimStartMs == 0L && lineTransitionStartMs == 0L) {
            updateFrameLoop();
        }

        if (frameLoopActive) {
            Choreographer.getInstance().postFrameCallback(this);
        }
    }

    /**
     * Uses the full natural height once fully revealed, otherwise natural × revealFraction; for
     * example, 40 px at 0.5 gives 20 px. resolveSize then applies the parent's constraint, and the
     * width is taken straight from the spec.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int natural = desiredHeightPx();
        int visibleHeight;
        if (getVisibility() == VISIBLE && revealTargetFraction >= 0.5f && revealFraction >= 0.998f) {
            visibleHeight = natural;
        } else {
            visibleHeight = Math.max(0, Math.round(natural * revealFraction));
        }
        lastMeasuredHeight = visibleHeight;
        int height = resolveSize(visibleHeight, heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    /**
     * Order of cases: collapsing draws only the snapshot; loading draws the fetching row;
     * otherwise the playback position is resolved into a gap or a line. delta falls back to 16 ms
     * when no earlier frame time is known.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        boolean shouldShow = shouldShow();
        boolean collapsing = !shouldShow && isCollapsing();

        if (!shouldShow && !collapsing) {
            return;
        }

        int width = activeViewportWidth();
        if (width <= 0 || getHeight() <= 0) {
            return;
        }

        long now = SystemClock.uptimeMillis();
        long delta = lastFrameUptimeMs > 0L ? now - lastFrameUptimeMs : 16L;
        lastFrameUptimeMs = now;

        float revealAlpha = PlayerLiveLyricsSupport.computeContentRevealAlpha(revealFraction, collapsing);

        if (collapsing) {
            // The snapshot slides up by at most half the transition slide, and the slide grows as
            // revealFraction falls toward 0.
            float slide = -transitionSlidePx * 0.5f * (1f - revealFraction);
            outgoingTransition.drawOutgoing(canvas, revealAlpha, slide);
            drawChevron(canvas, revealAlpha);
            return;
        }

        if (isShowingLoading()) {
            drawLoadingFrame(canvas, width, now, revealAlpha);
            return;
        }

        long position = getLiveClockPositionMs();
        boolean gapDots = Settings.LYRICS_GAP_DOTS.get();
        List<GapLineView.GapInterval> activeGaps = gapDots ? gapIntervals : null;
        PlayerLiveLyricsSupport.StateSnapshot snapshot = PlayerLiveLyricsSupport.resolveState(
                currentLyrics, activeGaps, position, indexHint, gapDots);

        if (!snapshot.visible()) {
            return;
        }

        if (snapshot.isGap()) {
            drawGapFrame(canvas, width, now, position, snapshot, revealAlpha);
            return;
        }

        drawLineFrame(canvas, width, now, delta, position, snapshot.lineIndex(), revealAlpha);
    }

    /**
     * Switching from a gap or line into loading snapshots that content first. The fetching row
     * then fades and slides in as inAlpha rises.
     */
    private void drawLoadingFrame(Canvas canvas, int width, long now, float revealAlpha) {
        if (lastFrameKind != KIND_NONE && lastFrameKind != KIND_LOADING) {
            captureOutgoingSnapshot(now, width);
        }

        float inAlpha = computeTransitionInAlpha(now);
        float slide = (1f - inAlpha) * transitionSlidePx;
        drawOutgoingIfActive(canvas, inAlpha, revealAlpha);
        drawFetchingState(canvas, width, now, revealAlpha * inAlpha, slide);
        recordFrameLoading(now);
        drawChevron(canvas, revealAlpha);
        finishTransitionLoopIfDone();
    }

    /**
     * A new gap is needed when the view was not in a gap, the next line's start or the gap kind
     * changed, or the last frame was another kind. The snapshot is skipped when the last frame
     * already showed this same gap, so a cache reset does not crossfade the gap into itself.
     */
    private void drawGapFrame(Canvas canvas, int width, long now, long position, PlayerLiveLyricsSupport.StateSnapshot snapshot, float revealAlpha) {
        boolean needNewGap = !cachedInGap
                || cachedGapNextStartMs != snapshot.gapNextStartMs()
                || cachedGapKind != snapshot.gapKind()
                || (lastFrameKind != KIND_NONE && lastFrameKind != KIND_GAP);

        if (needNewGap && lastFrameKind != KIND_NONE
                && !(lastFrameKind == KIND_GAP
                && cachedGapNextStartMs == snapshot.gapNextStartMs()
                && cachedGapKind == snapshot.gapKind())) {
            captureOutgoingSnapshot(now, width);
        }

        if (needNewGap) {
            cachedInGap = true;
            cachedGapNextStartMs = snapshot.gapNextStartMs();
            cachedGapKind = snapshot.gapKind();
            cachedGapLabel = resolveGapLabel(snapshot);
            // gapEnteredUptimeMs starts gapAge, which drives the enter phase and the note wave.
            // The label is picked once per gap, so it stays the same on every frame.
            gapEnteredUptimeMs = now;
            scrollX = 0f;
        }

        float inAlpha = computeTransitionInAlpha(now);
        float slide = (1f - inAlpha) * transitionSlidePx;
        drawOutgoingIfActive(canvas, inAlpha, revealAlpha);

        long gapAge = Math.max(0L, now - gapEnteredUptimeMs);
        PlayerLiveLyricsSupport.DotPhase phase = PlayerLiveLyricsSupport.computeDotPhase(
                position,
                snapshot.gapStartMs(),
                snapshot.gapEndMs(),
                snapshot.gapNextStartMs(),
                gapAge,
                320L);
        boolean rightAligned = isGapRightAligned(snapshot);

        drawGapContent(canvas, width, snapshot.gapKind(), phase, gapAge,
                rightAligned, cachedGapLabel, inAlpha * revealAlpha, slide);
        recordFrameGap(now, position, snapshot, rightAligned, cachedGapLabel);
        drawChevron(canvas, revealAlpha);
        finishTransitionLoopIfDone();
    }

    /**
     * Chooses the label array by gap kind. The index is derived from a track key, the kind and the
     * gap start, so one gap keeps the same label. Without a track the key is lines × 31. An
     * out-of-range index, a null entry or an empty array gives "".
     */
    private String resolveGapLabel(PlayerLiveLyricsSupport.StateSnapshot snapshot) {
        PlayerLiveLyricsSupport.GapKind kind = snapshot.gapKind();
        String[] options;
        if (kind == PlayerLiveLyricsSupport.GapKind.INTRO) {
            options = gapIntroOptions;
        } else if (kind == PlayerLiveLyricsSupport.GapKind.INTERLUDE) {
            options = gapInterludeOptions;
        } else if (kind == PlayerLiveLyricsSupport.GapKind.OUTRO) {
            options = gapOutroOptions;
        } else {
            return "";
        }
        TrackInfo track = LyricsManager.getInstance().getCurrentTrack();
        int trackKey = track != null ? track.hashCode() : (currentLyrics != null ? currentLyrics.lines().size() * 31 : 0);
        int index = PlayerLiveLyricsSupport.selectGapLabelIndex(trackKey, kind, snapshot.gapStartMs(), options.length);
        return (index >= 0 && index < options.length && options[index] != null) ? options[index] : "";
    }

    /**
     * Records the index as the next hint. It prepares the line when the index changed, the view
     * left a gap, the layout was dropped, or the kind switched. A snapshot is skipped when the
     * same line was drawn last frame.
     */
    private void drawLineFrame(Canvas canvas, int width, long now, long delta, long position, int lineIndex, float revealAlpha) {
        indexHint = lineIndex;

        boolean needNewLine = cachedInGap
                || lineIndex != cachedLineIndex
                || textLayout == null
                || (lastFrameKind != KIND_NONE && lastFrameKind != KIND_LINE);

        if (needNewLine && lastFrameKind != KIND_NONE
                && !(lastFrameKind == KIND_LINE && lineIndex == cachedLineIndex)) {
            captureOutgoingSnapshot(now, width);
        }

        if (needNewLine) {
            prepareLine(lineIndex, width);
        }

        // An empty line draws no text, but the outgoing snapshot and chevron still draw so a
        // running crossfade can finish.
        if (textLayout == null || renderedText.isEmpty()) {
            drawOutgoingIfActive(canvas, computeTransitionInAlpha(now), revealAlpha);
            drawChevron(canvas, revealAlpha);
            finishTransitionLoopIfDone();
            return;
        }

        if (pendingInitialScroll) {
            pendingInitialScroll = false;
            // A long RTL line starts scrolled to its right end; for example, text 500 px wide in a
            // 300 px viewport gives scrollX 200.
            scrollX = (lineIsRtl && totalTextWidth > width)
                    ? Math.max(0f, totalTextWidth - width)
                    : 0f;
        }

        float inAlpha = computeTransitionInAlpha(now);
        float slide = (1f - inAlpha) * transitionSlidePx;
        drawOutgoingIfActive(canvas, inAlpha, revealAlpha);

        // Without word timings the whole line counts as sung: sweep at full width for LTR, 0 for
        // RTL.
        float sweepX = hasWordSweep
                ? PlayerLiveLyricsSupport.computeSweepX(wordStartX, wordEndX, wordStartMs, wordEndMs, wordCount, totalTextWidth, position, lineIsRtl)
                : (lineIsRtl ? 0f : totalTextWidth);

        // Within one line during playback the sweep only moves forward. It resets on a new line, a
        // pause, or a clock jump back of more than 600 ms. For example, from 10 000 ms, 9 500 is
        // clamped forward but 9 300 resets.
        if (hasWordSweep) {
            boolean clockAdvancing = LyricsManager.getInstance().isPlaying();
            boolean sameLine = lastLineSweepIndex == lineIndex;
            // Small backward noise never clears the guard.
            boolean regressedClock = position < lastLineClockPos - 600L;
            if (!sameLine || !clockAdvancing || regressedClock) {
                lastLineSweepIndex = lineIndex;
                lastLineSweepX = sweepX;
            } else if (lineIsRtl) {
                sweepX = Math.min(lastLineSweepX, sweepX);
                lastLineSweepX = sweepX;
            } else {
                sweepX = Math.max(lastLineSweepX, sweepX);
                lastLineSweepX = sweepX;
            }
            lastLineClockPos = position;
        }

        float target = hasWordSweep
                ? PlayerLiveLyricsSupport.computeTargetScrollX(sweepX, totalTextWidth, width, lineIsRtl)
                : PlayerLiveLyricsSupport.computeLineOnlyTargetScrollX(position, activeLineStartMs, activeLineEndMs, totalTextWidth, width, lineIsRtl);

        // The scroll eases toward its target only while playing or crossfading. When paused it
        // snaps, so scrubbing shows the right spot at once.
        if (LyricsManager.getInstance().isPlaying() || isTransitionActive()) {
            scrollX = PlayerLiveLyricsSupport.stepScrollX(scrollX, target, delta);
        } else {
            scrollX = target;
        }

        drawTextLayer(canvas, width, sweepX, position, now, scrollX, inAlpha * revealAlpha, slide);
        recordFrameLine(now, position, sweepX, scrollX);
        drawChevron(canvas, revealAlpha);
        finishTransitionLoopIfDone();
    }

    /**
     * Returns the derived text this line would show for the given source, or null when that source
     * has nothing for it.
     */
    private String resolveGapDirectionText(LyricsLine line, int lineIndex, PlayerLiveLyricsSupport.LiveTextSource source) {
        if (source == PlayerLiveLyricsSupport.LiveTextSource.TRANSLATED) {
            String value = LyricsSpanBuilder.translationAt(line, lineIndex, liveTranslatedLines);
            return (value != null && !value.isEmpty()) ? value : null;
        }
        if (source == PlayerLiveLyricsSupport.LiveTextSource.ROMANIZED) {
            String value = LyricsSpanBuilder.romanizationForOnlyMode(line, lineIndex, liveRomanizedLines);
            return (value != null && !value.isEmpty()) ? value : null;
        }
        return null;
    }

    /**
     * The anchor index is clamped into range; for example, -1 becomes 0 and 50 in 20 lines becomes
     * 19. The direction of the displayed derived text wins, with the fallback source tried next.
     * Without either, the snapshot's alignment is used.
     */
    private boolean isGapRightAligned(PlayerLiveLyricsSupport.StateSnapshot snapshot) {
        Lyrics lyrics = currentLyrics;
        if (lyrics == null || lyrics.lines().isEmpty()) {
            return snapshot.gapRightAligned();
        }
        int anchor = Math.max(0, Math.min(lyrics.lines().size() - 1, snapshot.lineIndex()));
        LyricsLine line = lyrics.lines().get(anchor);
        PlayerLiveLyricsSupport.LiveTextPlan plan = currentTextPlan();
        String directionText = resolveGapDirectionText(line, anchor, plan.primary());
        if (directionText == null && plan.fallback() != null) {
            directionText = resolveGapDirectionText(line, anchor, plan.fallback());
        }
        if (directionText != null) {
            return ScriptDetector.isLineRtl(directionText);
        }
        return snapshot.gapRightAligned();
    }

    /**
     * The breathing sine has a 1.6 s period and scales alpha between 60% and 95% of 175. For
     * example, breathe 1 gives 166, breathe 0 gives 105, before multiplying by the fade alpha.
     */
    private void drawFetchingState(Canvas canvas, int width, long now, float alpha, float translateY) {
        long elapsed = Math.max(0L, now - loadingEnteredUptimeMs);
        float breathe = 0.5f + 0.5f * (float) Math.sin((elapsed / 1_600f) * Math.PI * 2.0);
        int a = Math.round(FETCHING_BASE_ALPHA * (0.6f + 0.35f * breathe) * PlayerLiveLyricsSupport.clamp01(alpha));
        if (a <= 0) {
            return;
        }

        int naturalHeight = desiredHeightPx();
        // The clip covers the larger of the natural and current height, and the row is centred in
        // the natural content area and moved down by the slide.
        int clipHeight = Math.max(naturalHeight, getHeight());
        float centerY = topPaddingPx + (naturalHeight - topPaddingPx - bottomPaddingPx) * 0.5f + translateY;
        drawNoteLabelRow(canvas, width, clipHeight, centerY, fetchingText, a, false);
    }

    /** Note icon + one-line label, optionally right-aligned. */
    private void drawNoteLabelRow(Canvas canvas, int viewportWidth, int clipHeight, float centerY,
                                  String text, int noteAlpha, boolean rightAligned) {
        if (noteAlpha <= 0 || viewportWidth <= 0) {
            return;
        }
        // The label gets the viewport minus the note and its gap, ellipsized at the end. At 2 px
        // or less it is dropped and only the note draws. When right-aligned, the note sits at the
        // far right and the label ends one gap to its left.
        float labelMaxWidth = Math.max(0f, viewportWidth - noteSizePx - noteTextGapPx);
        CharSequence label = (text != null && !text.isEmpty() && labelMaxWidth > 2f)
                ? TextUtils.ellipsize(text, textPaint, labelMaxWidth, TextUtils.TruncateAt.END)
                : "";
        float labelWidth = label.length() > 0 ? textPaint.measureText(label, 0, label.length()) : 0f;
        float noteLeft = rightAligned ? Math.max(0f, viewportWidth - noteSizePx) : 0f;
        float labelStart = rightAligned
                ? Math.max(0f, noteLeft - noteTextGapPx - labelWidth)
                : noteSizePx + noteTextGapPx;
        float noteTop = centerY - noteSizePx * 0.5f;

        notePaint.setColor(tintColor(noteAlpha));
        canvas.save();
        canvas.clipRect(0, 0, viewportWidth, clipHeight);
        canvas.translate(noteLeft, noteTop);
        canvas.drawPath(notePath, notePaint);
        canvas.restore();

        if (label.length() > 0) {
            drawClippedLabel(canvas, viewportWidth, clipHeight, label, labelStart, centerY, noteAlpha);
        }
    }

    /** Horizontally clipped label draw. */
    private void drawClippedLabel(Canvas canvas, int viewportWidth, int clipHeight,
                                  CharSequence label, float drawX, float centerY, int alpha) {
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Moves the baseline so the middle of ascent to descent falls on centerY.
        float baseline = centerY - (fontMetrics.ascent + fontMetrics.descent) * 0.5f;

        // Clears any shader or shadow left on the shared paint, then sets the sung tint again
        // after drawing so the line layouts keep their expected colour.
        textPaint.setShader(null);
        textPaint.clearShadowLayer();
        textPaint.setColor(tintColor(alpha));
        canvas.save();
        canvas.clipRect(0, 0, viewportWidth, clipHeight);
        canvas.drawText(label, 0, label.length(), drawX, baseline, textPaint);
        canvas.restore();
        textPaint.setColor(tintColor(SUNG_BASE_ALPHA));
    }

    /**
     * Leaves an empty line that drawLineFrame treats as nothing to draw. cachedLineIndex is kept,
     * so the same index is not prepared again every frame.
     */
    private void resetPreparedLine() {
        renderedText = "";
        textLayout = null;
        lineLeftPx = 0f;
        totalTextWidth = 0f;
        wordCount = 0;
        hasWordSweep = false;
        pendingInitialScroll = false;
        scrollX = 0f;
    }

    /**
     * Lays out first at the measured width plus 32 px slack so the text fits on one line. It then
     * rebuilds at the exact line extent so getLineLeft and getLineRight are tight. For example, a
     * measure of 200.3 gives 233, then a rebuild at 201.
     */
    private StaticLayout buildTightSingleLineLayout(String text) {
        int maxWidth = Math.max(1, (int) Math.ceil(textPaint.measureText(text)) + 32);
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, maxWidth)
                .setMaxLines(1)
                .setIncludePad(false)
                .build();
        int tightWidth = Math.max(1, (int) Math.ceil(Math.max(0f, layout.getLineRight(0) - layout.getLineLeft(0))));
        if (tightWidth == maxWidth) {
            return layout;
        }
        return StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, tightWidth)
                .setMaxLines(1)
                .setIncludePad(false)
                .build();
    }

    /**
     * Translations come without word timings, so they draw as line-only. Romanization maps the
     * line's own timings onto romanized spans, kept only with word sync on. Null means this source
     * has nothing for the line, so the caller tries the fallback and then the original.
     */
    private DerivedLineCandidate resolveDerivedCandidate(List<LyricsLine> allLines, LyricsLine line, int lineIndex,
                                                          PlayerLiveLyricsSupport.LiveTextSource source, boolean wordSync) {
        if (source == PlayerLiveLyricsSupport.LiveTextSource.TRANSLATED) {
            String translation = LyricsSpanBuilder.translationAt(line, lineIndex, liveTranslatedLines);
            if (translation != null && !translation.isEmpty()) {
                return new DerivedLineCandidate(translation, Collections.emptyList());
            }
            return null;
        }
        if (source == PlayerLiveLyricsSupport.LiveTextSource.ROMANIZED) {
            List<WordTiming> baseTimings = LyricsWordTimingCalc.computeWordTimings(allLines, lineIndex, false);
            LyricsReadingCalc.Romanized romanized = LyricsReadingCalc.romanizedWithTimings(
                    line, lineIndex, liveRomanizedLines, baseTimings);
            if (romanized.text() != null && !romanized.text().isEmpty()) {
                List<WordTiming> romanizedTimings = wordSync && romanized.spans() != null && !romanized.spans().isEmpty()
                        ? romanized.spans() : Collections.emptyList();
                return new DerivedLineCandidate(romanized.text(), romanizedTimings);
            }
        }
        return null;
    }

    /**
     * Masks and the sweep guard are reset first because word geometry is about to change. An
     * out-of-range index prepares an empty line. Text comes from the plan's primary source, then
     * its fallback, then the original. It is formatted, flattened to one line and laid out
     * tightly; direction and initial scroll follow.
     */
    private void prepareLine(int lineIndex, int width) {
        releaseMaskCache();
        resetLineSweepGuard();
        cachedLineIndex = lineIndex;
        cachedInGap = false;
        cachedGapNextStartMs = -1L;

        Lyrics lyrics = currentLyrics;
        if (lyrics == null || lineIndex < 0 || lineIndex >= lyrics.lines().size()) {
            resetPreparedLine();
            return;
        }

        List<LyricsLine> lines = lyrics.lines();
        LyricsLine currentLine = lines.get(lineIndex);
        activeLineStartMs = Math.max(0L, currentLine.startTimeMs());
        activeLineEndMs = PlayerLiveLyricsSupport.resolveLineEndMs(lines, lineIndex);

        String effectiveText;
        List<WordTiming> actualTimings;

        PlayerLiveLyricsSupport.LiveTextPlan plan = currentTextPlan();
        boolean wordSync = Settings.LYRICS_WORD_SYNC.get();

        DerivedLineCandidate derived = resolveDerivedCandidate(lines, currentLine, lineIndex, plan.primary(), wordSync);
        if (derived == null && plan.fallback() != null) {
            derived = resolveDerivedCandidate(lines, currentLine, lineIndex, plan.fallback(), wordSync);
        }

        if (derived != null) {
            effectiveText = derived.text();
            actualTimings = derived.timings();
        } else {
            effectiveText = LyricsTextUtils.displayLineText(currentLine);
            actualTimings = wordSync
                    ? LyricsWordTimingCalc.computeWordTimings(lines, lineIndex, false)
                    : Collections.emptyList();
        }

        LyricsTextFormatter.Result formatted = LyricsPresentation.format(effectiveText);
        renderedText = PlayerLiveLyricsSupport.toSingleLine(formatted.text());
        if (renderedText.isEmpty()) {
            resetPreparedLine();
            return;
        }

        textLayout = buildTightSingleLineLayout(renderedText);
        lineLeftPx = textLayout.getLineLeft(0);
        totalTextWidth = Math.max(0f, textLayout.getLineRight(0) - lineLeftPx);

        boolean rtlText = ScriptDetector.isLineRtl(renderedText);
        // The paragraph direction from the layout catches RTL text that the script check misses.
        rtlText = rtlText || textLayout.getParagraphDirection(0) == Layout.DIR_RIGHT_TO_LEFT;
        lineIsRtl = rtlText;
        lineMotionOff = rtlText || LyricsTextUtils.containsJoiningScript(renderedText);
        // Use the real post-layout scroll target before the first DO_FRAME.
        if (width > 0) {
            pendingInitialScroll = false;
            scrollX = rtlText && totalTextWidth > width
                    ? Math.max(0f, totalTextWidth - width)
                    : 0f;
        } else {
            pendingInitialScroll = rtlText;
            scrollX = 0f;
        }

        prepareWordTracks(textLayout, formatted, actualTimings);
    }

    /**
     * Maps each timing through formatted.offset into rendered-text indices and drops spans that
     * collapse to empty. Uncovered text is filled in, and then word x ranges, layouts, masks and
     * emphasis are set up. For example, start 3 and end 9 in 7 characters become 3..7, while a
     * start of 8 becomes 7..7 and is dropped.
     */
    private void prepareWordTracks(StaticLayout layout, LyricsTextFormatter.Result formatted, List<WordTiming> wordTimings) {
        if (wordTimings.isEmpty()) {
            wordCount = 0;
            hasWordSweep = false;
            return;
        }

        int renderedLen = renderedText.length();
        List<WordTiming> mappedTimings = new ArrayList<>(wordTimings.size());
        for (int i = 0; i < wordTimings.size(); i++) {
            WordTiming source = wordTimings.get(i);
            int start = formatted.offset(source.start());
            int end = formatted.offset(source.end());
            start = Math.max(0, Math.min(renderedLen, start));
            end = Math.max(start, Math.min(renderedLen, end));
            if (end <= start) {
                continue;
            }
            mappedTimings.add(new WordTiming(start, end, source.startMs(), source.endMs(), source.romaji(),
                    source.hasTrailingSpace(), source.ruby(), source.averaged(), source.wordGroup()));
        }

        List<WordTiming> sweepTimings = PlayerLiveLyricsSupport.fillUncoveredTextSpans(renderedText, mappedTimings);
        if (sweepTimings.isEmpty()) {
            wordCount = 0;
            hasWordSweep = false;
            return;
        }

        wordCount = sweepTimings.size();
        ensureWordCapacity(wordCount);

        for (int i = 0; i < wordCount; i++) {
            WordTiming timing = sweepTimings.get(i);
            int start = timing.start();
            int end = timing.end();
            // Positions are relative to lineLeftPx. In RTL the start can lie right of the end, so
            // the visual left and right are taken as min and max.
            float startX = layout.getPrimaryHorizontal(start) - lineLeftPx;
            float endX = layout.getPrimaryHorizontal(end) - lineLeftPx;

            wordStartX[i] = startX;
            wordEndX[i] = endX;
            wordVisualL[i] = Math.min(startX, endX);
            wordVisualR[i] = Math.max(startX, endX);
            visualOrder[i] = i;
            wordStartMs[i] = timing.startMs();
            wordEndMs[i] = timing.endMs();
            wordElevTriggered[i] = false;
            wordElevFrom[i] = 0f;
            wordElevTarget[i] = 0f;
            wordElevStartUptimeMs[i] = -1L;
            wordElevCurrent[i] = 0f;

            String wordText = start < end ? renderedText.substring(start, end) : "";
            wordLayouts[i] = buildWordLayout(wordText);
            populateHeavyWord(i, wordText, timing);
        }

        // Sorting by visual left makes the draw loops go left to right whatever the logical order.
        Arrays.sort(visualOrder, 0, wordCount,
                (a, b) -> Float.compare(wordVisualL[a], wordVisualL[b]));

        // Masks are requested here, when the line is prepared, rather than on the first draw.
        // Motion-off lines use one mask of the whole layout; other lines use one per word plus a
        // glow mask for heavy words.
        if (lineMotionOff) {
            maskCache = new LyricsGlyphMaskCache.ClusterMaskCache(1, maskPadPx);
            maskCache.obtain(0, textLayout);
        } else {
            maskCache = new LyricsGlyphMaskCache.ClusterMaskCache(wordCount, maskPadPx);
            for (int i = 0; i < wordCount; i++) {
                if (wordLayouts[i] == null) {
                    continue;
                }
                maskCache.obtain(i, wordLayouts[i]);
                if (wordIsHeavy[i]) {
                    maskCache.obtainGlow(i, wordLayouts[i], wordGlowRadiusPx);
                }
            }
        }

        hasWordSweep = true;
    }

    /**
     * Words that are not heavy get no table and zero amplitude and glow, so stepWordMotions gives
     * them only the gentle lift. Heavy words get a hold time from their span and visible character
     * count. spanSec is floored at 1 ms, so a zero-length word still gives a positive duration.
     */
    private void populateHeavyWord(int idx, String wordText, WordTiming timing) {
        boolean heavy = PlayerLiveLyricsSupport.isHeavyWord(
                wordText, timing.startMs(), timing.endMs(), timing.averaged(), lineMotionOff);
        wordIsHeavy[idx] = heavy;
        if (!heavy) {
            wordEmphasisTable[idx] = null;
            wordEmphasisSpanMs[idx] = 1f;
            wordAmplitude[idx] = 0f;
            wordGlowMax[idx] = 0f;
            return;
        }
        long span = timing.endMs() - timing.startMs();
        float holdMs = PlayerLiveLyricsSupport.heavyHoldMs(span, PlayerLiveLyricsSupport.countNonWhitespaceChars(wordText));
        double spanSec = Math.max(0.001, span / 1000.0);
        wordEmphasisTable[idx] = WordSweepAnimator.buildEmphasisTable(span, Math.round(holdMs));
        wordEmphasisSpanMs[idx] = WordSweepAnimator.emphasisSpanMs(timing.startMs(), timing.endMs(), holdMs);
        wordAmplitude[idx] = WordSweepAnimator.emphasisAmplitude(spanSec);
        wordGlowMax[idx] = WordSweepAnimator.emphasisGlowMax(spanSec);
    }

    /**
     * Adds 8 px of slack so the word is not wrapped. An empty word gets a null layout, which the
     * draw loops skip.
     */
    private StaticLayout buildWordLayout(String wordText) {
        if (wordText.isEmpty()) {
            return null;
        }
        int maxWidth = Math.max(1, (int) Math.ceil(textPaint.measureText(wordText)) + 8);
        return StaticLayout.Builder.obtain(wordText, 0, wordText.length(), textPaint, maxWidth)
                .setMaxLines(1)
                .setIncludePad(false)
                .build();
    }

    /**
     * Reallocates every per-word array together and discards old contents, which prepareWordTracks
     * then overwrites up to wordCount. The arrays are not shrunk.
     */
    private void ensureWordCapacity(int capacity) {
        if (wordStartX.length >= capacity) {
            return;
        }
        wordLayouts = new StaticLayout[capacity];
        wordStartX = new float[capacity];
        wordEndX = new float[capacity];
        wordVisualL = new float[capacity];
        wordVisualR = new float[capacity];
        visualOrder = new Integer[capacity];
        wordStartMs = new long[capacity];
        wordEndMs = new long[capacity];
        wordElevTriggered = new boolean[capacity];
        wordElevFrom = new float[capacity];
        wordElevTarget = new float[capacity];
        wordElevStartUptimeMs = new long[capacity];
        wordElevCurrent = new float[capacity];
        wordIsHeavy = new boolean[capacity];
        wordEmphasisTable = new float[capacity][];
        wordEmphasisSpanMs = new float[capacity];
        wordAmplitude = new float[capacity];
        wordGlowMax = new float[capacity];
        drawLiftPx = new float[capacity];
        drawScale = new float[capacity];
        drawGlowAlpha = new float[capacity];
    }

    /**
     * Sets each word's lift, scale and glow for this frame and returns true if any glow is above
     * 0.005. With smooth animation off or no sweep, every word is flat.
     */
    private boolean stepWordMotions(long currentPositionMs, long now, boolean smooth) {
        if (!smooth || !hasWordSweep || wordCount <= 0) {
            for (int i = 0; i < wordCount; i++) {
                drawLiftPx[i] = 0f;
                drawScale[i] = 1f;
                drawGlowAlpha[i] = 0f;
            }
            return false;
        }

        boolean emphasisGlowActive = false;
        for (int i = 0; i < wordCount; i++) {
            long startMs = wordStartMs[i];

            // Reaching a word's start raises it to 1 dp; seeking back before it lowers it to 0.
            // Both ease over 1000 ms from the current height, so reversals continue smoothly. A
            // start time of -1 means the word has not moved.
            if (!wordElevTriggered[i] && currentPositionMs >= startMs) {
                wordElevTriggered[i] = true;
                wordElevFrom[i] = wordElevCurrent[i];
                wordElevTarget[i] = normalElevatePx;
                wordElevStartUptimeMs[i] = now;
            } else if (wordElevTriggered[i] && currentPositionMs < startMs) {
                wordElevTriggered[i] = false;
                wordElevFrom[i] = wordElevCurrent[i];
                wordElevTarget[i] = 0f;
                wordElevStartUptimeMs[i] = now;
            }

            if (wordElevStartUptimeMs[i] >= 0L) {
                long elapsed = Math.max(0L, now - wordElevStartUptimeMs[i]);
                if (elapsed >= 1000L) {
                    wordElevCurrent[i] = wordElevTarget[i];
                } else {
                    float fraction = elapsed / 1000f;
                    float eased = ELEV_EASE.getInterpolation(fraction);
                    wordElevCurrent[i] = wordElevFrom[i] + (wordElevTarget[i] - wordElevFrom[i]) * eased;
                }
            } else {
                wordElevCurrent[i] = 0f;
            }

            if (!wordIsHeavy[i] || wordEmphasisTable[i] == null) {
                // Gentle default lift for non-heavy words (emphasizes sung lines).
                drawLiftPx[i] = wordElevCurrent[i];
                drawScale[i] = 1f;
                drawGlowAlpha[i] = 0f;
                continue;
            }

            if (currentPositionMs < startMs) {
                drawLiftPx[i] = 0f;
                drawScale[i] = 1f;
                drawGlowAlpha[i] = 0f;
                continue;
            }

            // Emphasis fraction is the time since the word's start over its emphasis span, clamped
            // to 0..1. Lift = heavy lift × sample lift + heavy rise × pulse × amplitude, and scale
            // = 1 + 0.045 × pulse × amplitude; for example, pulse × amplitude 1 gives 1.045.
            float emphasisFraction = PlayerLiveLyricsSupport.clamp01((currentPositionMs - startMs) / wordEmphasisSpanMs[i]);
            WordSweepAnimator.sampleEmphasisCached(wordEmphasisTable[i], emphasisFraction, emphasisScratch);
            WordSweepAnimator.EmphasisSample sample = emphasisScratch;

            float amp = wordAmplitude[i];
            float liftScale = sample.pulse * amp;

            drawLiftPx[i] = heavyLiftPx * sample.lift + heavyRisePx * liftScale;
            drawScale[i] = 1f + HEAVY_SCALE_GAIN * liftScale;

            // Soft glow only while emphasis is active (inside the word's time span).
            float glow = (emphasisFraction > 0f && emphasisFraction < 1f)
                    ? PlayerLiveLyricsSupport.clamp01(wordGlowMax[i] * sample.glow)
                    : 0f;
            drawGlowAlpha[i] = glow;
            if (glow > 0.005f) {
                emphasisGlowActive = true;
            }
        }
        return emphasisGlowActive;
    }

    /**
     * Eases from 0 to 1 over 240 ms. Reaching the end also clears the crossfade and the outgoing
     * flag, so whichever draw path calls it first finishes the transition.
     */
    private float computeTransitionInAlpha(long now) {
        if (lineTransitionStartMs <= 0L) {
            return 1f;
        }
        long elapsed = Math.max(0L, now - lineTransitionStartMs);
        if (elapsed >= LINE_FADE_DURATION_MS) {
            lineTransitionStartMs = 0L;
            outgoingTransition.clearOutgoingFlag();
            return 1f;
        }
        return REVEAL_EASE.getInterpolation(elapsed / (float) LINE_FADE_DURATION_MS);
    }

    private void drawOutgoingIfActive(Canvas canvas, float inAlpha, float parentAlpha) {
        outgoingTransition.drawOutgoingIfActive(canvas, inAlpha, parentAlpha, transitionSlidePx);
    }

    /**
     * Stops the loop while paused once no crossfade, reveal or loading remains.
     * onPlaybackStateChanged starts it again.
     */
    private void finishTransitionLoopIfDone() {
        if (lineTransitionStartMs == 0L && revealAnimStartMs == 0L
                && !isShowingLoading() && !LyricsManager.getInstance().isPlaying()) {
            stopFrameLoop();
        }
    }

    /**
     * Each record sets the kind and time used by captureOutgoingSnapshot and
     * renderLastFrameContent. Gap and line frames also keep the exact inputs needed to draw them
     * again.
     */
    private void recordFrameLoading(long now) {
        lastFrameKind = KIND_LOADING;
        lastCapturedNow = now;
    }

    private void recordFrameGap(long now, long position, PlayerLiveLyricsSupport.StateSnapshot snapshot,
                                 boolean rightAligned, String label) {
        lastFrameKind = KIND_GAP;
        lastCapturedNow = now;
        lastPositionMs = position;
        lastGapStartMs = snapshot.gapStartMs();
        lastGapEndMs = snapshot.gapEndMs();
        lastGapNextStartMs = snapshot.gapNextStartMs();
        lastGapRightAligned = rightAligned;
        lastGapKind = snapshot.gapKind();
        lastGapLabel = label;
    }

    private void recordFrameLine(long now, long position, float sweepX, float scroll) {
        lastFrameKind = KIND_LINE;
        lastCapturedNow = now;
        lastPositionMs = position;
        lastSweepX = sweepX;
        lastScrollX = scroll;
    }

    /**
     * Does nothing without a recorded frame, a size, or while not shown. The last frame is redrawn
     * through renderLastFrameContent, the crossfade clock restarts at now, and the kind becomes
     * KIND_NONE so later calls for the same change do not capture again. updateFrameLoop keeps
     * frames coming for the fade.
     */
    private void captureOutgoingSnapshot(long now, int width) {
        int height = desiredHeightPx();
        if (lastFrameKind == KIND_NONE || width <= 0 || height <= 0 || !isShown()) {
            return;
        }

        outgoingTransition.capture(
                width, height, now, lastCapturedNow, lineTransitionStartMs, LINE_FADE_DURATION_MS,
                transitionSlidePx, REVEAL_EASE,
                this::renderLastFrameContent);
        lineTransitionStartMs = now;
        lastFrameKind = KIND_NONE;
        updateFrameLoop();
    }

    /**
     * Redraws the previous frame from the recorded fields instead of live state. A line frame also
     * needs the prepared layout to still exist.
     */
    private void renderLastFrameContent(Canvas canvas, int width, long now, float inAlpha, float slide) {
        if (canvas == null) {
            return;
        }

        if (lastFrameKind == KIND_LOADING) {
            drawFetchingState(canvas, width, now, inAlpha, slide);
            return;
        }

        if (lastFrameKind == KIND_GAP) {
            long gapAge = Math.max(0L, now - gapEnteredUptimeMs);
            PlayerLiveLyricsSupport.DotPhase phase = PlayerLiveLyricsSupport.computeDotPhase(
                    lastPositionMs,
                    lastGapStartMs,
                    lastGapEndMs,
                    lastGapNextStartMs,
                    gapAge,
                    320L);
            drawGapContent(canvas, width, lastGapKind, phase, gapAge,
                    lastGapRightAligned, lastGapLabel, inAlpha, slide);
            return;
        }

        if (lastFrameKind == KIND_LINE && textLayout != null && !renderedText.isEmpty()) {
            drawTextLayer(canvas, width, lastSweepX, lastPositionMs, now, lastScrollX, inAlpha, slide);
        }
    }

    /**
     * Partial alpha below 254 draws into an alpha layer, so overlapping word masks fade as one. A
     * second layer is used only when an edge fade is needed, because DST_IN needs a layer to cut.
     * Short RTL lines are right-aligned through baseOffsetX.
     */
    private void drawTextLayer(Canvas canvas, int viewportWidth, float sweepX, long positionMs, long now, float scroll, float alpha, float baseTranslateY) {
        if (textLayout == null) {
            return;
        }

        int alpha255 = Math.round(PlayerLiveLyricsSupport.clamp01(alpha) * 255f);
        if (alpha255 <= 0) {
            return;
        }

        int height = Math.max(desiredHeightPx(), getHeight());
        int layerCount = alpha255 < 254
                ? canvas.saveLayerAlpha(0, 0, viewportWidth, height, alpha255)
                : canvas.save();

        float baseOffsetX = lineIsRtl && totalTextWidth <= viewportWidth
                ? viewportWidth - totalTextWidth
                : 0f;

        // The left band shows once scrolled more than 0.5 px. The right band shows while more than
        // the viewport plus 0.5 px of text lies past the scroll; for example, 500 px of text at
        // scroll 100 in 300 px leaves 400 px.
        float leftBandWidth = scroll;
        float rightEdgePad = 0.5f;
        float rightBandWidth = totalTextWidth - scroll;
        boolean hasLeftBand = leftBandWidth > 0.5f;
        boolean hasRightBand = rightBandWidth > viewportWidth + rightEdgePad;
        boolean hasEdgeFade = hasLeftBand || hasRightBand;
        // Centres the layout in the content area using integer division; for example, 24 px of
        // content and a 20 px layout give 2 px below the top padding, plus the slide.
        int textTranslateY = Math.round(topPaddingPx
                + Math.max(0, (desiredHeightPx() - topPaddingPx - bottomPaddingPx - textLayout.getHeight()) / 2)
                + baseTranslateY);

        int fadeLayerCount = hasEdgeFade
                ? canvas.saveLayer(0f, 0f, viewportWidth, height, null)
                : canvas.save();
        canvas.clipRect(0, 0, viewportWidth, height);

        boolean smooth = Settings.isWordAnimSmooth();
        boolean emphasisGlowActive = stepWordMotions(positionMs, now, smooth);

        // The inner save limits the text translation, so the edge fades below draw in viewport
        // coordinates.
        canvas.save();
        canvas.translate(baseOffsetX - scroll, textTranslateY);

        LyricsGlyphMaskCache.ClusterMaskCache masks = maskCache;
        int sungColor = tintColor(SUNG_BASE_ALPHA);
        int unsungColor = tintColor(UNSUNG_BASE_ALPHA);

        if (hasWordSweep && masks != null) {
            if (!lineMotionOff && emphasisGlowActive) {
                drawMaskedHeavyGlow(canvas, masks, textLayout.getHeight());
            }
            if (lineMotionOff) {
                drawMaskedWholeLine(canvas, masks, textLayout, sweepX,
                        sungColor, unsungColor, smooth);
            } else {
                drawMaskedWords(canvas, masks, textLayout.getHeight(), sweepX, sungColor, unsungColor);
            }
        } else {
            // With no word sweep, the whole layout draws at the line-only alpha, shifted by
            // -lineLeftPx to match the tight bounds, and the paint is set back to the sung tint
            // afterwards.
            textPaint.setShader(null);
            textPaint.setColor(tintColor(LINE_ONLY_BASE_ALPHA));
            canvas.translate(-lineLeftPx, 0f);
            textLayout.draw(canvas);
            textPaint.setColor(sungColor);
        }

        canvas.restore();

        if (hasEdgeFade) {
            if (hasLeftBand && fadeLeftPx > 0f) {
                fadePaint.setShader(getLeftFadeShader());
                canvas.drawRect(0f, 0f, fadeLeftPx, height, fadePaint);
            }
            if (hasRightBand && fadeRightPx > 0f) {
                float fadeStartX = Math.max(0f, viewportWidth - fadeRightPx);
                if (fadeStartX < viewportWidth) {
                    fadePaint.setShader(getRightFadeShader(viewportWidth));
                    canvas.drawRect(fadeStartX, 0f, viewportWidth, height, fadePaint);
                }
            }
            fadePaint.setShader(null);
        }

        // The fade layer is restored first, which composites the faded text, and then the alpha
        // layer.
        canvas.restoreToCount(fadeLayerCount);

        canvas.restoreToCount(layerCount);
    }

    /**
     * Transparent to black over 8 dp from the left edge. Under DST_IN, text there fades in from
     * nothing. The shader depends only on dp sizes, so it is built once.
     */
    private LinearGradient getLeftFadeShader() {
        if (leftFadeShader == null) {
            leftFadeShader = new LinearGradient(0f, 0f, fadeLeftPx, 0f, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP);
        }
        return leftFadeShader;
    }

    /**
     * Uses absolute x positions ending at the viewport width, so it is rebuilt whenever that width
     * changes, for example when the chevron reserve appears or disappears.
     */
    private LinearGradient getRightFadeShader(int viewportWidth) {
        if (rightFadeShader == null || rightFadeShaderViewportWidth != viewportWidth) {
            rightFadeShaderViewportWidth = viewportWidth;
            float fadeStartX = Math.max(0f, viewportWidth - fadeRightPx);
            rightFadeShader = new LinearGradient(fadeStartX, 0f, viewportWidth, 0f, Color.BLACK,
                    Color.TRANSPARENT, Shader.TileMode.CLAMP);
        }
        return rightFadeShader;
    }

    /**
     * Motion-off lines move as one block, lifted by the first word still rising above 0.05 px.
     */
    private float lineElevateLift() {
        for (int i = 0; i < wordCount; i++) {
            if (wordElevCurrent[i] > 0.05f) return wordElevCurrent[i];
        }
        return 0f;
    }

    /**
     * Moves to the word's visual left and up by its lift. It scales about the word's horizontal
     * centre and pivotY only when the scale differs from 1 by more than 0.002.
     */
    private void applyWordTransform(Canvas canvas, int idx, float pivotY) {
        float visualLeft = wordVisualL[idx];
        canvas.translate(visualLeft, -drawLiftPx[idx]);
        float scale = drawScale[idx];
        if (Math.abs(scale - 1f) > 0.002f) {
            canvas.scale(scale, scale, (wordVisualR[idx] - visualLeft) * 0.5f, pivotY);
        }
    }

    /**
     * Draws glow masks under the words, left to right, for words whose glow is above 0.005. Alpha
     * = min(1, glow / 0.45) × 56/255; for example, glow 0.225 gives 0.5 × 0.22, about 0.11.
     */
    private void drawMaskedHeavyGlow(Canvas canvas, LyricsGlyphMaskCache.ClusterMaskCache masks,
                                     int textHeight) {
        ColorFilter glowFilter = masks.glowTint.get(tintColor(0xFF));
        float pivotY = textHeight * 0.5f;

        for (int order = 0; order < wordCount; order++) {
            int idx = visualOrder[order];
            float glow = drawGlowAlpha[idx];
            if (glow <= 0.005f) continue;
            StaticLayout wordLayout = wordLayouts[idx];
            if (wordLayout == null) continue;

            Bitmap glowBitmap = masks.obtainGlow(idx, wordLayout, wordGlowRadiusPx);
            if (glowBitmap == null) continue;

            // Glow strength rises with the word's emphasis, capped at the peak alpha.
            float glowAlpha = Math.min(1f, Math.min(1f, glow / 0.45f) * (WORD_GLOW_PEAK_ALPHA / 255f));

            canvas.save();
            applyWordTransform(canvas, idx, pivotY);
            // Scale glow to match heavy-word scale hop (scale computed in applyWordTransform).
            float glowScale = masks.glowScaleOf(idx);
            masks.drawMaskTinted(canvas, glowBitmap, glowScale, glowFilter, glowAlpha, true);
            canvas.restore();
        }
    }

    /**
     * One mask for the whole line, with a soft band of sweepSoftEdgePx centred at lineLeftPx +
     * sweepX. For RTL the band's start and end are swapped. At the sweep's starting edge (x ≤ 0
     * for LTR, x ≥ full width for RTL) the line draws fully unsung.
     */
    private void drawMaskedWholeLine(Canvas canvas, LyricsGlyphMaskCache.ClusterMaskCache masks, StaticLayout lineLayout, float sweepX, int sungColor, int unsungColor, boolean smooth) {
        Bitmap bitmap = masks.obtain(0, lineLayout);
        if (bitmap == null) return;

        float halfSoftEdge = sweepSoftEdgePx * 0.5f;
        float textDy = smooth ? -lineElevateLift() : 0f;
        float bandCenterX = lineLeftPx + sweepX;

        boolean atSweepEnd = hasWordSweep && (lineIsRtl
                ? sweepX >= totalTextWidth
                : sweepX <= 0f);

        canvas.save();
        canvas.translate(-lineLeftPx, textDy);
        if (atSweepEnd) {
            masks.drawMaskTinted(canvas, bitmap, masks.scaleOf(0),
                    masks.unlitTint.get(unsungColor), 1f, false);
        } else {
            WordAnimationUtils.WipeResult wipe = wipeScratch;
            if (lineIsRtl) {
                wipe.bandStart = bandCenterX + halfSoftEdge;
                wipe.bandEnd = bandCenterX - halfSoftEdge;
            } else {
                wipe.bandStart = bandCenterX - halfSoftEdge;
                wipe.bandEnd = bandCenterX + halfSoftEdge;
            }
            masks.drawMaskBand(canvas, bitmap, masks.scaleOf(0), wipe, sungColor, unsungColor);
        }
        canvas.restore();
    }

    /**
     * Each word is fully unsung when the sweep is half a band or more before its left, fully sung
     * when half a band or more past its right, otherwise banded in word-local x. For example, with
     * half band 4 px, word 100..160 and sweep 130, the band runs from 26 to 34.
     */
    private void drawMaskedWords(Canvas canvas, LyricsGlyphMaskCache.ClusterMaskCache masks, int textHeight, float sweepX, int sungColor, int unsungColor) {
        ColorFilter sungFilter = masks.pastTint.get(sungColor);
        ColorFilter unsungFilter = masks.unlitTint.get(unsungColor);
        float halfSoftEdge = sweepSoftEdgePx * 0.5f;
        float pivotY = textHeight * 0.5f;

        boolean atSweepEnd = hasWordSweep && (lineIsRtl
                ? sweepX >= totalTextWidth
                : sweepX <= 0f);

        for (int order = 0; order < wordCount; order++) {
            int idx = visualOrder[order];
            StaticLayout wordLayout = wordLayouts[idx];
            if (wordLayout == null) continue;

            Bitmap bitmap = masks.obtain(idx, wordLayout);
            if (bitmap == null) continue;

            float visualLeft = wordVisualL[idx];
            float visualRight = wordVisualR[idx];

            canvas.save();
            applyWordTransform(canvas, idx, pivotY);

            if (atSweepEnd || sweepX <= visualLeft - halfSoftEdge) {
                masks.drawMaskTinted(canvas, bitmap, masks.scaleOf(idx), unsungFilter, 1f, false);
            } else if (sweepX >= visualRight + halfSoftEdge) {
                masks.drawMaskTinted(canvas, bitmap, masks.scaleOf(idx), sungFilter, 1f, false);
            } else {
                float localSweep = sweepX - visualLeft;
                WordAnimationUtils.WipeResult wipe = wipeScratch;
                wipe.bandStart = localSweep - halfSoftEdge;
                wipe.bandEnd = localSweep + halfSoftEdge;
                masks.drawMaskBand(canvas, bitmap, masks.scaleOf(idx), wipe, sungColor, unsungColor);
            }

            canvas.restore();
        }
    }

    /**
     * Outro gaps draw only the note and label row. Other gaps draw three notes (single, double,
     * single) that grow from 0.58 to full scale on entry and breathe after. On exit they swell to
     * 1.18 over the first 35%, then shrink and fade over the rest; for example, exit 0.675 gives t
     * = 0.5.
     */
    private void drawGapContent(Canvas canvas, int width, PlayerLiveLyricsSupport.GapKind gapKind, PlayerLiveLyricsSupport.DotPhase phase, long gapAge, boolean rightAligned, String trailingText, float alpha, float translateY) {
        float effectiveAlpha = PlayerLiveLyricsSupport.clamp01(alpha);
        if (effectiveAlpha <= 0.005f || width <= 0) {
            return;
        }

        int naturalHeight = desiredHeightPx();
        int clipHeight = Math.max(naturalHeight, getHeight());
        float centerY = topPaddingPx + (naturalHeight - topPaddingPx - bottomPaddingPx) * 0.5f + translateY;

        if (gapKind == PlayerLiveLyricsSupport.GapKind.OUTRO) {
            drawNoteLabelRow(canvas, width, clipHeight, centerY, trailingText,
                    Math.round(GAP_TEXT_BASE_ALPHA * effectiveAlpha), rightAligned);
            return;
        }

        float enterEased = GapLineView.GAP_ENTER_EASE.getInterpolation(phase.enterFraction());
        float enterAlphaEased = GapLineView.GAP_EASE.getInterpolation(phase.enterFraction());
        float alphaMul = enterAlphaEased * effectiveAlpha;
        float scale = 0.58f + 0.42f * enterEased;
        float transitionAlphaMul = 1f;
        if (phase.exiting()) {
            float exit = phase.exitFraction();
            if (exit <= 0.35f) {
                float k = GapLineView.GAP_EASE.getInterpolation(exit / 0.35f);
                scale = phase.breatheScale() + (1.18f - phase.breatheScale()) * k;
            } else {
                float t = (exit - 0.35f) / 0.65f;
                float s = GapLineView.GAP_EASE.getInterpolation(t);
                scale = 1.18f * (1f - s);
                transitionAlphaMul = Math.max(0f, 1f - s);
            }
            alphaMul *= transitionAlphaMul;
        } else {
            scale *= phase.breatheScale();
        }

        if (alphaMul <= 0.01f || scale <= 0.01f) {
            return;
        }

        float totalWidth = gapSingleNoteWidthPx + gapNoteSizePx + gapSingleNoteWidthPx
                + gapNoteSpacingPx * 2f;
        // The margin is the larger of 18% of a note and 8% of the group width. Right-aligned
        // groups sit that far from the right edge. If the group does not fit, nothing draws.
        float margin = Math.max(gapNoteSizePx * 0.18f, totalWidth * 0.08f);
        float startX = rightAligned
                ? Math.max(0f, width - totalWidth - margin)
                : margin;
        if (startX + totalWidth > width) {
            return;
        }

        float[] levels = new float[]{phase.dot0Fraction(), phase.dot1Fraction(), phase.dot2Fraction()};
        float[] widths = new float[]{gapSingleNoteWidthPx, gapNoteSizePx, gapSingleNoteWidthPx};
        Path[] paths = new Path[]{gapSingleNotePath, gapDoubleNotePath, gapSingleNotePath};
        float cursorX = startX;

        canvas.save();
        canvas.clipRect(0, 0, width, clipHeight);
        canvas.scale(scale, scale, startX + totalWidth * 0.5f, centerY);

        for (int i = 0; i < 3; i++) {
            float itemWidth = widths[i];
            // Right-aligned gaps read the dot levels in reverse, so the fill moves toward the
            // text. Alpha runs from 82 at level 0 to 255 at level 1, times alphaMul.
            float eased = GapLineView.GAP_EASE.getInterpolation(levels[rightAligned ? 2 - i : i]);
            int dotAlpha = Math.max(0, Math.min(0xFF, Math.round((82f + 173f * eased) * alphaMul)));
            float waveOffset = PlayerLiveLyricsSupport.computeNoteWaveOffset(
                    rightAligned ? 2 - i : i,
                    gapAge,
                    gapWaveAmpPx,
                    phase.enterFraction(),
                    phase.exiting(),
                    phase.exitFraction());
            float noteScale = 1f + GAP_NOTE_SCALE_GAIN * eased;

            dotPaint.setColor(tintColor(dotAlpha));
            canvas.save();
            canvas.translate(cursorX, centerY - gapNoteSizePx * 0.5f + waveOffset);
            canvas.scale(noteScale, noteScale, itemWidth * 0.5f, gapNoteSizePx * 0.5f);
            canvas.drawPath(paths[i], dotPaint);
            canvas.restore();
            cursorX += itemWidth + gapNoteSpacingPx;
        }

        canvas.restore();

        // The label follows the enter and exit fade, not the scale. It takes the space beside the
        // notes and is dropped at 4 px or less.
        int textAlpha255 = Math.round(GAP_TEXT_BASE_ALPHA * enterAlphaEased * transitionAlphaMul * effectiveAlpha);
        if (textAlpha255 <= 0 || trailingText == null || trailingText.isEmpty()) {
            return;
        }

        float maxTextWidth = rightAligned
                ? Math.max(0f, startX - gapTextGapPx)
                : Math.max(0f, width - (startX + totalWidth + gapTextGapPx));
        if (maxTextWidth <= 4f) {
            return;
        }

        CharSequence labelText = TextUtils.ellipsize(trailingText, textPaint, maxTextWidth, TextUtils.TruncateAt.END);
        if (labelText.length() <= 0) {
            return;
        }

        float labelWidth = textPaint.measureText(labelText, 0, labelText.length());
        float labelX = rightAligned
                ? Math.max(0f, startX - gapTextGapPx - labelWidth)
                : startX + totalWidth + gapTextGapPx;
        drawClippedLabel(canvas, width, clipHeight, labelText, labelX, centerY, textAlpha255);
    }

    /**
     * Drawn with getWidth rather than the viewport, so it lands inside the reserved strip. It is a
     * two-segment arrow centred on the content area at 170 alpha times the given alpha.
     */
    private void drawChevron(Canvas canvas, float alpha) {
        if (!launchAvailable) {
            return;
        }
        int a = Math.round(CHEVRON_BASE_ALPHA * PlayerLiveLyricsSupport.clamp01(alpha));
        if (a <= 0) {
            return;
        }

        chevronPaint.setColor(tintColor(a));
        float centerX = getWidth() - chevronRightInsetPx - (chevronWidthPx * 0.5f);
        float centerY = topPaddingPx + (desiredHeightPx() - topPaddingPx - bottomPaddingPx) * 0.5f;
        float halfW = chevronWidthPx * 0.5f;
        float halfH = chevronHeightPx * 0.5f;

        chevronPath.rewind();
        chevronPath.moveTo(centerX - halfW, centerY - halfH);
        chevronPath.lineTo(centerX + halfW, centerY);
        chevronPath.lineTo(centerX - halfW, centerY + halfH);

        canvas.drawPath(chevronPath, chevronPaint);
    }

    /**
     * Text to show for a line and its word timings in that text. The timings are empty for
     * translations and for romanization when word sync is off.
     */
    public record DerivedLineCandidate(String text, List<WordTiming> timings) {
    }
}
