/*
 * Renders a MusicBadgeRenderer either as a styled text view with an optional leading icon or as a
 * plain icon view. An experiment flag fixes the mode at construction. bind reads the presence bits
 * in c to decide the text, icon, click handling, accessibility and impression logging. setAdapter
 * clears the bound context and, in text mode, resets the view. getItemSize derives the base size
 * from the bound context's collection item size.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView;

public final class TextOrIconPresenter implements Presenter {
    private final Context context;
    private final YouTubeAppCompatTextView textView;
    private final StyledIconView iconView;
    private final View rootView;
    /**
     * Read from the same flag call that chooses the view below; bind and setAdapter also check
     * textView for null before using text mode.
     */
    private final boolean isTextEnabled;
    private final boolean isTapEnabled;
    private PresentContext innerPresenter;
    private final SpanSizeProvider imageSizeProvider;
    public final CommandRouter viewModel;

    public TextOrIconPresenter(Context context, SpanSizeProvider imageSizeProvider, CommandRouter viewModel, ExperimentFlags experimentFlags, TypographyStyler typographyStyler) {
        viewModel.getClass();
        this.viewModel = viewModel;

        typographyStyler.getClass();

        this.context = context;
        this.imageSizeProvider = imageSizeProvider;
        this.isTextEnabled = experimentFlags.getBooleanFlagSafe(105, 45807806L, false);
        this.isTapEnabled = experimentFlags.getBooleanFlagSafe(133, 45867523L, false);

        if (experimentFlags.getBooleanFlagSafe(105, 45807806L, false)) {
            YouTubeAppCompatTextView textView = (YouTubeAppCompatTextView) LayoutInflater.from(context).inflate(R.layout.ytm_text_or_icon_text_view, null);

            this.textView = textView;
            this.iconView = null;
            this.rootView = textView;

            // Typography is built once and applied to the text view. When resolveFontSpec returns
            // token data, its size overrides the text size in unit 1 (dip).
            final TypographyAttributesBuilder attributesBuilder = TypographyAttributes.newBuilder();
            attributesBuilder.fontRole = 3;
            attributesBuilder.fontSize = 2;
            attributesBuilder.fontLineHeight = 1;
            attributesBuilder.fontWeight = 1;

            final TypographyAttributes typographyAttrs = attributesBuilder.build();

            typographyStyler.applyAppCompatTextStyle(typographyAttrs, context, textView);
            TypographyTokenData tokenData = AppHelpers.resolveFontSpec(typographyAttrs);
            if (tokenData != null) {
                textView.setTextSize(1, tokenData.fontSizeSp);
            }
        } else {
            StyledIconView iconView = new StyledIconView(context, imageSizeProvider);
            this.iconView = iconView;
            this.textView = null;
            this.rootView = iconView;
        }
    }

    /**
     * Uses the small grid dimension only when a context is bound and its collection style item
     * size, which defaults to medium, is small. With no bound context, as after setAdapter, the
     * default dimension is used.
     */
    private int getItemSize() {
        PresentContext presenter = this.innerPresenter;
        boolean isGridSmall = presenter != null &&
            CarouselItemSize.getCollectionStyleItemSize(presenter, ItemSizeType.COLLECTION_STYLE_ITEM_SIZE_MEDIUM) ==
            ItemSizeType.COLLECTION_STYLE_ITEM_SIZE_SMALL;

        if (isGridSmall) {
            return this.context.getResources().getDimensionPixelSize(R.dimen.text_or_icon_grid_small_size);
        } else {
            return this.context.getResources().getDimensionPixelSize(R.dimen.text_or_icon_default_size);
        }
    }

    /**
     * True only when bit 64 of c marks the style as present and that style maps to 3.
     */
    private static boolean hasIconStyle(MusicBadgeRenderer badgeRenderer) {
        if ((badgeRenderer.c & 64) != 0) {
            int style = EnumNumberHelpers.mapInt3(badgeRenderer.style);
            return style != 0 && style == 3;
        }
        return false;
    }

    @Override
    public final View getView2() {
        return rootView;
    }

    @Override
    public final void setAdapter(PresenterAdapter adapter) {
        // In icon mode only the context is dropped; the view keeps its last icon and visibility
        // until the next bind.
        this.innerPresenter = null;

        if (this.isTextEnabled && this.textView != null) {
            this.textView.setOnClickListener(null);
            this.textView.setClickable(false);
            this.textView.setText(null);
            this.textView.setCompoundDrawablesRelative(null, null, null, null);
            CommonUtils.setVisibleOrGone(this.rootView, false);
        }
    }

    @Override
    public final void bind(PresentContext presenter, Object data) {
        MusicBadgeRenderer badgeRenderer = (MusicBadgeRenderer) data;
        // Stored first so that getItemSize below reads the context being bound.
        this.innerPresenter = presenter;

        if (this.isTextEnabled && this.textView != null) {
            final YouTubeAppCompatTextView textView = this.textView;
            boolean isIcon = hasIconStyle(badgeRenderer);

            // The pill background is set only for icon style; any other badge gets null, which
            // clears a background left from an earlier bind.
            Drawable bg = null;
            if (isIcon) {
                bg = this.context.getDrawable(R.drawable.ytm_bg_collection_stylebadge);
            }
            textView.setBackground(bg);

            Spanned textOverride = null;
            // Bit 16 marks text as present; without it the text is set to null.
            if ((badgeRenderer.c & 16) != 0) {
                FormattedText text = badgeRenderer.text;
                if (text == null) {
                    text = FormattedText.DEFAULT_INSTANCE;
                }
                textOverride = TextFormatter.format(null, text, null, false);
            }
            textView.setText(textOverride);

            int size = getItemSize();
            // Holds the text bit (16), so compound drawable padding is applied only when text is
            // present.
            int iconStyle = badgeRenderer.c & 16;
            Context context = this.context;

            // Icon style gets themed padding on all sides and no minimum height. Other badges get
            // end padding only and a minimum height equal to the item size.
            if (isIcon) {
                int paddingH = (int) CommonUtils3.getDimensionAttr(context, R.attr. YouTubeHeaderPaddingHorizontal);
                int paddingV = (int) CommonUtils3.getDimensionAttr(context, R.attr.yt_lightsout_content_margin_small);

                textView.setPaddingRelative(paddingH, paddingV, paddingH, paddingV);
                textView.setMinHeight(0);
            } else {
                int paddingEnd = context.getResources().getDimensionPixelSize(R.dimen.Theme_YouTubeMusicTheme_gm_cyan_300);
                textView.setPaddingRelative(0, 0, paddingEnd, 0);
                textView.setMinHeight(size);
            }

            int drawablePadding = 0;
            if (iconStyle != 0) {
                drawablePadding = (int) CommonUtils3.getDimensionAttr(this.context, R.attr.scwwBackgroundColor);
            }
            textView.setCompoundDrawablePadding(drawablePadding);

            // Bit 4 marks an icon as present. A missing icon, or one whose type resolves to
            // UNKNOWN, clears the compound drawables instead.
            if ((badgeRenderer.c & 4) != 0) {
                Dimensions3 dims = badgeRenderer.icon;
                if (dims == null) dims = Dimensions3.defaultInstance;
                IconType iconType = IconType.forNumber(dims.height);
                if (iconType == null) iconType = IconType.UNKNOWN;

                if (iconType != IconType.UNKNOWN) {
                    Resources res = this.context.getResources();
                    int drawableSize;
                    int colorAttr;
                    if (isIcon) {
                        drawableSize = res.getDimensionPixelSize(R.dimen.outlined_icon_size);
                        colorAttr = R.attr.gm_cyan_50;
                    } else {
                        // For other badges the drawable is the item size minus the end padding.
                        // For example, a 40 px item with 8 px padding gives a 32 px square
                        // drawable.
                        drawableSize = size - res.getDimensionPixelSize(R.dimen.Theme_YouTubeMusicTheme_gm_cyan_300);
                        colorAttr = R.attr.gm_cyan_900;
                    }

                    Context ctx = this.context;
                    int color = CommonUtils3.getColorAttr(ctx, colorAttr);
                    SpanSizeProvider provider = this.imageSizeProvider;
                    // The icon type is resolved again the same way, and imageSizeProvider maps it
                    // to the resource that DrawableBuilder draws.
                    Dimensions3 dims2 = badgeRenderer.icon;
                    if (dims2 == null) dims2 = Dimensions3.defaultInstance;
                    IconType iconType2 = IconType.forNumber(dims2.height);
                    if (iconType2 == null) iconType2 = IconType.UNKNOWN;
                    int iconRes = provider.getSpanSize(iconType2);

                    DrawableBuilder builder = new DrawableBuilder(ctx, iconRes);
                    builder.setTint(color);
                    builder.setSize(drawableSize, drawableSize);

                    textView.setCompoundDrawablesRelative(builder.build(), null, null, null);
                } else {
                    textView.setCompoundDrawablesRelative(null, null, null, null);
                }
            } else {
                textView.setCompoundDrawablesRelative(null, null, null, null);
            }

            // Bit 32 drives the listener, the clickability and the foreground together, so a badge
            // without it ends up with none of them.
            View.OnClickListener listener = null;
            if ((badgeRenderer.c & 32) != 0) {
                listener = new ActionClickListener(this, badgeRenderer, 20);
            }
            textView.setOnClickListener(listener);
            textView.setClickable((badgeRenderer.c & 32) != 0);

            Drawable fg = null;
            if ((badgeRenderer.c & 32) != 0) {
                fg = CommonUtils3.getDrawableAttr(this.context, R.attr.appcompatImageViewStyle);
            }
            textView.setForeground(fg);

            // With bit 8 the renderer's accessibility data is used. Otherwise the plain text
            // becomes the description, and importance is set to auto (0) when text is present and
            // to no (2) when it is not.
            if ((badgeRenderer.c & 8) != 0) {
                AccessibilityData a11y = badgeRenderer.accessibility;
                if (a11y == null) a11y = AccessibilityData.DEFAULT_INSTANCE;
                UiHelpers3.setAccessibilityDescription(textView, a11y);
            } else {
                FormattedText textDesc = badgeRenderer.text;
                if (textDesc == null) textDesc = FormattedText.DEFAULT_INSTANCE;
                textView.setContentDescription(TextFormatter.toPlainText(textDesc));
                textView.setImportantForAccessibility((badgeRenderer.c & 16) != 0 ? 0 : 2);
            }

            CommonUtils.setVisibleOrGone(textView, true);

            // An impression is logged only when tapping is enabled, the badge has icon style and
            // trackingParams.E() is false, using the bound context's interaction logger.
            if (this.isTapEnabled && hasIconStyle(badgeRenderer) && !badgeRenderer.trackingParams.E()) {
                presenter.interactionLogger.logImpression(new ByteArrayRequest(badgeRenderer.trackingParams, null), null);
            }
        } else if (this.iconView != null) {
            final StyledIconView iconView = this.iconView;

            // Icon mode shows the view only when bit 4 marks an icon as present, and sizes it to a
            // square of the item size; UNKNOWN types are still passed to setIcon.
            if ((badgeRenderer.c & 4) != 0) {
                Dimensions3 dims = badgeRenderer.icon;
                if (dims == null) dims = Dimensions3.defaultInstance;
                IconType iconType = IconType.forNumber(dims.height);
                if (iconType == null) iconType = IconType.UNKNOWN;
                iconView.setIcon(iconType);

                int size = getItemSize();
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(size, size);
                iconView.setLayoutParams(lp);

                CommonUtils.setVisibleOrGone(iconView, true);

                // Without accessibility data the icon is excluded from accessibility (2), as is a
                // hidden icon in the branch below.
                if ((badgeRenderer.c & 8) != 0) {
                    AccessibilityData a11y = badgeRenderer.accessibility;
                    if (a11y == null) a11y = AccessibilityData.DEFAULT_INSTANCE;
                    UiHelpers3.setAccessibilityDescription(iconView, a11y);
                } else {
                    iconView.setImportantForAccessibility(2);
                }
            } else {
                CommonUtils.setVisibleOrGone(iconView, false);
                iconView.setImportantForAccessibility(2);
            }
        }
    }
}
