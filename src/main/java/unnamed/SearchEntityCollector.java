/*
 * Runs after the three library futures have completed. It filters each list with its predicate,
 * asks the store's notifier to fetch entities of the matching class for the surviving items, and
 * maps each fetch through EntityMapper to attach references. It then combines the three mapped
 * futures into a final BackgroundTask result. The store supplies both the notifier and the
 * executor, so every transform and the final combination run on that executor.
 */
package unnamed;
import com.google.common.util.concurrent.AsyncCallable;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.stream.Collectors;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Predicate;

public final class SearchEntityCollector implements AsyncCallable {
    public final LibraryEntityStore store;

    public final ListenableFuture videoEntries;
    public final Predicate videoFilter;
    public final ListenableFuture playlistEntries;
    public final Predicate playlistFilter;
    public final ListenableFuture audioPlaylistEntries;
    public final Predicate audioPlaylistFilter;

    public SearchEntityCollector(LibraryEntityStore store,
            ListenableFuture videoEntries, Predicate videoFilter,
            ListenableFuture playlistEntries, Predicate playlistFilter,
            ListenableFuture audioPlaylistEntries, Predicate audioPlaylistFilter) {
        this.store = store;
        this.videoEntries = videoEntries;
        this.videoFilter = videoFilter;
        this.playlistEntries = playlistEntries;
        this.playlistFilter = playlistFilter;
        this.audioPlaylistEntries = audioPlaylistEntries;
        this.audioPlaylistFilter = audioPlaylistFilter;
    }

    @Override
    public final ListenableFuture call() {
        // getDone throws if the future is not yet complete, so call relies on the combine in
        // LibraryEntityStore having waited for all three inputs.
        Object videoData = Futures.getDone(this.videoEntries);
        List videos = (List) ((ResultList) videoData).stream()
                .filter(this.videoFilter)
                .collect(Collectors.toCollection(new DefaultCollectionSupplier(5)));

        Object playlistData = Futures.getDone(this.playlistEntries);
        List playlists = (List) ((ResultList) playlistData).stream()
                .filter(this.playlistFilter)
                .collect(Collectors.toCollection(new DefaultCollectionSupplier(5)));

        Object audioPlaylistData = Futures.getDone(this.audioPlaylistEntries);
        List audioPlaylists = (List) ((ResultList) audioPlaylistData).stream()
                .filter(this.audioPlaylistFilter)
                .collect(Collectors.toCollection(new DefaultCollectionSupplier(5)));

        FutureWrapper videoFuture;
        FutureWrapper playlistFuture;
        FutureWrapper audioPlaylistFuture;

        LibraryEntityStore entityStore = this.store;
        OfflineNotifier notifier =
                entityStore.store;
        Executor executor =
                entityStore.executor;

        ListenableFuture videoQueryFuture =
                notifier.fetchByClass(EligibilityInfo.class, videos);

        // The filtered list serves both as the query and as the mapper payload, so mapper case 0
        // can pair result i with video i.
        videoFuture = FutureWrapper.wrap(videoQueryFuture)
                .transform(new EntityMapper(videos, 0), executor);

        ListenableFuture playlistQueryFuture =
                notifier.fetchByClass(AlbumEntry.class, playlists);
        playlistFuture = FutureWrapper.wrap(playlistQueryFuture)
                .transform(new EntityMapper(playlists, 2), executor);

        ListenableFuture audioPlaylistQueryFuture =
                notifier.fetchByClass(AudioPlaylistEntry.class, audioPlaylists);
        audioPlaylistFuture = FutureWrapper.wrap(audioPlaylistQueryFuture)
                .transform(new EntityMapper(audioPlaylists, 3), executor);

        // The three mapped futures are combined and handed to BackgroundTask case 9; the future
        // that call returns is the result of that task.
        return FutureUtils.combine(videoFuture, playlistFuture, audioPlaylistFuture)
                .call(RunnableWrapper.wrap(new BackgroundTask(
                        videoFuture, playlistFuture, audioPlaylistFuture, 9)), executor);
    }
}
