/*
 * Rebuilds the offline library item list when a view mode arrives. accept stores the mode on the
 * controller; if a load is pending, it gathers items from that load according to the controller's
 * selected chip. The gathered items are deduplicated, sorted with a comparator chosen from the
 * per-chip sort setting, and each is mapped to a future. The futures are joined and transformed on
 * the controller's background executor, and the result goes to the stored response callback on the
 * main executor. All state read here lives on the shared controller.
 */
package unnamed;

import java.util.Optional;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;

public final class LibraryReloadCallback implements Callback10 {
    /**
     * Shared state: selected chip, pending load, per-chip sort map, experiments, context and the
     * two executors.
     */
    public final OfflineBrowseContinuationHandler controller;
    /**
     * Receives the final result through ResultCallback8 on the main executor.
     */
    public final ResponseCallback callback;

    public LibraryReloadCallback(OfflineBrowseContinuationHandler controller, ResponseCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public final void accept(Object viewMode) {
        // The mode is stored before the null check, so it is kept even when accept returns early
        // with no pending load.
        this.controller.viewMode = (LibraryItemViewMode) viewMode;
        if (this.controller.pendingLoad == null) return;
        List<ContainerTracksModel> sortedItems = new ArrayList<ContainerTracksModel>();

        // The default chip selects every group except tracks; the tracks block below runs only for
        // the two tracks chips.
        boolean isDefaultChip = this.controller.selectedChip.equals(ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_DEFAULT);

        // Add tracks when chip is tracks
        if (this.controller.selectedChip.equals(ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_TRACKS)
                || this.controller.selectedChip.equals(ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_TRACKS_DOWNLOADED_SUBCHIP)) {

            // Tracks order before sorting: single-track containers, then filtered smart downloads,
            // then tracks taken from albums and playlists.
            sortedItems.addAll(this.controller.pendingLoad.singleTrackContainers);

            ImmutableList downloadedTracks;
            if (this.controller.pendingLoad == null) {
                downloadedTracks = ImmutableList.of();
            } else {
                // Albums and playlists are streamed together, then mapped and flattened through
                // FunctionDispatch 12 and 13 into one list.
                downloadedTracks = (ImmutableList) Stream.concat(this.controller.pendingLoad.albums.stream(), this.controller.pendingLoad.playlists.stream())
                        .map(new FunctionDispatch(12))
                        .flatMap(new FunctionDispatch(13))
                        .collect(ImmutableList.toImmutableList());
            }

            // cachedTrackIds keeps the downloaded tracks that pass PredicateDispatch(4), maps them
            // with FunctionDispatch(9), and feeds the smart-download filter below.
            ImmutableList cachedTrackIds =
                    (ImmutableList) downloadedTracks.stream()
                            .filter(new PredicateDispatch(4))
                            .map(new FunctionDispatch(9))
                            .collect(ImmutableList.toImmutableList());

            // Smart downloads are optional; when present they are filtered through the predicate
            // built from cachedTrackIds, and when absent orElse adds an empty list.
            Optional filteredSmartDownloads =
                    this.controller.pendingLoad.smartDownloadedSingleTrackContainers;
            CaseFunction2 videoIdFilterPredicate = new CaseFunction2(cachedTrackIds, 6);
            if (filteredSmartDownloads.isPresent()) {
                filteredSmartDownloads =
                        Optional.ofNullable(
                                (ImmutableList) ((Collection) filteredSmartDownloads.get()).stream()
                                        .filter(new FilterPredicate2(videoIdFilterPredicate.value, 20))
                                        .collect(ImmutableList.toImmutableList()));
            }

            sortedItems.addAll((Collection<ContainerTracksModel>) filteredSmartDownloads.orElse(ImmutableList.of()));
            sortedItems.addAll(downloadedTracks);
        }

        // For the default and episode chips, the single episode container, if any, comes before
        // the playlists that pass PredicateDispatch(6).
        if (isDefaultChip
                || this.controller.selectedChip.equals(ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_EPISODE_CONTAINERS)
                || this.controller.selectedChip.equals(ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_EPISODE_CONTAINERS_DOWNLOADED_SUBCHIP)) {
            if (this.controller.pendingLoad.singleEpisodeContainer.isPresent()) {
                sortedItems.add((ContainerTracksModel) this.controller.pendingLoad.singleEpisodeContainer.get());
            }

            sortedItems.addAll(
                    (ImmutableList) this.controller.pendingLoad.playlists.stream()
                            .filter(new PredicateDispatch(6))
                            .collect(ImmutableList.toImmutableList()));
        }

        // For example, with the PLAYLISTS chip only this block and the next run: the PPSV
        // container if tryCreate yields one, the smart-download container if any, then the
        // playlists that pass PredicateDispatch(7).
        if (isDefaultChip
                || this.controller.selectedChip.equals(ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_PLAYLISTS)
                || this.controller.selectedChip.equals(ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_PLAYLISTS_DOWNLOADED_SUBCHIP)) {
            // tryCreate gets two lists derived from the single-track containers by different
            // mappings that share one filter; an empty Optional adds nothing.
            String pdpTitle = this.controller.context.getString(R.string.offline_playlists);
            Optional pdpContainerModel =
                    ContainerTracksModel.tryCreate(
                            pdpTitle,
                            "PPSV",
                            (ImmutableList) this.controller.pendingLoad.singleTrackContainers.stream()
                                    .map(new FunctionDispatch(5))
                                    .filter(new PredicateDispatch(5))
                                    .map(new FunctionDispatch(10))
                                    .collect(ImmutableList.toImmutableList()),
                            (ImmutableList) this.controller.pendingLoad.singleTrackContainers.stream()
                                    .map(new FunctionDispatch(7))
                                    .filter(new PredicateDispatch(5))
                                    .map(new FunctionDispatch(11))
                                    .collect(ImmutableList.toImmutableList()));
            BuilderHolder2 pdpHolder = new BuilderHolder2(sortedItems, 17);
            if (pdpContainerModel.isPresent()) {
                ((List) pdpHolder.value).add(pdpContainerModel.get());
            }

            // A second container is built the same way from smart downloads, only when that
            // Optional is present.
            if (this.controller.pendingLoad.smartDownloadedSingleTrackContainers.isPresent()) {
                Optional smartDownloadsContainerModel =
                        ContainerTracksModel.tryCreate(
                                this.controller.context.getString(
                                        R.string.offline_smart_downloads),
                                "PPSDST",
                                (ImmutableList) ((Collection) this.controller.pendingLoad
                                                .smartDownloadedSingleTrackContainers.get()).stream()
                                        .map(new FunctionDispatch(5))
                                        .filter(new PredicateDispatch(5))
                                        .map(new FunctionDispatch(6))
                                        .collect(ImmutableList.toImmutableList()),
                                (ImmutableList) ((Collection) this.controller.pendingLoad
                                                .smartDownloadedSingleTrackContainers.get()).stream()
                                        .map(new FunctionDispatch(7))
                                        .filter(new PredicateDispatch(5))
                                        .map(new FunctionDispatch(8))
                                        .collect(ImmutableList.toImmutableList()));
                BuilderHolder2 smartDownloadsHolder = new BuilderHolder2(sortedItems, 17);
                if (smartDownloadsContainerModel.isPresent()) {
                    ((List) smartDownloadsHolder.value).add(smartDownloadsContainerModel.get());
                }
            }
        }

        // Add playlists when chip is playlist or default
        if (isDefaultChip
                || this.controller.selectedChip.equals(ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_PLAYLISTS)
                || this.controller.selectedChip.equals(ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_PLAYLISTS_DOWNLOADED_SUBCHIP)) {
            sortedItems.addAll(
                    (ImmutableList) this.controller.pendingLoad.playlists.stream()
                            .filter(new PredicateDispatch(7))
                            .collect(ImmutableList.toImmutableList()));
        }

        // Add albums when chip is albums or default
        if (isDefaultChip
                || this.controller.selectedChip.equals(ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_ALBUMS)
                || this.controller.selectedChip.equals(ContentReloadContinuationToken.CONTENT_RELOAD_CONTINUATION_TOKEN_ALBUMS_DOWNLOADED_SUBCHIP)) {
            sortedItems.addAll(this.controller.pendingLoad.albums);
        }

        ContentReloadContinuationToken selectedChip = this.controller.selectedChip;

        // sortByChip must hold an entry for the selected chip; a missing entry gives null, and
        // ordinal() then throws NullPointerException.
        SortReloadContinuationToken sortCriterion = (SortReloadContinuationToken) this.controller.sortByChip.get(selectedChip);
        Comparator baseSortComparator;
        // Ordinals 1 and 2 sort by name ignoring case, ascending and then reversed; ordinals 3, 4
        // and 5 use EntitySortComparator with modes 3, 1 and 2. Ordinal 0 or any other value
        // throws IllegalArgumentException naming the criterion's number.
        switch (sortCriterion.ordinal()) {
            case 1:
                baseSortComparator = new CaseInsensitiveNameComparator();
                break;
            case 2:
                baseSortComparator = (new CaseInsensitiveNameComparator()).reversed();
                break;
            case 3:
                baseSortComparator = new EntitySortComparator(3, false, this.controller.experimentsRetention);
                break;
            case 4:
                baseSortComparator = new EntitySortComparator(1, false, this.controller.experimentsRetention);
                break;
            case 5:
                baseSortComparator = new EntitySortComparator(2, false, this.controller.experimentsRetention);
                break;
            default:
                throw new IllegalArgumentException("No entity sorter for continuation " + sortCriterion.number);
        }

        Comparator sortOrderCriterion = baseSortComparator;
        ExperimentFlags flags = this.controller.experiments;
        Comparator criterionsWrapper;
        // An experiment flag picks the ConfigurableComparator mode, 4 when on and 3 when off,
        // wrapped around the base comparator.
        if (flags.getBooleanFlagSafe(272, 45874103L, false)) {
            criterionsWrapper = new ConfigurableComparator(sortOrderCriterion, 4, null);
        } else {
            criterionsWrapper = new ConfigurableComparator(sortOrderCriterion, 3, null);
        }

        // distinct drops items equal to an earlier one before sorting; each remaining item is
        // mapped to a future, with grid view mode choosing MultiFunction case 5 and any other mode
        // case 6.
        ImmutableList sortedVideoCaches = (ImmutableList) sortedItems.stream()
                .distinct()
                .sorted(criterionsWrapper)
                .map(new MultiFunction(this.controller, selectedChip, sortCriterion, viewMode == LibraryItemViewMode.MUSIC_LIBRARY_ITEM_VIEW_MODE_GRID_ITEMS ? 5 : 6))
                .collect(ImmutableList.toImmutableList());

        // allAsList fails as a whole if any item future fails; the async transform runs on the
        // background executor and also picks its case from the grid check.
        FluentFuture sortedItemsOfLoadedCache = FluentFuture.from(Futures.allAsList(sortedVideoCaches))
                .transformAsync(new OfflineAsyncFunction(this.controller, viewMode == LibraryItemViewMode.MUSIC_LIBRARY_ITEM_VIEW_MODE_GRID_ITEMS ? 7 : 8), this.controller.backgroundExecutor);
        // The callback runs on the main executor, wrapped by ResultCallback8 case 8.
        Futures.addCallback(sortedItemsOfLoadedCache, new ResultCallback8(this.callback, 8), this.controller.mainExecutor);

    }

}
