/*
 * Wraps a task-backed store of sessions. loadSessions reads every entry and converts the result
 * asynchronously, and executeTask submits a token-based operation. restoreFromStorage runs that
 * operation only when a config flag allows it, then attaches result callbacks.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public final class MdxCloudScreenStorage {
	public final Task2 storage;
	private final CastConfigSource settings;
	public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/mdx/pairing/MdxCloudScreenStorage");

    public MdxCloudScreenStorage(Task2 storage, CastConfigSource settings) {
        this.storage = storage;
        this.settings = settings;
    }

    /**
     * The conversion is run by the direct executor, so it executes on whichever thread completes
     * the fetch; if that executor rejects the task, the returned future fails instead of never
     * completing.
     */
    public final ListenableFuture loadSessions() {
        ListenableFuture listenableFuture = storage.fetchAll();
        ConvertingFunction3 function = new ConvertingFunction3(9);
        long traceValue = RunnableWrapper.DELAY;
        Clock2 clock = ClockFactory.create(false);
        DeferredCallback callback = new DeferredCallback(clock, function);
        Executor executor = MoreExecutors.directExecutor();
        int futureFlags = FutureDefaults.flags;
        // Transform the stored value once it completes; rejections by the executor fail the result.
        TransformingFuture transformed = new TransformingFuture(listenableFuture, callback);
        listenableFuture.addListener(transformed, MoreExecutors.rejectionPropagatingExecutor(executor, transformed));
        return transformed;
    }

    public final ListenableFuture executeTask(ScreenToken token) {
        ListenableFuture execute = storage.execute(new ProtoTransform(token, 6), MoreExecutors.directExecutor());
        return execute;
    }

    public final void restoreFromStorage(CloudPairedDevice device) {
        ListenableFuture future;
        // When the flag is off nothing is written, and an already-completed void future lets the
        // same callbacks run anyway.
        if (settings.saveCloudScreenInfoInLocalStorageForSmoothPairingOnVerticals()) {
            ScreenToken token = device.getLoungeToken();
            future = executeTask(token);
        } else {
            future = Futures.immediateVoidFuture();
        }
        // DispatchingCallback(0) reports nothing for any error it receives.
        FutureCallbacks.addCallback(future, MoreExecutors.directExecutor(), new DispatchingCallback(0), new CaseDispatchConsumer(this, device, 1), null);
	}
}
