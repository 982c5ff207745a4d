/*
 * Gathers static helpers shared by the lyrics views: paint and size rules, the per-line fade and
 * scale animation, button color and visibility transitions, the clickable source byline, and blur
 * effects. fadeTo drives a LyricsLineView's lineAlpha and lineScale through one ValueAnimator kept
 * on the view, and applyLineScaleTransform turns the scale into pivot and scale properties. Blur
 * radii go through a shared cache keyed by tenths of a pixel, which BlurTarget uses to animate a
 * RenderEffect on a single view. Section tag sizes read Settings.LYRICS_TEXT_SIZE at call time, so
 * they follow that setting without cached values.
 */
package app.landadex.extension.music.patches.lyrics.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.PathInterpolator;
import android.widget.TextView;

import app.landadex.extension.music.patches.lyrics.model.LyricsLine;
import app.landadex.extension.music.patches.lyrics.requests.LyricsRequests;
import app.landadex.extension.music.settings.Settings;
import app.landadex.extension.music.settings.preference.LyricsTargetLanguagePreference;
import app.landadex.extension.shared.StringRef;
import app.landadex.extension.shared.ui.Dim;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shared styling constants and small helpers for the lyrics views.
 */
final class LyricsViewSupport {
    /**
     * Holds only static members and is never instantiated.
     */
    private LyricsViewSupport() {}

    /** Line alpha/scale fade animation length. */
    private static final long HIGHLIGHT_FADE_DURATION_MILLISECONDS = 320L;

    /**
     * fadeTo uses this scale when the target alpha is 1 or when line scaling is disabled.
     */
    static final float ACTIVE_LINE_SCALE = 1.0f;
    /**
     * Lines faded below full alpha shrink to 93 % of their size.
     */
    static final float INACTIVE_LINE_SCALE = 0.93f;
    /**
     * Callers pass these as fade targets; fadeTo itself only checks whether a target is below 1.
     */
    static final float INACTIVE_LINE_ALPHA = 0.35f;
    static final float BROWSING_LINE_ALPHA = 0.6f;

    /** Background lines render at 70 % of the primary text size. */
    private static final float BACKGROUND_TEXT_SIZE_FACTOR = 0.7f;

    /**
     * Multiplied by the lyrics text size setting; at 50 sp the tag label is round(50 × 0.42) = 21
     * sp.
     */
    private static final float SECTION_TAG_TEXT_SIZE_FACTOR = 0.42f;
    /**
     * At 50 sp the dot inset is 50 × 0.18 = 9 sp before conversion to pixels.
     */
    private static final float SECTION_DOT_INSET_FACTOR = 0.18f;

    /**
     * Blur in ems, multiplied by the text size in inactiveBlurRadius.
     */
    private static final float NEAR_LINE_BLUR_EM = 0.035f;
    private static final float FAR_LINE_BLUR_EM = 0.07f;
    /**
     * The footer has a fixed 16 sp size and 60 % opacity, unlike the section helpers that follow
     * the text size setting.
     */
    private static final float FOOTER_TEXT_SIZE_SP = 16f;
    private static final float FOOTER_ALPHA = 0.6f;

    // RenderEffect blur animation length.
    private static final long BLUR_ANIMATION_DURATION_MS = 300L;

    // Shared interpolators.
    static final TimeInterpolator LINEAR_OUT_SLOW_IN = new PathInterpolator(0f, 0f, 0.2f, 1f);
    /**
     * Cubic Bézier curves from (0,0) to (1,1); FAST_OUT_SLOW_IN drives line fades and EASE drives
     * blur animations.
     */
    static final TimeInterpolator FAST_OUT_SLOW_IN = new PathInterpolator(0.4f, 0f, 0.2f, 1f);
    static final TimeInterpolator EASE = new PathInterpolator(0.25f, 0.1f, 0.25f, 1f);

