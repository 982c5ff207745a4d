/*
 * Runs one of several unrelated jobs, chosen by the type code given at construction, against the
 * object in target, which each case casts to the type it needs. Cases 0 to 5 drive search sessions
 * and paged results: invalidating a page token, lazily creating the shared AppSearchHolder and
 * opening a session, fetching the first or next page, persisting to disk and reading for a caller.
 * The other cases duplicate file descriptors, wrap services, build a merged event stream, unwrap a
 * provider and collect completed futures into lists or sets. Any throwable, checked or not, is
 * rethrown unchanged through sneakyThrow.
 */
package unnamed;
import javax.inject.Provider;
import androidx.collection.ArraySet;
import io.reactivex.Observable;
import com.google.common.collect.ImmutableSet;

import com.google.common.collect.ImmutableList;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.os.Binder;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.icing.IcingSearchEngineImpl;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskRunner6 implements Callable {
    /**
     * Selects the case in call(); any value outside 0 to 19 takes the default branch.
     */
    private final int type;
    /**
     * Each case casts this to its own type, so a type code paired with the wrong object fails with
     * ClassCastException inside call(), which is then rethrown.
     */
    public final Object target;

    /**
     * Behaves like the Object constructor; it only narrows the argument type.
     */
    public TaskRunner6(BackgroundTask backgroundTask, int i) {
        this.type = i;
        this.target = backgroundTask;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException, ErrorCodeException {
        try {
            switch (this.type) {
                case 0: {
                    PagedSearchResults results = (PagedSearchResults) this.target;
                    long nextPageToken = results.nextPageToken;
                    String packageName = results.packageName;
                    // A zero token means there are no further pages, so only the closed flag is
                    // set; a nonzero token is invalidated in the engine and removed from the
                    // per-package cache.
                    if (nextPageToken != 0L) {
                        AppSearchEngine searchImpl = results.searchImpl;
                        SystemClock.elapsedRealtime();
                        // The read lock is held across the checks and the native call, and the
                        // finally block releases it even when either of them throws.
                        searchImpl.lock.readLock().lock();
                        // Declared outside the try so the finally block can pass it to logLatency.
                        long startMillis = 0L;
                        try {
                            startMillis = SystemClock.elapsedRealtime();
                            searchImpl.throwIfClosed();
                            boolean verbose = DebugFlags.verbose;
                            searchImpl.checkNextPageToken(packageName, nextPageToken);
                            IcingSearchEngineImpl engine = searchImpl.icing.engine;
                            engine.a();
                            IcingSearchEngineImpl.nativeInvalidateNextPageToken(engine, nextPageToken);
                            Map tokens = searchImpl.nextPageTokens;
                            // The token map is shared between callers, so it is updated under its
                            // monitor; a package with no cached set only logs an error.
                            synchronized (tokens) {
                                Set set = (Set) tokens.get(packageName);
                                if (set != null) {
                                    set.remove(nextPageToken);
                                } else {
                                    Log.e("AppSearchImpl",
                                            Texts.surround(nextPageToken, "Failed to invalidate token ", ": tokens are not cached."));
                                }
                            }
                        } finally {
                            searchImpl.logLatency(startMillis, SystemClock.elapsedRealtime(), 21);
                            searchImpl.lock.readLock().unlock();
                        }
                    }
                    // The results are marked closed whether or not there was a token to
                    // invalidate.
                    results.closed = true;
                    break;
                }
                case 1: {
                    Object obj = this.target;
                    AppSearchHolder holder = AppSearchHolder.instance;
                    CapturedArgs args = (CapturedArgs) obj;
                    Object context = args.first;
                    Object executor = args.second;
                    Object logger = args.third;
                    // Lazily creates the shared holder once.
                    if (holder == null) {
                        synchronized (AppSearchHolder.class) {
                            // The field is read again inside the lock, so two threads that both
                            // saw null create only one holder.
                            if (AppSearchHolder.instance == null) {
                                AppSearchHolder.instance = new AppSearchHolder((Context) context, (Executor) executor, (StatsLogger) logger);
                            }
                        }
                    }
                    AppSearchEngine searchImpl = AppSearchHolder.instance.searchImpl;
                    // Each call returns a new SearchSession over the one shared engine, using this
                    // call's executor, context and logger.
                    return new SearchSession(searchImpl, (Executor) args.second, (Context) args.first, (StatsLogger) args.third);
                }
                case 2: {
                    PagedSearchResults results = (PagedSearchResults) this.target;
                    SearchResultPage page;
                    // The first call runs the query and sets call type 1 for the stats of later
                    // pages; later calls page through with the stored token, and a zero token
                    // returns an empty list without calling the engine.
                    if (results.firstLoad) {
                        results.firstLoad = false;
                        String databaseName = results.databaseName;
                        results.statsCallType = 1;
                        StatsLogger logger = results.logger;
                        String packageName = results.packageName;
                        SearchStatsBuilder statsBuilder = new SearchStatsBuilder(1, packageName);
                        statsBuilder.databaseName = databaseName;
                        page = results.searchImpl.query(packageName, databaseName, results.queryExpression, results.searchSpec, statsBuilder);
                        logger.logSearchStats(statsBuilder.build());
                    } else {
                        if (results.nextPageToken == 0L) {
                            return Collections.EMPTY_LIST;
                        }
                        StatsLogger logger = results.logger;
                        String packageName = results.packageName;
                        SearchStatsBuilder statsBuilder = new SearchStatsBuilder(results.statsCallType, packageName);
                        statsBuilder.databaseName = results.databaseName;
                        page = results.searchImpl.getNextPage(packageName, results.nextPageToken, statsBuilder);
                        logger.logSearchStats(statsBuilder.build());
                    }
                    // The stored token drives the next call, and a zero token from the engine ends
                    // the paging.
                    results.nextPageToken = page.nextPageToken;
                    return page.getResults();
                }
                case 3: {
                    PersistLevel level = PersistLevel.FULL;
                    SearchSession session = (SearchSession) this.target;
                    // Persists at the FULL level and then marks the session closed; case 5
                    // persists the same way without closing.
                    session.searchImpl.persistToDisk(level, session.logger);
                    session.closed = true;
                    break;
                }
                case 4: {
                    SearchSession session = (SearchSession) this.target;
                    return session.searchImpl.readForCaller(session.packageName, session.callerAccess);
                }
                case 5: {
                    PersistLevel level = PersistLevel.FULL;
                    SearchSession session = (SearchSession) this.target;
                    session.searchImpl.persistToDisk(level, session.logger);
                    break;
                }
                case 6: {
                    BackgroundTask task = (BackgroundTask) this.target;
                    // invoked is set before the work starts, so it reads true even if
                    // doInBackground throws.
                    task.invoked.set(true);
                    Object result = null;
                    try {
                        // On Android, positive values mean lower priority, so the work runs below
                        // normal priority.
                        android.os.Process.setThreadPriority(10);
                        result = task.doInBackground();
                        Binder.flushPendingCommands();
                        return result;
                    } catch (Throwable t) {
                        task.cancelled.set(true);
                        throw t;
                    } finally {
                        task.postResult(result);
                    }
                }
                case 7: {
                    AssetFileDescriptor descriptor = (AssetFileDescriptor) this.target;
                    // dup() gives the new descriptor its own handle to the same file, and the
                    // original offset and declared length are kept.
                    return new AssetFileDescriptor(descriptor.getParcelFileDescriptor().dup(),
                            descriptor.getStartOffset(), descriptor.getDeclaredLength());
                }
                case 8:
                    // A raw descriptor is wrapped from offset 0 with length -1, which
                    // AssetFileDescriptor treats as unknown length.
                    return new AssetFileDescriptor(((ParcelFileDescriptor) this.target).dup(), 0L, -1L);
                case 9:
                    // Cases 9 and 10 wrap the first and the second member of the same bundle.
                    return new PrimaryServiceWrapper((PrimaryService) ((DependencyBundle) this.target).first);
                case 10: {
                    Object second = ((DependencyBundle) this.target).second;
                    return new SecondaryServiceWrapper((SecondaryService) second);
                }
                case 11: {
                    // getClass() throws NullPointerException if the provider yields null, before
                    // the cast.
                    Object source = ((ObservationModule) this.target).eventSourceProvider.get();
                    source.getClass();
                    EventSource eventSource = (EventSource) source;
                    // Three event types from one source are merged into a single stream that uses
                    // the LATEST overflow strategy.
                    BufferedEventStream stream = Observable.merge(eventSource.observe(ObservedUpdate.class),
                            eventSource.observe(ObservedChange.class), eventSource.observe(ObservedStatus.class))
                            .withOverflow(OverflowStrategy.LATEST);
                    EventMapper mapper = new EventMapper(7);
                    return stream.transform(new MapperAdapter(mapper, 12));
                }
                case 12:
                    return (ResolvedDependency) ((Provider) this.target).get();
                case 13:
                    return this.target;
                case 14:
                    // Cases 14 and 15 flatten the target list in the same way.
                    return ResultLists.flatten((List) this.target);
                case 15:
                    return ResultLists.flatten((List) this.target);
                case 16: {
                    ModuleLogger logger = ItemLoader.logger;
                    ArrayList list = new ArrayList<>();
                    Iterator iterator = ((List) this.target).iterator();
                    while (iterator.hasNext()) {
                        // getCompleted is applied to each future in list order; an empty Optional
                        // adds nothing, so the output can be shorter than the input.
                        Optional optional = (Optional) FutureResults.getCompleted((ListenableFuture) iterator.next());
                        ListAppender appender = new ListAppender(list, 11);
                        if (optional.isPresent()) {
                            Object item = optional.get();
                            ((List) appender.list).add((LoadedItem) item);
                        }
                    }
                    return list;
                }
                case 17: {
                    int loadFlags = EntryLoader.loadFlags;
                    // The size hint of 4 only presizes the builder; lists of any length are
                    // collected, in input order.
                    ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
                    Iterator iterator = ((List) this.target).iterator();
                    while (iterator.hasNext()) {
                        builder.add((LoadedRecord) FutureResults.getCompleted((ListenableFuture) iterator.next()));
                    }
                    return builder.build();
                }
                case 18: {
                    int loadFlags = EntryLoader.loadFlags;
                    // Same as case 17, but the elements are FetchedRecord values.
                    ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
                    Iterator iterator = ((List) this.target).iterator();
                    while (iterator.hasNext()) {
                        builder.add((FetchedRecord) FutureResults.getCompleted((ListenableFuture) iterator.next()));
                    }
                    return builder.build();
                }
                case 19: {
                    // Every future's collection is merged into one set, so an element found in
                    // several futures appears once; the result is an immutable copy.
                    Set set = new ArraySet(0);
                    Iterator iterator = ((ArraySet) this.target).iterator();
                    while (iterator.hasNext()) {
                        set.addAll((Collection) FutureResults.getCompleted((ListenableFuture) iterator.next()));
                    }
                    return ImmutableSet.copyOf(set);
                }
                default:
                    // Any other type code maps the target collection, filters it, maps it again
                    // and collects the survivors into an ImmutableSet, which drops duplicates.
                    return (ImmutableSet) ((Collection) this.target).stream().map(new RecordMapper(6))
                            .filter(new RecordFilter(9)).map(new RecordMapper(4))
                            .collect(ImmutableSet.toImmutableSet());
            }
            // Reached only by cases 0, 3 and 5.
            return null;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the original throwable, checked exceptions included,
            // propagates without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Accepts any target; the type code decides what it must be.
     */
    public TaskRunner6(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    // Rethrows any throwable without declaring its checked type.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as its own type.
        throw (T) thrown;
    }
}
