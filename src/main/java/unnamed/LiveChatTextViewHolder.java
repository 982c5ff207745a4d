/*
 * Renders a text or paid live-chat message from a SessionEvent. The constructor inflates the
 * layout, finds the header and content views, applies margins and prepares a label binder, two
 * image loaders and an input filter on the message view. bind casts to SessionEvent and calls
 * bindMessage, which reuses two text builders that it clears on each call. bindMessage sets the
 * author name, detail text, message body, optional action row, avatar, badge, backgrounds and
 * click listener. setAdapter resets the label target, images, hasItems, action row and listener
 * between items. getLayoutResId and createLayoutParams run from this constructor, before any
 * subclass constructor body.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import com.google.protobuf.ExtensionAccess;

public class LiveChatTextViewHolder implements ItemHolder {
    protected final Context context;
    public final LayersInteractionLogger visualElementLogger;
    protected final View itemView;
    protected final View contentView;
    protected final View secondaryView;
    protected final ImageView authorImage;
    protected final TextView primaryText;
    protected final ImageView badgeImage;
    protected final TextView secondaryText;
    protected final TextView subtitleView;
    protected final TextView messageView;
    public final CommandRouter2 commandRouter;
    private final View dividerView;
    private final LinearLayout actionContainer;
    private final TextView actionText;
    private final LabelBinder labelBinder;
    private final ImageViewHolder avatarLoader;
    private final ImageViewHolder badgeLoader;
    /**
     * Reused across binds and cleared at the start of bindMessage. The spanned builder becomes the
     * message view's text, while the plain builder collects the same content for the label binder.
     */
    private final SpannableStringBuilder textBuilder;
    private final StringBuilder plainTextBuilder;
    private final SpanSizeProvider iconResolver;
    private final ObjectHolder3 featureFlags;
    /**
     * True only when the fallback message has a run carrying the RunExtensions extension. It
     * decides whether the label binder adds its spans.
     */
    private boolean hasItems;
    /**
     * Holds the message body of the last bind, either action payload text or formatted event
     * payload; null when neither produced text.
     */
    private CharSequence messageText;
    private final DecorationHelper decorationHelper;
    public final Map cache;

    public LiveChatTextViewHolder(Context context, ImageLoader imageLoader, LayersInteractionLoggerProvider layersLoggerProvider, CommandRouter2 commandRouter, BitmapLoader bitmapLoader, SpanSizeProvider iconResolver, ObjectHolder3 featureFlags) {
        super();
        this.context = context;
        this.visualElementLogger = layersLoggerProvider.getLayersInteractionLogger();
        this.commandRouter = commandRouter;
        this.iconResolver = iconResolver;
        this.featureFlags = featureFlags;

        // The view is inflated with no parent; its layout params are supplied next through
        // setLayoutParamsSafely.
        this.itemView = LayoutInflater.from(context).inflate(getLayoutResId(), null);
        this.contentView = this.itemView.findViewById(R.id.message_content);
        this.secondaryView = this.itemView.findViewById(R.id.message_header);
        this.authorImage = contentView.findViewById(R.id.avatar);
        this.primaryText = contentView.findViewById(R.id.author_name);
        this.badgeImage = contentView.findViewById(R.id.badge);
        this.secondaryText = contentView.findViewById(R.id.detail_text);
        this.subtitleView = contentView.findViewById(R.id.timestamp);
        this.messageView = secondaryView.findViewById(R.id.message_text);
        this.dividerView = this.itemView.findViewById(R.id.divider);
        this.actionContainer = secondaryView.findViewById(R.id.action_container);
        this.actionText = secondaryView.findViewById(R.id.action_text);
        this.cache = new HashMap();
        Resources res = context.getResources();
        // The default params use -1 width (MATCH_PARENT) and -2 height (WRAP_CONTENT). Subclasses
        // can replace them by overriding createLayoutParams.
        final ViewGroup.MarginLayoutParams margins = createLayoutParams();
        int marginPx = res.getDimensionPixelOffset(R.dimen.live_chat_shared_header_horizontal_margin_snap);
        CommonUtils3.setLayoutParamsSafely(
                itemView,
                new ServiceValueSupplier(margins, 14),
                new DecorationList(
                        new ItemDecoration[]{
                                new MarginDecoration2(marginPx, 0),
                                new MarginDecoration(marginPx, 0)
                        }
                ),
                ViewGroup.MarginLayoutParams.class
        );
        this.textBuilder = new SpannableStringBuilder();
        this.plainTextBuilder = new StringBuilder();
        this.decorationHelper = new DecorationHelper(this.itemView);
        this.labelBinder = new LabelBinder(this.context, bitmapLoader, true, this.decorationHelper, true);
        this.avatarLoader = new ImageViewHolder(imageLoader, authorImage, false);
        this.badgeLoader = new ImageViewHolder(imageLoader, badgeImage, false);
        // The filter receives the message view, the height-factor dimension and the GIF maximum
        // width, truncated to whole pixels.
        messageView.setFilters(new InputFilter[]{new ScaledTextFilter(messageView,
                context.getResources().getDimension(R.dimen.live_chat_shared_mixed_emoji_text_view_height_factor),
                (int) context.getResources().getDimension(R.dimen.live_chat_gif_max_width))});
    }

    /**
     * Formats a TextMessage into a new builder styled as paid-message text. Only the
     * action-payload branches of bindMessage use it.
     */
    private final SpannableStringBuilder toSpannable(TextMessage message) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Spanned spanned = TextFormatter.format(null, message, null, false);
        SpanUtils.appendStyled(this.context, builder, spanned, R.style.LiveChatMessageText_PaidMessageText, false);
        return builder;
    }

    @Override
    public final View getView2() {
        return itemView;
    }

    @Override
    public void setAdapter(ItemAdapter adapter) {
        // Visibility 8 is View.GONE and 0 is View.VISIBLE throughout this class. Clearing hasItems
        // and hiding the action row keep a recycled view from showing the previous item's labels
        // or action.
        labelBinder.setTarget(null, 0, null);
        avatarLoader.clearImage();
        badgeLoader.clearImage();
        hasItems = false;
        if (actionContainer != null)
            actionContainer.setVisibility(8);

        itemView.setOnClickListener(null);
    }

    protected int getActionBackgroundResId() {
        return R.drawable.super_chat_translucent_message_gradient_container;
    }

    protected ViewGroup.MarginLayoutParams createLayoutParams() {
        return new ViewGroup.MarginLayoutParams(-1, -2);
    }

    protected int getLayoutResId() {
        return R.layout.live_chat_text_message;
    }

    protected int getHighlightBackgroundResId() {
        return R.drawable.super_chat_message_gradient_container;
    }

    public void bindMessage(ItemData data, SessionEvent event) {
        // The label target and both builders are reset first, because the labeled spans and
        // message text below are appended to them.
        labelBinder.setTarget(null, 0, null);
        textBuilder.clear();
        plainTextBuilder.setLength(0);
        // With the flag off, paid-message actions hide the author name
        Spanned display;
        boolean hiddenAction = false;
        if (!featureFlags.isFlagEnabled()) {
            Object itemAction = data.get("live_chat_item_action");
            // Non-CommandProto values are ignored. Payload A takes precedence, and payload B is
            // checked only when A is absent, mirroring the body selection below.
            if (itemAction instanceof CommandProto) {
                CommandProto command = (CommandProto) itemAction;
                var extensionA = ExtensionAccess.checkIsLite(ActionPayloadA.extension);
                ExtensionAccess.verifyExtensionContainingType(command, extensionA);
                if (ExtensionAccess.hasField(command, extensionA)) {
                    hiddenAction = true;
                } else {
                    var extensionB = ExtensionAccess.checkIsLite(ActionPayloadB.extension);
                    ExtensionAccess.verifyExtensionContainingType(command, extensionB);
                    hiddenAction = ExtensionAccess.hasField(command, extensionB);
                }
            }
        }
        if (!hiddenAction) {

            TextMessage message = null;
            // The author name is only taken when bit 0x10 of event.level is set; otherwise a null
            // message is formatted and setTextOrHide receives that result.
            if ((event.level & 0x10) != 0) {
                message = event.events;
                if (message == null) message = TextMessage.DEFAULT_INSTANCE;
            }
            display = TextFormatter.format(null, message, null, false);

        } else {
            display = null;
        }
        UiUtil.setTextOrHide(primaryText, display);
        // The author color comes from event.width whether the name is shown or hidden.
        primaryText.setTextColor(event.width);

        TextMessage secondaryMessage;
        // The detail text follows the same pattern, gated by bit 0x100 and colored from
        // event.depth.
        if ((event.level & 0x100) != 0) {
            secondaryMessage = event.labels;
            if (secondaryMessage == null) secondaryMessage = TextMessage.DEFAULT_INSTANCE;
        } else {
            secondaryMessage = null;
        }
        UiUtil.setTextOrHide(secondaryText, TextFormatter.format(null, secondaryMessage, null, false));
        secondaryText.setTextColor(event.depth);

        CharSequence messageSequence = null;
        boolean handled = false;
        // Body selection: payload A uses its first text. Payload B uses its first text only when
        // bit 1 of its version is set, and null otherwise. With neither payload, the event's own
        // payload is used below. Both action branches clear hasItems, so labels are never added to
        // action text.
        Object action = data.get("live_chat_item_action");
        if (action instanceof CommandProto) {
            CommandProto command = (CommandProto) action;
            var checkA = ExtensionAccess.checkIsLite(ActionPayloadA.extension);
            ExtensionAccess.verifyExtensionContainingType(command, checkA);
            if (ExtensionAccess.hasField(command, checkA)) {
                handled = true;
                hasItems = false;
                var extension = ExtensionAccess.checkIsLite(ActionPayloadA.extension);
                ExtensionAccess.verifyExtensionContainingType(command, extension);
                var fieldValue = ExtensionAccess.getField(command, extension);
                ActionPayloadA payload = (ActionPayloadA) (fieldValue == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, fieldValue));
                TextMessage action1;
                action1 = payload.first;
                if (action1 == null) action1 = TextMessage.DEFAULT_INSTANCE;
                messageSequence = toSpannable(action1);
            } else {
                var checkB = ExtensionAccess.checkIsLite(ActionPayloadB.extension);
                ExtensionAccess.verifyExtensionContainingType(command, checkB);
                if (ExtensionAccess.hasField(command, checkB)) {
                    handled = true;
                    hasItems = false;
                    var extension = ExtensionAccess.checkIsLite(ActionPayloadB.extension);
                    ExtensionAccess.verifyExtensionContainingType(command, extension);
                    var fieldValue = ExtensionAccess.getField(command, extension);
                    ActionPayloadB payload = (ActionPayloadB) (fieldValue == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, fieldValue));
                    if ((payload.version & 1) == 0) {
                        messageSequence = null;
                    } else {
                        TextMessage action1 = payload.first;
                        if (action1 == null) action1 = TextMessage.DEFAULT_INSTANCE;
                        messageSequence = toSpannable(action1);
                    }
                }
            }
        }
        if (!handled) {
            hasItems = false;
            TextMessage fallbackMessage;
            // Only an event of type 7 carries a TextMessage payload. The scan stops at the first
            // run that has the RunExtensions extension.
            if (event.type == 7) {
                fallbackMessage = (TextMessage) event.payload;
            } else {
                fallbackMessage = TextMessage.DEFAULT_INSTANCE;
            }
            if (fallbackMessage != null && fallbackMessage.items.size() > 0) {
                for (Object element : fallbackMessage.items) {
                    TextRun item = (TextRun) element;
                    var extension = ExtensionAccess.checkIsLite(RunExtensions.extension);
                    ExtensionAccess.verifyExtensionContainingType(item, extension);
                    if (ExtensionAccess.hasField(item, extension)) {
                        hasItems = true;
                        break;
                    }
                }
            }

            TextMessage messageContent;
            if (event.type == 7) {
                if (event.type == 7) messageContent = (TextMessage) event.payload;
                else messageContent = TextMessage.DEFAULT_INSTANCE;
            } else {
                // Events that are not type 7 get a null message, so their body comes from
                // formatting null.
                messageContent = null;
            }
            messageSequence = TextFormatter.format(null, messageContent, null, false);
        }
        messageText = messageSequence;
        // The message view is hidden only when both the text is empty and no labeled runs exist.
        // For example, a type-7 message whose runs all carry the extension but format to empty
        // text still shows, through the label binder.
        if (TextUtils.isEmpty(messageText) && !hasItems) {
            messageView.setVisibility(8);
        } else {
            if (!TextUtils.isEmpty(messageText)) {
                textBuilder.append(messageText);
                plainTextBuilder.append(messageText);
            }
            // The label binder always receives the raw type-7 payload, or the default message for
            // other types.
            TextMessage text = event.type == 7 ? (TextMessage) event.payload : TextMessage.DEFAULT_INSTANCE;
            if (hasItems)
                labelBinder.appendLabeledSpans(text, messageText, textBuilder, plainTextBuilder, event, messageView.getId());
            messageView.setText(textBuilder);
            // event.limit is the accent color shared by the body text, the action text, the icon
            // tint and the divider.
            messageView.setTextColor(event.limit);
            messageView.setVisibility(0);
        }
        if (subtitleView != null) {
            if (event.sequence == 0) {
                subtitleView.setVisibility(8);
            } else {
                subtitleView.setVisibility(8);
            }
        }

        RendererSubPart headerRenderer = null;
        // The action row needs bit 0x400000 and the owner's otherExtension. When the bit is set
        // but the extension is missing, the container keeps its current visibility.
        if (event == null || (event.level & 0x400000) == 0) {
            if (actionContainer != null)
                actionContainer.setVisibility(8);
        } else {
            ExtensionContainer container = event.owner != null ? event.owner : ExtensionContainer.DEFAULT_INSTANCE;
            var wrapperExt = ExtensionAccess.checkIsLite(CacheExtensions.otherExtension);
            ExtensionAccess.verifyExtensionContainingType(container, wrapperExt);
            if (ExtensionAccess.hasField(container, wrapperExt)) {
                container = event.owner != null ? event.owner : ExtensionContainer.DEFAULT_INSTANCE;
                var extension = ExtensionAccess.checkIsLite(CacheExtensions.otherExtension);
                ExtensionAccess.verifyExtensionContainingType(container, extension);
                var fieldValue = ExtensionAccess.getField(container, extension);
                Object extensionValue = fieldValue == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, fieldValue);
                headerRenderer = (RendererSubPart) extensionValue;
                // Nothing in the action row is bound unless all three views were found in the
                // layout.
                if (actionContainer != null && actionText != null && dividerView != null) {
                    TextMessage headerMessage = null;
                    // Header text is used only when bit 2 of the renderer flags is set; otherwise
                    // null is formatted.
                    if ((headerRenderer.flags & 2) != 0) {
                        headerMessage = headerRenderer.text;
                        if (headerMessage == null) headerMessage = TextMessage.DEFAULT_INSTANCE;
                    }
                    var actionSpannable = TextFormatter.format(null, headerMessage, null, false);
                    actionText.setText(actionSpannable);
                    actionText.setTextColor(event.limit);
                    int iconSpanId = 0;
                    // An icon is looked up only when bit 1 is set. An unknown icon number maps to
                    // IconType.UNKNOWN, and a resolved id of 0 means the row gets no drawable.
                    if ((headerRenderer.flags & 1) != 0) {
                        IconType iconType = IconType.forNumber((headerRenderer.icon != null ? headerRenderer.icon : Dimensions3.defaultInstance).height);
                        if (iconType == null)
                            iconType = IconType.UNKNOWN;
                        iconSpanId = iconResolver.getSpanSize(iconType);
                    }
                    if (iconSpanId != 0) {
                        // Copying through the constant state and mutating it lets the color filter
                        // tint this drawable alone, leaving other users of the same resource
                        // untouched.
                        Drawable drawable = context.getDrawable(iconSpanId).getConstantState().newDrawable().mutate();
                        actionText.setTextColor(event.limit);
                        drawable.setColorFilter(event.limit, PorterDuff.Mode.SRC_IN);
                        actionText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    } else {
                        actionText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                    // The OR forces the top three alpha bits on, so the divider is at least 0xE0
                    // opaque. For example, 0x80112233 becomes 0xE0112233, and an already opaque
                    // 0xFF color stays unchanged.
                    dividerView.setBackgroundColor(event.limit | 0xE0000000);
                    // The divider separates the action row from the body, so it shows only while
                    // the message view is visible.
                    dividerView.setVisibility(messageView.getVisibility() == 0 ? 0 : 8);
                    actionContainer.setVisibility(0);
                    // With no message body, the action row's margins are zeroed.
                    if (messageView.getVisibility() == 8)
                        CommonUtils3.updateLayoutParamsIfPresent(actionContainer, new MarginParams(0, 0, 0, 0), ViewGroup.MarginLayoutParams.class);

                }
            }
        }

        // With the flag off, paid-message actions hide the author image
        ArtworkThumbnail imageThumb;
        boolean hideAvatar = false;
        if (!featureFlags.isFlagEnabled()) {
            Object avatarAction = data.get("live_chat_item_action");
            if (avatarAction instanceof CommandProto) {
                CommandProto command = (CommandProto) avatarAction;
                var extensionA = ExtensionAccess.checkIsLite(ActionPayloadA.extension);
                ExtensionAccess.verifyExtensionContainingType(command, extensionA);
                if (ExtensionAccess.hasField(command, extensionA)) {
                    hideAvatar = true;
                } else {
                    var extensionB = ExtensionAccess.checkIsLite(ActionPayloadB.extension);
                    ExtensionAccess.verifyExtensionContainingType(command, extensionB);
                    hideAvatar = ExtensionAccess.hasField(command, extensionB);
                }
            }
        }
        // When the avatar is not hidden, a missing origin falls back to the default thumbnail, so
        // the image view is shown. imageThumb is null only on the hidden path.
        if (!hideAvatar) {
            imageThumb = event.origin;
            if (imageThumb == null) imageThumb = ArtworkThumbnail.DEFAULT_INSTANCE;
        } else {
            imageThumb = null;
        }

        if (imageThumb == null) {
            authorImage.setVisibility(8);
        } else {
            authorImage.setVisibility(0);
            avatarLoader.loadRequest(imageThumb, null);
        }

        ArtworkThumbnail kindImage = null;
        if (event != null) {
            CueRangeSetWrapper kind = event.kind != null ? event.kind : CueRangeSetWrapper.DEFAULT_INSTANCE;
            ArtworkThumbnail image = kind.image != null ? kind.image : ArtworkThumbnail.DEFAULT_INSTANCE;
            // The badge shows only when the event kind's image has thumbnails; otherwise it is
            // hidden and not loaded.
            if (UiHelpers2.hasThumbnails(image)) {
                kind = event.kind != null ? event.kind : CueRangeSetWrapper.DEFAULT_INSTANCE;
                ArtworkThumbnail thumb = kind.image;
                if (thumb != null)
                    kindImage = thumb;
                else
                    kindImage = ArtworkThumbnail.DEFAULT_INSTANCE;
            }
        }
        if (kindImage == null) {
            badgeImage.setVisibility(8);
        } else {
            badgeImage.setVisibility(0);
            badgeLoader.loadRequest(kindImage, null);
        }

        // Visible body or action content selects the highlight background: the content is colored
        // with event.height, the header with event.offset, and the header is shown. Otherwise the
        // action background gets event.offset and the header is hidden. Both backgrounds must be
        // GradientDrawable, or the casts throw.
        if (messageView.getVisibility() == 0 || (actionContainer != null && actionContainer.getVisibility() == 0)) {
            contentView.setBackgroundResource(getHighlightBackgroundResId());
            GradientDrawable background = (GradientDrawable) contentView.getBackground();
            if (background != null) {
                background.setColor(event.height);
            }
            secondaryView.setVisibility(0);
            GradientDrawable headerBackground =
                    (GradientDrawable) secondaryView.getBackground();
            if (headerBackground != null) {
                headerBackground.setColor(event.offset);
            }
        } else {
            contentView.setBackgroundResource(getActionBackgroundResId());
            GradientDrawable background = (GradientDrawable) contentView.getBackground();
            if (background != null) {
                background.setColor(event.offset);
            }
            secondaryView.setVisibility(8);
        }

        // A visual element container is added on every bind. A click listener is attached only
        // when bit 0x40000 is set and a command router exists.
        VisualElementWrapper wrapper = new VisualElementWrapper(StringResources.createVeType(70096));
        visualElementLogger.addVisualElementContainer(wrapper);
        if ((event.level & 0x40000) != 0 && commandRouter != null) {
            itemView.setOnClickListener(new InteractionClickListener2(this, event, wrapper, 16));
        }
    }

    @Override
    public void bind(ItemData itemData, Object message) {
        // Any message that is not a SessionEvent throws ClassCastException here.
        SessionEvent msg = (SessionEvent) message;
        bindMessage(itemData, msg);
    }
}
