/*
 * Presents a card that can host a web view inside a vertical layout made of a header frame and a
 * content frame. bind resets any earlier load, then inflates the header when the bound
 * CardRenderer asks for one. onStateCollapsed starts a load by taking a WebViewManager from
 * loaderFactory and a client from menuFactory or listFactory, then calls initAndLoad into the
 * content frame. pendingCancel, loadTask and loaded carry that load's state between the lifecycle
 * hooks, and cancelPending releases the manager and clears all three. onRefreshRequested
 * dispatches a reload command through navigator.
 */
package unnamed;

import javax.inject.Provider;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;

import java.util.Optional;

import java.util.Objects;
import androidx.fragment.app.FragmentActivity;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;

public final class CardPresenter extends BasePresenter {
    private final FragmentActivity host;
    public final ResultSource3 sessionHolder;
    public final CommandRouter2 navigator;
    private final Provider loaderFactory;
    private final Provider listFactory;
    private final Provider menuFactory;
    private final Provider dialogFactory;
    private final LatencyActionLoggerFactory settings;
    public final LoadingFrameLayout loadingFrame;
    public final LayersInteractionLogger eventBus;
    public final Context context;
    private LinearLayout rootLayout;
    private FrameLayout headerFrame;
    public FrameLayout contentFrame;
    /**
     * Holds the WebViewManager from loaderFactory while a load is live; when empty, cancelPending
     * has nothing to release.
     */
    public Optional pendingCancel = Optional.empty();
    /**
     * The client made for the current load, either a NavigationWebViewClient or the
     * SessionController request; every use casts it to WebViewClientListener.
     */
    public com.google.common.base.Optional loadTask = com.google.common.base.Optional.absent();
    /**
     * Set once onStateCollapsed has started a load; it stays true, blocking another load, until
     * cancelPending runs with a manager present.
     */
    public boolean loaded = false;

    public CardPresenter(FragmentActivity host, ResultSource3 sessionHolder, CommandRouter2 navigator, Provider loaderFactory, Provider listFactory, Provider menuFactory, Provider dialogFactory, LatencyActionLoggerFactory settings, LoadingFrameLayout loadingFrame, LayersInteractionLogger eventBus, Context context) {
        this.context = context;
        this.host = host;
        this.sessionHolder = sessionHolder;
        this.navigator = navigator;
        this.loaderFactory = loaderFactory;
        this.listFactory = listFactory;
        this.menuFactory = menuFactory;
        this.dialogFactory = dialogFactory;
        this.settings = settings;
        this.loadingFrame = loadingFrame;
        this.eventBus = eventBus;
    }

    /**
     * Builds the view tree on the first call and reuses it afterwards, so bind, getView and
     * onStateCollapsed can call it in any order. The root is a vertical LinearLayout with a
     * full-width, wrap-height header frame above the content frame.
     */
    private final void ensureLayout() {
        if (this.rootLayout == null) {
            Context ctx = this.context;
            LinearLayout layout = new LinearLayout(ctx);
            this.rootLayout = layout;
            layout.setOrientation(1);
            LinearLayout layout2 = this.rootLayout;
            // The background comes from a theme attribute through CommonUtils3.getOptionalColor,
            // falling back to the fixed color constant when that lookup is empty.
            int color = CommonUtils3.getOptionalColor(ctx, 2130970957).orElse(-16777216);
            layout2.setBackgroundColor(color);
            FrameLayout header = new FrameLayout(ctx);
            this.headerFrame = header;
            header.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            this.rootLayout.addView(this.headerFrame);
            FrameLayout body = new FrameLayout(ctx);
            this.contentFrame = body;
            // A height of 0 with weight 1 makes the content frame take all the height the header
            // leaves, so the header keeps its wrapped size.
            LinearLayout.LayoutParams bodyParams = new LinearLayout.LayoutParams(-1, 0, 1.0f);
            body.setLayoutParams(bodyParams);
            this.rootLayout.addView(this.contentFrame);
        }
    }

    /**
     * Does nothing when no manager is pending, so loaded and loadTask keep their values then.
     * Otherwise it releases the manager and clears pendingCancel, loadTask and loaded on the
     * CardPresenter held in the PresenterConsumer's presenter field, which lets onStateCollapsed
     * load again.
     */
    private final void cancelPending() {
        Optional pending = this.pendingCancel;
        PresenterConsumer mapped = new PresenterConsumer(this, 7);
        if (true == pending.isPresent()) {
            Object manager = pending.get();
            Object self = mapped.presenter;
            ((WebViewManager) manager).release();
            Optional empty = Optional.empty();
            CardPresenter where = (CardPresenter) self;
            where.pendingCancel = empty;
            where.loadTask = com.google.common.base.Optional.absent();
            where.loaded = false;
        }
    }

