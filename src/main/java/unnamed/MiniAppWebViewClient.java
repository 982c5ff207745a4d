/*
 * Connects a mini app page in a WebView to the native host. The page sends actions as
 * Base64-encoded protobuf messages, and onUrlLoading decodes them. Each action is then either
 * handled natively, sent to the server as a request, or turned into a command that applyOverrides
 * stamps with the session token before nativeBridge dispatches it. The constructor generates that
 * token and stores it in miniAppInfo.secondaryText. Logging, settings, query parameters and
 * overrides later read it from there. The page lifecycle works as a pair: onPageFinished installs
 * this client's pause, stop and destroy callbacks, starts progress reporting and registers the
 * interaction listener, and onPageStarted undoes each of these when the next load begins.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import io.reactivex.disposables.Disposable;

import android.util.Base64;
import android.webkit.PermissionRequest;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;

import java.time.Duration;
import java.util.Optional;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import androidx.fragment.app.Fragment;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * One instance serves one mini app load: miniAppId, clientName, miniAppConfig and the generated
 * token are fixed at construction, while the callback, timer and subscription fields change as
 * pages start and finish.
 */
public final class MiniAppWebViewClient implements WebViewClientListener {
    /**
     * The four action strings are matched against WebToNativeMessage.action in onUrlLoading;
     * LOADING_PROGRESS_ACTION is also the outbound request path used by publishLoadingProgress.
     */
    private static final String LOADING_PROGRESS_ACTION = "yt-mini-app-update-loading-progress";
    private static final String NAVIGATE_TO_NEW_MINI_APP_ACTION = "yt-mini-app-confirm-navigate-to-new-mini-app";
    private static final String CANCEL_NAVIGATE_TO_NEW_MINI_APP_ACTION = "yt-mini-app-cancel-navigate-to-new-mini-app";
    private static final String IN_GAME_EVENT_ACTION = "yt-mini-app-in-game-event-received";
    private final Clock5 clock;
    private final String clientName;
    /**
     * Navigation listeners; onUrlLoading and onReload iterate over an ImmutableList snapshot, so
     * the set is never walked directly while callbacks run.
     */
    private final Set listeners = new HashSet<>();
    public final ClientErrorListener errorReporter;
    private final ServiceProvider4 requestManager;
    public final WebViewWrapper webViewWrapper;
    /**
     * Serialized tracking data from the launch params, sent to the page as the
     * parentTrackingParams query parameter by applySettings.
     */
    private final byte[] trackingParams;
    public final CommandRouter2 nativeBridge;
    public final String miniAppId;
    private final InfoHolder infoHolder;
    public final MediaCard miniAppConfig;
    public final AbstractEventLogger eventLogger;
    private final LifecycleCallbacks lifecycleCallbacks;
    private final InteractionTracker lifecycleManager;
    private final ExperimentFlags experiments;
    private final TaskScheduler scheduler;
    public final WebViewWrapper miniAppHost;
    /**
     * Resolved on every publishFocusState call rather than once, so the store instance is obtained
     * only when focus is published.
     */
    private final Provider dataStore;
    /**
     * Minimum gap in milliseconds between forwarded user interactions, read once from an
     * experiment flag at construction.
     */
    private final long focusIntervalMillis;
    private final ElapsedListener gameEventListener;
    /**
     * Header info for this app with the generated token in secondaryText; replaced only in the
     * constructor, and read by logging, overrides and settings code.
     */
    public MiniAppInfo miniAppInfo;
    /**
     * These three start as placeholder runnables; onPageFinished replaces them with this client's
     * own actions, and onPageStarted compares lifecycleCallbacks against them by identity to
     * decide what to restore.
     */
    private Runnable pauseCallback;
    private Runnable stopCallback;
    private Runnable destroyCallback;
    /**
     * Time of the last interaction forwarded by onUserInteraction; starting at 0 lets the first
     * interaction through whenever the clock reading is at least focusIntervalMillis.
     */
    private long lastFocusCheckTime;
    /**
     * Set by onPageFinished and by publishLoadingProgress respectively; cancelPendingTasks cancels
     * both and clears them to null.
     */
    private ListenableFuture timeoutFuture;
    private Disposable loadingProgressFuture;

    /**
     * Copies the collaborators, selects the MediaCard payload, and builds the header info with a
     * freshly generated token. That info is published to infoHolder before the constructor
     * returns.
     */
    public MiniAppWebViewClient(MiniAppParams params, MiniAppNavigationListener navigationListener, Clock5 clock, RandomTokenGenerator tokenGenerator, InfoHolder infoHolder, AbstractEventLogger eventLogger, CommandRouter2 nativeBridge, ServiceProvider4 requestManager, ClientErrorListener errorReporter, InteractionTracker lifecycleManager, ExperimentFlags experiments, WebViewWrapper webViewWrapper, TaskScheduler scheduler, WebViewWrapper miniAppHost, LifecycleCallbacks lifecycleCallbacks, Provider dataStore) {
        // The payload is used only when payloadCase is 44; any other case falls back to the
        // default MediaCard, so later reads of timing, mode and tertiary see defaults rather than
        // null.
        MediaCard miniAppConfig = this.miniAppConfig = (params.payloadCase == 44 ? (MediaCard) params.payload : MediaCard.DEFAULT_INSTANCE);
        miniAppInfo = MiniAppInfo.defaultInstance;
        pauseCallback = new DeferredTaskRunner(3);
        stopCallback = new PrefetchTask(19);
        destroyCallback = new PrefetchTask(20);
        lastFocusCheckTime = 0L;
        gameEventListener = new UserInteractionListener(this);

        this.clock = clock;
        miniAppId = params.miniAppId;
        clientName = params.clientName;
        listeners.add(navigationListener);
        this.eventLogger = eventLogger;
        this.errorReporter = errorReporter;
        this.infoHolder = infoHolder;
        this.nativeBridge = nativeBridge;
        this.requestManager = requestManager;
        this.lifecycleManager = lifecycleManager;
        this.experiments = experiments;
        this.webViewWrapper = webViewWrapper;
        this.scheduler = scheduler;
        this.miniAppHost = miniAppHost;
        this.lifecycleCallbacks = lifecycleCallbacks;
        this.dataStore = dataStore;
        // Read once here, so a later change to this flag does not affect the throttle of an
        // already-built client.
        focusIntervalMillis = experiments.getLongFlagFromProvider(3, 45834297L);
        trackingParams = params.trackingData.toByteArray();
        // The token must be non-null: the check below throws NullPointerException before the
        // header is built.
        String token = tokenGenerator.generateToken();
        // A missing header is treated as the default MiniAppInfo, so the token is still attached
        // to an otherwise empty header.
        GeneratedMessageLite.Builder builder = (miniAppConfig.header == null ? MiniAppInfo.defaultInstance : miniAppConfig.header).toBuilder();
        // Protobuf-lite builders must copy their instance before mutation so earlier built
        // messages are not changed; every BuilderAccess.copyOnWrite in this class precedes a
        // direct write for this reason.
        BuilderAccess.copyOnWrite(builder);
        MiniAppInfo updated = (MiniAppInfo) BuilderAccess.instance(builder);
        if (token == null)
            throw new NullPointerException();
        updated.sequenceNumber |= 4;
        updated.secondaryText = token;
        // The same built info goes to infoHolder and to miniAppInfo; onDestroy later writes
        // miniAppInfo back into infoHolder in case another client changed it meanwhile.
        this.miniAppInfo = (infoHolder.info = (MiniAppInfo) builder.build());
    }

