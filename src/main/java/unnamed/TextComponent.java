/*
 * A Litho component that lays out a primary message from textData as the main text and shows a
 * secondary message as its hint. updateState builds both texts once and stores four
 * AtomicReferences in the state: the two source messages and the two built texts. createLayout
 * compares the current messages with the cached sources, rebuilds a text only when its source
 * changed, and then fills a LayoutBuilderHolder with text, typeface, offsets, ellipsizing, line
 * settings, selection and background. copyState hands the same four references to the new state,
 * and releaseState empties them. createLayout calls get on all four references, so they must
 * already be set, as updateState does.
 */
package unnamed;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.Comparable;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;

import app.landadex.extension.shared.patches.CustomFontPatch;

import java.util.Objects;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;
import com.facebook.litho.Component;

// Tracked state wrapper pattern: each tracked source message gets an AtomicReference cache in state;
// the text is rebuilt when the source changed, otherwise the previously built text is reused.
public final class TextComponent extends Component4 {
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public SharedHelper typefaceProvider;
    /**
     * When null, the layout's includePadding is left at its default.
     */
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public Boolean includePadding;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    CommandConverter2 conversionContext;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    CommandListener2 commandResolver;
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean isSelectable;
    /**
     * Passed to every buildText call and released in releaseState.
     */
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    Renderer drawableRequester;
    /**
     * Only when true are the secondary message reformatting and the "…" hint substitution applied.
     */
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean ellipsizeWhenEmpty;
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean isUnderlined;
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean isAllCaps;
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean isStrikethrough;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    ElementsLogger logger;
    /**
     * A null value becomes 0 in the layout data.
     */
    @Comparable(type = 13)
    @Prop(resType = ResType.COLOR)
    public Integer backgroundColor;
    /**
     * This offset and the two below are given in dp and converted to pixels in createLayout.
     */
    @Comparable(type = 0)
    @Prop(resType = ResType.DIMEN_OFFSET)
    public float offsetLeft;
    @Comparable(type = 0)
    @Prop(resType = ResType.DIMEN_OFFSET)
    public float offsetRight;
    @Comparable(type = 0)
    @Prop(resType = ResType.DIMEN_OFFSET)
    public float offsetTop;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    Map converters;
    /**
     * Supplies the primary and secondary messages, max lines and background color, and is read
     * again on every createLayout.
     */
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    ElementsFrameNode textData;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    ElementsContext styleRunConverters;
    /**
     * Used only on the secondary message, and only when ellipsizeWhenEmpty is set and
     * shouldEllipsize holds.
     */
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    ElementConverter2 spanFormatter = EllipsisUtils.defaultFormatter;

    public TextComponent() {
        super("TextComponent");
    }

    /**
     * Returns a holder that wraps a fresh component for the given context.
     */
    public static TextComponentHolder createComponent(ComponentContext context) {
        TextComponent component = new TextComponent();
        return new TextComponentHolder(context, component);
    }

