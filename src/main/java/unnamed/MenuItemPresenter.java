/*
 * Presents one menu entry, a TaggedValue4 whose kind field selects which payload its value holds,
 * inside a FrameLayout container that is the view this presenter hands out. bind stores the bundle
 * and item, may start Guava future lookups and RxJava subscriptions whose results come back
 * through router and consumer objects, then either renders a detail model into the container or
 * calls refresh. refresh reconciles a toggle item with its CachedBooleanStore, styles the row
 * through updateViews and attaches it. Clicks resolve the item's primary or else secondary command
 * through endpointResolver and flip toggle items. setAdapter undoes a bind by cancelling the
 * presence subscription, clearing the other subscriptions and resetting the lazily inflated row,
 * which is reused across binds.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;

import com.google.common.util.concurrent.Futures;
import androidx.fragment.app.FragmentActivity;
import io.reactivex.disposables.Disposable;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.landadex.extension.music.patches.HideFlyoutMenuComponentsPatch;
import app.landadex.extension.music.patches.VideoEffectMenuPatch;
import app.landadex.extension.music.patches.downloads.ExportMenuItem;

import com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class MenuItemPresenter implements View.OnClickListener, ViewPresenter {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/ui/presenter/MenuItemPresenter");
    private final FragmentActivity context;
    private final ExcludedTypesConfig endpointResolver;
    /**
     * Read back in onClick through clickState's presenter, which is this instance; each click
     * takes a fresh ViewEventListener from it and resets it before any command runs.
     */
    public final Provider clickHandlerProvider;
    private final SpanSizeProvider iconResolver;
    private final DownloadStatusHolder dataManager;
    private final ModelConverter renderBuilder;
    private final ModelWrapper styles;
    private final BackStackNavigator accountIdentity;
    private final LayersInteractionLoggerProvider loggingHelper;
    private final TypographyStyler textStyler;
    /**
     * Wraps this presenter; its getParams() supplies the extra parameters for command resolution
     * in onClick and is merged into the bundle before a detail model is rendered.
     */
    private final CloseConfirmationHost reloadState;
    /**
     * Also wraps this presenter; onClick reads only its presenter field, to reach
     * clickHandlerProvider.
     */
    private final CloseConfirmationHost clickState;
    private final ExperimentFlags experimentFlags;
    private final EntityStoreHelper musicConfig;
    private final Scheduler scheduler;
    /**
     * Holds the like-entity subscription that bind may start; bind and setAdapter clear it so a
     * stream for an earlier item stops calling back into this presenter.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The only view handed out by getView2; its single child is swapped between the menu row and a
     * view built from a detail model.
     */
    private final FrameLayout container;

    /**
     * At most one presence subscription at a time; cancelPending disposes it before a new one is
     * stored or a click is handled.
     */
    private Disposable pendingRequest;
    /**
     * Inflated on first use by ensureView and kept for the presenter's lifetime.
     */
    private View menuItemView;
    /**
     * Stays null until the first bind, and refresh does nothing while it is null.
     */
    private PresenterBundle bindings;
    /**
     * Rebuilt as a new message whenever a toggle state changes, so code must reread this field
     * after refresh, setToggled or onClick rather than keep an older reference.
     */
    public TaggedValue4 menuItem;
    /**
     * Chosen from the bundle in refresh; null when neither mutation key is bound, in which case
     * toggles are neither cached nor reconciled.
     */
    public CachedBooleanStore toggleHandler;

    public MenuItemPresenter(
            FragmentActivity context,
            ExcludedTypesConfig endpointResolver,
            Provider clickHandlerProvider,
            SpanSizeProvider iconResolver,
            DownloadStatusHolder dataManager,
            ModelConverter renderBuilder,
            ModelWrapper styles,
            BackStackNavigator accountIdentity,
            LayersInteractionLoggerProvider loggingHelper,
            TypographyStyler textStyler,
            ExperimentFlags experimentFlags,
            EntityStoreHelper musicConfig,
            Scheduler scheduler) {
        // getClass() on a null argument throws NullPointerException, so these calls reject missing
        // required dependencies at construction time.
        context.getClass();
        this.context = context;
        this.endpointResolver = endpointResolver;
        this.clickHandlerProvider = clickHandlerProvider;
        iconResolver.getClass();
        this.iconResolver = iconResolver;
        this.dataManager = dataManager;
        this.renderBuilder = renderBuilder;
        this.styles = styles;
        this.accountIdentity = accountIdentity;
        this.loggingHelper = loggingHelper;
        this.textStyler = textStyler;
        this.experimentFlags = experimentFlags;
        musicConfig.getClass();
        this.musicConfig = musicConfig;
        scheduler.getClass();
        this.scheduler = scheduler;
        // Two separate wrappers around this presenter, both starting from a null second argument.
        this.reloadState = new CloseConfirmationHost(this, null);
        this.clickState = new CloseConfirmationHost(this, null);
        this.container = new FrameLayout(context);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the container spans its parent's width and
        // sizes its height to the row.
        this.container.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
    }

    /**
     * Every view lookup goes through this method, so setEnabledState, setExpanded and updateViews
     * work even before bind has run; the click listener is registered once, at inflation.
     */
    private View ensureView() {
        if (this.menuItemView == null) {
            this.menuItemView = View.inflate(this.context, 2131624624, null);
            this.menuItemView.setOnClickListener(this);
        }
        return this.menuItemView;
    }

    private ImageView getIconView() {
        return (ImageView) ensureView().findViewById(2131428851);
    }

    /**
     * Clearing the field after disposal makes a second call a no-op, which matters because bind,
     * onClick and the presence path all call it.
     */
    private void cancelPending() {
        Disposable subscription = this.pendingRequest;
        if (subscription != null) {
            Disposer.dispose((AtomicReference) subscription);
            this.pendingRequest = null;
        }
    }

    @Override
    public final View getView2() {
        return this.container;
    }

    @Override
    public final void setAdapter(ModelAdapter modelAdapter) {
        // Stops both kinds of work tied to the previous item before the container is emptied.
        cancelPending();
        this.disposables.clear();
        View view = this.menuItemView;
        if (view != null) {
            // Returns a reused row to its normal state, clickable with the icon visible and full
            // height, so the next bind starts from a known look.
            setEnabledState(false);
            setExpanded(true);
        }
        UiHelpers3.removeAllChildren(this.container, modelAdapter);
    }

    public final void refresh() {
        // Both bindings and menuItem must be set; before the first bind, or after binding a null
        // item, this does nothing.
        if (this.bindings != null && this.menuItem != null) {
            LoggingParams logging = SpanUtils.getLoggingParams(this.menuItem);
            // A session-start event goes to the layers logger only when the item carries non-empty
            // logging parameters.
            if (logging != null && !logging.isEmpty()) {
                this.loggingHelper.getLayersInteractionLogger().onSessionStart(new VisualElementWrapper(logging, null), null);
            }
            int itemCase = this.menuItem.kind;
            if (itemCase == 78861357) {
                // Prefer the shared mutation store when one is bound.
                Object boolState = this.bindings.get("sharedToggleMenuItemMutations");
                PresenterBundle presenterBundle = this.bindings;
                // The shared store wins whenever the shared key maps to a non-null value;
                // otherwise the per-item key is used, and the result may still be null.
                this.toggleHandler = (boolState != null ? (CachedBooleanStore) presenterBundle.get("sharedToggleMenuItemMutations") : (CachedBooleanStore) presenterBundle.get("toggleMenuItemMutations"));
                TaggedValue4 taggedValue4 = this.menuItem;
                ToggleState toggleState = taggedValue4.kind == 78861357 ? (ToggleState) taggedValue4.value : ToggleState.DEFAULT_INSTANCE;
                CachedBooleanStore cachedBooleanStore = this.toggleHandler;
                if (cachedBooleanStore != null) {
                    boolean cached = cachedBooleanStore.isCachedValueEnabled(toggleState);
                    // The store is the source of truth: when its cached value differs from the
                    // item's hidden field, the item is rebuilt with hidden set to the cached value
                    // and flag bit 1024 set. For example, hidden false with the store reporting
                    // true yields a new item with hidden true.
                    if (cached != toggleState.hidden) {
                        GeneratedMessageLite.Builder builder = this.menuItem.toBuilder();
                        GeneratedMessageLite.Builder builder2 = toggleState.toBuilder();
                        boolean cachedValueEnabled = this.toggleHandler.isCachedValueEnabled(toggleState);
                        // copyOnWrite runs before each instance() call so the field writes land on
                        // the builder's own message, not on the message it was created from.
                        BuilderAccess.copyOnWrite(builder2);
                        ToggleState toggleState2 = (ToggleState) BuilderAccess.instance(builder2);
                        toggleState2.flags |= 1024;
                        toggleState2.hidden = cachedValueEnabled;
                        BuilderAccess.copyOnWrite(builder);
                        TaggedValue4 taggedValue42 = (TaggedValue4) BuilderAccess.instance(builder);
                        ToggleState builtState = (ToggleState) builder2.build();
                        builtState.getClass();
                        // The rebuilt ToggleState is written back under the same kind, keeping the
                        // item a toggle item.
                        taggedValue42.value = builtState;
                        taggedValue42.kind = 78861357;
                        this.menuItem = (TaggedValue4) builder.build();
                    }
                }
            }
            // Styling runs before the attach check, so the row is updated even when it is then
            // left out of the container.
            updateViews();
            IconDimensions iconDimensions = SpanUtils.getIconDimensions(this.menuItem);
            // The row is attached unless the item has icon dimensions and
            // HideFlyoutMenuComponentsPatch reports that icon type as hidden; in that case the
            // container's current children are left in place.
            if (iconDimensions == null || !HideFlyoutMenuComponentsPatch.hideComponents(IconType.forNumber(iconDimensions.height))) {
                FrameLayout frameLayout = this.container;
                // The container is emptied first so it holds only the row and the row is never
                // added while it still has a parent.
                UiHelpers3.removeAllChildren(frameLayout, this.styles.model);
                frameLayout.addView(ensureView());
            }
        }
    }

    public final void updateViews() {
        // Does nothing without an item; otherwise it sets text style, title, icon and the tint for
        // both views from the current menuItem.
        if (this.menuItem != null) {
            TextView textView = (TextView) ensureView().findViewById(2131430677);
            ImageView iconView = getIconView();
            TypographyStyler typographyStyler = this.textStyler;
            YouTubeFontAttributesBuilder newBuilder = YouTubeFontAttributes.newBuilder();
            newBuilder.setFontRoleBody();
            newBuilder.textSize = 4;
            newBuilder.fontWeight = 1;
            newBuilder.lineHeight = 1;
            typographyStyler.applyAppCompatTextStyle(newBuilder.build(), textView.getContext(), (YouTubeAppCompatTextView) textView);
            textView.setText(SpanUtils.getTitleText(this.menuItem));
            // The icon comes from iconResolver, which maps an IconType to a drawable resource; a
            // missing dimension block or a mapping of 0 clears the image instead.
            if (SpanUtils.getIconDimensions(this.menuItem) != null) {
                SpanSizeProvider spanSizeProvider = this.iconResolver;
                // Unrecognised numbers map to IconType.UNKNOWN, so the resolver never receives
                // null.
                IconType icon = IconType.forNumber(SpanUtils.getIconDimensions(this.menuItem).height);
                if (icon == null) {
                    icon = IconType.UNKNOWN;
                }
                int spanSize = spanSizeProvider.getSpanSize(icon);
                if (spanSize != 0) {
                    SpanSizeProvider spanSizeProvider2 = this.iconResolver;
                    IconType type = IconType.forNumber(SpanUtils.getIconDimensions(this.menuItem).height);
                    if (type == null) {
                        type = IconType.UNKNOWN;
                    }
                    iconView.setImageResource(spanSizeProvider2.getSpanSize(type));
                } else {
                    iconView.setImageDrawable(null);
                }
            } else {
                iconView.setImageDrawable(null);
            }
            // Style type 2 selects the alternate icon tint and a fixed text color; any other style
            // uses the default tint and the color from the theme attribute.
            int i = SpanUtils.getStyleType(this.menuItem) == 2 ? 2131103736 : 2131103734;
            Context context = iconView.getContext();
            iconView.setColorFilter(context.getColor(i), PorterDuff.Mode.SRC_IN);
            int color = textView.getContext().getColor(2131103741);
            int themeColor = ThemeUtils.getThemeColor(textView.getContext(), 2130971054);
            textView.setTextColor(SpanUtils.getStyleType(this.menuItem) == 2 ? color : themeColor);
        }
    }

    /**
     * true makes the row unclickable, shows the view at the looked-up id and hides the icon; false
     * reverses all three. bind passes true while an asynchronous status lookup is running.
     */
    public final void setEnabledState(boolean z) {
        ensureView().setClickable(!z);
        CommonUtils.setVisibleOrGone(ensureView().findViewById(2131429176), z);
        CommonUtils.setVisibleOrGone(getIconView(), !z);
    }

    /**
     * Collapsing sets height 0 and GONE; expanding restores wrap-content height and VISIBLE.
     * Before the row has layout params only its visibility changes.
     */
    public final void setExpanded(boolean z) {
        View view = ensureView();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            // z false gives height 0 and z true gives -2, which is WRAP_CONTENT.
            layoutParams.height = true != z ? 0 : -2;
            ensureView().requestLayout();
        }
        CommonUtils.setVisibleOrGone(ensureView(), z);
    }

    public final void setToggled(boolean z) {
        int itemCase;
        TaggedValue4 taggedValue4 = this.menuItem;
        // Applies only to toggle items that have a bound store, and only when the requested value
        // differs from the cached one, so repeated calls with the same value do no work.
        if (taggedValue4 != null && (itemCase = taggedValue4.kind) == 78861357) {
            ToggleState toggleState = itemCase == 78861357 ? (ToggleState) taggedValue4.value : ToggleState.DEFAULT_INSTANCE;
            CachedBooleanStore cachedBooleanStore = this.toggleHandler;
            if (cachedBooleanStore != null && cachedBooleanStore.isCachedValueEnabled(toggleState) != z) {
                // refresh then sees the store disagree with the item and rebuilds it. Example:
                // cached false, setToggled(true) stores true, and refresh produces an item with
                // hidden true.
                this.toggleHandler.setCachedValue(toggleState, z);
                refresh();
            }
        }
    }

    @Override
    public final void bind(PresenterBundle presenterBundle, Object obj) {
        // The bundle and item are stored before anything else, so refresh, the callbacks and the
        // presence consumer all read the new values.
        TaggedValue4 taggedValue4 = (TaggedValue4) obj;
        this.bindings = presenterBundle;
        this.menuItem = taggedValue4;
        if (taggedValue4 != null) {
            // When the item is not an envelope (kind 66441155), the default instance is used, its
            // command has no extensions, and both status lookups are skipped.
            ItemEnvelope itemEnvelope = taggedValue4.kind == 66441155 ? (ItemEnvelope) taggedValue4.value : ItemEnvelope.DEFAULT_INSTANCE;
            CommandProto commandProto = itemEnvelope.first;
            if (commandProto == null) {
                commandProto = CommandProto.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension extensionDescriptor = ExtensionAccess.checkIsLite(ExtensionHolder5.sessionExtension);
            ExtensionAccess.verifyExtensionContainingType(commandProto, extensionDescriptor);
            if (ExtensionAccess.hasField(commandProto, extensionDescriptor)) {
                // The row enters the state set by setEnabledState(true) until CallbackRouter2
                // (case 11) receives the download status, which is computed from the downloads
                // entry for the entity id built from the payload.
                setEnabledState(true);
                FragmentActivity activity = this.context;
                DownloadStatusHolder downloadStatusHolder = this.dataManager;
                TaggedValue4 taggedValue42 = this.menuItem;
                ItemEnvelope itemEnvelope2 = taggedValue42.kind == 66441155 ? (ItemEnvelope) taggedValue42.value : ItemEnvelope.DEFAULT_INSTANCE;
                CommandProto commandProto2 = itemEnvelope2.first;
                if (commandProto2 == null) {
                    commandProto2 = CommandProto.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension extensionDescriptor2 = ExtensionAccess.checkIsLite(ExtensionHolder5.sessionExtension);
                ExtensionAccess.verifyExtensionContainingType(commandProto2, extensionDescriptor2);
                Object field = ExtensionAccess.getField(commandProto2, extensionDescriptor2);
                if (field == null) {
                    field = extensionDescriptor2.getDefaultValue();
                } else {
                    field = ExtensionAccess.fromFieldSetType(extensionDescriptor2, field);
                }
                ExtensionHolder5 extensionHolder5 = (ExtensionHolder5) field;
                // The payload is read only when the holder's case field is 1; any other case gives
                // an empty string.
                String payload = extensionHolder5.d == 1 ? (String) extensionHolder5.e : "";
                Object store = downloadStatusHolder.store;
                String entityId = StoreKeys.videoEntityId(payload);
                ListenableFuture downloadStatusFuture = FutureUtils.transform(
                        ((FutureStore) store).fetch(StoreKeys.downloadsKey()),
                        new StatusTransform(downloadStatusHolder, entityId, taggedValue42, 0),
                        (Executor) downloadStatusHolder.executor);
                CallbackRouter2 callbackRouter2 = new CallbackRouter2(this, 11);
                FutureCallbacks.addCallback(activity, downloadStatusFuture, new ActionRunnable4(0), callbackRouter2);
            } else {
                // Only reached when the first extension is absent; this branch looks for a
                // SessionRecord extension on the same command.
                ItemEnvelope itemEnvelope3 = taggedValue4.kind == 66441155 ? (ItemEnvelope) taggedValue4.value : ItemEnvelope.DEFAULT_INSTANCE;
                CommandProto commandProto3 = itemEnvelope3.first;
                if (commandProto3 == null) {
                    commandProto3 = CommandProto.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension extensionDescriptor3 = ExtensionAccess.checkIsLite(SessionRecord.sessionExtension);
                ExtensionAccess.verifyExtensionContainingType(commandProto3, extensionDescriptor3);
                if (ExtensionAccess.hasField(commandProto3, extensionDescriptor3)) {
                    setEnabledState(true);
                    FragmentActivity activity2 = this.context;
                    DownloadStatusHolder downloadStatusHolder2 = this.dataManager;
                    TaggedValue4 taggedValue43 = this.menuItem;
                    // Computed from the navigator before the lookup and passed into
                    // AsyncStatusTransform with the record's name.
                    boolean z = !this.accountIdentity.canPopTop();
                    ItemEnvelope itemEnvelope4 = taggedValue43.kind == 66441155 ? (ItemEnvelope) taggedValue43.value : ItemEnvelope.DEFAULT_INSTANCE;
                    CommandProto commandProto4 = itemEnvelope4.first;
                    if (commandProto4 == null) {
                        commandProto4 = CommandProto.DEFAULT_INSTANCE;
                    }
                    GeneratedMessageLite.GeneratedExtension extensionDescriptor4 = ExtensionAccess.checkIsLite(SessionRecord.sessionExtension);
                    ExtensionAccess.verifyExtensionContainingType(commandProto4, extensionDescriptor4);
                    Object field2 = ExtensionAccess.getField(commandProto4, extensionDescriptor4);
                    if (field2 == null) {
                        field2 = extensionDescriptor4.getDefaultValue();
                    } else {
                        field2 = ExtensionAccess.fromFieldSetType(extensionDescriptor4, field2);
                    }
                    SessionRecord sessionRecord = (SessionRecord) field2;
                    String str = sessionRecord.name;
                    int entryType = ProtoEnumNumbers.fromValue(sessionRecord.count);
                    ListenableFuture statusFuture;
                    // Type 11 needs two fetches, the playlist entry and its videos; every other
                    // type, including 0, runs the single downloads lookup. Both results go to
                    // CallbackRouter2 case 12.
                    if (entryType != 0 && entryType == 11) {
                        // Two lookups are combined into a single status.
                        Object store = downloadStatusHolder2.store;
                        ListenableFuture firstFuture = ((FutureStore) store).fetch(StoreKeys.playlistKey(str));
                        ListenableFuture secondFuture = ((FutureStore) store).fetch(StoreKeys.playlistVideosKey(str));
                        statusFuture = Futures.whenAllSucceed(firstFuture, secondFuture).call(
                                new PairedStatusCallable(downloadStatusHolder2, firstFuture, secondFuture, taggedValue43, 2),
                                (Executor) downloadStatusHolder2.executor);
                    } else {
                        statusFuture = FutureUtils.transformAsync(
                                ((FutureStore) downloadStatusHolder2.store).fetch(StoreKeys.downloadsKey()),
                                new AsyncStatusTransform(downloadStatusHolder2, str, z, taggedValue43, 1),
                                (Executor) downloadStatusHolder2.executor);
                    }
                    CallbackRouter2 callbackRouter22 = new CallbackRouter2(this, 12);
                    FutureCallbacks.addCallback(activity2, statusFuture, new ActionRunnable4(2), callbackRouter22);
                }
            }
        }
        // Clears subscriptions left from an earlier bind; the futures started above are not held
        // in either field.
        cancelPending();
        this.disposables.clear();
        // Behind an experiment flag, a toggle item whose owner command carries an entity extension
        // with like-endpoint flag bit 2 set and a non-empty token subscribes to the encoded entity
        // on the scheduler. Updates go to SwitchConsumer2 case 2, errors to ErrorLoggingConsumer3,
        // and the subscription is kept in disposables.
        if (this.menuItem != null && this.experimentFlags.getBooleanFlagSafe(213, 45757689L, false)) {
            int itemCase = this.menuItem.kind;
            if (itemCase == 78861357) {
                ToggleState toggleState = itemCase == 78861357 ? (ToggleState) this.menuItem.value : ToggleState.DEFAULT_INSTANCE;
                CommandProto commandProto5 = toggleState.ownerId;
                if (commandProto5 == null) {
                    commandProto5 = CommandProto.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension extensionDescriptor5 = ExtensionAccess.checkIsLite(EntityContainer.entityExtension);
                ExtensionAccess.verifyExtensionContainingType(commandProto5, extensionDescriptor5);
                if (ExtensionAccess.hasField(commandProto5, extensionDescriptor5)) {
                    GeneratedMessageLite.GeneratedExtension extensionDescriptor6 = ExtensionAccess.checkIsLite(EntityContainer.entityExtension);
                    ExtensionAccess.verifyExtensionContainingType(commandProto5, extensionDescriptor6);
                    Object field3 = ExtensionAccess.getField(commandProto5, extensionDescriptor6);
                    if (field3 == null) {
                        field3 = extensionDescriptor6.getDefaultValue();
                    } else {
                        field3 = ExtensionAccess.fromFieldSetType(extensionDescriptor6, field3);
                    }
                    LikeEndpoint likeEndpoint = ((EntityContainer) field3).likeEndpoint;
                    if (likeEndpoint == null) {
                        likeEndpoint = LikeEndpoint.DEFAULT_INSTANCE;
                    }
                    if ((likeEndpoint.flags & 2) != 0) {
                        GeneratedMessageLite.GeneratedExtension extensionDescriptor7 = ExtensionAccess.checkIsLite(EntityContainer.entityExtension);
                        ExtensionAccess.verifyExtensionContainingType(commandProto5, extensionDescriptor7);
                        Object field4 = ExtensionAccess.getField(commandProto5, extensionDescriptor7);
                        if (field4 == null) {
                            field4 = extensionDescriptor7.getDefaultValue();
                        } else {
                            field4 = ExtensionAccess.fromFieldSetType(extensionDescriptor7, field4);
                        }
                        EntityContainer entityContainer = (EntityContainer) field4;
                        LikeEndpoint likeEndpoint2 = entityContainer.likeEndpoint;
                        if (likeEndpoint2 == null) {
                            likeEndpoint2 = LikeEndpoint.DEFAULT_INSTANCE;
                        }
                        String str2 = likeEndpoint2.token;
                        if (!str2.isEmpty()) {
                            String encodeStringWithTimestamp = EntityProtos.encodeStringWithTimestamp(318, str2);
                            CompositeDisposable disposableContainer = this.disposables;
                            EntityStoreHelper entityStoreHelper = this.musicConfig;
                            SwitchConsumer2 switchRouter2 = new SwitchConsumer2(this, 2);
                            ErrorLoggingConsumer3 errorLoggingConsumer3 = new ErrorLoggingConsumer3(16);
                            disposableContainer.add(entityStoreHelper.getStore().getEntity(encodeStringWithTimestamp, true).subscribeOn(this.scheduler).subscribe(switchRouter2, errorLoggingConsumer3));
                        }
                    }
                }
            }
        }
        TaggedValue4 currentItem = this.menuItem;
        // Detail items (kind 153515154) replace the container's content with a view built from
        // their DetailContainer model; every other kind goes through refresh and the menu row.
        if (currentItem != null && currentItem.kind == 153515154) {
            PresenterBundle presenterBundle2 = this.bindings;
            if (presenterBundle2 != null && currentItem != null) {
                // The reload parameters are merged into the bundle before the model is rendered,
                // so the child views receive them.
                presenterBundle2.putAll(this.reloadState.getParams());
                VisibilityHost visibilityHost = this.bindings;
                // A real layers logger is installed only when the bundle still has the no-op
                // listener, leaving an existing listener in place.
                if (visibilityHost.listener instanceof NoopVisibilityListener) {
                    visibilityHost.setLayersLogger(this.loggingHelper.getLayersInteractionLogger());
                }
                ModelWrapper modelWrapper = this.styles;
                FrameLayout frameLayout = this.container;
                DelegatingAdapter delegatingContainer = modelWrapper.model;
                UiHelpers3.removeAllChildren(frameLayout, delegatingContainer);
                ModelConverter modelConverter = this.renderBuilder;
                TaggedValue4 detailItem = this.menuItem;
                DetailContainer detailContainer = detailItem.kind == 153515154 ? (DetailContainer) detailItem.value : DetailContainer.DEFAULT_INSTANCE;
                UiHelpers3.addViewFromModel(modelConverter.convertModel(detailContainer), frameLayout, delegatingContainer, this.bindings);
            }
        } else {
            refresh();
        }
        TaggedValue4 taggedValue44 = this.menuItem;
        // Toggle items whose owner command has a presence extension subscribe to the presence key
        // when UiHelpers3.hasPresence allows it; the subscription replaces any earlier one in
        // pendingRequest, and updates go to PresenceUpdateConsumer with the presence data.
        if (taggedValue44 != null && taggedValue44.kind == 78861357) {
            ToggleState toggleState2 = taggedValue44.kind == 78861357 ? (ToggleState) taggedValue44.value : ToggleState.DEFAULT_INSTANCE;
            CommandProto commandProto8 = toggleState2.ownerId;
            if (commandProto8 == null) {
                commandProto8 = CommandProto.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension extensionDescriptor8 = ExtensionAccess.checkIsLite(PresenceExtension.extension);
            ExtensionAccess.verifyExtensionContainingType(commandProto8, extensionDescriptor8);
            if (ExtensionAccess.hasField(commandProto8, extensionDescriptor8)) {
                GeneratedMessageLite.GeneratedExtension extensionDescriptor9 = ExtensionAccess.checkIsLite(PresenceExtension.extension);
                ExtensionAccess.verifyExtensionContainingType(commandProto8, extensionDescriptor9);
                Object field5 = ExtensionAccess.getField(commandProto8, extensionDescriptor9);
                if (field5 == null) {
                    field5 = extensionDescriptor9.getDefaultValue();
                } else {
                    field5 = ExtensionAccess.fromFieldSetType(extensionDescriptor9, field5);
                }
                PresenceData presenceData = (PresenceData) field5;
                if (UiHelpers3.hasPresence(this.experimentFlags, presenceData.key)) {
                    cancelPending();
                    EntityStoreHelper entityStoreHelper2 = this.musicConfig;
                    String encodedId = presenceData.key;
                    PresenceUpdateConsumer presenceConsumer = new PresenceUpdateConsumer(this, presenceData, 17);
                    ErrorLoggingConsumer3 errorLoggingConsumer32 = new ErrorLoggingConsumer3(16);
                    this.pendingRequest = entityStoreHelper2.getStore().getEntity(encodedId, true).subscribeOn(this.scheduler).subscribe(presenceConsumer, errorLoggingConsumer32);
                }
            }
        }
    }

    @Override
    public final void onClick(View view) {
        // Both patch hooks run on every click, before the null check, so they receive menuItem
        // even when it is null.
        VideoEffectMenuPatch.onMenuItemClick(this.menuItem);
        ExportMenuItem.onMenuItemClick(this.menuItem);

        if (this.menuItem != null) {
            // The presence subscription is cancelled so its updates stop arriving once the item
            // has been clicked.
            cancelPending();
            CommandProto commandProto = SpanUtils.getPrimaryCommand(this.menuItem);
            // A generic click is logged only when the flag is on, the item has no secondary
            // command, and the primary command is absent or endpointResolver does not report it as
            // handled.
            if (this.experimentFlags.getBooleanFlagSafe(191, 45715323L, false) && SpanUtils.getSecondaryCommand(this.menuItem) == null && (commandProto == null || !this.endpointResolver.isHandled(commandProto, this.reloadState.getParams()))) {
                LoggingParams logging = SpanUtils.getLoggingParams(this.menuItem);
                if (logging != null && !logging.isEmpty()) {
                    this.loggingHelper.getLayersInteractionLogger().onEvent(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(logging, null), null);
                }
            }

            ViewEventListener eventListener = (ViewEventListener) ((MenuItemPresenter) this.clickState.presenter).clickHandlerProvider.get();
            eventListener.reset();
            // The primary command takes priority; the secondary one runs only when there is no
            // primary, and an item with neither resolves nothing.
            if (commandProto != null) {
                this.endpointResolver.resolve(commandProto, this.reloadState.getParams());
            } else if (SpanUtils.getSecondaryCommand(this.menuItem) != null) {
                this.endpointResolver.resolve(SpanUtils.getSecondaryCommand(this.menuItem), this.reloadState.getParams());
            }

            TaggedValue4 taggedValue4 = this.menuItem;
            if (taggedValue4.kind == 78861357) {
                GeneratedMessageLite.Builder builder = taggedValue4.toBuilder();
                TaggedValue4 taggedValue42 = this.menuItem;
                // The new value is the inverse of the current hidden field; for example, hidden
                // false gives z true.
                boolean z = !(taggedValue42.kind == 78861357 ? (ToggleState) taggedValue42.value : ToggleState.DEFAULT_INSTANCE).hidden;
                SpanUtils.setToggledState(builder, z);
                CachedBooleanStore cachedBooleanStore = this.toggleHandler;
                if (cachedBooleanStore != null) {
                    TaggedValue4 taggedValue43 = this.menuItem;
                    ToggleState toggleState = taggedValue43.kind == 78861357 ? (ToggleState) taggedValue43.value : ToggleState.DEFAULT_INSTANCE;
                    // The store is keyed by the ToggleState as it was before the flip, read before
                    // the rebuilt item replaces menuItem.
                    cachedBooleanStore.setCachedValue(toggleState, z);
                }
                this.menuItem = (TaggedValue4) builder.build();
            }
        }
    }
}