    @Override
    public final ImmutableList getPendingPermissions() {
        return ImmutableList.of();
    }

    @Override
    public final CodecSet getGrantedPermissions() {
        return EmptyCodecs.INSTANCE;
    }

    @Override
    public final long adjustTimestamp(long timestamp) {
        // A positive flag value replaces every timestamp. For example, a flag of 5000 returns 5000
        // for any input, while a flag of 0 or less returns the input unchanged.
        long override = experiments.getLongFlagFromProvider(2, 45810604L);
        return override > 0L ? override : timestamp;
    }

    @Override
    public final boolean shouldOverrideLoad(WebView webView, WebResourceRequest request) {
        // Returns false for every request, so this client never takes over a resource load.
        return false;
    }

    @Override
    public final boolean isFullscreen() {
        return true;
    }

    @Override
    public final void onPermissionPrompt(PermissionRequest request, ImmutableList pendingPermissions, ImmutableList grantedPermissions) {
        // Every WebView permission prompt is denied without looking at the requested resources.
        request.deny();
    }

    @Override
    public final void onUserInteraction() {
        // Forwarding is throttled and happens only when timing.kind has bit 0 set. With an
        // interval of 1000, last check at 10_000 and now 10_400, the call is dropped; at now
        // 11_000 it is forwarded and lastFocusCheckTime becomes 11_000.
        long now = clock.getMillis();
        TimingConfig timing = miniAppConfig.timing == null ? TimingConfig.DEFAULT_INSTANCE : miniAppConfig.timing;
        if ((timing.kind & 1) != 0 && now - lastFocusCheckTime >= focusIntervalMillis) {
            lastFocusCheckTime = now;
            lifecycleManager.onUserInteraction();
        }
    }

    @Override
    public final void onBackRequested() {
        TimingConfig timing = miniAppConfig.timing == null ? TimingConfig.DEFAULT_INSTANCE : miniAppConfig.timing;
        // Only when timing.kind bit 0 is clear does a back request count as an interaction,
        // forwarded without any throttle; this is the opposite condition from onUserInteraction.
        if ((timing.kind & 1) == 0) {
            lifecycleManager.onUserInteraction();
        }
    }

    @Override
    public final void onUrlLoading(String url) {
        // Only the first comma-separated piece is decoded; anything after the first comma is
        // ignored.
        List parts = Splitters.on(',').splitToList(url);
        byte[] decoded;
        try {
            // Flag 2 is Base64.NO_WRAP. Malformed Base64 makes decode throw
            // IllegalArgumentException, and the message is then dropped without any report.
            decoded = Base64.decode((String) parts.get(0), 2);
        } catch (IllegalArgumentException ex) {
            return;
        }
        // An undecodable protobuf is reported by parseWebToNativeMessage and yields an empty
        // Optional, which ends processing here.
        Optional maybe = parseWebToNativeMessage(decoded);
        if (!maybe.isEmpty()) {
            WebToNativeMessage msg = (WebToNativeMessage) maybe.get();
            // A progress update from the page cancels the native one-second timer and any
            // in-flight progress request before the action is routed like any other.
            if (msg.action.equals(LOADING_PROGRESS_ACTION)) {
                cancelPendingTasks();
            }
            // The config map from action name to command decides the route: no entry means the
            // native switch below, an entry means either a server request or a local dispatch.
            CommandProto action = (CommandProto) java.util.Collections.unmodifiableMap(miniAppConfig.mode).get(msg.action);
            if (action == null) {
                // Actions without a configured command are handled natively.
                String act = msg.action;
                // A string switch: the hash picks a candidate case and equals confirms it, so an
                // unrelated action with a colliding hash still falls through to doing nothing.
                switch (act.hashCode()) {
                    case -1995840757:
                        if (act.equals(NAVIGATE_TO_NEW_MINI_APP_ACTION)) {
                            // Iterating a snapshot means a listener that adds or removes listeners
                            // during the callback does not disturb this loop.
                            List copy = ImmutableList.copyOf(listeners);
                            int n = copy.size();
                            for (int i = 0; i < n; i++) {
                                ((MiniAppNavigationListener) copy.get(i)).confirmNavigation();
                            }
                        }
                        break;
                    case -1039709193:
                        // In-game events are logged only when this experiment flag is on;
                        // otherwise the action is ignored.
                        if (act.equals(IN_GAME_EVENT_ACTION) && experiments.getBooleanFlagFromProvider(26, 45872898L)) {
                            // Each stage passes on an empty Optional on failure: missing or bad
                            // Base64, bad ItemGroup bytes, or a group lacking bit 0x80 all lead to
                            // no event being logged.
                            Optional opt = decodeSerializedMetadata(msg.serializedMetadata);
                            if (true == opt.isPresent()) {
                                opt = parseMiniAppWebToNativeParams(opt);
                            }
                            opt = lookupMetadata(opt);
                            if (true == opt.isPresent()) {
                                logInGameEvent((ItemList13) opt.get());
                            }
                        }
                        break;
                    case 11634481:
                        if (act.equals(CANCEL_NAVIGATE_TO_NEW_MINI_APP_ACTION)) {
                            List copy = ImmutableList.copyOf(listeners);
                            int n = copy.size();
                            for (int i = 0; i < n; i++) {
                                ((MiniAppNavigationListener) copy.get(i)).cancelNavigation();
                            }
                        }
                        break;
                    default:
                        break;
                }
            } else if ((msg.bitField & 4) != 0) {
                // The request path is derived from clientName and the action name, and the page's
                // serializedMetadata is sent unchanged as the payload.
                WebRequestBuilder builder = WebRequest.newBuilder(MiniAppUtils.buildPath(clientName, msg.action));
                builder.setPayload(msg.serializedMetadata);
                String token = msg.trackingToken;
                GeneratedMessageLite.Builder protoBuilder = builder.builder;
                BuilderAccess.copyOnWrite(protoBuilder);
                WebRequestParams params = (WebRequestParams) BuilderAccess.instance(protoBuilder);
                // A null tracking token throws NullPointerException here before any request is
                // made.
                if (token == null) {
                    throw new NullPointerException();
                }
                params.bitField |= 4;
                params.trackingToken = token;
                ServiceProvider4 requestManager = this.requestManager;
                WebRequest request = builder.build();
                EntityEditor stream = requestManager.newStream();
                stream.setRequest(request);
                // Errors are passed to ErrorLoggingConsumer(12), and ActionTask then receives the
                // configured command; the returned subscription is not kept, so cancelPendingTasks
                // cannot cancel it.
                stream.saveAll().doOnError(new ErrorLoggingConsumer(12)).then(new ActionTask(this, action, 18)).subscribe();
            } else {
                // Locally dispatched commands always pass through applyOverrides first, so they
                // carry this session's token.
                nativeBridge.dispatch(applyOverrides(action));
            }
        }
    }

