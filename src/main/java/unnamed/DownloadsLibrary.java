/*
 * Builds Guava future pipelines that read and reshape the downloads library held by the entity
 * store. Most methods start from the entity stored under MediaIdUtil.getDownloadsLibraryKey(),
 * either directly or through fetchByFilter, then chain mapping steps that are picked by case id
 * (ListTransformer, OfflineMappingFunction, OfflineAsyncFunction). Those steps hand lists on to
 * libraryStore or downloadsSource for a second asynchronous lookup. refreshAll fans one entity
 * read out into five branches on callbackExecutor and joins them in GroupCombinerCallable.
 * loadDownloadsLibrary reads a separately encoded key and continues on backgroundExecutor. No
 * mutable state is kept between calls, so the methods need no particular call order.
 */
package unnamed;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;
import java.util.function.Function;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.ByteString;
import com.google.common.util.concurrent.Futures;

public final class DownloadsLibrary {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/offline/compat/DownloadsLibraryUtil");
    public final SubtitleProvider settings;
    public final EntityProvider libraryStore;
    public final PlayabilityResolver downloadsSource;
    public final PlaylistDataLoader syncTrigger;
    public final ExperimentFlags experiments;
    /**
     * In the shown code this executor is used only by loadDownloadsLibrary; callbackExecutor
     * serves refreshAll and chainWithFallback, and the other chains run on directExecutor.
     */
    private final Executor backgroundExecutor;
    public final Executor callbackExecutor;

    public DownloadsLibrary(SubtitleProvider settings, EntityProvider libraryStore, PlayabilityResolver downloadsSource, PlaylistDataLoader syncTrigger, ExperimentFlags experiments, Executor backgroundExecutor, Executor callbackExecutor) {
        this.settings = settings;
        this.libraryStore = libraryStore;
        this.downloadsSource = downloadsSource;
        this.syncTrigger = syncTrigger;
        this.experiments = experiments;
        this.backgroundExecutor = backgroundExecutor;
        this.callbackExecutor = callbackExecutor;
    }

    /**
     * Runs the mapper against the entity on callbackExecutor, then passes its result through
     * ListTransformer case 15. The useSmartDownloads flag and the caller's function go to
     * ListFutureMapper, so the three refreshAll branches differ only by the function they pass in.
     */
    private final ListenableFuture chainWithFallback(ListenableFuture future, Function function, boolean useSmartDownloads) {
        FluentFuture chain = FluentFuture.from(future);
        ListFutureMapper mapper = new ListFutureMapper(this, useSmartDownloads, function);
        Executor callbackExecutor = this.callbackExecutor;
        return chain.transformAsync(mapper, callbackExecutor).transform(new ListTransformer(15), callbackExecutor);
    }

    public final ListenableFuture getDownloads() {
        EntityProvider libraryStore = this.libraryStore;
        // getDownloads and getSyncedLibrary have the same shape: an entity read, a mapping step,
        // libraryStore.fetchEntities and a final mapping step. They differ only in ListTransformer
        // ids, 13/14 here and 10/17 there.
        FluentFuture primaryChain = FluentFuture.from(libraryStore.getEntity(MediaIdUtil.getDownloadsLibraryKey())).transform(new ListTransformer(13), MoreExecutors.directExecutor());
        // Calling getClass dereferences libraryStore before it is captured, so a null store throws
        // NullPointerException here and not later inside the asynchronous step.
        libraryStore.getClass();
        // OfflineAsyncFunction case 1 casts its input to ImmutableList, so ListTransformer 13 must
        // yield one; any other type fails the returned future with ClassCastException.
        return primaryChain.transformAsync(new OfflineAsyncFunction(libraryStore, 1), MoreExecutors.directExecutor()).transform(new ListTransformer(14), MoreExecutors.directExecutor());
    }

    public final ListenableFuture syncAndGetDownloads() {
        // OfflineMappingFunction case 0 maps each filtered entry through OfflineMapFunction(10)
        // into an ImmutableList, the input type that OfflineAsyncFunction case 0 requires.
        FluentFuture primaryChain = FluentFuture.from(fetchByFilter(TrackKeyAttributes.all())).transform(new OfflineMappingFunction(0), MoreExecutors.directExecutor());
        PlayabilityResolver downloadsSource = this.downloadsSource;
        downloadsSource.getClass();
        // downloadsSource.fetchStatesForList resolves the states for the whole list in one call.
        // EntityMapper (given this instance) and ListTransformer 12 then shape the reply, all on
        // the completing thread.
        return FluentFuture.from(primaryChain.transformAsync(new OfflineAsyncFunction(downloadsSource, 0), MoreExecutors.directExecutor())
                .transform(new EntityMapper(this, 13), MoreExecutors.directExecutor())).transform(new ListTransformer(12), MoreExecutors.directExecutor());
    }

    public final ListenableFuture getSyncedLibrary() {
        EntityProvider libraryStore = this.libraryStore;
        FluentFuture primaryChain = FluentFuture.from(libraryStore.getEntity(MediaIdUtil.getDownloadsLibraryKey())).transform(new ListTransformer(10), MoreExecutors.directExecutor());
        libraryStore.getClass();
        return primaryChain.transformAsync(new OfflineAsyncFunction(libraryStore, 1), MoreExecutors.directExecutor()).transform(new ListTransformer(17), MoreExecutors.directExecutor());
    }

