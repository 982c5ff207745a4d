/*
 * Runs an OnesieRequest2 under a private lock, so that cancel2 and the start paths agree on a
 * single cancelled flag. A start that finds the flag set fails the listener with a
 * CancellationException instead of subscribing or launching. cancel2 stops any job, subscription
 * or pending ResourceHandle2 stored before it ran. tryAttach records the handle from
 * fetchOnesieResponse, or releases it and refuses once cancelled. The slow fetch or start call
 * runs outside the lock; only the flag check and the storing of handles run inside it.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class SynchronizedOnesieTask implements OnesieTask {
    public final Object lock;
    final OnesieRequest2 request;
    /**
     * Guarded by lock. Only cancel2 sets it, and nothing in this class clears it.
     */
    public boolean cancelled;
    /**
     * Handle recorded by tryAttach or runWithFallback, so that cancel2 can release it and cancel
     * its future.
     */
    private ResourceHandle2 pendingResponse;

    public SynchronizedOnesieTask(OnesieRequest2 owner) {
        request = owner;
        this.lock = new Object();
    }

    @Override
    public final void cancel2() {
        OnesieRequest2 owner = this.request;
        Object monitor = this.lock;
        // Setting the flag and stopping the stored work share one critical section, so a start
        // that takes the lock afterwards sees the flag and stores nothing new.
        synchronized (monitor) {
            this.cancelled = true;
            Job job = owner.runningJob;
            if (job != null) {
                job.cancel(null);
            }
            Disposable subscription = owner.pendingRequest;
            if (subscription != null) {
                Subscriptions.dispose((AtomicReference) subscription);
            }
            ResourceHandle2 handle = this.pendingResponse;
            if (handle != null) {
                handle.release();
            }
            ResourceHandle2 responseHandle = this.pendingResponse;
            if (responseHandle != null) {
                responseHandle.getFuture().cancel(false);
            }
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
        Object monitor = this.lock;
        OnesieRequest2 owner = this.request;
        boolean isCancelled;
        synchronized (monitor) {
            // The flag is checked only after the fetch, so a cancel that arrived during the fetch
            // is still caught here.
            if (this.cancelled) {
                isCancelled = true;
            } else {
                if (owner.serviceRef.subscribeInline()) {
                    owner.pendingRequest = owner.chainResponse(clickTrackingParams, listener);
                } else {
                    // The launched job is stored while the lock is held, so cancel2 either runs
                    // before and prevents the launch, or runs after and cancels the job.
                    owner.runningJob = BuildersKt.launch(owner.context.scopeFor(owner.videoSource), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwitchSuspendLambda(this, owner, clickTrackingParams, listener, null, 1));
                }
                isCancelled = false;
            }
        }
        if (isCancelled) {
            // The listener is called after the lock is released, so its code never runs while the
            // lock is held.
            listener.onFailed(new CancellationException("Cancelled before run"));
        }
    }

    @Override
    public final void runWithFallback(ResponseListener4 listener) {
        ResourceHandle2 handle;
        try {
            OnesieRequest2 owner = this.request;
            handle = owner.startRequest(owner.videoSource, owner.videoIdentity, owner.params.getLatencyLogger());
        } catch (Throwable exception) {
            // handleFailure chooses between the real error and a cancellation error. Returning
            // here skips the lock, because there is no handle to store.
            this.request.handleFailure(exception, listener);
            return;
        }
        Object monitor = this.lock;
        OnesieRequest2 owner = this.request;
        boolean isCancelled;
        synchronized (monitor) {
            if (this.cancelled) {
                // cancel2 never saw this handle, so it is cancelled and released here instead.
                handle.getFuture().cancel(false);
                handle.release();
                isCancelled = true;
            } else {
                this.pendingResponse = handle;
                Job jobHandle = BuildersKt.launch(owner.context.scopeFor(owner.videoSource), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendableTask(handle, listener, null, 7));
                // The completion hook and runningJob are both set before the lock is released, so
                // cancel2 never sees the job half registered.
                jobHandle.invokeOnCompletion(new SwitchLambda(owner, handle, listener, 16));
                owner.runningJob = jobHandle;
                isCancelled = false;
            }
        }
        if (isCancelled) {
            listener.onFailed(new CancellationException("Cancelled before run"));
        }
    }

    @Override
    public final boolean tryAttach(ResourceHandle2 networkHandle) {
        Object obj = this.lock;
        boolean attached;
        synchronized (obj) {
            // After cancel, the handle from fetchOnesieResponse is released here and false tells
            // the caller to return a CancellationException error.
            if (this.cancelled) {
                networkHandle.release();
                attached = false;
            } else {
                this.pendingResponse = networkHandle;
                attached = true;
            }
        }
        return attached;
    }
}