    /**
     * Returns the decoded bytes of a non-empty Base64 string, or an empty Optional for null, empty
     * or malformed input.
     */
    private final Optional decodeSerializedMetadata(String serialized) {
        Optional result;
        if (serialized != null && !serialized.isEmpty()) {
            try {
                Object tmp1 = MiniAppUtils.CODEC;
                if (serialized.isEmpty()) {
                    throw new IllegalArgumentException();
                }
                // Flag 0 is Base64.DEFAULT.
                result = Optional.ofNullable(Base64.decode(serialized, 0));
            } catch (IllegalArgumentException ex) {
                // Decode failures are reported as warnings in category 51 with the exception text,
                // or "no error message" when it has none.
                ClientErrorListener reporter = errorReporter;
                ErrorBuilder2 b = ClientErrorLoggable.builder();
                b.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
                b.category = 51;
                String msg = ex.getMessage();
                if (msg == null) {
                    msg = "no error message";
                }
                b.setMessage("IllegalArgumentException while decoding serializedAdditionalMetadata for decodeSerializedMetadata: ".concat(String.valueOf(msg)));
                // The error is sent with a client sample weight of 0.01; the two parse methods
                // below report the same way.
                b.setClientSampleWeight(0.01);
                reporter.onLoggable(b.build());
                result = Optional.empty();
            }
        } else {
            result = Optional.empty();
        }
        return result;
    }

    /**
     * Parses the raw bytes as a WebToNativeMessage using the generated extension registry; an
     * invalid protobuf is reported as a warning and yields an empty Optional.
     */
    private final Optional parseWebToNativeMessage(byte[] data) {
        Optional result;
        try {
            ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
            WebToNativeMessage msg = (WebToNativeMessage) MessageAccess.parseFrom(WebToNativeMessage.DEFAULT_INSTANCE, data, registry);
            result = Optional.of(msg);
        } catch (InvalidProtocolBufferException ex) {
            ClientErrorListener reporter = errorReporter;
            ErrorBuilder2 b = ClientErrorLoggable.builder();
            b.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
            b.category = 51;
            String msg = ex.getMessage();
            String msg2 = msg != null ? msg : "no error message";
            b.setMessage("InvalidProtocolBufferException while decoding WebToNativeMessage for parseWebToNativeMessage: ".concat(String.valueOf(msg2)));
            b.setClientSampleWeight(0.01);
            reporter.onLoggable(b.build());
            result = Optional.empty();
        }
        return result;
    }

    /**
     * Called only with a present Optional, since get() would throw on an empty one; the caller
     * checks isPresent first.
     */
    private final Optional parseMiniAppWebToNativeParams(Optional payload) {
        Optional result;
        try {
            ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
            ItemGroup group = (ItemGroup) MessageAccess.parseFrom(ItemGroup.DEFAULT_INSTANCE, (byte[]) payload.get(), registry);
            result = Optional.of(group);
        } catch (InvalidProtocolBufferException ex) {
            ClientErrorListener reporter = errorReporter;
            ErrorBuilder2 b = ClientErrorLoggable.builder();
            b.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
            b.category = 51;
            String msg = ex.getMessage();
            if (msg == null) {
                msg = "no error message";
            }
            b.setMessage("InvalidProtocolBufferException while decoding MiniAppMetadata for parseMiniAppWebToNativeParams: ".concat(String.valueOf(msg)));
            b.setClientSampleWeight(0.01);
            reporter.onLoggable(b.build());
            result = Optional.empty();
        }
        return result;
    }

    /**
     * Keeps the group only if groupId has bit 0x80 set, then returns its itemList, substituting
     * the default instance when itemList is null. An empty input stays empty.
     */
    private final Optional lookupMetadata(Optional opt) {
        if (true == opt.isPresent() && (((ItemGroup) opt.get()).groupId & 0x80) == 0) {
            opt = Optional.empty();
        }
        if (true == opt.isPresent()) {
            ItemList13 itemList = ((ItemGroup) opt.get()).itemList;
            opt = Optional.ofNullable(itemList == null ? ItemList13.DEFAULT_INSTANCE : itemList);
        }
        if (true == opt.isPresent())
            return Optional.of((ItemList13) opt.get());
        return Optional.empty();
    }

