/*
 * Keeps an app-search index in step with the downloads repository. indexSpecific writes the given
 * entities, removeItems deletes by URI, refresh loads items and passes them to a SwitchConsumer5,
 * and start subscribes SwitchingConsumer4 handlers to repository change streams. For indexing,
 * items are split into EligibilityInfo, AlbumEntry and AudioPlaylistEntry; each one gets a
 * reference future and is looked up in the store by type, and the results are combined by
 * DownloadsCallable on this.executor. start does nothing unless flags.isEnabled() is true. stop
 * releases the indexing subscription and every subscription that start added.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

import com.google.common.util.concurrent.Futures;
import io.reactivex.disposables.Disposable;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.util.concurrent.FluentFuture;

public final class LibrarySyncController extends AbstractAppSearchIncrementalIndexer {
    /**
     * Holds every subscription made in start. stop clears it rather than disposing it, so the same
     * container can accept new subscriptions if start runs again.
     */
    private final CompositeDisposable disposables;
    public final EntityProvider repository;

    public LibrarySyncController(EntityProvider repository, SearchIndexStore appSearch, OfflineNotifier searchUtils, Executor executor, TaskScheduler scheduler, Clock3 scheduledExecutorService, OfflineNotifier flags, SearchListener searchConfig) {
        super(appSearch, searchUtils, executor, scheduler, scheduledExecutorService, flags, searchConfig);
        this.disposables = new CompositeDisposable();
        this.repository = repository;
    }

    @Override
    public final ListenableFuture indexSpecific(List items) {
        // Keeps items accepted by SwitchablePredicate case 11, casts them to ItemKey2 and removes
        // duplicates by equals, so each entity is processed once per call.
        List entities = (List) items.stream().filter(new SwitchablePredicate(11)).map(new FunctionDispatcher(0)).distinct()
                .collect(Collectors.toCollection(new DefaultCollectionSupplier(6)));
        // With nothing to index, the call resolves at once with empty results, and neither config
        // nor the store is touched.
        if (entities.isEmpty()) {
            return Futures.immediateFuture(AppSearchResultHelper.emptyResults());
        }
        // The config fetch starts before the loop and is one of the four futures combined at the
        // end.
        ListenableFuture localFuture = this.config.fetch();
        List<ListenableFuture> futureChain = new ArrayList<>();
        List<EligibilityInfo> videos = new ArrayList<>();
        List<AlbumEntry> localAlbums = new ArrayList<>();
        List<AudioPlaylistEntry> localPlaylists = new ArrayList<>();
        // A key whose entity is none of the three kinds is skipped. futureChain follows the input
        // order of the kept keys, with one future for each recognised entity.
        for (ItemKey2 entityKey : (List<ItemKey2>) entities) {
            if (entityKey.getEntity() instanceof EligibilityInfo) {
                EligibilityInfo asset = (EligibilityInfo)entityKey.getEntity();
                videos.add(asset);
                // Videos are referenced by video id through newMasterReference, while albums and
                // playlists use their playlist ids through newThumbnailReference.
                futureChain.add(this.newMasterReference(asset.getVideoId()));
                continue;
            }
            if (entityKey.getEntity() instanceof AlbumEntry) {
                AlbumEntry albumAsset = (AlbumEntry)entityKey.getEntity();
                localAlbums.add(albumAsset);
                futureChain.add(this.newThumbnailReference(albumAsset.getPlaylistId()));
                continue;
            }
            if (entityKey.getEntity() instanceof AudioPlaylistEntry) {
                AudioPlaylistEntry playlistAsset = (AudioPlaylistEntry)entityKey.getEntity();
                localPlaylists.add(playlistAsset);
                futureChain.add(this.newThumbnailReference(playlistAsset.getAudioPlaylistId()));
            }
        }
        // One store lookup per kind, even when that kind's list is empty.
        OfflineNotifier notifier = this.store;
        ListenableFuture findVideos = notifier.findByType(EligibilityInfo.class, videos);
        ListenableFuture findAlbums = notifier.findByType(AlbumEntry.class, localAlbums);
        ListenableFuture findPlaylists = notifier.findByType(AudioPlaylistEntry.class, localPlaylists);
        // DownloadsCallable gets the four futures and futureChain as a plain list, and runs on
        // this.executor; futureChain is not part of the combine.
        return FutureUtils.combine(localFuture, findVideos, findAlbums, findPlaylists)
                .call(RunnableWrapper.wrap(new DownloadsCallable(this, localFuture, findVideos, findAlbums, findPlaylists, futureChain, 1)), this.executor);
    }

    @Override
    public final ListenableFuture removeItems(List items) {
        // Only UriKey items are considered, and anything else is ignored.
        List<UriKey> searchKeys = this.filterByClass(items, UriKey.class);
        ListenableFuture finalIndexFuture;
        if (searchKeys.isEmpty()) {
            finalIndexFuture = Futures.immediateFuture(AppSearchResultHelper.emptyResults());
        } else {
            List uris = (List) searchKeys.stream().map(new FunctionDispatcher(1))
                    .collect(Collectors.toCollection(new DefaultCollectionSupplier(6)));
            // Deletion waits for the config fetch; TaskStep case 5 then receives the URIs on
            // this.executor.
            finalIndexFuture = FluentFuture.from(this.config.fetch()).transformAsync(new TaskStep(this, uris, 5), this.executor);
        }
        return finalIndexFuture;
    }

    public final void refresh(List items) {
        // SwitchConsumer5 case 1 keeps the entries that pass SwitchablePredicate case 10, maps
        // them with CaseFunction8 case 19 and gives each one to SwitchConsumer2 case 19 bound to
        // this controller.
        FutureCallbacks.addCallback(this.repository.loadAll(items), new SwitchConsumer5(this, 1));
    }

    @Override
    public final void start() {
        // With the flag off, no stream is observed and no indexing is scheduled.
        if (this.flags.isEnabled()) {
            this.scheduleIndexing();
            CompositeDisposable disposables = this.disposables;
            EntityProvider repo = this.repository;
            // Observes smart-downloaded single tracks, manually downloaded single music tracks and
            // manually downloaded episodes, filtered by DispatchPredicate case 16.
            TrackKeyAttributesBuilder builder = TrackKeyAttributes.builder();
            builder.setIncludeSmartDownloadedSingleTracks(true);
            builder.setIncludeManualDownloadedSingleMusicTracks(true);
            builder.setIncludeManualDownloadedEpisodes(true);
            Observable filteredObservable = UiHelpers3.observeWithRequest(repo, builder.build()).filter(new DispatchPredicate(16));
            TaskScheduler scheduler = this.scheduler;
            // Every stream is observed on the indexer's scheduler, so each handler runs there
            // rather than on the thread that emits.
            disposables.add(filteredObservable.observeOn(scheduler).subscribe(new SwitchingConsumer4(this, 17)));
            this.scheduleIndexing();
            disposables.add(UiHelpers3.observeSectionItems(repo).observeOn(scheduler).subscribe(new SwitchingConsumer4(this, 15)));
            this.scheduleIndexing();
            // The album and audio playlist streams each use their own predicate case before
            // reaching handlers 16 and 18.
            disposables.add(UiHelpers3.observeWithOptional(repo, Optional.of(AlbumEntry.class)).filter(new DispatchPredicate(15))
                    .observeOn(scheduler).subscribe(new SwitchingConsumer4(this, 16)));
            disposables.add(UiHelpers3.observeWithOptional(repo, Optional.of(AudioPlaylistEntry.class)).filter(new DispatchPredicate(17))
                    .observeOn(scheduler).subscribe(new SwitchingConsumer4(this, 18)));
            this.scheduleIndexing();
            // Two more streams, for playlist download metadata and for playback records, go to
            // handlers 19 and 20.
            disposables.addAll(
                    UiHelpers3.observeTypedItems(repo, MusicPlaylistDownloadMetadataEntityModel.class).observeOn(scheduler).subscribe(new SwitchingConsumer4(this, 19)),
                    UiHelpers3.observeTypedItems(repo, PlaybackRecord.class).observeOn(scheduler).subscribe(new SwitchingConsumer4(this, 20)));
        }
    }

    @Override
    public final void stop() {
        // The field may be null, so disposal is guarded; the cast requires the subscription to be
        // an AtomicReference.
        Disposable indexSub = this.indexingSubscription;
        if (indexSub != null) {
            DisposableRefs.dispose((AtomicReference) indexSub);
        }
        this.disposables.clear();
    }
}
