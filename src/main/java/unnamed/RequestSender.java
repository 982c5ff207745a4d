/*
 * Builds reel request specs from loader config and feature flags, sends them through the loader's
 * request client, and keeps a single cached request future that is reused for the same reel id
 * within sixty seconds. buildRequest fills in the item, playlist, play token and dispatcher state,
 * then may attach a ReelContextProto carrying picture-in-picture and interaction-timing data.
 * sendRequest picks a retry configuration and attaches success and failure handlers. The cache is
 * read and cleared under lock, and refresh, reached through SnapshotSource, empties it.
 */
package unnamed;
import com.google.common.base.Strings;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.time.Instant;
import java.util.Optional;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import javax.inject.Provider;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

final public class RequestSender implements SnapshotSource {
    public final ReelLoaderImpl config;
    public final Clock5 timeSource;
    public final AtomicBoolean enabled = new AtomicBoolean(true);
    private final AutoOfflineController flags;
    private final Provider lazyChannel;
    public final FlagBufferStore featureFlags;
    public final RequestLogger logger;
    public final RequestDispatcher dispatcher;
    private final CachedBooleanFlag pipSupport;
    private final CachedBooleanFlag pipEnabled;
    private final Provider playerProvider;
    /**
     * Single cached entry; reads and clears go through lock, and volatile keeps the reference
     * visible across threads.
     */
    public volatile CachedRequestEntry cachedRequest;
    public final Object lock;

    public RequestSender(ReelLoaderImpl config, Clock5 timeSource, AutoOfflineController flags, Provider lazyChannelProvider,
                          FlagBufferStore featureFlags, RequestLogger logger, RequestDispatcher dispatcher,
                          CachedBooleanFlag pipSupport, CachedBooleanFlag pipEnabled, Provider playerProvider, Provider eventSinkProvider) {
        this.lock = new Object();
        this.config = config;
        this.timeSource = timeSource;
        this.flags = flags;
        int flagsMarker = FlagConstants.MARKER;
        boolean isEnabled_flag = featureFlags.getBoolean(1073830924);
        // The flag is read once here and passed with the provider to LazySupplier2; it is not read
        // again later.
        LazySupplier2 lazySupplier = new LazySupplier2(lazyChannelProvider, isEnabled_flag);
        this.lazyChannel = lazySupplier;
        this.featureFlags = featureFlags;
        this.logger = logger;
        this.dispatcher = dispatcher;
        this.pipSupport = pipSupport;
        this.pipEnabled = pipEnabled;
        this.playerProvider = playerProvider;

        // Registration with the event sink happens only when the flag store exists and passes this
        // level check.
        boolean should_register = featureFlags != null && featureFlags.checkLevel(1074420144, 0x4);
        if (should_register) {
            EventSink eventSink = (EventSink) eventSinkProvider.get();
            eventSink.addListener(this, TaskPriority.BACKGROUND_CRITICAL);
        }
    }