    public final ListenableFuture refreshLibrary() {
        // No mapping step is placed between the filter and fetchEntities, so the future from
        // fetchByFilter must itself hold an ImmutableList for case 1's cast to succeed.
        FluentFuture primaryChain = FluentFuture.from(fetchByFilter(TrackKeyAttributes.all()));
        EntityProvider libraryStore = this.libraryStore;
        libraryStore.getClass();
        return primaryChain.transformAsync(new OfflineAsyncFunction(libraryStore, 1), MoreExecutors.directExecutor()).transform(new ListTransformer(11), MoreExecutors.directExecutor());
    }

    public final ListenableFuture fetchByFilter(TrackKeyAttributes filter) {
        // Every filtered read goes through this method. TaskStep receives the library entity
        // together with the filter and returns the next future.
        return Futures.transformAsync(libraryStore.getEntity(MediaIdUtil.getDownloadsLibraryKey()), new TaskStep(this, filter, 7), MoreExecutors.directExecutor());
    }

    public final ListenableFuture refreshAll() {
        EntityProvider libraryStore = this.libraryStore;
        boolean useSmartDownloads;
        // The smart entity is only read when the store is not syncing and the experiment flag is on.
        if (!libraryStore.isSyncing() && experiments.getBooleanFlagFromProvider(10, 45616924L)) {
            useSmartDownloads = true;
        } else {
            useSmartDownloads = false;
        }
        // Both branches read the same key. Only the accessor differs, and the choice stays fixed
        // for all five branches below because the same flag is passed to each.
        ListenableFuture baseFuture = useSmartDownloads ? libraryStore.getSmartEntity(MediaIdUtil.getDownloadsLibraryKey()) : libraryStore.getEntity(MediaIdUtil.getDownloadsLibraryKey());
        ListTransformer readyTransformer = new ListTransformer(16);
        Executor callbackExecutor = this.callbackExecutor;
        // The entity future is transformed once and shared by every branch, so the store is read a
        // single time and ListTransformer 16 runs once however many branches attach to it.
        ListenableFuture entityFuture = Futures.transform(baseFuture, readyTransformer, callbackExecutor);
        // The first three branches go through chainWithFallback with OfflineMapFunction ids 12, 13
        // and 14. Only the third, the primary chain, gets a further FlagAsyncTransform step.
        ListenableFuture future2 = chainWithFallback(entityFuture, new OfflineMapFunction(12), useSmartDownloads);
        ListenableFuture future3 = chainWithFallback(entityFuture, new OfflineMapFunction(13), useSmartDownloads);
        FluentFuture primaryChain = FluentFuture.from(chainWithFallback(entityFuture, new OfflineMapFunction(14), useSmartDownloads)).transformAsync(new FlagAsyncTransform(this, useSmartDownloads, 2), callbackExecutor);
        // The secondary and tertiary chains skip chainWithFallback and feed the raw entity
        // straight to FlagAsyncTransform cases 3 and 4.
        FluentFuture secondaryChain = FluentFuture.from(entityFuture).transformAsync(new FlagAsyncTransform(this, useSmartDownloads, 3), callbackExecutor);
        FluentFuture tertiaryChain = FluentFuture.from(entityFuture).transformAsync(new FlagAsyncTransform(this, useSmartDownloads, 4), callbackExecutor);
        // whenAllSucceed fails the combined future if any of the five branches fails, and then the
        // combiner never runs. The combiner is given the futures themselves and reads their
        // values, so its argument order need not match this list.
        return Futures.whenAllSucceed(future2, future3, primaryChain, secondaryChain, tertiaryChain)
                .callAsync(new GroupCombinerCallable(this, tertiaryChain, secondaryChain, primaryChain, future2, future3, useSmartDownloads, 1), callbackExecutor);
    }

    public final ListenableFuture getWithMapper(Function function) {
        // OptionalCollectionFunction receives this instance and the caller's function, and it
        // returns the next future; getLibraryItems is one caller, passing OfflineMapFunction 3.
        return Futures.transformAsync(libraryStore.getEntity(MediaIdUtil.getDownloadsLibraryKey()), new OptionalCollectionFunction(this, function), MoreExecutors.directExecutor());
    }

    public final ListenableFuture loadDownloadsLibrary() {
        int defaultType = EntityProtos.DEFAULT_TYPE;
        // This key is built by encoding the UTF-8 bytes with type 257, not by MediaIdUtil, so it
        // can name a different record from the other methods.
        String s = EntityProtos.encodeBytesWithTimestamp(257, ByteString.copyFromUtf8("downloads_library"));
        ListenableFuture future = libraryStore.getEntity(s);
        MddAsyncTask task = new MddAsyncTask(this, 1);
        long delay = RunnableWrapper.DELAY;
        Clock2 clock = ClockFactory.create(false);
        // TimedCallable wraps the MddAsyncTask with a clock created by ClockFactory and is then
        // used as the asynchronous function of the transform below.
        TimedCallable timedCallable = new TimedCallable(clock, task, 1);
        int chainDepth = FutureChains.chainDepth;
        Executor backgroundExecutor = this.backgroundExecutor;
        // The chained future runs once the entity lookup completes, on the background executor.
        ListenableFuture chainedFuture = Futures.transformAsync(future, timedCallable, backgroundExecutor);
        return chainedFuture;
    }

    public final ListenableFuture getLibraryItems() {
        return getWithMapper(new OfflineMapFunction(3));
    }
}