    private final void logInGameEvent(ItemList13 eventData) {
        // The proto event type becomes the logged type: 3 gives 1, 4 gives 2, and anything else
        // gives 0. For example 0 (unrecognised) is treated as 1, becomes −1 after the subtraction,
        // sets loggedType 2, and is stored as 0.
        int eventType = ProtoEnums.eventTypeForNumber(eventData.eventTypeValue);
        if (eventType == 0) {
            eventType = 1;
        }
        eventType -= 2;
        int loggedType;
        if (eventType != 1) {
            if (eventType != 2) {
                loggedType = 2;
            } else {
                loggedType = 4;
            }
        } else {
            loggedType = 3;
        }
        // The event carries the token, primaryText and kind from miniAppInfo plus the
        // page-supplied eventId; a null token or primaryText throws NullPointerException.
        GeneratedMessageLite.Builder event = MiniAppInGameEvent.DEFAULT_INSTANCE.newBuilderForType();
        String nonce = miniAppInfo.secondaryText;
        BuilderAccess.copyOnWrite(event);
        MiniAppInGameEvent eventMsg = (MiniAppInGameEvent) BuilderAccess.instance(event);
        if (nonce == null) {
            throw new NullPointerException();
        }
        eventMsg.bitField |= 1;
        eventMsg.nonce = nonce;
        String primaryText = miniAppInfo.primaryText;
        BuilderAccess.copyOnWrite(event);
        eventMsg = (MiniAppInGameEvent) BuilderAccess.instance(event);
        if (primaryText == null) {
            throw new NullPointerException();
        }
        eventMsg.bitField |= 8;
        eventMsg.primaryText = primaryText;
        int kind = miniAppInfo.kind;
        BuilderAccess.copyOnWrite(event);
        eventMsg = (MiniAppInGameEvent) BuilderAccess.instance(event);
        eventMsg.bitField |= 0x10;
        eventMsg.kind = kind;
        int eventId = eventData.eventId;
        BuilderAccess.copyOnWrite(event);
        eventMsg = (MiniAppInGameEvent) BuilderAccess.instance(event);
        eventMsg.bitField |= 2;
        eventMsg.eventId = eventId;
        BuilderAccess.copyOnWrite(event);
        eventMsg = (MiniAppInGameEvent) BuilderAccess.instance(event);
        loggedType -= 2;
        eventMsg.eventType = loggedType;
        eventMsg.bitField |= 4;
        // Each parameter is copied into an EventParam with a typed value; the order of parameters
        // is kept.
        for (GameEventParam param : (Iterable<GameEventParam>) eventData.params) {
            GeneratedMessageLite.Builder valueBuilder = EventParamValue.DEFAULT_INSTANCE.newBuilderForType();
            int valueCase = param.valueCase;
            int valueKind;
            // valueCase 2, 3 and 4 become int, double and bool values (cases 1, 2 and 3 of
            // EventParamValue). Case 0 leaves the value empty, and any other case throws, so no
            // event is logged for that message.
            if (valueCase != 0) {
                if (valueCase != 2) {
                    if (valueCase != 3) {
                        if (valueCase != 4) {
                            valueKind = 0;
                        } else {
                            valueKind = 3;
                        }
                    } else {
                        valueKind = 2;
                    }
                } else {
                    valueKind = 1;
                }
            } else {
                valueKind = 4;
            }
            int index = valueKind - 1;
            // Unknown value case
            if (valueKind == 0) {
                throw null;
            }
            if (index == 0) {
                // The ternary default never applies here, since index 0 is reached only when
                // valueCase is 2; the same holds for the double and boolean branches below.
                int intValue = valueCase == 2 ? ((Integer) param.value).intValue() : 0;
                BuilderAccess.copyOnWrite(valueBuilder);
                EventParamValue value = (EventParamValue) BuilderAccess.instance(valueBuilder);
                value.valueCase = 1;
                value.value = intValue;
            } else if (index == 1) {
                double doubleValue = valueCase == 3 ? ((Double) param.value).doubleValue() : 0.0;
                BuilderAccess.copyOnWrite(valueBuilder);
                EventParamValue value = (EventParamValue) BuilderAccess.instance(valueBuilder);
                value.valueCase = 2;
                value.value = doubleValue;
            } else if (index == 2) {
                boolean boolValue = valueCase == 4 ? ((Boolean) param.value).booleanValue() : false;
                BuilderAccess.copyOnWrite(valueBuilder);
                EventParamValue value = (EventParamValue) BuilderAccess.instance(valueBuilder);
                value.valueCase = 3;
                value.value = boolValue;
            }
            GeneratedMessageLite.Builder paramBuilder = EventParam.DEFAULT_INSTANCE.newBuilderForType();
            int paramId = param.paramId;
            BuilderAccess.copyOnWrite(paramBuilder);
            EventParam paramMsg = (EventParam) BuilderAccess.instance(paramBuilder);
            paramMsg.bitField |= 1;
            paramMsg.paramId = paramId;
            BuilderAccess.copyOnWrite(paramBuilder);
            paramMsg = (EventParam) BuilderAccess.instance(paramBuilder);
            EventParamValue builtValue = (EventParamValue) valueBuilder.build();
            if (builtValue == null) {
                throw new NullPointerException();
            }
            paramMsg.value = builtValue;
            paramMsg.bitField |= 2;
            BuilderAccess.copyOnWrite(event);
            eventMsg = (MiniAppInGameEvent) BuilderAccess.instance(event);
            EventParam builtParam = (EventParam) paramBuilder.build();
            if (builtParam == null) {
                throw new NullPointerException();
            }
            // A list taken from a built message may be immutable, so it is replaced with a mutable
            // copy before the first add.
            ProtobufList params = eventMsg.params;
            if (!params.isModifiable()) {
                eventMsg.params = MessageAccess.mutableCopy(params);
            }
            eventMsg.params.add(builtParam);
        }
        // The event is handed to eventLogger with its start time set to the dispatcher's creation
        // time, then registered as a listener on that dispatcher.
        PendingAction action = eventLogger.createEvent(event, EventKind.MINI_APP_IN_GAME_EVENT);
        DelayedEventHandle dispatcher = action.policy.dispatcher;
        action.startTime = dispatcher.getCreatedTime();
        dispatcher.addListener(action);
    }

