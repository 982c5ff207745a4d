/*
 * Runs one of twenty-one asynchronous steps chosen by caseId. Each step reads its inputs from the
 * untyped fields first and second and returns a ListenableFuture. The casts in call() define which
 * types each case needs, and a wrong pairing fails with ClassCastException. Several cases read
 * futures with getDone, so those futures must already be complete. Case 7 schedules a follow-up
 * instance that runs case 8. Any throwable, checked or not, leaves call() unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.util.LruCache;
import com.google.common.io.Files;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import com.google.common.base.Predicate;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncCallable;

public final class ChainedAsyncTask implements AsyncCallable {
    public final Object first;
    public final Object second;
    /**
     * Selects the branch in call(). Any value outside 0 to 19 falls to the default timeout branch.
     */
    private final int caseId;

    public ChainedAsyncTask(Object first, Object second, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes second before first. The byte array is not stored; passing null only picks this
     * overload, which is how case 7 passes the queue as second.
     */
    public ChainedAsyncTask(Object second, Object first, int caseId, byte[] marker) {
        this.caseId = caseId;
        this.second = second;
        this.first = first;
    }

    @Override
    public final ListenableFuture call() throws Exception {
        try {
            ListenableFuture result;
            switch (caseId) {
                case 0:
                    result = ((BrowseRequest) first).processList((List) second);
                    break;
                case 1:
                    ListenableFuture lf = (ListenableFuture) second;
                    // A cancelled gate future gives a failed future with
                    // RejectedExecutionException, and the wrapped task is not run.
                    if (lf.isCancelled()) {
                        result = Futures.immediateFailedFuture(new RejectedExecutionException());
                    } else {
                        AsyncCallable task = (AsyncCallable) first;
                        result = task.call();
                    }
                    break;
                case 2:
                    Future f1 = (Future) first;
                    // getDone throws if either future is not yet complete, has failed or was
                    // cancelled. So this case yields a null result only after both futures have
                    // succeeded.
                    Futures.getDone(f1);
                    Future f2 = (Future) this.second;
                    Futures.getDone(f2);
                    result = Futures.immediateFuture(null);
                    break;
                case 3:
                    List data = (List) second;
                    result = ((AbstractAppSearchIncrementalIndexer) first).removeItems(data);
                    break;
                case 4:
                    Future sessionFuture = (Future) first;
                    SearchSession session = (SearchSession) Futures.getDone(sessionFuture);
                    // Blocks until the schema fetch completes and discards its value, so second is
                    // returned only after the schema read succeeds. A failure propagates from
                    // get().
                    session.getSchema().get();
                    result = (ListenableFuture) second;
                    break;
                case 5:
                    Object obj5 = second;
                    ReelInlineResponseExtractor extractor = ((ReelResponseHandler) first).inlineResponseExtractor;
                    extractor.cacheInlineResponse((CommandProto) obj5);
                    result = Futures.immediateFuture(obj5);
                    break;
                case 6:
                    Object obj6 = second;
                    ReelStateListener listener = (ReelStateListener) first;
                    ReelSequencer sequencer = listener.outOfBandCoordinator;
                    sequencer.handleCommand((CommandProto) obj6);
                    result = Futures.immediateFuture(obj6);
                    break;
                case 7:
                    Object obj7_first = first;
                    Object obj7_second = second;
                    // The queue in second supplies the executor. The insert itself runs later, as
                    // case 8 on that executor, not on the calling thread.
                    InsertionQueue outer = (InsertionQueue) second;
                    // This overload takes second first, so the new task keeps the queue as second
                    // and the pending insert as first, matching the casts in case 8.
                    ChainedAsyncTask callable = new ChainedAsyncTask(obj7_second, obj7_first, 8, null);
                    Executor executor7 = outer.executor;
                    result = Futures.submitAsync(callable, executor7);
                    break;
                case 8:
                    InsertionQueue queue8 = (InsertionQueue) second;
                    PendingInsert entry8 = (PendingInsert) first;
                    queue8.insertAndCommit(entry8);
                    return Futures.immediateVoidFuture();
                case 9:
                    String name9 = (String) second;
                    CacheStore cache9 = (CacheStore) first;
                    Object resource9 = cache9.resourceFactory;
                    // Deletes the named profile with the flag set to true. Cases 10 to 14 instead
                    // load the profile of that name through the same store.
                    result = ((ProfileStore) resource9).deleteProfile(name9, true);
                    break;
                case 10:
                    String name10 = (String) second;
                    CacheStore cache10 = (CacheStore) first;
                    Object resource10 = cache10.resourceFactory;
                    result = ((ProfileStore) resource10).loadProfile(name10);
                    break;
                case 11:
                    String name11 = (String) second;
                    CacheStore cache11 = (CacheStore) first;
                    Object resource11 = cache11.resourceFactory;
                    result = ((ProfileStore) resource11).loadProfile(name11);
                    break;
                case 12:
                    String name12 = (String) second;
                    CacheStore cache12 = (CacheStore) first;
                    Object resource12 = cache12.resourceFactory;
                    result = ((ProfileStore) resource12).loadProfile(name12);
                    break;
                case 13:
                    String name13 = (String) second;
                    CacheStore cache13 = (CacheStore) first;
                    Object resource13 = cache13.resourceFactory;
                    result = ((ProfileStore) resource13).loadProfile(name13);
                    break;
                case 14:
                    String name14 = (String) second;
                    CacheStore cache14 = (CacheStore) first;
                    Object resource14 = cache14.resourceFactory;
                    result = ((ProfileStore) resource14).loadProfile(name14);
                    break;
                case 15:
                    Future f15a = (Future) first;
                    Object session15 = Futures.getDone(f15a);
                    Future f15b = (Future) second;
                    Object loader15 = Futures.getDone(f15b);
                    result = Futures.immediateFuture(new SessionController((String) session15, (SessionData) loader15));
                    break;
                case 16:
                    Object obj16 = second;
                    Serializer ser16 = (Serializer) first;
                    result = Futures.immediateFuture(ser16.serialize(obj16));
                    break;
                case 17:
                    Object obj17_first = first;
                    FileStorage store17 = (FileStorage) second;
                    // Pending work on the store is awaited first; only then is the key mapped to a
                    // file name under store17.path.
                    store17.awaitPending();
                    String filename17 = BlobFileNames.toFileName((CacheKey) obj17_first);
                    File file17 = new File(store17.path, filename17);
                    boolean exists17 = file17.exists();
                    // A missing or unreadable file, or a FileNotFoundException during the read,
                    // yields a future of null. Other I/O errors propagate through sneakyThrow.
                    if (exists17) {
                        boolean canRead17 = file17.canRead();
                        if (canRead17) {
                            try {
                                // Lets the compiler accept the catch below.
                                if (false) {
                                    throw (FileNotFoundException) null;
                                }
                                byte[] bytes17 = Files.toByteArray(file17);
                                result = Futures.immediateFuture(bytes17);
                            } catch (FileNotFoundException ex17) {
                                result = Futures.immediateFuture(null);
                            }
                        } else {
                            result = Futures.immediateFuture(null);
                        }
                    } else {
                        result = Futures.immediateFuture(null);
                    }
                    break;
                case 18:
                    Object obj18 = second;
                    CacheStats2 stats18 = (CacheStats2) first;
                    LruCache cache18 = (LruCache) stats18.cache;
                    // snapshot() returns a copy of the cache contents, so the loop does not
                    // iterate the live map. The predicate's return value is ignored, and the
                    // result is always null.
                    Map map18 = cache18.snapshot();
                    Set keys18 = map18.keySet();
                    Iterator iter18 = keys18.iterator();
                    while (iter18.hasNext()) {
                        Object key18 = iter18.next();
                        Predicate cb18 = (Predicate) obj18;
                        cb18.apply(key18);
                    }
                    result = Futures.immediateFuture(null);
                    break;
                case 19:
                    AccountId account = (AccountId) first;
                    String accountKey = AccountPaths.toDirectoryName(account);
                    List listBuilder = new ArrayList();
                    DirectoryCleaner dir = (DirectoryCleaner) this.second;
                    DirectoryProvider cacheProvider = (DirectoryProvider) dir.directoryProvider;
                    // For each directory the provider lists, the account's subdirectory is
                    // cleared. For example, three data directories give three clear futures.
                    Iterator iterator = cacheProvider.getDirectories().k_3();
                    while (iterator.hasNext()) {
                        File dataDir = (File) iterator.next();
                        File targetFile = new File(dataDir, accountKey);
                        ListenableFuture future = dir.clear(targetFile);
                        listBuilder.add(future);
                    }
                    // whenAllSucceed fails if any clear fails. Otherwise ResultMapper(16) produces
                    // the final value on the thread that completes the last future.
                    result = Futures.whenAllSucceed(listBuilder).call(new ResultMapper(16), MoreExecutors.directExecutor());
                    break;
                default:
                    TimeoutScheduler owner = (TimeoutScheduler) this.second;
                    ListeningScheduledExecutorService scheduler = owner.scheduler;
                    PendingOperation operation = (PendingOperation) first;
                    // The started operation is given 180 seconds, timed on the owner's scheduler.
                    // Once that passes, withTimeout fails the future with a TimeoutException. The
                    // outcome is then passed through ResponseSupplier(2).
                    ListenableFuture timedFuture = operation.start();
                    TimeUnit unit = TimeUnit.SECONDS;
                    timedFuture = Futures.withTimeout(timedFuture, 180L, unit, scheduler);
                    ListenableFuture nextFuture = FutureChains.transform(timedFuture, RunnableWrapper.wrap(new ResponseSupplier(2)), MoreExecutors.directExecutor());
                    return nextFuture;
            }
            return (ListenableFuture) result;
        } catch (Throwable thrown) {
            // Every throwable, including checked ones from file reads or get(), is rethrown as it
            // is, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown without being
        // declared as a checked exception.
        throw (T) thrown;
    }
}
