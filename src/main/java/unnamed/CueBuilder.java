/*
 * Turns decoded cue events into styled subtitle text grouped by window line. addCue looks up or
 * creates a SubtitleBuilder for the event's layout line, turns the event text and each style run
 * into a CharSequence through buildText, and records window settings at the event's start time.
 * get then collects one result from every such builder. Android spans are added only when
 * isSubscriptionEnabled returns true; otherwise plain strings pass through. Style, text-parameter
 * and layout lookups fall back to shared defaults for missing ids.
 */
package unnamed;
import kotlin.text.Regex;

import kotlin.text.MatchResult;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CueBuilder implements ValueSupplier4 {
    public CueEvent cue;
    public final HashMap styles = new HashMap<>();
    public final HashMap textParams = new HashMap<>();
    public final HashMap layouts = new HashMap<>();
    public final HashMap entries = new HashMap<>();
    /**
     * Keyed by layout line. addCue fills it lazily and get reads it.
     */
    private final HashMap cueBuilders = new HashMap<>();
    public ArrayList pendingCues = new ArrayList<>();
    private final ExperimentFlags config;
    public CueStyle defaultStyle;

    public CueBuilder(ExperimentFlags config) {
        new CueStyle().id = 0;
        new CueTextStyle().lineIndex = 0;
        new CueLayout().line = 0;
        Integer key = 0;
        // Seeds id 0 in each map with a fresh instance, so lookups for id 0 return these instances
        // and not the shared DEFAULT constants.
        this.styles.put(key, new CueStyle());
        this.textParams.put(key, new CueTextStyle());
        this.layouts.put(key, new CueLayout());
        this.config = config;
        this.defaultStyle = CueStyle.DEFAULT;
    }

    /**
     * Returns the text unchanged when the flag is off. Otherwise it returns a
     * SpannableStringBuilder whose spans cover the whole text, except the per-word spans.
     */
    private final CharSequence buildText(String text, CueStyle style) {
        CharSequence value;
        if (this.config.isSubscriptionEnabled()) {
            Regex wordPattern = SpanUtils2.wordPattern;
            SpannableStringBuilder builder = new SpannableStringBuilder();
            value = builder;
            builder.append(text);
            boolean italic = style.italic;
            // Typeface style constants: 3 is bold italic, 1 is bold and 2 is italic. With neither
            // flag set no span is added, because applySpan ignores null.
            SpanUtils2.applySpan(builder,
                    italic && style.bold ? new StyleSpan(3) : style.bold ? new StyleSpan(1) : italic ? new StyleSpan(2) : null);
            if (style.underline) {
                SpanUtils2.applySpan(builder, new UnderlineSpan());
            }

            // Sizes below 100 scale linearly, so 75 gives 0.75. Sizes above 100 grow a quarter as
            // fast, so 200 gives 1 + 1.0 * 0.25 = 1.25. Exactly 100 adds no span.
            int size = style.sizePercent;
            if (size != 100) {
                float sizeValue;
                if (size < 100) {
                    sizeValue = size / 100.0F;
                } else {
                    size -= 100;
                    sizeValue = size / 100.0F * 0.25F + 1.0F;
                }
                SpanUtils2.applySpan(builder, new RelativeSizeSpan(sizeValue));
            }

            Integer color;
            // getAlignment returns 1 only for edgeStyle 3. With a parsable edgeColor, the per-word
            // spans are used in place of the opacity or color span of the else branch.
            if (SpanUtils2.getAlignment(style) == 1 && (color = SpanUtils2.parseTextColor(style)) != null) {
                Integer bg = SpanUtils2.getBackgroundColor(style);
                Function0 dominantFunction = new FunctionFactory(bg, color, 12);
                Regex words = SpanUtils2.wordPattern;
                if (value.length() < 0) {
                    throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: "
                            + value.length());
                }

                FunctionFactory firstMatch = new FunctionFactory(words, value, 18, null);
                MatchOptions options = MatchOptions.INSTANCE;
                MatchSequence matches = new MatchSequence(firstMatch, options);

                // Apply a fresh span to every whitespace-separated word.
                Iterator dominantIterator = new MatchIterator(matches);
                while (dominantIterator.hasNext()) {
                    MatchResult match = (MatchResult) dominantIterator.next();
                    int start = match.getRange().getFirst();
                    int end = match.getRange().getLast() + 1;
                    // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. end adds 1 because the match range's
                    // last index is inclusive, so "ab cd" gets spans 0..2 and 3..5.
                    builder.setSpan(dominantFunction.invoke(), start, end, 33);
                }
            } else {
                int alpha;
                // The opacity-only span is used when no color is set and opacity lies in 0..255.
                // Otherwise a foreground span is built from style.color combined with opacity, and
                // it is skipped when that gives null.
                if (!style.hasColor && style.hasOpacity && (alpha = style.opacity) >= 0 && alpha <= 255) {
                    SpanUtils2.applySpan(builder, new ColorAlphaSpan(alpha, 1, null));
                } else {
                    Integer foreground = SpanUtils2.getBackgroundColor(style);
                    if (foreground != null) {
                        SpanUtils2.applySpan(builder, new ForegroundColorSpan(foreground.intValue()));
                    }
                }
            }

            // edgeStyle 4 or 5 maps to 2, which adds a ColorAlphaSpan built from the parsed edge
            // color over the whole text.
            if (SpanUtils2.getAlignment(style) == 2) {
                Integer bg = SpanUtils2.parseTextColor(style);
                if (bg != null) {
                    int colorValue = bg;
                    SpanUtils2.applySpan(builder, new ColorAlphaSpan(colorValue, 0));
                }
            }
        } else {
            value = text;
        }
        return value;
    }

    /**
     * Builds a `SubtitleResult` with one entry per window builder.
     */
    @Override
    public final SubtitleResult get() {
        // Order follows HashMap iteration over the line keys, which is not sorted by line.
        ArrayList windows = new ArrayList<>();

        for (SubtitleBuilder next : (Collection<SubtitleBuilder>) this.cueBuilders.values()) {
            windows.add(next.get());
        }

        return new SubtitleResult(windows);
    }

    /**
     * Returns the style with the given id.
     *
     * If not defined, uses the default style.
     */
    public final CueStyle getStyle(int styleId) {
        Object styleObject = AndroidUtils.getValueOrDefault(this.styles, styleId, CueStyle.DEFAULT);
        return (CueStyle) styleObject;
    }

    public final CueStyleEntry getStyleEntry(int line) {
        // Returns null when no entry is stored for the line, unlike the other lookups, which fall
        // back to defaults.
        return (CueStyleEntry) this.entries.get(line);
    }

    /**
     * Returns the layout with the given id.
     *
     * If not defined, uses the default layout.
     */
    public final CueLayout getLayout(int layoutId) {
        Object layoutObject = AndroidUtils.getValueOrDefault(this.layouts, layoutId, CueLayout.DEFAULT);
        return (CueLayout) layoutObject;
    }

    /**
     * Returns the text parameters with the given id.
     *
     * If not defined, uses the default parameters.
     */
    public final CueTextStyle getTextParams(int paramsId) {
        Object paramsObject = AndroidUtils.getValueOrDefault(this.textParams, paramsId, CueTextStyle.DEFAULT);
        return (CueTextStyle) paramsObject;
    }

    /**
     * Adds a `CueEvent` to the builder.
     *
     * Creates a `SubtitleBuilder` for the event's window line if none exists yet.
     */
    public final void addCue(CueEvent event) {
        int line = event.layout.line;
        Integer key = line;
        HashMap cueBuilders = this.cueBuilders;
        SubtitleBuilder builder = (SubtitleBuilder) cueBuilders.get(key);
        // The first event for a line creates its builder, and later events on the same line reuse
        // it.
        if (builder == null) {
            ExperimentFlags config = this.config;
            builder = new SubtitleBuilder(line, config);
            cueBuilders.put(key, builder);
        }

        // Multiline events append to the builder's existing text, and other events replace it. In
        // both cases the end passed is startTime plus endTime, so start 1000 with endTime 500
        // gives 1500.
        if (event.multiline) {
            CharSequence text = buildText(event.text, event.style);
            int start = (int) event.startTime;
            builder.appendText(text, start, (int) event.endTime + start);
        } else {
            CharSequence text = buildText(event.text, event.style);
            int start = (int) event.startTime;
            builder.replaceText(text, start, (int) event.endTime + start);
        }

        int start = (int) event.startTime;
        Object settings = SubtitleWindowSettings.DEFAULT;
        CueLayout layout = event.layout;
        int positionLine = layout.position;
        int positionCol = layout.width;
        int windowWidth = layout.size;
        int textAlign = event.textParams.textAlign;
        int runIndex = 0;
        // Only textAlign 2 sets this flag, which is passed as the fifth window-settings argument.
        boolean isDefault = textAlign == 2;
        boolean enabled = this.config.isSubscriptionEnabled();
        StyledRun previousRun = null;
        SubtitleTextSettings textSettings;
        if (!enabled) {
            textSettings = null;
        } else {
            Object runStyle;
            findStyle:
            {
                // An event with empty text takes its style from the first run whose text is
                // non-empty. It falls back to event.style if every run is empty or there are no
                // runs.
                if (event.text.isEmpty()) {
                    // Use the style of the first run that has text.
                    List runList = event.runs;
                    int count = runList.size();
                    int i = 0;
                    StyledRun run;
                    boolean emptyText;
                    do {
                        if (i >= count) {
                            runStyle = event.style;
                            break findStyle;
                        }
                        run = (StyledRun) runList.get(i);
                        emptyText = ((String) run.text).isEmpty();
                        i++;
                    } while (emptyText);
                    runStyle = run.style;
                } else {
                    runStyle = event.style;
                }
            }

            Regex wordPattern = SpanUtils2.wordPattern;
            CueStyle style = (CueStyle) runStyle;
            int backgroundAlpha;
            Integer backgroundColor;
            // A background color needs both a color and an opacity in 0..255. backgroundOpacity is
            // set only when there is no background color, so at most one of the two is non-null.
            if (style.hasBackgroundColor && (backgroundAlpha = style.backgroundOpacity) >= 0 && backgroundAlpha < 256) {
                String colorHex = style.backgroundColor;
                backgroundColor = SpanUtils2.parseColorWithAlpha(colorHex, backgroundAlpha);
            } else {
                backgroundColor = null;
            }
            Integer backgroundOpacity = !style.hasBackgroundColor && style.hasBackgroundOpacity
                    ? Integer.valueOf(style.backgroundOpacity) : null;
            textSettings = new SubtitleTextSettings(0, backgroundColor, backgroundOpacity);
        }

        // Settings are keyed by the event's start time and are added after the main text and
        // before the runs.
        builder.addSettings(start, new SubtitleWindowSettings(positionLine, positionCol, windowWidth, true, isDefault, textSettings));

        if (!event.runs.isEmpty()) {
            List runList = event.runs;
            int count = runList.size();
            // Each run is appended one iteration late through previousRun, and the last one after
            // the loop. For runs A, B, C, A is appended on the second pass, B on the third and C
            // afterwards. Each run starts at its offset plus startTime, and all runs end at
            // startTime plus endTime.
            while (runIndex < count) {
                StyledRun nextRun = (StyledRun) runList.get(runIndex);
                if (previousRun != null) {
                    Object runText = previousRun.text;
                    CueStyle runStyle = (CueStyle) previousRun.style;
                    CharSequence text = buildText((String) runText, runStyle);
                    long startTime = event.startTime;
                    builder.appendText(text, (int) (previousRun.offset + startTime), (int) (startTime + event.endTime));
                }
                runIndex++;
                previousRun = nextRun;
            }

            if (previousRun != null) {
                Object runText = previousRun.text;
                CueStyle runStyle = (CueStyle) previousRun.style;
                CharSequence text = buildText((String) runText, runStyle);
                long startTime = event.startTime;
                builder.appendText(text, (int) (previousRun.offset + startTime), (int) (startTime + event.endTime));
            }
        }
    }
}
