/*
 * Turns its input into a `ListenableFuture` in one of many ways chosen by `caseId`. The input's
 * type differs per case, and a mismatch throws `ClassCastException`. Most cases delegate to a
 * read, load or refresh method on the input object. Others turn a throwable into a failed future,
 * log an exception and complete, or combine a list of futures. Any `caseId` outside 0–16,
 * negatives included, reads from a `FutureSource2`.
 */
package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.List;
import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;

public final class ResultFutureMapper implements AsyncFunction {
    private final int caseId;

    public ResultFutureMapper(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        switch (caseId) {
            case 0:
                return ((StreamStore) o).loadAll();
            case 1:
                return ((StreamDownloader) o).refresh();
            case 2:
                DownloadsPrefsStore store = (DownloadsPrefsStore) o;
                // Case 2 reads through the store's provider and maps the result with
                // `MultiMapFunction` selector 5 on the store's own executor.
                ListenableFuture syncFuture1 = ((Clock3) store.store.get()).read();
                MultiMapFunction syncFunction1 = new MultiMapFunction(5);
                Executor executor1 = store.executor;
                long delay = RunnableWrapper.DELAY;
                Clock2 clock = ClockFactory.create(false);
                DeferredCallback deferred = new DeferredCallback(clock, syncFunction1);
                ListenableFuture task = Futures.transform(syncFuture1, deferred, executor1);
                return task;
            case 3:
                return ((PlaybackPrefsStore) o).loadPlaybackSettings();
            case 4:
                return ((PlaybackPrefsStore) o).loadCrossfadeSettings();
            case 5:
                TokenProvider2 tokenProvider = (TokenProvider2) o;
                ListenableFuture tokenFuture = tokenProvider.fetchCurrentToken();
                CompositeFunction composite = new CompositeFunction(tokenProvider, 15);
                Executor executor2 = MoreExecutors.directExecutor();
                // The direct executor runs `CompositeFunction` selector 15 on whichever thread
                // completes the token fetch.
                ListenableFuture task1 = Futures.transform(tokenFuture, composite, executor2);
                return task1;
            case 6:
                List list = (List) o;
                boolean enabled = MddManager.enabled;
                // Case 6: `o` is a list of futures. `whenAllComplete` waits for every one, failed
                // ones included, before `EntryMapper` selector 7 combines them.
                return new MediaPlayerBridge(Futures.whenAllComplete(list)).transformWith(new EntryMapper(7), MoreExecutors.directExecutor());
            case 7:
                Exception e = (Exception) o;
                boolean enabled_ = MddManager.enabled;
                // The GC error is logged and replaced by a completed void future, so it does not
                // fail the caller's chain.
                AppLogger.logException(e, "%s: GC failed", "MDDManager");
                return Futures.immediateVoidFuture();
            case 8:
                ApiException apiException = (ApiException) o;
                // Throwing here works from inside `transformAsync` or `catchingAsync`, which turn
                // the exception into the failure of the output future. The code and message are
                // copied from the `ApiException`.
                throw new ApiRuntimeException(apiException.getCode(), apiException.getMessage(), apiException);
            case 9:
                Uri cachedOrReal = (Uri) o;
                return Futures.immediateFuture("");
            case 10:
                ProtoDataStoreSettingsStore proto = (ProtoDataStoreSettingsStore) o;
                return proto.read();
            case 11:
                DataStore dataStore = (DataStore) o;
                ListenableFuture future = dataStore.readAsync();
                return future;
            case 12:
                AccountHelper helper = (AccountHelper) o;
                DataStore store2 = (DataStore) helper.target;
                ListenableFuture future1 = store2.readAsync();
                return future1;
            case 13:
                Throwable t = (Throwable) o;
                IllegalArgumentException e1 = new IllegalArgumentException("Commit aborted due to an exception during PendingEdits execution", t);
                RetryableException retryable = RetryableException.wrap(e1, -1, 4, 5);
                // The cause is wrapped in an `IllegalArgumentException`, then in a
                // `RetryableException`. It is returned as a failed future rather than thrown.
                ListenableFuture future2 = Futures.immediateFailedFuture(retryable);
                return future2;
            case 14:
                Integer port = (Integer) o;
                return Futures.immediateVoidFuture();
            case 15:
                Throwable t1 = (Throwable) o;
                InactiveStoreException inactive = new InactiveStoreException(t1);
                // Any throwable here is reported as an `InactiveStoreException` failure, with the
                // original kept as its cause.
                ListenableFuture future3 = Futures.immediateFailedFuture(inactive);
                return future3;
            case 16:
                FutureSource source = (FutureSource) o;
                ListenableFuture future4 = source.getFuture();
                return future4;
            default:
                FutureSource2 source2 = (FutureSource2) o;
                ListenableFuture future5 = source2.getFuture();
                return future5;
        }
    }
}
