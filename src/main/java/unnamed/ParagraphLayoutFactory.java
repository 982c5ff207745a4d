/*
 * Builds Android text layouts (BoringLayout or StaticLayout) for native-backed Paragraph objects,
 * including per-paragraph line clamping, ellipsis insertion and optional adaptive text sizing. The
 * public entry points wrap a TextType in a Paragraph, work out a line limit from the paragraph
 * style or the TextType's native memory, and call layoutParagraph. layoutParagraph picks the
 * spanned text and paint, then has createLayout build a layout. If the text overflows the visible
 * lines, it splices an ellipsis into the text and rebuilds. Each entry point that creates a
 * Paragraph releases it with k() in a finally block once the layout is built, so no Paragraph
 * outlives the call.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.text.experimental.Paragraph;
import com.google.protos.youtube.elements.upb.TextTypeOuterClass$TextType;

import java.util.Objects;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import libcore.io.Memory;
import com.google.common.base.Strings;

/**
 * Subclass of BaseTextLayoutFactory that uses the Paragraph path when a TextType can be turned
 * into a Paragraph, and otherwise falls back to the superclass methods.
 */
public final class ParagraphLayoutFactory extends BaseTextLayoutFactory {
    public static final int DEFAULT_MODE;
    /**
     * Per-thread BoringLayout.Metrics scratch object passed to BoringLayout.isBoring, so each
     * thread refills its own instance rather than sharing one across threads.
     */
    private static final ThreadLocal metricsCache;
    /**
     * Built from the context in the constructor and passed to every
     * RichTextLayouts.buildSpannedText call.
     */
    private final SharedStateHolder spanCache;
    /**
     * Same keys as the constructor's map, but each value is wrapped in a CloseConfirmationHost;
     * this wrapped map, not the original, is what buildSpannedText receives.
     */
    private final Map styleMap;

    static {
        DEFAULT_MODE = 0;
        metricsCache = new MetricsThreadLocal();
    }

