/*
 * Runs an endless polling loop as a flow body. Each round times a fetchDeviceInfo call with a
 * Stopwatch, emits the response's active-devices part to the collector, and then waits. The first
 * request sends the discovery parameters with no token; each later request sends only the previous
 * response's continuation token through a shared Ref holder. invokeSuspend is a resumable state
 * machine whose fields hold every local across suspensions. Every return yields the suspended
 * marker, so the flow ends only when a step throws.
 */
package unnamed;
import com.google.common.base.Ticker;
import com.google.common.base.Stopwatch;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;
import java.time.Duration;

// Repeatedly fetches active devices, emits each response and waits out the rest of the poll interval (at least minimumDelay).
public final class DiscoveryPollingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * These fields mirror the locals of invokeSuspend so that a resumed call can restore them, and
     * each suspension point writes them before suspending.
     */
    Object discoveryManager;
    Object requestHolder;
    Object service;
    Object delay;
    Object minimumDelay;
    Object pollTimer;
    Object holder;
    Object response;
    /**
     * Label values: 0 fresh, 1 after the initial afet.l call, 2 during a fetch, 3 during an emit,
     * 4 during the wait between polls.
     */
    int state;
    /**
     * The FlowCollector this instance emits to, set by create.
     */
    private Object scope;
    final String discoveryParams;
    final RemoteScreenClient manager;
    final Duration pollInterval;

    public DiscoveryPollingCoroutine(String discoveryParams, RemoteScreenClient manager, Duration pollInterval, Continuation continuation) {
        super(2, continuation);
        this.discoveryParams = discoveryParams;
        this.manager = manager;
        this.pollInterval = pollInterval;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        DiscoveryPollingCoroutine coroutine = new DiscoveryPollingCoroutine(discoveryParams, manager, pollInterval, continuation);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        Object response;
        Object holder;
        Object pollTimer;
        Object minimumDelay;
        Object delay;
        Object service;
        Object requestHolder;
        Object discoveryManager;
        FlowCollector scope;
        GADResponse gadResponse;
        l1: {
            l2: {
            // Label 1, label 4 and any unknown label share this restore and continue at the fetch
            // step. This is how the loop resumes after its wait.
            if (state != 0) {
                if (state != 1) {
                    // Resuming a fetch: the fetched value arrives as result, and processing
                    // continues at the response step.
                    if (state == 2) {
                    holder = this.holder;
                    pollTimer = this.pollTimer;
                    minimumDelay = this.minimumDelay;
                    delay = this.delay;
                    service = this.service;
                    requestHolder = this.requestHolder;
                    discoveryManager = this.discoveryManager;
                    scope = (FlowCollector) this.scope;
                    ResultKt.throwOnFailure(result);
                    break l2;
                    }
                    // Resuming an emit: the saved response supplies the token for the next round.
                    if (state == 3) {
                    response = this.response;
                    holder = this.holder;
                    pollTimer = this.pollTimer;
                    minimumDelay = this.minimumDelay;
                    delay = this.delay;
                    service = this.service;
                    requestHolder = this.requestHolder;
                    discoveryManager = this.discoveryManager;
                    scope = (FlowCollector) this.scope;
                    ResultKt.throwOnFailure(result);
                    break l1;
                    }
                }
                minimumDelay = this.minimumDelay;
                delay = this.delay;
                service = this.service;
                requestHolder = this.requestHolder;
                discoveryManager = this.discoveryManager;
                scope = (FlowCollector) this.scope;
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                scope = (FlowCollector) this.scope;
                String discoveryParams = this.discoveryParams;
                // The first request carries no token, only the discovery parameters.
                ContinuationAndDiscoveryParams params = new ContinuationAndDiscoveryParams(null, discoveryParams);
                RemoteScreenClient manager = this.manager;
                discoveryManager = manager;
                Duration pingInterval = RemoteScreenClient.PING_INTERVAL;
                delay = pollInterval;
                // Floor on the wait between polls, compared against the remaining time as a
                // Duration.
                minimumDelay = ahuh.D(1);
                Duration duration = Duration.ZERO;
                // Shared mutable slot for the next request's parameters, read through
                // requestHolder and written through holder.
                Ref.ObjectRef jobHolder = new Ref.ObjectRef();
                requestHolder = jobHolder;
                jobHolder.element = params;
                this.scope = scope;
                service = manager.requestScope;
                this.discoveryManager = discoveryManager;
                this.requestHolder = requestHolder;
                this.service = service;
                this.delay = delay;
                this.minimumDelay = minimumDelay;
                this.state = 1;
                // afet.l is called with a zero Duration before the first fetch. If it suspends,
                // resumption runs the restore path above.
                if (afet.l(duration, this) == suspended) {
                return suspended;
                }
            }
            // The manager's requestScope serves as the Ticker. The timer starts before the fetch,
            // so the elapsed time covers both the fetch and the emit.
            pollTimer = Stopwatch.createStarted((Ticker) service);
            ContinuationAndDiscoveryParams params = (ContinuationAndDiscoveryParams) ((Ref.ObjectRef) requestHolder).element;
            String requestContinuation = params.continuation;
            String requestDiscoveryParams = params.discoveryParams;
            this.scope = scope;
            this.discoveryManager = discoveryManager;
            this.requestHolder = requestHolder;
            this.service = service;
            this.delay = delay;
            this.minimumDelay = minimumDelay;
            this.pollTimer = pollTimer;
            this.holder = requestHolder;
            this.state = 2;
            Duration pingInterval = RemoteScreenClient.PING_INTERVAL;
            result = ((RemoteScreenClient) discoveryManager).fetchDeviceInfo(requestContinuation, requestDiscoveryParams, this);
            if (result == suspended) {
                return suspended;
            }
            holder = requestHolder;
            }
            gadResponse = (GADResponse) result;
            response = gadResponse;
            // Only the active-devices part is emitted; the token stays in the saved response for
            // the next request.
            GetActiveDevicesResponse devicesResponse = gadResponse.getActiveDevicesResponse;
            this.scope = scope;
            this.discoveryManager = discoveryManager;
            this.requestHolder = requestHolder;
            this.service = service;
            this.delay = delay;
            this.minimumDelay = minimumDelay;
            this.pollTimer = pollTimer;
            this.holder = holder;
            this.response = response;
            this.state = 3;
            if (scope.emit(devicesResponse, this) == suspended) {
            return suspended;
            }
        }
        GetActiveDevicesResponse devicesResponse;
        do {
            // The next request carries only the token, so discoveryParams is dropped after the
            // first round.
            ContinuationAndDiscoveryParams params = new ContinuationAndDiscoveryParams(((GADResponse) response).continuation, null);
            ((Ref.ObjectRef) holder).element = params;
            Duration elapsed = ((Stopwatch) pollTimer).elapsed();
            // Example: with a 5 s interval and a round taking 4.5 s, 0.5 s remain. If that is
            // below the floor, or negative because the round overran, the floor is waited instead.
            Duration remaining = ((Duration) delay).minus(elapsed);
            remaining.getClass();
            minimumDelay.getClass();
            int cmp = remaining.compareTo((Duration) minimumDelay);
            this.scope = scope;
            this.discoveryManager = discoveryManager;
            this.requestHolder = requestHolder;
            this.service = service;
            this.delay = delay;
            this.minimumDelay = minimumDelay;
            // The timer, holder and response are not needed during the wait. They are nulled so
            // the suspended frame does not keep them, and they are rebuilt when the next round
            // starts.
            this.pollTimer = null;
            this.holder = null;
            this.response = null;
            this.state = 4;
            if (cmp < 0) {
                remaining = (Duration) minimumDelay;
            }
            if (SpanUtils.delay((Duration) remaining, this) == suspended) {
            return suspended;
            }
            // Reached only if the delay did not suspend. After a suspended delay, the same steps
            // run through the label-4 restore path.
            pollTimer = Stopwatch.createStarted((Ticker) service);
            ContinuationAndDiscoveryParams nextParams = (ContinuationAndDiscoveryParams) ((Ref.ObjectRef) requestHolder).element;
            String requestContinuation = nextParams.continuation;
            String requestDiscoveryParams = nextParams.discoveryParams;
            this.scope = scope;
            this.discoveryManager = discoveryManager;
            this.requestHolder = requestHolder;
            this.service = service;
            this.delay = delay;
            this.minimumDelay = minimumDelay;
            this.pollTimer = pollTimer;
            this.holder = requestHolder;
            this.state = 2;
            Object fetched = ((RemoteScreenClient) discoveryManager).fetchDeviceInfo(requestContinuation, requestDiscoveryParams, this);
            if (fetched == suspended) {
            return suspended;
            }
            holder = requestHolder;
            gadResponse = (GADResponse) fetched;
            response = gadResponse;
            devicesResponse = gadResponse.getActiveDevicesResponse;
            this.scope = scope;
            this.discoveryManager = discoveryManager;
            this.requestHolder = requestHolder;
            this.service = service;
            this.delay = delay;
            this.minimumDelay = minimumDelay;
            this.pollTimer = pollTimer;
            this.holder = holder;
            this.response = response;
            this.state = 3;
        } while (scope.emit(devicesResponse, this) != suspended);
        return suspended;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation created = create((FlowCollector) scope, (Continuation) continuation);
        Object unit = Unit.INSTANCE;
        return ((DiscoveryPollingCoroutine) created).invokeSuspend(unit);
    }
}