    public final RequestSpec buildRequest(String itemId, String playlistId, Optional playToken, ClientContext chatCookies) {
        String.valueOf(playToken);
        ReelLoaderImpl config = this.config;
        FlagSupplier reelDataRefresh = config.useNewFlow;

        ConfigStore videoManager;
        boolean moreReels;
        // The legacy flow with a loaded config reads moreReelsEnabled, falling back to default
        // instances when sub-messages are absent; otherwise the value is false, and the new flow
        // decides on the next line.
        if (!(Boolean) reelDataRefresh.get() && (videoManager = config.configStore).getConfig() != null) {
            PlayerConfigProto playerData = videoManager.getConfig().playerConfig;
            ReelConfigProto res = (playerData == null ? PlayerConfigProto.DEFAULT_INSTANCE : playerData).reelConfig;
            moreReels = (res == null ? ReelConfigProto.DEFAULT_INSTANCE : res).moreReelsEnabled;
        } else {
            moreReels = false;
        }

        boolean predictedMoreReels = ((Boolean) reelDataRefresh.get()).booleanValue() ? ReelConfigs.hasMoreReels(config.configStore) : moreReels;
        // True only on the legacy flow with this loader flag off; the same condition picks the
        // default retry config in sendRequest.
        boolean useLegacyFirstPage = !(Boolean) reelDataRefresh.get() && !config.flagAccessor.getBoolean(144, 45852159L, false);
        RequestSpec requestSpec = new RequestSpec(config.appContext, config.accountSource.currentAccount(), predictedMoreReels, useLegacyFirstPage, config.sequenceLength);

        requestSpec.clientContext = chatCookies;
        // Null or empty ids leave the spec untouched, and each field that is set calls markDirty.
        if (!Strings.isNullOrEmpty(itemId)) {
            requestSpec.itemId = itemId;
            requestSpec.markDirty();
        }
        if (!Strings.isNullOrEmpty(playlistId)) {
            requestSpec.playlistId = playlistId;
            requestSpec.markDirty();
        }

        SpecAdapter setTargetId = new SpecAdapter(requestSpec, 4);
        if (true == playToken.isPresent()) {
            Object tokenObj = playToken.get();
            Object argument = setTargetId.target;
            PlayToken tokenObjConverted = (PlayToken) tokenObj;
            ((PlaybackRequestBase) argument).setPlayToken(tokenObjConverted);
        }

        AutoOfflineController flagsObj = this.flags;
        if (!flagsObj.isRefreshEnabled()) {
            ValueHolder7 channel = (ValueHolder7) lazyChannel.get();
        }

        // With the HTTP client enabled the override is an explicit false; otherwise it stays
        // empty.
        requestSpec.overrideOption = flagsObj.isHttpClientEnabled() ? Optional.of(Boolean.FALSE) : Optional.empty();
        requestSpec.markDirty();

        RequestDispatcher eventSink = dispatcher;
        ClientContext cookies = requestSpec.clientContext;
        // Dispatcher state is consulted only when there is no client context or the dispatcher
        // accepts it; an entry that is found is applied to the spec through SpecUpdater.
        if (cookies == null || eventSink.accepts(cookies)) {
            Optional registerOptional = eventSink.lookup(RequestDispatcher.keyFor(requestSpec.cacheKeySource));
            ValueMapper mapNameString = new ValueMapper(6);
            CaseValueMapper mapFunction = new CaseValueMapper(mapNameString, 19);

            Optional cookieState;
            if (true != registerOptional.isPresent()) {
                cookieState = registerOptional;
            } else {
                Object valueToMap = registerOptional.get();
                cookieState = Optional.ofNullable(((ObjectFunction) mapFunction.function).invoke(valueToMap));
            }
            Objects.toString(cookieState.orElse(Integer.valueOf(0)));

            SpecUpdater numericalState = new SpecUpdater(requestSpec, 11);
            UpdateFunction wrapPointer = new UpdateFunction(numericalState, 4);
            if (true == registerOptional.isPresent()) {
                Object maybeEntry = registerOptional.get();
                ((ObjectFunction) wrapPointer.function).invoke(maybeEntry);
            }
        }

        int pipFlag;
        if (flagsObj.isPipFeatureEnabled() && ((ExperimentFlags) flagsObj.flagAccessor).getBooleanFlagSafe(113, 45859446L, false)) {
            pipFlag = 1;
        } else {
            pipFlag = 0;
        }
        boolean trackInteraction = ((ExperimentFlags) flagsObj.flagAccessor).getBooleanFlagSafe(132, 45874253L, false);
        // If neither PiP nor interaction tracking is on, the spec is returned without a
        // reelContext.
        if (pipFlag == 0) {
            if (!trackInteraction) {
                return requestSpec;
            }
            trackInteraction = true;
        }

        GeneratedMessageLite.Builder builder = PlayerStateProto.DEFAULT_INSTANCE.newBuilderForType();
        if (pipFlag != 0) {
            boolean pip = pipEnabled.value;
            int pipMode;
            // && binds tighter than ||, so mode 4 is chosen when PiP is on and not blocked, or
            // whenever PiP is unsupported; otherwise 3. After the decrement below, 4 is stored as
            // 3 and 3 as 2.
            if (pip && !flagsObj.blocksAutoPip() || true != this.pipSupport.value) {
                pipMode = 4;
            } else {
                pipMode = 3;
            }
            BuilderAccess.copyOnWrite(builder);
            PlayerStateProto instance = (PlayerStateProto) BuilderAccess.instance(builder);
            pipMode--;
            instance.pipMode = pipMode;
            // Marks pipMode as present in the message's bit field.
            instance.bitField0_ |= 0x800000;
            // presentationMode is written only while PiP is enabled.
            if (pip) {
                int modeValue = PlayerMode.PICTURE_IN_PICTURE.value;
                BuilderAccess.copyOnWrite(builder);
                PlayerStateProto row = (PlayerStateProto) BuilderAccess.instance(builder);
                row.bitField0_ |= 0x20;
                row.presentationMode = modeValue;
            }
        }
        if (trackInteraction) {
            InteractionTracker tracker = (InteractionTracker) this.playerProvider.get();
            long now = tracker.clock.getMillis();
            long last = tracker.lastInteractionMs;
            // -1 means there has been no interaction yet; otherwise this is the elapsed time, e.g.
            // now 10000 and last 7500 give 2500 ms.
            long elapsed = last != -1L ? now - last : -1L;
            BuilderAccess.copyOnWrite(builder);
            PlayerStateProto instance = (PlayerStateProto) BuilderAccess.instance(builder);
            instance.bitField0_ |= 4;
            instance.timeSinceInteractionMs = elapsed;
        }
        GeneratedMessageLite.Builder contextBuilder = ReelContextProto.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(contextBuilder);
        ReelContextProto touchEventSpecTrackItem = (ReelContextProto) BuilderAccess.instance(contextBuilder);
        PlayerStateProto playerState = (PlayerStateProto) builder.build();
        playerState.getClass();
        touchEventSpecTrackItem.playerState = playerState;
        touchEventSpecTrackItem.bitField0_ |= 0x1;
        // The context is built last so it holds whichever of the PiP and timing fields were set
        // above.
        requestSpec.reelContext = (ReelContextProto) contextBuilder.build();

        return requestSpec;
    }

