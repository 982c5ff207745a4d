/*
 * Turns a queue response into rehydrated queue bytes and routes them to the persistent queue
 * controller. rehydrate runs the response bytes through an optional hydration service and returns
 * either the bytes or an error status. handleResponse decides whether the result is registered as
 * a listener, stored directly as the last item, or handed to a deferred runnable on the executor.
 */
package unnamed;
import com.google.common.flogger.StackSize;
import io.reactivex.disposables.Disposable;
import com.google.common.flogger.MetadataKey;

import com.youtube.android.libraries.elements.StatusOr;

import io.grpc.Status;

import java.util.Optional;

import java.util.concurrent.Executor;
import com.google.protobuf.ByteString;
import com.google.common.flogger.GoogleLogger;
import dagger.Lazy;

public final class QueueHydrationController {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
            "com/google/android/apps/youtube/music/player/queue/persistence/QueueHydrationControllerImpl");
    public final Lazy sessionSupplier;
    public final ResponseStore responseStore;
    public final PersistentMusicQueueController queueSink;
    /**
     * Empty when no hydration service is bound; in that case every rehydrate call returns an error
     * status and handleResponse stores nothing.
     */
    private final Optional rehydrationOptional;
    public final InnerTubeManager clock;
    public final Lazy fallbackSupplier;
    private final Executor executor;
    public final ExperimentFlags flags;

    public Disposable pendingRequest;
    public Disposable pendingResponse;
    public boolean hydrating;

    public QueueHydrationController(
            final Lazy sessionSupplier,
            final ResponseStore responseStore,
            final PersistentMusicQueueController queueSink,
            final Optional rehydrationOptional,
            final InnerTubeManager clock,
            final Lazy fallbackSupplier,
            final Executor executor,
            final ExperimentFlags flags) {
        this.sessionSupplier = sessionSupplier;
        this.responseStore = responseStore;
        this.queueSink = queueSink;
        this.rehydrationOptional = rehydrationOptional;
        this.clock = clock;
        this.fallbackSupplier = fallbackSupplier;
        this.executor = executor;
        this.flags = flags;
        MetadataKey tagKey = LogTags.TAG;
    }

    /**
     * Returns the rehydrated bytes, or an error status when the service is missing, when
     * rehydration reports no value, or when the value is null. Only the last two cases are logged,
     * at severe level with a large stack trace.
     */
    public final StatusOr rehydrate(byte[] response) {
        if (rehydrationOptional.isEmpty()) {
            return StatusOr.fromStatus(Status.i);
        }
        HydrationService helper = (HydrationService) ((Lazy) rehydrationOptional.get()).get();
        StatusOr rehydration = helper.rehydrator().rehydrateResponse(response);
        if (rehydration.hasValue) {
            byte[] value = (byte[]) rehydration.value;
            if (value != null) {
                return StatusOr.fromValue(value);
            }
        }
        GoogleLogger.Api record = (GoogleLogger.Api) logger.atSevere().with(LogTags.TAG, "QueueHydrationCtlr");
        GoogleLogger.Api largeRecord = (GoogleLogger.Api) record.withStackTrace(StackSize.LARGE);
        GoogleLogger.Api site = (GoogleLogger.Api) largeRecord.withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/persistence/QueueHydrationControllerImpl", "rehydrateResponse", 164, "QueueHydrationControllerImpl.java");
        site.log("Hydration has failed.");
        return StatusOr.fromStatus(Status.l);
    }

    public final void handleResponse(QueueParams queueInfo) {
        if (queueInfo != null) {
            int queueInfoCase = queueInfo.bits;
            // Presence bit 4 decides whether the rehydrated queue is only registered as a
            // listener.
            boolean shouldRegisterListener = (queueInfoCase & 4) != 0;
            Icon3 renderer = MusicRendererUtils.findRenderer(queueInfo);
            byte[] serialized = queueInfo.toByteArray();
            StatusOr rehydrated = rehydrate(serialized);
            if (rehydrated.hasValue) {
                byte[] serializedQueue = (byte[]) rehydrated.value;
                serializedQueue.getClass();
                ByteString queue = ByteString.copyFrom(serializedQueue);
                // With bit 4 set, the queue is registered and handling stops. With only a renderer
                // found, it is registered and then also stored through the path below.
                if (shouldRegisterListener || renderer != null) {
                    queueSink.addListener(queue);
                    if (shouldRegisterListener) {
                        return;
                    }
                }
                // When the flag is on, lastItem is set synchronously on the calling thread.
                // Otherwise a DeferredActionRunnable with selector 7 is posted to executor.
                if (flags.getBooleanFlag(45879696L, false)) {
                    queueSink.lastItem = queue;
                } else {
                    executor.execute(RunnableWrapper.wrap(new DeferredActionRunnable(this, queue, 7)));
                }
            }
        }
    }
}