    /**
     * Sets the main lyrics typeface and its font variation settings, and turns fake bold off, so
     * weight comes from the variation string. Subpixel positioning, linear text scaling and
     * anti-aliasing are added to whatever flags the paint already has.
     */
    public static void applyLyricsBoldPaint(Paint paint) {
        paint.setTypeface(LyricsFontManager.mainTypeface());
        paint.setFlags(paint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG | Paint.LINEAR_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        paint.setFontVariationSettings(LyricsFontManager.mainFontVariation());
        paint.setFakeBoldText(false);
    }

    /**
     * Returns letter spacing in ems. Text with a joining script gets none, since extra spacing
     * would pull joined letters apart. Other text is tightened by -0.5 / max(12, size): at 20 px
     * that is -0.025 em, and any size under 12 counts as 12, giving at most about -0.042 em.
     */
    public static float lineLetterSpacing(CharSequence text, float textSize) {
        return LyricsTextUtils.containsJoiningScript(text)
            ? 0f
            : -0.5f / Math.max(12f, textSize);
    }

    /** Bottom of the last layout line holding {@code [0, end)}; 0 unless the region starts at the text start. */
    public static int leadingRegionSize(Layout layout, int start, int end) {
        // Only a region starting at offset 0 and ending inside the text counts. end - 1 is its
        // last character, so for [0, 5) wrapped over two layout lines the result is the bottom of
        // the second line.
        if (start == 0 && end > start && end <= layout.getText().length()) {
            return layout.getLineBottom(layout.getLineForOffset(end - 1));
        }
        return 0;
    }

    /**
     * Picks the word timings to highlight. Reading-only mode returns the reading spans, or an
     * empty list in place of a null or empty one. When syllable romanization is shown, the reading
     * spans are returned unchecked. Otherwise withReading merges the given spans with the shifted
     * reading spans.
     */
    public static List<WordTiming> wordSpansFor(LyricsSpanBuilder.BuildResult result, boolean readingOnly,
                                                List<WordTiming> spans) {
        if (readingOnly) {
            List<WordTiming> reading = result.readingSpans();
            if (reading != null && !reading.isEmpty()) return reading;
            return Collections.emptyList();
        }
        if (result.showSyllableRomanization()) return result.readingSpans();
        return withReading(spans, result);
    }

    /**
     * Returns the input list itself when there is nothing to merge, meaning no reading spans or a
     * negative romaStart. Otherwise it builds a new list with the original spans first, then every
     * reading span shifted.
     */
    public static List<WordTiming> withReading(List<WordTiming> spans, LyricsSpanBuilder.BuildResult result) {
        List<WordTiming> reading = result.readingSpans();
        if (reading == null || reading.isEmpty() || result.romaStart() < 0) return spans;
        // Shift the reading spans onto the romanization's position in the combined text.
        int offset = result.romaStart() - result.originalStart();
        List<WordTiming> merged = new ArrayList<>(spans.size() + reading.size());
        merged.addAll(spans);
        for (WordTiming timing : reading) {
            // The copies keep times, trailing space, averaged flag and word group; the fifth and
            // seventh arguments are null rather than copied from the reading span.
            merged.add(new WordTiming(timing.start() + offset, timing.end() + offset, timing.startMs(),
                timing.endMs(), null, timing.hasTrailingSpace(), null, timing.averaged(), timing.wordGroup()));
        }
        return merged;
    }

    /**
     * Relaxed scroll only counts when spring scrolling is also on; on its own the relax setting
     * has no effect.
     */
    public static boolean isRelaxScrollEnabled() {
        return Settings.LYRICS_SPRING_SCROLL.get() && Settings.LYRICS_RELAX_SCROLL.get();
    }

    /**
     * Scaling is off when its own setting is off or relaxed scroll is active, and fadeTo then
     * keeps every line at ACTIVE_LINE_SCALE.
     */
    public static boolean isLineScaleDisabled() {
        return !Settings.LYRICS_LINE_SCALE.get() || isRelaxScrollEnabled();
    }

    /** Animate a line's alpha and scale toward the target; secondary lines stay fully opaque. */
    public static void fadeTo(TextView textView, float targetAlpha) {
        // Any TextView that is not a LyricsLineView is ignored.
        if (!(textView instanceof LyricsLineView)) return;
        LyricsLineView view = (LyricsLineView) textView;
        // Secondary lines jump to alpha 1 and any running fade is cancelled. Their scale is left
        // unchanged, and applyLineScaleTransform skips them too.
        if (view.isSecondary()) {
            if (view.fadeAnimator != null) {
                view.fadeAnimator.cancel();
                view.fadeAnimator = null;
            }
            view.lineAlpha = 1f;
            view.fadeTargetAlpha = 1f;
            return;
        }
        // Already animating toward this alpha.
        if (view.fadeAnimator != null && Math.abs(view.fadeTargetAlpha - targetAlpha) < 0.005f) return;
        // A fade toward a different target is cancelled. The new fade starts from the lineAlpha
        // and lineScale the old one reached, so nothing jumps.
        if (view.fadeAnimator != null) {
            view.fadeAnimator.cancel();
            view.fadeAnimator = null;
        }
        view.fadeTargetAlpha = targetAlpha;
        // Any target below 1 shrinks the line unless scaling is disabled.
        float targetScale = targetAlpha < 1f && !isLineScaleDisabled()
            ? INACTIVE_LINE_SCALE : ACTIVE_LINE_SCALE;
        float startAlpha = view.lineAlpha;
        float startScale = view.lineScale;
        // When already within tolerance of both targets, the values are set and redrawn directly
        // instead of running a 320 ms animation.
        if (Math.abs(startAlpha - targetAlpha) < 0.01f && Math.abs(startScale - targetScale) < 0.005f) {
            view.lineAlpha = targetAlpha;
            view.lineScale = targetScale;
            applyLineScaleTransform(view, targetScale);
            view.invalidate();
            return;
        }
        // Animates a 0 to 1 fraction and interpolates both properties from the captured start
        // values, so alpha and scale finish together. From 0.35 to 1 at an animated value of 0.5,
        // the alpha is 0.675.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(HIGHLIGHT_FADE_DURATION_MILLISECONDS);
        animator.setInterpolator(FAST_OUT_SLOW_IN);
        animator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            view.lineAlpha = startAlpha + (targetAlpha - startAlpha) * fraction;
            view.lineScale = startScale + (targetScale - startScale) * fraction;
            applyLineScaleTransform(view, view.lineScale);
            view.invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator a) {
                // The field is cleared only if no newer fade has replaced this animator, so a
                // cancelled fade cannot null out its successor.
                if (view.fadeAnimator == a) view.fadeAnimator = null;
            }
        });
        view.fadeAnimator = animator;
        animator.start();
    }

    /**
     * The pivot is the horizontal center for centered lines, the right padding edge for
     * right-aligned lines and the left padding edge otherwise, and vertically the middle.
     * Shrinking therefore keeps text anchored to its alignment edge. Before layout, with width or
     * height 0, that pivot keeps its old value while the scale is still applied.
     */
    public static void applyLineScaleTransform(LyricsLineView view, float scale) {
        if (view.isSecondary()) return;
        int width = view.getWidth();
        int height = view.getHeight();
        if (width > 0) {
            boolean isRtl = view.isRightAligned();
            view.setPivotX(view.isCentered()
                ? width / 2f
                : isRtl ? width - view.getPaddingRight() : view.getPaddingLeft());
        }
        if (height > 0) view.setPivotY(height * 0.5f);
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    public static void applyFooterStyle(TextView footer) {
        footer.setTextSize(TypedValue.COMPLEX_UNIT_SP, FOOTER_TEXT_SIZE_SP);
        footer.setTextColor(LyricsColors.secondaryTextColor());
        footer.setTypeface(LyricsFontManager.regularOrMainTypeface());
        footer.setAlpha(FOOTER_ALPHA);
    }

    /**
     * Background lines get 70 % of the size, rounded: 30 sp gives 21 sp and 25 sp gives
     * round(17.5) = 18 sp.
     */
    public static int lineTextSizeSp(boolean background, int fontSize) {
        return background
            ? Math.round(fontSize * BACKGROUND_TEXT_SIZE_FACTOR)
            : fontSize;
    }

    /**
     * Padding is 0.44 times the lyrics text size; at 50 sp that is 22 sp, returned in pixels.
     */
    public static int sectionTagPaddingHorizontal(Context context) {
        return scaledPixels(context, 0.44f);
    }

    /**
     * Converts factor × the lyrics text size from sp to pixels using the display metrics, so the
     * system font scale applies, then rounds. For example, 9 sp at a scaled density of 3 gives 27
     * px.
     */
    public static int scaledPixels(Context context, float factor) {
        return Math.round(TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            Settings.LYRICS_TEXT_SIZE.get() * factor,
            context.getResources().getDisplayMetrics()));
    }

    /** Section tag label size, relative to the lyrics text size. */
    public static int sectionTagTextSizeSp() {
        // Unlike the other section helpers, this stays in sp and is not converted to pixels.
        return Math.round(Settings.LYRICS_TEXT_SIZE.get() * SECTION_TAG_TEXT_SIZE_FACTOR);
    }

    /** Section dot inset, relative to the lyrics text size. */
    public static int sectionDotInset(Context context) {
        return scaledPixels(context, SECTION_DOT_INSET_FACTOR);
    }

    /**
     * Resource key for the byline's first line; its text is a format pattern filled with the
     * authors.
     */
    private static final String LYRICS_SOURCE_KEY = "landadex_music_lyrics_source_label";

    /**
     * Shrinks to 60 % while fading out over 150 ms. fadeDualButtonIn plays the reverse from those
     * same values.
     */
    public static void fadeDualButtonOut(View button) {
        button.animate().alpha(0f).scaleX(0.6f).scaleY(0.6f)
            .setDuration(150L).start();
    }

    public static void resetDualButton(View button) {
        // Cancelling first stops a running fade from overwriting the restored values on its next
        // frame.
        button.animate().cancel();
        button.setAlpha(1f);
        button.setScaleX(1f);
        button.setScaleY(1f);
    }

    public static void fadeDualButtonIn(View button) {
        button.setAlpha(0f);
        button.setScaleX(0.6f);
        button.setScaleY(0.6f);
        button.animate().alpha(1f).scaleX(1f).scaleY(1f)
            .setDuration(150L).start();
    }

    /**
     * Shared ARGB interpolator; it keeps no per-call state, so one instance serves every button.
     */
    private static final ArgbEvaluator BUTTON_COLOR_EVALUATOR = new ArgbEvaluator();

    /** Fade a button's fill and text/icon colors to the targets over 150 ms;
     *  applied directly when detached or already at the targets. */
    public static void fadeButtonColors(TextView button, int fillTarget, int textTarget) {
        // The button's tag holds the last color animator, which is cancelled before anything else.
        // The tag is replaced only when a new animator is created below.
        Object running = button.getTag();
        if (running instanceof ValueAnimator) ((ValueAnimator) running).cancel();

        Drawable bg = button.getBackground();
        GradientDrawable bgDrawable = bg instanceof GradientDrawable
            ? (GradientDrawable) bg : null;
        if (bgDrawable == null) {
            // Replace a non-gradient background with a rounded rectangle.
            bgDrawable = new GradientDrawable();
            bgDrawable.setShape(GradientDrawable.RECTANGLE);
            bgDrawable.setCornerRadius(Dim.dp20);
            button.setBackground(bgDrawable);
        }
        final GradientDrawable bgRef = bgDrawable;
        ColorStateList fillCsl = bgDrawable.getColor();
        // A background with no solid color set starts at the target fill, so only the text color
        // fades.
        final int fillStart = fillCsl == null
            ? fillTarget : fillCsl.getDefaultColor();
        final int textStart = button.getCurrentTextColor();
        final Drawable[] drawables = button.getCompoundDrawablesRelative();

        // A detached button gets its colors set at once, and so does one already showing both
        // targets.
        if (!button.isAttachedToWindow()
            || (fillStart == fillTarget && textStart == textTarget)) {
            setButtonColors(button, bgRef, drawables, fillTarget, textTarget);
            return;
        }

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(150L);
        // No interpolator is set, so the animator's default easing shapes the fraction. Fill and
        // text blend independently.
        animator.addUpdateListener(animation -> {
            float fraction = animation.getAnimatedFraction();
            setButtonColors(button, bgRef, drawables,
                (int) BUTTON_COLOR_EVALUATOR.evaluate(fraction, fillStart, fillTarget),
                (int) BUTTON_COLOR_EVALUATOR.evaluate(fraction, textStart, textTarget));
        });
        button.setTag(animator);
        animator.start();
    }

    /**
     * Tints the compound drawables with the text color. Each drawable is mutated first so a
     * drawable shared with other views is not tinted as well.
     */
    public static void setButtonColors(TextView button, GradientDrawable bg,
                                       Drawable[] drawables, int fill, int text) {
        bg.setColor(fill);
        button.setTextColor(text);
        for (Drawable d : drawables) {
            if (d != null) d.mutate().setTint(text);
        }
        button.invalidate();
    }

    /**
     * True only when some line has a non-empty translation at the same index that differs from the
     * line's own text. Null, empty, identical or unmatched entries beyond the shorter list don't
     * count. Translations ["Hello", ""] for lines ["Hello", "Hola"] give false.
     */
    public static boolean hasTranslation(List<String> translations, List<LyricsLine> lines) {
        if (translations == null) return false;
        int count = Math.min(translations.size(), lines.size());
        for (int i = 0; i < count; i++) {
            String translation = translations.get(i);
            if (translation == null || translation.isEmpty()) continue;
            if (!translation.equals(lines.get(i).text())) return true;
        }
        return false;
    }

    /** Build the source byline: the clickable source line, then the translation
     *  and romanization credit links. The translation link is left out in
     *  ROMA-only mode and the romanization link in TRANS-only mode. */
    public static CharSequence sourceText(
            String authors, boolean translatedAvailable,
            boolean translationGoogle, boolean translationByResultLanguage,
            String translationProvider, boolean romanizationAvailable,
            boolean romanizationGoogle, boolean romanizationByResultLanguage,
            boolean localRuby, String romaProvider, OnlyModeState.Mode onlyMode,
            String provider, Runnable translationToggle, Runnable romanizationToggle,
            Runnable translationRefresh) {
        // Everything goes into one spannable: the source line, then optional newline-separated
        // translation and romanization links, each with its own clickable span.
        SpannableStringBuilder source = new SpannableStringBuilder();
        appendSourceLine(source, String.format(StringRef.str(LYRICS_SOURCE_KEY), authors),
            translationRefresh);
        // The translation credit prefers Google. The AI credit needs the result-language flag and
        // a provider name; otherwise no translation line is added.
        if (onlyMode != OnlyModeState.Mode.ROMA) {
            if (translatedAvailable && translationGoogle) {
                appendLink(source,
                    StringRef.str("landadex_music_lyrics_translated_by_google"),
                    true, translationToggle);
            } else if (translatedAvailable && translationByResultLanguage && translationProvider != null) {
                appendLink(source,
                    String.format(StringRef.str("landadex_music_lyrics_translated_by_ai"), translationProvider),
                    true, translationToggle);
            }
        }
        if (onlyMode != OnlyModeState.Mode.TRANS) {
            // Read once for both branches below. The with-ruby-provider form is used only when the
            // chosen label doesn't already contain that name, so the local-ruby branch isn't
            // credited twice.
            String rubyProviderLabel = LyricsTargetLanguagePreference.rubyProviderLabel();
            String label = null;
            if (LyricsRequests.isRomanizationOff()) {
                // With romanization off, only the ruby provider is credited.
                if (rubyProviderLabel != null)
                    label = String.format(StringRef.str("landadex_music_lyrics_romanized_by_local"), rubyProviderLabel);
            } else if (romanizationAvailable) {
                // Google first, then AI, then the local provider, then the local ruby provider.
                if (romanizationGoogle) label = StringRef.str("landadex_music_lyrics_romanized_by_google");
                else if (romanizationByResultLanguage && romaProvider != null)
                    label = String.format(StringRef.str("landadex_music_lyrics_romanized_by_ai"), romaProvider);
                else if (provider != null) label = String.format(StringRef.str("landadex_music_lyrics_romanized_by_local"), provider);
                else if (localRuby && rubyProviderLabel != null)
                    label = String.format(StringRef.str("landadex_music_lyrics_romanized_by_local"), rubyProviderLabel);
                // Also name the ruby provider when the label doesn't already.
                if (label != null && rubyProviderLabel != null && !label.contains(rubyProviderLabel))
                    label = StringRef.str("landadex_music_lyrics_with_ruby_provider", label, rubyProviderLabel);
            }
            // The label stays null when romanization is unavailable or nothing matches, and then
            // no line is appended.
            if (label != null) appendLink(source, label, false, romanizationToggle);
        }
        return source;
    }

    /** Append the source line; tapping it runs {@code refresh} when set. */
    private static void appendSourceLine(
            SpannableStringBuilder source, String name, Runnable refresh) {
        // Start is computed after appending, so it holds even when the builder already has text.
        // The underline is removed so the line reads as plain text while staying tappable.
        source.append(name);
        int start = source.length() - name.length();
        int end = source.length();
        source.setSpan(new ClickableSpan() {
            // With a null refresh the line stays clickable but does nothing.
            @Override public void onClick(View widget) { if (refresh != null) refresh.run(); }
            @Override public void updateDrawState(TextPaint ds) { ds.setUnderlineText(false); }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** Append a label on its own line; tapping it opens the translation /
     *  romanization target language picker. */
    private static void appendLink(SpannableStringBuilder source, String label, boolean translation, Runnable toggle) {
        // The newline goes in before the span starts, so only the label text is clickable.
        source.append('\n');
        int start = source.length();
        source.append(label);
        source.setSpan(new LanguageSpan(translation, toggle), start, source.length(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Clickable label that opens the language dialog for translation or romanization, according to
     * the flag, and hands onPicked to it; it is drawn without an underline.
     */
    public static final class LanguageSpan extends android.text.style.ClickableSpan {
        final boolean translation;
        final Runnable onPicked;

        public LanguageSpan(boolean translation, Runnable onPicked) {
            this.translation = translation;
            this.onPicked = onPicked;
        }

        @Override
        public void onClick(View widget) {
            LyricsTargetLanguagePreference.showLanguageDialog(widget.getContext(), translation, onPicked);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

    /** Blur effects keyed by radius quantized to steps of 0.1. */
    private static final SparseArray<RenderEffect> BLUR_EFFECT_CACHE = new SparseArray<>(32);

    /** Animates a {@link RenderEffect} blur on a target {@link View}.
     *  No-op below API 31. */
    public static final class BlurTarget {

        /**
         * Each BlurTarget manages the render effect of exactly one view.
         */
        private final View view;
        /**
         * The running radius animation, or null when none is in flight.
         */
        private ValueAnimator animator;
        /**
         * Mirrors the effect last set on the view, so refresh can skip identical writes.
         */
        private RenderEffect currentEffect;
        /**
         * Kept even while the effect is suppressed or cleared, so a later refresh restores the
         * blur.
         */
        private float currentRadius;

        public BlurTarget(View view) {
            this.view = view;
        }

        /** Animate to {@code targetRadius}. Applied at once when
         *  {@code immediate} or already within 0.1 of the target. */
        public void animateTo(float targetRadius, boolean immediate, boolean skipApply) {
            // Below API 31 this returns before touching any state, so currentRadius keeps its last
            // value.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return;
            // The field is cleared before cancelling so the old animator's end listener sees
            // animator != a and does not jump to its old target.
            if (animator != null) {
                ValueAnimator previous = animator;
                animator = null;
                previous.cancel();
            }
            if (immediate || Math.abs(currentRadius - targetRadius) < 0.1f) {
                setRadius(targetRadius, skipApply);
                return;
            }

            // Starts from currentRadius, which may be a mid-animation value from the cancelled
            // run, so restarts are continuous. For example, 0 to 4 px runs over 300 ms with EASE.
            ValueAnimator va = ValueAnimator.ofFloat(currentRadius, targetRadius);
            va.setDuration(BLUR_ANIMATION_DURATION_MS);
            va.setInterpolator(EASE);
            va.addUpdateListener(anim ->
                setRadius((float) anim.getAnimatedValue(), skipApply));
            va.addListener(new AnimatorListenerAdapter() {
                @Override public void onAnimationEnd(Animator a) {
                    // On normal completion this applies the exact target; cancelled runs have
                    // already been replaced here and do nothing.
                    if (animator == a) {
                        animator = null;
                        setRadius(targetRadius, skipApply);
                    }
                }
            });
            animator = va;
            va.start();
        }

        /** Set the radius without animation. {@code skipApply} suppresses
         *  the visible effect while still recording the radius. */
        public void setRadius(float radius, boolean skipApply) {
            currentRadius = radius;
            refresh(skipApply);
        }

        /** Re-apply the current radius. */
        public void refresh(boolean skipApply) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return;
            // Radii under 0.5 and suppressed targets give no effect. Otherwise the effect comes
            // from the shared cache, so equal quantized radii return the same instance and the
            // identity check can skip writes.
            RenderEffect e = (skipApply || currentRadius < 0.5f)
                ? null
                : getCachedBlurEffect(currentRadius);
            // Skip redundant writes of the same effect.
            if (currentEffect == e) return;
            currentEffect = e;
            view.setRenderEffect(e);
        }

        /** Drop the visible effect. */
        public void clearEffect() {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return;
            // currentRadius is not reset, so refresh or setRadius can bring the blur back.
            if (currentEffect == null) return;
            currentEffect = null;
            view.setRenderEffect(null);
        }

        /** Cancel any in-flight animator. */
        public void cancel() {
            // The field is still set while cancel runs, so the end listener treats this animator
            // as current and applies its target radius. Cancelling therefore finishes the blur at
            // the target rather than freezing it.
            if (animator != null) {
                animator.cancel();
                animator = null;
            }
        }
    }

    /** Radii are quantized to steps of 1 / BLUR_BUCKET. */
    private static final float BLUR_BUCKET = 10f;

    /** Return a cached {@link RenderEffect} for the quantized radius, clamped
     *  to {@code [0.5, 25]}, creating one on a miss. Null below API 31 or
     *  for radii under 0.5. */
    public static RenderEffect getCachedBlurEffect(float blur) {
        // Radii below 0.5 mean no blur.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || blur < 0.5f) {
            return null;
        }
        // Bucket = round(blur × 10) clamped to 5..250, that is 0.5 to 25 px. For example, 2.34
        // maps to 23 and 2.3 px, and 40 maps to 250 and 25 px, so the cache holds at most 246
        // effects.
        int bucket = Math.min(250, Math.max(5, Math.round(blur * BLUR_BUCKET)));
        RenderEffect cached = BLUR_EFFECT_CACHE.get(bucket);
        if (cached != null) return cached;
        float quantized = bucket / BLUR_BUCKET;
        // DECAL tiling treats pixels outside the view as transparent instead of smearing edge
        // colors into the blur.
        RenderEffect effect = RenderEffect.createBlurEffect(quantized, quantized, Shader.TileMode.DECAL);
        BLUR_EFFECT_CACHE.put(bucket, effect);
        return effect;
    }

    /** Blur radius for an inactive line: a near em fraction up to distance 1,
     *  a far one beyond, scaled by the text size. */
    public static float inactiveBlurRadius(int distance, float textSize) {
        // Distances 0 and 1, and any negative distance, use the near fraction. At 48 px text,
        // distance 1 blurs 1.68 px and distance 2 blurs 3.36 px.
        float em = distance <= 1 ? NEAR_LINE_BLUR_EM : FAR_LINE_BLUR_EM;
        return em * textSize;
    }

    /** Alpha for {@code distance} from the spotlight in autoscroll. */
    public static float spotlightAlpha(int distance) {
        // Alpha falls from 0.35 to a floor of 0.10 at distance 4 and beyond; negative distances
        // also get 0.10.
        switch (distance) {
            case 0:  return 0.35f;
            case 1:  return 0.28f;
            case 2:  return 0.20f;
            case 3:  return 0.14f;
            default: return 0.10f;
        }
    }

    /** Scale for a lane {@code distance} from the spotlight in autoscroll. */
    public static float spotlightScale(int distance) {
        // Scale steps down through 0.97, 0.93 and 0.9, then 0.85 past distance 4. Unlike
        // spotlightAlpha, negative distances get the largest scale, 0.97.
        if (distance <= 1) return 0.97f;
        if (distance <= 3) return 0.93f;
        if (distance == 4) return 0.9f;
        return 0.85f;
    }
}