    @Override
    public final void onUrlRedirect(String url) {
    }

    @Override
    public final CommandProto applyOverrides(CommandProto cmd) {
        String nonce = miniAppInfo.secondaryText;
        GeneratedMessageLite.Builder builder = ExtendedVideoDetails.DEFAULT_INSTANCE.newBuilderForType();
        MiniAppInfo tmp = miniAppInfo;
        BuilderAccess.copyOnWrite(builder);
        ExtendedVideoDetails details = (ExtendedVideoDetails) BuilderAccess.instance(builder);
        if (tmp == null) {
            throw new NullPointerException();
        }
        // miniAppInfo is embedded as the link of the ExtendedVideoDetails attached to report
        // commands, with status bit 0x4000000 set.
        details.link = tmp;
        details.status |= 0x4000000;
        ExtendedVideoDetails videoDetails = (ExtendedVideoDetails) builder.build();
        GeneratedExtension ext = ReportCommand.reportExtension;
        GeneratedMessageLite.GeneratedExtension desc = ExtensionAccess.checkIsLite(ext);
        ExtensionAccess.verifyExtensionContainingType(cmd, desc);
        // A report command gets the token as secondaryText (bit 0x10) and the video details (bit
        // 8); all other fields of the existing report are kept.
        if (ExtensionAccess.hasField(cmd, desc)) {
            GeneratedMessageLite.Builder cmdBuilder = cmd.toBuilder();
            GeneratedMessageLite.ExtendableBuilder extBuilder = (GeneratedMessageLite.ExtendableBuilder) cmdBuilder;
            GeneratedExtension ext2 = ReportCommand.reportExtension;
            GeneratedMessageLite.GeneratedExtension desc2 = ExtensionAccess.checkIsLite(ext2);
            ExtensionAccess.verifyExtensionContainingType(cmd, desc2);
            Object value = ExtensionAccess.getField(cmd, desc2);
            ReportCommand report = (ReportCommand) (value == null ? desc2.getDefaultValue() : ExtensionAccess.fromFieldSetType(desc2, value));
            GeneratedMessageLite.Builder reportBuilder = report.toBuilder();
            BuilderAccess.copyOnWrite(reportBuilder);
            ReportCommand reportCmd = (ReportCommand) BuilderAccess.instance(reportBuilder);
            if (nonce == null) {
                throw new NullPointerException();
            }
            reportCmd.bitField |= 0x10;
            reportCmd.secondaryText = nonce;
            BuilderAccess.copyOnWrite(reportBuilder);
            ReportCommand reportCmd2 = (ReportCommand) BuilderAccess.instance(reportBuilder);
            if (videoDetails == null) {
                throw new NullPointerException();
            }
            reportCmd2.extendedVideoDetails = videoDetails;
            reportCmd2.bitField |= 8;
            extBuilder.setExtension(ext2, (ReportCommand) reportBuilder.build());
            return (CommandProto) cmdBuilder.build();
        }

        GeneratedExtension ext3 = SessionCommand.sessionExtension;
        GeneratedMessageLite.GeneratedExtension desc3 = ExtensionAccess.checkIsLite(ext3);
        ExtensionAccess.verifyExtensionContainingType(cmd, desc3);
        // A session command gets a new payload with kind 11 holding the token, replacing whatever
        // payload it had.
        if (ExtensionAccess.hasField(cmd, desc3)) {
            GeneratedMessageLite.Builder cmdBuilder = cmd.toBuilder();
            GeneratedExtension ext4 = SessionCommand.sessionExtension;
            GeneratedMessageLite.GeneratedExtension desc4 = ExtensionAccess.checkIsLite(ext4);
            ExtensionAccess.verifyExtensionContainingType(cmd, desc4);
            Object value2 = ExtensionAccess.getField(cmd, desc4);
            SessionCommand session = (SessionCommand) (value2 == null ? desc4.getDefaultValue() : ExtensionAccess.fromFieldSetType(desc4, value2));
            GeneratedMessageLite.Builder sessionBuilder = session.toBuilder();
            GeneratedMessageLite.Builder payloadBuilder = CommandPayload.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(payloadBuilder);
            CommandPayload payload = (CommandPayload) BuilderAccess.instance(payloadBuilder);
            if (nonce == null) {
                throw new NullPointerException();
            }
            payload.kind = 11;
            payload.payload = nonce;
            sessionBuilder.setPayload(payloadBuilder);
            ((GeneratedMessageLite.ExtendableBuilder) cmdBuilder).setExtension(ext4, (SessionCommand) sessionBuilder.build());
            return (CommandProto) cmdBuilder.build();
        }

        GeneratedExtension ext5 = CommandList.commandListExtension;
        GeneratedMessageLite.GeneratedExtension desc5 = ExtensionAccess.checkIsLite(ext5);
        ExtensionAccess.verifyExtensionContainingType(cmd, desc5);
        // A command without a command list is returned as is.
        if (!ExtensionAccess.hasField(cmd, desc5)) {
            return cmd;
        }
        GeneratedMessageLite.Builder listBuilder = CommandList.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedExtension ext6 = CommandList.commandListExtension;
        GeneratedMessageLite.GeneratedExtension desc6 = ExtensionAccess.checkIsLite(ext6);
        ExtensionAccess.verifyExtensionContainingType(cmd, desc6);
        Object value3 = ExtensionAccess.getField(cmd, desc6);
        CommandList commandList = (CommandList) (value3 == null ? desc6.getDefaultValue() : ExtensionAccess.fromFieldSetType(desc6, value3));
        // The list is rebuilt one level deep: each sub-command gets the same report or session
        // treatment as a top-level command. Sub-commands with neither extension, or nested lists,
        // are copied unchanged and in order.
        for (CommandProto subCmd : (Iterable<CommandProto>) commandList.c) {
            GeneratedExtension ext7 = ReportCommand.reportExtension;
            GeneratedMessageLite.GeneratedExtension desc7 = ExtensionAccess.checkIsLite(ext7);
            ExtensionAccess.verifyExtensionContainingType(subCmd, desc7);
            if (ExtensionAccess.hasField(subCmd, desc7)) {
                GeneratedMessageLite.Builder subCmdBuilder = subCmd.toBuilder();
                GeneratedMessageLite.ExtendableBuilder extBuilder = (GeneratedMessageLite.ExtendableBuilder) subCmdBuilder;
                GeneratedExtension ext8 = ReportCommand.reportExtension;
                GeneratedMessageLite.GeneratedExtension desc8 = ExtensionAccess.checkIsLite(ext8);
                ExtensionAccess.verifyExtensionContainingType(subCmd, desc8);
                Object val = ExtensionAccess.getField(subCmd, desc8);
                ReportCommand subReport = (ReportCommand) (val == null ? desc8.getDefaultValue() : ExtensionAccess.fromFieldSetType(desc8, val));
                GeneratedMessageLite.Builder subReportBuilder = subReport.toBuilder();
                BuilderAccess.copyOnWrite(subReportBuilder);
                ReportCommand subReport2 = (ReportCommand) BuilderAccess.instance(subReportBuilder);
                if (nonce == null) {
                    throw new NullPointerException();
                }
                subReport2.bitField |= 0x10;
                subReport2.secondaryText = nonce;
                BuilderAccess.copyOnWrite(subReportBuilder);
                ReportCommand subReport3 = (ReportCommand) BuilderAccess.instance(subReportBuilder);
                if (videoDetails == null) {
                    throw new NullPointerException();
                }
                subReport3.extendedVideoDetails = videoDetails;
                subReport3.bitField |= 8;
                extBuilder.setExtension(ext8, (ReportCommand) subReportBuilder.build());
                BuilderAccess.copyOnWrite(listBuilder);
                ((CommandList) BuilderAccess.instance(listBuilder)).ensureCommandsMutable();
                ((CommandList) BuilderAccess.instance(listBuilder)).c.add((CommandProto) subCmdBuilder.build());
            } else {
                GeneratedExtension ext9 = SessionCommand.sessionExtension;
                GeneratedMessageLite.GeneratedExtension desc9 = ExtensionAccess.checkIsLite(ext9);
                ExtensionAccess.verifyExtensionContainingType(subCmd, desc9);
                if (ExtensionAccess.hasField(subCmd, desc9)) {
                    GeneratedMessageLite.Builder subCmdBuilder = subCmd.toBuilder();
                    GeneratedExtension ext10 = SessionCommand.sessionExtension;
                    GeneratedMessageLite.GeneratedExtension desc10 = ExtensionAccess.checkIsLite(ext10);
                    ExtensionAccess.verifyExtensionContainingType(subCmd, desc10);
                    Object val2 = ExtensionAccess.getField(subCmd, desc10);
                    SessionCommand subSession = (SessionCommand) (val2 == null ? desc10.getDefaultValue() : ExtensionAccess.fromFieldSetType(desc10, val2));
                    GeneratedMessageLite.Builder subSessionBuilder = subSession.toBuilder();
                    GeneratedMessageLite.Builder subPayloadBuilder = CommandPayload.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(subPayloadBuilder);
                    CommandPayload subPayload = (CommandPayload) BuilderAccess.instance(subPayloadBuilder);
                    if (nonce == null) {
                        throw new NullPointerException();
                    }
                    subPayload.kind = 11;
                    subPayload.payload = nonce;
                    subSessionBuilder.setPayload(subPayloadBuilder);
                    ((GeneratedMessageLite.ExtendableBuilder) subCmdBuilder).setExtension(ext10, (SessionCommand) subSessionBuilder.build());
                    BuilderAccess.copyOnWrite(listBuilder);
                    ((CommandList) BuilderAccess.instance(listBuilder)).ensureCommandsMutable();
                    ((CommandList) BuilderAccess.instance(listBuilder)).c.add((CommandProto) subCmdBuilder.build());
                } else {
                    BuilderAccess.copyOnWrite(listBuilder);
                    ((CommandList) BuilderAccess.instance(listBuilder)).ensureCommandsMutable();
                    ((CommandList) BuilderAccess.instance(listBuilder)).c.add(subCmd);
                }
            }
        }
        // Only the list extension is replaced on a copy of the outer command; the caller's command
        // object is not modified.
        GeneratedMessageLite.ExtendableBuilder mainCmdBuilder = (GeneratedMessageLite.ExtendableBuilder) cmd.toBuilder();
        mainCmdBuilder.setExtension(ext5, (CommandList) listBuilder.build());
        return (CommandProto) mainCmdBuilder.build();
    }

