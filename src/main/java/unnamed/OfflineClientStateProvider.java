/*
 * Builds an offline client state snapshot for the current account, and fills per-video state
 * builders with stored records and caption entries. getSnapshot reads the account's identity,
 * playlists store and client states. It then runs a fixed chain of future transforms on the
 * injected executor, passing shared collections between steps, and waits for the final PageBatch.
 * applyStates and appendCaptionTracks work on a list of builders, and the two static helpers turn
 * entity queries and sets into a future and a ReasonSet.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.Futures;

public final class OfflineClientStateProvider implements StateSupplier {

    public final ConfigStore sessionStore;
    public final Clock5 clock;
    public final Executor executor;
    public final Provider accountProvider;
    public final QueryFactory clientFactory;
    public final Optional pendingFuture;
    public final Optional offlineStateOverride;
    public final Optional progressSource;
    public final Optional transferSource;
    public final Optional mediaSource;
    public final DownloadCoordinator captionConfig;
    public final QueueHolder pageRegistry;
    public final ConfigReader clientFlags;
    public final Provider statusAccessor;

    public OfflineClientStateProvider(
            ConfigStore sessionStore,
            Clock5 clock,
            Executor executor,
            Provider accountProvider,
            QueryFactory clientFactory,
            Optional pendingFuture,
            Optional offlineStateOverride,
            Optional progressSource,
            Optional transferSource,
            Optional mediaSource,
            DownloadCoordinator captionConfig,
            QueueHolder pageRegistry,
            ConfigReader clientFlags,
            Provider statusAccessor) {
        this.sessionStore = sessionStore;
        this.clock = clock;
        this.executor = executor;
        this.accountProvider = accountProvider;
        this.clientFactory = clientFactory;
        this.pendingFuture = pendingFuture;
        this.offlineStateOverride = offlineStateOverride;
        this.progressSource = progressSource;
        this.transferSource = transferSource;
        this.mediaSource = mediaSource;
        this.captionConfig = captionConfig;
        this.pageRegistry = pageRegistry;
        this.clientFlags = clientFlags;
        this.statusAccessor = statusAccessor;
    }

    /**
     * Returns null instead of throwing when the future chain fails with InterruptedException or
     * ExecutionException. Any other exception raised while reading the account or the store passes
     * through to the caller.
     */
    @Override
    public final PageBatch getSnapshot() {
        try {
            // Get account and store
            AccountComponent accountComponent = (AccountComponent) accountProvider.get();
            OfflineAccount account = accountComponent.getAccount();
            EntityQueries entityQueries = clientFactory.queriesFor(account.getIdentity());
            DefaultOfflinePlaylistsStore offlineStore = account.getPlaylistsStore();

            // Extract entities from store
            ItemList entities = (ItemList) Optional.ofNullable(offlineStore)
                    .map(store -> ItemList.copyOf(((DefaultOfflinePlaylistsStore) store).getVideoIds()))
                    .orElse(ImmutableList.of());
            // A null playlists store gives empty lists for both the video ids above and the
            // playlist ids here, so later steps never receive null.
            ItemList allProtoPlaylist = (ItemList) Optional.ofNullable(offlineStore)
                    .map(store -> ItemList.copyOf(((DefaultOfflinePlaylistsStore) store).getPlaylistIds()))
                    .orElse(ImmutableList.of());
            Builder pageStateBuilder = PageBatch.DEFAULT_INSTANCE.newBuilderForType();
            // The same fallback applies to the account's offline store: with no store, the client
            // state list is empty.
            List allOfflineClientStates = (List) Optional.ofNullable(account.getStore())
                    .map(store -> ((OfflineStore) store).getClientStates())
                    .orElse(ImmutableList.of());

            // A new set is made on each call, and that one instance goes to both the StateHolder
            // step and the FutureFunction step, so whatever one step puts in it the other sees.
            HashSet seenPendingId = new HashSet();
            this.pendingFuture.isPresent();
            // With no pending future, the chain starts from an already completed future holding an
            // empty list, so every later step still runs.
            ListenableFuture future = (ListenableFuture) this.pendingFuture.orElse(Futures.immediateFuture(ImmutableList.of()));
            StateHolder stateHolder = new StateHolder(entities, seenPendingId, 9, null);
            Executor executor = this.executor;
            // Steps run in nesting order, innermost first: StateHolder, ResolveCallback,
            // FutureFunction, DispatchingFunction (holding pageStateBuilder), AsyncDispatcher,
            // SnapshotStep, ResultMapper, then ConverterFunction. Each runs on the injected
            // executor once the previous future completes, and a failing step makes every later
            // future fail.
            return (PageBatch) AsyncHelper.resolve(Futures.transform(Futures.transformAsync(Futures.transformAsync(Futures.transformAsync(Futures.transform(Futures.transformAsync(Futures.transformAsync(
                    Futures.transform(future, stateHolder, executor),
                    new ResolveCallback(this, entityQueries, entities, allOfflineClientStates, offlineStore, 7), executor),
                    new FutureFunction(this, entityQueries, seenPendingId, 1), executor),
                    new DispatchingFunction(pageStateBuilder, 1), executor),
                    new AsyncDispatcher(this, account, allProtoPlaylist, 20), executor),
                    new SnapshotStep(this, 4), executor),
                    new ResultMapper(this, account, 4, null), executor),
                    new ConverterFunction(19), executor));
        } catch (InterruptedException | ExecutionException e) {
            LogHelper.consume(OfflineLogs.LOGGER.getLogger(), "[Offline] Error getting offline client state!",
                    "com/google/android/libraries/youtube/offline/logging/OfflineClientStateProvider",
                    "getOfflineClientState", ')', "OfflineClientStateProvider.java", e);
        }
        return null;
    }


    /**
     * Looks up entities of the given type by id, maps the lookup result through ResultMapper2, and
     * turns it into a ListenableFuture with CommonUtils3.toFuture.
     */
    public static ListenableFuture fetchAsFuture(EntityQueries entityQueries, int n, Class clazz) {
        return CommonUtils3.toFuture(entityQueries.getByIdAndType(n, clazz).map(new ResultMapper2(4)));
    }

    /**
     * Maps every element of the set through SwitchableFunction and gathers the results with
     * ReasonCollector.TO_SET.
     */
    public static final ReasonSet toReasonSet(Set set) {
        return (ReasonSet) set.stream().map(new SwitchableFunction(17)).collect(ReasonCollector.TO_SET);
    }

    /**
     * Each element must be a protobuf builder whose message name is a video id used as the key
     * into recordMap. Builders with no record are left untouched and get no caption entries;
     * matched builders are filled from the record and then get caption entries from playbackData.
     */
    public final void applyStates(List list, RecordMap recordMap, DefaultOfflinePlaylistsStore playbackData) {
        for (Object builderObj : list) {
            Builder builder = (Builder) builderObj;
            String videoId = ((PageEvent2) BuilderAccess.instance(builder)).name;
            AccountRequest request = (AccountRequest) recordMap.get(videoId);
            if (request == null) {
                continue;
            }

            LegacyOfflineClientStateProvider.fillOfflineClientState(builder, request);
            appendCaptionTracks(builder, playbackData);
        }
    }

    public final void appendCaptionTracks(Builder offlineClientStateBuilder,
            DefaultOfflinePlaylistsStore playbackData) {
        // Captions are added only when the flag read from clientFlags is on, playbackData is
        // present and the builder already has a non-empty name, because that name is the key
        // passed to getCaptionTracks.
        if (clientFlags.flags.getBoolean(250, 45859160L, false)
                && playbackData != null
                && !((PageEvent2) BuilderAccess.instance(offlineClientStateBuilder)).name.isEmpty()) {
            for (Object captionTrackObj : playbackData
                    .getCaptionTracks(((PageEvent2) BuilderAccess.instance(offlineClientStateBuilder)).name)) {
                CaptionTrack captionTrack = (CaptionTrack) captionTrackObj;
                Builder captionTrackBuilder = PageEntry.DEFAULT_INSTANCE.newBuilderForType();
                // copyOnWrite comes before each direct field write, as protobuf-lite builders need
                // before their instance is changed.
                BuilderAccess.copyOnWrite(captionTrackBuilder);
                PageEntry entry = (PageEntry) BuilderAccess.instance(captionTrackBuilder);
                entry.bitField0 |= 1;
                entry.count = 3;
                // Each entry gets count 3, and enabled is true only when the track has a language
                // hint. For example, hint "en" gives enabled true, while a null or empty hint
                // gives false.
                boolean noLanguageHint = Strings.isNullOrEmpty(captionTrack.languageHint);
                BuilderAccess.copyOnWrite(captionTrackBuilder);
                entry = (PageEntry) BuilderAccess.instance(captionTrackBuilder);
                entry.bitField0 |= 2;
                entry.enabled = !noLanguageHint;
                // One entry is added per caption track on every call. A video with three tracks
                // gains three entries, and calling again adds them again.
                offlineClientStateBuilder.addEntry((PageEntry) captionTrackBuilder.build());
            }
        }
    }
}
