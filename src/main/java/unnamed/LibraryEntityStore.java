/*
 * Indexes downloaded library entities for search by taking three futures from the downloads
 * library, then filtering and resolving them. indexAll and indexItems both go through
 * fetchFiltered and differ only in their three predicates: fixed SwitchablePredicate cases for
 * everything, or FilterPredicate2 cases bound to the given items for a subset. indexPending
 * fetches the same three futures but hands them to a BackgroundTask instead of filtering.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Predicate;

public final class LibraryEntityStore extends AppSearchIndexerBase {

    private final DownloadsLibrary libraryRepository;

    public LibraryEntityStore(
            ConfigStore configStore,
            OfflineNotifier logger,
            Executor executor,
            OfflineNotifier store,
            Clock3 clock,
            SearchListener snapshoter,
            DownloadsLibrary libraryRepository) {

        super(configStore, logger, executor, store, clock, snapshoter);
        this.libraryRepository = libraryRepository;
    }

    @Override
    public final ListenableFuture indexAll() {
        // Predicates are passed in video, playlist and audio-playlist order, matching the
        // parameters of fetchFiltered.
        return fetchFiltered(
                new SwitchablePredicate(7),
                new SwitchablePredicate(8),
                new SwitchablePredicate(9));
    }

    @Override
    protected final ListenableFuture indexItems(List items) {
        return fetchFiltered(
                new FilterPredicate2(items, 10),
                new FilterPredicate2(items, 11),
                new FilterPredicate2(items, 9));
    }

    @Override
    protected final ListenableFuture indexPending() {
        DownloadsLibrary repo = this.libraryRepository;

        // All three fetches start at once and run concurrently; combine waits for all of them
        // before the task runs on the inherited executor.
        ListenableFuture downloadsLibraryFuture = repo.refreshLibrary();
        ListenableFuture entitiesFuture = repo.getSyncedLibrary();
        ListenableFuture downloadsFuture = repo.getDownloads();

        ListenableFuture callbackFuture = FutureUtils.combine(
                downloadsLibraryFuture,
                entitiesFuture,
                downloadsFuture)
                .call(RunnableWrapper.wrap(new BackgroundTask(
                        downloadsLibraryFuture, entitiesFuture, downloadsFuture, 8)), executor);

        return callbackFuture;
    }

    private final ListenableFuture fetchFiltered(
            Predicate videoFilter,
            Predicate playlistFilter,
            Predicate audioPlaylistFilter) {

        DownloadsLibrary repo = this.libraryRepository;

        ListenableFuture downloadsLibraryFuture = repo.refreshLibrary();
        ListenableFuture entitiesFuture = repo.getSyncedLibrary();
        ListenableFuture downloadsFuture = repo.getDownloads();

        // callAsync is used because SearchEntityCollector returns its own future. The futures are
        // paired with the filters by position, so the refreshLibrary result is the one filtered by
        // the video predicate.
        ListenableFuture callbackFuture = FutureUtils.combine(
                downloadsLibraryFuture,
                entitiesFuture,
                downloadsFuture)
                .callAsync(RunnableWrapper.wrap(new SearchEntityCollector(
                        this,
                        downloadsLibraryFuture,
                        videoFilter,
                        entitiesFuture,
                        playlistFilter,
                        downloadsFuture,
                        audioPlaylistFilter)), executor);

        return callbackFuture;
    }
}