    /**
     * The superclass gets the original map, while this class keeps its own wrapped copy in
     * styleMap.
     */
    public ParagraphLayoutFactory(ElementsContext context, ElementsLogger2 logger, ExtensionHolder9 holder, Map map) {
        super(context, logger, holder, map);

        this.spanCache = new SharedStateHolder(context);

        // Each entry's key is cast to Integer and its value to ValueHolder9, so a map with other
        // types throws ClassCastException here during construction.
        Map destMap = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            ValueHolder9 value = (ValueHolder9) entry.getValue();
            destMap.put((Integer) entry.getKey(), new CloseConfirmationHost(value));
        }
        this.styleMap = destMap;
    }

    /**
     * Copies every Metrics field into a fresh object, so the returned layout does not hold the
     * per-thread metricsCache instance that the next isBoring call on this thread refills.
     */
    private static BoringLayout.Metrics copyMetrics(BoringLayout.Metrics src) {
        BoringLayout.Metrics dest = new BoringLayout.Metrics();
        dest.width = src.width;
        dest.top = src.top;
        dest.ascent = src.ascent;
        dest.descent = src.descent;
        dest.bottom = src.bottom;
        dest.leading = src.leading;
        return dest;
    }

    /**
     * Central layout routine. maxLines <= 0 means no limit, and height bounds the visible lines
     * through SharedHelpers.clampLinesToHeight. The method first decides whether a truncation mode
     * asks for an ellipsis. It then chooses text and paint, either through a dynamic text config
     * (the breaker) or by building the spans once. It builds a layout, and when that layout
     * overflows, it inserts an ellipsis at the cut point and lays the text out again.
     */
    private final Layout layoutParagraph(Paragraph paragraph, int maxLines, Renderer2 renderer, int width, int height, ElementsServices services, boolean isRtl) {
        TextPaint paint = (TextPaint) services.getMetrics().get();
        // Reads a byte at a fixed offset from the FlagServices native block; a non-zero value
        // switches truncation to the findEllipsisOffset branch further down.
        long address = FlagServices.b().address + 30L;
        int flags = paragraph.a;
        byte newTruncationFlag = Memory.peekByte(address);
        // When bit 0x4000 of paragraph.a is clear, the mode is 0 and no JNI call is made.
        int truncationMode = (flags & 0x4000) == 0 ? 0 : Paragraph.jniGetParagraphStyleTruncationMode(paragraph.paragraphHandle);
        boolean useNewTruncation = newTruncationFlag != 0;
        // altTruncation and limitLines apply only when the native flag byte is set, so with that
        // byte at zero both stay false whatever the paragraph's modes are.
        boolean altTruncation = useNewTruncation && truncationMode == 5;
        int truncationMode2 = paragraph.d();
        // Bit 0x100000 forces layoutMaxLines to 1 later, and also affects how singleLine is
        // chosen.
        boolean isSingleLine = (flags & 0x100000) != 0;
        boolean limitLines = useNewTruncation && truncationMode2 == 1;
        // Normalising to Integer.MAX_VALUE lets every "has a limit" check below be written as
        // maxLines < Integer.MAX_VALUE.
        if (maxLines <= 0) {
            maxLines = Integer.MAX_VALUE;
        }
        // Example: maxLines 0 becomes MAX_VALUE, so this and hasLineClamp are both false and no
        // truncation pass runs; with maxLines 3 and paragraph.m() true, both are true.
        boolean hasTruncationWithEllipsis = maxLines < Integer.MAX_VALUE && (limitLines || paragraph.m() || altTruncation);
        // hasLineClamp is also set without an ellipsis mode when there is a finite limit and bit
        // 0x800 is set; it later tells createLayout to skip setMaxLines, so overflow lines stay
        // countable.
        boolean hasLineClamp = hasTruncationWithEllipsis || (maxLines < Integer.MAX_VALUE && (flags & 0x800) != 0);

        long configHandle;
        OneofMessage5 breaker;
        // A breaker exists only when bit 0x200 is set and the native config handle is non-zero;
        // the UpbMessage is then read with DynamicTextConfigSchema.miniTable in the paragraph's
        // arena.
        if ((flags & 0x200) != 0
                && (configHandle = Paragraph.jniGetFirstDynamicTextConfig(paragraph.paragraphHandle)) != 0L) {
            UpbArena arena = paragraph.b;
            UpbMiniTable miniTable = DynamicTextConfigSchema.miniTable;
            UpbMessage message = new UpbMessage(configHandle, miniTable, arena);
            breaker = new OneofMessage5(message);
        } else {
            breaker = null;
        }

        // Text shown after the truncation point, if any.
        CharSequence ellipsis;
        CharSequence text;
        TextPaint newPaint;
        Layout staticLayout;
        int layoutMaxLines;
        // Breaker path: the text may be rebuilt several times with different integer arguments to
        // buildSpannedText, and each result is measured against a line limit. It ends with a
        // LayoutResult2 holding text, paint, line limit and an optional prebuilt layout.
        if (breaker != null) {
            SharedStateHolder sharedStateHolder = this.spanCache;
            ElementsLogger2 elementsLogger = this.logger;
            ExtensionHolder9 extensionHolder7 = this.holder;
            Map map = this.styleMap;
            String[] separators = RichTextLayouts.spaceSeparators;
            TextPaint paint2 = (TextPaint) services.getMetrics().get();
            // A null paragraph text becomes "" before span building, so the loops below never see
            // null base text.
            String rawText = Strings.nullToEmpty(paragraph.j());
            ellipsis = "";
            CharSequence baseText = RichTextLayouts.orEmptyString(rawText);
            int maxElements = services.getMaxElements();
            int alignment = paragraph.e();
            // When paragraph.e() is 0, the value comes from maxElements: exactly 1 yields 4,
            // anything else yields 3; these values feed SharedHelpers.textDirectionFor.
            if (alignment != 0) {
                alignment = RichTextLayouts.toNativeAlignment(alignment);
            } else if (maxElements == 1) {
                alignment = 4;
                maxElements = 1;
            } else {
                alignment = 3;
            }
            TextDirectionHeuristic textDirectionHeuristic = SharedHelpers.textDirectionFor(alignment, maxElements);
            Layout.Alignment resolveAlignment = RichTextLayouts.resolveAlignment(paragraph.c(), rawText, textDirectionHeuristic, services.getMaxElements());
            LayoutResult2 spec;
            // Case 3: tries each list entry in order and stops at the first whose layout fits
            // within that entry's own line limit (getValueD). With an empty list the result is
            // empty text with a line limit of 0 and no layout.
            if (breaker.isCase3()) {
                IntListMessage10 case3Value = breaker.getCase3Value();
                TextPaint textPaint = new TextPaint(paint2);
                textPaint.bgColor = paint2.bgColor;
                textPaint.baselineShift = paint2.baselineShift;
                textPaint.linkColor = paint2.linkColor;
                textPaint.drawableState = paint2.drawableState;
                textPaint.density = paint2.density;
                if (Build.VERSION.SDK_INT >= 29) {
                    textPaint.underlineColor = paint2.underlineColor;
                    textPaint.underlineThickness = paint2.underlineThickness;
                }
                CharSequence charSequence = "";
                int index = 0;
                int lineLimit = 0;
                TextPaint resultPaint = textPaint;
                // If no entry fits, the loop exits with the last built text, its paint and its
                // line limit, but with a null layout, so createLayout builds one later.
                while (true) {
                    if (index >= case3Value.sizeD()) {
                        spec = new LayoutResult2(charSequence, resultPaint, lineLimit, null);
                        break;
                    }
                    // The working paint is reset from paint2 each pass. This keeps text sizes set
                    // by setTextSizeFromSpans in one attempt from leaking into the next. The extra
                    // field copies cover TextPaint fields that the plain set/copy may not carry
                    // over; underline fields exist only from API 29.
                    textPaint.set(paint2);
                    textPaint.bgColor = paint2.bgColor;
                    textPaint.baselineShift = paint2.baselineShift;
                    textPaint.linkColor = paint2.linkColor;
                    textPaint.drawableState = paint2.drawableState;
                    textPaint.density = paint2.density;
                    if (Build.VERSION.SDK_INT >= 29) {
                        textPaint.underlineColor = paint2.underlineColor;
                        textPaint.underlineThickness = paint2.underlineThickness;
                    }
                    lineLimit = case3Value.getValueD(index);
                    int valueE = case3Value.getValueE(index);
                    DisplayMetrics displayMetrics = services.getDisplayMetrics();
                    charSequence = RichTextLayouts.buildSpannedText(
                            services.getContext(), displayMetrics, paragraph, baseText, services.getEventDispatcher(),
                            sharedStateHolder, elementsLogger, map, renderer, extensionHolder7, valueE);
                    RichTextLayouts.setTextSizeFromSpans(textPaint, charSequence, displayMetrics.density, displayMetrics.scaledDensity);
                    Layout candidate = RichTextLayouts.buildStaticLayout(charSequence, textPaint, SharedHelpers.measureTextWidth(charSequence, textPaint, width), resolveAlignment, textDirectionHeuristic, paragraph, services);
                    // A fresh snapshot is needed because textPaint is reset at the start of the
                    // next pass, and the result must keep this attempt's sizing.
                    resultPaint = new TextPaint(textPaint);
                    resultPaint.bgColor = textPaint.bgColor;
                    resultPaint.baselineShift = textPaint.baselineShift;
                    resultPaint.linkColor = textPaint.linkColor;
                    resultPaint.drawableState = textPaint.drawableState;
                    resultPaint.density = textPaint.density;
                    if (Build.VERSION.SDK_INT >= 29) {
                        resultPaint.underlineColor = textPaint.underlineColor;
                        resultPaint.underlineThickness = textPaint.underlineThickness;
                    }
                    // Example: getValueD returns 2 and the candidate wraps to 3 lines, so the next
                    // entry is tried; a 2-line candidate is accepted together with its layout.
                    if (candidate.getLineCount() <= lineLimit) {
                        spec = new LayoutResult2(charSequence, resultPaint, lineLimit, candidate);
                        break;
                    }
                    index++;
                }
            } else if (breaker.isCase1()) {
                // Case 1: the default line break result is kept when it already carries a layout
                // (third non-null). Otherwise each item is tried in order against maxLines.
                ListHolder case1Value = breaker.getCase1Value();
                spec = RichTextLayouts.computeLineBreak(paragraph, baseText, maxLines, paint2, resolveAlignment, textDirectionHeuristic, width, services, sharedStateHolder, elementsLogger, extensionHolder7, map, renderer);
                if (spec.third == null) {
                    TextPaint textPaint3 = new TextPaint(paint2);
                    textPaint3.bgColor = paint2.bgColor;
                    textPaint3.baselineShift = paint2.baselineShift;
                    textPaint3.linkColor = paint2.linkColor;
                    textPaint3.drawableState = paint2.drawableState;
                    textPaint3.density = paint2.density;
                    if (Build.VERSION.SDK_INT >= 29) {
                        textPaint3.underlineColor = paint2.underlineColor;
                        textPaint3.underlineThickness = paint2.underlineThickness;
                    }
                    CharSequence charSequence = (CharSequence) spec.second;
                    TextPaint textPaint4 = textPaint3;
                    int index = 0;
                    // An empty item list keeps the default text from computeLineBreak with a copy
                    // of paint2 and no layout.
                    while (true) {
                        if (index >= case1Value.getCount2()) {
                            spec = new LayoutResult2(charSequence, textPaint4, maxLines, null);
                            break;
                        }
                        textPaint3.set(paint2);
                        textPaint3.bgColor = paint2.bgColor;
                        textPaint3.baselineShift = paint2.baselineShift;
                        textPaint3.linkColor = paint2.linkColor;
                        textPaint3.drawableState = paint2.drawableState;
                        textPaint3.density = paint2.density;
                        if (Build.VERSION.SDK_INT >= 29) {
                            textPaint3.underlineColor = paint2.underlineColor;
                            textPaint3.underlineThickness = paint2.underlineThickness;
                        }
                        int item = case1Value.getItem(index);
                        DisplayMetrics displayMetrics2 = services.getDisplayMetrics();
                        CharSequence nextText = RichTextLayouts.buildSpannedText(
                                services.getContext(), displayMetrics2, paragraph, baseText, services.getEventDispatcher(),
                                sharedStateHolder, elementsLogger, map, renderer, extensionHolder7, item);
                        RichTextLayouts.setTextSizeFromSpans(textPaint3, nextText, displayMetrics2.density, displayMetrics2.scaledDensity);
                        Layout candidate = RichTextLayouts.buildStaticLayout(nextText, textPaint3, SharedHelpers.measureTextWidth(nextText, textPaint3, width), resolveAlignment, textDirectionHeuristic, paragraph, services);
                        // Same snapshot reason as in case 3: textPaint3 is reset on the next pass.
                        textPaint4 = new TextPaint(textPaint3);
                        textPaint4.bgColor = textPaint3.bgColor;
                        textPaint4.baselineShift = textPaint3.baselineShift;
                        textPaint4.linkColor = textPaint3.linkColor;
                        textPaint4.drawableState = textPaint3.drawableState;
                        textPaint4.density = textPaint3.density;
                        if (Build.VERSION.SDK_INT >= 29) {
                            textPaint4.underlineColor = textPaint3.underlineColor;
                            textPaint4.underlineThickness = textPaint3.underlineThickness;
                        }
                        if (candidate.getLineCount() <= maxLines) {
                            spec = new LayoutResult2(nextText, textPaint4, maxLines, candidate);
                            break;
                        }
                        index++;
                        // When nothing fits, charSequence ends as the last tried text, and the
                        // final LayoutResult2 pairs it with that attempt's paint.
                        charSequence = nextText;
                    }
                }
            } else if (breaker.isCase2()) {
                // Case 2 searches a numeric range instead of a list. The bounds are two ints read
                // from the case message's native memory, and computeLineBreak is still tried
                // first.
                UpbMessageWrapper case2Value = breaker.getCase2Value();
                spec = RichTextLayouts.computeLineBreak(paragraph, baseText, maxLines, paint2, resolveAlignment, textDirectionHeuristic, width, services, sharedStateHolder, elementsLogger, extensionHolder7, map, renderer);
                if (spec.third == null) {
                    long address2 = case2Value.address;
                    int low = Memory.peekInt(address2 + 12L, false);
                    int high = Memory.peekInt(address2 + 16L, false);
                    TextPaint textPaint5 = new TextPaint(paint2);
                    textPaint5.bgColor = paint2.bgColor;
                    textPaint5.baselineShift = paint2.baselineShift;
                    textPaint5.linkColor = paint2.linkColor;
                    textPaint5.drawableState = paint2.drawableState;
                    textPaint5.density = paint2.density;
                    if (Build.VERSION.SDK_INT >= 29) {
                        textPaint5.underlineColor = paint2.underlineColor;
                        textPaint5.underlineThickness = paint2.underlineThickness;
                    }
                    DisplayMetrics displayMetrics3 = services.getDisplayMetrics();
                    TextPaint textPaint6 = null;
                    int bestValue = -1;
                    CharSequence bestText = null;
                    Layout bestLayout = null;
                    // Binary search for the largest value whose layout still fits in maxLines.
                    while (low <= high) {
                        // Computing the midpoint as low + (high - low) / 2 avoids int overflow
                        // from low + high. Example with bounds 10..20 and values up to 16 fitting:
                        // 15 fits, 18 fails, 16 fits, 17 fails, and the loop ends with bestValue
                        // 16.
                        int halfRange = (high - low) / 2;
                        textPaint5.set(paint2);
                        textPaint5.bgColor = paint2.bgColor;
                        textPaint5.baselineShift = paint2.baselineShift;
                        textPaint5.linkColor = paint2.linkColor;
                        textPaint5.drawableState = paint2.drawableState;
                        textPaint5.density = paint2.density;
                        if (Build.VERSION.SDK_INT >= 29) {
                            textPaint5.underlineColor = paint2.underlineColor;
                            textPaint5.underlineThickness = paint2.underlineThickness;
                        }
                        int mid = low + halfRange;
                        CharSequence charSequence3 = RichTextLayouts.buildSpannedText(
                                services.getContext(), displayMetrics3, paragraph, baseText, services.getEventDispatcher(),
                                sharedStateHolder, elementsLogger, map, renderer, extensionHolder7, mid);
                        RichTextLayouts.setTextSizeFromSpans(textPaint5, charSequence3, displayMetrics3.density, displayMetrics3.scaledDensity);
                        Layout candidate = RichTextLayouts.buildStaticLayout(charSequence3, textPaint5, SharedHelpers.measureTextWidth(charSequence3, textPaint5, width), resolveAlignment, textDirectionHeuristic, paragraph, services);
                        // Fitting moves the search up and records this attempt as the best so far;
                        // failing moves it down. The paint is snapshotted only on success, because
                        // only then is it kept.
                        if (candidate.getLineCount() <= maxLines) {
                            textPaint6 = new TextPaint(textPaint5);
                            textPaint6.bgColor = textPaint5.bgColor;
                            textPaint6.baselineShift = textPaint5.baselineShift;
                            textPaint6.linkColor = textPaint5.linkColor;
                            textPaint6.drawableState = textPaint5.drawableState;
                            textPaint6.density = textPaint5.density;
                            if (Build.VERSION.SDK_INT >= 29) {
                                textPaint6.underlineColor = textPaint5.underlineColor;
                                textPaint6.underlineThickness = textPaint5.underlineThickness;
                            }
                            low = mid + 1;
                            bestText = charSequence3;
                            bestLayout = candidate;
                            bestValue = mid;
                        } else {
                            high = mid - 1;
                        }
                    }
                    // bestValue stays -1 only when no attempt fitted. In that case textPaint6 and
                    // bestText were never assigned, so the getClass calls below run only when both
                    // are set.
                    if (bestValue != -1) {
                        bestText.getClass();
                        textPaint6.getClass();
                        spec = new LayoutResult2(bestText, textPaint6, maxLines, bestLayout);
                    } else {
                        // No value fitted: the text is rebuilt with the lower bound, reread from
                        // the same native offset as low, and no layout is kept. The later
                        // createLayout and truncation steps then cut it to maxLines.
                        textPaint5.set(paint2);
                        textPaint5.bgColor = paint2.bgColor;
                        textPaint5.baselineShift = paint2.baselineShift;
                        textPaint5.linkColor = paint2.linkColor;
                        textPaint5.drawableState = paint2.drawableState;
                        textPaint5.density = paint2.density;
                        if (Build.VERSION.SDK_INT >= 29) {
                            textPaint5.underlineColor = paint2.underlineColor;
                            textPaint5.underlineThickness = paint2.underlineThickness;
                        }

                        CharSequence charSequence4 = RichTextLayouts.buildSpannedText(
                                services.getContext(), displayMetrics3, paragraph, baseText, services.getEventDispatcher(),
                                sharedStateHolder, elementsLogger, map, renderer, extensionHolder7, Memory.peekInt(case2Value.address + 12L, false));
                        RichTextLayouts.setTextSizeFromSpans(textPaint5, charSequence4, displayMetrics3.density, displayMetrics3.scaledDensity);

                        TextPaint textPaint8 = new TextPaint(textPaint5);
                        textPaint8.bgColor = textPaint5.bgColor;
                        textPaint8.baselineShift = textPaint5.baselineShift;
                        textPaint8.linkColor = textPaint5.linkColor;
                        textPaint8.drawableState = textPaint5.drawableState;
                        textPaint8.density = textPaint5.density;
                        if (Build.VERSION.SDK_INT >= 29) {
                            textPaint8.underlineColor = textPaint5.underlineColor;
                            textPaint8.underlineThickness = textPaint5.underlineThickness;
                        }
                        spec = new LayoutResult2(charSequence4, textPaint8, maxLines, null);
                    }
                }
            } else {
                // A breaker with none of the three cases just uses computeLineBreak's result.
                spec = RichTextLayouts.computeLineBreak(paragraph, baseText, maxLines, paint2, resolveAlignment, textDirectionHeuristic, width, services, sharedStateHolder, elementsLogger, extensionHolder7, map, renderer);
            }
            staticLayout = (Layout) spec.third;
            layoutMaxLines = spec.flags;
            newPaint = (TextPaint) spec.first;
            text = (CharSequence) spec.second;
        } else {
            // No breaker: spans are built once with argument 0 from this instance's fields, the
            // paint is a copy of the services paint sized from those spans, and maxLines is used
            // unchanged.
            ellipsis = "";
            String rawText = paragraph.j();
            CharSequence buildSpannedText = RichTextLayouts.buildSpannedText(
                    services.getContext(), services.getDisplayMetrics(), paragraph,
                    RichTextLayouts.orEmptyString(Strings.nullToEmpty(rawText)),
                    services.getEventDispatcher(), this.spanCache, this.logger, this.styleMap, renderer, this.holder, 0);
            text = buildSpannedText;
            newPaint = new TextPaint(paint);
            newPaint.bgColor = paint.bgColor;
            newPaint.baselineShift = paint.baselineShift;
            newPaint.linkColor = paint.linkColor;
            newPaint.drawableState = paint.drawableState;
            newPaint.density = paint.density;
            if (Build.VERSION.SDK_INT >= 29) {
                newPaint.underlineColor = paint.underlineColor;
                newPaint.underlineThickness = paint.underlineThickness;
            }
            DisplayMetrics displayMetrics4 = services.getDisplayMetrics();
            RichTextLayouts.setTextSizeFromSpans(newPaint, buildSpannedText, displayMetrics4.density, displayMetrics4.scaledDensity);
            layoutMaxLines = maxLines;
            staticLayout = null;
        }

        // The single-line flag overrides any limit chosen by the breaker path.
        if (isSingleLine) {
            layoutMaxLines = 1;
        }
        int measureTextWidth = SharedHelpers.measureTextWidth(text, newPaint, width);
        boolean isIncludePad = paragraph.l();
        // Alignment is resolved a second time for the final layout; here a zero paragraph.e()
        // yields 2 for RTL and 1 otherwise, instead of using maxElements.
        int alignment2 = paragraph.e();
        if (alignment2 != 0) {
            alignment2 = RichTextLayouts.toNativeAlignment(alignment2);
        } else if (isRtl) {
            alignment2 = 2;
        } else {
            alignment2 = 1;
        }
        TextDirectionHeuristic textDirectionHeuristic2 = SharedHelpers.textDirectionFor(alignment2, isRtl ? 1 : 0);
        Layout.Alignment resolveAlignment2 = RichTextLayouts.resolveAlignment(paragraph.c(), text, textDirectionHeuristic2,
                isRtl ? 1 : 0);
        // toTruncateAt may return null; a null TruncateAt means the framework layout itself adds
        // no ellipsis.
        TextUtils.TruncateAt truncateAt = RichTextLayouts.toTruncateAt(truncationMode2);
        // Falls back to END ellipsizing when there is a line limit or bit 0x40000 is set, no
        // mode-derived value exists, and truncationMode2 is 0 or 1.
        if (((flags & 0x40000) != 0
                || maxLines < Integer.MAX_VALUE)
                && truncateAt == null
                && (truncationMode2 == 0 || truncationMode2 == 1)) {
            truncateAt = TextUtils.TruncateAt.END;
        }
        boolean singleLine;
        // MARQUEE is treated as single line only when the layout is already limited to 1 line; in
        // every other case singleLine is true only when the flag is set and there is no ellipsis
        // mode.
        if (truncateAt == TextUtils.TruncateAt.MARQUEE && layoutMaxLines == 1) {
            singleLine = true;
            layoutMaxLines = 1;
        } else if (isSingleLine && truncateAt == null) {
            singleLine = true;
        } else {
            singleLine = false;
        }
        // A layout kept from the breaker path is reused as is; otherwise one is built now. With
        // hasLineClamp true it is built without setMaxLines, so every overflow line shows up in
        // getLineCount.
        if (staticLayout == null) {
            staticLayout = createLayout(text, newPaint, measureTextWidth, resolveAlignment2, textDirectionHeuristic2, singleLine, isIncludePad, truncateAt, layoutMaxLines, hasLineClamp, paragraph, services, null);
        }
        // visibleLines is the layout's line limit after SharedHelpers.clampLinesToHeight has
        // applied the height, and it is used as the cut point below.
        int visibleLines = SharedHelpers.clampLinesToHeight(layoutMaxLines, height, staticLayout);
        // Overflow handling runs only when clamping is active and the layout really has more lines
        // than can be shown; otherwise the layout is only rebuilt when the height limit is smaller
        // than the line limit.
        if (hasLineClamp && staticLayout.getLineCount() > visibleLines) {
            // Bit 0x400 without a custom mode skips manual splicing and lets the final rebuild
            // ellipsize at END.
            if (!limitLines && !altTruncation && (flags & 0x400) != 0) {
                truncateAt = TextUtils.TruncateAt.END;
            } else {
                // An ellipsis string is chosen only when text actually continues past the last
                // visible line; otherwise it stays "" and only the cut is applied.
                if (staticLayout.getLineStart(visibleLines) < text.length()) {
                    // When paragraph.m() is true, the ellipsis is the spanned text of a separate
                    // truncation paragraph, if bit 0x100 is set and the JNI handle is non-zero.
                    if (paragraph.m()) {
                        long truncatedAltHandle;
                        Paragraph truncatedAlt;
                        if ((flags & 0x100) != 0
                                && (truncatedAltHandle = Paragraph.jniGetTruncatedAlt(paragraph.paragraphHandle)) != 0L) {
                            UpbArena arena = paragraph.b;
                            truncatedAlt = new Paragraph(truncatedAltHandle, arena);
                        } else {
                            truncatedAlt = null;
                        }
                        // The temporary alternate Paragraph is released in finally, so its native
                        // handle is freed even if span building throws.
                        if (truncatedAlt != null) {
                            try {
                                String altText = truncatedAlt.j();
                                ellipsis = RichTextLayouts.buildSpannedText(services.getContext(), services.getDisplayMetrics(), truncatedAlt, Strings.nullToEmpty(altText), services.getEventDispatcher(),
                                        this.spanCache, this.logger, this.styleMap, renderer, this.holder, 0);
                            } finally {
                                truncatedAlt.k();
                            }
                        }
                        // If the alternate text is missing or empty, the alt-truncation mode still
                        // gets the single character U+2026.
                        if (TextUtils.isEmpty(ellipsis) && altTruncation) {
                            ellipsis = "\u2026";
                        }
                    } else if (!limitLines) {
                        ellipsis = "\u2026";
                    }
                }
                int lastLine = visibleLines - 1;
                Locale locale = services.getContext().getResources().getConfiguration().locale;
                byte peekByte = Memory.peekByte(FlagServices.b().address + 34L);
                boolean customTruncation = altTruncation || limitLines;
                boolean isRtlLine = staticLayout.getParagraphDirection(lastLine) == -1;
                // A MarkerSpan carrying hasTruncationWithEllipsis covers the whole ellipsis. Flag
                // 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE, and an empty string gets no span.
                SpannableString spannableString = new SpannableString(ellipsis);
                if (spannableString.length() > 0) {
                    spannableString.setSpan(new MarkerSpan(hasTruncationWithEllipsis), 0, spannableString.length(), 18);
                }
                // Repeats until the ellipsis has no ' ' left. Each pass builds a new
                // SpannableString from TextUtils.replace with spaceSeparators mapped to
                // nbspSeparators.
                while (TextUtils.indexOf(spannableString, ' ', 0, spannableString.length()) >= 0) {
                    spannableString = new SpannableString(TextUtils.replace(spannableString, RichTextLayouts.spaceSeparators, RichTextLayouts.nbspSeparators));
                }
                // Both branches find a character offset on the last visible line where the
                // ellipsis is spliced in. Then, when hasTruncationWithEllipsis is false, they
                // retry with the ellipsis styled by the spans found at that offset.
                if (useNewTruncation) {
                    int offset = RichTextLayouts.findEllipsisOffset(lastLine, staticLayout, spannableString, newPaint, customTruncation, locale);
                    boolean keepSpans;
                    // keepSpans is false here, so truncateWithSpans takes the variant where the
                    // ellipsis may adopt the neighbouring text's spans; the 0.5F margin ignores
                    // float rounding when deciding whether that styling widened it.
                    if (!hasTruncationWithEllipsis) {
                        float desiredWidth = Layout.getDesiredWidth(spannableString, newPaint);
                        SpannableString spannableString2 = new SpannableString(spannableString);
                        RichTextLayouts.copySpansAt(spannableString2, staticLayout, offset);
                        // If the styled ellipsis is wider, the offset is recomputed with it so the
                        // wider ellipsis still fits on the line.
                        if (Layout.getDesiredWidth(spannableString2, newPaint) > desiredWidth + 0.5F) {
                            offset = RichTextLayouts.findEllipsisOffset(lastLine, staticLayout, spannableString2, newPaint, customTruncation, locale);
                            spannableString = spannableString2;
                        }
                        keepSpans = false;
                    } else {
                        keepSpans = true;
                    }
                    text = RichTextLayouts.truncateWithSpans(offset, staticLayout, spannableString, keepSpans);
                } else {
                    // Older path: the cut point comes from pixel geometry. For an LTR line it is
                    // the layout width minus the ellipsis width; for an RTL line
                    // (getParagraphDirection -1) it is the ellipsis width from the left edge.
                    // Example: width 300 and ellipsis 20 gives x = 280 on an LTR line.
                    float desiredWidth3 = Layout.getDesiredWidth(spannableString, newPaint);
                    float width2 = isRtlLine ? desiredWidth3 : staticLayout.getWidth() - desiredWidth3;
                    int adjustCursorOffset = SharedHelpers.adjustCursorOffset(
                            visibleLines, staticLayout, width2, staticLayout.getOffsetForHorizontal(lastLine, width2));
                    boolean keepSpans;
                    if (!hasTruncationWithEllipsis) {
                        SpannableString spannableString3 = new SpannableString(spannableString);
                        RichTextLayouts.copySpansAt(spannableString3, staticLayout, adjustCursorOffset);
                        float desiredWidth4 = Layout.getDesiredWidth(spannableString3, newPaint);
                        // Same recheck as the new path, but the wider width is turned back into an
                        // x position before SharedHelpers.adjustCursorOffset adjusts the offset
                        // again.
                        if (desiredWidth4 > desiredWidth3 + 0.5F) {
                            if (!isRtlLine) {
                                desiredWidth4 = staticLayout.getWidth() - desiredWidth4;
                            }
                            adjustCursorOffset = SharedHelpers.adjustCursorOffset(
                                    visibleLines, staticLayout, desiredWidth4, staticLayout.getOffsetForHorizontal(lastLine, desiredWidth4));
                            spannableString = spannableString3;
                        }
                        keepSpans = false;
                    } else {
                        keepSpans = true;
                    }
                    text = RichTextLayouts.truncateWithSpans(adjustCursorOffset, staticLayout, spannableString, keepSpans);
                }
                // When the native flag byte at offset 34 is set and the ellipsis was already
                // spliced in for an ellipsis mode, framework ellipsizing is turned off so no
                // second ellipsis appears.
                if (peekByte != 0 && hasTruncationWithEllipsis) {
                    truncateAt = null;
                }
            }
            // Rebuild of the spliced text capped at visibleLines, never single line. The override
            // 0 means applyBreakStrategy uses strategy 0 unless the paragraph sets a wrap style.
            staticLayout = createLayout(text, newPaint, measureTextWidth, resolveAlignment2, textDirectionHeuristic2, false, isIncludePad, truncateAt, visibleLines, false, paragraph, services, 0);
        } else if (visibleLines < layoutMaxLines) {
            // Without overflow splicing, a height limit smaller than the line limit still needs a
            // layout capped at visibleLines.
            staticLayout = createLayout(text, newPaint, measureTextWidth, resolveAlignment2, textDirectionHeuristic2, false, isIncludePad, truncateAt, visibleLines, false, paragraph, services, null);
        }
        return staticLayout;
    }

    /**
     * Maps the paragraph's wrap style onto StaticLayout break strategies: style 1 gives 2
     * (BREAK_STRATEGY_BALANCED), style 2 gives 1 (BREAK_STRATEGY_HIGH_QUALITY), and anything else
     * gives 0 (BREAK_STRATEGY_SIMPLE).
     */
    private static void applyBreakStrategy(StaticLayout.Builder builder, Paragraph paragraph, Integer override) {
        int jniGetParagraphStyleTextWrapStyle = Paragraph.jniGetParagraphStyleTextWrapStyle(paragraph.paragraphHandle);
        int strategy = 0;
        // A non-null override matters only when the wrap style is 0, and then the strategy is 0 as
        // well.
        if (override == null || jniGetParagraphStyleTextWrapStyle != 0) {
            if (jniGetParagraphStyleTextWrapStyle == 1) {
                strategy = 2;
            } else if (jniGetParagraphStyleTextWrapStyle == 2) {
                strategy = 1;
            }
            builder.setBreakStrategy(strategy);
        } else {
            override.intValue();
            builder.setBreakStrategy(0);
        }
    }

    /**
     * Builds a BoringLayout for single-style text that fits or is single line, and a StaticLayout
     * otherwise. unlimitedLines true skips setMaxLines. ConfigGate.useFallbackLineSpacing picks
     * between two near-identical builders that differ in fallback line spacing and width handling.
     */
    private static final Layout createLayout(CharSequence text, TextPaint textPaint, int width, Layout.Alignment alignment, TextDirectionHeuristic textDirectionHeuristic, boolean singleLine, boolean includePad, TextUtils.TruncateAt truncateAt, int maxLines, boolean unlimitedLines, Paragraph paragraph, ElementsServices elementsServices, Integer breakStrategyOverride) {
        if (ConfigGate.useFallbackLineSpacing()) {
            BoringLayout.Metrics metrics;
            if (Build.VERSION.SDK_INT >= 33) {
                // The isBoring overload that takes a direction heuristic and a fallback-spacing
                // flag exists only from API 33, so older releases always take the StaticLayout
                // path here.
                metrics = BoringLayout.isBoring(text, textPaint, textDirectionHeuristic, true, (BoringLayout.Metrics) metricsCache.get());
            } else {
                metrics = null;
            }
            if (Build.VERSION.SDK_INT >= 33 && metrics != null) {
                // Fitting or single-line boring text uses the 11-argument BoringLayout with no
                // ellipsize, the given width as the ellipsized width, and fallback line spacing
                // on.
                if (metrics.width <= width || singleLine) {
                    return new BoringLayout(text, textPaint, width, alignment, 1.0f, 0.0f, copyMetrics(metrics), includePad, null, width, true);
                }
                // Boring text that is too wide and not forced to one line falls through with
                // singleLine cleared, so the StaticLayout below wraps it.
                singleLine = false;
            }
            int computeBreakWidth = computeBreakWidth(text, textPaint, width, singleLine);
            // computeBreakWidth decides the wrapping width, given whether the text is single line.
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, computeBreakWidth);
            builder.setAlignment(alignment)
                    .setIncludePad(includePad)
                    .setEllipsize(truncateAt)
                    .setTextDirection(textDirectionHeuristic);
            // Only this branch enables line spacing from fallback fonts; the second builder leaves
            // the framework default.
            builder.setUseLineSpacingFromFallbacks(true);
            if (Build.VERSION.SDK_INT >= 29
                    && paragraph.c() == 4) {
                builder.setJustificationMode(1);
            }
            // With no setMaxLines call, the layout keeps every line, which layoutParagraph relies
            // on to detect overflow.
            if (!unlimitedLines) {
                builder.setMaxLines(maxLines);
            }
            // paragraph.a() is scaled by services density and used as the additive line spacing,
            // with multiplier 1.0; the value 0 gives plain font spacing.
            builder.setLineSpacing(paragraph.a() * elementsServices.getDensity(), 1.0f);
            applyBreakStrategy(builder, paragraph, breakStrategyOverride);
            return builder.build();
        }
        // Non-fallback path: the same boring check without fallback spacing.
        BoringLayout.Metrics metrics2 = (BoringLayout.Metrics) metricsCache.get();
        BoringLayout.Metrics boring;
        if (Build.VERSION.SDK_INT >= 33) {
            boring = BoringLayout.isBoring(text, textPaint, textDirectionHeuristic, false, metrics2);
        } else {
            // Before API 33, the three-argument isBoring is used only for LTR or FIRSTSTRONG_LTR
            // heuristics; any other heuristic skips BoringLayout.
            boring = (!Objects.equals(textDirectionHeuristic, TextDirectionHeuristics.FIRSTSTRONG_LTR)
                    && !Objects.equals(textDirectionHeuristic, TextDirectionHeuristics.LTR)) ?
                    null : BoringLayout.isBoring(text, textPaint, metrics2);
        }
        if (boring != null) {
            // Boring text that is too wide and not single line also drops to StaticLayout, but
            // unlike the fallback path it does not change singleLine.
            if (boring.width <= width || singleLine) {
                return new BoringLayout(text, textPaint, width, alignment, 1.0f, 0.0f,
                        copyMetrics(boring), includePad);
            }
        } else if (singleLine) {
            // Non-boring single-line text gets a width of the rounded-up desired width, so
            // StaticLayout does not wrap it; for example, 123.4 becomes 124.
            width = (int) Math.ceil(Layout.getDesiredWidth(text, textPaint));
        }
        StaticLayout.Builder builder2 = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, width);
        builder2.setAlignment(alignment)
                .setIncludePad(includePad)
                .setEllipsize(truncateAt)
                .setTextDirection(textDirectionHeuristic);
        if (Build.VERSION.SDK_INT >= 29
                && paragraph.c() == 4) {
            builder2.setJustificationMode(1);
        }
        if (!unlimitedLines) {
            builder2.setMaxLines(maxLines);
        }
        builder2.setLineSpacing(paragraph.a() * elementsServices.getDensity(), 1.0f);
        applyBreakStrategy(builder2, paragraph, breakStrategyOverride);
        return builder2.build();
    }

    /**
     * Converts the TextType and runs the full clamp and height logic; a null Paragraph is passed
     * on, so createLayoutForParagraph uses the superclass implementation.
     */
    @Override
    public final Layout createLayoutFromType(TextTypeOuterClass$TextType type, Renderer2 renderer, int width, int height, ElementsServices services, boolean isRtl) {
        Paragraph paragraph = Paragraph.createFromTextType(type);
        try {
            return createLayoutForParagraph(type, paragraph, renderer, width, height, services, isRtl);
        } finally {
            // createFromTextType may return null, so the release is guarded.
            if (paragraph != null) {
                paragraph.k();
            }
        }
    }

    /**
     * Width-only variant. The height passed to layoutParagraph is 0, and the line limit is 1
     * unless the TextType's native data sets one.
     */
    @Override
    public final Layout createParagraphLayout(TextTypeOuterClass$TextType type, Renderer2 renderer, int width, ElementsServices services, boolean isRtl) {
        Layout layoutParagraph;
        Paragraph paragraph = Paragraph.createFromTextType(type);
        if (paragraph == null) {
            layoutParagraph = super.createParagraphLayout(type, renderer, width, services, isRtl);
        } else {
            try {
                long address = type.c;
                // When bit 2 of the byte at offset 8 is set, the line count is read from an offset
                // that depends on MessageWithSubmessages.useLongAddresses; otherwise it is 1.
                int lines = ((Memory.peekByte(address + 8L) & 2) != 0)
                        ? Memory.peekInt(address + (true != MessageWithSubmessages.useLongAddresses ? 16L : 12L), false) : 1;
                // The Paragraph is released in finally only on this branch, because the superclass
                // branch never had one.
                layoutParagraph = layoutParagraph(paragraph, lines, renderer, width, 0, services, isRtl);
            } finally {
                paragraph.k();
            }
        }
        return layoutParagraph;
    }

    @Override
    public final boolean isEmptyText(TextTypeOuterClass$TextType type) {
        return Paragraph.isEmptyTextType(type);
    }

    /**
     * The caller owns paragraph and must release it; createLayoutFromType does so.
     */
    public final Layout createLayoutForParagraph(TextTypeOuterClass$TextType type, Paragraph paragraph, Renderer2 renderer, int width, int height, ElementsServices services, boolean isRtl) {
        if (paragraph == null) {
            return super.createLayoutFromType(type, renderer, width, height, services, isRtl);
        }
        // The paragraph style's line clamp is read over JNI only when bit 0x20000 is set;
        // otherwise the value is 0.
        int lineClamp = (paragraph.a & 0x20000) == 0 ? 0 : Paragraph.jniGetParagraphStyleLineClamp(paragraph.paragraphHandle);
        // A clamp of 0 or less falls back to the TextType's own count, read the same way as in
        // createParagraphLayout, or to Integer.MAX_VALUE when that bit is clear.
        if (lineClamp <= 0) {
            long address = type.c;
            lineClamp = (Memory.peekByte(address + 8L) & 2) != 0 ?
                    Memory.peekInt(address + (true != MessageWithSubmessages.useLongAddresses ? 16L : 12L), false) : Integer.MAX_VALUE;
        }
        // A MAX_VALUE clamp keeps the no-limit meaning in layoutParagraph, so no truncation pass
        // runs unless the height limits the lines.
        return layoutParagraph(paragraph, lineClamp, renderer, width, height, services, isRtl);
    }
}