    @Override
    public final void onPageStarted() {
        String preferredName = miniAppInfo.primaryText;
        // Reasserts this app's primaryText on the shared holder at the start of each load.
        infoHolder.setPrimaryText(preferredName);
        // Stops the one-second timer and the progress request left over from a previous
        // onPageFinished.
        cancelPendingTasks();
        LifecycleCallbacks callbacks = lifecycleCallbacks;
        // Only restore the defaults if nobody replaced our callbacks in the meantime.
        if (callbacks.pause == pauseCallback) {
            callbacks.pause = new DeferredTaskRunner(1);
        }
        if (callbacks.stop == stopCallback) {
            callbacks.stop = new DeferredTaskRunner(0);
        }
        if (callbacks.destroy == destroyCallback) {
            callbacks.destroy = new DeferredTaskRunner(2);
            // Under this flag, the host is reset only when this client's destroy callback was
            // still installed and timing.kind bit 0 is set.
            if (experiments.getBooleanFlagFromProvider(10, 45811671L)) {
                TimingConfig timing = miniAppConfig.timing == null ? TimingConfig.DEFAULT_INSTANCE : miniAppConfig.timing;
                if ((timing.kind & 1) != 0) {
                    miniAppHost.reset();
                }
            }
        }
        // Undoes the listener registration made by onPageFinished for apps with timing.kind bit 0.
        TimingConfig timing = miniAppConfig.timing == null ? TimingConfig.DEFAULT_INSTANCE : miniAppConfig.timing;
        if ((timing.kind & 1) != 0) {
            lifecycleManager.removeListener(gameEventListener);
        }
    }