    /**
     * With bound data whose bitField has 0x200 set, dispatches onShowCommand, or
     * CommandProto.DEFAULT_INSTANCE when that field is null; without bound data it does nothing.
     */
    @Override
    public final void onStateIdle() {
        Object content = this.data;
        if (content != null) {
            CardRenderer card = (CardRenderer) content;
            if ((card.bitField & 0x200) != 0) {
                CommandRouter2 nav = this.navigator;
                CommandProto cmd = card.onShowCommand;
                nav.dispatch(cmd == null ? CommandProto.DEFAULT_INSTANCE : cmd);
            }
        }
    }

    /**
     * Resumes the current client if there is one, then tears down the load when the bound card's
     * resetOnShow is true, so a client resumed here is released right after in that case.
     */
    @Override
    public final void onStateShown() {
        if (this.loadTask.isPresent()) {
            ((WebViewClientListener) this.loadTask.get()).onResume();
        }
        Object content = this.data;
        if (content != null && ((CardRenderer) content).resetOnShow) {
            cancelPending();
        }
    }

    /**
     * Starts at most one load while loaded is false. The endpoint is the WebViewExtensions
     * extension on info.content, read only when bitField bit 2 is set and the extension is
     * present; otherwise collapsed stays null and nothing loads. For example, bitField 0x202 with
     * the extension present loads, while 0x200 skips to the final onDestroy step.
     */
    @Override
    public final void onStateCollapsed() {
        if (!this.loaded) {
            Object content = this.data;
            if (content != null) {
                CardRenderer info = (CardRenderer) content;
                WebViewEndpoint collapsed;
                if ((info.bitField & 2) != 0) {
                    ElementProto payload = info.content;
                    if (payload == null) payload = ElementProto.DEFAULT_INSTANCE;
                    GeneratedMessageLite.GeneratedExtension collapsedKey = WebViewExtensions.EXTENSION;
                    GeneratedMessageLite.GeneratedExtension liteKey = ExtensionAccess.checkIsLite(collapsedKey);
                    ExtensionAccess.verifyExtensionContainingType(payload, liteKey);
                    if (ExtensionAccess.hasField(payload, liteKey)) {
                        ElementProto payload1 = info.content;
                        if (payload1 == null) payload1 = ElementProto.DEFAULT_INSTANCE;
                        GeneratedMessageLite.GeneratedExtension liteKey1 = ExtensionAccess.checkIsLite(collapsedKey);
                        ExtensionAccess.verifyExtensionContainingType(payload1, liteKey1);
                        Object raw = ExtensionAccess.getField(payload1, liteKey1);
                        collapsed = (WebViewEndpoint) (raw == null ? liteKey1.getDefaultValue() : ExtensionAccess.fromFieldSetType(liteKey1, raw));
                    } else {
                        collapsed = null;
                    }
                } else {
                    collapsed = null;
                }
                if (collapsed != null) {
                    // Clears any views left in the content frame before the new web view is loaded
                    // into it.
                    ensureLayout();
                    FrameLayout container = this.contentFrame;
                    container.getClass();
                    container.removeAllViews();
                    Provider loaderFactory = this.loaderFactory;
                    // Optional.of throws NullPointerException if the provider returns null, so a
                    // pending manager is always set once this line passes.
                    this.pendingCancel = Optional.of((WebViewManager) loaderFactory.get());
                    ActionLoggerInstance logger = this.settings.createLogger(184);
                    // contentCase 62 builds a NavigationWebViewClient from menuFactory's
                    // providers, and requireNonNull makes a null from any of them throw. Every
                    // other case asks the SessionController from listFactory for a request.
                    if (collapsed.contentCase == 62) {
                        Provider menuProvider = this.menuFactory;
                        WebViewClientFactory config = (WebViewClientFactory) menuProvider.get();
                        FragmentActivity host = this.host;
                        CardCallback playerView = new CardCallback(this, 19);
                        LayersInteractionLogger log = this.eventBus;
                        Object urls = config.urlHandlerProvider;
                        UrlHandler handler = (UrlHandler) ((Provider) urls).get();
                        UrlHandler geoUrls = Objects.requireNonNull(handler);
                        Provider featureFlags = (Provider) config.flagsProvider;
                        ExperimentFlags flags = (ExperimentFlags) featureFlags.get();
                        ExperimentFlags flagsChecked = Objects.requireNonNull(flags);
                        Provider commands = (Provider) config.routerProvider;
                        CommandRouter2 navigatorRef = (CommandRouter2) commands.get();
                        CommandRouter2 nav = Objects.requireNonNull(navigatorRef);
                        Provider clocks = (Provider) config.clockProvider;
                        Clock5 clock = (Clock5) clocks.get();
                        Clock5 clockRef = Objects.requireNonNull(clock);
                        this.loadTask = com.google.common.base.Optional.of(new NavigationWebViewClient(collapsed, host, playerView, log, geoUrls, flagsChecked, nav, clockRef));
                    } else {
                        Provider listProvider = this.listFactory;
                        SessionController repo = (SessionController) listProvider.get();
                        this.loadTask = com.google.common.base.Optional.of(repo.createRequest(collapsed, this.eventBus));
                    }
                    // The LoadConsumer bundles presenter, endpoint and logger, and its fields are
                    // read back below to call initAndLoad.
                    LoadConsumer loadAction = new LoadConsumer(this, collapsed, logger, 5);
                    Optional pending = this.pendingCancel;
                    // The current loadTask, or null through orNull, becomes the listener inside
                    // WebViewOptions together with the loading frame, event bus and the logger
                    // from settings.
                    if (true == pending.isPresent()) {
                        Object manager = pending.get();
                        Object target = loadAction.presenter;
                        Object endpoint = loadAction.endpoint;
                        Object loggerRef = loadAction.logger;
                        CardPresenter presenter = (CardPresenter) target;
                        FrameLayout frame = presenter.contentFrame;
                        frame.getClass();
                        Identity empty = presenter.sessionHolder.getEmpty();
                        WebViewClientListener listener = (WebViewClientListener) presenter.loadTask.orNull();
                        LayersInteractionLogger log1 = presenter.eventBus;
                        LoadingFrameLayout frame1 = presenter.loadingFrame;
                        WebViewOptions webOptions = new WebViewOptions(listener, frame1, log1, (ActionLoggerInstance) loggerRef);
                        Context context = presenter.context;
                        CommandRouter2 nav1 = presenter.navigator;
                        WebViewEndpoint webEndpoint = (WebViewEndpoint) endpoint;
                        ((WebViewManager) manager).initAndLoad(context, webEndpoint, frame, empty, nav1, webOptions);
                    }
                    // Marked loaded after initAndLoad returns, so later collapses skip the load
                    // until cancelPending clears the flag.
                    this.loaded = true;
                }
            }
        }
        // This runs on every collapse, loaded or not: any present loadTask, including one created
        // just above, gets onDestroy.
        if (this.loadTask.isPresent()) {
            ((WebViewClientListener) this.loadTask.get()).onDestroy();
        }
    }

