/*
 * Runs an OnesieRequest2 without any locking. run gets the response Observable from
 * fetchOnesieResponse and then either subscribes at once or launches a coroutine that subscribes.
 * runWithFallback starts the handle through startRequest and launches a coroutine on it. cancel2
 * stops whatever job or subscription the owner already holds. The owner's pendingRequest and
 * runningJob are the only shared state. No cancelled flag is kept, so a cancel that arrives before
 * these are stored does not reach them.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import java.util.concurrent.atomic.AtomicReference;

final class NonSynchronizedOnesieTask implements OnesieTask {
    final OnesieRequest2 request;

    public NonSynchronizedOnesieTask(OnesieRequest2 owner) {
        request = owner;
    }

    @Override
    public final void cancel2() {
        OnesieRequest2 owner = this.request;
        Job job = owner.runningJob;
        if (job != null) {
            job.cancel(null);
        }
        Disposable subscription = owner.pendingRequest;
        if (subscription != null) {
            // The disposal helper takes an AtomicReference, so the subscription is cast and must
            // be one at runtime.
            Subscriptions.dispose((AtomicReference) subscription);
        }
    }

    @Override
    public final void run(ResponseListener4 listener) {
        Observable clickTrackingParams;
        try {
            OnesieRequest2 owner = this.request;
            clickTrackingParams = owner.fetchOnesieResponse(owner.videoSource, owner.videoIdentity, owner.params.getLatencyLogger());
        } catch (Throwable exception) {
            clickTrackingParams = Observable.error(exception);
        }
        OnesieRequest2 owner = this.request;
        // When subscribeInline is true, the subscription happens on this thread. Otherwise case 0
        // of OnesieSuspendFunction runs chainResponse inside a coroutine in the owner's scope for
        // this source.
        if (owner.serviceRef.subscribeInline()) {
            owner.pendingRequest = owner.chainResponse(clickTrackingParams, listener);
        } else {
            owner.runningJob = BuildersKt.launch(owner.context.scopeFor(owner.videoSource), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnesieSuspendFunction(owner, clickTrackingParams, listener, null, 0));
        }
    }

    @Override
    public final void runWithFallback(ResponseListener4 listener) {
        // A throw from startRequest, the launch or invokeOnCompletion goes to handleFailure.
        // runningJob is set only after the completion hook is registered.
        try {
            OnesieRequest2 owner = this.request;
            RequestConfig2 videoSource = owner.videoSource;
            ResourceHandle2 pendingResponse = owner.startRequest(videoSource, owner.videoIdentity, owner.params.getLatencyLogger());
            Job jobHandle = BuildersKt.launch(owner.context.scopeFor(videoSource), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendableTask(pendingResponse, listener, null, 8, null));
            jobHandle.invokeOnCompletion(new SwitchLambda(owner, pendingResponse, listener, 17));
            owner.runningJob = jobHandle;
        } catch (Throwable exception) {
            this.request.handleFailure(exception, listener);
        }
    }

    @Override
    public final boolean tryAttach(ResourceHandle2 networkHandle) {
        // Always accepts the handle, so fetchOnesieResponse always goes on to build the stream.
        return true;
    }
}
