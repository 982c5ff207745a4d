/*
 * Shows web content inside a lazily created FrameLayout, taking one of two paths depending on the
 * bound data. The mini-app path asks a provider for a WebViewManager, builds a request object
 * chosen by the data's kind code, and hands both to the manager's initAndLoad. The other path
 * reconfigures the shared WebViewController: it resets its listeners and allow list, logs and
 * dispatches commands, builds the URL, creates and configures a WebView, and adds it to the
 * container. Lifecycle callbacks clear the container and reset the active controller. A collapse
 * renders the data if it was never loaded and may track an ad impression that render skipped.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableSet;
import kotlin.text.StringsKt;
import androidx.fragment.app.FragmentActivity;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;

import java.util.Optional;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import androidx.fragment.app.Fragment;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;

public final class Presenter extends BasePresenter {
    /**
     * Null until ensureContainer creates it on the first getView or render call; every WebView
     * this presenter shows is added here.
     */
    public FrameLayout container;
    public final Context context;
    /**
     * Empty until a mini-app render stores the WebViewManager from playerProvider; resetController
     * acts on whatever it holds.
     */
    public Optional activeController;
    /**
     * Set only at the end of a render with non-null data, so onStateCollapsed renders at most
     * until some render has succeeded.
     */
    public boolean loaded;
    public final ResultSource3 accountSource;
    public final CommandRouter2 commandRouter;
    private final Provider uploadProvider;
    private final ExperimentFlags experimentFlags;
    /**
     * Shared controller that the non-mini-app path reconfigures on every render; its listeners,
     * allow list, use case and WebView are overwritten each time.
     */
    public final WebViewController webViewSession;
    private final Provider miniAppProvider;
    /**
     * Maps each WebViewUseCase to a provider of a WebViewAttacher; looked up after the WebView is
     * built, and a missing entry just means no attacher runs.
     */
    private final Map renderers;
    private final Provider gameProvider;
    private final Provider adapterProvider;
    private final Provider pairProvider;
    /**
     * Creates the action logger with id 184 that the mini-app path passes to its request holders
     * and binding.
     */
    private final LatencyActionLoggerFactory loggerProvider;
    private final Provider playerProvider;
    private final Provider routeProvider;
    private final Provider playbackProvider;
    /**
     * Given to the controller or WebViewOptions so page loading can drive the loading indicator.
     */
    public final LoadingFrameLayout loadingFrame;
    private final FragmentActivity hostFragment;
    /**
     * Interaction logger supplied to request holders and to the WebView client; its CSN becomes
     * the parentCsn query parameter.
     */
    public final InteractionLogger2 clientContextSource;

    /**
     * Parameter names don't follow the fields they fill; go by the assignments below. For example,
     * multiProcessWebViewSessionProvider becomes playerProvider, and player2 becomes
     * miniAppProvider.
     */
    public Presenter(
            FragmentActivity hostFragment,
            ResultSource3 accountSource,
            CommandRouter2 commandRouter,
            WebViewController toWatchWebViewSession,
            Provider multiProcessWebViewSessionProvider,
            Map renderers,
            Provider presenterBuilderProvider,
            Provider watchEndpointMutatorsProvider,
            Provider requestStatsMapProvider,
            Provider posterFrameProvider,
            Provider sendFeedbackServicePresentersProvider,
            Provider touchHelperProvider,
            Provider player2,
            LatencyActionLoggerFactory loggerFactory,
            ExperimentFlags experimentFlags,
            LoadingFrameLayout loadingFrame,
            InteractionLogger2 interactionLogger,
            Context context
    ) {
        this.context = context;
        this.hostFragment = hostFragment;
        this.accountSource = accountSource;
        this.commandRouter = commandRouter;
        this.webViewSession = toWatchWebViewSession;
        this.playerProvider = multiProcessWebViewSessionProvider;
        this.renderers = renderers;
        this.playbackProvider = presenterBuilderProvider;
        this.pairProvider = watchEndpointMutatorsProvider;
        this.routeProvider = requestStatsMapProvider;
        this.uploadProvider = posterFrameProvider;
        this.adapterProvider = sendFeedbackServicePresentersProvider;
        this.gameProvider = touchHelperProvider;
        this.miniAppProvider = player2;
        this.loggerProvider = loggerFactory;
        this.experimentFlags = experimentFlags;
        this.clientContextSource = interactionLogger;
        this.loadingFrame = loadingFrame;
        // Starts with no controller and not loaded, so the first collapse before any bind triggers
        // a render.
        activeController = Optional.empty();
        loaded = false;
    }

    /**
     * Builds the container only once and reuses it afterwards. Its background is the color that
     * CommonUtils3 returns for the given id, or black when that Optional is empty.
     */
    private void ensureContainer() {
        if (container == null) {
            container = new FrameLayout(context);
            container.setBackgroundColor(CommonUtils3.getOptionalColor(context, 2130970957)
                    .orElse(Color.BLACK));
        }
    }

    /**
     * Calls one callback with the active controller when one is present; otherwise it runs a
     * separate task. Both are built with this presenter, so the active controller is dealt with
     * before any new content is set up.
     */
    private void resetController() {
        activeController.ifPresentOrElse(new ActionConsumer6(this, 6), new DelayedLayoutTask(this, 20));
    }

    @Override
    public final void onStateIdle() {
    }

    /**
     * Empties the container before resetting the controller so that no WebView from an earlier
     * render stays attached.
     */
    @Override
    public final void onStateReady() {
        if (container != null) {
            container.removeAllViews();
        }
        resetController();
    }

    @Override
    public final void onStateShown() {
        resetController();
    }

    /**
     * Renders the current data field if nothing has loaded yet, then checks the
     * deferred-impression condition. It tracks the impression only when the experiment flag is on,
     * bit 536870912 of bitField0 is set and renderFlags.enabled is true. Render checks the same
     * condition and calls trackAdImpression only when it fails, so each impression is counted
     * either at render time or here.
     */
    @Override
    public final void onStateCollapsed() {
        if (!loaded) {
            // At this point data still refers to the inherited field, because the local of the
            // same name is declared only on the next line; keepState is false and there is no
            // parent node.
            render((RenderData) data, false, null);
        }
        RenderData data = (RenderData) this.data;
        if (experimentFlags.getBooleanFlagFromProvider(12, 45834315L) && data != null && (data.bitField0 & 536870912) != 0) {
            FlagsProto flags = data.renderFlags;
            // An unset renderFlags message falls back to the default instance, so the enabled
            // check below never dereferences null.
            if (flags == null) {
                flags = FlagsProto.a;
            }
            if (flags.enabled) {
                // Tells a mini-app controller, if one is active, that navigation started before
                // the impression is recorded on the shared session.
                Optional controller = activeController;
                if (true == controller.isPresent()) {
                    ((WebViewManager) controller.get()).reportNavigationStarted();
                }
                webViewSession.trackAdImpression();
            }
        }
    }

    @Override
    public final void onDetach() {
    }

    /**
     * Always reports not displayed and not visible, and dispatch handles no action; state queries
     * return absent.
     */
    @Override
    public final boolean isDisplayed() {
        return false;
    }

    @Override
    public final boolean isVisible() {
        return false;
    }

    @Override
    public final boolean dispatch(String action, int target, Runnable runnable) {
        return false;
    }

    @Override
    public final void bind(Object data, boolean keepState, SectionNode parentNode) {
        render((RenderData) data, keepState, parentNode);
    }

    @Override
    public final View getView() {
        // Creates the container lazily so a host can take the view before any data is bound.
        ensureContainer();
        return (View) container;
    }

    @Override
    public final com.google.common.base.Optional getPrimaryState() {
        return com.google.common.base.Optional.absent();
    }

    @Override
    public final com.google.common.base.Optional getSecondaryState() {
        return com.google.common.base.Optional.absent();
    }

    @Override
    public final void setMode(ContinuationData mode) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onStop() {
    }

    /**
     * Calls super.bind first, then ensures the container exists, removes old views, resets the
     * controller and stores the data, in that order. A null data stops after this reset and leaves
     * loaded unchanged. When miniAppFlag is set, a WebViewManager loads the content; otherwise the
     * shared WebViewController builds a WebView that is added to the container. loaded becomes
     * true only after either path finishes without throwing.
     */
    public final void render(RenderData data, boolean startTracking, SectionNode sequenceContext) {
        super.bind(data, startTracking, sequenceContext);
        ensureContainer();
        container.removeAllViews();
        resetController();
        this.data = data;
        if (data != null) {
            if (data.miniAppFlag) {
                // Replaces the controller that resetController just handled; Optional.of throws if
                // the provider returns null.
                activeController = Optional.of((WebViewManager) playerProvider.get());
                // Request holders below share this logger, and it also goes into the
                // RenderBinding, so all of them log under the same action.
                ActionLoggerInstance logger = loggerProvider.createLogger(184);
                // The mode 0 callback links the mini-app request back to this presenter; the
                // shared-controller path uses mode 1.
                CallbackListener cb = new CallbackListener(this, 0);
                com.google.common.base.Optional requestData = null;

                // Picks the request holder by kind code. Kinds 44, 48, 54, 57, 63, 65 and 66 each
                // build a different holder. Kinds 0, 59 and 62 give an absent holder. Any other
                // code reaches throw null, a NullPointerException that leaves loaded false.
                switch (data.kindCode) {
                    case 44:
                        // Each provider field of the factory is cast to the type MiniAppController
                        // expects. The account store comes from AccountWriter for the current
                        // identity taken from accountSource.
                        AssistantRequestFactory factory = ((AssistantRequestFactory) playbackProvider.get());
                        ResultSource3 account2 = accountSource;
                        requestData = com.google.common.base.Optional.of(new MiniAppController(
                                data,
                                cb,
                                ((Clock5) factory.tokenProvider),
                                ((RandomTokenGenerator) factory.requestProvider),
                                ((HandlerHolder) factory.streamProvider),
                                ((AbstractEventLogger) factory.audioSessionProvider),
                                ((CommandRouter2) factory.loggerProvider),
                                ((AccountWriter) factory.transportProvider).get(account2.getEmpty()),
                                ((ClientErrorListener) factory.eventProvider),
                                ((InteractionTracker) factory.clockProvider),
                                ((ExperimentFlags) factory.executorProvider),
                                ((UrlBuilder) factory.configProvider),
                                ((SettingsHolder) factory.settingsProvider),
                                (UrlBuilder) factory.schedulerProvider,
                                ((Actor) factory.mediaProvider),
                                (Provider) factory.sessionProvider
                        ));
                        break;
                    case 48:
                        requestData = com.google.common.base.Optional.of(((SessionController) uploadProvider.get())
                                .createRequest(data, clientContextSource));
                        break;
                    case 54:
                        // Resolves the router through the UrlBuilder's target provider; getClass()
                        // dereferences it so a null router fails here instead of inside the
                        // delegate.
                        CommandRouter2 router = (CommandRouter2) (((Provider) ((UrlBuilder) routeProvider.get()).target).get());
                        router.getClass();
                        requestData = com.google.common.base.Optional.of(new NoOpWebViewDelegate(data, router));
                        break;
                    case 57:
                        // Every LayoutDependency is taken fresh from its provider on the builder,
                        // and the data, identity, interaction logger and action logger are passed
                        // alongside them.
                        AdLayoutBuilder player2 = (AdLayoutBuilder) pairProvider.get();
                        ResultSource3 account = accountSource;
                        Identity identity = account.getEmpty();
                        requestData = com.google.common.base.Optional.of(new AdLayoutBuilderPresenterHolder(
                                (LayoutDependency) ((Provider) player2.layoutFactory).get(),
                                (LayoutDependency) ((Provider) player2.config).get(),
                                (CommandRouter2) ((Provider) player2.dialog).get(),
                                (LayoutDependency) ((Provider) player2.adapter).get(),
                                (LayoutDependency) ((Provider) player2.host).get(),
                                (LayoutDependency) ((Provider) player2.renderer).get(),
                                (LayoutDependency) ((Provider) player2.flags).get(),
                                (LayoutDependency) ((Provider) player2.helper).get(),
                                (ExperimentFlags) ((Provider) player2.activityLauncher).get(),
                                data,
                                identity,
                                clientContextSource,
                                logger
                        ));
                        break;
                    case 63:
                        requestData = com.google.common.base.Optional.of(new RfaIdvWebViewDelegate(
                                Objects.requireNonNull((ExperimentFlags) ((Provider) ((UrlBuilder) adapterProvider.get()).target).get()), hostFragment
                        ));
                        break;
                    case 65:
                        gameProvider.get();
                        // Kinds 65 and 66 share HostedWebViewDelegate and differ only in the mode
                        // argument, 0 or 1, and the extra trailing null.
                        requestData = com.google.common.base.Optional.of(new HostedWebViewDelegate(hostFragment, commandRouter, data, 0));
                        break;
                    case 66:
                        miniAppProvider.get();
                        requestData = com.google.common.base.Optional.of(new HostedWebViewDelegate(hostFragment, commandRouter, data, 1, null));
                        break;
                    case 0:
                    case 59:
                    case 62:
                        requestData = com.google.common.base.Optional.absent();
                        break;
                    default:
                        // unrecognized kind
                        throw null;
                }

                Optional controller = activeController;
                // The binding bundles the presenter, data, holder and logger; the branch below
                // reads them back from it rather than from the locals.
                RenderBinding binding = new RenderBinding(this, data, requestData, logger, 3);
                if (true == controller.isPresent()) {
                    Object presenterValue = binding.presenter;
                    data = (RenderData) binding.renderData;
                    requestData = (com.google.common.base.Optional) binding.holder;
                    logger = (ActionLoggerInstance) binding.logger;
                    Presenter presenter = (Presenter) presenterValue;
                    FrameLayout targetContainer = presenter.container;
                    // Dereferences the container so a null one fails before initAndLoad;
                    // ensureContainer above normally guarantees it exists.
                    targetContainer.getClass();
                    Identity account2 = presenter.accountSource.getEmpty();
                    // An absent holder gives null. A present holder must contain a
                    // WebViewClientListener, or this cast fails.
                    WebViewClientListener clientContextSource = (WebViewClientListener) ((com.google.common.base.Optional) requestData).orNull();
                    LoadingFrameLayout loadingLayout = presenter.loadingFrame;
                    // WebViewOptions combines the holder cast above (null when absent), the
                    // loading frame, the presenter's interaction logger and the action logger for
                    // the manager.
                    WebViewOptions options = new WebViewOptions(clientContextSource, loadingLayout, presenter.clientContextSource, logger);
                    Context themeContext = presenter.context;
                    CommandRouter2 router = presenter.commandRouter;
                    ((WebViewManager) controller.get()).initAndLoad(
                            themeContext, data,
                            targetContainer, account2,
                            router, options
                    );
                }
            } else {
                // Shared-controller path: everything from here on reconfigures webViewSession, and
                // cb2 becomes its only pending listener.
                WebViewController controller = webViewSession;
                Context context = this.context;
                Identity account3 = accountSource.getEmpty();
                CommandRouter2 router = commandRouter;
                LoadingFrameLayout loadingLayout = loadingFrame;
                CallbackListener cb2 = new CallbackListener(this, 1);
                InteractionLogger2 logger = clientContextSource;
                // A WebView still attached to a parent is from an earlier render. Event 9 is
                // logged, the view is removed, and each old listener gets onWebViewCrashed before
                // the set is cleared, so earlier callers learn their view is gone.
                if (controller.webView != null && controller.webView.getParent() != null) {
                    NavigationLogger activeLogger = controller.navigationLogger;
                    WebViewUseCase useCaseFromNumber = WebViewUseCase.fromNumber(data.useCaseCode);
                    WebViewHelpers.logPageEvent(
                            activeLogger,
                            9,
                            useCaseFromNumber != null ? useCaseFromNumber
                                    : WebViewUseCase.WEB_VIEW_USE_CASE_UNSPECIFIED,
                            "",
                            false,
                            false
                    );
                    controller.removeWebView();
                    for (MiniAppNavigationListener next : (Set<MiniAppNavigationListener>) controller.pendingRequests) {
                        next.onWebViewCrashed();
                    }
                }
                // Clearing before the add leaves cb2 as the only listener for this load.
                controller.pendingRequests.clear();
                controller.pendingRequests.add(cb2);
                controller.renderRequest = data;
                controller.emptyCallback = router;
                controller.interactionLogger = logger;
                WebViewUseCase useCaseFromNumber2 = WebViewUseCase.fromNumber(data.useCaseCode);
                // An unknown use-case number maps to WEB_VIEW_USE_CASE_UNSPECIFIED; the same
                // fallback is repeated wherever data.useCaseCode is decoded below.
                controller.useCase = useCaseFromNumber2 != null ? useCaseFromNumber2 : WebViewUseCase.WEB_VIEW_USE_CASE_UNSPECIFIED;
                WebViewUseCase useCase2 = controller.useCase;

                // Payload case 1 and both identity-verification use cases get a host set: the
                // union of a flag's int64 list and the request's allowedHostList. Every other load
                // starts with an empty set. isAllowedUrl checks against this set later, when
                // logging and when registering the message listener.
                if (data.payloadCase == 1 || useCase2 == WebViewUseCase.WEB_VIEW_USE_CASE_IDENTITY_VERIFICATION || useCase2 == WebViewUseCase.WEB_VIEW_USE_CASE_GEN_LIKENESS_IDENTITY_VERIFICATION) {
                    HashSet hashSet = new HashSet();
                    hashSet.addAll(controller.secondaryFlags.getInt64ListFlag(0, 45389063L).values);
                    hashSet.addAll(controller.renderRequest.allowedHostList);
                    controller.blockedNames = hashSet;
                } else {
                    controller.blockedNames = new HashSet();
                }
                // Per-render state is reset here, so clickTrackingData and adShown from an earlier
                // load never carry over.
                controller.clickTrackingData = null;
                controller.adShown = false;
                // Only gameplay mini apps get a nonce. If a session state already holds text, that
                // text is reused and the block exits early through break findNonce. Otherwise a
                // fresh token is generated and, when it isn't blank, stored in pendingUrl, the
                // session state and the mini-app state, and logged as a play event.
                findNonce:
                if (controller.useCase == WebViewUseCase.WEB_VIEW_USE_CASE_GAMEPLAY_MINI_APP) {
                    SessionState existingState = controller.clickTrackingData;
                    if (existingState != null) {
                        TextEntry existingEntry = existingState.textEntry != null ? existingState.textEntry : TextEntry.a;
                        if ((existingEntry.bitField0 & 1) != 0) {
                            controller.pendingUrl = existingEntry.text;
                            if ((controller.renderRequest.bitField1 & 512) != 0) {
                                ProtoMessage stateMessage = controller.renderRequest.stateMessage;
                                GeneratedMessageLite.Builder builder5 = (stateMessage != null ? stateMessage : MiniAppState.a).toBuilder();
                                String str5 = controller.pendingUrl;
                                // Each protobuf-lite mutation calls copyOnWrite first, so the
                                // builder edits its own instance and never one shared with an
                                // already built message.
                                BuilderAccess.copyOnWrite(builder5);
                                MiniAppState miniAppState4 = (MiniAppState) BuilderAccess.instance(builder5);
                                // A null string throws NullPointerException instead of being
                                // stored in the message.
                                if (str5 == null) {
                                    throw null;
                                }
                                // Flag bit 4 marks secondaryText as set; it holds the nonce that
                                // feeds the mini-app state.
                                miniAppState4.sequenceNumber |= 4;
                                miniAppState4.secondaryText = str5;
                                controller.callbackHolder = (MiniAppState) builder5.build();
                            }
                            break findNonce;
                        }
                    }
                    TokenHolder generator = controller.clickTrackingDataGenerator;
                    generator.clickTrackingData = ((RandomTokenGenerator) generator.tokenGenerator).generate();
                    String token = (String) generator.clickTrackingData;
                    // A blank token skips all nonce bookkeeping, leaving pendingUrl and
                    // callbackHolder unchanged.
                    if (!StringsKt.isBlank(token)) {
                        controller.pendingUrl = token;
                        // Builds on the default SessionState when none exists yet; the nonce goes
                        // into its textEntry and bit 32768 of bitField1 is set.
                        if (controller.clickTrackingData == null) {
                            controller.clickTrackingData = SessionState.a;
                        }
                        GeneratedMessageLite.Builder builder = controller.clickTrackingData.toBuilder();
                        GeneratedMessageLite.Builder builder2 = (controller.clickTrackingData.textEntry != null ?
                                controller.clickTrackingData.textEntry :
                                TextEntry.a).toBuilder();
                        String str2 = controller.pendingUrl;
                        BuilderAccess.copyOnWrite(builder2);
                        TextEntry textEntry = (TextEntry) BuilderAccess.instance(builder2);
                        if (str2 == null) {
                            throw null;
                        }
                        textEntry.bitField0 = 1 | textEntry.bitField0;
                        textEntry.text = str2;
                        TextEntry textEntry2 = (TextEntry) builder2.build();
                        BuilderAccess.copyOnWrite(builder);
                        SessionState sessionState = (SessionState) BuilderAccess.instance(builder);
                        if (textEntry2 == null) {
                            throw null;
                        }
                        sessionState.textEntry = textEntry2;
                        sessionState.bitField1 |= 32768;
                        controller.clickTrackingData = (SessionState) builder.build();
                        // The mini-app state is updated only when bit 512 of the request's
                        // bitField1 is set; it is then also published through sessionHolder.
                        if ((controller.renderRequest.bitField1 & 512) != 0) {
                            ProtoMessage stateMessage = controller.renderRequest.stateMessage;
                            GeneratedMessageLite.Builder builder3 = (stateMessage != null ? stateMessage : MiniAppState.a).toBuilder();
                            String str3 = controller.pendingUrl;
                            BuilderAccess.copyOnWrite(builder3);
                            MiniAppState miniAppState = (MiniAppState) BuilderAccess.instance(builder3);
                            if (str3 == null) {
                                throw null;
                            }
                            miniAppState.sequenceNumber |= 4;
                            miniAppState.secondaryText = str3;
                            controller.callbackHolder = (MiniAppState) builder3.build();
                            controller.sessionHolder.value = controller.callbackHolder;
                            // The play event carries the state's primaryText (bit 1), the nonce
                            // (bit 2), event type 9 (bit 4) and the state's kind (bit 8). Each
                            // field sets its own presence bit.
                            GeneratedMessageLite.Builder eventBuilder = MiniAppPlayEvent.a.newBuilderForType();
                            String primaryText = controller.callbackHolder.primaryText;
                            BuilderAccess.copyOnWrite(eventBuilder);
                            MiniAppPlayEvent playEvent = (MiniAppPlayEvent) BuilderAccess.instance(eventBuilder);
                            if (primaryText == null) {
                                throw null;
                            }
                            playEvent.bitField0 |= 1;
                            playEvent.primaryText = primaryText;
                            String nonce = controller.pendingUrl;
                            BuilderAccess.copyOnWrite(eventBuilder);
                            MiniAppPlayEvent playEvent2 = (MiniAppPlayEvent) BuilderAccess.instance(eventBuilder);
                            if (nonce == null) {
                                throw null;
                            }
                            playEvent2.bitField0 |= 2;
                            playEvent2.nonce = nonce;
                            BuilderAccess.copyOnWrite(eventBuilder);
                            MiniAppPlayEvent playEvent3 = (MiniAppPlayEvent) BuilderAccess.instance(eventBuilder);
                            playEvent3.eventType = 9;
                            playEvent3.bitField0 |= 4;
                            int kind = controller.callbackHolder.kind;
                            BuilderAccess.copyOnWrite(eventBuilder);
                            MiniAppPlayEvent playEvent4 = (MiniAppPlayEvent) BuilderAccess.instance(eventBuilder);
                            playEvent4.bitField0 |= 8;
                            playEvent4.kind = kind;
                            AbstractEventLogger eventLogger = controller.eventLogger;
                            // The legacy path queues a pending action on the policy dispatcher,
                            // with its start time taken from the queue's creation time. The other
                            // path wraps the event in a LogEntry whose payload case is 469 and
                            // logs it directly.
                            if (eventLogger.legacyEnabled) {
                                PendingAction logEvent = eventLogger.createEvent(eventBuilder, EventKind.MINI_APP_PLAY_EVENT);
                                DelayedEventHandle queue = logEvent.policy.dispatcher;
                                logEvent.startTime = queue.getCreatedTime();
                                queue.addListener(logEvent);
                            } else {
                                LogEntryBuilder entryBuilder = (LogEntryBuilder) LogEntry.a.newBuilderForType();
                                BuilderAccess.copyOnWrite(entryBuilder);
                                LogEntry entry = (LogEntry) BuilderAccess.instance(entryBuilder);
                                MiniAppPlayEvent builtEvent = (MiniAppPlayEvent) eventBuilder.build();
                                if (builtEvent == null) {
                                    throw null;
                                }
                                entry.payload = builtEvent;
                                entry.payloadCase = 469;
                                eventLogger.log((LogEntry) entryBuilder.build());
                            }
                        }
                    }
                }
                // The load start time is recorded before any command is dispatched or the WebView
                // is built.
                controller.startTimeMillis = controller.clock.getMillis();
                NavigationLogger navigationLogger = controller.navigationLogger;
                WebViewUseCase useCaseFromNumber4 = WebViewUseCase.fromNumber(data.useCaseCode);
                // Event 2 marks the start of the load; unlike event 9, it carries session info
                // taken from the context.
                WebViewHelpers.logPageEventWithDetails(
                        navigationLogger,
                        2,
                        useCaseFromNumber4 != null ? useCaseFromNumber4 : WebViewUseCase.WEB_VIEW_USE_CASE_UNSPECIFIED, "", false, false, -1,
                        Optional.of(WebViewHelpers.getSessionInfo(context))
                );
                // When bit 128 is set, the request's command is dispatched with the use case and
                // mini-app state merged in, using the default command if the field is unset.
                if ((data.bitField0 & 128) != 0) {
                    CommandRouter2 emptyCallback = controller.emptyCallback;
                    WebViewUseCase useCase3 = controller.useCase;
                    MiniAppState miniAppState6 = controller.callbackHolder;
                    CommandProto command = data.command;
                    if (command == null) {
                        command = CommandProto.DEFAULT_INSTANCE;
                    }
                    CommandProto buildCommand = WebViewHelpers.buildCommand(command, useCase3, miniAppState6);
                    emptyCallback.dispatch(buildCommand);
                }
                // Works out the page URL. Payload case 1 uses the value parsed from the
                // ContextProto, case 14 uses the payload string as is, and any other case gives an
                // empty string. Inside the case-1 check, every nested conditional resolves to the
                // payload cast to ContextProto.
                String str7 = "";
                if (data.payloadCase == 1) {
                    ContextInfo parseContext = ContextParser.parseContext(
                            data.payloadCase == 1
                            ? (data.payloadCase == 1
                             ? (ContextProto) data.payload
                             : ContextProto.a)
                            : (data.payloadCase == 1 ? (ContextProto) data.payload : ContextProto.a)
                    );
                    str7 = parseContext.value;
                } else {
                    if (data.payloadCase == 14) {
                        str7 = (String) data.payload;
                    }
                }
                String str8 = str7;
                UrlBuilder urlBuilder = null;
                // Only payload case 1 gets a UrlBuilder, so the parentCsn, parentTrackingParams,
                // postPlayNonce and deviceTextZoomSetting parameters are added only to case-1
                // URLs; a case-14 string stays unchanged.
                if (data.payloadCase == 1) {
                    ContextInfo parseContext2 = ContextParser.parseContext(
                            data.payloadCase == 1
                                    ? (data.payloadCase == 1
                                    ? (ContextProto) data.payload
                                    : ContextProto.a)
                                    : (data.payloadCase == 1 ? (ContextProto) data.payload : ContextProto.a)
                    );
                    urlBuilder = new UrlBuilder(parseContext2);
                }
                ParentContext parentContext = data.parentContext;
                if (((parentContext == null ? ParentContext.b : parentContext).bitField0 & 1) != 0) {
                    if (urlBuilder != null) {
                        urlBuilder.appendQueryParam("parentCsn", logger.getCsn());
                        ParentContext parentContext2 = data.parentContext;
                        // Flag 10 is Base64.URL_SAFE | Base64.NO_WRAP, so the tracking bytes
                        // become a single-line, URL-safe query value.
                        urlBuilder.appendQueryParam("parentTrackingParams", Base64.encodeToString((parentContext2 == null ?
                                ParentContext.b : parentContext2).trackingParams.toByteArray(), 10));
                    }
                    // Tracks the impression now unless the flag is on, bit 536870912 is set and
                    // renderFlags.enabled is true. In that case tracking waits for
                    // onStateCollapsed, so an impression is never counted both times.
                    if (!controller.impressionFlags.getBooleanFlagFromProvider(12, 45834315L) || (data.bitField0 & 536870912) == 0) {
                        controller.trackAdImpression();
                    } else {
                        FlagsProto flags2 = data.renderFlags;
                        if (flags2 == null) {
                            flags2 = FlagsProto.a;
                        }
                        if (!flags2.enabled) {
                            controller.trackAdImpression();
                        }
                    }
                }
                // Adds the nonce as postPlayNonce only for gameplay mini apps with a case-1 URL
                // and a non-empty pendingUrl.
                if (controller.useCase == WebViewUseCase.WEB_VIEW_USE_CASE_GAMEPLAY_MINI_APP && urlBuilder != null && !controller.pendingUrl.isEmpty()) {
                    urlBuilder.appendQueryParam("postPlayNonce", controller.pendingUrl);
                }
                // Gameplay mini apps take the cached latency logger for action 184 and start it
                // again; every other use case creates and initializes a new logger.
                if (controller.useCase == WebViewUseCase.WEB_VIEW_USE_CASE_GAMEPLAY_MINI_APP) {
                    controller.logger = controller.latencyLoggerFactory.getCache().getOrCreate(184, LatencyActionLoggerCacheEntryType.DEFAULT);
                    controller.logger.start();
                } else {
                    controller.logger = controller.latencyLoggerFactory.createAndInit(184);
                }
                WebViewUseCase useCaseFromNumber8 = WebViewUseCase.fromNumber(data.useCaseCode);
                Object obj2 = useCaseFromNumber8 != null ? useCaseFromNumber8 : WebViewUseCase.WEB_VIEW_USE_CASE_UNSPECIFIED;
                // Logs the numeric use case as client config, with bit 33554432 marking
                // useCaseInfo as set.
                GeneratedMessageLite.Builder builder6 = UseCaseMessage.a.newBuilderForType();
                BuilderAccess.copyOnWrite(builder6);
                UseCaseMessage useCase9 = (UseCaseMessage) BuilderAccess.instance(builder6);
                useCase9.useCase = ((WebViewUseCase) obj2).value;
                useCase9.bitField0 |= 1;
                UseCaseMessage useCaseMessage = (UseCaseMessage) builder6.build();
                ActionLoggerInstance logger3 = controller.logger;
                ProtoMessage clientConfigDefault = ClientConfig2.a;
                GeneratedMessageLite.Builder builder7 = clientConfigDefault.newBuilderForType();
                BuilderAccess.copyOnWrite(builder7);
                ClientConfig2 clientConfig2 = (ClientConfig2) BuilderAccess.instance(builder7);
                if (useCaseMessage == null) {
                    throw null;
                }
                clientConfig2.useCaseInfo = useCaseMessage;
                clientConfig2.bitField1 |= 33554432;
                logger3.logMessage((ClientConfig2) builder7.build());
                WebViewUseCase useCaseFromNumber9 = WebViewUseCase.fromNumber(data.useCaseCode);
                // Gameplay mini apps also log their secondary text, primary text and kind from
                // callbackHolder; a null text throws NullPointerException.
                if ((useCaseFromNumber9 != null ? useCaseFromNumber9 : WebViewUseCase.WEB_VIEW_USE_CASE_UNSPECIFIED) == WebViewUseCase.WEB_VIEW_USE_CASE_GAMEPLAY_MINI_APP) {
                    GeneratedMessageLite.Builder builder8 = MiniAppInfo.a.newBuilderForType();
                    String str11 = controller.callbackHolder.secondaryText;
                    BuilderAccess.copyOnWrite(builder8);
                    MiniAppInfo miniAppInfo = (MiniAppInfo) BuilderAccess.instance(builder8);
                    if (str11 == null) {
                        throw null;
                    }
                    miniAppInfo.bitField0 = 2 | miniAppInfo.bitField0;
                    miniAppInfo.secondaryText = str11;
                    String str12 = controller.callbackHolder.primaryText;
                    BuilderAccess.copyOnWrite(builder8);
                    MiniAppInfo miniAppInfo2 = (MiniAppInfo) BuilderAccess.instance(builder8);
                    if (str12 == null) {
                        throw null;
                    }
                    miniAppInfo2.bitField0 = 1 | miniAppInfo2.bitField0;
                    miniAppInfo2.primaryText = str12;
                    int i9 = controller.callbackHolder.kind;
                    BuilderAccess.copyOnWrite(builder8);
                    MiniAppInfo miniAppInfo3 = (MiniAppInfo) BuilderAccess.instance(builder8);
                    miniAppInfo3.bitField0 |= 4;
                    miniAppInfo3.kind = i9;
                    MiniAppInfo miniAppInfo4 = (MiniAppInfo) builder8.build();
                    ActionLoggerInstance logger5 = controller.logger;
                    GeneratedMessageLite.Builder builder9 = clientConfigDefault.newBuilderForType();
                    BuilderAccess.copyOnWrite(builder9);
                    ClientConfig2 clientConfig24 = (ClientConfig2) BuilderAccess.instance(builder9);
                    if (miniAppInfo4 == null) {
                        throw null;
                    }
                    clientConfig24.miniAppInfo = miniAppInfo4;
                    clientConfig24.bitField2 |= 1;
                    logger5.logMessage((ClientConfig2) builder9.build());
                }
                WebView view;
                // view stays null only when no WebView package is installed, and then nothing is
                // attached. Both other exits, the external open and the normal setup, set view to
                // the controller's WebView.
                createView:
                {
                    // With this flag off, the WebView is built without checking whether a WebView
                    // package is installed.
                    if (controller.primaryFlags.getBooleanFlagFromProvider(3, 45625459L)) {
                        if (AppHelpers.getWebViewPackageInfo(context) == null) {
                            CreationLog.log(LogLevel.ERROR, LogCategory2.webview, "No WebView installed");
                            // With bit 16384 set, the failure command is dispatched. Otherwise
                            // every pending listener, which includes cb2, receives
                            // onWebViewCrashed.
                            if ((data.bitField0 & 16384) != 0) {
                                CommandRouter2 emptyCallback2 = controller.emptyCallback;
                                WebViewUseCase useCase4 = controller.useCase;
                                MiniAppState miniAppState7 = controller.callbackHolder;
                                CommandProto failCommand = data.failCommand;
                                if (failCommand == null) {
                                    failCommand = CommandProto.DEFAULT_INSTANCE;
                                }
                                CommandProto buildCommand2 = WebViewHelpers.buildCommand(failCommand, useCase4, miniAppState7);
                                emptyCallback2.dispatch(buildCommand2);
                            } else {
                                List listeners = ItemLists.copyOf(controller.pendingRequests);
                                int size = listeners.size();
                                for (int i = 0; i < size; i++) {
                                    ((MiniAppNavigationListener) listeners.get(i)).onWebViewCrashed();
                                }
                            }
                            view = null;
                            break createView;
                        }
                        controller.webView = new WebView(context);
                    } else {
                        controller.webView = new WebView(context);
                    }
                    if (controller.useCase == WebViewUseCase.WEB_VIEW_USE_CASE_GAMEPLAY_MINI_APP || controller.useCase == WebViewUseCase.WEB_VIEW_USE_CASE_MY_AD_CENTER) {
                        // Bound renderer priority with waivedWhenNotVisible true keeps the
                        // renderer's priority tied to the app only while the view is visible.
                        controller.webView.setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_BOUND, true);
                    }
                    if (controller.useCase == WebViewUseCase.WEB_VIEW_USE_CASE_GAMEPLAY_MINI_APP && urlBuilder != null) {
                        // Must run before toSafeString below, because it reads the new WebView's
                        // text zoom and adds it to the URL.
                        urlBuilder.appendQueryParam("deviceTextZoomSetting", Integer.toString(controller.webView.getSettings().getTextZoom()));
                    }
                    if (urlBuilder != null) {
                        // The final URL comes from the builder for payload case 1; otherwise str8
                        // is the raw string or empty.
                        str8 = urlBuilder.toSafeString().value;
                    }
                    WebView webView = controller.webView;
                    webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
                    webView.setScrollbarFadingEnabled(false);
                    if (controller.secondaryFlags.getBooleanFlagFromProvider(5, 45359121L)) {
                        WebView.setWebContentsDebuggingEnabled(true);
                    }
                    WebSettings webViewSettings = webView.getSettings();
                    webViewSettings.setJavaScriptEnabled(true);
                    webViewSettings.setDomStorageEnabled(true);
                    webViewSettings.setSupportMultipleWindows(true);
                    // Mode 2 is WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE.
                    webViewSettings.setMixedContentMode(2);
                    if (controller.primaryFlags.getBooleanFlagFromProvider(0, 45422163L)) {
                        webViewSettings.setMediaPlaybackRequiresUserGesture(false);
                    }
                    webViewSettings.setLoadWithOverviewMode(true);
                    webViewSettings.setUseWideViewPort(true);
                    webViewSettings.setAllowContentAccess(false);
                    webViewSettings.setAllowFileAccess(false);
                    webView.setDownloadListener(new DownloadStartListener(context, 1));
                    WebViewUseCase useCase5 = controller.useCase;
                    StringList allowedHostList = controller.renderRequest.allowedHostList;
                    // URLs whose host is in the request's allowedHostList always load in place.
                    // For other URLs, checkMultiProcess tells whether a separate renderer process
                    // is assumed.
                    if (!WebViewHelpers.isAllowedUrl(str8, new HashSet<>(allowedHostList))) {
                        boolean checkMultiProcess;
                        // Without the feature check, the code assumes multi-process on API level
                        // 30 or above and on any device that isn't both 32-bit only and low-RAM.
                        // For example, an API 29 device with no 64-bit ABIs that reports low RAM
                        // gives false.
                        if (FeatureSupport.isEnabled("MULTI_PROCESS")) {
                            checkMultiProcess = ProcessChecker.isMultiProcess();
                        } else {
                            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                            boolean isLowRam32BitDevice = Build.SUPPORTED_64_BIT_ABIS.length == 0 && activityManager != null && activityManager.isLowRamDevice();
                            checkMultiProcess = Build.VERSION.SDK_INT >= 30 || !isLowRam32BitDevice;
                        }
                        IntList int32List = controller.secondaryFlags.getInt32ListFromProvider(1, 45390369L).values;
                        // Hosts outside the allow list open externally when the use case demands it or no separate renderer process is available
                        if (new HashSet<>(int32List).contains(useCase5.value) || !checkMultiProcess) {
                            // Logs event 12 with the URL and whether it matches the host set,
                            // opens the URI outside the app, and reports onWebViewCrashed to the
                            // listeners. The WebView built above is still returned and added to
                            // the container.
                            WebViewHelpers.logPageEvent(navigationLogger, 12, controller.useCase, str8, WebViewHelpers.isAllowedUrl(str8, controller.blockedNames), false);
                            WebViewHelpers.openExternal(Uri.parse(str8), context);
                            List listeners = ItemLists.copyOf(controller.pendingRequests);
                            int size = listeners.size();
                            for (int i = 0; i < size; i++) {
                                ((MiniAppNavigationListener) listeners.get(i)).onWebViewCrashed();
                            }
                            view = controller.webView;
                            break createView;
                        }
                    }
                    controller.isMiniApp = false;
                    // Counts consecutive loads of the same URL. Loading "a" twice gives 2; loading
                    // "b" afterwards sets it to "b" and 1.
                    if (controller.allowedUrlPrefix.equals(str8)) {
                        controller.remainingClicks++;
                    } else {
                        controller.allowedUrlPrefix = str8;
                        controller.remainingClicks = 1;
                    }
                    loadingLayout.g(0);
                    loadingLayout.c();
                    // Bit 2097152 dispatches the success command as soon as setup reaches this
                    // point, before the page itself loads.
                    if ((data.bitField0 & 2097152) != 0) {
                        CommandRouter2 emptyCallback4 = controller.emptyCallback;
                        CommandProto commandProto = data.successCommand;
                        CommandProto successCommand = commandProto == null ? CommandProto.DEFAULT_INSTANCE : commandProto;
                        emptyCallback4.dispatch(successCommand);
                    }
                    AccountWriter accountWriter = controller.accountWriter;
                    ServiceProvider store = accountWriter.get(account3);
                    // A non-empty clientTag is parsed into an entity key, which is removed from
                    // the account's store and committed before the clients that use that store are
                    // created.
                    if (!data.clientTag.isEmpty()) {
                        TextListProto entityKey = TextListProto.parse(data.clientTag).build();
                        EntityEditor editor = store.getEditor();
                        editor.remove(entityKey);
                        editor.commit();
                    }
                    AudioManager audioManager = (AudioManager) context.getSystemService("audio");
                    ActionLoggerInstance logger7 = controller.logger;
                    Set<String> blockedNames = controller.blockedNames;
                    CommandRouter2 emptyCallback5 = controller.emptyCallback;
                    UrlHandler urlHandler = controller.urlHandler;
                    boolean isEnabled = controller.safeFlags.getBooleanFlagSafe(64, 45763769L, true);
                    EmptyCodecs map = EmptyCodecs.a;
                    WebViewClientImpl client = new WebViewClientImpl(store, logger7, navigationLogger, logger, data, blockedNames, map, map, emptyCallback5, urlHandler, isEnabled, null);
                    // The flag starts as FALSE and is owned by the PageLoadListener, which shares
                    // it with nothing else here.
                    AtomicReference atomicReference = new AtomicReference<>();
                    atomicReference.set(Boolean.FALSE);
                    client.setCallback(new PageLoadListener(controller, loadingLayout, atomicReference, str8, data));
                    controller.webView.setWebViewClient(client);
                    Object webChromeClient = WebChromeClientImpl.a;
                    ServiceProvider store2 = accountWriter.get(account3);
                    String str14 = data.clientTag;
                    // A tracking count of 0 is passed as 1, so 0 becomes 1 and 3 stays 3.
                    int trackingMode = SharedHelpers.enumNumberOrZero(data.trackingCount);
                    WebChromeClientImpl webView2 = new WebChromeClientImpl(store2, str14, trackingMode == 0 ? 1 : trackingMode, urlHandler, context, map);
                    controller.webView.setWebChromeClient(webView2);
                    // The JavaScript bridge "youtubewebview" is registered only when the URL
                    // matches the host set, the WebView supports web message listeners and the
                    // request has extras.
                    if (WebViewHelpers.isAllowedUrl(str8, controller.blockedNames) && FeatureSupport.isEnabled("WEB_MESSAGE_LISTENER")
                            && !java.util.Collections.unmodifiableMap(data.extras).isEmpty()) {
                        WebView webView3 = controller.webView;
                        Map map6 = java.util.Collections.unmodifiableMap(data.extras);
                        String str16 = data.clientTag;
                        Uri parse6 = Uri.parse(str8);
                        ImmutableSet.Builder builder14 = new ImmutableSet.Builder();
                        // When the flag is on, each host in the set is allowed as an https origin.
                        // An origin made from the page's own host and scheme is added whenever
                        // both parse.
                        if (controller.tertiaryFlags.getBooleanFlagFromProvider(5, 45760217L)) {
                            for (String next6 : (Set<String>) controller.blockedNames) {
                                builder14.add("https://".concat(String.valueOf(next6)));
                            }
                        }
                        String scheme = parse6.getScheme();
                        String host = parse6.getHost();
                        if (scheme != null && host != null) {
                            builder14.add(SharedHelpers.concatReversed(host, scheme, "://"));
                        }
                        AppHelpers.addWebMessageListener(webView3, "youtubewebview",
                                builder14.build(),
                                new MiniAppWebMessageHandler(controller, map6, str16, store)
                        );
                    } else if (!java.util.Collections.unmodifiableMap(data.extras).isEmpty()) {
                        WebViewHelpers.isAllowedUrl(str8, controller.blockedNames);
                        // Extras with no listener support lead to the failure command only when
                        // bit 16384 is set; otherwise the extras are ignored.
                        if (!FeatureSupport.isEnabled("WEB_MESSAGE_LISTENER") && (data.bitField0 & 16384) != 0) {
                            CommandRouter2 emptyCallback6 = controller.emptyCallback;
                            WebViewUseCase useCase7 = controller.useCase;
                            MiniAppState miniAppState9 = controller.callbackHolder;
                            CommandProto commandProto3 = data.failCommand;
                            if (commandProto3 == null) {
                                commandProto3 = CommandProto.DEFAULT_INSTANCE;
                            }
                            CommandProto buildCommand4 = WebViewHelpers.buildCommand(commandProto3, useCase7, miniAppState9);
                            emptyCallback6.dispatch(buildCommand4);
                        }
                    }
                    // Runs ReportTask for the account on the controller's executor and handles its
                    // result on callbackExecutor with MultiStepCallback, which is given the URL
                    // and data.
                    FutureCallbacks.addCallback(
                            controller.executor.submit(RunnableWrapper.wrap(new ReportTask(controller, account3, 8, null))),
                            controller.callbackExecutor, new MultiStepCallback(controller, str8, data, account3, 9)
                    );

                    controller.webView.addOnAttachStateChangeListener(new AttachStateListener(1));
                    view = controller.webView;
                }

                // The use-case attacher, if any, runs first. File and content access are then
                // disabled again, so these two stay off whatever the attacher set.
                if (view != null) {
                    WebViewUseCase obj22 = WebViewUseCase.fromNumber(data.useCaseCode);
                    Provider obj21 = (Provider) renderers.get(
                            obj22 != null ? obj22 : WebViewUseCase.WEB_VIEW_USE_CASE_UNSPECIFIED
                    );
                    if (obj21 != null) {
                        ((WebViewAttacher) obj21.get()).attach(view);
                    }
                    WebSettings registeredSettings = view.getSettings();
                    if (registeredSettings != null) {
                        registeredSettings.setAllowFileAccess(false);
                        registeredSettings.setAllowContentAccess(false);
                    }

                    FrameLayout container = this.container;
                    // Dereferences the field so a missing container fails before addView;
                    // ensureContainer at the start of render normally prevents this.
                    container.getClass();
                    container.addView(view);
                }
            }
            // Reached by both paths once setup finishes, which stops later collapses from
            // rendering again.
            loaded = true;
        }
    }
}