    @Override
    public final void updateState(ComponentContext context) {
        TextComponentState state = (TextComponentState) context.getScopedComponentInfo().getStateContainer();
        SelectionState selectionState = new SelectionState((char[]) null); // container for primarySource
        SelectionState selectionState2 = new SelectionState((char[]) null); // container for secondarySource
        SelectionState selectionState3 = new SelectionState((char[]) null); // container for primaryString
        SelectionState selectionState4 = new SelectionState((char[]) null); // container for secondaryString
        ElementsFrameNode element = this.textData;
        
        CommandConverter2 conversionContext = this.conversionContext;
        ElementsContext extensionConverts = this.styleRunConverters;
        CommandListener2 logger = this.commandResolver;
        ElementsLogger elementsLogger = this.logger;
        ElementConverter2 spanFormatter = this.spanFormatter;
        Map converters = this.converters;
        Renderer drawableRequester = this.drawableRequester;
        SharedHelper typeFaceProvider = this.typefaceProvider;
        boolean isUnderline = this.isUnderlined;
        boolean isAllCaps = this.isAllCaps;
        boolean isStrikeThrough = this.isStrikethrough;
        boolean isSelectable = this.isSelectable;
        boolean ellipsizeAlways = this.ellipsizeWhenEmpty;
        
        // The raw messages are stored as sources before any ManagedSpan adjustment, so
        // createLayout compares unadjusted messages against these values.
        selectionState.value = new AtomicReference<>(element.hasPrimary() ? element.getPrimary() : null);
        selectionState2.value = new AtomicReference<>(element.hasSecondary() ? element.getSecondary() : null);
        
        ListItemMessageType message = null;
        if(element.hasPrimary()){
            message = element.getPrimary();
            // A ManagedSpan message is replaced by its adjusted form before building, as
            // createLayout also does, so the initial text matches a later rebuild.
            if(message instanceof ManagedSpan) message = MediaPlayerBridge.adjustTextSpans(message, logger, elementsLogger);
        }
        selectionState3.value = new AtomicReference<>(EllipsizeMapper.buildText(logger, context.getAndroidContext(), message, conversionContext, extensionConverts, elementsLogger, converters, drawableRequester, typeFaceProvider, isUnderline, isAllCaps, isStrikeThrough, isSelectable, 0));

        ListItemMessageType secondaryMessage = null;
        if(element.hasSecondary()){
            secondaryMessage = element.getSecondary();
            if(secondaryMessage instanceof ManagedSpan) secondaryMessage = MediaPlayerBridge.adjustTextSpans(secondaryMessage, logger, elementsLogger);
        }
        
        // Both messages must be present here, so a missing primary skips the reformatting, whereas
        // createLayout falls back to kind 1. Example: secondary text "", maxLines 2 and a primary
        // kind mapping to END lead to spanFormatter.mutateAttributedString.
        if(ellipsizeAlways && secondaryMessage != null && message != null && EllipsisUtils.shouldEllipsize(secondaryMessage.getText(), message.getKind(), element.getMaxLines())){
            secondaryMessage = spanFormatter.mutateAttributedString(secondaryMessage);
        }
        
        selectionState4.value = new AtomicReference<>(EllipsizeMapper.buildText(logger, context.getAndroidContext(), secondaryMessage, conversionContext, extensionConverts, elementsLogger, converters, drawableRequester, typeFaceProvider, isUnderline, isAllCaps, isStrikeThrough, isSelectable, 0));
        
        // These are the reference objects that createLayout later updates with set, so they must
        // be in place before the first layout.
        state.primarySource = (AtomicReference) selectionState.value;
        state.secondarySource = (AtomicReference) selectionState2.value;
        state.primaryText = (AtomicReference) selectionState3.value;
        state.secondaryText = (AtomicReference) selectionState4.value;
    }

    /**
     * Releases the drawable requester, then clears the contents of the four references without
     * replacing them, so a later createLayout reads null cached values.
     */
    @Override
    public final void releaseState(ComponentContext renderContext) {
        TextComponentState state = (TextComponentState) renderContext.getScopedComponentInfo().getStateContainer();
        Renderer drawableRequester = this.drawableRequester;
        AtomicReference primarySource = state.primarySource;
        AtomicReference secondarySourceA = state.secondarySource;
        AtomicReference primaryTextA = state.primaryText;
        AtomicReference secondaryTextA = state.secondaryText;

        drawableRequester.release();
        primarySource.lazySet(null);
        secondarySourceA.lazySet(null);
        primaryTextA.lazySet(null);
        secondaryTextA.lazySet(null);
    }

    /**
     * Only the reference objects are copied, so the old and new state share the same four
     * AtomicReferences and a set in createLayout is visible through both.
     */
    @Override
    public final void copyState(ComponentState3 oldState, ComponentState3 currentState) {
        TextComponentState oldState2 = (TextComponentState) oldState;
        TextComponentState currentState2 = (TextComponentState) currentState;
        currentState2.primaryText = oldState2.primaryText;
        currentState2.secondaryText = oldState2.secondaryText;
        currentState2.primarySource = oldState2.primarySource;
        currentState2.secondarySource = oldState2.secondarySource;
    }