    @Override
    public final void onPageFinished() {
        // Builds play-event details with the token, primaryText and kind from miniAppInfo; a null
        // token or primaryText throws NullPointerException.
        GeneratedMessageLite.Builder details = MiniAppEventDetails.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(details);
        MiniAppEventDetails d = (MiniAppEventDetails) BuilderAccess.instance(details);
        d.widthValue = 9;
        d.sequenceNumber |= 4;
        String secondaryText = miniAppInfo.secondaryText;
        BuilderAccess.copyOnWrite(details);
        d = (MiniAppEventDetails) BuilderAccess.instance(details);
        if (secondaryText == null) {
            throw new NullPointerException();
        }
        d.sequenceNumber |= 2;
        d.secondaryText = secondaryText;
        String primaryText = miniAppInfo.primaryText;
        BuilderAccess.copyOnWrite(details);
        d = (MiniAppEventDetails) BuilderAccess.instance(details);
        if (primaryText == null) {
            throw new NullPointerException();
        }
        d.sequenceNumber |= 1;
        d.primaryText = primaryText;
        int kind = miniAppInfo.kind;
        BuilderAccess.copyOnWrite(details);
        d = (MiniAppEventDetails) BuilderAccess.instance(details);
        d.sequenceNumber |= 8;
        d.heightValue = kind;
        // The legacyEnabled flag chooses the logging path: a PendingAction through createEvent, or
        // a ClientErrorEvent wrapping the same built details through logEvent.
        if (eventLogger.legacyEnabled) {
            PendingAction action = eventLogger.createEvent(details, EventKind.MINI_APP_PLAY_EVENT);
            DelayedEventHandle dispatcher = action.policy.dispatcher;
            action.startTime = dispatcher.getCreatedTime();
            dispatcher.addListener(action);
        } else {
            ClientErrorEventBuilder cb = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(cb);
            ClientErrorEvent e = (ClientErrorEvent) BuilderAccess.instance(cb);
            MiniAppEventDetails built = (MiniAppEventDetails) details.build();
            if (built == null) {
                throw new NullPointerException();
            }
            e.d = built;
            e.b = 469;
            eventLogger.logEvent((ClientErrorEvent) cb.build());
        }
        // When cardId bit 0x20 is set, 0.1 progress is published at once and a task is scheduled
        // for one second later; both are cancelled by the next onPageStarted or by a progress
        // update from the page.
        if ((miniAppConfig.cardId & 0x20) != 0) {
            publishLoadingProgress(0.1f);
            timeoutFuture = scheduler.schedule(new DeferredAction2(this, 9), 1L, TimeUnit.SECONDS);
        }
        // New callback objects are created on every finish; onPageStarted recognises them by
        // identity, so callbacks installed by anyone else in between are left in place.
        pauseCallback = new DeferredAction2(this, 10);
        stopCallback = new DeferredAction2(this, 11);
        destroyCallback = new DeferredAction2(this, 12);
        lifecycleCallbacks.pause = pauseCallback;
        lifecycleCallbacks.stop = stopCallback;
        lifecycleCallbacks.destroy = destroyCallback;
        TimingConfig timing = miniAppConfig.timing == null ? TimingConfig.DEFAULT_INSTANCE : miniAppConfig.timing;
        // With the flag on, apps with timing.kind bit 0 register the interaction listener and set
        // the host timeout. For example, retries 3 and timestampMs 30000 give setTimeout(3, 30
        // seconds). Other apps reset the host.
        if (experiments.getBooleanFlagFromProvider(10, 45811671L)) {
            if ((timing.kind & 1) != 0) {
                lifecycleManager.addListener(gameEventListener);
                WebViewWrapper host = miniAppHost;
                int retries = timing.retries;
                long timestamp = timing.timestampMs;
                Duration duration = Duration.ofMillis(timestamp);
                host.setTimeout(retries, duration);
            } else {
                miniAppHost.reset();
            }
        } else if ((timing.kind & 1) != 0) {
            InteractionTracker tracker = lifecycleManager;
            tracker.executor.execute(new TrackerTask(tracker, gameEventListener, 8, null));
        }
        // Publishes focus as true on every finished load; no shown code here publishes false.
        publishFocusState(true);
    }

