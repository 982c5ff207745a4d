/*
 * Renders a live-chat banner item and recycles its views. The constructor picks a context,
 * inflates the layout that the subclass supplies and finds its child views. bind fills the title,
 * subtitle, background, avatar and badge from a LiveChatBannerRenderer, plus an optional action
 * payload found in the item data. setAdapter undoes what bind set so the holder can take another
 * item. The holder also registers itself with the image loader, so a cleared or rendered image
 * gets a transparent background. getLayoutResId runs inside this constructor, before any subclass
 * constructor body, so an override cannot rely on the subclass's own fields.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Objects;
import com.google.protobuf.ExtensionAccess;

public abstract class AbstractChatViewHolder implements ItemHolder, ImageLoadListener {
    protected final Context context;
    protected final View rootView;
    public final LayersInteractionLogger visualElementLogger;
    public final CommandRouter2 commandRouter;
    private final ImageLoader imageLoaderManager;
    private final ImageView avatarImage;
    protected final TextView titleView;
    private final TextView subtitleView;
    private final TextView bodyView;
    private final ImageView badgeImage;
    private final View backgroundView;
    /**
     * Colors read from the inflated layout at construction, so setAdapter can restore them after
     * bind has applied renderer colors through flag bits 64 and 1024. A missing view falls back to
     * black.
     */
    private final int defaultTitleColor;
    private final int defaultSubtitleColor;
    private final ImageViewHolder avatarLoader;

    @Override
    public final View getView2() {
        return this.rootView;
    }

    @Override
    public void setAdapter(ItemAdapter adapter) {
        // Dropping the listener stops a recycled view from firing the click of the renderer it
        // showed before; bind only sets a new listener when bit 2 is set.
        this.rootView.setOnClickListener(null);
        this.avatarLoader.clearImage();
        this.titleView.setText(null);
        this.titleView.setTextColor(this.defaultTitleColor);
        if (this.bodyView != null) {
            this.bodyView.setText(null);
        }
        if (this.subtitleView != null) {
            this.subtitleView.setText(null);
            this.subtitleView.setTextColor(this.defaultSubtitleColor);
        }

        // The badge is cleared and its chip background color and content description restored.
        // bind only resets these on its detail path, so without this a stale badge could show.
        this.imageLoaderManager.clearImage(this.badgeImage);
        this.badgeImage.setBackgroundColor(this.context.getColor(R.color.live_chat_read_more_chip_strong_color));
        this.badgeImage.setContentDescription(null);
    }

    public AbstractChatViewHolder(Context context,
                                  LayersInteractionLoggerProvider layersLoggerProvider,
                                  CommandRouter2 commandRouter,
                                  ImageLoader imageLoader,
                                  StyleResource resource,
                                  FeatureFlags featureFlags,
                                  Context alternateContext) {
        super();
        // The experiment flag wins over the style resource. Without the flag, a non-null resource
        // wraps the given context in its styleId theme. Inflation and every styled span in bind
        // use whichever context is chosen here.
        if (featureFlags.isExperimentEnabled()) {
            this.context = alternateContext;
        } else if (resource != null) {
            this.context = new ContextThemeWrapper(context, resource.styleId);
        } else {
            this.context = context;
        }
        this.visualElementLogger = layersLoggerProvider.getLayersInteractionLogger();
        this.commandRouter = commandRouter;
        // getLayoutResId is called from this constructor, so it sees the subclass before the
        // subclass constructor has run.
        rootView = View.inflate(this.context, this.getLayoutResId(), null);
        this.imageLoaderManager = imageLoader;
        // Registering this holder means onImageCleared and onRenderDone run for images loaded
        // through this loader.
        imageLoader.addListener(this);
        avatarImage = rootView.findViewById(R.id.avatar);
        titleView = rootView.findViewById(R.id.argument_title);
        subtitleView = rootView.findViewById(R.id.argument);
        bodyView = rootView.findViewById(R.id.body);
        badgeImage = rootView.findViewById(2131429123);
        backgroundView = rootView.findViewById(R.id.background);
        defaultTitleColor = titleView != null ? titleView.getCurrentTextColor() : Color.BLACK;
        defaultSubtitleColor = subtitleView != null ? subtitleView.getCurrentTextColor() : Color.BLACK;
        // The avatar loader wraps the same ImageLoader that bind uses directly for the badge.
        this.avatarLoader = new ImageViewHolder(Objects.requireNonNull(imageLoader), avatarImage, false);
    }

    protected abstract int getLayoutResId();

    @Override
    public final void onLoadStarted(ImageView imageView, ImageLoadOptions options, ArtworkThumbnail thumb) {
    }

    @Override
    public final void onLoadSucceeded(ImageView imageView, ImageLoadOptions options, ArtworkThumbnail thumb) {
    }

    @Override
    public final void onLoadFailed(ImageView imageView, ImageLoadOptions options, ArtworkThumbnail thumb) {
    }

    @Override
    public final void onImageCleared(ImageView imageView) {
        // A cleared image and a finished render both end here, so the chip color painted by
        // setAdapter only lasts until the loader reports back.
        imageView.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public final int getPlaceholderResId() {
        return -1;
    }

    @Override
    public final void onRenderDone(ImageTarget target) {
        onImageCleared(target.getImageView());
    }

    @Override
    public final void bind(ItemData itemData, Object message) {
        // The message must be a LiveChatBannerRenderer; any other type throws ClassCastException
        // here.
        LiveChatBannerRenderer renderer = (LiveChatBannerRenderer) message;
        var title = renderer.titleText;
        var attribution = TextFormatter.format(null, title != null ? title : TextMessage.DEFAULT_INSTANCE, null, false);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(attribution)) {
            SpanUtils.appendStyled(context, builder, attribution, R.style.LiveChatBannerTitleDeprecated, true);
        }

        var highlightFragment = renderer.subtitleText;
        // A null subtitle is replaced by the default TextMessage, so format always gets a non-null
        // message.
        var highlightText = TextFormatter.format(null, highlightFragment != null ? highlightFragment : TextMessage.DEFAULT_INSTANCE, null, false);
        SpannableStringBuilder highlightedBuilder = new SpannableStringBuilder();
        SpanUtils.appendStyled(context, highlightedBuilder, highlightText, R.style.LiveChatBannerPrimaryHighlightText, false);

        ActionPayloadA payloadA = null;
        ActionPayloadB payloadB = null;
        // The action is read from the item data under "live_chat_item_action". ActionPayloadA is
        // checked first and ActionPayloadB only if A is absent, so at most one payload is
        // non-null. An extension that is present but has a null stored value yields the
        // extension's default value.
        CommandProto actionValue = (CommandProto) itemData.get("live_chat_item_action");
        if (actionValue != null) {
            var checkA = ExtensionAccess.checkIsLite(ActionPayloadA.extension);
            ExtensionAccess.verifyExtensionContainingType(actionValue, checkA);
            if (ExtensionAccess.hasField(actionValue, checkA)) {
                var extension = ExtensionAccess.checkIsLite(ActionPayloadA.extension);
                ExtensionAccess.verifyExtensionContainingType(actionValue, extension);
                var fieldValue = ExtensionAccess.getField(actionValue, extension);
                payloadA = (ActionPayloadA) (fieldValue == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, fieldValue));
            } else {
                var checkB = ExtensionAccess.checkIsLite(ActionPayloadB.extension);
                ExtensionAccess.verifyExtensionContainingType(actionValue, checkB);
                if (ExtensionAccess.hasField(actionValue, checkB)) {
                    var extension = ExtensionAccess.checkIsLite(ActionPayloadB.extension);
                    ExtensionAccess.verifyExtensionContainingType(actionValue, extension);
                    var fieldValue = ExtensionAccess.getField(actionValue, extension);
                    payloadB = (ActionPayloadB) (fieldValue == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, fieldValue));
                }
            }
        }

        // An empty action text selects the detail path, which appends the detail text and shows
        // the avatar as a badge. Otherwise a spacer and the action text are appended and the badge
        // is hidden.
        var actionTextMessage = SpanUtils.resolveActionText(payloadA, payloadB);
        var actionText = TextFormatter.format(null, actionTextMessage, null, false);
        if (TextUtils.isEmpty(actionText)) {
            var detailFragment = renderer.detailText;
            var detailText = TextFormatter.format(null, detailFragment != null ? detailFragment : TextMessage.DEFAULT_INSTANCE, null, false);
            if (!TextUtils.isEmpty(detailText)) {
                SpanUtils.appendStyled(context, highlightedBuilder, detailText, R.style.LiveChatBannerPrimaryTheaterModeHighlightText, false);
            }
            var thumbnail = renderer.avatar;
            ArtworkThumbnail thumb = thumbnail != null ? thumbnail : ArtworkThumbnail.DEFAULT_INSTANCE;
            if (UiHelpers2.hasThumbnails(thumb)) {
                // The badge is resized only when both dimensions are non-zero; with either one
                // zero it keeps its current layout size.
                if (renderer.avatarWidth != 0 && renderer.avatarHeight != 0) {
                    var metrics = context.getResources().getDisplayMetrics();
                    CommonUtils3.setLayoutSize(badgeImage, DisplayUtils.dpToPx(metrics, renderer.avatarWidth), DisplayUtils.dpToPx(metrics, renderer.avatarHeight));
                }
                badgeImage.setVisibility(View.VISIBLE);
                var avatar = renderer.avatar;
                imageLoaderManager.loadModel(badgeImage, avatar != null ? avatar : ArtworkThumbnail.DEFAULT_INSTANCE);
                var thumbImage = thumb.image;
                // The content description is only set when bit 0x1 of the image's bits is set;
                // otherwise the null left by setAdapter stays.
                if (((thumbImage != null ? thumbImage : ImageDetails.DEFAULT_INSTANCE).bits & 0x1) != 0) {
                    var details = thumb.image;
                    var accessibility = (details != null ? details : ImageDetails.DEFAULT_INSTANCE).accessibility;
                    badgeImage.setContentDescription((accessibility != null ? accessibility : AccessibilityText.DEFAULT_INSTANCE).text);
                }
            }
        } else {
            var spacing = context.getResources().getDimensionPixelSize(R.dimen.live_chat_shared_spacing_double);
            var paint = titleView.getPaint();
            // The gap is passed as a multiple of the width of one space in the title paint. For
            // example, 16 px of spacing with a 4 px space gives 4.0.
            SpanUtils.appendSpacer(highlightedBuilder, spacing / paint.measureText(" "));
            SpanUtils.appendStyled(context, highlightedBuilder, actionText, R.style.LiveChatBannerSecondaryStrongText, false);
            badgeImage.setVisibility(View.GONE);
        }

        // An empty subtitle leaves the view as setAdapter left it, with null text and the default
        // color.
        if (subtitleView != null && !TextUtils.isEmpty(highlightedBuilder)) {
            subtitleView.setText(highlightedBuilder);
            if ((renderer.flags & 1024) != 0) {
                subtitleView.setTextColor(renderer.subtitleColor);
            }
        }

        // The background view's drawable must be a GradientDrawable, or this cast throws.
        var backgroundDrawable = (GradientDrawable) backgroundView.getBackground();
        backgroundDrawable.setColor(renderer.backgroundColor);

        titleView.setText(TextFormatter.format(null, renderer.titleText != null ? renderer.titleText : TextMessage.DEFAULT_INSTANCE, null, false));
        if ((renderer.flags & 64) != 0) {
            titleView.setTextColor(renderer.titleColor);
        }

        // This applies the subtitle color whenever flag 1024 is set, even when the subtitle text
        // above was empty and not set.
        if (subtitleView != null && (renderer.flags & 1024) != 0) {
            subtitleView.setTextColor(renderer.subtitleColor);
        }
        // Without bit 16 the avatar stays cleared, as setAdapter left it.
        if ((renderer.flags & 16) != 0) {
            ArtworkThumbnail avatarThumb = renderer.avatarImage;
            avatarLoader.loadRequest(avatarThumb != null ? avatarThumb : ArtworkThumbnail.DEFAULT_INSTANCE, null);
        }

        // A visual element container is added on every bind. The click listener receives the same
        // wrapper, and is attached only when bit 2 is set.
        VisualElementWrapper wrapper = new VisualElementWrapper(StringResources.createVeType(70097));
        this.visualElementLogger.addVisualElementContainer(wrapper);
        if ((renderer.flags & 2) != 0) {
            this.rootView.setOnClickListener(new InteractionClickListener2(this, renderer, wrapper, 17));
        }
    }
}
