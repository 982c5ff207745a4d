/*
 * Renders one live-chat text message row: author, timestamp, an optional highlighted body line, a
 * message line with badges, an avatar and a click action. The constructor inflates an overridable
 * layout, looks up the child views, builds two span builders that share one root-view wrapper, and
 * sets layout params and a size filter. bind picks between a highlighted style and a plain style,
 * and that choice, kept in hasRichContent, later hides the message line and avatar. The text
 * builders and the three mutable fields are reused across bind calls, and setAdapter empties
 * texts, image and listener so the view can be bound to another item.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public class LiveChatTextHolder implements ItemHolder {

    protected final Context context;

    public final CommandRouter2 commandHandler;

    public final LayersInteractionLogger trackingLogger;

    protected final View rootView;

    private final TextView messageView;

    private final TextView authorNameView;

    private final TextView timestampView;

    private final TextView messageBodyView;

    private final View badgeView;

    private final View accentView;

    private final View indentView;

    private final ImageView avatarView;

    private final Drawable badgeBackground;

    private final Drawable borderBackground;

    /**
     * Appends badges to the message line; setAdapter clears its target between items.
     */
    private final SpanRenderer spanRenderer;

    /**
     * Used only when a content run carries the badge extension, to add labeled spans to the body
     * text.
     */
    private final SpanBuildContext emojiRenderer;

    private final ImageViewHolder imageViewHolder;

    /**
     * Tints the badge background in highlighted rows, while defaultColor tints the accent view
     * there and the border in plain rows.
     */
    private final int accentColor;

    private final int defaultColor;

    /**
     * Both builders are cleared at the start of every bind so text from an earlier item never
     * accumulates.
     */
    private final SpannableStringBuilder textBuilder;

    private final StringBuilder plainTextBuilder;

    private final float spaceWidthRatio;

    /**
     * These three fields are written and read within one bind call; setAdapter does not reset
     * them.
     */
    private Spanned messageText;

    private boolean hasEmojiSpans;

    private boolean hasRichContent;

    public LiveChatTextHolder(Context context,
            LayersInteractionLoggerProvider accountProvider,
            ImageLoader imageLoader,
            SpanImageLoader spanImageLoader,
            CommandRouter2 commandHandler,
            SpanSizeProvider spanSizeProvider) {
        // Assigned first because getBadgeBackground and getBorderBackground read context while the
        // constructor is still running.
        this.context = context;
        this.commandHandler = commandHandler;
        this.trackingLogger = accountProvider.getLayersInteractionLogger();
        // getLayoutResId is overridable and runs here, before any subclass field is set.
        this.rootView = LayoutInflater.from(context).inflate(getLayoutResId(), null);
        this.messageView = findMessageView();
        this.authorNameView = (TextView) this.rootView.findViewById(2131428804);
        this.timestampView = (TextView) this.rootView.findViewById(2131428802);
        this.messageBodyView = findBodyView();
        this.badgeView = this.rootView.findViewById(2131430845);
        this.accentView = this.rootView.findViewById(2131427752);
        this.indentView = this.rootView.findViewById(2131430848);
        this.avatarView = (ImageView) this.rootView.findViewById(2131427677);
        this.badgeBackground = getBadgeBackground();
        this.borderBackground = getBorderBackground();
        // Both renderers share one wrapper around the root view.
        RootViewWrapper viewWrapper = new RootViewWrapper(this.rootView);
        this.spanRenderer = new SpanRenderer(context, spanSizeProvider, spanImageLoader, true, viewWrapper, false);
        this.emojiRenderer = new SpanBuildContext(context, spanImageLoader, true, viewWrapper, true);
        this.imageViewHolder = new ImageViewHolder(imageLoader, this.avatarView, false);
        this.accentColor = context.getResources().getColor(2131101234);
        this.defaultColor = context.getResources().getColor(2131101233);
        this.textBuilder = new SpannableStringBuilder();
        this.plainTextBuilder = new StringBuilder();
		// measureText returns a float, so this is floating-point division: a 12 px dimension over
		// a 4 px space gives 3.0, which bind later hands to appendBadges.
		this.spaceWidthRatio = context.getResources().getDimensionPixelSize(2131167046) / findBodyView().getPaint().measureText(" ");
        Resources res = context.getResources();
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        int horizontalOffset = res.getDimensionPixelOffset(2131167098);
        // Full width and wrapped height plus a horizontal offset on both sides are applied through
        // decorations on MarginLayoutParams.
        CommonUtils3.setLayoutParamsSafely(
                this.rootView,
                new ServiceValueSupplier(params, 13),
                new DecorationList(new LayoutDecoration[] {
                        CommonUtils3.createSizeSpecs(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT),
                        new MarginDecoration2(horizontalOffset, 0),
                        new MarginDecoration(horizontalOffset, 0) }),
                ViewGroup.MarginLayoutParams.class);
        // Attaches a size-based input filter to the body text using two dimension resources, the
        // second truncated to int.
        this.messageBodyView.setFilters(new InputFilter[] { new SizeInputFilter(this.messageBodyView,
                context.getResources().getDimension(2131167186),
                (int) context.getResources().getDimension(2131167187)) });
    }

    @Override
    public final View getView2() {
        return this.rootView;
    }

    @Override
    public final void setAdapter(ItemAdapter adapter) {
        // Empties every text, the avatar image and the row click listener so a recycled row shows
        // nothing of its previous item.
        this.spanRenderer.setTarget(null, 0, null);
        this.messageView.setText(null);
        this.authorNameView.setText(null);
        this.timestampView.setText(null);
        this.messageBodyView.setText(null);
        this.imageViewHolder.clearImage();
        this.rootView.setOnClickListener(null);
    }

    /**
     * Subclass hook that changes only the body padding and indent margin in bind.
     */
    protected boolean useCompactLayout() {
        return false;
    }

    protected int getLayoutResId() {
        return 2131624412;
    }

    /**
     * Used for plain rows; bind tints it, so it must be a GradientDrawable.
     */
    protected Drawable getBorderBackground() {
        return context.getResources().getDrawable(2131231828);
    }

    /**
     * Used for highlighted rows and shared across binds; bind changes its color in place.
     */
    protected Drawable getBadgeBackground() {
        return context.getResources().getDrawable(2131231829);
    }

    @Override
    public final void bind(ItemData item, Object data) {
        SpannableStringBuilder text = this.textBuilder;
        LiveChatTextMessageRenderer renderer = (LiveChatTextMessageRenderer) data;
        text.clear();
        this.plainTextBuilder.setLength(0);
        TextRuns authorRuns = null;
        // Bit 0x10 gates the author name and bit 0x20 the timestamp; a set bit with a null field
        // falls back to the default runs.
        if ((renderer.bitField & 0x10) != 0) {
            authorRuns = renderer.authorName != null ? renderer.authorName : TextRuns.DEFAULT_INSTANCE;
        }
        UiUtil.setTextOrHide(
                this.authorNameView,
                TextFormatter.format(
                        null,
                        authorRuns,
                        null,
                        false));
        TextView timestampView = this.timestampView;
        TextRuns timestampRuns = null;
        if ((renderer.bitField & 0x20) != 0) {
            timestampRuns = renderer.timestamp != null ? renderer.timestamp : TextRuns.DEFAULT_INSTANCE;
        }
        UiUtil.setTextOrHide(
                timestampView,
                TextFormatter.format(
                        null,
                        timestampRuns,
                        null,
                        false));
        // Only an extra of type LiveChatItemAction is used; anything else, or no extra, leaves
        // both actions null.
        Object actionObj = item.getExtras("live_chat_item_action");
        CommandProto command = actionObj instanceof LiveChatItemAction ? (LiveChatItemAction) actionObj : null;
        ActionPrimary primaryAction = null;
        ActionSecondary secondaryAction = null;

        // The item action carries at most one of the two action extensions.
        if (command != null) {
            GeneratedMessageLite.GeneratedExtension primaryExt = ExtensionAccess.checkIsLite(ActionPrimary.extension);
            ExtensionAccess.verifyExtensionContainingType(command, primaryExt);
            // The primary extension is checked first, so when it is present the secondary one is
            // never read; a null stored value yields the extension default.
            if (ExtensionAccess.hasField(command, primaryExt)) {
                primaryExt = ExtensionAccess.checkIsLite(ActionPrimary.extension);
                ExtensionAccess.verifyExtensionContainingType(command, primaryExt);
                Object value = ExtensionAccess.getField(command, primaryExt);
                primaryAction = (ActionPrimary) (value == null ? primaryExt.getDefaultValue() : ExtensionAccess.fromFieldSetType(primaryExt, value));
            } else {
                GeneratedMessageLite.GeneratedExtension secondaryExt = ExtensionAccess.checkIsLite(ActionSecondary.extension);
                ExtensionAccess.verifyExtensionContainingType(command, secondaryExt);
                if (ExtensionAccess.hasField(command, secondaryExt)) {
                    secondaryExt = ExtensionAccess.checkIsLite(ActionSecondary.extension);
                    ExtensionAccess.verifyExtensionContainingType(command, secondaryExt);
                    Object value = ExtensionAccess.getField(command, secondaryExt);
                    secondaryAction = (ActionSecondary) (value == null ? secondaryExt.getDefaultValue() : ExtensionAccess.fromFieldSetType(secondaryExt, value));
                }
            }
        }

        // The highlighted style is chosen for content case 8, for label bit 0x100, or for any
        // action text; all other rows get the plain style.
        if (renderer.contentCase == 8 || (renderer.bitField & 0x100) != 0
                || SpanUtils.hasActionText(primaryAction, secondaryAction)) {
            // Action text wins over the accessible label, which wins over the content runs; only
            // the content-runs path leaves hasRichContent false.
            if (SpanUtils.hasActionText(primaryAction, secondaryAction)) {
                this.hasEmojiSpans = false;
                this.hasRichContent = true;
                this.messageText = TextFormatter.format(
                        null,
                        SpanUtils.getActionText(primaryAction, secondaryAction),
                        null,
                        false);
            } else if ((renderer.bitField & 0x100) != 0) {
                this.hasEmojiSpans = false;
                this.hasRichContent = true;
                TextRuns labelRuns = renderer.accessibleLabel;
                if (labelRuns == null) {
                    labelRuns = TextRuns.DEFAULT_INSTANCE;
                }
                this.messageText = TextFormatter.format(null, labelRuns, null, false);
            } else {
                this.hasRichContent = false;
                TextRuns runs = renderer.contentCase == 8 ? (TextRuns) renderer.content : null;
                this.messageText = CommandSpans.createSpanned(null, runs, commandHandler, false);
                TextRuns runs2 = renderer.contentCase == 8 ? (TextRuns) renderer.content : TextRuns.DEFAULT_INSTANCE;
                // Any run carrying the badge extension needs the span builder.
                boolean hasEmojiSpans = false;
                // Scanning stops at the first run carrying the badge extension, so one such run
                // among many is enough.
                if (runs2 != null && runs2.items.size() > 0) {
                    for (Object element : runs2.items) {
                        TextRun run = (TextRun) element;
                        GeneratedMessageLite.GeneratedExtension badgeExt = ExtensionAccess.checkIsLite(BadgeExtensions.extension);
                        ExtensionAccess.verifyExtensionContainingType(run, badgeExt);
                        if (ExtensionAccess.hasField(run, badgeExt)) {
                            hasEmojiSpans = true;
                            break;
                        }
                    }
                }
                this.hasEmojiSpans = hasEmojiSpans;
            }

            // messageText is non-empty whenever hasRichContent is set here, because the two rich
            // paths leave hasEmojiSpans false, so its length below is safe to use.
            if (!TextUtils.isEmpty(messageText) || hasEmojiSpans) {
                if (!TextUtils.isEmpty(messageText)) {
                    text.append(messageText);
                    plainTextBuilder.append(messageText);
                }
                if (hasRichContent) {
                    // The color and style span (2 is italic) cover exactly the characters of
                    // messageText appended above.
                    SpanUtils.applySpan(text, messageText.length(), new ForegroundColorSpan(CommonUtils3.getColorAttr(context, 2130971017)));
                    SpanUtils.applySpan(text, messageText.length(), new StyleSpan(2));
                } else if (hasEmojiSpans) {
                    emojiRenderer.appendLabeledSpans((TextRuns) (renderer.contentCase == 8 ? renderer.content : TextRuns.DEFAULT_INSTANCE), messageText, text, plainTextBuilder, renderer, this.messageBodyView.getId());
                }
                this.messageBodyView.setText(text);
            }

            // The badge background and the accent view's background must be GradientDrawable
            // instances or these casts throw; subclass overrides of the background hooks must keep
            // that.
            this.badgeView.setBackground(this.badgeBackground);
            ((GradientDrawable) this.badgeBackground).setColor(this.accentColor);
            this.accentView.setVisibility(View.VISIBLE);
            ((GradientDrawable) this.accentView.getBackground()).setColor(this.defaultColor);
            this.messageView.setTextSize(0, this.context.getResources().getDimension(2131167037));
            this.timestampView.setTextSize(0, this.context.getResources().getDimension(2131167039));
        } else {
            // The plain style clears hasRichContent so the message line and avatar below can
            // appear.
            this.hasRichContent = false;
            this.badgeView.setBackground(this.borderBackground);
            ((GradientDrawable) this.badgeView.getBackground()).setColor(this.defaultColor);
            this.accentView.setVisibility(View.GONE);
            this.messageView.setTextSize(0, this.context.getResources().getDimension(2131167041));
            this.timestampView.setTextSize(0, this.context.getResources().getDimension(2131167043));
        }

        // The message line with badges is shown only for bit 0x40 on a non-highlighted row; its
        // text is parsed once and copied into both a spannable and a plain builder.
        if ((renderer.bitField & 0x40) != 0 && !hasRichContent) {
            Spanned parsed = TextFormatter.format(null, renderer.messageBody != null ? renderer.messageBody : TextRuns.DEFAULT_INSTANCE, null, false);
            SpannableStringBuilder bodyText = new SpannableStringBuilder(parsed);
            spanRenderer.appendBadges(
                    bodyText,
                    new StringBuilder(parsed),
                    BadgeEntry.parseBadges(renderer.badges, null),
                    this.spaceWidthRatio,
                    renderer,
                    findMessageView().getId(),
                    false);
            this.messageView.setText(bodyText);
            this.messageView.setVisibility(View.VISIBLE);
        } else {
            this.messageView.setVisibility(View.GONE);
        }

        // The avatar shows only for bit 0x80 on a non-highlighted row.
        if ((renderer.bitField & 0x80) != 0 && !hasRichContent) {
            ArtworkThumbnail thumbnail = renderer.image != null ? renderer.image : ArtworkThumbnail.DEFAULT_INSTANCE;
            if (thumbnail != null) {
                this.imageViewHolder.loadRequest(thumbnail, null);
            }
            this.avatarView.setVisibility(View.VISIBLE);
        } else {
            this.avatarView.setVisibility(View.GONE);
        }

        Resources resources = this.context.getResources();
        int avatarSize = resources.getDimensionPixelSize(2131167093);
        int indentWidth = resources.getDimensionPixelOffset(2131167084);
        int contentSpacing = resources.getDimensionPixelOffset(2131166898);

        // Without the message line the body and indent shift to line up with the avatar.
        if (this.messageView.getVisibility() != View.VISIBLE) {
            // With a 24 px avatar and 4 px indent, the compact layout gives 20 px and the regular
            // one 24 / 2 - 4 = 8 px; integer division rounds odd sizes down.
            int paddingStart = useCompactLayout() ? avatarSize - indentWidth : (avatarSize / 2) - indentWidth;
            this.messageBodyView.setPaddingRelative(paddingStart, 0, this.messageBodyView.getPaddingEnd(), 0);
            ((ViewGroup.MarginLayoutParams) this.indentView.getLayoutParams()).setMarginStart(paddingStart);
        } else if (useCompactLayout()) {
            // In compact layout with the message line shown, the body starts after avatar, indent
            // and spacing, for example 24 + 4 + 8 = 36 px; the regular layout leaves the padding
            // as it is.
            this.messageBodyView.setPaddingRelative(avatarSize + indentWidth + contentSpacing, 0, this.messageBodyView.getPaddingEnd(), 0);
        }

        // Bit 0x8000 creates and registers a visual element; the same possibly-null wrapper is
        // passed to the click listener.
        VisualElementWrapper binder = (renderer.bitField & 0x8000) != 0 ?
                new VisualElementWrapper(renderer.clientData, null) : null;
        if (binder != null) {
            trackingLogger.addVisualElementContainer(binder);
        }

        // The row is clickable only with bit 0x800 and a command handler; setAdapter removes the
        // listener again.
        if ((renderer.bitField & 0x800) != 0 && commandHandler != null) {
            rootView.setOnClickListener(new InteractionClickListener2(this, binder, renderer, 15, null));
        }
    }

    /**
     * Looked up on every call; the constructor stores the same view in messageView, and bind reads
     * its id for badge building.
     */
    protected final TextView findMessageView() {
        return (TextView) rootView.findViewById(2131427652);
    }

    /**
     * Also called again in the constructor to measure the width of a space with the body's paint.
     */
    protected final TextView findBodyView() {
        return (TextView) rootView.findViewById(2131429269);
    }
}
