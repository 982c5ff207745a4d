/*
 * Binds a request message onto one TextView so it renders as a styled button: text, content
 * description, height, padding, gravity, text color, background, leading or trailing icon, and
 * icon spacing. The constructor records the view's original height, gravity and padding so that
 * each bind can fall back to them. bind runs the steps in a fixed order because later steps read
 * earlier results: the icon tint can reuse the text color just set, and the drawable recorded
 * while building the background is handed to a corner updater at the end. The pendingDrawable,
 * iconSize, savedPaddingOffset and textColorOverridden fields carry state from one bind to the
 * next.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView;

import java.util.Optional;

import java.util.Map;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

/**
 * One binder wraps one TextView for its whole life. The view's original height, gravity and
 * padding are read once in the constructor. Each call to bind then overwrites the view's
 * appearance from the request it is given.
 */
public final class TextViewBinder extends ClickableViewBinder {
    /**
     * Reset to false on every bind that styles the background, then set to true only by the
     * transparent, text-only style arms; bind never reads it.
     */
    public boolean textButtonStyle;
    /**
     * When true, bind leaves the background untouched and also turns off pill-corner rounding for
     * the layout listener or updater.
     */
    public boolean skipBackground;
    /**
     * Used only to look up an icon resource when the request's icon mode is 35.
     */
    private final ColorResolver colorResolver;
    private final ContainerViewHelper containerViewHelper;
    /**
     * Default corner radius for rounded colored drawables. It is 0 when the view has no Resources.
     */
    private final int cornerRadiusPx;
    private final ExperimentConfig experimentFlags;
    private final int gravity;
    /**
     * Height from the layout params at construction; stays 0 if the view had no params then. bind
     * restores it when no height rule applies.
     */
    private int originalHeight;
    private final int paddingStart;
    private final int paddingTop;
    /**
     * When present, maps the request's icon type to a drawable resource when the icon mode is 8.
     * When null, the null-request path does not clear icons.
     */
    private final SpanSizeProvider spanSizeProvider;
    private final StyleResolver styleResolver;
    /**
     * Stroke width passed to GradientDrawable.setStroke by createStrokedDrawable.
     */
    private final int strokeWidth;
    /**
     * Outline width passed to PressedStateHelper, but only when the press-outline flag is on.
     */
    private final int strokeWidthPx;
    private final FeatureFlags themeConfig;
    /**
     * Read once from the feature flags at construction. It decides whether the background goes
     * through applyBackground or is set directly.
     */
    public final boolean useRoundedStyle;
    public final TextView textView;
    /**
     * Holds the last drawable whose corners depend on the view's height. It is replaced by the
     * create helpers and by bind, and is passed to the corner updater or layout listener at the
     * end of bind.
     */
    private Optional pendingDrawable = Optional.empty();
    /**
     * Icon size in pixels, or -1 to use the drawable's intrinsic size. It is only reassigned under
     * the button-size spec, so otherwise it keeps its last value.
     */
    private int iconSize = -1;
    /**
     * Compound drawable padding set by updateCompoundPadding. A value of -1 means it has not been
     * set, and bind then derives the padding from the request size.
     */
    private int savedPaddingOffset = -1;
    /**
     * Once set by tintIconWithTextColor, it stays true, and every later icon is tinted with the
     * current text color unless the themed style supplies an icon color.
     */
    private boolean textColorOverridden = false;

    /**
     * The superclass gets the router, context and view, with null as its last argument. Every
     * other dependency is stored for use in bind.
     */
    public TextViewBinder(CommandRouter2 commandRouter, SpanSizeProvider spanSizeProvider, ColorResolver colorResolver, PresentContext bindingContext, ExperimentConfig experimentConfig, StyleResolver styleResolver, ContainerViewHelper containerViewHelper, FeatureFlags themeConfig, TextView textView) {
        super(commandRouter, bindingContext, textView, null);
        this.spanSizeProvider = spanSizeProvider;
        this.colorResolver = colorResolver;
        this.containerViewHelper = containerViewHelper;
        this.textView = textView;
        // The view may not be attached to a parent yet, so its layout params can be null; in that
        // case originalHeight stays 0.
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        if (layoutParams != null) {
            this.originalHeight = layoutParams.height;
        }
        this.gravity = textView.getGravity();
        this.paddingTop = textView.getPaddingTop();
        this.paddingStart = textView.getPaddingStart();
        Resources resources = textView.getResources();
        // Each dimension is read only when Resources exist, and falls back to 0 otherwise, so a
        // view without Resources still builds.
        this.cornerRadiusPx = resources != null ? resources.getDimensionPixelSize(2131165491) : 0;
        this.strokeWidthPx = resources != null ? DisplayUtils.toPixels(resources.getDisplayMetrics(), resources.getDimensionPixelSize(2131166282)) : 0;
        this.strokeWidth = resources != null ? resources.getDimensionPixelSize(2131165512) : 0;
        this.experimentFlags = experimentConfig;
        this.styleResolver = styleResolver;
        this.themeConfig = themeConfig;
        // Cast because featureFlags on the experiment config is stored under a wider type.
        this.useRoundedStyle = ((FeatureFlags) experimentConfig.featureFlags).isRoundedStyleEnabled();
    }

    /**
     * Resolves a color resource against the view context's current theme, so themed color
     * resources follow that theme.
     */
    private final int getThemeColor(int i) {
        return this.textView.getResources().getColor(i, this.textView.getContext().getTheme());
    }