    /**
     * Casts data to CardRenderer, so any other type throws ClassCastException while null is
     * accepted. Each bind first clears both frames and calls cancelPending, so views and the load
     * from an earlier card are dropped; with null data the presenter stays empty.
     */
    @Override
    public final void bind(Object data, boolean active, SectionNode content) {
        CardRenderer payload = (CardRenderer) data;
        super.bind(payload, active, content);
        ensureLayout();
        LinearLayout layout = this.rootLayout;
        // The getClass calls throw NullPointerException if ensureLayout left a field null; their
        // results are unused.
        layout.getClass();
        FrameLayout header = this.headerFrame;
        header.getClass();
        FrameLayout body = this.contentFrame;
        body.getClass();
        header.removeAllViews();
        body.removeAllViews();
        cancelPending();
        this.data = payload;
        if (payload != null) {
            int flags = payload.bitField;
            FrameLayout container = this.headerFrame;
            // Bit 1 of bitField shows the header; when it is clear the header frame becomes GONE
            // and nothing is inflated.
            if ((flags & 1) != 0) {
                container.setVisibility(0);
                ElementProto headerWrapper = ((CardRenderer) this.data).header;
                if (headerWrapper == null) headerWrapper = ElementProto.DEFAULT_INSTANCE;
                // The HeaderRenderer comes from the header extension when present; without it info
                // stays null and the media view below stays visible.
                GeneratedMessageLite.GeneratedExtension headerKey = HeaderRenderer.headerExtension;
                GeneratedMessageLite.GeneratedExtension headerLite = ExtensionAccess.checkIsLite(headerKey);
                ExtensionAccess.verifyExtensionContainingType(headerWrapper, headerLite);
                boolean hasHeader = ExtensionAccess.hasField(headerWrapper, headerLite);
                HeaderRenderer headerInfo = null;
                if (hasHeader) {
                    ElementProto headerWrapper1 = ((CardRenderer) this.data).header;
                    if (headerWrapper1 == null) headerWrapper1 = ElementProto.DEFAULT_INSTANCE;
                    ElementProto wrapper1 = headerWrapper1;
                    GeneratedMessageLite.GeneratedExtension headerLite1 = ExtensionAccess.checkIsLite(headerKey);
                    ExtensionAccess.verifyExtensionContainingType(wrapper1, headerLite1);
                    ElementProto wrapper2 = wrapper1;
                    Object raw = ExtensionAccess.getField(wrapper2, headerLite1);
                    headerInfo = (HeaderRenderer) (raw == null ? headerLite1.getDefaultValue() : ExtensionAccess.fromFieldSetType(headerLite1, raw));
                }
                HeaderRenderer info = headerInfo;
                ViewGroup root = this.headerFrame;
                HeaderClickCallback clickHandler = new HeaderClickCallback(this, null);
                LayoutInflater inflater = LayoutInflater.from(root.getContext());
                // Inflating with attachToRoot true adds the layout to headerFrame and returns
                // headerFrame itself, so the lookups below search the whole header.
                View inflated = inflater.inflate(2131624000, root, true);
                View closeButton = inflated.findViewById(2131427949);
                // The close button may be absent from the layout; when found, its clicks go
                // through ClickListenerAdapter to a HeaderClickCallback for this presenter.
                if (closeButton != null) {
                    ImageButton touch = (ImageButton) closeButton;
                    ClickListenerAdapter handler = new ClickListenerAdapter(clickHandler, 2);
                    touch.setOnClickListener(handler);
                }
                View mediaContent = inflated.findViewById(2131427761);
                if (mediaContent != null) {
                    int visibility = 0;
                    View view = mediaContent;
                    // VISIBLE (0) by default, GONE (8) only when the header info exists and is
                    // hidden.
                    if (info != null && info.hidden) {
                        visibility = 8;
                    }
                    view.setVisibility(visibility);
                }
            } else {
                container.setVisibility(8);
            }
        }
    }

