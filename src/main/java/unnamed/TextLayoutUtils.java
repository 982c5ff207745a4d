/*
 * Measures, truncates and binds styled text for an EllipsizingTextView. buildStaticLayout and
 * configureBuilder make StaticLayouts whose line spacing and padding are read directly from memory
 * at a list item's address through libcore Memory peeks, and createPaint builds the paint used to
 * measure them. resolveTruncatedText tries alternative texts described by a UnionMessage2 until
 * one fits the line limit, then falls back to ellipsizeText. ellipsizeText cuts the text so that
 * it fits with a suffix, using three recursive binary searches that rebuild a full layout at each
 * step. bindTextView applies the same font, size, direction, spacing and padding rules to the
 * view, and findActiveSpan selects which union to use.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

import android.content.res.Resources;
import androidx.core.view.ViewCompat;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;

import app.landadex.extension.shared.patches.CustomFontPatch;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import libcore.io.Memory;

public final class TextLayoutUtils {

    /**
     * ellipsizeText swaps each plain space in the suffix for a no-break space, so the suffix
     * cannot be broken across lines.
     */
    private static final String[] SEPARATOR_SPACES = {" "};
    private static final CharSequence[] NON_BREAKING_SPACES = {"\u00A0"};
    /**
     * A limit of 0, or any negative value, makes ellipsizeText return null and makes
     * resolveTruncatedText skip its fallback steps.
     */
    public static final int MAX_LINES_UNLIMITED = 0;
    static final ElementConverter2 defaultValue = ElementConverter2.DEFAULT;

    /**
     * Lays out the whole of charSequence at availableWidthPx. Every trial layout in the searches
     * below is built here too, so trial measurements use the same spacing, padding and alignment
     * as the final layout.
     */
    public static StaticLayout buildStaticLayout(
            CharSequence charSequence,
            TextPaint textPaint,
            int availableWidthPx,
            Layout.Alignment align,
            ListItemMessageType listItem) {
        StaticLayout.Builder builder =
                StaticLayout.Builder.obtain(charSequence, 0, charSequence.length(), textPaint,
                        availableWidthPx);
        configureBuilder(builder, listItem, align);
        return builder.build();
    }

    /**
     * Measuring paint: the size starts at 14sp converted to pixels and rounded, and is then scaled
     * twice by EllipsizeMapper. The typeface uses the same weight rules as bindTextView.
     */
    public static TextPaint createPaint(
            CharSequence charSequence, Resources resources, CharSequence previousCharSequence) {
        TextPaint textPaint = new TextPaint(1);

        // Read but not used.
        AtomicBoolean flag = EllipsizeMapper.FLAG;
        // For example, with a scaled density of 2.0, 14sp becomes 28.0px before rounding.
        final float defaultTextSizePx =
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, 14.0f, resources.getDisplayMetrics());
        // The inner call scales using charSequence first; its result is then scaled again using
        // previousCharSequence.
        textPaint.setTextSize(
                EllipsizeMapper.getScaledTextSize(previousCharSequence,
                        EllipsizeMapper.getScaledTextSize(charSequence,
                                SharedHelpers.roundHalfAwayFromZero(defaultTextSizePx))));

        Typeface defaultTypeface =
                CustomFontPatch.getDefaultTypeface();
        Typeface typefaceWithWeight;
        // A weight of 0 or below keeps the default typeface, and exactly 300 selects the default
        // bold typeface. Any other positive weight goes through CommonUtils.getTypefaceWithWeight
        // with the default typeface.
        int fontWeight = EllipsizeMapper.getFontWeight(resources);
        if (fontWeight <= 0) {
            typefaceWithWeight = defaultTypeface;
        } else if (fontWeight == 300) {
            typefaceWithWeight = CustomFontPatch.getDefaultBoldTypeface();
        } else {
            typefaceWithWeight = CommonUtils.getTypefaceWithWeight(resources,
                    CustomFontPatch.getDefaultTypeface());
        }
        textPaint.setTypeface(typefaceWithWeight);
        return textPaint;
    }

    /**
     * Returns null when no cut is needed; otherwise returns charSequence cut so that it fits
     * within truncationMaxNumberOfLines lines, with charSequence1 as the suffix. The suffix
     * carries a TruncationMarkerSpan over its whole length so it can be told apart from the kept
     * text. staticLayout must be the layout of charSequence at the width used for every trial
     * layout.
     */
    public static CharSequence ellipsizeText(
            int truncationMaxNumberOfLines,
            StaticLayout staticLayout,
            CharSequence charSequence,
            CharSequence charSequence1,
            TextPaint textPaint,
            ListItemMessageType listItem,
            Layout.Alignment alignment) {

        CharSequence charSequence2 = null;
        int numLines = staticLayout.getLineCount();

        // If the limit is 0 or below, the layout already fits, or the text is empty, the method
        // skips all work and returns null.
        if (truncationMaxNumberOfLines > 0 && numLines > truncationMaxNumberOfLines && charSequence.length() > 0) {
            CharSequence truncationSequence = new SpannableString(charSequence1);
            // Only a non-empty suffix gets the marker span.
            if (truncationSequence.length() > 0) {
                ((SpannableString) truncationSequence).setSpan(new TruncationMarkerSpan(0), 0, truncationSequence.length(),
                        18); // Spannable.SPAN_INCLUSIVE_INCLUSIVE
            }

            CharSequence inputWithNonBreakingSpaces = truncationSequence;
            // The replacement is repeated until indexOf finds no plain space, so every space in
            // the suffix ends up non-breaking however many spaces one replace call handles.
            while (TextUtils.indexOf(inputWithNonBreakingSpaces, " ") >= 0) {
                inputWithNonBreakingSpaces = TextUtils.replace(inputWithNonBreakingSpaces, SEPARATOR_SPACES, NON_BREAKING_SPACES);
            }

            // The special modes apply only with a one-line limit and the list item's flag 8 set.
            // getKind() 4 keeps the end of the text with the suffix in front of it, and getKind()
            // 6 keeps both ends with the suffix in the middle. Any other kind falls through to
            // ordinary tail truncation.
            if (truncationMaxNumberOfLines == 1 && listItem.hasFlag8()) {
                switch (listItem.getKind() - 1) {
                    case 3: {
                        int index = numLines - 2;
                        int lineStartIndex = staticLayout.getLineStart(index);
                        int lineEndIndex = charSequence.length();
                        int searchIndex = (lineStartIndex + lineEndIndex) / 2;
                        // Searches for a start index in that range such that the text from there,
                        // measured with the suffix after it, fits on one line. The returned string
                        // puts the suffix first, followed by that tail.
                        int startIndex = searchLineStart(searchIndex, lineStartIndex, lineEndIndex,
                                charSequence, inputWithNonBreakingSpaces, textPaint,
                                staticLayout.getWidth(), listItem, alignment);
                        CharSequence subSequence = charSequence.subSequence(startIndex, lineEndIndex);
                        CharSequence fullText = TextUtils.concat(new CharSequence[]{inputWithNonBreakingSpaces, subSequence});
                        return new SpannableString(fullText);
                    }
                    case 5: {
                        int index = numLines - 2;
                        CharSequence firstPart = charSequence.subSequence(0, staticLayout.getLineEnd(1));
                        CharSequence lastPart = charSequence.subSequence(staticLayout.getLineStart(index), charSequence.length());

                        int minLength = Math.min(firstPart.length(), lastPart.length());
                        // For example, parts of 40 and 30 characters give minLength 30, and the
                        // first guess keeps 15 characters from each end.
                        int midPartIndex = minLength / 2;
                        int subSequenceLength = searchSplitLength(midPartIndex, 0, minLength, charSequence,
                                inputWithNonBreakingSpaces, textPaint,
                                staticLayout.getWidth(), listItem, alignment);

                        // The same length is taken from the start and from the end, and the suffix
                        // goes between them.
                        CharSequence firstSubSequence = charSequence.subSequence(0, subSequenceLength);
                        CharSequence lastSubSequence = charSequence.subSequence(charSequence.length() - subSequenceLength, charSequence.length());
                        CharSequence fullText = TextUtils.concat(firstSubSequence, inputWithNonBreakingSpaces, lastSubSequence);

                        return new SpannableString(fullText);
                    }
                }
            }

            int endIndex = staticLayout.getLineEnd(
                    numLines > truncationMaxNumberOfLines ? truncationMaxNumberOfLines : truncationMaxNumberOfLines - 1);
            int fullLineStartIndex = staticLayout.getLineStart(truncationMaxNumberOfLines - 1);

            int currentEndIndex = endIndex;
            int searchIndex = (fullLineStartIndex + currentEndIndex) / 2;
            // Binary search for the longest prefix that still lays out in at most
            // truncationMaxNumberOfLines lines with the suffix appended.
            int newEndIndex = searchLineEnd(searchIndex, fullLineStartIndex, currentEndIndex,
                    charSequence, inputWithNonBreakingSpaces, textPaint,
                    staticLayout.getWidth(), listItem, alignment, truncationMaxNumberOfLines);

            CharSequence truncatedSequence = charSequence.subSequence(0, newEndIndex);
            // Trailing whitespace before the suffix is dropped one character at a time. Trimming
            // stops at or before the start of the last allowed line, so the cut never moves back
            // into earlier lines.
            int lastNonWhitespaceIndex = truncatedSequence.length() - 1;
            while (lastNonWhitespaceIndex >= 0) {
                if (!Character.isWhitespace(truncatedSequence.charAt(lastNonWhitespaceIndex))) break;
                if (lastNonWhitespaceIndex <= fullLineStartIndex) break;
                truncatedSequence = truncatedSequence.subSequence(0, truncatedSequence.length() - 1);
                lastNonWhitespaceIndex--;
            }

            CharSequence finalSequence = TextUtils.concat(truncatedSequence, inputWithNonBreakingSpaces);
            SpannableString styledSpannableString = new SpannableString(finalSequence);

            // copySpansOfType is called with the suffix for exactly these four span classes; no
            // other span types are passed.
            EllipsizeMapper.copySpansOfType(styledSpannableString, inputWithNonBreakingSpaces, ClickableSpan.class);
            EllipsizeMapper.copySpansOfType(styledSpannableString, inputWithNonBreakingSpaces, ForegroundColorSpan.class);
            EllipsizeMapper.copySpansOfType(styledSpannableString, inputWithNonBreakingSpaces, AbsoluteSizeSpan.class);
            EllipsizeMapper.copySpansOfType(styledSpannableString, inputWithNonBreakingSpaces, UnderlineSpan.class);

            charSequence2 = styledSpannableString;
        }

        return charSequence2;
    }

    /**
     * Spacing from fallback fonts is always enabled, and the builder never ellipsizes, since
     * cutting is done by ellipsizeText. Line spacing and include-pad are changed only when their
     * presence bits are set in the byte at offset 8 from the list item's address.
     */
    static void configureBuilder(StaticLayout.Builder builder, ListItemMessageType listItem, Layout.Alignment alignment) {
        boolean includePadding = true;
        builder.setUseLineSpacingFromFallbacks(true);
        builder.setAlignment(alignment).setEllipsize(null);

        // Bit 0x2 of the byte at address + 8 gates a read of the int at address + 12. That int is
        // reinterpreted as float bits and used as extra line spacing, with a multiplier of 1.0.
        long baseAddress = ((UpbMessageWrapper) listItem).address;
        int hasModeFlag = Memory.peekByte(baseAddress + 8);
        boolean isByteVersion = (hasModeFlag & 2) != 0;
        if (isByteVersion) {
            long messageAddress = ((ContainerMessage11) listItem).address;
            int spacingValue = Memory.peekInt(messageAddress + 12, false);
            builder.setLineSpacing(Float.intBitsToFloat(spacingValue), 1.0f);
        }

        // Bit 0x10 of the same byte gates padding. When it is set, a zero byte at address + 10
        // turns include-pad off and a nonzero byte turns it on. When it is clear, the builder
        // keeps its default.
        baseAddress = ((UpbMessageWrapper) listItem).address;
        hasModeFlag = Memory.peekByte(baseAddress + 8);
        isByteVersion = (hasModeFlag & 16) != 0;
        if (isByteVersion) {
            byte modeFlag = Memory.peekByte(baseAddress + 8);
            boolean hasCondition = (modeFlag & 16) != 0;
            boolean nonZeroFlag = false;

            if (hasCondition) {
                long messageAddress = ((ContainerMessage11) listItem).address;
                byte indentFLag = Memory.peekByte(messageAddress + 10);
                nonZeroFlag = indentFLag != 0;
            }

            builder.setIncludePad(hasCondition && !nonZeroFlag ? false : includePadding);
        }
    }

    /**
     * Applies text, shadow, typeface, size, selection and movement settings to textView. The
     * list-item block runs only when frameNode has a list item, and adds text direction,
     * alignment, line spacing and font padding read from the item's memory. A null shadowColor is
     * treated as 0, and a null clipText leaves outline clipping untouched.
     */
    static void bindTextView(Resources resources,
                             EllipsizingTextView textView, CharSequence charsequence, ElementsFrameNode frameNode,
                             float shadowRadius, float shadowX, float shadowY, Integer shadowColor,
                             boolean isTalkbackActive,
                             Boolean clipText, TextDirection direction) {

        textView.setTextColor(-16777216);

        textView.setText(charsequence);
        textView.setShadowLayer(
                shadowRadius,
                shadowX, shadowY,
                shadowColor == null ? 0 : shadowColor);

        Typeface defaultTypeface = CustomFontPatch.getDefaultTypeface();
        Typeface typefaceWithWeight;
        // Same weight rules as createPaint, so the view's typeface matches the one used to measure
        // layouts.
        int fontWeight = EllipsizeMapper.getFontWeight(resources);
        if (fontWeight <= 0) {
            typefaceWithWeight = defaultTypeface;
        } else if (fontWeight == 300) {
            typefaceWithWeight = CustomFontPatch.getDefaultBoldTypeface();
        } else {
            typefaceWithWeight = CommonUtils.getTypefaceWithWeight(resources,
                    CustomFontPatch.getDefaultTypeface());
        }
        textView.setTypeface(typefaceWithWeight);

        // The size is passed in pixels, so the view does not apply any further sp or dp scaling to
        // the value returned by getTextSizePx.
        textView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                EllipsizeMapper.getTextSizePx(charsequence, resources));
        if (Build.VERSION.SDK_INT >= 29) {
            textView.setBreakStrategy(1);
        }

        if (frameNode.hasListItem()) {
            ListItemMessageType listItem = frameNode.getListItem();

            int textDirection = 0;
            long baseAddress = ((UpbMessageWrapper) listItem).address;
            // Bit 0x1 of the byte at address + 9 says whether a text direction is stored. When it
            // is set, the int at offset 28 or 60 is read, the offset depending on
            // ContainerMessage11.USE_LONG_ADDRESSES.
            int hasFlag = Memory.peekByte(baseAddress + 9);
            int flagMask = 0b00000001;
            boolean hasTextDirection = (hasFlag & flagMask) != 0;
            if (hasTextDirection) {
                long messageAddress = ((ContainerMessage11) listItem).address;
                int offset = ContainerMessage11.USE_LONG_ADDRESSES ? 28 : 60;
                int textDirectionValue = Memory.peekInt(messageAddress + offset, false);
                int mappedTextDirection;
                // This is a two-step mapping: stored 0, 1 and 2 become 1, 2 and 3, anything else
                // becomes 0, and 0 is then treated as 1. After subtracting 1, stored 1 yields
                // direction 3 and stored 2 yields 4. Stored 0 or any unknown value gives 0, which
                // falls back to the layout direction below.
                switch (textDirectionValue) {
                    case 0:
                        mappedTextDirection = 1;
                        break;
                    case 1:
                        mappedTextDirection = 2;
                        break;
                    case 2:
                        mappedTextDirection = 3;
                        break;
                    default:
                        mappedTextDirection = 0;
                }
                int resolvedTextDirection = mappedTextDirection == 0 ? 1 : mappedTextDirection;
                switch (resolvedTextDirection - 1) {
                    case 1:
                        textDirection = 3;
                        break;
                    case 2:
                        textDirection = 4;
                        break;
                    default:
                        textDirection = 0;
                }
            }
            // Without an explicit direction, fall back to the layout direction.
            if (textDirection == 0) {
                textDirection = direction == TextDirection.RTL ? 7 : 1;
            }
            textView.setTextDirection(textDirection);

            // Only the explicit directions 4 and 3 force the RTL or LTR heuristic. Every other
            // case uses a first-strong heuristic whose fallback follows the layout direction.
            DirectionHeuristic2 directionHeuristic;
            if (textDirection == 4) {
                directionHeuristic = TextDirectionHeuristics2.RTL;
            } else if (textDirection == 3) {
                directionHeuristic = TextDirectionHeuristics2.LTR;
            } else if (direction == TextDirection.RTL) {
                directionHeuristic = TextDirectionHeuristics2.FIRST_STRONG_RTL;
            } else {
                directionHeuristic = TextDirectionHeuristics2.FIRST_STRONG_LTR;
            }
            textView.setTextAlignment(AdFeatureFlags.resolveAlignment(
                    AdFeatureFlags.getDirection(listItem),
                    directionHeuristic,
                    textView.getText(),
                    direction));

            // Unlike configureBuilder, this step tests the float value itself rather than bit 0x2.
            // Only a nonzero spacing is applied, with a multiplier of 1.0; 0.0 leaves the view's
            // spacing as it was.
            long messageAddress = ((ContainerMessage11) listItem).address;
            int lineSpacingFloat = Memory.peekInt(messageAddress + 12, false);
            if (Float.intBitsToFloat(lineSpacingFloat) != 0.0f) {
                lineSpacingFloat = Memory.peekInt(messageAddress + 12, false);
                textView.setLineSpacing(Float.intBitsToFloat(lineSpacingFloat), 1.0f);
            }

            // When bit 0x10 of the byte at address + 8 is clear, font padding is included. When it
            // is set, a zero byte at address + 10 turns padding off and a nonzero byte keeps it
            // on, the same outcome configureBuilder gives the layout.
            baseAddress = ((UpbMessageWrapper) listItem).address;
            hasFlag = Memory.peekByte(baseAddress + 8);
            flagMask = 0b00010000;
            boolean hasCondition = (hasFlag & flagMask) != 0;

            boolean nonZeroFlag = false;
            if (hasCondition) {
                byte indentFlag = Memory.peekByte(messageAddress + 10);
                nonZeroFlag = indentFlag != 0;
            }

            boolean finalPadding = !hasCondition || nonZeroFlag;
            textView.setIncludeFontPadding(finalPadding);
        }

        if (clipText != null) {
            textView.setClipToOutline(clipText);
        }

        // Any nonzero value counts as set, including an ARGB color whose alpha is 0x80 or more
        // (negative as an int). Zero gets the default.
        if (frameNode.getHighlightColor() != 0) {
            textView.setHighlightColor(frameNode.getHighlightColor());
        } else {
            textView.setHighlightColor(436207616);
        }
        // The flag is kept in the view's own selectable field as well as passed to
        // setTextIsSelectable. The browser-search action mode callback is attached only for
        // selectable text.
        boolean selectable = frameNode.isSelectable();
        textView.selectable = selectable;
        textView.setTextIsSelectable(selectable);
        if (selectable) {
            textView.setCustomSelectionActionModeCallback(
                    new SearchInBrowserActionModeCallback(textView));
        }
        textView.setFocusableInTouchMode(true);

        // The view never ellipsizes, matching the setEllipsize(null) in configureBuilder.
        textView.setEllipsize(null);
        int DEFAULT_FLAGS = TextViewDefaults.DEFAULT_FLAGS;
        textView.setMovementMethod(TextMovementMethods.DEFAULT);

        // The accessibility delegate is replaced only when TalkBack is active; otherwise whatever
        // delegate the view already has is left alone.
        if (isTalkbackActive) {
            ViewCompat.setAccessibilityDelegate(textView, new TextViewAccessibilityDelegate(textView));
        }
        textView.setSpannableFactory(EllipsizingTextView.SPANNABLE_FACTORY);
        textView.setEditableFactory(EllipsizingTextView.EDITABLE_FACTORY);
    }

    /**
     * Scans the H entries in order and returns the first union whose active case holds usable
     * data, or null when none does. Each entry's union is built lazily from the sub-message at
     * offset 128 or 64 and stored in the entry's config field, so later calls reuse it instead of
     * reading memory again.
     */
    public static UnionMessage2 findActiveSpan(ListItemMessageType settingsConfiguration) {
        for (int i = 0; i < settingsConfiguration.getFieldHCount(); i++) {
            UnionMessage2 reference = null;
            TextStyleMessage cachedRef = ((ContainerMessage11) settingsConfiguration).getHItem(i);
            // An entry is considered only if it already has a cached union or bit 0x1 of the byte
            // at its address + 10 is set; any other entry is skipped.
            boolean shouldCreateSpanCacheEntryBasedOnSettingStates =
                    cachedRef.config != null || (Memory.peekByte(cachedRef.address + 10) & 1) != 0;
            if (shouldCreateSpanCacheEntryBasedOnSettingStates) {
                // Reaching this branch with config null means the bit test above passed, so the
                // union is built here and cached on the entry.
                if (cachedRef.config == null) {
                    shouldCreateSpanCacheEntryBasedOnSettingStates =
                            (Memory.peekByte(cachedRef.address + 10) & 1) != 0;
                    if (shouldCreateSpanCacheEntryBasedOnSettingStates) {
                        reference = new UnionMessage2(cachedRef.getMessage(
                                TextStyleMessage.USE_LONG_ADDRESSES ? 128 : 64, MultiTypeMiniTable.miniTable));
                        cachedRef.config = reference;
                    }
                } else {
                    reference = cachedRef.config;
                }

                // Case two is accepted when the int at +12 is at most the int at +16, or is
                // positive. Case one is accepted when it has entries. Case three is accepted when
                // it has items and its extras list is the same size. A union matching none of
                // these is skipped, and the scan moves on.
                if (reference.isCaseTwo()) {
                    long mutate = reference.getCaseTwo().address;
                    int lowerValue = Memory.peekInt(mutate + 12, false);
                    boolean shouldCreateSpanCacheEntryBasedOnSettingStates2 =
                            lowerValue <= Memory.peekInt(mutate + 16, false) || lowerValue > 0;
                    if (shouldCreateSpanCacheEntryBasedOnSettingStates2) {
                        return reference;
                    }
                } else {
                    boolean shouldCreateSpanCacheEntryBasedOnSettingStates2;
                    if (reference.isCaseOne()) {
                        shouldCreateSpanCacheEntryBasedOnSettingStates2 = reference.getCaseOne().getEntryCount() > 0;
                        if (shouldCreateSpanCacheEntryBasedOnSettingStates2) {
                            return reference;
                        }
                    } else {
                        if (reference.isCaseThree()) {
                            ListPairMessage3 caseThree =
                                    reference.getCaseThree();
                            int itemCount = caseThree.getItemCount();
                            caseThree.ensureExtras();
                            shouldCreateSpanCacheEntryBasedOnSettingStates2 = itemCount == caseThree.extras.size() && caseThree.getItemCount() > 0;
                            if (shouldCreateSpanCacheEntryBasedOnSettingStates2) {
                                return reference;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Picks the text to show within the line limits. Case three pairs each line limit with a
     * variant value, case one tries listed variant values, and case two counts a variant value
     * downward. Each try regenerates the text with EllipsizeMapper.getResult and lays it out
     * again. The first variant that fits is returned; if none fits, the last text and layout tried
     * go to ellipsizeText.
     */
    public static CharSequence resolveTruncatedText(
            CharSequence addressValue,
            CharSequence textSettingValue,
            ListItemMessageType listItemModel,
            int textBlockFlag,
            int buttonType,
            Layout.Alignment alignmentMode,
            StaticLayout staticLayout,
            TextPaint textPaint,
            ComponentContext renderContext,
            CommandConverter2 widgetFactory,
            ElementsContext elementsContext,
            ElementsLogger elementsBindingValueProvider,
            CommandListener2 elementsHostToolbarController,
            Map map,
            Renderer viewBinder,
            SharedHelper sharedHelper,
            boolean enabled,
            boolean logTag,
            boolean secondaryEnabled,
            boolean convertedInteger,
            UnionMessage2 settingsProxy3) {
        CharSequence result;
        StaticLayout staticLayout2;
        TextPaint resources2;
        int intValue;

        // In case three, item i is a line limit and extra i is a variant value. For example, items
        // [1, 2] with extras [a, b] return variant a if it fits in one line, or else variant b if
        // it fits in two.
        if (settingsProxy3.isCaseThree()) {
            ListPairMessage3 caseThree = settingsProxy3.getCaseThree();
            result = textSettingValue;
            staticLayout2 = staticLayout;
            resources2 = textPaint;
            for (int i = 0; i < caseThree.getItemCount(); i++) {
                caseThree.ensureItems();
                intValue = ((Integer) caseThree.items.get(i)).intValue();
                caseThree.ensureExtras();
                int intValue2 = ((Integer) caseThree.extras.get(i)).intValue();
                result = EllipsizeMapper.getResult(
                        elementsHostToolbarController,
                        renderContext.getAndroidContext(),
                        listItemModel,
                        widgetFactory,
                        elementsContext,
                        elementsBindingValueProvider,
                        map,
                        viewBinder,
                        sharedHelper,
                        enabled,
                        logTag,
                        secondaryEnabled,
                        convertedInteger,
                        intValue2);
                // addressValue is used both as the previous text for paint size scaling and as the
                // suffix that ellipsizeText appends.
                resources2 = createPaint(result, renderContext.getResources(), addressValue);
                staticLayout2 = buildStaticLayout(result, resources2, buttonType, alignmentMode, listItemModel);
                if (staticLayout2.getLineCount() <= intValue) {
                    return result;
                }
            }
        } else {
            result = textSettingValue;
            staticLayout2 = staticLayout;
            resources2 = textPaint;
        }

        // textBlockFlag is the overall line limit. At 0 or below, the fallback steps are skipped
        // and the current result is returned as it is.
        if (textBlockFlag > 0) {
            int lineCount = staticLayout2.getLineCount();
            if (lineCount > textBlockFlag) {
                // Case one tries each entry as a variant value in list order and stops at the
                // first whose layout fits within textBlockFlag lines.
                if (settingsProxy3.isCaseOne()) {
                    EntryListMessage caseOne = settingsProxy3.getCaseOne();
                    for (int i2 = 0; i2 < caseOne.getEntryCount(); i2++) {
                        caseOne.ensureEntries();
                        Integer numberValue = (Integer) caseOne.entries.get(i2);
                        result = EllipsizeMapper.getResult(
                                elementsHostToolbarController,
                                renderContext.getAndroidContext(),
                                listItemModel,
                                widgetFactory,
                                elementsContext,
                                elementsBindingValueProvider,
                                map,
                                viewBinder,
                                sharedHelper,
                                enabled,
                                logTag,
                                secondaryEnabled,
                                convertedInteger,
                                numberValue);

                        resources2 = createPaint(result, renderContext.getResources(), addressValue);
                        staticLayout2 = buildStaticLayout(result, resources2, buttonType, alignmentMode, listItemModel);
                        if (staticLayout2.getLineCount() <= textBlockFlag) {
                            return result;
                        }
                    }
                } else {
                    // Case two counts a value down from the int at +16 for as long as it is not
                    // below the int at +12, trying one variant per step. For example, bounds 3 and
                    // 1 try 3, then 2, then 1. The lower bound is read from memory again on every
                    // pass, and when the upper bound starts below the lower one, nothing is tried.
                    if (settingsProxy3.isCaseTwo()) {
                        int i3;
                        UpbMessageWrapper caseTwo = settingsProxy3.getCaseTwo();
                        long addressValue3 = caseTwo.address;
                        int intValue3 = Memory.peekInt(addressValue3 + 16, false);
                        while (true) {
                            i3 = Memory.peekInt(addressValue3 + 12, false);
                            if (intValue3 < i3) {
                                break;
                            }
                            result = EllipsizeMapper.getResult(
                                    elementsHostToolbarController,
                                    renderContext.getAndroidContext(),
                                    listItemModel,
                                    widgetFactory,
                                    elementsContext,
                                    elementsBindingValueProvider,
                                    map,
                                    viewBinder,
                                    sharedHelper,
                                    enabled,
                                    logTag,
                                    secondaryEnabled,
                                    convertedInteger,
                                    intValue3);

                            resources2 = createPaint(result, renderContext.getResources(), addressValue);
                            staticLayout2 = buildStaticLayout(result, resources2, buttonType, alignmentMode, listItemModel);
                            if (staticLayout2.getLineCount() <= textBlockFlag) {
                                return result;
                            }
                            intValue3--;
                        }
                    }
                }
                // Reached when no variant fitted or there were none to try. The last text and
                // layout are cut, with addressValue as the suffix.
                result = ellipsizeText(textBlockFlag, staticLayout2, result, addressValue, resources2, listItemModel, alignmentMode);
            }
        }
        return result;
    }

    /**
     * Binary search over end indices in [start, end] for the longest prefix of input that lays out
     * in at most targetLineCount lines with appendedText after it. Each step builds a full layout.
     * For example, with start 20, end 60 and index 40, too many lines moves to 30 within [20, 40];
     * otherwise it moves to 50 within [40, 60]. An index of 0 returns 0 without measuring
     * anything.
     */
    private static int searchLineEnd(int index, int start, int end,
                                     CharSequence input, CharSequence appendedText, TextPaint textPaint, int width,
                                     ListItemMessageType listItem, Layout.Alignment alignment, int targetLineCount) {
        CharSequence subSequence = index == 0 ? null : input.subSequence(0, index);
        if (subSequence == null || subSequence.length() == 0) {
            return index;
        }

        subSequence = TextUtils.concat(subSequence, appendedText);
        Layout layout = buildStaticLayout(subSequence, textPaint, width, alignment, listItem);

        // Each call moves index to the midpoint of a narrower range, so it eventually equals a
        // bound. At that point the search returns index if that index fits, or else start.
        if (index == start || index == end) {
            return layout.getLineCount() > targetLineCount ? start : index;
        }

        return layout.getLineCount() > targetLineCount
                ? searchLineEnd((start + index) / 2, start, index, input, appendedText, textPaint, width, listItem, alignment, targetLineCount)
                : searchLineEnd((end + index) / 2, index, end, input, appendedText, textPaint, width, listItem, alignment, targetLineCount);
    }

    /**
     * Mirror of searchLineEnd for the tail of input. It searches start indices for where input
     * from index to the end, followed by appendedText, fits on one line. Too many lines moves
     * right toward end and a fit moves left toward start. At a bound it returns index if that
     * fits, or else end. An empty tail returns index without measuring.
     */
    private static int searchLineStart(int index, int start, int end,
                                       CharSequence input, CharSequence appendedText, TextPaint textPaint, int width,
                                       ListItemMessageType listItem, Layout.Alignment alignment) {
        CharSequence subSequence = input.subSequence(index, input.length());
        if (subSequence.length() == 0) {
            return index;
        }

        subSequence = TextUtils.concat(subSequence, appendedText);
        Layout layout = buildStaticLayout(subSequence, textPaint, width, alignment, listItem);

        if (index == start || index == end) {
            return layout.getLineCount() > 1 ? end : index;
        }

        return layout.getLineCount() > 1
                ? searchLineStart((end + index) / 2, index, end, input, appendedText, textPaint, width, listItem, alignment)
                : searchLineStart((start + index) / 2, start, index, input, appendedText, textPaint, width, listItem, alignment);
    }

    /**
     * Binary search for a length n such that the first n and last n characters of input, joined by
     * separator, fit on one line. Too many lines shrinks toward start and a fit grows toward end.
     * An index of 1 or less is returned as it is, without building a layout.
     */
    private static int searchSplitLength(int index, int start, int end,
                                         CharSequence input, CharSequence separator, TextPaint textPaint, int width,
                                         ListItemMessageType listItem, Layout.Alignment alignment) {
        if (index > 1) {
            CharSequence first = input.subSequence(0, index);
            CharSequence last = input.subSequence(input.length() - index, input.length());
            CharSequence combined = TextUtils.concat(first, separator, last);

            Layout layout = buildStaticLayout(combined, textPaint, width, alignment, listItem);

            if (index == start || index == end) {
                return layout.getLineCount() > 1 ? start : index;
            }

            return layout.getLineCount() > 1
                    ? searchSplitLength((index + start) / 2, start, index, input, separator, textPaint, width, listItem, alignment)
                    : searchSplitLength((index + end) / 2, index, end, input, separator, textPaint, width, listItem, alignment);
        }
        return index;
    }
}