    /**
     * Prefers the theme attribute i. If the attribute does not resolve, it falls back to the color
     * resource i2. Note that orElse evaluates the fallback resource before knowing whether it is
     * needed.
     */
    private final int resolveColorAttr(int i, int i2) {
        return CommonUtils3.getOptionalColor(this.textView.getContext(), i).orElse(getThemeColor(i2));
    }

    /**
     * Builds a rectangle filled with a color resource. The shape becomes a pill only when the
     * experiment is ready and z is true. For example, a 40 px tall view gets a radius of 20 px,
     * which produces fully rounded ends. Only in that case is the drawable recorded as pending, so
     * its corners can be corrected after layout.
     */
    private final Drawable createThemedDrawable(int i, boolean z) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(getThemeColor(i));
        gradientDrawable.setShape(0);
        // Unlike createColoredDrawable, no default radius is applied here. A height of 0, before
        // the first layout, leaves square corners until the layout callback updates them.
        if (this.experimentFlags.isReady() && z) {
            float height = this.textView.getHeight();
            if (height > 0.0f) {
                gradientDrawable.setCornerRadius(height / 2.0f);
            }
            this.pendingDrawable = Optional.of(gradientDrawable);
        }
        return gradientDrawable;
    }

    /**
     * Loads a drawable resource with the view's context. It is used for the prebuilt pill
     * backgrounds.
     */
    private final Drawable loadDrawable(int i) {
        return RecyclerViewScrollListener.resolveDrawable(this.textView.getContext(), i);
    }

    /**
     * Builds a rectangle with an explicit ARGB color. When z is true, it starts from
     * cornerRadiusPx. When the experiment is ready and the view already has a height, it uses half
     * that height instead and records the drawable as pending.
     */
    private final GradientDrawable createColoredDrawable(int i, boolean z) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(i);
        gradientDrawable.setShape(0);
        if (z) {
            // Fallback radius for the case where the view has not been laid out yet, so its height
            // is still 0.
            float f = this.cornerRadiusPx;
            if (this.experimentFlags.isReady()) {
                float height = this.textView.getHeight();
                if (height > 0.0f) {
                    f = height / 2.0f;
                }
                this.pendingDrawable = Optional.of(gradientDrawable);
            }
            gradientDrawable.setCornerRadius(f);
        }
        return gradientDrawable;
    }

    /**
     * The fill is always rounded because createColoredDrawable is called with true. A fill of 0
     * gives a transparent fill, leaving only the stroke of color i2 visible.
     */
    private final GradientDrawable createStrokedDrawable(int i, int i2) {
        GradientDrawable createColoredDrawable = createColoredDrawable(i, true);
        createColoredDrawable.setStroke(this.strokeWidth, i2);
        return createColoredDrawable;
    }

    /**
     * Fills with the color of theme attribute i, or 0 (transparent) when the attribute does not
     * resolve.
     */
    private final GradientDrawable createAttrDrawable(int i, boolean z) {
        return createColoredDrawable(CommonUtils3.getOptionalColor(this.textView.getContext(), i).orElse(0), z);
    }

    /**
     * Picks the icon side from the request's requestTimeout enum. Normalized values 1 and 2 put
     * the icon at the start, and any other value puts it at the end. For example, a raw mapInt3
     * result of 3 gives i2 = 2, which places the icon at the end. z selects intrinsic bounds. When
     * z is false, the caller must already have set the drawable's bounds.
     */
    private final void setIconDrawable(LargeRendererRequest largeRendererRequest, Drawable drawable, boolean z) {
        // An unset enum maps to 0. It is treated as 1 so that it takes the start position.
        int mapInt3 = EnumNumberHelpers.mapInt3(largeRendererRequest.requestTimeout);
        if (mapInt3 == 0) {
            mapInt3 = 1;
        }
        int i2 = mapInt3 - 1;
        if (z) {
            if (i2 != 0 && i2 != 1) {
                this.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
            } else {
                this.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
            }
        } else if (i2 != 0 && i2 != 1) {
            this.textView.setCompoundDrawablesRelative(null, null, drawable, null);
        } else {
            this.textView.setCompoundDrawablesRelative(drawable, null, null, null);
        }
    }

    /**
     * Returns true, meaning rounded pill ends, unless the request carries the command-code
     * extension with a mapped code other than 0 or 1. The extension is verified against the
     * message type before it is read. A null field value falls back to the extension's default
     * instance.
     */
    private static final boolean isPillShape(LargeRendererRequest largeRendererRequest) {
        GeneratedExtension extensionField = CommandCodeMessage.commandCodeExtension;
        GeneratedExtension checkedExtension = ExtensionAccess.checkIsLite(extensionField);
        ExtensionAccess.verifyExtensionContainingType(largeRendererRequest, checkedExtension);
        boolean hasExtension = ExtensionAccess.hasField(largeRendererRequest, checkedExtension);
        boolean pill = true;
        if (hasExtension) {
            GeneratedExtension checkedExtension2 = ExtensionAccess.checkIsLite(extensionField);
            ExtensionAccess.verifyExtensionContainingType(largeRendererRequest, checkedExtension2);
            Object value = ExtensionAccess.getField(largeRendererRequest, checkedExtension2);
            int mapInt13 = EnumNumberHelpers.mapInt13(((CommandCodeMessage) (value == null ? checkedExtension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkedExtension2, value))).commandCode);
            if (mapInt13 != 0 && mapInt13 != 1) {
                pill = false;
            }
        }
        return pill;
    }

    /**
     * Applies one request to the view, or clears text and description when the request is null.
     * The superclass bind always runs first. containerViewHelper.initViewContext always runs last,
     * on both paths. The steps are ordered on purpose: the text color must be set before the icon
     * tint reads getCurrentTextColor, and the background helpers fill pendingDrawable before the
     * corner updater receives it.
     */
    @Override // unnamed.ClickableViewBinder
    public final void bind(LargeRendererRequest largeRendererRequest, LayersInteractionLogger layersInteractionLogger, Map map) {
        super.bind(largeRendererRequest, layersInteractionLogger, map);
        if (largeRendererRequest == null) {
            this.textView.setText(null);
            this.textView.setContentDescription(null);
            // Icons and their padding are cleared only when an icon provider exists. Without one,
            // this binder never sets icons from mode 8.
            SpanSizeProvider spanSizeProvider = this.spanSizeProvider;
            if (spanSizeProvider != null) {
                this.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                this.textView.setCompoundDrawablePadding(0);
            }
        } else {
            // The flag check turns off all-caps before the new text is set. The same config is
            // reused later for the pill and stroke decisions.
            ExperimentConfig experimentConfig = this.experimentFlags;
            if (experimentConfig.isEnabled()) {
                this.textView.setAllCaps(false);
            }
            TextRunMessage textRunMessage;
            // The text message is used only when bit 64 of requestFlags is set. If the bit is set
            // but the field is null, the default instance is used. If the bit is clear, null is
            // passed to the formatter.
            if ((largeRendererRequest.requestFlags & 64) != 0) {
                textRunMessage = largeRendererRequest.requestConfig;
                if (textRunMessage == null) {
                    textRunMessage = TextRunMessage.DEFAULT_INSTANCE;
                }
            } else {
                textRunMessage = null;
            }
            Spanned k = TextFormatter.format(null, textRunMessage, null, false);
            TextView textView = this.textView;
            textView.setText(k);
            AccessibilityData accessibilityContainer = largeRendererRequest.requestAnimation;
            // Bit 1 of the accessibility data marks a description as present. Null containers are
            // replaced by default instances before reading. Without the bit, any old description
            // is removed.
            if (((accessibilityContainer == null ? AccessibilityData.DEFAULT_INSTANCE : accessibilityContainer).bitField0 & 1) != 0) {
                AccessibilityData accessibilityContainer2 = largeRendererRequest.requestAnimation;
                AccessibilityText text = (accessibilityContainer2 == null ? AccessibilityData.DEFAULT_INSTANCE : accessibilityContainer2).accessibilityText;
                textView.setContentDescription((text == null ? AccessibilityText.DEFAULT_INSTANCE : text).text);
            } else {
                textView.setContentDescription(null);
            }
            // The view is centered when bit 1 of requestFlags is set and the mapped size is not 2.
            // The padding section reads this value.
            boolean centered = (largeRendererRequest.requestFlags & 1) != 0 && SharedHelpers.mapSizeInt(largeRendererRequest.requestIndex) != 2;
            // The style enum is normalized so that 0 becomes 1. The values 2 and 3 then select
            // centered, zero-vertical-padding layout in the padding section.
            int mapInt3 = EnumNumberHelpers.mapInt3(largeRendererRequest.requestCount);
            if (mapInt3 == 0) {
                mapInt3 = 1;
            }

            // Height from the typography spec, when the new style is enabled.
            FeatureFlags featureFlags = this.themeConfig;
            Optional heightOptional;
            // Under the new style, the height comes from a theme dimension attribute chosen by
            // size or style. The default attribute is used for size indexes 0, 1 and anything
            // above 5.
            if (featureFlags.isNewStyleEnabled()) {
                Context context = textView.getContext();
                int flags = largeRendererRequest.requestFlags;
                int heightAttr = 2130971281;
                if ((flags & 1) != 0) {
                    int size = SharedHelpers.mapSizeInt(largeRendererRequest.requestIndex);
                    // The size is normalized so that 0 becomes 1, then reduced by one. The switch
                    // therefore sees indexes where 2 to 5 are the named sizes.
                    switch ((size == 0 ? 1 : size) - 1) {
                        case 2:
                            heightAttr = 2130971278;
                            break;
                        case 3:
                            heightAttr = 2130971280;
                            break;
                        case 4:
                            heightAttr = 2130971279;
                            break;
                        case 5:
                            heightAttr = 2130971282;
                            break;
                        default:
                            break;
                    }
                } else if ((flags & 2) != 0) {
                    int style = EnumNumberHelpers.mapInt3(largeRendererRequest.requestCount);
                    if ((style == 0 ? 1 : style) - 1 == 2) {
                        heightAttr = 2130971278;
                    }
                }
                // An unresolved attribute gives an empty Optional. The code then uses the fixed dp
                // table below, so the table also serves the new style as a fallback.
                heightOptional = CommonUtils3.getOptionalDimension(context, heightAttr);
            } else {
                heightOptional = Optional.empty();
            }
            int height;
            // A theme dimension is truncated to whole pixels.
            if (heightOptional.isPresent()) {
                height = ((Float) heightOptional.get()).intValue();
            } else {
                // Fixed heights in dp by size index: 2→32, 3→48, 4→56, 5→24. Other sizes fall
                // through to the style: 1→36, 2→32. For example, a size that normalizes to index 3
                // gets 48 dp, converted with the display metrics.
                int size = SharedHelpers.mapSizeInt(largeRendererRequest.requestIndex);
                int sizeIndex = (size == 0 ? 1 : size) - 1;
                int heightDp;
                if (sizeIndex == 2) {
                    heightDp = 32;
                } else if (sizeIndex == 3) {
                    heightDp = 48;
                } else if (sizeIndex == 4) {
                    heightDp = 56;
                } else if (sizeIndex == 5) {
                    heightDp = 24;
                } else {
                    int style = EnumNumberHelpers.mapInt3(largeRendererRequest.requestCount);
                    int styleIndex = (style == 0 ? 1 : style) - 1;
                    if (styleIndex == 1) {
                        heightDp = 36;
                    } else if (styleIndex != 2) {
                        // -1 means no rule matched. In that case the height recorded at
                        // construction is used.
                        heightDp = -1;
                    } else {
                        heightDp = 32;
                    }
                }
                if (heightDp != -1) {
                    height = DisplayUtils.dpToPx(textView.getContext().getResources().getDisplayMetrics(), heightDp);
                } else {
                    height = this.originalHeight;
                }
            }

            // Padding and gravity.
            int verticalPadding = this.paddingTop;
            // This branch runs only with both the button-size spec and the compact spec.
            // Horizontal padding in dp by size index: 2→12, 3→20, 4→24, 5→8, others→16 when
            // compact. The non-compact values apply only if the second compact check returns
            // false.
            if (featureFlags.isButtonSizeSpecEnabled() && featureFlags.isCompactSpec()) {
                boolean compact = featureFlags.isCompactSpec();
                int size = SharedHelpers.mapSizeInt(largeRendererRequest.requestIndex);
                if (size == 0) {
                    size = 1;
                }
                size--;
                int horizontalPaddingDp = 32;
                if (size == 2) {
                    horizontalPaddingDp = compact ? 12 : 16;
                } else if (size == 3) {
                    horizontalPaddingDp = compact ? 20 : 24;
                } else if (size == 4) {
                    if (compact) {
                        horizontalPaddingDp = 24;
                    }
                } else if (size == 5) {
                    horizontalPaddingDp = 8;
                } else {
                    horizontalPaddingDp = compact ? 16 : 24;
                }
                int horizontalPadding = DisplayUtils.dpToPx(textView.getContext().getResources().getDisplayMetrics(), horizontalPaddingDp);
                // When a positive height is set, the view's height centers the text. Vertical
                // padding is then dropped so it does not take space from the text.
                if (height > 0) {
                    verticalPadding = 0;
                }
                textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                // 17 is Gravity.CENTER.
                textView.setGravity(17);
            } else if (!centered && mapInt3 != 2 && mapInt3 != 3) {
                int paddingStart = this.paddingStart;
                textView.setPadding(paddingStart, verticalPadding, paddingStart, verticalPadding);
                textView.setGravity(this.gravity);
            } else {
                int paddingStart = this.paddingStart;
                textView.setPadding(paddingStart, 0, paddingStart, 0);
                textView.setGravity(17);
            }
            // A height of 0 leaves the layout params alone. This happens when there was no rule
            // and no original height. A value of -1, such as MATCH_PARENT, is still applied.
            if (height != 0) {
                CommonUtils3.updateLayoutParams(textView, new ViewHeightLayoutModifier(height, 1), ViewGroup.LayoutParams.class);
            }

            // Text color.
            if ((largeRendererRequest.requestCode == 17 ? (ButtonColorStyle) largeRendererRequest.requestPayload : ButtonColorStyle.defaultInstance).colorsCase == 118483990) {
                ButtonColorStyle colorStyle = largeRendererRequest.requestCode == 17 ? (ButtonColorStyle) largeRendererRequest.requestPayload : ButtonColorStyle.defaultInstance;
                textView.setTextColor((colorStyle.colorsCase == 118483990 ? (ButtonColors) colorStyle.colors : ButtonColors.defaultInstance).textColor);
            } else if (((largeRendererRequest.requestCode == 20 ? (ThemedColorStyle) largeRendererRequest.requestPayload : ThemedColorStyle.defaultInstance).bitField0 & 1) != 0) {
                Context context = textView.getContext();
                ThemeAttribute themeAttribute = ThemeAttribute.forNumber((largeRendererRequest.requestCode == 20 ? (ThemedColorStyle) largeRendererRequest.requestPayload : ThemedColorStyle.defaultInstance).textColorAttribute);
                textView.setTextColor(ThemeColors.resolveColor(context, themeAttribute == null ? ThemeAttribute.THEME_ATTRIBUTE_UNKNOWN : themeAttribute));
            } else {
                // The style is read only when the payload case is 1. Otherwise it is 0, which
                // normalizes to index 0 and reaches each table's default arm.
                int style = largeRendererRequest.requestCode == 1 ? StyleEnums.normalizeStyle(((Integer) largeRendererRequest.requestPayload).intValue()) : 0;
                int styleIndex = (style == 0 ? 1 : style) - 1;
                int textColor;
                boolean applyTextColor = true;
                // Active requests use a short table, where any unlisted style still receives a
                // color. Inactive requests use a longer table, where unlisted styles keep the
                // view's current text color.
                if (largeRendererRequest.isRequestActive) {
                    switch (styleIndex) {
                        case 35:
                        case 42:
                            textColor = resolveColorAttr(2130971055, 2131102769);
                            // This marks the icon for tinting with this text color. It must happen
                            // here, before the icon section reads textColorOverridden.
                            tintIconWithTextColor();
                            break;
                        case 20:
                            textColor = resolveColorAttr(2130970996, 2131102842);
                            break;
                        case 21:
                        case 22:
                            textColor = getThemeColor(2131102846);
                            break;
                        default:
                            textColor = resolveColorAttr(2130971053, 2131102844);
                            break;
                    }
                } else {
                    switch (styleIndex) {
                        case 1:
                        case 7:
                            textColor = resolveColorAttr(2130971056, 2131102847);
                            break;
                        case 2:
                        case 6:
                        case 10:
                        case 11:
                            textColor = resolveColorAttr(2130971055, 2131103646);
                            break;
                        case 3:
                        case 9:
                        case 15:
                        case 21:
                        case 22:
                            textColor = getThemeColor(2131103646);
                            break;
                        case 13:
                        case 51:
                            textColor = resolveColorAttr(2130970964, 2131102786);
                            tintIconWithTextColor();
                            break;
                        case 14:
                            // The color-resource fallback depends on the alternate-color flag, but
                            // the theme attribute still takes priority.
                            textColor = resolveColorAttr(2130971034, featureFlags.isAlternateColorEnabled() ? 2131103662 : 2131103661);
                            break;
                        case 16:
                            textColor = resolveColorAttr(2130970960, 2131102930);
                            break;
                        case 17:
                            textColor = CommonUtils3.getColor(textView.getContext(), 2130971033);
                            break;
                        case 20:
                            textColor = resolveColorAttr(2130970964, 2131102786);
                            break;
                        case 23:
                            textColor = resolveColorAttr(2130970965, 2131102850);
                            tintIconWithTextColor();
                            break;
                        case 26:
                            // Setting the theme on the view's context makes the attribute below
                            // resolve against that theme, and the change stays on that context
                            // afterwards.
                            textView.getContext().setTheme(2132084937);
                            textColor = CommonUtils3.getColor(textView.getContext(), 2130971055);
                            break;
                        case 28:
                            textColor = CommonUtils3.getOptionalColor(textView.getContext(), 2130971054).orElse(0);
                            break;
                        case 30:
                            textColor = CommonUtils3.getColor(textView.getContext(), 2130971016);
                            break;
                        case 34:
                        case 39:
                        case 43:
                            textColor = resolveColorAttr(2130971054, 2131102844);
                            tintIconWithTextColor();
                            break;
                        case 35:
                        case 42:
                            textColor = resolveColorAttr(2130971055, 2131103646);
                            tintIconWithTextColor();
                            break;
                        case 40:
                            textColor = resolveColorAttr(2130971016, 2131103646);
                            tintIconWithTextColor();
                            break;
                        case 41:
                            textColor = resolveColorAttr(2130971033, 2131102775);
                            tintIconWithTextColor();
                            break;
                        case 44:
                            textColor = CommonUtils3.getColor(textView.getContext(), 2130971054);
                            break;
                        case 46:
                            textView.getContext().setTheme(2132084937);
                            textColor = CommonUtils3.getColor(textView.getContext(), 2130971054);
                            tintIconWithTextColor();
                            break;
                        // applyTextColor is false, so the view keeps whatever text color it
                        // already had.
                        default:
                            textColor = 0;
                            applyTextColor = false;
                            break;
                    }
                }
                if (applyTextColor) {
                    textView.setTextColor(textColor);
                }
            }

            // Background.
            if (!this.skipBackground) {
                // Cleared first so that only the text-style arms below leave it true.
                this.textButtonStyle = false;
                // Computed once and shared by every arm. The pill decision at the end of bind
                // recomputes it.
                boolean pillShape = isPillShape(largeRendererRequest);
                int styleCase = largeRendererRequest.requestCode;
                // Explicit button colors take priority over the style table. The background uses
                // the same rounded/pill rule as the other colored drawables.
                if ((styleCase == 17 ? (ButtonColorStyle) largeRendererRequest.requestPayload : ButtonColorStyle.defaultInstance).colorsCase == 118483990) {
                    ButtonColorStyle colorStyle = styleCase == 17 ? (ButtonColorStyle) largeRendererRequest.requestPayload : ButtonColorStyle.defaultInstance;
                    ButtonColors colors = colorStyle.colorsCase == 118483990 ? (ButtonColors) colorStyle.colors : ButtonColors.defaultInstance;
                    GradientDrawable gradientDrawable = createColoredDrawable(colors.backgroundColor, pillShape);
                    // Recorded even when createColoredDrawable did not record it, so the corner
                    // updater always gets this drawable.
                    this.pendingDrawable = Optional.of(gradientDrawable);
                    // A background color of 0 sends the drawable to the pressed-state helper
                    // instead of the touch listener.
                    applyBackground(textView, gradientDrawable, colors.backgroundColor != 0);
                } else {
                    // The background depends on three inputs: active state, normalized style
                    // index, and pill shape. useTouchFeedback becomes false only for the
                    // transparent text styles.
                    boolean active = largeRendererRequest.isRequestActive;
                    int style = styleCase == 1 ? StyleEnums.normalizeStyle(((Integer) largeRendererRequest.requestPayload).intValue()) : 0;
                    int styleIndex = (style == 0 ? 1 : style) - 1;
                    boolean useTouchFeedback = true;
                    Drawable drawable;
                    // The style index is normalized the same way as in the text-color table, so
                    // the same index names the same style in both switches.
                    switch (styleIndex) {
                        case 1:
                        case 14:
                            if (pillShape) {
                                drawable = createColoredDrawable(resolveColorAttr(2130970957, 2131103646), true);
                            } else {
                                drawable = createThemedDrawable(2131103646, false);
                            }
                            break;
                        case 2:
                        case 6:
                        case 10:
                        case 11:
                            if (pillShape) {
                                if (active) {
                                    drawable = createThemedDrawable(2131102777, true);
                                } else {
                                    drawable = createColoredDrawable(resolveColorAttr(2130970964, 2131102786), true);
                                }
                            } else if (active) {
                                drawable = createThemedDrawable(2131102777, false);
                            } else {
                                // This builds the same drawable as createThemedDrawable, except
                                // the fill color comes from resolveColorAttr rather than from a
                                // color resource.
                                GradientDrawable gradientDrawable = new GradientDrawable();
                                drawable = gradientDrawable;
                                gradientDrawable.setColor(resolveColorAttr(2130970964, 2131102786));
                                gradientDrawable.setShape(0);
                                if (experimentConfig.isReady()) {
                                    float viewHeight = textView.getHeight();
                                    if (viewHeight > 0.0f) {
                                        gradientDrawable.setCornerRadius(viewHeight / 2.0f);
                                    }
                                    this.pendingDrawable = Optional.of(drawable);
                                }
                            }
                            break;
                        case 3:
                        case 9:
                            if (pillShape) {
                                if (active) {
                                    drawable = createColoredDrawable(resolveColorAttr(2130970996, 2131102842), true);
                                } else {
                                    drawable = loadDrawable(featureFlags.isAlternateColorEnabled() ? 2131230959 : 2131230958);
                                }
                            } else {
                                // For the non-pill case, active requests get one color. Inactive
                                // requests get a color that depends on the alternate-color flag.
                                drawable = createThemedDrawable(active ? 2131102777 : featureFlags.isAlternateColorEnabled() ? 2131102931 : 2131103661, false);
                            }
                            break;
                        case 7:
                        case 13:
                        case 15:
                        case 16:
                        case 17:
                        case 28:
                        case 44:
                            // Text-only styles: the background is transparent or a prebuilt pill
                            // drawable, and touch feedback goes through the pressed-state helper.
                            this.textButtonStyle = true;
                            if (pillShape) {
                                drawable = loadDrawable(2131230960);
                            } else {
                                drawable = createThemedDrawable(android.R.color.transparent, false);
                            }
                            useTouchFeedback = false;
                            break;
                        case 20:
                            if (pillShape) {
                                // The fill is transparent and the stroke carries the color. The
                                // stroke attribute depends on both the active state and whether
                                // the experiment is ready.
                                drawable = createStrokedDrawable(0,
                                        active
                                                ? resolveColorAttr(experimentConfig.isReady() ? 2130970949 : 2130970996, 2131102842)
                                                : resolveColorAttr(experimentConfig.isReady() ? 2130971000 : 2130970964, 2131102786));
                            } else {
                                drawable = createThemedDrawable(2131102937, false);
                            }
                            break;
                        case 21:
                            if (pillShape) {
                                drawable = loadDrawable(active ? 2131231133 : 2131230964);
                            } else {
                                drawable = createThemedDrawable(2131103647, false);
                            }
                            break;
                        case 22:
                            // createAttrDrawable falls back to 0 (transparent) when the attribute
                            // is missing.
                            drawable = createAttrDrawable(2130971033, pillShape);
                            break;
                        case 26: {
                            GradientDrawable gradientDrawable = createAttrDrawable(2130971035, pillShape);
                            drawable = gradientDrawable;
                            // Overrides any radius set by createAttrDrawable with a fixed 1000 dp
                            // radius, whether or not the style asked for a pill.
                            gradientDrawable.setCornerRadius(DisplayUtils.dpToPx(textView.getContext().getResources().getDisplayMetrics(), 1000));
                            break;
                        }
                        case 30: {
                            boolean rounded;
                            if (pillShape) {
                                // With the experiment off, the pill becomes a fill with a
                                // zero-color stroke, and the code leaves the switch early.
                                if (!experimentConfig.isReady()) {
                                    drawable = createStrokedDrawable(CommonUtils3.getColor(textView.getContext(), 2130971010), 0);
                                    break;
                                }
                                rounded = true;
                            } else {
                                rounded = false;
                            }
                            // This point is reached for a non-pill shape, or for a pill with the
                            // experiment ready; rounded is true only in the second case.
                            drawable = createAttrDrawable(2130971010, rounded);
                            break;
                        }
                        case 34:
                        case 43:
                        case 51:
                            if (pillShape) {
                                drawable = createStrokedDrawable(0, resolveColorAttr(experimentConfig.isReady() ? 2130971000 : 2130971054, 2131102769));
                            } else {
                                drawable = createThemedDrawable(android.R.color.transparent, false);
                            }
                            break;
                        case 35:
                            drawable = createAttrDrawable(2130971054, pillShape);
                            break;
                        case 39:
                            drawable = createAttrDrawable(2130970940, pillShape);
                            break;
                        case 40:
                            // These two styles are always rounded, whatever the pill-shape result.
                            drawable = createColoredDrawable(resolveColorAttr(2130971011, 2131103647), true);
                            break;
                        case 41:
                            drawable = createColoredDrawable(resolveColorAttr(2130971016, 2131103646), true);
                            break;
                        case 42:
                            if (active) {
                                drawable = createAttrDrawable(2130971057, pillShape);
                            } else {
                                drawable = createAttrDrawable(2130971054, pillShape);
                            }
                            break;
                        case 46:
                            // The only arm that builds a drawable class other than
                            // GradientDrawable, and pendingDrawable is not updated for it.
                            drawable = new ThemedBackgroundDrawable(textView.getContext(), BackgroundColorRole.PRIMARY);
                            break;
                        default:
                            drawable = null;
                            break;
                    }
                    // When no arm matched, drawable is null. applyBackground then keeps the
                    // current background, and the direct path reapplies the existing background.
                    if (this.useRoundedStyle) {
                        applyBackground(textView, drawable, useTouchFeedback);
                    } else {
                        // Without the rounded style, no touch listener or pressed state is
                        // installed here.
                        ViewUtils.setBackground(textView, drawable == null ? textView.getBackground() : drawable, 0);
                    }
                }
            }

            // Icon.
            SpanSizeProvider spanSizeProvider = this.spanSizeProvider;
            int iconCase;
            int iconResId;
            // Icon mode 8 uses the icon provider and mode 35 uses the color resolver. Any other
            // mode, or a missing provider, gives 0, meaning no icon.
            if (spanSizeProvider != null && (iconCase = largeRendererRequest.requestMode) == 8) {
                IconType iconType = IconType.forNumber((iconCase == 8 ? (IconMessage) largeRendererRequest.requestExtra : IconMessage.DEFAULT_INSTANCE).iconType);
                iconResId = spanSizeProvider.getIconResId(iconType == null ? IconType.UNKNOWN : iconType);
            } else {
                ColorResolver colorResolver = this.colorResolver;
                // Unknown system icon numbers fall back to SystemIconType.DEFAULT_VALUE.
                if (colorResolver != null && largeRendererRequest.requestMode == 35) {
                    SystemIconType systemIconType = SystemIconType.forNumber((Integer) largeRendererRequest.requestExtra);
                    if (systemIconType == null) {
                        systemIconType = SystemIconType.DEFAULT_VALUE;
                    }
                    iconResId = colorResolver.getIconResId(systemIconType);
                } else {
                    iconResId = 0;
                }
            }
            // When there is no icon, all compound drawables are cleared, so an icon from an
            // earlier bind does not remain.
            if (iconResId != 0) {
                Drawable drawable = RecyclerViewScrollListener.resolveDrawable(textView.getContext(), iconResId);
                Integer tintColor;
                // Bit 2 of the themed style gives an explicit icon color, which overrides tinting
                // with the text color.
                if (((largeRendererRequest.requestCode == 20 ? (ThemedColorStyle) largeRendererRequest.requestPayload : ThemedColorStyle.defaultInstance).bitField0 & 2) != 0) {
                    Context context = textView.getContext();
                    ThemeAttribute themeAttribute = ThemeAttribute.forNumber((largeRendererRequest.requestCode == 20 ? (ThemedColorStyle) largeRendererRequest.requestPayload : ThemedColorStyle.defaultInstance).iconColorAttribute);
                    tintColor = ThemeColors.resolveColor(context, themeAttribute == null ? ThemeAttribute.THEME_ATTRIBUTE_UNKNOWN : themeAttribute);
                } else if (this.textColorOverridden) {
                    tintColor = textView.getCurrentTextColor();
                } else {
                    tintColor = null;
                }
                // A null tint leaves the drawable's own colors unchanged.
                if (tintColor != null && drawable != null) {
                    // mutate gives this drawable its own state, so the color filter does not leak
                    // into other users of the same resource.
                    drawable = drawable.mutate();
                    DrawableTinting.setColorFilter(drawable, tintColor, PorterDuff.Mode.SRC_IN);
                }
                // Under the button-size spec, the icon size comes from a dimension attribute
                // chosen by size index and by the compact and large-icon flags. A missing
                // attribute stores -1.
                if (featureFlags.isButtonSizeSpecEnabled()) {
                    boolean compact = featureFlags.isCompactSpec();
                    boolean largeIcon = featureFlags.isLargeIcon();
                    int size = SharedHelpers.mapSizeInt(largeRendererRequest.requestIndex);
                    if (size == 0) {
                        size = 1;
                    }
                    size--;
                    int iconSizeAttr;
                    if (size == 2) {
                        iconSizeAttr = compact ? 2130971319 : 2130971320;
                    } else if (size == 3 || size == 4) {
                        iconSizeAttr = 2130971318;
                    } else if (size == 5) {
                        iconSizeAttr = compact ? 2130971324 : 2130971320;
                    } else {
                        iconSizeAttr = largeIcon ? 2130971319 : 2130971318;
                    }
                    Optional iconSizeOptional = CommonUtils3.getOptionalDimension(textView.getContext(), iconSizeAttr);
                    this.iconSize = (Integer) iconSizeOptional.map(value -> ((Float) value).intValue()).orElse(-1);
                }
                int iconSizePx = this.iconSize;
                // With a known size, bounds are set to a square of that size, so the non-intrinsic
                // placement is used to keep them.
                if (iconSizePx != -1) {
                    if (drawable != null) {
                        drawable.setBounds(0, 0, iconSizePx, iconSizePx);
                    }
                    setIconDrawable(largeRendererRequest, drawable, false);
                } else {
                    // With no known size, the drawable's intrinsic size is used.
                    setIconDrawable(largeRendererRequest, drawable, true);
                }
            } else {
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }

            // Spacing between icon and text.
            if (!TextUtils.isEmpty(textView.getText()) && iconResId != 0) {
                if (featureFlags.isButtonSizeSpecEnabled()) {
                    boolean compact = featureFlags.isCompactSpec();
                    int size = SharedHelpers.mapSizeInt(largeRendererRequest.requestIndex);
                    int sizeIndex = (size == 0 ? 1 : size) - 1;
                    // Padding in dp by size index under the spec: 2→4, 3→8, 4→12 (8 compact), 5→2
                    // (4 compact), others→6.
                    int drawablePaddingDp = 2;
                    if (sizeIndex == 2) {
                        drawablePaddingDp = 4;
                    } else if (sizeIndex == 3) {
                        drawablePaddingDp = 8;
                    } else if (sizeIndex == 4) {
                        drawablePaddingDp = compact ? 8 : 12;
                    } else if (sizeIndex == 5) {
                        if (compact) {
                            drawablePaddingDp = 4;
                        }
                    } else {
                        drawablePaddingDp = 6;
                    }
                    textView.setCompoundDrawablePadding(DisplayUtils.dpToPx(textView.getContext().getResources().getDisplayMetrics(), drawablePaddingDp));
                } else {
                    // A value stored by updateCompoundPadding takes priority over the size-based
                    // resources.
                    int savedPaddingOffset = this.savedPaddingOffset;
                    if (savedPaddingOffset != -1) {
                        textView.setCompoundDrawablePadding(savedPaddingOffset);
                    } else {
                        Optional paddingRes;
                        // Size-based dimension resources apply only when bit 1 of requestFlags is
                        // set. For other sizes, and when the bit is clear, the current padding is
                        // left as it is.
                        if ((largeRendererRequest.requestFlags & 1) != 0) {
                            int size = SharedHelpers.mapSizeInt(largeRendererRequest.requestIndex);
                            int sizeIndex = (size == 0 ? 1 : size) - 1;
                            if (sizeIndex == 1) {
                                paddingRes = Optional.of(2131165986);
                            } else if (sizeIndex == 2) {
                                paddingRes = Optional.of(2131169224);
                            } else if (sizeIndex == 3) {
                                paddingRes = Optional.of(2131166861);
                            } else if (sizeIndex == 4) {
                                paddingRes = Optional.of(2131169598);
                            } else if (sizeIndex == 5) {
                                paddingRes = Optional.of(2131169599);
                            } else {
                                paddingRes = Optional.empty();
                            }
                            // The resource id is converted to a pixel offset using the view's
                            // Resources.
                            paddingRes = paddingRes.map(resId -> this.textView.getResources().getDimensionPixelOffset((Integer) resId));
                        } else {
                            paddingRes = Optional.empty();
                        }
                        paddingRes.ifPresent(padding -> textView.setCompoundDrawablePadding((Integer) padding));
                    }
                }
            } else {
                textView.setCompoundDrawablePadding(0);
            }

            // Keeps pill corners in step with the view's height after layout.
            boolean pill = isPillShape(largeRendererRequest);
            boolean roundCorners = experimentConfig.isReady() && pill && !this.skipBackground;
            if (textView instanceof YouTubeAppCompatTextView) {
                YouTubeAppCompatTextView view = (YouTubeAppCompatTextView) textView;
                // For this view type, the corner logic is attached as an updater object instead of
                // a layout listener. It gets the Optional holding the pending drawable as it is at
                // this point.
                view.k = new PillCornerUpdater(this.styleResolver, this.pendingDrawable, featureFlags, roundCorners);
            } else {
                // For other views, a listener is added on every bind and receives the current
                // pending-drawable Optional.
                textView.addOnLayoutChangeListener(new PillCornerLayoutListener(roundCorners, this.pendingDrawable));
            }
        }
        this.containerViewHelper.initViewContext(this.textView);
    }

    /**
     * Chooses between two ways of showing press feedback. When z is true, the drawable becomes the
     * background (a null drawable keeps the current one) and a PressedStateTouchListener is
     * installed. When z is false, PressedStateHelper handles the pressed look, using an attribute
     * color, an optional outline, and the given drawable or the current background.
     */
    public final void applyBackground(TextView view, Drawable drawable, boolean z) {
        if (z) {
            if (drawable != null) {
                ViewBackgrounds.setBackground(view, drawable);
            }
            view.setOnTouchListener(new PressedStateTouchListener());
        } else {
            // The outline has zero width unless the press-outline flag is on.
            int outlineWidth = ((FeatureFlags) this.experimentFlags.featureFlags).isPressOutlineEnabled() ? this.strokeWidthPx : 0;
            PressedStateHelper.applyPressedState(view, CommonUtils3.getOptionalColor(view.getContext(), 2130971076).orElse(0), outlineWidth,
                    drawable == null ? view.getBackground() : drawable);
        }
    }

    @Deprecated
    public final void updateCompoundPadding() {
        // Stores a dimension for the compound drawable padding. Later binds use it whenever the
        // button-size spec is off, and it is never cleared.
        this.savedPaddingOffset = this.textView.getResources().getDimensionPixelOffset(2131168746);
    }

    /**
     * Sets a sticky flag: every later bind tints the icon with the current text color, unless the
     * themed style gives its own icon color.
     */
    public final void tintIconWithTextColor() {
        this.textColorOverridden = true;
    }
}
