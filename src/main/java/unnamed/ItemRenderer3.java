/*
 * Presents one Session as an account card. The constructor inflates a fixed layout once and caches
 * its child views, and each bind call rewrites those views from the session. Bits of session.id
 * decide which optional parts appear: title, subtitle, detail, icon and extras rows. Protobuf-lite
 * extensions on the session supply the commands behind the action button, the icon and the extras
 * rows. Clicks are wired through overlay binders from visualElementTracker, ItemClickHandler and
 * ClickListener2, and all of them get the logger that bind selects. Extras rows come from
 * viewCache and go into extrasContainer, whose child count then sets the action button's bottom
 * margin.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Objects;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;

public final class ItemRenderer3 implements ViewPresenter {
    /**
     * Built from the injected provider; bind obtains one ItemViewHolder2 from it for each extras
     * row it adds.
     */
    final PresenterPool viewCache;
    public final NetworkStateMonitor resolver;
    public final Lifecycle3 interactionLogger;
    public final ResultSource3 stateProvider;
    public final AccountSettingsStore menuFactory;
    public final DefaultSignInController actionHandler;
    public final AccountsListClient formatter;
    public final Activity activity;
    public final ServiceHelper navigator;
    private final View rootView;
    private final ImageView thumbnail;
    private final TextView titleView;
    private final TextView subtitleView;
    private final TextView detailView;
    private final TextView actionView;
    private final ImageView iconView;
    private final TextView descriptionView;
    private final View divider;
    private final LinearLayout extrasContainer;
    private final ImageLoadOptions imageOptions;
    private final ImageLoader imageLoader;
    private final View clickTarget;
    public final CommandExecutor2 config;
    private final LayersInteractionLogger defaultLogContext;
    private final ClickableViewBinderFactory visualElementTracker;
    private final SpanSizeProvider iconResolver;
    private final ExperimentFlags experimentFlags;
    /**
     * The bottom margin the layout first gave actionView, so bind can restore it when no extras
     * rows are present.
     */
    private final int actionBottomMargin;

    /**
     * Only config, activity, imageLoader, resolver and interactionLogger are null-checked. The
     * rest are stored as given, and bind dereferences stateProvider, visualElementTracker,
     * iconResolver and experimentFlags without checks.
     */
    public ItemRenderer3(Activity activity, CommandExecutor2 config, ServiceHelper navigator,
            ImageLoader imageLoader, NetworkStateMonitor resolver, ResultSource3 stateProvider,
            Provider provider, Lifecycle3 interactionLogger, AccountSettingsStore menuFactory,
            DefaultSignInController actionHandler, AccountsListClient formatter, ClickableViewBinderFactory visualElementTracker,
            SpanSizeProvider iconResolver, LayersInteractionLoggerProvider loggerProvider,
            ExperimentFlags experimentFlags) {
        Objects.requireNonNull(config);
        this.viewCache = new PresenterPool(provider);
        this.activity = Objects.requireNonNull(activity);
        this.navigator = navigator;
        this.imageLoader = Objects.requireNonNull(imageLoader);
        this.resolver = Objects.requireNonNull(resolver);
        this.interactionLogger = Objects.requireNonNull(interactionLogger);
        this.stateProvider = stateProvider;
        this.menuFactory = menuFactory;
        this.actionHandler = actionHandler;
        this.formatter = formatter;
        this.visualElementTracker = visualElementTracker;
        this.iconResolver = iconResolver;
        this.experimentFlags = experimentFlags;
        // The layout is inflated with no parent, so the view returned by getView2 can be attached
        // wherever the caller chooses.
        rootView = LayoutInflater.from(activity).inflate(2131624590, null);
        thumbnail = (ImageView) rootView.findViewById(2131427420);
        titleView = (TextView) rootView.findViewById(2131427416);
        subtitleView = (TextView) rootView.findViewById(2131428422);
        detailView = (TextView) rootView.findViewById(2131427902);
        actionView = (TextView) rootView.findViewById(2131429208);
        // Must follow the actionView lookup and must run before any bind, because bind overwrites
        // this same margin on the shared layout params object.
        actionBottomMargin = ((ViewGroup.MarginLayoutParams) actionView.getLayoutParams()).bottomMargin;
        iconView = (ImageView) rootView.findViewById(2131430621);
        descriptionView = (TextView) rootView.findViewById(2131430523);
        divider = rootView.findViewById(2131430281);
        extrasContainer = (LinearLayout) rootView.findViewById(2131428037);
        // Starts from the loader's display options and adds a placeholder resource; every
        // thumbnail load in bind uses the resulting options.
        ImageLoadOptionsBuilder optionsBuilder = new ImageLoadOptionsBuilder(imageLoader.getDisplayOptions());
        optionsBuilder.setPlaceholderResId(2131232009);
        imageOptions = optionsBuilder.build();
        clickTarget = rootView.findViewById(2131427409);
        this.config = config;
        // Default listener on the action button. When a session's creator carries an action
        // command, bind also wraps this view in an overlay binder.
        actionView.setOnClickListener(new ParentToolsClickListener(navigator, 11));
        this.defaultLogContext = loggerProvider.getLayersInteractionLogger();
    }

    @Override
    public View getView2() {
        return rootView;
    }

    @Override
    public void setAdapter(PresenterRegistry adapter) {
    }

    @Override
    public void bind(PresentContext args, Object data) {
        // data must be a Session; any other type fails here with a ClassCastException.
        Session session = (Session) data;
        LayersInteractionLogger logger = defaultLogContext;
        // The context's logger is used unless args is null or carries the NO_OP logger, in which
        // case the logger from the constructor's provider is used. Every click wiring below reuses
        // the chosen logger.
        if (args != null && args.interactionLogger != LayersInteractionLogger.NO_OP) {
            logger = args.interactionLogger;
        }
        logger.logVisualElement(new VisualElementWrapper(session.n, null), null);
        // With bit 0x1 set, a missing tokens message becomes the default instance; with the bit
        // clear, null is handed to the formatter.
        FormattedText title = (session.id & 1) != 0
                ? (session.tokens == null ? FormattedText.DEFAULT_INSTANCE : session.tokens)
                : null;
        Spanned titleText = TextFormatter.format(null, title, null, false);
        titleView.setText(titleText);
        // The formatted title is the single argument of the string resource used as the
        // accessibility description.
        titleView.setContentDescription(
                activity.getString(2132017384, new Object[] { titleText }));
        if ((session.id & 2) != 0) {
            FormattedText subtitle = (session.id & 2) != 0
                    ? (session.keys == null ? FormattedText.DEFAULT_INSTANCE : session.keys)
                    : null;
            Spanned subtitleText = TextFormatter.format(null, subtitle, null, false);
            subtitleView.setText(subtitleText);
            subtitleView.setVisibility(0);
        } else {
            subtitleView.setVisibility(8);
        }
        // findViewById returns null when the inflated layout has no such view, and in that case
        // the whole detail part is skipped.
        if (detailView != null) {
            if ((session.id & 4) != 0) {
                FormattedText detail = session.roles == null ? FormattedText.DEFAULT_INSTANCE : session.roles;
                Spanned detailText = TextFormatter.format(null, detail, null, false);
                detailView.setText(detailText);
                detailView.setTextColor(CommonUtils3.resolveColor(activity, 2130971054));
                detailView.setVisibility(0);
            } else {
                detailView.setVisibility(8);
            }
        }
        // The identity returned by stateProvider.getEmpty() decides whether the peer text is
        // forced.
        Identity selected = stateProvider.getEmpty();
        boolean isImpersonating = selected instanceof AccountIdentity2
                && ((AccountIdentity2) selected).isImpersonating();
        // For example, a non-impersonating identity with bit 0x40 set gives false, so the creator
        // extension is consulted; an impersonating identity always shows the peer text.
        boolean shouldShowAction = isImpersonating || (session.id & 0x40) == 0;
        if (shouldShowAction) {
            FormattedText peer = session.peer == null ? FormattedText.DEFAULT_INSTANCE : session.peer;
            Spanned actionText = TextFormatter.format(null, peer, null, false);
            actionView.setText(actionText);
        } else {
            // Lite-extension access: check the extension, verify that it belongs to the
            // container's type, then test for presence before reading. The same steps repeat for
            // each extension read below.
            GeneratedMessageLite.ExtendableMessage ext = session.creator == null ? ExtensionContainer.DEFAULT_INSTANCE : session.creator;
            GeneratedMessageLite.GeneratedExtension actionExt = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
            ExtensionAccess.verifyExtensionContainingType(ext, actionExt);
            if (ExtensionAccess.hasField(ext, actionExt)) {
                ClickableViewBinderFactory tracker = visualElementTracker;
                TextView actionButton = actionView;
                ClickableViewBinder binder = tracker.createOverlay(actionButton);
                GeneratedMessageLite.ExtendableMessage extData = session.creator == null ? ExtensionContainer.DEFAULT_INSTANCE : session.creator;
                GeneratedMessageLite.GeneratedExtension actionExtData = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
                ExtensionAccess.verifyExtensionContainingType(extData, actionExtData);
                Object obj = ExtensionAccess.getField(extData, actionExtData);
                // An absent stored value yields the extension's default; otherwise the stored form
                // is converted back to the field type.
                LargeRendererRequest command = (LargeRendererRequest) (obj == null
                        ? actionExtData.getDefaultValue() : ExtensionAccess.fromFieldSetType(actionExtData, obj));
                FormattedText actionLabel = command.rendererTitle == null
                        ? FormattedText.DEFAULT_INSTANCE : command.rendererTitle;
                Spanned actionText = TextFormatter.format(null, actionLabel, null, false);
                actionButton.setText(actionText);
                // The handler gets this renderer so that a click can reach navigator, along with
                // the logger bind selected.
                binder.modifier = new ItemClickHandler(this, logger, command);
                binder.bind(command, logger, null);
            } else {
                FormattedText peer = session.peer == null ? FormattedText.DEFAULT_INSTANCE : session.peer;
                Spanned actionText = TextFormatter.format(null, peer, null, false);
                actionView.setText(actionText);
            }
        }
        // These colors are set again on every bind.
        titleView.setTextColor(CommonUtils3.resolveColor(activity, 2130971054));
        subtitleView.setTextColor(CommonUtils3.resolveColor(activity, 2130971054));
        // For a limited account the whole block is skipped: no click listener is set on
        // clickTarget, and neither the icon nor the title's trailing drawable is changed.
        if (!AdFeatureFlags.isLimitedAccount(stateProvider.getEmpty())) {
            clickTarget.setOnClickListener(new ClickListener2(this, args, logger, session, 1));
            // Bit 0x8000 says session.host may carry an icon command. Without the bit, or without
            // the extension, the title gets a trailing drawable and the icon view is hidden.
            if ((session.id & 0x8000) != 0) {
                GeneratedMessageLite.ExtendableMessage ext = session.host == null ? ExtensionContainer.DEFAULT_INSTANCE : session.host;
                GeneratedMessageLite.GeneratedExtension iconExt = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
                ExtensionAccess.verifyExtensionContainingType(ext, iconExt);
                if (ExtensionAccess.hasField(ext, iconExt)) {
                    ClickableViewBinderFactory tracker = visualElementTracker;
                    ImageView iconViewRef = iconView;
                    ClickableViewBinder binder = tracker.createOverlay(iconViewRef);
                    GeneratedMessageLite.ExtendableMessage extData = session.host == null ? ExtensionContainer.DEFAULT_INSTANCE : session.host;
                    GeneratedMessageLite.GeneratedExtension iconExtData = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
                    ExtensionAccess.verifyExtensionContainingType(extData, iconExtData);
                    Object obj = ExtensionAccess.getField(extData, iconExtData);
                    LargeRendererRequest command = (LargeRendererRequest) (obj == null
                            ? iconExtData.getDefaultValue() : ExtensionAccess.fromFieldSetType(iconExtData, obj));
                    Context context = iconViewRef.getContext();
                    SpanSizeProvider iconSizes = iconResolver;
                    // The height field is read from requestExtra only when requestMode is 8;
                    // otherwise it comes from the default Dimensions3. A number that matches no
                    // IconType makes forNumber return null, which is replaced by UNKNOWN.
                    IconType iconType = IconType.forNumber((command.requestMode == 8
                            ? (Dimensions3) command.requestExtra : Dimensions3.defaultInstance).height);
                    Drawable icon = UiUtil.getTintedDrawable(context,
                            iconSizes.getSpanSize(iconType == null ? IconType.UNKNOWN : iconType));
                    // Lets the drawable flip in right-to-left layouts.
                    icon.setAutoMirrored(true);
                    iconViewRef.setImageDrawable(icon);
                    binder.bind(command, logger, null);
                    iconViewRef.setVisibility(0);
                } else {
                    // Uses the relative end slot, so the drawable follows the layout direction.
                    titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            (Drawable) UiUtil.getTintedDrawable(activity, 2131233260), null);
                    iconView.setVisibility(8);
                }
            } else {
                titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                        (Drawable) UiUtil.getTintedDrawable(activity, 2131233260), null);
                iconView.setVisibility(8);
            }
        }
        // A missing owner loads the default thumbnail message instead of leaving the previous
        // image.
        imageLoader.loadModel(thumbnail,
                (ArtworkThumbnail) (session.owner == null ? ArtworkThumbnail.DEFAULT_INSTANCE
                        : session.owner),
                imageOptions);
        // Only the first entry of items is shown. An empty list yields null, and setTextOrHide
        // handles that case.
        Spanned descText = session.items.size() > 0
                ? TextFormatter.format(null, (FormattedText) session.items.get(0), null, false)
                : null;
        UiUtil.setTextOrHide(descriptionView, descText);
        descriptionView.setContentDescription(descText);
        // The divider shows only when the flag is off and the description is empty; for example, a
        // non-empty description hides it whatever the flag says.
        if (experimentFlags.getBooleanFlagSafe(19, 45355594L, false)
                || !TextUtils.isEmpty(descText)) {
            divider.setVisibility(8);
        } else {
            divider.setVisibility(0);
        }
        // Cleared first so that binding the same card again does not stack rows left from earlier
        // sessions.
        extrasContainer.removeAllViews();
        // Rows are added in a fixed order: parent (bit 0x1000), then sibling (bit 0x4000), then
        // child (bit 0x2000). Each is added only if its holder message carries the row-item
        // extension.
        if ((session.id & 0x1000) != 0) {
            GeneratedMessageLite.ExtendableMessage ext = session.parent == null ? ExtensionHolder.defaultInstance : session.parent;
            GeneratedMessageLite.GeneratedExtension raExt = ExtensionAccess.checkIsLite(RowItemExtensions.rowItem);
            ExtensionAccess.verifyExtensionContainingType(ext, raExt);
            if (ExtensionAccess.hasField(ext, raExt)) {
                ItemViewHolder2 holder = (ItemViewHolder2) viewCache.obtain(extrasContainer);
                GeneratedMessageLite.ExtendableMessage extData = session.parent == null ? ExtensionHolder.defaultInstance : session.parent;
                GeneratedMessageLite.GeneratedExtension raExtData = ExtensionAccess.checkIsLite(RowItemExtensions.rowItem);
                ExtensionAccess.verifyExtensionContainingType(extData, raExtData);
                Object obj = ExtensionAccess.getField(extData, raExtData);
                holder.bind(args, (ActionRowItem) (obj == null ? raExtData.getDefaultValue() : ExtensionAccess.fromFieldSetType(raExtData, obj)));
                extrasContainer.addView(holder.rootView);
            }
        }
        if ((session.id & 0x4000) != 0) {
            GeneratedMessageLite.ExtendableMessage ext = session.sibling == null ? ExtensionHolder.defaultInstance : session.sibling;
            GeneratedMessageLite.GeneratedExtension raExt = ExtensionAccess.checkIsLite(RowItemExtensions.rowItem);
            ExtensionAccess.verifyExtensionContainingType(ext, raExt);
            if (ExtensionAccess.hasField(ext, raExt)) {
                ItemViewHolder2 holder = (ItemViewHolder2) viewCache.obtain(extrasContainer);
                GeneratedMessageLite.ExtendableMessage extData = session.sibling == null ? ExtensionHolder.defaultInstance : session.sibling;
                GeneratedMessageLite.GeneratedExtension raExtData = ExtensionAccess.checkIsLite(RowItemExtensions.rowItem);
                ExtensionAccess.verifyExtensionContainingType(extData, raExtData);
                Object obj = ExtensionAccess.getField(extData, raExtData);
                holder.bind(args, (ActionRowItem) (obj == null ? raExtData.getDefaultValue() : ExtensionAccess.fromFieldSetType(raExtData, obj)));
                extrasContainer.addView(holder.rootView);
            }
        }
        if ((session.id & 0x2000) != 0) {
            GeneratedMessageLite.ExtendableMessage ext = session.child == null ? ExtensionHolder.defaultInstance : session.child;
            GeneratedMessageLite.GeneratedExtension raExt = ExtensionAccess.checkIsLite(RowItemExtensions.rowItem);
            ExtensionAccess.verifyExtensionContainingType(ext, raExt);
            if (ExtensionAccess.hasField(ext, raExt)) {
                ItemViewHolder2 holder = (ItemViewHolder2) viewCache.obtain(extrasContainer);
                GeneratedMessageLite.ExtendableMessage extData = session.child == null ? ExtensionHolder.defaultInstance : session.child;
                GeneratedMessageLite.GeneratedExtension raExtData = ExtensionAccess.checkIsLite(RowItemExtensions.rowItem);
                ExtensionAccess.verifyExtensionContainingType(extData, raExtData);
                Object obj = ExtensionAccess.getField(extData, raExtData);
                ActionRowItem renderer = (ActionRowItem) (obj == null ? raExtData.getDefaultValue() : ExtensionAccess.fromFieldSetType(raExtData, obj));
                holder.bind(args, renderer);
                // A child row whose typeCase is 4 gets no click listener of its own.
                if (renderer.typeCase != 4) {
                    holder.rootView.setOnClickListener(new InteractionClickListener2((Object) this, (Object) renderer, (Object) logger, 8, (int[]) null));
                }
                extrasContainer.addView(holder.rootView);
            }
        }
        // With at least one extras row, the bottom margin becomes 8 passed through dpToPx with the
        // screen's display metrics; with none, the value captured in the constructor is restored.
        // The params object is changed in place.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) actionView.getLayoutParams();
        if (extrasContainer.getChildCount() > 0) {
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin,
                    DisplayUtils.dpToPx(activity.getResources().getDisplayMetrics(), 8));
        } else {
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin,
                    actionBottomMargin);
        }
    }
}