    /**
     * Builds the layout on demand so the root can be requested before bind; each call returns the
     * same LinearLayout.
     */
    @Override
    public final View getView() {
        ensureLayout();
        LinearLayout layout = this.rootLayout;
        layout.getClass();
        return layout;
    }

    /**
     * Clears both frames only if ensureLayout has built them, then releases any pending load;
     * unlike bind, it leaves data as bound.
     */
    @Override
    public final void onStateReady() {
        FrameLayout header = this.headerFrame;
        if (header != null) {
            header.removeAllViews();
        }
        FrameLayout body = this.contentFrame;
        if (body != null) {
            body.removeAllViews();
        }
        cancelPending();
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void onPause() {
    }

    /**
     * Reports not visible and not displayed whatever has been bound.
     */
    @Override
    public final boolean isVisible() {
        return false;
    }

    @Override
    public final boolean isDisplayed() {
        return false;
    }

    /**
     * Builds a CommandProto carrying a ReloadCommand with enabled true and bit 2 set in its
     * bitField, and dispatches it through navigator. It then hands a SwitchConsumer12 to the call
     * chain that starts at combineVideoFlows() on the FcmTokenStore from dialogFactory.
     */
    public final void onRefreshRequested() {
        GeneratedMessageLite.ExtendableBuilder cmd = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.GeneratedExtension stub = ReloadCommand.EXTENSION;
        GeneratedMessageLite.Builder arg = ReloadCommand.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(arg);
        ReloadCommand payload = (ReloadCommand) BuilderAccess.instance(arg);
        payload.bitField |= 2;
        payload.enabled = true;
        cmd.e(stub, (ReloadCommand) arg.build());
        CommandProto built = (CommandProto) cmd.build();
        CommandRouter2 nav = this.navigator;
        nav.dispatch(built);
        Provider invalidator = this.dialogFactory;
        FcmTokenStore tracker = (FcmTokenStore) invalidator.get();
        tracker.combineVideoFlows().am().D(new SwitchConsumer12(1));
    }

    /**
     * Handles no keyed actions: it returns false for every id and action and never runs the
     * callback.
     */
    @Override
    public final boolean dispatch(String id, int action, Runnable callback) {
        return false;
    }

    /**
     * Exposes no primary or secondary state; both getters return absent.
     */
    @Override
    public final com.google.common.base.Optional getPrimaryState() {
        return com.google.common.base.Optional.absent();
    }

    @Override
    public final com.google.common.base.Optional getSecondaryState() {
        return com.google.common.base.Optional.absent();
    }

    @Override
    public final void setMode(ContinuationData data) {
    }
}
