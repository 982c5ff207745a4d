/*
 * Multiplexes several unrelated result callbacks behind one accept(Object): the constructor chosen
 * fixes which of five generic fields holds which collaborator, and caseId picks the branch that
 * casts them back and consumes the result. Branches queue an event batch for logging, forward a
 * like result, resolve a connect command from an optional route, store metadata bytes, or apply a
 * player response to the queue. Case 0 hands work to DeferredActionRunnable2 case 0, and case 2
 * may subscribe to a timed route stream whose subscription is kept on the resolver.
 */
package unnamed;
import io.reactivex.Completable;
import io.reactivex.Observable;
import com.google.common.flogger.GoogleLogger;

import com.google.android.libraries.youtube.media.interfaces.MetadataStoreCallbacks;

import java.util.Objects;
import java.util.Optional;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MultiplexCallback implements Callback10 {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object auxiliary;

    /**
     * 0 to 3 select their own branch; any other value takes the default branch, which expects the
     * first constructor's layout.
     */
    private final int caseId;

    /**
     * Layout for the default branch.
     */
    public MultiplexCallback(LegacyQueueController controller, QueueState queueState, PlaybackStartDescriptor startDescriptor, PlaybackStartParameters startParameters, ItemCallback itemCallback, int caseId) {
        this.caseId = caseId;
        this.primary = controller;
        this.secondary = queueState;
        this.tertiary = startDescriptor;
        this.quaternary = startParameters;
        this.auxiliary = itemCallback;
    }

    /**
     * Layout for case 2: resolver in auxiliary, session in primary, command in quaternary,
     * extension in secondary and route session info in tertiary.
     */
    public MultiplexCallback(MdxConnectCommandResolver duckDistributor, SessionDescriptor command, CommandProto controller2, CommandExtension recorder, MediaRouteSessionInfo commandFutureFactory, int caseId) {
        this.caseId = caseId;
        this.auxiliary = duckDistributor;
        this.primary = command;
        this.quaternary = controller2;
        this.secondary = recorder;
        this.tertiary = commandFutureFactory;
    }

    /**
     * Layout for case 1: resolver in auxiliary, like status in quaternary, command in tertiary and
     * map in secondary.
     */
    public MultiplexCallback(LikeCommandResolver duckDistributor, LikeStatus controller2, CommandProto recorder, Map commandFutureFactory, Key2 extension, int caseId) {
        this.caseId = caseId;
        this.auxiliary = duckDistributor;
        this.quaternary = controller2;
        this.tertiary = recorder;
        this.secondary = commandFutureFactory;
        this.primary = extension;
    }

    /**
     * Layout for case 0: arbiter in auxiliary, managers in tertiary and quaternary, event config
     * in primary and key in secondary.
     */
    public MultiplexCallback(ConcurrencyArbiter duckDistributor, EventLoggingConfigManager selector, EventLoggingConfigManagerV2 selector2, EventConfig configSupplier, Key2 positionCallback, int caseId) {
        this.caseId = caseId;
        this.auxiliary = duckDistributor;
        this.tertiary = selector;
        this.quaternary = selector2;
        this.primary = configSupplier;
        this.secondary = positionCallback;
    }

    /**
     * Layout for case 3: store in primary, key string in tertiary, thread in quaternary, atomic
     * flag in secondary and callbacks in auxiliary.
     */
    public MultiplexCallback(PlatypusMetadataStore controller, String notificationId, Thread commandServer, AtomicBoolean blockingQueue, MetadataStoreCallbacks mainThreadQueue, int caseId) {
        this.caseId = caseId;
        this.primary = controller;
        this.tertiary = notificationId;
        this.quaternary = commandServer;
        this.secondary = blockingQueue;
        this.auxiliary = mainThreadQueue;
    }

    @Override
    public final void accept(Object result) {
        switch (this.caseId) {
            case 0: {
                EventBatch batch = (EventBatch) result;
                Key2 key = (Key2) this.secondary;
                EventLoggingConfigManager configManager = (EventLoggingConfigManager) this.tertiary;
                EventLoggingConfigManagerV2 configManagerV2 = (EventLoggingConfigManagerV2) this.quaternary;
                EventConfig eventConfig = (EventConfig) this.primary;
                ConcurrencyArbiter arbiter = (ConcurrencyArbiter) this.auxiliary;
                GoogleLogger logger2 = EventLogger.LOGGER;
                ConcurrencyCategory concurrencyCategory = ConcurrencyCategory.LOGGING_SERIAL;
                // Wraps the batch and stored configs in a case 0 runnable and queues it on the
                // serial logging category instead of logging on the calling thread.
                DeferredActionRunnable2 deferredActionRunnable2 = new DeferredActionRunnable2(configManager, configManagerV2, eventConfig, batch, key, 0);
                arbiter.execute(concurrencyCategory, deferredActionRunnable2);
                break;
            }
            // Passes the like status, command, map and raw result to the resolver's like listener.
            case 1: {
                ((LikeCommandResolver) this.auxiliary).notifyLikeListener((LikeStatus) this.quaternary, (CommandProto) this.tertiary, (Map) this.secondary, result);
                break;
            }
            case 2: {
                Optional routeInfo = (Optional) result;
                // An empty route means waiting for one from the controller's stream when the
                // resolver's config allows it; a present route is forwarded at once as a device
                // id.
                if (routeInfo.isEmpty()) {
                    MdxConnectCommandResolver resolver = (MdxConnectCommandResolver) this.auxiliary;
                    if (resolver.configProvider.isEnabled()) {
                        Observable mediaRouteSessionInfoObservable = resolver.routeController.stream().transform(new ActionFunction2(this.auxiliary, this.secondary, this.primary, 8, null)).recover(new ValueMapper(20)).transform(new CsiValueExtractor(3)).toObservable();
                        // The route stream times out after 3 seconds on the resolver's scheduler
                        // and is combined with the fragment manager's command future before
                        // subscribing.
                        Observable timedObservable = mediaRouteSessionInfoObservable.timeout(3L, TimeUnit.SECONDS, resolver.scheduler);
                        Completable commandFuture = resolver.fragmentManager.getCommandFuture();
                        CommandFutureAdapter commandFutureAdapter = new CommandFutureAdapter(commandFuture);
                        Observable wrappedObservable = new ObservableWrapper(timedObservable, commandFutureAdapter);
                        // Keeps the subscription on the resolver; values go to a connect callback
                        // with the stored command values and errors to a callback built from the
                        // resolver and extension.
                        resolver.subscription = wrappedObservable.subscribe(new ConnectCallback(resolver, (SessionDescriptor) this.primary, (CommandProto) this.quaternary, (CommandExtension) this.secondary, (MediaRouteSessionInfo) this.tertiary, 3), new MultiCallback(this.auxiliary, this.secondary, 18, null));
                    } else {
                        ((GoogleLogger.Api) ((GoogleLogger.Api) MdxConnectCommandResolver.LOGGER.atWarning().with(LogTags.TAG, "MdxConnectCommandResolver")).withInjectedLogSite("com/google/android/libraries/youtube/mdx/handoff/MdxConnectCommandResolver", "resolve", 170, "MdxConnectCommandResolver.java")).log("Cannot get valid RouteInfo. Skip connect.");
                        // After the warning, the resolver's fallback handles the extension instead
                        // of connecting.
                        resolver.dispatchFallback((CommandExtension) this.secondary);
                    }
                } else {
                    DeviceId deviceId = (DeviceId) routeInfo.get();
                    ((MdxConnectCommandResolver) this.auxiliary).forwardCommand(deviceId, (SessionDescriptor) this.primary, (CommandProto) this.quaternary, (CommandExtension) this.secondary, (MediaRouteSessionInfo) this.tertiary);
                }
                break;
            }
            case 3: {
                ConfigMessage15 config = (ConfigMessage15) result;
                ByteStringData messageData = ByteStringData.defaultCert;
                // Looks up this key in the config's map, falls back to defaultCert when absent,
                // and copies the value to a byte array.
                ByteStringData messageData2 = (ByteStringData) config.itemsC.get(this.tertiary);
                ByteStringData value = messageData2 != null ? messageData2 : messageData;
                byte[] bytes = value.toByteArray();
                PlatypusMetadataStore store = (PlatypusMetadataStore) this.primary;
                PlatypusExecutor executor = store.executor;
                // The flag passed is true only when the store is enabled and the call is not on
                // the recorded thread while the atomic flag is set; on that thread with the flag
                // true it is false.
                StreamingUtils.postCommand(executor, (store.enabled && !(Thread.currentThread() == (Thread) this.quaternary && ((AtomicBoolean) this.secondary).get())), false, new DispatchRunnable25(this.auxiliary, this.tertiary, (Object) bytes, 17, (char[]) null));
                break;
            }
            default: {
                Object queueState = this.secondary;
                PlayerResponse response = (PlayerResponse) result;
                // The response is applied only when a queue state was captured and still equals
                // the controller's current state, so a response for a replaced queue is ignored.
                if (queueState != null) {
                    LegacyQueueController controller = (LegacyQueueController) this.primary;
                    if (Objects.equals(queueState, controller.currentQueueState)) {
                        controller.onPlayerResponse((PlaybackStartDescriptor) this.tertiary, (PlaybackStartParameters) this.quaternary, response, (ItemCallback) this.auxiliary);
                    }
                }
                break;
            }
        }
    }
}
