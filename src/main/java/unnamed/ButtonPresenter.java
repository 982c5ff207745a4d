/*
 * Presents a button-like view bound from a LargeRendererRequest message. bind reads the message's
 * presence bits to choose the click command and endpoint, a style (theme, colors, size), the text,
 * the content description, the icon and an optional layout listener; it then styles the target
 * view through applyStyle. The target is innerView when one was given and otherwise view. The
 * clickRouter wrapper is given this presenter as its ClickHandler, and onClick routes the endpoint
 * or command with a map built from the payload and binding extras. setAdapter restores the
 * snapshots the constructor took, so a recycled view is reset between binds; bindTextModel and
 * bindWithType build or rewrite a message and then call bind.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Optional;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public class ButtonPresenter implements ViewTreeObserver.OnGlobalLayoutListener, ItemPresenter, LayersInteractionLoggerProvider, ClickHandler {
    public static final int UNSPECIFIED;
    /**
     * Taken from the views at construction so that setAdapter can put them back after styling
     * replaced them; innerBackground is null when there is no inner view.
     */
    private final Drawable defaultBackground;
    private final Drawable innerBackground;
    private final View innerView;
    public final View view;
    private final CommandRouter2 commandRouter;
    private final SpanSizeProvider elementContext;
    private final InteractionLogClickListener clickRouter;
    private final View.OnClickListener clickListener;
    private final Optional visibilityListener;
    /**
     * Minimum sizes of the target view at construction; applyStyle overwrites them per button size
     * and setAdapter restores these values.
     */
    private final int minWidth;
    private final int minHeight;
    protected LargeRendererRequest renderer;
    protected BindingExtras bindingParams;
    /**
     * Text color at construction, or 0 when view is not a TextView; setAdapter restores it after
     * bind has tinted the text.
     */
    public final int textColor;
    /**
     * When true and a fill color is given, applyStyle only sets a flat color background and skips
     * padding, minimum sizes, ripple and gradient border.
     */
    private final boolean solidFill;
    /**
     * Returned from onClick only on the clickCommand path; the endpoint path always reports the
     * click as consumed.
     */
    public boolean consumeClick;
    /**
     * Set by bind from presence bit 0x800 (requestHeader) and cleared by setAdapter; used only
     * when no click endpoint is bound.
     */
    private CommandProto clickCommand;
    /**
     * Set by bind from presence bit 0x2000 (requestBody); when present it wins over clickCommand
     * in onClick.
     */
    private CommandProto clickEndpoint;
    /**
     * When non-null, onClick converts this in place of the bound renderer; setAdapter clears it,
     * so later clicks fall back to the renderer.
     */
    private Object clickPayload;
    private static final GoogleLogger logger;
    // Maps binding extras keys to the keys under which their values are passed along with the click endpoint.
    private static final StringMap commandKeyMap;

    public ButtonPresenter(SpanSizeProvider elementContext, CommandRouter2 commandRouter, Optional visibilityListener, View view, View innerView, View.OnClickListener clickListener, Object clickPayload, boolean solidFill) {
        this.consumeClick = true;
        this.view = view;
        // A null router throws NullPointerException here; the wrapped router, not the raw one, is
        // used both for clickRouter and in onClick.
        this.commandRouter = new ExcludedTypesConfig(Objects.requireNonNull(commandRouter), this);
        this.elementContext = elementContext;
        this.clickRouter = new InteractionLogClickListener(this.commandRouter, view, this);
        this.clickListener = clickListener;
        this.clickPayload = clickPayload;
        this.solidFill = solidFill;
        this.innerView = innerView;
        this.visibilityListener = visibilityListener;
        // innerView has to be assigned first, because getTargetView returns it when non-null and
        // these snapshots must come from the same view applyStyle will resize.
        this.minWidth = this.getTargetView().getMinimumWidth();
        this.minHeight = this.getTargetView().getMinimumHeight();
        this.defaultBackground = view.getBackground();
        this.innerBackground = innerView != null ? innerView.getBackground() : null;
        Optional<TextView> textView = this.getTextView();
        this.textColor = textView.map(text -> text.getCurrentTextColor()).orElse(0);
    }

    @Deprecated
    public ButtonPresenter(Context context, SpanSizeProvider elementContext, CommandRouter2 commandRouter, Optional visibilityListener) {
        // Inflates a layout resource with no parent, and passes no inner view, click listener or
        // payload, with solidFill false.
        this(elementContext, commandRouter, visibilityListener, LayoutInflater.from(context).inflate(2131624277, null), null, null, null, false);
    }

    /**
     * mutate() gives each compound drawable its own state, so the tint derived from the text
     * colors does not spread to other users of the same drawable; null slots are skipped.
     */
    public static final void tintCompoundDrawables(TextView textView) {
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                ColorStateList textColors = textView.getTextColors();
                drawable.mutate().setTintList(textColors);
            }
        }
    }

    private final Optional<TextView> getTextView() {
        return this.view instanceof TextView ? Optional.of((TextView) this.view) : Optional.empty();
    }

    /**
     * The same corner-radius dimension is used in createButtonBackground, so the touch feedback
     * and the rounded background share one radius; the highlight color comes from the theme
     * attribute colorControlHighlight of the given context.
     */
    private final void applyRipple(Context context, Drawable drawable) {
        this.getTargetView().setOnTouchListener(new TouchFeedbackListener());
        TouchFeedbackAnimations.setTouchFeedbackWithRadius(this.getTargetView(), CommonUtils3.getColorAttr(context, android.R.attr.colorControlHighlight), context.getResources().getDimensionPixelSize(2131166282), drawable);
    }

    /**
     * fillColor and strokeColor are color resource IDs resolved through the themed context; shape
     * 0 is a rectangle whose corners are rounded by the radius, and a null strokeColor leaves the
     * shape without a border.
     */
    private static final GradientDrawable createButtonBackground(Context context, int fillColor, Integer strokeColor) {
        GradientDrawable background = new GradientDrawable();
        background.setShape(0);
        background.setCornerRadius(context.getResources().getDimensionPixelSize(2131166282));
        if (strokeColor != null) {
            background.setStroke(context.getResources().getDimensionPixelSize(2131165490), context.getColor(strokeColor.intValue()));
        }

        background.setColor(context.getColor(fillColor));
        return background;
    }

    private final void applyStyle(LargeRendererRequest data, BindingExtras bindingParams, Context context, int textColor, Integer fillColor, Drawable backgroundDrawable, Integer strokeColor, int buttonSize) {
        this.getTextView().ifPresent(textView -> {
            textView.setAllCaps(false);
            int drawablePadding;
            int textSize;
            // buttonSize is one-based and the switch uses buttonSize - 1, so sizes 3 to 6 pick
            // their own text and padding dimensions and every other size uses the default pair.
            // For example, buttonSize 4 gives case 3.
            switch (buttonSize - 1) {
                case 2:
                    drawablePadding = 2131165504;
                    textSize = 2131165522;
                    break;
                case 3:
                    drawablePadding = 2131165502;
                    textSize = 2131165520;
                    break;
                case 4:
                    drawablePadding = 2131165500;
                    textSize = 2131165518;
                    break;
                case 5:
                    drawablePadding = 2131165501;
                    textSize = 2131165519;
                    break;
                default:
                    drawablePadding = 2131165503;
                    textSize = 2131165521;
            }
            // Unit 0 means pixels, matching getDimension, which already returns the dimension
            // converted to pixels.
            textView.setTextSize(0, context.getResources().getDimension(textSize));
            textView.setTypeface(AppFont.ROBOTO_MEDIUM.getTypeface(context, 0));
            textView.setTextColor(ColorUtils.tintColorStateList(textColor));
            textView.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(drawablePadding));
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
        });
        // The text styling above still applies, but the solid-fill path returns before any sizing,
        // padding or ripple is set.
        if (this.solidFill && fillColor != null) {
            UiUtil.setBackgroundWithTint(this.view, new ColorDrawable(context.getColor(fillColor.intValue())), 0);
            return;
        }

        // Clears any state list animator on the outer view so that the press state does not
        // animate it.
        this.view.setStateListAnimator(null);
        View targetView = this.getTargetView();
        int size;
        int minSize;
        switch (buttonSize - 1) {
            case 2:
                size = 2131165498;
                minSize = 2131165510;
                break;
            case 3:
                size = 2131165496;
                minSize = 2131165508;
                break;
            case 4:
                size = 2131165494;
                minSize = 2131165506;
                break;
            case 5:
                size = 2131165495;
                minSize = 2131165507;
                break;
            default:
                size = 2131165497;
                minSize = 2131165509;
        }

        int minHeightSize = context.getResources().getDimensionPixelSize(minSize);
        boolean hasText = false;
        // hasText is based on the formatted requestConfig text, with the default instance when the
        // field is null; a non-TextView view always counts as having no text.
        if (getTextView().isPresent()) {
            FormattedText requestConfig = data.requestConfig;
            hasText = !TextUtils.isEmpty(TextFormatter.format(null, requestConfig == null ? FormattedText.DEFAULT_INSTANCE : requestConfig, null, false).toString());
        }

        int horizontalPadding;
        int minHorizontalSize;
        // With text, the button gets horizontal padding and a minimum width of twice the minimum
        // height; without text it is square with no padding. For example, a minimum height of 36px
        // gives a minimum width of 72px with text and 36px without.
        if (hasText) {
            horizontalPadding = context.getResources().getDimensionPixelSize(size);
            minHorizontalSize = minHeightSize << 1;
        } else {
            minHorizontalSize = minHeightSize;
            horizontalPadding = 0;
        }

        targetView.setMinimumWidth(minHorizontalSize);
        targetView.setMinimumHeight(minHeightSize);
        targetView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        // An explicit drawable takes priority over a fill color; when neither is given only a
        // warning is logged and the background stays as it was.
        if (backgroundDrawable != null) {
            this.applyRipple(context, backgroundDrawable);
        } else if (fillColor != null) {
            this.applyRipple(context, createButtonBackground(context, fillColor, strokeColor));
        } else {
            ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning()).withInjectedLogSite("com/google/android/apps/youtube/music/ui/presenter/ButtonPresenter", "setStyle", 713, "ButtonPresenter.java")).log("Must set drawable or color to set style");
        }

        // When the extra useGradientBorder is true and a fill color exists, a layered background
        // replaces the ripple set above: an optional substrate drawable, then the rounded fill
        // inset by innerPadding on every side. One specific fill color resource is swapped for
        // another in the inner layer.
        if (bindingParams.getBoolean("useGradientBorder") && fillColor != null) {
            int fill = fillColor;
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[0]);
            int innerPadding = context.getResources().getDimensionPixelOffset(2131165493);
            Drawable coloredSubstrate = context.getDrawable(2131232765);
            if (coloredSubstrate != null) {
                layerDrawable.addLayer(coloredSubstrate);
            }
            layerDrawable.addLayer(createButtonBackground(context, fill == 2131101974 ? 2131103664 : fill, strokeColor));
            layerDrawable.setLayerInset(1, innerPadding, innerPadding, innerPadding, innerPadding);
            this.applyRipple(context, layerDrawable);
        }
    }

    /**
     * Wrapping the view context with the theme makes the color resources resolve against that
     * theme; textColorAttr is passed through getColor as a color resource.
     */
    private final void applyThemedStyle(LargeRendererRequest data, BindingExtras bindingParams, int theme, int textColorAttr, Integer fillColor, Drawable drawable, Integer strokeColor, int buttonSize) {
        Context context = new ContextThemeWrapper(this.view.getContext(), theme);
        this.applyStyle(data, bindingParams, context, context.getColor(textColorAttr), fillColor, drawable, strokeColor, buttonSize);
    }

    /**
     * Unlike applyThemedStyle, the text color comes from a theme attribute, and no drawable or
     * stroke is passed.
     */
    private final void applyThemedStyleWithColor(LargeRendererRequest data, BindingExtras bindingParams, int theme, Integer fillColor, int buttonSize) {
        ContextThemeWrapper context = new ContextThemeWrapper(this.view.getContext(), theme);
        this.applyStyle(data, bindingParams, context, CommonUtils3.getColorAttr(context, 2130971034), fillColor, null, null, buttonSize);
    }

    /**
     * Builds a minimal message and binds it with empty extras. A null text becomes "". Bit 1 marks
     * the text field, 0x40 marks requestConfig so bind shows the text, requestCode 1 marks
     * requestPayload as holding the type (stored as buttonType - 1), and bit 1 on requestFlags
     * marks requestIndex (stored as buttonSize - 1) for createIcon.
     */
    public final void bindTextModel(String text, int buttonType, int buttonSize) {
        BindingExtras bindingExtras = new BindingExtras();
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) LargeRendererRequest.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder textBuilder = (GeneratedMessageLite.Builder) FormattedText.DEFAULT_INSTANCE.newBuilderForType();
        String value = text == null ? "" : text;
        // copyOnWrite comes before each direct write to the builder's instance, so that instance
        // can be mutated and the shared default instance is left alone.
        BuilderAccess.copyOnWrite(textBuilder);
        FormattedText textInstance = (FormattedText) BuilderAccess.instance(textBuilder);
        textInstance.bitField |= 1;
        textInstance.text = value;
        FormattedText requestConfig = (FormattedText) textBuilder.build();
        BuilderAccess.copyOnWrite(builder);
        LargeRendererRequest configInstance = (LargeRendererRequest) BuilderAccess.instance(builder);
        configInstance.requestConfig = requestConfig;
        configInstance.requestFlags |= 0x40;
        BuilderAccess.copyOnWrite(builder);
        LargeRendererRequest typeInstance = (LargeRendererRequest) BuilderAccess.instance(builder);
        typeInstance.requestPayload = buttonType - 1;
        typeInstance.requestCode = 1;
        BuilderAccess.copyOnWrite(builder);
        LargeRendererRequest sizeInstance = (LargeRendererRequest) BuilderAccess.instance(builder);
        sizeInstance.requestIndex = buttonSize - 1;
        sizeInstance.requestFlags |= 1;
        this.bind(bindingExtras, (LargeRendererRequest) builder.build());
    }

    @Override
    public final View getView2() {
        return this.view;
    }

    /**
     * Undoes bind for view recycling: removes the layout listener, clears bound state and the
     * click router, and restores the backgrounds, text color, touch listener and minimum sizes
     * that the constructor captured.
     */
    @Override
    public final void setAdapter(ViewAdapter adapter) {
        View targetView = this.view;
        targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        this.bindingParams = null;
        this.renderer = null;
        this.clickEndpoint = null;
        this.clickCommand = null;
        this.clickRouter.reset();
        this.clickPayload = null;
        targetView.setBackground(this.defaultBackground);
        View inner = this.innerView;
        if (inner != null) {
            inner.setBackground(this.innerBackground);
        }

        this.getTextView().ifPresent(textView -> textView.setTextColor(this.textColor));
        this.getTargetView().setOnTouchListener(null);
        this.getTargetView().setMinimumHeight(this.minHeight);
        this.getTargetView().setMinimumWidth(this.minWidth);
    }

    /**
     * The icon type is read from requestExtra only when requestMode is 8, and an unknown number
     * maps to IconType.UNKNOWN; elementContext turns the type into a resource that
     * DrawableRegistry loads. A null drawable is returned unchanged.
     */
    public final Drawable createIcon(Context context, LargeRendererRequest data) {
        Context viewContext = this.view.getContext();
        IconType type = IconType.forNumber((data.requestMode == 8 ? (Dimensions3) data.requestExtra : Dimensions3.defaultInstance).width_);
        int iconResource = this.elementContext.getSpanSize(type == null ? IconType.UNKNOWN : type);
        Drawable drawable = DrawableRegistry.getInstance().getDrawable(viewContext, iconResource);
        // Resizing happens only when bit 1 marks requestIndex as set. A mapped size of 0 is
        // treated as 1, and after the decrement the values 2 and 5 (sizes 3 and 6, as in
        // applyStyle) use a fixed dimension. For example, a mapped size of 3 becomes 2 and uses
        // the fixed dimension.
        if ((data.requestFlags & 1) != 0 && drawable != null) {
            drawable.getIntrinsicHeight();
            int iconSize = EnumNumberHelpers.mapInt17(data.requestIndex);
            if (iconSize == 0) {
                iconSize = 1;
            }
            int adjustedSize;
            if (--iconSize != 2 && iconSize != 5) {
                adjustedSize = drawable.getIntrinsicHeight();
            } else {
                adjustedSize = context.getResources().getDimensionPixelSize(2131165499);
            }
            // The drawable is drawn at its intrinsic size and scaled to a square of adjustedSize
            // without filtering; createBitmap needs a positive intrinsic width and height.
            if (adjustedSize != drawable.getIntrinsicHeight()) {
                Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
                drawable = new BitmapDrawable(context.getResources(), Bitmap.createScaledBitmap(bitmap, adjustedSize, adjustedSize, false));
            }
        }
        return drawable;
    }

    public final View getTargetView() {
        return this.innerView == null ? this.view : this.innerView;
    }

    /**
     * Binding order matters: click targets and state are stored first, styling runs next, and the
     * click listener, logging, text, description and icon follow. When a presence bit is set but
     * the field is null, the default instance is used instead.
     */
    public final void bind(BindingExtras bindingParams, LargeRendererRequest data) {
        CommandProto command;
        if ((data.requestFlags & 0x800) != 0) {
            command = data.requestHeader;
            if (command == null) {
                command = CommandProto.DEFAULT_INSTANCE;
            }
        } else {
            command = null;
        }
        this.clickCommand = command;
        CommandProto endpoint;
        if ((data.requestFlags & 0x2000) != 0) {
            endpoint = data.requestBody;
            if (endpoint == null) {
                endpoint = CommandProto.DEFAULT_INSTANCE;
            }
        } else {
            endpoint = null;
        }
        this.clickEndpoint = endpoint;
        this.renderer = data;
        this.bindingParams = bindingParams;
        int styleKey;
        // The style is read only when requestCode is 1, which marks requestPayload as holding it;
        // a missing or unrecognized style (0) falls back to 1.
        if (data.requestCode != 1 || (styleKey = ButtonStyle.toEnumValue(((Integer) data.requestPayload).intValue())) == 0) {
            styleKey = 1;
        }

        int size;
        // Cases are style minus one, so style 8 selects case 7. Styles that are not listed,
        // including the fallback 1, leave the view's current styling untouched.
        switch (styleKey - 1) {
            case 2:
            case 26:
            case 41:
                size = EnumNumberHelpers.mapInt17(data.requestIndex);
                // Each case passes a theme, a text color, a fill color, an optional stroke and the
                // size; a mapped size of 0 becomes 1.
                this.applyThemedStyle(data, bindingParams, 2132085956, 2131103744, 2131103721, null, null, size == 0 ? 1 : size);
                break;
            case 3:
            case 9:
                size = EnumNumberHelpers.mapInt17(data.requestIndex);
                this.applyThemedStyle(data, bindingParams, 2132085952, 2131103721, 2131103710, null, null, size == 0 ? 1 : size);
                break;
            case 6:
            case 10:
            case 11:
                size = EnumNumberHelpers.mapInt17(data.requestIndex);
                this.applyThemedStyle(data, bindingParams, 2132085949, 2131102437, 2131103672, null, null, size == 0 ? 1 : size);
                break;
            case 7:
                size = EnumNumberHelpers.mapInt17(data.requestIndex);
                this.applyThemedStyle(data, bindingParams, 2132085953, 2131103653, 2131101974, null, null, size == 0 ? 1 : size);
                break;
            case 13:
                size = EnumNumberHelpers.mapInt17(data.requestIndex);
                this.applyThemedStyle(data, bindingParams, 2132085953, 2131103672, 2131101974, null, null, size == 0 ? 1 : size);
                break;
            case 14:
                size = EnumNumberHelpers.mapInt17(data.requestIndex);
                this.applyThemedStyleWithColor(data, bindingParams, 2132085956, 2131103721, size == 0 ? 1 : size);
                break;
            case 15:
                size = EnumNumberHelpers.mapInt17(data.requestIndex);
                this.applyThemedStyle(data, bindingParams, 2132085953, 2131103721, 2131101974, null, null, size == 0 ? 1 : size);
                break;
            case 16:
                size = EnumNumberHelpers.mapInt17(data.requestIndex);
                this.applyThemedStyleWithColor(data, bindingParams, 2132085953, 2131101974, size == 0 ? 1 : size);
                break;
            case 18:
            case 34:
            case 43:
                size = EnumNumberHelpers.mapInt17(data.requestIndex);
                this.applyThemedStyle(data, bindingParams, 2132085950, 2131103743, 2131101974, null, 2131103725, size == 0 ? 1 : size);
                break;
            case 25:
                size = EnumNumberHelpers.mapInt17(data.requestIndex);
                this.applyThemedStyle(data, bindingParams, 2132085951, 2131103691, 2131101974, null, 2131103691, size == 0 ? 1 : size);
                break;
            case 40:
                size = EnumNumberHelpers.mapInt17(data.requestIndex);
                this.applyThemedStyle(data, bindingParams, 2132085953, 2131103743, 2131103724, null, null, size == 0 ? 1 : size);
                break;
            // Passes a registry drawable and no fill color, so applyStyle takes its drawable
            // branch and skips the gradient border.
            case 46: {
                Context context = this.view.getContext();
                Drawable drawable = DrawableRegistry.getInstance().getDrawable(context, 2131233186);
                size = EnumNumberHelpers.mapInt17(data.requestIndex);
                this.applyThemedStyle(data, bindingParams, 2132085953, 2131103743, null, drawable, null, size == 0 ? 1 : size);
                break;
            }
            default:
                break;
        }

        // bindingParams is already set, so this is the extras' logger and may be null; the footer
        // command comes from presence bit 0x1000.
        LayersInteractionLogger loggerToUse = this.getLayersInteractionLogger();
        if (loggerToUse != null) {
            CommandProto footer;
            if ((data.requestFlags & 0x1000) != 0) {
                footer = data.requestFooter;
                if (footer == null) {
                    footer = CommandProto.DEFAULT_INSTANCE;
                }
            } else {
                footer = null;
            }
            this.clickRouter.configure(loggerToUse, footer, bindingParams.getExtras(), null);
        }

        // With an inner view, only the inner view takes clicks and the outer view is made
        // non-clickable.
        if (this.innerView != null) {
            this.innerView.setOnClickListener(this.clickRouter);
            this.view.setClickable(false);
        } else {
            this.view.setOnClickListener(this.clickRouter);
        }

        // The session start is logged unless the extra skipInteractionLogging is true.
        if (!bindingParams.getBoolean("skipInteractionLogging")) {
            LayersInteractionLogger interactionLoggerToUse = this.getLayersInteractionLogger();
            if (interactionLoggerToUse != null) {
                interactionLoggerToUse.onSessionStart(new VisualElementWrapper(data.requestMetadata, null), null);
            }
        }

        FormattedText requestConfig;
        // Text is shown only when bit 0x40 is set; otherwise a null config goes to the formatter
        // and setTextOrHide gets its result.
        if ((data.requestFlags & 0x40) != 0) {
            requestConfig = data.requestConfig;
            if (requestConfig == null) {
                requestConfig = FormattedText.DEFAULT_INSTANCE;
            }
        } else {
            requestConfig = null;
        }
        Spanned formattedText = TextFormatter.format(null, requestConfig, null, false);
        this.getTextView().ifPresent(textView -> UiUtil.setTextOrHide(textView, formattedText));
        // Content description priority is accessibility data (bit 0x40000), then a plain label
        // (bit 0x20000), then, for empty text only, a string for the icon type when elementContext
        // is an IconResourceMap and returns a non-zero resource.
        int flags = data.requestFlags;
        if ((flags & 0x40000) != 0) {
            AccessibilityData accessibility = data.requestAnimation;
            UiHelpers3.setAccessibilityDescription(this.view, accessibility == null ? AccessibilityData.DEFAULT_INSTANCE : accessibility);
        } else if ((flags & 0x20000) != 0) {
            AccessibilityLabel label = data.requestLayout;
            this.view.setContentDescription((label == null ? AccessibilityLabel.DEFAULT_INSTANCE : label).text_);
        } else if (TextUtils.isEmpty(formattedText)) {
            if (this.elementContext instanceof IconResourceMap) {
                IconResourceMap iconResourceMap = (IconResourceMap) this.elementContext;
                IconType type = IconType.forNumber((data.requestMode == 8 ? (Dimensions3) data.requestExtra : Dimensions3.defaultInstance).width_);
                int resourceId = iconResourceMap.getResourceId(type == null ? IconType.UNKNOWN : type);
                if (resourceId != 0) {
                    this.view.setContentDescription(this.view.getResources().getString(resourceId));
                }
            }
        }

        this.getTextView().ifPresent(drawableTextView -> {
            // The default 8388611 is Gravity.START; 17, 48, 80 and 8388613 below are CENTER, TOP,
            // BOTTOM and END. START and unmatched values place the icon in the left slot.
            int drawableGravity = bindingParams.getInt("buttonDrawableGravity", 8388611);
            if (data.requestMode == 8) {
                Drawable icon = this.createIcon(this.view.getContext(), data);
                if (icon != null) {
                    // For an icon-only centered button, the icon is positioned within the target's
                    // minimum width. For example, a width of 48 and an icon 24 wide give bounds
                    // from 12 to 36, with the drawable padding removed.
                    if (drawableGravity == 17) {
                        if (TextUtils.isEmpty(drawableTextView.getText())) {
                            int iconHeight = icon.getIntrinsicHeight();
                            int iconWidth = icon.getIntrinsicWidth();
                            double horizontalCenter = this.getTargetView().getMinimumWidth() / 2.0;
                            double halfWidth = iconWidth / 2.0;
                            icon.setBounds((int) (horizontalCenter - halfWidth), 0, (int) (horizontalCenter + halfWidth), iconHeight);
                            drawableTextView.setCompoundDrawablePadding(0);
                            drawableTextView.setCompoundDrawables(icon, null, null, null);
                        } else {
                            drawableTextView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
                        }
                    } else if (drawableGravity == 48) {
                        drawableTextView.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
                    } else if (drawableGravity == 80) {
                        drawableTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, icon);
                    } else if (drawableGravity == 8388613) {
                        drawableTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
                    } else {
                        drawableTextView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
                    }
                }

                // Tinting happens after placement so the new icon takes the text color, and the
                // view is made visible (0).
                tintCompoundDrawables(drawableTextView);
                this.view.setVisibility(0);
            } else {
                // Without an icon, any compound drawables left over from an earlier bind are
                // cleared.
                drawableTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }

            View textAlignmentTarget = this.view;
            // Values 5 and 6 are the view-start and view-end text alignments; they map to START or
            // END combined with CENTER_VERTICAL, and any other alignment centers the text.
            int textAlignment = bindingParams.getInt("buttonTextAlignment", textAlignmentTarget.getTextAlignment());
            textAlignmentTarget.setTextAlignment(textAlignment);
            if (textAlignment == 5) {
                drawableTextView.setGravity(8388627);
            } else if (textAlignment == 6) {
                drawableTextView.setGravity(8388629);
            } else {
                drawableTextView.setGravity(17);
            }

            int style;
            // Because && binds tighter than ||, this reads as style 25 or isRequestActive; either
            // one overrides the text color and re-tints an icon that is present.
            if (data.requestCode == 1 && (style = ButtonStyle.toEnumValue(((Integer) data.requestPayload).intValue())) != 0 && style == 25 || data.isRequestActive) {
                Context viewContext = drawableTextView.getContext();
                drawableTextView.setTextColor(ColorUtils.tintColorStateList(viewContext.getColor(2131103725)));
                if (data.requestMode == 8) {
                    tintCompoundDrawables(drawableTextView);
                }
            }
        });

        // For an image view, visibility follows requestMode == 8. The icon tint is chosen the same
        // way as the text override above, and style 42 replaces it with another color.
        Optional<ImageView> imageViewOpt = this.view instanceof ImageView ? Optional.of((ImageView) this.view) : Optional.empty();
        imageViewOpt.ifPresent(imageButton -> {
            boolean isVisible = data.requestMode == 8;
            View visibilityTarget = this.view;
            CommonUtils.setVisibleOrGone(visibilityTarget, isVisible);
            if (data.requestMode == 8) {
                int style;
                int colorResource;
                if ((data.requestCode != 1 || (style = ButtonStyle.toEnumValue(((Integer) data.requestPayload).intValue())) == 0 || style != 25) && !data.isRequestActive) {
                    colorResource = 2131103721;
                } else {
                    colorResource = 2131103725;
                }
                if (data.requestCode == 1) {
                    int altStyle = ButtonStyle.toEnumValue((Integer) data.requestPayload);
                    if (altStyle != 0 && altStyle == 42) {
                        colorResource = 2131103664;
                    }
                }
                Drawable icon = this.createIcon(visibilityTarget.getContext(), data);
                if (icon != null) {
                    int themedColor = visibilityTarget.getContext().getColor(colorResource);
                    Drawable tintedIcon = icon.mutate();
                    tintedIcon.setTint(themedColor);
                    imageButton.setImageDrawable(tintedIcon);
                }
            }
        });

        // Bit 0x200 asks for one visibility report after layout; onGlobalLayout removes the
        // listener once it has reported.
        if ((data.requestFlags & 0x200) != 0) {
            this.view.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    @Override
    public final LayersInteractionLogger getLayersInteractionLogger() {
        InteractionContext context = this.bindingParams;
        return context != null ? context.interactionLogger : LayersInteractionLogger.NO_OP;
    }

    @Override
    public final void bind(BindingExtras bindingExtras, Object data) {
        bind(bindingExtras, (LargeRendererRequest) data);
    }

    /**
     * The given type replaces the message's style only when it has none (requestCode not 1), or
     * when the style is 0, 1 or 2; any other existing style is bound unchanged. For example, style
     * 5 is kept and style 2 is overwritten.
     */
    public final void bindWithType(BindingExtras bindingExtras, LargeRendererRequest data, int buttonType) {
        int requestCode = data.requestCode;
        if (requestCode == 1 && requestCode == 1) {
            int originalType = ButtonStyle.toEnumValue((Integer) data.requestPayload);
            if (originalType != 0 && originalType != 1) {
                if (data.requestCode != 1) {
                    this.bind(bindingExtras, data);
                    return;
                }
                int currentType = ButtonStyle.toEnumValue((Integer) data.requestPayload);
                if (currentType == 0 || currentType != 2) {
                    this.bind(bindingExtras, data);
                    return;
                }
            }
        }

        // toBuilder works on a copy, so the caller's message is not changed.
        GeneratedMessageLite.Builder castedBuilder = (GeneratedMessageLite.Builder) data.toBuilder();
        BuilderAccess.copyOnWrite(castedBuilder);
        LargeRendererRequest instance = (LargeRendererRequest) BuilderAccess.instance(castedBuilder);
        instance.requestPayload = buttonType - 1;
        instance.requestCode = 1;
        this.bind(bindingExtras, (LargeRendererRequest) castedBuilder.build());
    }

    @Override
    public boolean onClick(View unused) {
        Object model = this.clickPayload;
        if (model == null) {
            model = this.renderer;
        }
        CommandProto clickEndpoint = this.clickEndpoint;
        boolean consumed = true;
        if (clickEndpoint != null && model != null) {
            Map data = ObjectMaps.toMap(model, true);
            if (this.bindingParams != null) {
                StringMap keyMap = commandKeyMap;
                Iterator iterator = keyMap.immutableKeySet().immutableIterator();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    // Only extras keys listed in commandKeyMap are copied, renamed to their mapped
                    // key; null values are skipped.
                    Object value = this.bindingParams.getValue(key);
                    String mappedKey = (String) keyMap.get(key);
                    if (value != null && mappedKey != null) {
                        data.put(mappedKey, value);
                    }
                }
            }
            LayersInteractionLogger interactionLogger = this.getLayersInteractionLogger();
            if (interactionLogger != null) {
                data.put("com.google.android.libraries.youtube.logging.interaction_logger", interactionLogger);
            }
            this.commandRouter.route(this.clickEndpoint, data);
        } else {
            CommandProto clickCommand = this.clickCommand;
            if (clickCommand != null && model != null) {
                this.commandRouter.route(clickCommand, ObjectMaps.toMap(model, true));
                consumed = this.consumeClick;
            } else {
                consumed = false;
            }
        }

        View.OnClickListener clickListener = this.clickListener;
        if (clickListener != null) {
            clickListener.onClick(unused);
        }

        return consumed;
    }

    @Override
    public final void onGlobalLayout() {
        Optional visibilityListener = this.visibilityListener;
        if (!visibilityListener.isEmpty()) {
            View view = this.view;
            if (view != null && this.renderer != null) {
                ((ViewVisibilityListener) visibilityListener.get()).setViewKey(this.renderer.requestSubtitle, view);
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }
    }

    static {
        UNSPECIFIED = 0;
        // Two extras keys, each mapped to the key its value is passed under in the endpoint's data
        // map.
        commandKeyMap = StringMap.of("hideEnclosingActionCommandKey", "com.google.android.libraries.youtube.innertube.action.HideEnclosingAction.tag",
                "musicShelfBottomActionCommandKey", "com.google.android.libraries.youtube.innertube.endpoint.tag");
        // The site name is injected because log sites are given explicitly through
        // withInjectedLogSite.
        logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/ui/presenter/ButtonPresenter");
    }
}
