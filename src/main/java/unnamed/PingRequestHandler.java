/*
 * Dispatches ping requests. dispatch parses the first collected event's payload as a
 * PingRequestProto, wraps it in a PingNetworkRequest with this handler's clock, settings, account
 * source, pending ids and config flags, and enqueues it on the request queue. An empty event list,
 * or a payload that fails to parse or lacks the required field, ends the dispatch as a failure
 * with counter callbacks instead. Responses and results return to the tracked request through the
 * callbacks built in dispatch.
 */
package unnamed;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class PingRequestHandler extends PageLoader {
    private final RequestQueue requestQueue;
    private final Clock5 clock;
    public final PingSettings settings;
    public final ResultSource3 accountSource;
    private final Set pendingIds;
    private final ExperimentFlags experimentFlags;
    private final ExperimentFlags configFlags;
    public final Executor executor;

    public PingRequestHandler(RequestQueue requestQueue, Clock5 clock, PingSettings settings,
                              ResultSource3 accountSource, Set pendingIds,
                              ExperimentFlags experimentFlags, ExperimentFlags configFlags,
                              Executor executor) {
        super(10);
        this.requestQueue = requestQueue;
        this.clock = clock;
        this.settings = settings;
        this.accountSource = accountSource;
        this.pendingIds = pendingIds;
        this.experimentFlags = experimentFlags;
        this.configFlags = configFlags;
        this.executor = executor;
    }

    @Override
    protected HandlerFactory createFactory() {
        return new PingHandlerFactory(this, 0);
    }

    @Override
    public String getName() {
        return "Ping";
    }

    @Override
    public int getConcurrencyLimit() {
        return 1;
    }

    @Override
    public DispatchResult dispatch(TrackedRequest trackedRequest) {
        // Only the first collected event's payload is parsed and sent.
        List left = trackedRequest.collectEvents();
        DispatchCallback dispatchCallback;
        if (!left.isEmpty()) {
            int count = ((CompactList) left).size;
            FlagTaskEvent entry = (FlagTaskEvent) left.get(0);
            PayloadBytes data = entry.data;
            PingRequestProto request;
            try {
                ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
                request = (PingRequestProto) MessageAccess.parseFrom(PingRequestProto.DEFAULT_INSTANCE, data, registry);
                request.getClass();
                // A request without this field set cannot be sent.
                if ((request.bitField0 & 8) == 0) {
                    // Throwing here reuses the parse-failure path below, so a missing field and
                    // corrupt bytes end the same way.
                    throw new InvalidProtocolBufferException("malformed request proto");
                }
            } catch (InvalidProtocolBufferException unused) {
                // Parse failures end the dispatch as failures with callbacks bound to the metrics
                // counters, using variants 5 and 16 rather than the empty-list variants 4 and 15.
                MetricsCounters counters = this.buffer;
                FlagTask flagTask1 = new FlagTask(counters, 5);
                CounterCallback counterCallback = new CounterCallback(counters, 16);
                dispatchCallback = new DispatchCallback(flagTask1, counterCallback);
                return new DispatchResult(DispatchStatus.FAILURE_DONE_WITH_DISPATCH, dispatchCallback);
            }
            // Responses are posted back to the tracked request, and results go to
            // PingResultCallback variant 0.
            ResponseCallback4 callback = new ResponseCallback4() {
                @Override
                public final void onResponse(OfflineRequest response) {
                    trackedRequest.post(response);
                }
            };
            PingResultCallback resultCallback1 = new PingResultCallback(trackedRequest, 0);
            ResponseCallbacks onResultListener = new ResponseCallbacks(callback, resultCallback1);
            Clock5 clock = this.clock;
            PingSettings settings = this.settings;
            ResultSource3 accountSource = this.accountSource;
            Set pendingIds = this.pendingIds;
            ExperimentFlags configFlags = this.configFlags;
            RequestConfig2 networkRequest = new PingNetworkRequest(request, onResultListener, clock, settings, accountSource, pendingIds, configFlags);
            ExperimentFlags flags = this.experimentFlags;
            // With this flag on, a request type is attached: the proto's own type when a second
            // flag is on and the field is present and matches a known type, otherwise
            // HTTP_PING_SERVICE.
            if (flags.getBooleanFlagFromProvider(14, 45627566L)) {
                NetworkRequestType networkRequestType = null;
                if (flags.getBooleanFlagFromProvider(17, 45637284L) && (request.bitField0 & 8192) != 0) {
                    // Linear search over all known types; an unmatched number leaves
                    // networkRequestType null.
                    Iterator i = new EnumEntryIterator((EnumEntryList) NetworkRequestTypes.ENTRIES);
                    while (true) {
                        if (!i.hasNext()) {
                            break;
                        }
                        NetworkRequestType type1 = (NetworkRequestType) i.next();
                        if (type1.number == request.requestType) {
                            networkRequestType = type1;
                            break;
                        }
                    }
                }
                NetworkRequestType type1 = networkRequestType;
                // The fallback ensures setRequestType never receives null.
                if (type1 == null) {
                    networkRequestType = NetworkRequestType.HTTP_PING_SERVICE;
                }
                networkRequest.setRequestType(networkRequestType);
            }
            // Payload size, dispatchState 1 and the counter increment are all set before
            // enqueuing, so they are in place before the queue can act on the request.
            trackedRequest.payloadSize = data.size();
            trackedRequest.dispatchState = 1;
            this.buffer.increment(1L);
            this.requestQueue.enqueue(networkRequest);
            // No callback is returned on success, because results arrive through onResultListener.
            return new DispatchResult(DispatchStatus.SUCCESS_AWAIT_RESPONSE, (DispatchCallback) null);
        }
        MetricsCounters counters = this.buffer;
        // An empty event list leaves nothing to send, so the dispatch ends as a failure with
        // counter variants 4 and 15.
        return new DispatchResult(DispatchStatus.FAILURE_DONE_WITH_DISPATCH, new DispatchCallback(new FlagTask(counters, 4), new CounterCallback(counters, 15)));
    }
}