    @Override
    public final boolean isFocusable() {
        return true;
    }

    @Override
    public final boolean isResizable() {
        return true;
    }

    @Override
    protected final Component createLayout(ComponentContext renderContext) {
        TextComponentState state = (TextComponentState) renderContext.getScopedComponentInfo().getStateContainer();

        CommandConverter2 conversionContext = this.conversionContext;
        ElementsContext extensionConverts = this.styleRunConverters;
        ElementsLogger elementsLogger = this.logger;
        ElementConverter2 spanFormatter = this.spanFormatter;
        CommandListener2 logger = this.commandResolver;
        Map converters = this.converters;
        Renderer drawableRequester = this.drawableRequester;
        SharedHelper typeFaceProvider = this.typefaceProvider;
        boolean isUnderline = this.isUnderlined;
        float offsetTop = this.offsetTop;
        float offsetLeft = this.offsetLeft;
        float offsetRight = this.offsetRight;
        Integer backgroundColor = this.backgroundColor;
        boolean isAllCaps = this.isAllCaps;
        boolean isStrikeThrough = this.isStrikethrough;
        boolean isSelectable = this.isSelectable;
        Boolean includePadding = this.includePadding;
        boolean ellipsizeAlways = this.ellipsizeWhenEmpty;

        // These must be non-null, because get is called on them below.
        AtomicReference primarySource = state.primarySource;
        AtomicReference secondarySource = state.secondarySource;
        AtomicReference primaryText = state.primaryText;
        AtomicReference secondaryText = state.secondaryText;

        Resources res = renderContext.getAndroidContext().getResources();

        ListItemMessageType message = null;
        if(this.textData.hasPrimary()) message = this.textData.getPrimary();

        CharSequence sequence;
        
        // When SharedHelpers.compareAndSetValue returns true for the cached source and the current
        // primary, the text is rebuilt and cached; otherwise the cached primary text is reused
        // without calling buildText.
        if(SharedHelpers.compareAndSetValue(primarySource, (ListItemMessageType) primarySource.get(), message)){
            ListItemMessageType msg = null;
            if(this.textData.hasPrimary()){
                msg = this.textData.getPrimary();
                if(msg instanceof ManagedSpan) msg = MediaPlayerBridge.adjustTextSpans(msg, logger, elementsLogger);
            }
            
            sequence = EllipsizeMapper.buildText(logger, renderContext.getAndroidContext(), msg, conversionContext, extensionConverts, elementsLogger, converters, drawableRequester, typeFaceProvider, isUnderline, isAllCaps, isStrikeThrough, isSelectable, 0);
            primaryText.set(sequence);
        } else {
            sequence = (CharSequence) primaryText.get();
        }

        ListItemMessageType message3 = this.textData.hasSecondary() ? this.textData.getSecondary() : null;

        CharSequence sequence2;
        // Objects.equals treats a null cached source and an absent secondary as equal, so the
        // cached secondary text is then reused.
        if(!Objects.equals(message3, secondarySource.get())){
            secondarySource.set(this.textData.getSecondary());

            ListItemMessageType msg2 = null;
            if(this.textData.hasSecondary()){
                msg2 = this.textData.getSecondary();
                if(msg2 instanceof ManagedSpan) msg2 = MediaPlayerBridge.adjustTextSpans(msg2, logger, elementsLogger);
            }
            
            if(ellipsizeAlways && msg2 != null){
                String txt = msg2.getText();
                // Kind 1 stands in for the primary kind when getPrimary returns null.
                int knd = this.textData.getPrimary() == null ? 1 : this.textData.getPrimary().getKind();
                if(EllipsisUtils.shouldEllipsize(txt, knd, this.textData.getMaxLines())){
                    msg2 = spanFormatter.mutateAttributedString(msg2);
                }
            }

            sequence2 = EllipsizeMapper.buildText(logger, renderContext.getAndroidContext(), msg2, conversionContext, extensionConverts, elementsLogger, converters, drawableRequester, typeFaceProvider, isUnderline, isAllCaps, isStrikeThrough, isSelectable, 0);
            secondaryText.set(sequence2);
        } else {
            sequence2 = (CharSequence) secondaryText.get();
        }

        // A primary of kind 5 makes the layout single-line.
        boolean kndPri124 = this.textData.hasPrimary() && this.textData.getPrimary().getKind() == 5;
        TextLayoutData layoutData = new TextLayoutData();
        LayoutBuilderHolder layoutBuilder = new LayoutBuilderHolder(renderContext, layoutData);
        TextLayoutData data = layoutBuilder.data;
        data.text = sequence;
        layoutBuilder.changedFlags.set(0); // main text field
        data.isSingleLine = kndPri124;
        // Offsets dp→px
        FcmTokenStore converter = layoutBuilder.converter;
        // The dp props are converted to pixels through the builder's converter.
        data.offsetTop = converter.dpToPx(offsetTop);
        data.offsetLeft = converter.dpToPx(offsetLeft);
        data.offsetRight = converter.dpToPx(offsetRight);
        
        data.backgroundColor = backgroundColor == null ? 0 : (int) backgroundColor;

        // Theme attr for link color
        Object object = converter.cache;
        // The link color is read from the theme behind converter.cache and falls back to 0 when
        // the attribute is unset; the finally block recycles the TypedArray even if getColor
        // throws.
        int[] attrs = new int[] { android.R.attr.textColorLink };
        TypedArray typedArray = ((Resources.Theme) object).obtainStyledAttributes(attrs);

        try {
            int color = typedArray.getColor(0, 0);
            data.linkColor = color;
        } finally {
            typedArray.recycle();
        }

        // font stuff
        Typeface typeface = CustomFontPatch.getDefaultTypeface();

        // A weight of 0 or less keeps the default typeface, exactly 300 switches to the default
        // bold typeface, and any other positive value, such as 500, goes through
        // CommonUtils.getTypefaceWithWeight with the default typeface.
        int weightRead = EllipsizeMapper.readFontWeight(res);
        if (weightRead > 0) {
            if (weightRead == 300) {
                typeface = CustomFontPatch.getDefaultBoldTypeface();
            } else {
                Typeface baseFont = CustomFontPatch.getDefaultTypeface();
                typeface = CommonUtils.getTypefaceWithWeight(res, baseFont);
            }
        }

        TextLayoutData textLayout = layoutBuilder.data;
        textLayout.typeface = typeface;
        // The width is measured from the primary text only.
        textLayout.textWidth = EllipsizeMapper.measureWidth(sequence, res);
        // emptyState is 1 when the secondary text is null or empty, and 0 otherwise.
        textLayout.emptyState = sequence2 != null && sequence2.length() != 0 ? 0 : 1;
        // A max line count of 0 or less leaves the builder's default untouched.
        if (this.textData.getMaxLines() > 0) {
            textLayout.maxLines = textData.getMaxLines();
        }

        if (this.textData.hasPrimary()) {
            ListItemMessageType primaryMessage = this.textData.getPrimary();
            textLayout.ownerInfo = AdFeatureFlags.getOwnerInfo(primaryMessage);
            // The primary message must be a ContainerMessage11, and a UpbMessageWrapper below, or
            // these casts throw ClassCastException.
            ContainerMessage11 container = (ContainerMessage11) primaryMessage;
            // line spacing is read directly from the message's native memory
            if (Float.intBitsToFloat(Memory.peekInt(container.nativeAddress + 12L, false)) != 0.0F) {
                float lineSpacingExtra = Float.intBitsToFloat(Memory.peekInt(container.nativeAddress + 12L, false));
                float lineSpacingPx = layoutBuilder.converter.spToPx(lineSpacingExtra);
                textLayout.lineSpacing = lineSpacingPx;
            }

            boolean fontPadding;
            // Font padding is off only when bit 0x10 of the byte at offset 8 is set and the byte
            // at offset 10 is zero. For example, a flag byte of 0x10 with a second byte of 1 keeps
            // padding on.
            if ((Memory.peekByte(((UpbMessageWrapper) primaryMessage).nativeAddress + 8L) & 0x10) != 0 && Memory.peekByte(container.nativeAddress + 10L) == 0) {
                fontPadding = false;
            } else {
                fontPadding = true;
            }

            textLayout.fontPadding = fontPadding;
            // Later setEllipsize calls come after this one. For kind 1 with a mode other than 6,
            // the mode-based value is set last; mode 6 keeps the kind-based value and turns on
            // singleLineMode; kind 7 ends with MARQUEE.
            if (primaryMessage.getKind() != 2) {
                layoutBuilder.setEllipsize(EllipsizeMapper.ellipsizeForKind(primaryMessage.getKind()));
            }
            
            if (primaryMessage.getKind() == 1) {
                if (primaryMessage.getMode() != 6) {
                    layoutBuilder.setEllipsize(EllipsizeMapper.ellipsizeForMode(primaryMessage.getMode()));
                } else {
                    textLayout.singleLineMode = true;
                }
            }

            if (primaryMessage.getKind() == 7) {
                layoutBuilder.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            }

            // Any nonzero primary flags force single line, while the secondary flags do so only
            // when greater than 0.
            if (primaryMessage.getFlags() != 0) {
                layoutBuilder.setSingleLine();
            }

            if (message3 != null && message3.getFlags() > 0) {
                layoutBuilder.setSingleLine();
            }

            // Because shouldEllipsize needs empty text, an empty secondary becomes a single
            // ellipsis and then passes the emptiness check below. Example: "" with maxLines 3 and
            // a kind mapping to END gives the hint "…".
            if (ellipsizeAlways && EllipsisUtils.shouldEllipsize(sequence2, this.textData.getPrimary().getKind(), this.textData.getMaxLines())) {
                sequence2 = "…";
            }
        }

        // A null or empty secondary sets no hint.
        if (!TextUtils.isEmpty(sequence2)) {
            textLayout.hint = sequence2;
        }

        if(this.textData.hasPrimary()){
            ContainerMessage11 msg3 = (ContainerMessage11) this.textData.getPrimary();
            int i = 0;
            boolean hasSelectableChildren = false;

            // Items are scanned in order and the scan stops at the first item with a nonzero
            // native value or style 5. If no item matches, an aux count above 0 still counts; for
            // example, three non-matching items and an aux count of 2 enable selection.
            while (true) {
                if(i < msg3.getItemCount()) {
                    TextStyleMessage item = msg3.getHItem(i);
                    // the item's value is read from native memory; its offset depends on the layout flag
                    if(Memory.peekInt(item.nativeAddress + (RootMessage.isCompactLayout ? 44L : 48L), false) != 0 || item.getStyle() == 5) {
                        hasSelectableChildren = true;
                        break;
                    }
                    i++;
                } else if(msg3.getAuxCount() > 0) {
                    hasSelectableChildren = true;
                    break;
                } else {
                    break;
                }
            }
            if (hasSelectableChildren) {
                textLayout.selection = new SelectionState();
            }
        }

        // Only a non-null prop overrides the layout data's value.
        if (includePadding != null) {
            textLayout.includePadding = includePadding;
        }

        // Only a nonzero color from the text data is used. Zero falls back to the fixed
        // constant.
        if (this.textData.getBackgroundColor() != 0) {
            layoutBuilder.setBackgroundColor(this.textData.getBackgroundColor());
        } else {
            layoutBuilder.setBackgroundColor(436207616);
        }

        Component result = layoutBuilder.build();
        return result;
    }

    @Override
    protected final ComponentState3 createStateHolder() {
        return new TextComponentState(0);
    }
}
