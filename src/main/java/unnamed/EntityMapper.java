/*
 * Implements one Guava Function whose behaviour is picked by an integer case id fixed at
 * construction, with a single untyped payload reinterpreted per case. Cases 0, 2 and 3 pair
 * fetched results with their source entities to attach references, 1 and 4 resolve per-account
 * entry points, and 5 and 6 delegate to a Kotlin function. Cases 7 to 9 test a video id against
 * the downloads library, 10 and 11 judge playability, 12 builds a track model and 13 filters a
 * list. Case 14 onward turn an optional holder into an optional request, and a payload or input of
 * the wrong type fails with ClassCastException.
 */
package unnamed;
import com.google.common.base.Function;

import kotlin.jvm.functions.Function1;
import java.util.Optional;
import java.util.stream.Stream;

import java.util.List;

public final class EntityMapper implements Function {
    /**
     * Selects the branch in apply; any value outside 0 to 19 falls to the default branch.
     */
    private final int caseId;
    /**
     * Read differently per case: a list of source entities, a controller, a Kotlin function, a
     * video id string, a resolver, a track or a sync coordinator.
     */
    public final Object payload;

    public EntityMapper(Object payload, int caseId) {
        this.caseId = caseId;
        this.payload = payload;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.caseId) {
            case 0: {
                // The loop is bounded by the payload size and reads result i for each index i, so
                // the result list and the payload list must line up by position.
                final ResultList resultList = (ResultList) input;
                ResultListBuilder resultBuilder = new ResultListBuilder(4);
                for (int i = 0; i < ((List) payload).size(); i++) {
                    SourceMapBuilder builder = new SourceMapBuilder(0);
                    builder.setSource((ResultItem) resultList.get(i));
                    // Each built entry carries the result item plus a master reference derived
                    // from the matching entity's video id.
                    String masterRef = LibraryEntityStore.newMasterReference(
                            ((EligibilityInfo) ((List) payload).get(i)).getVideoId());
                    builder.setReference(masterRef);
                    resultBuilder.add(builder.build());
                }
                Object built = resultBuilder.build();
                return built;
            }
            case 1: {
                PivotBarController pivotBar = (PivotBarController) this.payload;
                // Looks up the PivotBarHost entry point scoped to the input account and returns
                // its item source.
                return ((PivotBarHost) EntryPointLookup.get(pivotBar.context,
                        PivotBarHost.class, (AccountId) input)).getItemSource();
            }
            case 2: {
                final ResultList resultList = (ResultList) input;
                ResultListBuilder resultBuilder = new ResultListBuilder(4);
                for (int i = 0; i < ((List) payload).size(); i++) {
                    SourceMapBuilder builder = new SourceMapBuilder(0);
                    builder.setSource((ResultItem) resultList.get(i));
                    // Same positional pairing as case 0, but albums get a thumbnail reference
                    // built from their playlist id.
                    String thumbRef = LibraryEntityStore.newThumbnailReference(
                            ((AlbumEntry) ((List) payload).get(i)).getPlaylistId());
                    builder.setReference(thumbRef);
                    resultBuilder.add(builder.build());
                }
                Object built = resultBuilder.build();
                return built;
            }
            case 3: {
                final ResultList resultList = (ResultList) input;
                ResultListBuilder resultBuilder = new ResultListBuilder(4);
                for (int i = 0; i < ((List) payload).size(); i++) {
                    SourceMapBuilder builder = new SourceMapBuilder(0);
                    builder.setSource((ResultItem) resultList.get(i));
                    // Audio playlists likewise get a thumbnail reference, built from the audio
                    // playlist id.
                    String thumbRef = LibraryEntityStore.newThumbnailReference(
                            ((AudioPlaylistEntry) ((List) payload).get(i)).getAudioPlaylistId());
                    builder.setReference(thumbRef);
                    resultBuilder.add(builder.build());
                }
                Object built = resultBuilder.build();
                return built;
            }
            case 4: {
                AutoOfflineToggleController autoToggle = (AutoOfflineToggleController) this.payload;
                // Looks up the auto-offline entry point scoped to the input account and returns
                // its config.
                return ((AutoOfflineConfig) EntryPointLookup.get(autoToggle.context,
                        AutoOfflineConfig.class, (AccountId) input)).getConfig();
            }
            case 5: {
                // Cases 5 and 6 behave the same way: they simply invoke the payload function on
                // the input.
                final Function1 fn = (Function1) this.payload;
                return fn.invoke(input);
            }
            case 6: {
                final Function1 fn = (Function1) this.payload;
                return fn.invoke(input);
            }
            case 7: {
                Optional downloadsLibrary = (Optional) input;
                boolean present = false;
                // An absent downloads library throws IllegalStateException instead of yielding
                // false; cases 8 and 9 do the same.
                if (downloadsLibrary.isEmpty()) {
                    throw new IllegalStateException("Downloads Library entity was absent");
                }
                String videoId = (String) this.payload;
                LibraryEntity library = (LibraryEntity) downloadsLibrary.get();
                // True when the video id appears as a track in the library or as a key inside one
                // of its lists; case 8 checks only the track part and case 9 only the lists.
                if (PlaylistDataLoader.containsTrack(library, videoId)
                        || PlaylistDataLoader.containsKeyInLists(library, videoId)) {
                    present = true;
                }
                Boolean result = present;
                return result;
            }
            case 8: {
                Optional downloadsLibrary = (Optional) input;
                if (downloadsLibrary.isEmpty()) {
                    throw new IllegalStateException("Downloads Library entity was absent");
                }
                String videoId = (String) this.payload;
                LibraryEntity library = (LibraryEntity) downloadsLibrary.get();
                Boolean result = PlaylistDataLoader.containsTrack(library, videoId);
                return result;
            }
            case 9: {
                Optional downloadsLibrary = (Optional) input;
                if (downloadsLibrary.isEmpty()) {
                    throw new IllegalStateException("Downloads Library entity was absent");
                }
                String outer = (String) this.payload;
                LibraryEntity library = (LibraryEntity) downloadsLibrary.get();
                Boolean result = PlaylistDataLoader.containsKeyInLists(library, outer);
                return result;
            }
            case 10: {
                OfflinePlaybackModel model = (OfflinePlaybackModel) input;
                PlayabilityResolver resolver = (PlayabilityResolver) this.payload;
                boolean excluded;
                // A backing model that is an EligibilityInfo with a podcast-episode video type is
                // excluded. For example, a podcast episode gives false without calling
                // isPlayableNow, because the && short-circuits on the exclusion.
                if (!model.backingModel().isEmpty()
                        && (model.backingModel().get()) instanceof EligibilityInfo
                        && MusicVideoTypes.isPodcastEpisode(
                                ((EligibilityInfo) model.backingModel().get()).getMusicVideoType())) {
                    excluded = true;
                } else {
                    excluded = false;
                }
                Boolean result = !excluded && resolver.isPlayableNow(model);
                return Boolean.valueOf(result);
            }
            case 11: {
                OfflinePlaybackModel model = (OfflinePlaybackModel) input;
                PlayabilityResolver resolver = (PlayabilityResolver) this.payload;
                Object verdict = resolver.resolvePlayability(model);
                return verdict;
            }
            case 12: {
                Optional itemOpt = (Optional) input;
                EligibilityInfo track = (EligibilityInfo) this.payload;
                // An empty optional passes null as the offline state to forTrack.
                TrackOfflineState state = (TrackOfflineState) itemOpt.orElse(null);
                Object built = ContainerTracksModel.forTrack(track, state);
                return built;
            }
            case 13: {
                final List items = (List) input;
                // Items are first filtered by FilterPredicate5 case 8, then kept only if the
                // downloads source accepts them via FilterPredicate2 case 13, and are collected
                // into a ResultList.
                Stream stream = items.stream()
                        .filter(new FilterPredicate5(8));
                DownloadsLibrary library = (DownloadsLibrary) this.payload;
                PlayabilityResolver source = library.downloadsSource;
                // getClass() acts as a null check, throwing NullPointerException before the
                // predicate is built if the source is null.
                source.getClass();
                Object filtered = stream.filter(
                        new FilterPredicate2(source, 13))
                        .collect(ResultListCollectors.TO_RESULT_LIST);
                return filtered;
            }
            case 14: {
                Holder5 holder = (Holder5) input;
                final OfflineSyncCoordinator coordinator = (OfflineSyncCoordinator) this.payload;
                boolean isStale;
                // Cases 14 and 15 share this stale test, a present entry that is not available
                // offline. Case 14 builds a remove request and case 15 a save request from the
                // download store; every other case gives an empty optional.
                if (holder.isPresent() && !ValueHolder7.isAvailableOffline(((AccountEntry) holder.get()).entry)) {
                    isStale = true;
                } else {
                    isStale = false;
                }
                if (isStale) {
                    RequestHelper helper = (RequestHelper) coordinator.downloadStore;
                    AccountEntry entry = (AccountEntry) holder.get();
                    Object removeRequest = helper.buildRemoveRequest(entry);
                    return Optional.of(removeRequest);
                }
                return Optional.empty();
            }
            case 15: {
                Holder5 holder = (Holder5) input;
                final OfflineSyncCoordinator coordinator = (OfflineSyncCoordinator) this.payload;
                boolean isStale;
                if (holder.isPresent() && !ValueHolder7.isAvailableOffline(((AccountEntry) holder.get()).entry)) {
                    isStale = true;
                } else {
                    isStale = false;
                }
                if (isStale) {
                    RequestHelper helper = (RequestHelper) coordinator.downloadStore;
                    AccountEntry entry = (AccountEntry) holder.get();
                    Object saveRequest = helper.buildSaveRequest(entry);
                    return Optional.of(saveRequest);
                }
                return Optional.empty();
            }
            case 16: {
                Holder5 holder = (Holder5) input;
                final OfflineSyncCoordinator coordinator = (OfflineSyncCoordinator) this.payload;
                boolean isFresh;
                // The inverse test: only a present entry that is available offline produces an
                // offline request, sent through the settings store.
                if (holder.isPresent() && ValueHolder7.isAvailableOffline(((AccountEntry) holder.get()).entry)) {
                    isFresh = true;
                } else {
                    isFresh = false;
                }
                if (isFresh) {
                    IpcClient client = (IpcClient) coordinator.settingsStore;
                    AccountEntry entry = (AccountEntry) holder.get();
                    Object offlineRequest = client.sendOfflineRequest(entry);
                    return Optional.of(offlineRequest);
                }
                return Optional.empty();
            }
            case 17: {
                Holder5 holder = (Holder5) input;
                final OfflineSyncCoordinator coordinator = (OfflineSyncCoordinator) this.payload;
                // Returns empty when the holder is absent or its request has no stream entry;
                // otherwise a policy is built from that stream entry.
                if (!holder.isPresent() || ((AccountRequest) holder.get()).getStreamEntry() == null) {
                    return Optional.empty();
                }
                RequestHelper helper = (RequestHelper) coordinator.cacheRepository;
                OfflineStreamEntry streamEntry = ((AccountRequest) holder.get()).getStreamEntry();
                Object result = Optional.of(helper.buildPolicy(streamEntry));
                return result;
            }
            case 18: {
                final Holder5 holder = (Holder5) input;
                final OfflineSyncCoordinator coordinator = (OfflineSyncCoordinator) this.payload;
                // Cases 18, 19 and the default share this shape. An absent holder gives empty;
                // otherwise the cache repository builds a download, track or playback request
                // respectively.
                if (!holder.isPresent()) {
                    return Optional.empty();
                }
                final RequestHelper helper = (RequestHelper) coordinator.cacheRepository;
                final AccountRequest request = (AccountRequest) holder.get();
                final Object result = Optional.of(helper.buildDownloadRequest(request));
                return result;
            }
            case 19: {
                Holder5 holder = (Holder5) input;
                final OfflineSyncCoordinator coordinator = (OfflineSyncCoordinator) this.payload;
                if (!holder.isPresent()) {
                    return Optional.empty();
                }
                final RequestHelper helper = (RequestHelper) coordinator.cacheRepository;
                final AccountRequest request = (AccountRequest) holder.get();
                final Object result = Optional.of(helper.buildTrackRequest(request));
                return result;
            }
            default: {
                Holder5 holder = (Holder5) input;
                final OfflineSyncCoordinator coordinator = (OfflineSyncCoordinator) this.payload;
                if (!holder.isPresent()) {
                    return Optional.empty();
                }
                Object request = Optional.of(
                        ((RequestHelper) coordinator.cacheRepository).buildPlaybackRequest((AccountRequest) holder.get()));
                return request;
            }
        }
    }
}
