/*
 * Builds Android text layouts from text-type messages by reading their fields straight from native
 * memory. createTruncatedLayout resolves a style, picks a line limit, may try several renderings
 * of the text until one fits, then builds a BoringLayout or StaticLayout through createLayout and
 * rebuilds it with an ellipsis when lines must be cut by hand. createPlainLayout makes an
 * unwrapped layout as wide as the text needs, and isSimpleText reports whether a message holds no
 * text at all. The four instance fields are passed unchanged to the ConfigGate calls that turn a
 * style message into spanned text.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import com.google.android.libraries.jni.UnsafeMemory;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.protos.youtube.elements.upb.TextTypeOuterClass$TextType;

import java.util.Objects;

import java.util.Locale;
import java.util.Map;

import libcore.io.Memory;

public class BaseTextLayoutFactory {
    /**
     * The context, logger, providers map and extensions are set once in the constructor and are
     * only passed on to ConfigGate.renderSpans and ConfigGate.buildEllipsizedText.
     */
    public final ElementsContext context;
    protected final ElementsLogger2 logger;
    public final Map providers;
    public final ExtensionHolder9 extensions;

    public BaseTextLayoutFactory(ElementsContext elementsContext, ElementsLogger2 elementsLoggerApi, ExtensionHolder9 elementsExtensionRegistry, Map map) {
        this.context = elementsContext;
        this.logger = elementsLoggerApi;
        this.extensions = elementsExtensionRegistry;
        this.providers = map;
    }

    /**
     * Returns the width to build a StaticLayout at. With wrapContent it is the text's desired
     * width rounded up, so 120.3 px becomes 121. Below API 33 that width is also raised to at
     * least the given width: a desired 80 with width 100 gives 100 there but 80 on API 33 and
     * later. Without wrapContent the given width is returned unchanged.
     */
    protected static int measureWidth(CharSequence charSequence, TextPaint textPaint, int width, boolean wrapContent) {
        int desiredWidth;
        if (wrapContent) {
            desiredWidth = (int) Math.ceil(Layout.getDesiredWidth(charSequence, textPaint));
            if (Build.VERSION.SDK_INT < 33) {
                desiredWidth = Math.max(width, desiredWidth);
            }
        } else {
            desiredWidth = width;
        }
        return desiredWidth;
    }

    /**
     * Returns BoringLayout metrics when the text can be drawn as one boring line, or null to force
     * a StaticLayout. On API 33 and later the five-argument isBoring takes the direction heuristic
     * and the fallback-spacing flag directly. Older releases only have the two-argument overload,
     * which takes neither, so it is called only when fallback spacing is off and the heuristic is
     * LTR or FIRSTSTRONG_LTR. Every other combination returns null there.
     */
    private static BoringLayout.Metrics getBoringMetrics(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic, boolean useFallbackLineSpacing) {
        BoringLayout.Metrics isBoring;
        if (Build.VERSION.SDK_INT >= 33) {
            isBoring = BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, useFallbackLineSpacing, null);
        } else if (useFallbackLineSpacing || !(Objects.equals(textDirectionHeuristic, TextDirectionHeuristics.FIRSTSTRONG_LTR) || Objects.equals(textDirectionHeuristic, TextDirectionHeuristics.LTR))) {
            isBoring = null;
        } else {
            isBoring = BoringLayout.isBoring(charSequence, textPaint);
        }
        return isBoring;
    }

    /**
     * A message counts as empty when its field-8 list has no entries and either bit 0x1 of the
     * byte at offset 8 is clear or its name is the empty string. isSimpleText applies this test to
     * each text part it checks.
     */
    private static boolean isEmptyText(ListMessage4 listMessage4) {
        return ((Memory.peekByte(listMessage4.address + 8L) & 1) == 0 || listMessage4.getName().isEmpty()) && listMessage4.sizeOfField8() == 0;
    }

    /**
     * Builds one layout, using a BoringLayout when the metrics allow it and a StaticLayout
     * otherwise. skipMaxLines leaves the line limit unset, so the layout reports every line the
     * text needs. breakStrategy is null on most calls. Both branches end by handing the builder to
     * ConfigGate.applyBuilderOptions, so style-specific options are applied after the generic
     * ones.
     */
    private static final Layout createLayout(CharSequence charSequence, TextPaint textPaint, int width, Layout.Alignment alignment, TextDirectionHeuristic textDirectionHeuristic, boolean wrapContent, boolean includePad, TextUtils.TruncateAt truncateAt, int maxLines, boolean skipMaxLines, ListMessage4 listMessage4, ElementsServices elementsServices, Integer breakStrategy) {
        // The same flag also serves as the fallback-line-spacing argument to getBoringMetrics.
        // Below API 33 that makes the metrics null whenever the flag is on, so those releases
        // always take the StaticLayout path.
        boolean isBoringEnabled = ConfigGate.isBoringEnabled();
        BoringLayout.Metrics boringMetrics = getBoringMetrics(charSequence, textPaint, textDirectionHeuristic, isBoringEnabled);
        Layout layout;
        if (isBoringEnabled) {
            if (Build.VERSION.SDK_INT >= 33 && boringMetrics != null) {
                // A boring layout is used when the single line fits the width, or when the caller
                // asked for wrap content.
                if (boringMetrics.width <= width || wrapContent) {
                    return new BoringLayout(charSequence, textPaint, width, alignment, 1.0f, 0.0f, boringMetrics, includePad, null, width, true);
                }
                // The text is too wide for one boring line, so wrapping is turned off and the
                // StaticLayout below breaks lines at the given width instead of at the text's own
                // width.
                wrapContent = false;
            }
            int measureWidth = measureWidth(charSequence, textPaint, width, wrapContent);
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(charSequence, 0, charSequence.length(), textPaint, measureWidth);
            builder.setAlignment(alignment).setIncludePad(includePad).setEllipsize(truncateAt).setTextDirection(textDirectionHeuristic);
            builder.setUseLineSpacingFromFallbacks(true);
            if (breakStrategy != null) {
                breakStrategy.intValue();
                builder.setBreakStrategy(0);
            }
            if (!skipMaxLines) {
                builder.setMaxLines(maxLines);
            }
            ConfigGate.applyBuilderOptions(builder, listMessage4, elementsServices);
            layout = builder.build();
        } else {
            // Legacy path. Boring text that fits, or any boring text under wrap content, gets the
            // eight-argument BoringLayout constructor. Boring text that is too wide falls through
            // to a StaticLayout at the given width.
            if (boringMetrics != null) {
                if (boringMetrics.width <= width || wrapContent) {
                    return new BoringLayout(charSequence, textPaint, width, alignment, 1.0f, 0.0f, boringMetrics, includePad);
                }
            } else if (wrapContent) {
                // Non-boring text under wrap content is laid out at its own desired width, rounded
                // up.
                width = (int) Math.ceil(Layout.getDesiredWidth(charSequence, textPaint));
            }
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(charSequence, 0, charSequence.length(), textPaint, width);
            builder.setAlignment(alignment).setIncludePad(includePad).setEllipsize(truncateAt).setTextDirection(textDirectionHeuristic);
            if (breakStrategy != null) {
                breakStrategy.intValue();
                builder.setBreakStrategy(0);
            }
            if (!skipMaxLines) {
                builder.setMaxLines(maxLines);
            }
            ConfigGate.applyBuilderOptions(builder, listMessage4, elementsServices);
            layout = builder.build();
        }
        return layout;
    }

    /**
     * Produces the final, possibly truncated layout for a text-type message. It reads a line limit
     * from the message, resolves the primary style, and decides whether truncation must be done by
     * hand. It then looks for a span item that lists alternative renderings and, if it finds one,
     * tries them until one fits the limit; otherwise it renders the style once. The layout is then
     * clamped to maxHeight, and when manual truncation is needed and lines overflow, the text is
     * ellipsized and laid out again.
     */
    public Layout createTruncatedLayout(TextTypeOuterClass$TextType textTypeOuterClass$TextType, Renderer2 renderer, int width, int maxHeight, ElementsServices elementsServices, boolean rtl) {
        ListMessage4 primary;
        if (textTypeOuterClass$TextType.hasPrimary()) {
            primary = textTypeOuterClass$TextType.getPrimary();
        } else {
            primary = null;
        }
        int maxLines;
        // The line limit is the int at offset 16, or 12 when long addresses are used, but only
        // when bit 0x2 of the byte at offset 8 is set. Otherwise the limit is unbounded.
        if ((Memory.peekByte(textTypeOuterClass$TextType.address + 8L) & 2) != 0) {
            maxLines = Memory.peekInt(textTypeOuterClass$TextType.address + (true != MessageWithSubmessages.USE_LONG_ADDRESSES ? 16L : 12L), false);
        } else {
            maxLines = Integer.MAX_VALUE;
        }
        ListMessage4 secondary;
        if (textTypeOuterClass$TextType.hasSecondary()) {
            secondary = textTypeOuterClass$TextType.getSecondary();
        } else {
            secondary = null;
        }
        TextPaint textPaint = (TextPaint) elementsServices.getMetrics().get();
        // A stored limit of zero or less also means no limit, so 0 becomes Integer.MAX_VALUE.
        if (maxLines <= 0) {
            maxLines = Integer.MAX_VALUE;
        }
        ListMessage4 style;
        if (primary != null) {
            // Without a primary part the shared default instance is used, so style is never null
            // below and the later null checks on it always pass.
            style = SharedHelpers.rewriteProtoSizes(primary);
        } else {
            int staticFlags = ListMessage4.STATIC_FLAGS;
            style = ListMessage4Holder.DEFAULT_INSTANCE;
        }
        UpbMessageWrapper renderConfig = FlagServices.a;
        boolean elementsRenderXFallbackLayouts;
        // The byte at offset 30 of renderConfig, or of the static accessor's result when that
        // field is null, turns on the fallback-layout behaviour. That flag is a precondition for
        // both custom ellipsis modes below and changes the truncateAt fallback later on.
        if (Memory.peekByte((renderConfig == null ? FlagServices.a() : renderConfig).address + 30L) != 0) {
            elementsRenderXFallbackLayouts = true;
        } else {
            elementsRenderXFallbackLayouts = false;
        }
        // Each custom mode needs the fallback flag, its own bit in the style's byte at offset 8
        // (0x20 for mode, 0x8 for kind) and a specific value: mode 6 or kind 2.
        boolean modeEllipsize = elementsRenderXFallbackLayouts && (Memory.peekByte(style.address + 8L) & 0x20) != 0 && style.getMode() == 6;
        boolean kindEllipsize = elementsRenderXFallbackLayouts && (Memory.peekByte(style.address + 8L) & 8) != 0 && style.getKind() == 2;
        // Custom truncation only applies when there is a finite line limit. It needs kindEllipsize
        // or modeEllipsize, or a secondary part whose byte at offset 8 has bit 0x1 set.
        boolean needsCustomTruncation = maxLines < Integer.MAX_VALUE
                && (kindEllipsize || secondary != null && (Memory.peekByte(secondary.address + 8L) & 1) != 0 || modeEllipsize);
        boolean truncateManually;
        if (needsCustomTruncation) {
            truncateManually = true;
        } else if (maxLines < Integer.MAX_VALUE) {
            int staticFlags = ConfigGate.STATIC_FLAGS;
            truncateManually = false;
            if (style != null) {
                int length = style.getName().length();
                // A styled span that covers only part of the text forces manual truncation.
                for (int index = 0; index < style.sizeOfField6(); index++) {
                    ListItem item = style.getItem6(index);
                    long itemAddress = item.address;
                    int start = Memory.peekInt(itemAddress + 12L, false);
                    // When bit 0x2 of the item's byte at offset 8 is clear, the span runs to the
                    // end of the text. For example, start 3 in a 10-char name gives spanLength 7,
                    // which is partial.
                    int spanLength = (Memory.peekByte(item.address + 8L) & 2) != 0 ? Memory.peekInt(itemAddress + 16L, false) : length - start;
                    if (start != 0 || spanLength < length) {
                        // A non-zero float at offset 20 is enough to force manual truncation.
                        if (Float.intBitsToFloat(Memory.peekInt(itemAddress + 20L, false)) != 0.0f) {
                            truncateManually = true;
                            break;
                        }
                        long flagsAddress = item.address;
                        if ((Memory.peekByte(flagsAddress + 9L) & 8) != 0 || (Memory.peekByte(flagsAddress + 8L) & 4) != 0 || item.isEarlyRange()) {
                            truncateManually = true;
                            break;
                        }
                        boolean longAddresses = ListItem.USE_LONG_ADDRESSES;
                        // The two-byte field sits at offset 76, or 56 with long addresses. Its two
                        // bytes are read one at a time.
                        int offset = true != longAddresses ? 76 : 56;
                        long shortAddress = item.address + offset;
                        byte firstByte = Memory.peekByte(shortAddress);
                        byte secondByte = Memory.peekByte(1L + shortAddress);
                        boolean bigEndian = UnsafeMemory.a;
                        // The bigEndian flag decides which of the two bytes is the high byte, and
                        // the pair is then combined into a signed short. firstByte is masked with
                        // 0xff so its sign does not spill into the high byte.
                        byte highByte = true != bigEndian ? secondByte : firstByte;
                        if (true == bigEndian) {
                            firstByte = secondByte;
                        }
                        if ((short) (highByte << 8 | firstByte & 0xff) == 7 || item.hasChildB()) {
                            truncateManually = true;
                            break;
                        }
                        long valuesAddress = item.address;
                        // A non-zero byte at offset 11, a non-zero float at offset 36 (32 with
                        // long addresses), or a kind other than 1 also forces manual truncation.
                        if (Memory.peekByte(11L + valuesAddress) != 0 || Float.intBitsToFloat(Memory.peekInt(valuesAddress
                                + (true != longAddresses ? 36L : 32L), false)) != 0.0f || item.getKind() != 1) {
                            truncateManually = true;
                            break;
                        }
                    }
                }
            }
        } else {
            truncateManually = false;
        }
        // The first span item holding a usable alternative becomes oneofMessage5. It drives the
        // choice of rendering below, and if none qualifies the text is rendered once.
        int staticFlags = ConfigGate.STATIC_FLAGS;
        OneofMessage5 oneofMessage5 = null;
        if (style != null) {
            for (int index = 0; index < style.sizeOfField6(); index++) {
                ListItem item = style.getItem6(index);
                if (item.inner != null || (Memory.peekByte(item.address + 10L) & 1) != 0) {
                    // The inner message is created on first use from the submessage at offset 64
                    // (128 with long addresses) and stored on the item. Later passes reuse it
                    // instead of reading it again.
                    if (item.inner == null && (Memory.peekByte(item.address + 10L) & 1) != 0) {
                        item.inner = new OneofMessage5(item.getMessage(true != ListItem.USE_LONG_ADDRESSES ? 64 : 128, OneofTables.miniTable));
                    }
                    OneofMessage5 candidate;
                    if (item.inner == null) {
                        candidate = OneofHolder.DEFAULT_INSTANCE;
                    } else {
                        candidate = item.inner;
                    }
                    if (candidate.isCase2()) {
                        long rangeAddress = candidate.getCase2Value().address;
                        int low = Memory.peekInt(rangeAddress + 12L, false);
                        int high = Memory.peekInt(rangeAddress + 16L, false);
                        // A case-2 range qualifies only when low is positive and high is not below
                        // low, so a range of 0 to 5 or 8 to 4 is skipped.
                        if (low > 0 && high >= low) {
                            oneofMessage5 = candidate;
                            break;
                        }
                    } else if (candidate.isCase1()) {
                        if (candidate.getCase1Value().getCount2() > 0) {
                            oneofMessage5 = candidate;
                            break;
                        }
                    } else if (candidate.isCase3()) {
                        IntListMessage10 case3Value = candidate.getCase3Value();
                        // A case-3 list qualifies only when it is non-empty and, after ensureE,
                        // its values list has the same length as its D entries. The loop below
                        // reads entry i from both lists.
                        if (case3Value.sizeD() > 0) {
                            int sizeD = case3Value.sizeD();
                            case3Value.ensureE();
                            if (sizeD == case3Value.values.size()) {
                                oneofMessage5 = candidate;
                                break;
                            }
                        }
                    }
                }
            }
        }
        CharSequence ellipsis = "";
        Object layoutResult;
        Object paintResult;
        Object text;
        if (oneofMessage5 != null) {
            ElementsContext elementsContext = this.context;
            ElementsLogger2 elementsLogger2 = this.logger;
            ExtensionHolder9 extensionHolder9 = this.extensions;
            Map map = this.providers;
            TextPaint textPaint2 = (TextPaint) elementsServices.getMetrics().get();
            CharSequence buildPlainText = ConfigGate.buildPlainText(style);
            String name = style.getName();
            int maxElements = elementsServices.getMaxElements();
            // Direction and alignment here are computed with getMaxElements as the direction
            // argument. They are used only for the trial layouts; the final layout works them out
            // again from rtl.
            TextDirectionHeuristic textDirectionFor = LayoutUtils.textDirectionFor(ConfigGate.getDirectionFlags(style, maxElements), maxElements);
            Layout.Alignment alignment = ConfigGate.getAlignment((Memory.peekByte(style.address + 8L) & 4) != 0 ? style.getStatus2() : 1, name, textDirectionFor,
                    elementsServices.getMaxElements());
            StaticLayoutPair result;
            if (oneofMessage5.isCase3()) {
                IntListMessage10 case3Value = oneofMessage5.getCase3Value();
                // The TextPaint copy constructor leaves the TextPaint-only fields unset.
                TextPaint textPaint3 = new TextPaint(textPaint2);
                textPaint3.bgColor = textPaint2.bgColor;
                textPaint3.baselineShift = textPaint2.baselineShift;
                textPaint3.linkColor = textPaint2.linkColor;
                textPaint3.drawableState = textPaint2.drawableState;
                textPaint3.density = textPaint2.density;
                if (Build.VERSION.SDK_INT >= 29) {
                    textPaint3.underlineColor = textPaint2.underlineColor;
                    textPaint3.underlineThickness = textPaint2.underlineThickness;
                }
                CharSequence charSequence = "";
                int index = 0;
                int lineLimit = 0;
                while (true) {
                    if (index >= case3Value.sizeD()) {
                        // If no entry fits, the result keeps the last rendered text and that
                        // entry's limit with no layout, so a layout is built for it later. The
                        // entry's limit then replaces maxLines.
                        result = new StaticLayoutPair(charSequence, textPaint3, lineLimit, null);
                        break;
                    }
                    // applyScaledPaint changes the paint it is given, so every try starts again
                    // from the base paint. Without this, each rendering would be measured with the
                    // previous try's scaling.
                    textPaint3.set(textPaint2);
                    textPaint3.bgColor = textPaint2.bgColor;
                    textPaint3.baselineShift = textPaint2.baselineShift;
                    textPaint3.linkColor = textPaint2.linkColor;
                    textPaint3.drawableState = textPaint2.drawableState;
                    textPaint3.density = textPaint2.density;
                    if (Build.VERSION.SDK_INT >= 29) {
                        textPaint3.underlineColor = textPaint2.underlineColor;
                        textPaint3.underlineThickness = textPaint2.underlineThickness;
                    }
                    lineLimit = case3Value.getValueD(index);
                    int valueE = case3Value.getValueE(index);
                    charSequence = ConfigGate.renderSpans(elementsServices.getContext(), elementsServices.getDisplayMetrics(), style, buildPlainText, elementsServices.getEventDispatcher(), elementsContext, elementsLogger2, map, renderer, extensionHolder9,
                            valueE);
                    ConfigGate.applyScaledPaint(textPaint3, charSequence, elementsServices.getDensity());
                    // The width handed to ConfigGate.buildLayout comes from
                    // LayoutUtils.measureTextWidth for this rendering and paint, bounded by the
                    // given width argument.
                    Layout buildLayout = ConfigGate.buildLayout(charSequence, textPaint3, LayoutUtils.measureTextWidth(charSequence, textPaint3, width), alignment, textDirectionFor, style,
                            elementsServices);
                    if (buildLayout.getLineCount() <= lineLimit) {
                        result = new StaticLayoutPair(charSequence, textPaint3, lineLimit, buildLayout);
                        break;
                    }
                    index++;
                }
            } else if (oneofMessage5.isCase1()) {
                ItemListMessage case1Value = oneofMessage5.getCase1Value();
                // A plain layout is tried first, and the listed values are only tried when it
                // comes back without a layout.
                result = ConfigGate.createPlainLayout(style, buildPlainText, maxLines, textPaint2, alignment, textDirectionFor, width, elementsServices, elementsContext, elementsLogger2, extensionHolder9, map, renderer);
                if (result.layout == null) {
                    TextPaint textPaint3 = new TextPaint(textPaint2);
                    textPaint3.bgColor = textPaint2.bgColor;
                    textPaint3.baselineShift = textPaint2.baselineShift;
                    textPaint3.linkColor = textPaint2.linkColor;
                    textPaint3.drawableState = textPaint2.drawableState;
                    textPaint3.density = textPaint2.density;
                    if (Build.VERSION.SDK_INT >= 29) {
                        textPaint3.underlineColor = textPaint2.underlineColor;
                        textPaint3.underlineThickness = textPaint2.underlineThickness;
                    }
                    Object lastText = result.text;
                    int index = 0;
                    while (true) {
                        if (index >= case1Value.getCount2()) {
                            // When no listed value fits within maxLines, the text of the last try
                            // is kept with no layout. If the list were empty it would be the plain
                            // attempt's text.
                            result = new StaticLayoutPair((CharSequence) lastText, textPaint3, maxLines, null);
                            break;
                        }
                        textPaint3.set(textPaint2);
                        textPaint3.bgColor = textPaint2.bgColor;
                        textPaint3.baselineShift = textPaint2.baselineShift;
                        textPaint3.linkColor = textPaint2.linkColor;
                        textPaint3.drawableState = textPaint2.drawableState;
                        textPaint3.density = textPaint2.density;
                        if (Build.VERSION.SDK_INT >= 29) {
                            textPaint3.underlineColor = textPaint2.underlineColor;
                            textPaint3.underlineThickness = textPaint2.underlineThickness;
                        }
                        int item7 = case1Value.getItem(index);
                        CharSequence charSequence = ConfigGate.renderSpans(elementsServices.getContext(), elementsServices.getDisplayMetrics(), style, buildPlainText, elementsServices.getEventDispatcher(), elementsContext,
                                elementsLogger2, map, renderer, extensionHolder9, item7);
                        lastText = charSequence;
                        ConfigGate.applyScaledPaint(textPaint3, charSequence, elementsServices.getDensity());
                        Layout buildLayout2 = ConfigGate.buildLayout(charSequence, textPaint3, LayoutUtils.measureTextWidth(charSequence, textPaint3, width), alignment, textDirectionFor,
                                style, elementsServices);
                        if (buildLayout2.getLineCount() <= maxLines) {
                            result = new StaticLayoutPair(charSequence, textPaint3, maxLines, buildLayout2);
                            break;
                        }
                        index++;
                    }
                }
            } else if (oneofMessage5.isCase2()) {
                UpbMessageWrapper case2Value = oneofMessage5.getCase2Value();
                // The range is searched only when the plain attempt comes back without a layout.
                // The bounds are re-read from the range message because the search below changes
                // low and high.
                result = ConfigGate.createPlainLayout(style, buildPlainText, maxLines, textPaint2, alignment, textDirectionFor, width, elementsServices, elementsContext, elementsLogger2, extensionHolder9, map, renderer);
                if (result.layout == null) {
                    long rangeAddress = case2Value.address;
                    int low = Memory.peekInt(rangeAddress + 12L, false);
                    int high = Memory.peekInt(rangeAddress + 16L, false);
                    TextPaint textPaint4 = new TextPaint(textPaint2);
                    textPaint4.bgColor = textPaint2.bgColor;
                    textPaint4.baselineShift = textPaint2.baselineShift;
                    textPaint4.linkColor = textPaint2.linkColor;
                    textPaint4.drawableState = textPaint2.drawableState;
                    textPaint4.density = textPaint2.density;
                    if (Build.VERSION.SDK_INT >= 29) {
                        textPaint4.underlineColor = textPaint2.underlineColor;
                        textPaint4.underlineThickness = textPaint2.underlineThickness;
                    }
                    CharSequence bestText = null;
                    Layout bestLayout = null;
                    int bestValue = -1;
                    // Binary search for the largest value whose layout still fits in maxLines.
                    while (low <= high) {
                        // Taking half the difference instead of averaging low and high keeps the
                        // sum from overflowing int near the top of the range.
                        int half = (high - low) / 2;
                        textPaint4.set(textPaint2);
                        textPaint4.bgColor = textPaint2.bgColor;
                        textPaint4.baselineShift = textPaint2.baselineShift;
                        textPaint4.linkColor = textPaint2.linkColor;
                        textPaint4.drawableState = textPaint2.drawableState;
                        textPaint4.density = textPaint2.density;
                        if (Build.VERSION.SDK_INT >= 29) {
                            textPaint4.underlineColor = textPaint2.underlineColor;
                            textPaint4.underlineThickness = textPaint2.underlineThickness;
                        }
                        int middle = low + half;
                        CharSequence renderSpans = ConfigGate.renderSpans(elementsServices.getContext(), elementsServices.getDisplayMetrics(), style, buildPlainText, elementsServices.getEventDispatcher(), elementsContext,
                                elementsLogger2, map, renderer, extensionHolder9, middle);
                        ConfigGate.applyScaledPaint(textPaint4, renderSpans, elementsServices.getDensity());
                        Layout buildLayout3 = ConfigGate.buildLayout(renderSpans, textPaint4, LayoutUtils.measureTextWidth(renderSpans, textPaint4, width), alignment, textDirectionFor,
                                style, elementsServices);
                        // A fitting value becomes the best so far and the search moves up;
                        // otherwise it moves down. With low 10, high 20 and only values up to 16
                        // fitting, the tries are 15 (fits), 18, 16 (fits) and 17, leaving
                        // bestValue 16.
                        if (buildLayout3.getLineCount() <= maxLines) {
                            low = middle + 1;
                            bestLayout = buildLayout3;
                            bestText = renderSpans;
                            bestValue = middle;
                        } else {
                            high = middle - 1;
                        }
                    }
                    if (bestValue != -1) {
                        // The paint is reset and scaled again for the winning text, because the
                        // last try may have scaled it for a different value.
                        textPaint4.set(textPaint2);
                        textPaint4.bgColor = textPaint2.bgColor;
                        textPaint4.baselineShift = textPaint2.baselineShift;
                        textPaint4.linkColor = textPaint2.linkColor;
                        textPaint4.drawableState = textPaint2.drawableState;
                        textPaint4.density = textPaint2.density;
                        if (Build.VERSION.SDK_INT >= 29) {
                            textPaint4.underlineColor = textPaint2.underlineColor;
                            textPaint4.underlineThickness = textPaint2.underlineThickness;
                        }
                        bestText.getClass();
                        ConfigGate.applyScaledPaint(textPaint4, bestText, elementsServices.getDensity());
                        result = new StaticLayoutPair(bestText, textPaint4, maxLines, bestLayout);
                    } else {
                        // When nothing in the range fits, the text is rendered at the range's
                        // stored lower bound, read again from the message, and left without a
                        // layout so that one is built afterwards.
                        textPaint4.set(textPaint2);
                        textPaint4.bgColor = textPaint2.bgColor;
                        textPaint4.baselineShift = textPaint2.baselineShift;
                        textPaint4.linkColor = textPaint2.linkColor;
                        textPaint4.drawableState = textPaint2.drawableState;
                        textPaint4.density = textPaint2.density;
                        if (Build.VERSION.SDK_INT >= 29) {
                            textPaint4.underlineColor = textPaint2.underlineColor;
                            textPaint4.underlineThickness = textPaint2.underlineThickness;
                        }
                        CharSequence renderSpans = ConfigGate.renderSpans(elementsServices.getContext(), elementsServices.getDisplayMetrics(), style, buildPlainText, elementsServices.getEventDispatcher(), elementsContext,
                                elementsLogger2, map, renderer, extensionHolder9, Memory.peekInt(case2Value.address + 12L, false));
                        ConfigGate.applyScaledPaint(textPaint4, renderSpans, elementsServices.getDensity());
                        result = new StaticLayoutPair(renderSpans, textPaint4, maxLines, null);
                    }
                }
            } else {
                result = ConfigGate.createPlainLayout(style, buildPlainText, maxLines, textPaint2, alignment, textDirectionFor, width, elementsServices, elementsContext, elementsLogger2, extensionHolder9, map, renderer);
            }
            layoutResult = result.layout;
            maxLines = result.maxLines;
            paintResult = result.paint;
            text = result.text;
        } else {
            // Without an alternative-rendering item, the style is turned into text once, with a
            // scaled copy of the base paint and no layout yet.
            CharSequence buildEllipsizedText = ConfigGate.buildEllipsizedText(elementsServices.getContext(), elementsServices.getDisplayMetrics(), style, elementsServices.getEventDispatcher(), this.context, this.logger, this.providers,
                    renderer, this.extensions);
            text = buildEllipsizedText;
            TextPaint textPaint2 = new TextPaint(textPaint);
            paintResult = textPaint2;
            textPaint2.bgColor = textPaint.bgColor;
            textPaint2.baselineShift = textPaint.baselineShift;
            textPaint2.linkColor = textPaint.linkColor;
            textPaint2.drawableState = textPaint.drawableState;
            textPaint2.density = textPaint.density;
            if (Build.VERSION.SDK_INT >= 29) {
                textPaint2.underlineColor = textPaint.underlineColor;
                textPaint2.underlineThickness = textPaint.underlineThickness;
            }
            ConfigGate.applyScaledPaint(textPaint2, buildEllipsizedText, elementsServices.getDensity());
            layoutResult = null;
        }
        TextPaint finalPaint = (TextPaint) paintResult;
        int measureTextWidth = LayoutUtils.measureTextWidth((CharSequence) text, finalPaint, width);
        // The final direction and alignment use rtl as the direction argument, 1 for right-to-left
        // and 0 otherwise.
        TextDirectionHeuristic textDirectionFor2 = LayoutUtils.textDirectionFor(ConfigGate.getDirectionFlags(style, rtl ? 1 : 0), rtl ? 1 : 0);
        Layout.Alignment alignment2 = ConfigGate.getAlignment((Memory.peekByte(style.address + 8L) & 4) != 0 ? style.getStatus2() : 1, (CharSequence) text,
                textDirectionFor2, rtl ? 1 : 0);
        TextUtils.TruncateAt truncateAt;
        // When bit 0x8 of the style's byte at offset 8 is set, the truncation mode comes from the
        // style's kind, which may give null. Otherwise it is END.
        if ((Memory.peekByte(style.address + 8L) & 8) != 0) {
            truncateAt = ConfigGate.getTruncateAt(style.getKind());
        } else {
            truncateAt = TextUtils.TruncateAt.END;
        }
        // With the fallback flag off, kind 2 never leaves the layout without an ellipsis; a null
        // mode becomes END.
        if (!elementsRenderXFallbackLayouts && truncateAt == null && style.getKind() == 2) {
            truncateAt = TextUtils.TruncateAt.END;
        }
        boolean marquee;
        // Marquee is used only for a single-line limit. The marquee result is passed to
        // createLayout as wrapContent, so the line is not cut at the width.
        if (truncateAt == TextUtils.TruncateAt.MARQUEE && maxLines == 1) {
            maxLines = 1;
            marquee = true;
        } else {
            marquee = false;
        }
        if (layoutResult == null) {
            // A layout is built here only when no trial layout was kept. truncateManually is
            // passed as skipMaxLines so the layout shows every line and the overflow check below
            // can see it. Include-pad is on unless bit 0x10 is set and the byte at offset 10 is
            // zero.
            layoutResult = createLayout((CharSequence) text, finalPaint, measureTextWidth, alignment2, textDirectionFor2, marquee,
                    (Memory.peekByte(style.address + 8L) & 0x10) == 0 || Memory.peekByte(style.address + 10L) != 0, truncateAt, maxLines, truncateManually,
                    style, elementsServices, null);
        }
        Layout layout = (Layout) layoutResult;
        // The line count is clamped again so that the kept lines also fit within maxHeight. The
        // clamped count is used from here on.
        int clampLinesToHeight = LayoutUtils.clampLinesToHeight(maxLines, maxHeight, layout);
        if (truncateManually && layout.getLineCount() > clampLinesToHeight) {
            int lastLine = clampLinesToHeight - 1;
            // An ellipsis is only chosen when text starts after the last kept line. Otherwise the
            // string stays empty.
            if (layout.getLineStart(clampLinesToHeight) < ((CharSequence) text).length()) {
                if (secondary != null) {
                    // The secondary part, after the same size rewrite as the primary, supplies the
                    // ellipsis text. An empty result falls back to a horizontal ellipsis only in
                    // mode-ellipsize.
                    ListMessage4 secondaryStyle = SharedHelpers.rewriteProtoSizes(secondary);
                    ellipsis = ConfigGate.buildEllipsizedText(elementsServices.getContext(), elementsServices.getDisplayMetrics(), secondaryStyle, elementsServices.getEventDispatcher(), this.context, this.logger, this.providers, renderer,
                            this.extensions);
                    if (TextUtils.isEmpty(ellipsis) && modeEllipsize) {
                        ellipsis = "\u2026";
                    }
                } else if (!kindEllipsize) {
                    ellipsis = "\u2026";
                }
            }
            Locale locale = elementsServices.getContext().getResources().getConfiguration().locale;
            UpbMessageWrapper renderConfig2 = FlagServices.a;
            boolean dropEllipsize;
            // The byte at offset 34 of the same configuration message sets dropEllipsize. This
            // flag affects only the truncateAt passed to the rebuild below.
            if (Memory.peekByte((renderConfig2 == null ? FlagServices.a() : renderConfig2).address + 34L) != 0) {
                dropEllipsize = true;
            } else {
                dropEllipsize = false;
            }
            CharSequence truncatedText;
            if (dropEllipsize) {
                boolean customEllipsize = modeEllipsize || kindEllipsize;
                // The last kept line's paragraph direction is passed along as a right-to-left
                // flag, together with the clamped line count, the chosen ellipsis and both
                // custom-mode flags.
                truncatedText = ConfigGate.ellipsizeToLines(clampLinesToHeight, layout, ellipsis, needsCustomTruncation, finalPaint, customEllipsize, locale, elementsRenderXFallbackLayouts,
                        layout.getParagraphDirection(lastLine) == -1);
            } else {
                boolean customEllipsize = modeEllipsize || kindEllipsize;
                truncatedText = ConfigGate.ellipsizeToLines(clampLinesToHeight, layout, ellipsis, needsCustomTruncation, finalPaint, customEllipsize, locale, elementsRenderXFallbackLayouts,
                        layout.getParagraphDirection(lastLine) == -1);
            }
            // The truncated text is laid out again, this time applying the clamped line limit, and
            // the Integer 0 makes the break-strategy branch run. Platform ellipsizing is switched
            // off only when both dropEllipsize and needsCustomTruncation hold.
            layoutResult = createLayout(truncatedText, finalPaint, measureTextWidth, alignment2, textDirectionFor2, false,
                    (Memory.peekByte(style.address + 8L) & 0x10) == 0 || Memory.peekByte(style.address + 10L) != 0,
                    dropEllipsize && needsCustomTruncation ? null : truncateAt, clampLinesToHeight, false, style, elementsServices, 0);
        } else if (clampLinesToHeight < maxLines) {
            // Without manual truncation, a layout with more allowed lines than the height permits
            // is rebuilt with the clamped limit and the same truncation mode.
            layoutResult = createLayout((CharSequence) text, finalPaint, measureTextWidth, alignment2, textDirectionFor2, false,
                    (Memory.peekByte(style.address + 8L) & 0x10) == 0 || Memory.peekByte(style.address + 10L) != 0, truncateAt, clampLinesToHeight, false,
                    style, elementsServices, null);
        }
        return (Layout) layoutResult;
    }

    /**
     * Builds an unlimited layout for the primary part, or for the default instance when there is
     * none. The boring check, line spacing and include-pad rules are the same as in createLayout,
     * but the layout is always sized to the text itself and the passed width is never read.
     */
    public Layout createPlainLayout(TextTypeOuterClass$TextType textTypeOuterClass$TextType, Renderer2 renderer, int width, ElementsServices elementsServices, boolean rtl) {
        ListMessage4 listMessage4;
        if (textTypeOuterClass$TextType.hasPrimary()) {
            listMessage4 = SharedHelpers.rewriteProtoSizes(textTypeOuterClass$TextType.getPrimary());
        } else {
            int staticFlags = ListMessage4.STATIC_FLAGS;
            listMessage4 = ListMessage4Holder.DEFAULT_INSTANCE;
        }
        CharSequence text = ConfigGate.buildEllipsizedText(elementsServices.getContext(), elementsServices.getDisplayMetrics(), listMessage4, elementsServices.getEventDispatcher(), context, logger, providers, renderer, extensions);
        TextPaint textPaint = (TextPaint) elementsServices.getMetrics().get();
        TextPaint textPaint2 = new TextPaint(textPaint);
        textPaint2.bgColor = textPaint.bgColor;
        textPaint2.baselineShift = textPaint.baselineShift;
        textPaint2.linkColor = textPaint.linkColor;
        textPaint2.drawableState = textPaint.drawableState;
        textPaint2.density = textPaint.density;
        if (Build.VERSION.SDK_INT >= 29) {
            textPaint2.underlineColor = textPaint.underlineColor;
            textPaint2.underlineThickness = textPaint.underlineThickness;
        }
        TextDirectionHeuristic textDirectionFor = LayoutUtils.textDirectionFor(ConfigGate.getDirectionFlags(listMessage4, rtl ? 1 : 0), rtl ? 1 : 0);
        // Alignment comes from the status value when bit 0x4 of the byte at offset 8 is set, and
        // from the value 1 otherwise.
        int hasStatus = Memory.peekByte(listMessage4.address + 8L) & 4;
        boolean includePadDefault = true;
        Layout.Alignment alignment = ConfigGate.getAlignment(hasStatus != 0 ? listMessage4.getStatus2() : 1, text, textDirectionFor, rtl ? 1 : 0);
        boolean isBoringEnabled = ConfigGate.isBoringEnabled();
        BoringLayout.Metrics boringMetrics = getBoringMetrics(text, textPaint2, textDirectionFor, isBoringEnabled);
        float defaultSpacing = 0.0f;
        if (isBoringEnabled) {
            if (Build.VERSION.SDK_INT >= 33 && boringMetrics != null) {
                // On API 33 and later, boring text gets a BoringLayout exactly as wide as its
                // metrics. Below API 33 the enabled flag makes the metrics null, so the
                // StaticLayout below is used instead.
                return new BoringLayout(text, textPaint2, boringMetrics.width, alignment, 1.0f, 0.0f, boringMetrics,
                        (Memory.peekByte(listMessage4.address + 8L) & 0x10) == 0 || Memory.peekByte(listMessage4.address + 10L) != 0, null,
                        boringMetrics.width, true);
            }
            // The StaticLayout width is the text's desired width rounded up, the width of its
            // widest paragraph. Extra line spacing is the float at offset 12 times the pixel scale
            // when bit 0x2 is set, and 0 otherwise, with a multiplier of 1.
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint2,
                    (int) Math.ceil(Layout.getDesiredWidth(text, textPaint2))).setAlignment(alignment)
                    .setLineSpacing((Memory.peekByte(listMessage4.address + 8L) & 2) != 0
                    ? Float.intBitsToFloat(Memory.peekInt(listMessage4.address + 12L, false)) * elementsServices.getPixelScale() : defaultSpacing, 1.0f)
                    .setIncludePad((Memory.peekByte(listMessage4.address + 8L) & 0x10) == 0 || Memory.peekByte(listMessage4.address + 10L) != 0)
                    .setTextDirection(textDirectionFor);
            builder.setUseLineSpacingFromFallbacks(true);
            return builder.build();
        }
        // Legacy path: it uses the eight-argument BoringLayout for boring text and otherwise the
        // same StaticLayout setup, only without fallback line spacing. Include-pad is written as a
        // negation here but follows the same rule as above.
        return boringMetrics != null
                ? new BoringLayout(text, textPaint2, boringMetrics.width, alignment, 1.0f, 0.0f, boringMetrics,
                (Memory.peekByte(listMessage4.address + 8L) & 0x10) == 0 || Memory.peekByte(listMessage4.address + 10L) != 0)
                : StaticLayout.Builder.obtain(text, 0, text.length(), textPaint2,
                (int) Math.ceil(Layout.getDesiredWidth(text, textPaint2))).setAlignment(alignment)
                .setLineSpacing((Memory.peekByte(listMessage4.address + 8L) & 2) != 0
                ? Float.intBitsToFloat(Memory.peekInt(listMessage4.address + 12L, false)) * elementsServices.getPixelScale() : defaultSpacing, 1.0f)
                .setIncludePad((Memory.peekByte(listMessage4.address + 8L) & 0x10) != 0 && Memory.peekByte(listMessage4.address + 10L) == 0
                ? false : includePadDefault).setTextDirection(textDirectionFor).build();
    }

    /**
     * Returns true only when the primary and secondary parts are each absent or empty as
     * isEmptyText judges them, and the child message is absent or empty. Reading the child may
     * create it and store it in cachedChild.
     */
    public boolean isSimpleText(TextTypeOuterClass$TextType textTypeOuterClass$TextType) {
        boolean hasPrimary = textTypeOuterClass$TextType.hasPrimary();
        boolean isSimple = false;
        if ((!hasPrimary || isEmptyText(textTypeOuterClass$TextType.getPrimary())) && (!textTypeOuterClass$TextType.hasSecondary() || isEmptyText(textTypeOuterClass$TextType.getSecondary()))) {
            if (textTypeOuterClass$TextType.cachedChild != null || (Memory.peekByte(textTypeOuterClass$TextType.address + 8L) & 8) != 0) {
                // The child is read from the submessage at offset 24 (40 with long addresses) only
                // when bit 0x8 is set. It is cached on the message, so later calls reuse the same
                // instance.
                if (textTypeOuterClass$TextType.cachedChild == null && (Memory.peekByte(textTypeOuterClass$TextType.address + 8L) & 8) != 0) {
                    textTypeOuterClass$TextType.cachedChild = new ListMessage4(textTypeOuterClass$TextType.getMessage(true != MessageWithSubmessages.USE_LONG_ADDRESSES ? 24 : 40, MessageTables2.miniTable));
                }
                ListMessage4 cachedChild;
                if (textTypeOuterClass$TextType.cachedChild == null) {
                    int staticFlags = ListMessage4.STATIC_FLAGS;
                    cachedChild = ListMessage4Holder.DEFAULT_INSTANCE;
                } else {
                    cachedChild = textTypeOuterClass$TextType.cachedChild;
                }
                // A child with text makes the result false even when both parts are empty.
                if (!isEmptyText(cachedChild)) {
                    return isSimple;
                }
            }
            isSimple = true;
        }
        return isSimple;
    }
}
