/*
 * One SuspendLambda class stands for six two-argument suspend blocks, chosen by kind. Kind 0 runs
 * HttpService.execute, 1 collects a DataHolder's events for a ComponentContext, 2 starts discovery
 * polling for a RemoteScreenClient, 3 runs a discovery request flow, 4 reloads Rive font assets,
 * and any other kind registers a callback on an EngineHost and waits for the producer to close.
 * invoke casts the argument for the kind, create copies kind and receiver into a fresh instance
 * that holds the argument in savedValue, and invokeSuspend then runs it. Each kind suspends at
 * most once: label 0 starts the work, and label 1 rethrows a failed result before finishing.
 */
package unnamed;
import kotlinx.coroutines.channels.ProducerScope;

import com.facebook.litho.ComponentContext;
import com.google.common.util.concurrent.Futures;

import kotlin.KotlinNothingValueException;

import kotlinx.coroutines.channels.ProduceKt;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.rive.v1.core.CommandQueue;

import java.time.Duration;

import java.util.concurrent.atomic.AtomicReference;

public final class TaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Must match the receiver's type, since create and invokeSuspend cast receiver by kind and a
     * mismatch throws ClassCastException.
     */
    private final int kind;
    /**
     * Its type depends on kind, which is why it is declared as Object.
     */
    final Object receiver;
    /**
     * 0 before the first run, 1 once the single suspension point has been reached.
     */
    int label;
    /**
     * The block's argument: RequestConfig2, DataHolder, PollingArgs, ActiveParams, CommandQueue or
     * ProducerScope, depending on kind.
     */
    Object savedValue;

    /**
     * Every constructor stores kind and receiver the same way; the receiver's static type only
     * selects the overload.
     */
    public TaskCoroutine(HttpService service, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = service;
    }

    public TaskCoroutine(RiveSession session, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = session;
    }

    /**
     * Each branch rebuilds the lambda with the same receiver, so one instance can be invoked
     * repeatedly with each run getting its own label and savedValue; the default branch always
     * passes 5, which invokeSuspend also routes to its default.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {

        switch (this.kind) {
            case 0: {
                Object savedState = this.receiver;
                HttpService repo0 = (HttpService) savedState;
                TaskCoroutine prefetcher = new TaskCoroutine(repo0, continuation, 0);
                prefetcher.savedValue = value;
                return prefetcher;
            }
            case 1: {
                Object savedState = this.receiver;
                ComponentContext onFetchSuccess = (ComponentContext) savedState;
                TaskCoroutine invokeSuspend = new TaskCoroutine(onFetchSuccess, continuation, 1);
                invokeSuspend.savedValue = value;
                return invokeSuspend;
            }
            case 2: {
                Object context = this.receiver;
                RemoteScreenClient pollingLifecycle = (RemoteScreenClient) context;
                TaskCoroutine discoveryPollingEventsSource = new TaskCoroutine(pollingLifecycle, continuation, 2);
                discoveryPollingEventsSource.savedValue = value;
                return discoveryPollingEventsSource;
            }
            case 3: {
                Object context = this.receiver;
                RemoteScreenClient createDiscoveryPollingEventsSource = (RemoteScreenClient) context;
                // Kind 3 uses the overload with an extra null marker argument, which sets the same
                // two fields.
                TaskCoroutine queue = new TaskCoroutine(createDiscoveryPollingEventsSource, continuation, 3, null);
                queue.savedValue = value;
                return queue;
            }
            case 4: {
                Object startDiscoveryPollingEventsSource = this.receiver;
                RiveSession discoveryPollingEvents = (RiveSession) startDiscoveryPollingEventsSource;
                TaskCoroutine producerScope = new TaskCoroutine(discoveryPollingEvents, continuation, 4);
                producerScope.savedValue = value;
                return producerScope;
            }
            default: {
                Object awaitClose = this.receiver;
                EngineHost engine0 = (EngineHost) awaitClose;
                TaskCoroutine riveInstance = new TaskCoroutine(engine0, continuation, 5);
                riveInstance.savedValue = value;
                return riveInstance;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (this.kind) {
            // Returns whatever execute yields; on resumption at label 1, the value execute
            // completed with is returned.
            case 0: {
                Object local0 = coroutineSingletons;
                int label = this.label;
                ResultKt.throwOnFailure(result);
                if (label == 0) {
                    Object value = this.savedValue;
                    Object service = this.receiver;
                    HttpService repo0 = (HttpService) service;
                    RequestConfig2 config = (RequestConfig2) value;
                    this.label = 1;
                    Object local1 = repo0.execute(config, true, this);
                    if (local1 == local0) {
                        return local0;
                    }
                    return local1;
                }
                return result;
            }
            case 1: {
                Object result0 = coroutineSingletons;
                int label = this.label;
                ResultKt.throwOnFailure(result);
                if (label == 0) {
                    Object result1 = this.savedValue;
                    Object result2 = this.receiver;
                    DataHolder dataHolder = (DataHolder) result1;
                    // A null DataHolder ends the block with Unit, and nothing is collected.
                    if (dataHolder == null) {
                        return Unit.INSTANCE;
                    }
                    ComponentContext produceNewElement = (ComponentContext) result2;
                    // ProducerLambda receives the context and the holder and is the collector for
                    // each emitted event.
                    ProducerLambda onFetchSuccess = new ProducerLambda(produceNewElement, dataHolder, 1);
                    this.label = 1;
                    if (((Flow) dataHolder.events).collect(onFetchSuccess, this) == result0)
                        return result0;
                }
                // The collection never completes normally.
                throw new KotlinNothingValueException();
            }
            case 2: {
                Object local0 = coroutineSingletons;
                int label = this.label;
                ResultKt.throwOnFailure(result);
                if (label == 0) {
                    Object value = this.savedValue;
                    RemoteScreenClient remoteScreenClient = (RemoteScreenClient) this.receiver;
                    PollingArgs pollingArgs = (PollingArgs) value;
                    // A null PollingArgs skips polling and returns Unit.
                    if (pollingArgs != null) {
                        // Publishes the requested frequency first; the interval chosen next
                        // depends on currentPollingFrequency.
                        remoteScreenClient.getPollingFrequency().setValue(pollingArgs.frequency);
                        // Which of two long flags supplies the interval depends on whether the
                        // current frequency's ordinal is 3, and both default to 0.
                        Long configuredInterval =
                                remoteScreenClient.currentPollingFrequency().ordinal() != 3 ?
                                        remoteScreenClient.flags.getLong(18, 45682184L, 0L)
                                        : remoteScreenClient.flags.getLong(17, 45682183L, 0L);
                        // Zero means no configured interval, so the default one is used.
                        if (configuredInterval.longValue() == 0L) {
                            configuredInterval = null;
                        }
                        // Example: a flag value of 0 was turned into null and selects
                        // RemoteScreenClient.PING_INTERVAL, while any other value is converted
                        // into a Duration.
                        Duration duration = configuredInterval != null
                                ? Futures.toJavaDuration(awws.q(configuredInterval.longValue()))
                                : RemoteScreenClient.PING_INTERVAL;
                        String str = pollingArgs.discoveryParams;
                        // FlowKt.flow is cold, so DiscoveryPollingCoroutine starts only when
                        // collect runs, and this block stays suspended until the flow ends.
                        Flow discoverySource = FlowKt.flow(new DiscoveryPollingCoroutine(str, remoteScreenClient, duration, (Continuation) null));
                        DiscoveryResponseHandler handler = new DiscoveryResponseHandler(remoteScreenClient);
                        this.label = 1;
                        Object result3 = discoverySource.collect(handler, this);
                        if (result3 == local0)
                            return local0;
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Object local0 = coroutineSingletons;
                int label = this.label;
                ResultKt.throwOnFailure(result);
                if (label == 0) {
                    Object value = this.savedValue;
                    ActiveParams params = (ActiveParams) value;
                    if (params != null) {
                        RemoteScreenClient client = (RemoteScreenClient) this.receiver;
                        // Both providers are read only when params is non-null.
                        StatusStore statusStore = (StatusStore) client.statusProvider.getValue();
                        Identity outputSettings = ((ResultSource3) client.configProvider.getValue()).getEmpty();
                        // An empty Identity yields an empty flow that completes at once, so no
                        // DiscoveryRequestCoroutine runs.
                        Flow discoverySource = outputSettings.isEmpty() ?
                                FlowKt.emptyFlow()
                                : FlowKt.flow(new DiscoveryRequestCoroutine(params.params, statusStore, outputSettings, (Continuation) null));

                        // The collector ignores emitted values; only the work the flow does while
                        // being collected has an effect.
                        NoOpPollingCallback collector = NoOpPollingCallback.NO_OP;
                        this.label = 1;
                        if (discoverySource.collect(collector, this) == local0)
                            return local0;
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Object local0 = coroutineSingletons;
                int label = this.label;
                ResultKt.throwOnFailure(result);
                if (label == 0) {
                    Object result1 = this.savedValue;
                    Object settings = this.receiver;
                    CommandQueue queue = (CommandQueue) result1;
                    RiveSession rive = (RiveSession) settings;
                    this.label = 1;
                    // Suspends until reloadAll finishes with the session's bindings and the given
                    // queue; its return value is replaced by Unit.
                    if (RiveFontAssetLoader.reloadAll(rive.bindings, queue,
                            this) == local0)
                        return local0;
                }
                return Unit.INSTANCE;
            }
            // Handles kind 5 and any kind not matched above.
            default: {
                Object local0 = coroutineSingletons;
                int label = this.label;
                ResultKt.throwOnFailure(result);
                if (label == 0) {
                    ProducerScope scope = (ProducerScope) this.savedValue;
                    // The callback registered on the engine and the function passed to awaitClose
                    // both receive this same reference.
                    AtomicReference reference = new AtomicReference<>();
                    ReferenceCallback ref = new ReferenceCallback(scope, reference);
                    ((EngineHost) this.receiver).registerCallback(ref);
                    LazyValueFunction listener = new LazyValueFunction(reference, 10);
                    this.label = 1;
                    // awaitClose suspends until the producer scope's channel is closed or
                    // cancelled and then runs the listener, so the block lasts as long as the
                    // flow's collection.
                    if (ProduceKt.awaitClose(scope, listener, this) == local0)
                        return local0;
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Each branch casts the argument to its kind's type, builds a fresh instance through create
     * and runs it with Unit, so a wrong argument type throws ClassCastException before any work
     * starts.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (this.kind) {
            case 0: {
                RequestConfig2 request = (RequestConfig2) value;
                Continuation operatorsKt = (Continuation) continuation;
                TaskCoroutine fileAssetLoader = (TaskCoroutine)
                        this.create(request, operatorsKt);
                Unit safeSubscribe = Unit.INSTANCE;
                Object pollingArgs = fileAssetLoader.invokeSuspend(safeSubscribe);
                return pollingArgs;

            }
            case 1: {
                DataHolder dataHolder = (DataHolder) value;
                Continuation discoveryPollingCoroutine = (Continuation) continuation;
                TaskCoroutine producerScope = (TaskCoroutine) this.create(dataHolder, discoveryPollingCoroutine);
                Unit safeSubscribe = Unit.INSTANCE;
                Object riveInstance = producerScope.invokeSuspend(safeSubscribe);
                return riveInstance;

            }
            case 2: {
                PollingArgs pollingArgs = (PollingArgs) value;
                Continuation eventPollingLifecycle = (Continuation) continuation;
                TaskCoroutine activityMonitor = (TaskCoroutine)
                        this.create(pollingArgs, eventPollingLifecycle);
                Unit safeSubscribe = Unit.INSTANCE;
                Object invocation = activityMonitor.invokeSuspend(safeSubscribe);
                return invocation;

            }
            case 3: {
                ActiveParams params = (ActiveParams) value;
                Continuation eventPollingLifecycle = (Continuation) continuation;
                TaskCoroutine remoteScreenClient = (TaskCoroutine)
                        this.create(params, eventPollingLifecycle);
                Unit safeSubscribe = Unit.INSTANCE;
                Object pollingParameters = remoteScreenClient.invokeSuspend(safeSubscribe);
                return pollingParameters;

            }
            case 4: {
                CommandQueue queue0 = (CommandQueue) value;
                Continuation fileAssetLoader = (Continuation) continuation;
                TaskCoroutine rive = (TaskCoroutine) this.create(queue0, fileAssetLoader);
                Unit safeSubscribe = Unit.INSTANCE;
                Object discoverySource = rive.invokeSuspend(safeSubscribe);
                return discoverySource;

            }
            default: {
                ProducerScope source = (ProducerScope) value;
                Continuation discoveryResponseHandler = (Continuation) continuation;
                TaskCoroutine engine = (TaskCoroutine)
                        this.create(source, discoveryResponseHandler);
                Unit safeSubscribe = Unit.INSTANCE;
                Object accessibilityConfig = engine.invokeSuspend(safeSubscribe);
                return accessibilityConfig;

            }
        }
    }

    public TaskCoroutine(EngineHost engine, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = engine;
    }

    public TaskCoroutine(ComponentContext renderContext, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = renderContext;
    }

    public TaskCoroutine(RemoteScreenClient client, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = client;
    }

    /**
     * Sets the same fields as the three-argument RemoteScreenClient constructor; create uses this
     * overload for kind 3.
     */
    public TaskCoroutine(RemoteScreenClient client, Continuation continuation, int kind, byte[] marker) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = client;
    }
}