    public final ListenableFuture sendRequest(RequestSpec spec, Executor executor) {
        logger.mark("r_sqs");

        ReelLoaderImpl channelConfig = config;
        RetryConfig ssdaiRetry;
        // The legacy flow with the flag off uses the source's default retry config; otherwise a
        // fresh one with a network check and a loader interceptor is built.
        if (!(Boolean) channelConfig.useNewFlow.get() && !channelConfig.flagAccessor.getBoolean(144, 45852159L, false)) {
            ssdaiRetry = channelConfig.retrySource.defaultRetryConfig();
        } else {
            RetryConfigBuilder retryBuilder = RetryConfig.builder(0L);
            NetworkStatus networkStatus = channelConfig.networkStatus;
            retryBuilder.networkCheck = new NetworkCheck(networkStatus, 5);
            retryBuilder.addInterceptor(new LoaderInterceptor(channelConfig, 14));
            ssdaiRetry = retryBuilder.build();
        }

        ListenableFuture promise = channelConfig.requestClient.send(spec, executor, ssdaiRetry);
        // Handlers run on the direct executor, and the same promise is returned so callers see the
        // request's own result.
        FutureCallbacks.addCallback(promise, MoreExecutors.directExecutor(), new SuccessHandler(this, 1), new FailureHandler(this, spec, 12, null), null);
        return promise;
    }

    public final ListenableFuture getCachedFuture(String reelId) {
        synchronized (lock) {
            CachedRequestEntry current = cachedRequest;
            if (current != null) {
                // This is a hit only for the same reel id (null matches null) and strictly before
                // requestTime plus 60 s: a request made at t is reused at t+59 s but not at t+60
                // s.
                if (Objects.equals(current.reelId, reelId) && ((Clock5) current.clock).getInstant().isBefore(((Instant) current.requestTime).plusSeconds(60L))) {
                    return (ListenableFuture) current.future;
                }
                // A stale or mismatched entry is dropped, so later lookups miss until a new entry
                // is stored; synchronized is reentrant, so clearCache can take lock again here.
                clearCache();
            }
            return null;
        }
    }

    public final void clearCache() {
        synchronized (lock) {
            cachedRequest = null;
        }
    }

    @Override
    public final void refresh() {
        // A snapshot refresh drops the cached request so the next lookup cannot reuse it.
        clearCache();
    }

    @Override
    public final Object getSnapshot() {
        return AccessibilityHelper.awaitCompletion(this);
    }
}