    @Override
    public final void onResume() {
        String nonce = miniAppInfo.primaryText;
        // Reasserts this app's primaryText on the shared holder, as onPageStarted does.
        infoHolder.setPrimaryText(nonce);
        Interruption listener = new Interruption(0);
        // miniAppHost.target must be a MiniAppContext, or the cast throws ClassCastException.
        MiniAppContext ctx = (MiniAppContext) miniAppHost.target;
        ctx.machine.addEventListener(MiniAppEvent.MINI_APP_EVENT_FOCUS_INTERRUPTION_ADDED, listener);
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onCloseWindow() {
    }

    @Override
    public final void onReceivedHttpError(WebResourceRequest request, WebResourceResponse response) {
    }

    @Override
    public final void onReceivedError(WebResourceRequest request, WebResourceError error) {
    }

    @Override
    public final void onReload() {
        // A reload is reported to every listener as a WebView crash.
        List copy = ImmutableList.copyOf(listeners);
        int n = copy.size();
        for (int i = 0; i < n; i++) {
            ((MiniAppNavigationListener) copy.get(i)).onWebViewCrashed();
        }
    }

    /**
     * Safe to call repeatedly: each handle is cancelled once and cleared, so later calls skip it.
     */
    private final void cancelPendingTasks() {
        if (timeoutFuture != null) {
            // Passing false lets an already running timer task finish instead of interrupting it.
            timeoutFuture.cancel(false);
            timeoutFuture = null;
        }
        if (loadingProgressFuture != null) {
            Subscriptions.cancelSubscription((AtomicReference) loadingProgressFuture);
            loadingProgressFuture = null;
        }
    }

    @Override
    public final void onDestroy() {
        // Puts this client's info back into the shared holder and reinstalls its callbacks,
        // whatever another client may have set meanwhile.
        infoHolder.info = miniAppInfo;
        lifecycleCallbacks.pause = pauseCallback;
        lifecycleCallbacks.stop = stopCallback;
        lifecycleCallbacks.destroy = destroyCallback;
        // Repeats the host timeout or reset step of onPageFinished under the same flag; with the
        // flag off the host is left unchanged.
        if (experiments.getBooleanFlagFromProvider(10, 45811671L)) {
            TimingConfig timing = miniAppConfig.timing == null ? TimingConfig.DEFAULT_INSTANCE : miniAppConfig.timing;
            if ((timing.kind & 1) != 0) {
                WebViewWrapper host = miniAppHost;
                int retries = timing.retries;
                long timestamp = timing.timestampMs;
                Duration duration = Duration.ofMillis(timestamp);
                host.setTimeout(retries, duration);
            } else {
                miniAppHost.reset();
            }
        }
        // Mirrors onResume, registering for the removed-interruption event instead of the added
        // one; the cast has the same requirement.
        Interruption listener = new Interruption(0);
        WebViewWrapper host = miniAppHost;
        MiniAppContext ctx = (MiniAppContext) host.target;
        ctx.machine.addEventListener(MiniAppEvent.MINI_APP_EVENT_FOCUS_INTERRUPTION_REMOVED, listener);
    }

    @Override
    public final void applySettings(WebViewWrapper host, WebSettings settings) {
        // The token becomes postPlayNonce and parentCsn is always sent empty.
        host.appendQueryParam("postPlayNonce", miniAppInfo.secondaryText);
        host.appendQueryParam("parentCsn", "");
        // Flags 10 are Base64.URL_SAFE with NO_WRAP, so the value contains no characters that need
        // escaping in a query string.
        String parentTracking = Base64.encodeToString(trackingParams, 10);
        host.appendQueryParam("parentTrackingParams", parentTracking);
        // The device text zoom is sent as a plain integer string; for example, a zoom of 100 gives
        // "100".
        String textZoom = Integer.toString(settings.getTextZoom());
        host.appendQueryParam("deviceTextZoomSetting", textZoom);
    }

    @Override
    public final void onSettingsUpdate(GeneratedMessageLite.Builder builder) {
        // Builds an identity from miniAppInfo: the token as miniAppId (bit 2), primaryText as name
        // (bit 1) and kind (bit 4).
        GeneratedMessageLite.Builder identity = MiniAppIdentity.DEFAULT_INSTANCE.newBuilderForType();
        String nonce = miniAppInfo.secondaryText;
        BuilderAccess.copyOnWrite(identity);
        MiniAppIdentity idMsg = (MiniAppIdentity) BuilderAccess.instance(identity);
        if (nonce == null) {
            throw new NullPointerException();
        }
        idMsg.bitField |= 2;
        idMsg.miniAppId = nonce;
        String preferredName = miniAppInfo.primaryText;
        BuilderAccess.copyOnWrite(identity);
        idMsg = (MiniAppIdentity) BuilderAccess.instance(identity);
        if (preferredName == null) {
            throw new NullPointerException();
        }
        idMsg.bitField |= 1;
        idMsg.name = preferredName;
        int kind = miniAppInfo.kind;
        BuilderAccess.copyOnWrite(identity);
        idMsg = (MiniAppIdentity) BuilderAccess.instance(identity);
        idMsg.bitField |= 4;
        idMsg.kind = kind;
        MiniAppIdentity identityMsg = (MiniAppIdentity) identity.build();
        // The caller's builder must hold a ClientConfig2, or the cast throws; its identity field
        // is overwritten and bit 1 is set.
        BuilderAccess.copyOnWrite(builder);
        ClientConfig2 config = (ClientConfig2) BuilderAccess.instance(builder);
        if (identityMsg == null) {
            throw new NullPointerException();
        }
        config.miniAppIdentity = identityMsg;
        config.bitField |= 1;
    }

    public final void publishFocusState(boolean hasFocus) {
        // The key is written both inside the EntityMessage and as the storage key, so a reader can
        // use either.
        PrefStore store = (PrefStore) dataStore.get();
        GeneratedMessageLite.Builder entity = EntityMessage.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(entity);
        EntityMessage msg = (EntityMessage) BuilderAccess.instance(entity);
        msg.bitField |= 1;
        msg.key = "/miniapp/has_focus";
        BuilderAccess.copyOnWrite(entity);
        msg = (EntityMessage) BuilderAccess.instance(entity);
        msg.bitField |= 2;
        msg.value = hasFocus;
        // The store receives serialized bytes, not the message object.
        byte[] payload = ((EntityMessage) entity.build()).toByteArray();
        store.putBytes("/miniapp/has_focus", payload);
    }

    public final void publishLoadingProgress(float progress) {
        // Cancelling the previous request first keeps at most one progress request tracked in
        // loadingProgressFuture.
        if (loadingProgressFuture != null) {
            Subscriptions.cancelSubscription((AtomicReference) loadingProgressFuture);
            loadingProgressFuture = null;
        }
        // The config's tertiary command, or the default instance when none is set, is passed to
        // ActionTask on success.
        CommandProto tertiary = miniAppConfig.tertiary != null ? miniAppConfig.tertiary : CommandProto.DEFAULT_INSTANCE;
        GeneratedMessageLite.Builder progressBuilder = LoadingProgress.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(progressBuilder);
        LoadingProgress progressMsg = (LoadingProgress) BuilderAccess.instance(progressBuilder);
        // The progress is stored with valueType 3, and the encoded message is sent as a NO_WRAP
        // Base64 payload. For example, onPageFinished sends 0.1.
        progressMsg.valueType = 3;
        progressMsg.value = progress;
        progressMsg = (LoadingProgress) progressBuilder.build();
        byte[] encoded = progressMsg.toByteArray();
        String payload = Base64.encodeToString(encoded, 2);
        String path = MiniAppUtils.buildPath(clientName, LOADING_PROGRESS_ACTION);
        WebRequestBuilder req = WebRequest.newBuilder(path);
        req.setPayload(payload);
        WebRequest request = req.build();
        EntityEditor stream = requestManager.newStream();
        stream.setRequest(request);
        // The subscription is kept so cancelPendingTasks or the next call can cancel it; failures
        // go to ErrorLoggingConsumer(13).
        loadingProgressFuture = stream.saveAll().subscribe(new ActionTask(this, tertiary, 19), new ErrorLoggingConsumer(13));
    }
}
