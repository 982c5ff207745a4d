/*
 * Renders a message banner from MessageBannerData into a FrameViewHolder whose container is the
 * view handed out by getView2. Each bind inflates a fresh layout chosen by the banner's layout
 * type, creates button presenters for that layout, then fills the icon, the title or subtitle, the
 * description and up to two buttons, hiding each part that has no data. Two optional bundle keys
 * control whether the dividers next to an icon are shown and the root's top margin. setAdapter
 * only hides the title and subtitle of the last inflated layout.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.youtube.common.ui.YouTubeButton;

public final class MessageBannerPresenter implements ViewPresenter {
    private final Context context;
    private final SpanSizeProvider iconResolver;
    private final ShelfPresenter3 buttonFactory;
    private final CommandRouter2 textFormatter;
    /**
     * Recreated on every bind for the newly inflated primary button.
     */
    private ButtonPresenter primaryButtonPresenter;
    private YouTubeButton primaryButton;
    /**
     * Null when the inflated layout has no secondary button.
     */
    private ButtonPresenter secondaryButtonPresenter;
    private YouTubeButton secondaryButton;
    /**
     * Created once in the constructor; it is the only view that outlives a bind, and each bind
     * installs a new root into it.
     */
    private final ViewBinder viewContainer;
    private View rootView;
    private ImageView iconView;
    private TextView titleView;
    private TextView subtitleView;
    private TextView descriptionView;
    private View dividerTop;
    private View dividerBottom;

    public MessageBannerPresenter(
            Context context,
            SpanSizeProvider iconResolver,
            ShelfPresenter3 buttonFactory,
            CommandRouter2 textFormatter) {
        // Built before the null checks, so a null context reaches FrameViewHolder first.
        this.viewContainer = new FrameViewHolder(context);
        context.getClass();
        this.context = context;
        iconResolver.getClass();
        this.iconResolver = iconResolver;
        this.buttonFactory = buttonFactory;
        textFormatter.getClass();
        this.textFormatter = textFormatter;
    }

    @Override
    public final View getView2() {
        return ((FrameViewHolder) this.viewContainer).container;
    }

    @Override
    public final void setAdapter(ModelAdapter modelAdapter) {
        TextView textView = this.titleView;
        if (textView != null) {
            // 8 is View.GONE; nothing happens before the first bind, when these fields are still
            // null.
            textView.setVisibility(8);
        }
        TextView textView2 = this.subtitleView;
        if (textView2 != null) {
            textView2.setVisibility(8);
        }
    }

    @Override
    public final void bind(PresenterBundle presenterBundle, Object obj) {
        MessageBannerData messageBannerData = (MessageBannerData) obj;
        BannerLayout bannerLayout = messageBannerData.layoutInfo;
        if (bannerLayout == null) {
            bannerLayout = BannerLayout.DEFAULT_INSTANCE;
        }
        int layoutType = AssetDetailTypes.getLayoutType(bannerLayout.layoutType);
        // A layout type of 0 is treated as 1; type 3 selects the alternate layout and every other
        // type uses the default one.
        int resolvedLayoutType = layoutType == 0 ? 1 : layoutType;
        Context context2 = this.context;
        TextContent detailsContent = null;
        // Inflating anew on each bind means every view field below is rebound to this layout, and
        // nothing from the previous banner is reused.
        View inflate = View.inflate(context2, resolvedLayoutType == 3 ? 2131624531 : 2131624530, null);
        this.rootView = inflate;
        this.iconView = (ImageView) inflate.findViewById(2131429274);
        this.titleView = (TextView) this.rootView.findViewById(2131429279);
        this.subtitleView = (TextView) this.rootView.findViewById(2131430395);
        this.descriptionView = (TextView) this.rootView.findViewById(2131429278);
        this.primaryButton = (YouTubeButton) this.rootView.findViewById(2131427809);
        this.secondaryButton = (YouTubeButton) this.rootView.findViewById(2131430215);
        this.dividerTop = this.rootView.findViewById(2131429281);
        this.dividerBottom = this.rootView.findViewById(2131429271);
        ShelfPresenter3 shelfContentsBuilder = this.buttonFactory;
        this.primaryButtonPresenter = shelfContentsBuilder.createButton(this.primaryButton, null, null, null, false);
        YouTubeButton secondary = this.secondaryButton;
        // The secondary button exists only in some layouts, so its presenter is created only when
        // the view was found.
        this.secondaryButtonPresenter = secondary == null ? null : shelfContentsBuilder.createButton(secondary, null, null, null, false);
        this.viewContainer.setView(this.rootView);
        // Dividers start hidden; they are shown only for an icon banner without the hide flag, and
        // a non-zero top margin hides them again.
        this.dividerTop.setVisibility(8);
        this.dividerBottom.setVisibility(8);
        int iconCase = messageBannerData.iconCase;
        // Only icon case 2 shows an icon; a type that the resolver maps to 0 throws
        // IllegalArgumentException naming the type, after the new layout has already been
        // installed.
        if (iconCase == 2) {
            BannerIconData bannerIconData = iconCase == 2 ? (BannerIconData) messageBannerData.iconData : BannerIconData.DEFAULT_INSTANCE;
            SpanSizeProvider spanSizeProvider = this.iconResolver;
            IconType icon = IconType.forNumber(bannerIconData.iconTypeValue);
            if (icon == null) {
                icon = IconType.UNKNOWN;
            }
            int spanSize = spanSizeProvider.getSpanSize(icon);
            if (spanSize == 0) {
                StringBuilder append = new StringBuilder().append("Unsupported icon type ");
                IconType type = IconType.forNumber(bannerIconData.iconTypeValue);
                if (type == null) {
                    type = IconType.UNKNOWN;
                }
                throw new IllegalArgumentException(append.append(type.name()).toString());
            }
            // The same dimension is used for width and height, so the icon is drawn square.
            int dimensionPixelSize = context2.getResources().getDimensionPixelSize(2131166170);
            IconDrawableBuilder drawableBuilder = new IconDrawableBuilder(context2, spanSize);
            drawableBuilder.setSize(dimensionPixelSize, dimensionPixelSize);
            Drawable drawable = drawableBuilder.build();
            this.iconView.setVisibility(0);
            this.iconView.setImageDrawable(drawable);
            if (!((Boolean) presenterBundle.getOrDefault("messageRendererHideDivider", Boolean.FALSE)).booleanValue()) {
                this.dividerTop.setVisibility(0);
                this.dividerBottom.setVisibility(0);
            }
        } else {
            this.iconView.setVisibility(8);
        }
        BannerLayout bannerLayout2 = messageBannerData.layoutInfo;
        if (bannerLayout2 == null) {
            bannerLayout2 = BannerLayout.DEFAULT_INSTANCE;
        }
        int layoutType2 = AssetDetailTypes.getLayoutType(bannerLayout2.layoutType);
        // Layout type 8 places the main text in the subtitle view; any other type uses the title
        // view.
        TextView textView = layoutType2 != 0 && layoutType2 == 8 ? this.subtitleView : this.titleView;
        TextContent content;
        // Flag bit 1 marks the text as present; when it is clear, null content is passed to
        // createSpanned.
        if ((messageBannerData.flags & 1) != 0) {
            content = messageBannerData.textContent;
            if (content == null) {
                content = TextContent.DEFAULT_INSTANCE;
            }
        } else {
            content = null;
        }
        CommandRouter2 formatter = this.textFormatter;
        UiUtil.setTextOrHide(textView, CommandSpans.createSpanned(context2, content, formatter, false));
        BannerText bannerText = messageBannerData.bannerText;
        if (bannerText == null) {
            bannerText = BannerText.DEFAULT_INSTANCE;
        }
        CharSequence charSequence;
        // Without bannerText's bit 1 the description gets an empty string; with it but without the
        // details' own bit 1, detailsContent stays null.
        if ((bannerText.flags & 1) != 0) {
            CountedListMessage details = bannerText.details;
            if (details == null) {
                details = CountedListMessage.DEFAULT_INSTANCE;
            }
            if ((details.flags & 1) != 0) {
                detailsContent = details.content;
                if (detailsContent == null) {
                    detailsContent = TextContent.DEFAULT_INSTANCE;
                }
            }
            charSequence = CommandSpans.createSpanned(context2, detailsContent, formatter, false);
        } else {
            charSequence = "";
        }
        UiUtil.setTextOrHide(this.descriptionView, charSequence);
        ButtonContainer buttonContainer = messageBannerData.primaryButtonData;
        if (buttonContainer == null) {
            buttonContainer = ButtonContainer.DEFAULT_INSTANCE;
        }
        // The primary button is bound with type 3 only when its container's bit 1 is set;
        // otherwise the button is hidden.
        if ((buttonContainer.flags & 1) != 0) {
            ButtonPresenter buttonPresenter = this.primaryButtonPresenter;
            LargeRendererRequest largeRendererRequest = buttonContainer.renderer;
            if (largeRendererRequest == null) {
                largeRendererRequest = LargeRendererRequest.DEFAULT_INSTANCE;
            }
            buttonPresenter.bindWithType(presenterBundle, largeRendererRequest, 3);
            this.primaryButton.setVisibility(0);
        } else {
            this.primaryButton.setVisibility(8);
        }
        YouTubeButton youTubeButton = this.secondaryButton;
        boolean secondaryShown = false;
        if (youTubeButton != null) {
            ButtonContainer buttonContainer3 = messageBannerData.secondaryButtonData;
            if (buttonContainer3 == null) {
                buttonContainer3 = ButtonContainer.DEFAULT_INSTANCE;
            }
            // The secondary button is bound with type 16 under the same bit-1 rule.
            if ((buttonContainer3.flags & 1) != 0) {
                ButtonPresenter buttonPresenter2 = this.secondaryButtonPresenter;
                LargeRendererRequest largeRendererRequest2 = buttonContainer3.renderer;
                if (largeRendererRequest2 == null) {
                    largeRendererRequest2 = LargeRendererRequest.DEFAULT_INSTANCE;
                }
                buttonPresenter2.bindWithType(presenterBundle, largeRendererRequest2, 16);
                this.secondaryButton.setVisibility(0);
                secondaryShown = true;
            }
        }
        // A secondary button present in the layout but without data is hidden, so it is never
        // shown empty.
        if (!secondaryShown && youTubeButton != null) {
            youTubeButton.setVisibility(8);
        }
        // The top margin defaults to 0 and is applied only when the root has margin layout params;
        // any non-zero margin hides both dividers.
        int intValue = ((Integer) presenterBundle.getOrDefault("messageRendererLayoutTopMargin", 0)).intValue();
        if (this.rootView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) this.rootView.getLayoutParams()).topMargin = intValue;
            if (intValue != 0) {
                this.dividerTop.setVisibility(8);
                this.dividerBottom.setVisibility(8);
            }
        }
        // Runs last, after every child view has been filled and its visibility set.
        this.viewContainer.createView(presenterBundle);
    }
}
