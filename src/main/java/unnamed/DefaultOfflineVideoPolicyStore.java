/*
 * Serves playable responses for downloaded videos and keeps their stored policy and stream data up
 * to date. schedule resolves a request, either directly or through the videos store, and passes it
 * to buildPlayerResponse. That method checks the request, loads the stored player response and
 * marks its media format as neither offline playable nor downloadable. When the legacy stream
 * store holds local streams, it attaches their formats and rewrites each nested child response to
 * list only the itags held locally. The other methods post pause, resume, retry and remove work
 * onto the shared event dispatcher, or update, refresh, cancel and reschedule entries in the
 * playlists and stream stores.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;

import android.database.sqlite.SQLiteFullException;

import com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class DefaultOfflineVideoPolicyStore implements StreamScheduler {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/offline/client/DefaultOfflineVideoPolicyStore");
    public long lastUpdateMs;
    public final Clock5 clock;
    public final String accountId;
    public final OfflineEventDispatcher snapshotStore;
    public final Set listeners;
    public final Provider requestFactoryProvider;
    public final Provider videosStoreProvider;
    public final Provider playerResponseProvider;
    public final Provider downloadTaskProvider;
    public final Provider videoPolicyProvider;
    private final Provider offlineTaskProvider;
    private final Provider clockProvider;
    private final NetworkStateMonitor connectivityChecker;
    private final Provider expiryProvider;
    /**
     * Copied into an immutable set at construction. buildPlayerResponse iterates it in that fixed
     * order, so later sources override earlier ones.
     */
    private final ImmutableSet streamingDataCacheSet;
    private final InnerTubeManager streamingDataCache;
    private final Provider modelContextProvider;
    /**
     * Read on every build and update. It chooses between the latest and the plain stored player
     * response, and decides whether the video-info check is deferred to the end of
     * buildPlayerResponse.
     */
    private final ConfigReader streamingSettings;

    public DefaultOfflineVideoPolicyStore(Clock5 clock, String accountId,
                                          Provider clockProvider, Provider requestFactoryProvider,
                                          Provider playerResponseProvider, NetworkStateMonitor connectivityChecker,
                                          Provider videoPolicyProvider, OfflineEventDispatcher snapshotStore,
                                          Provider downloadTaskProvider, Provider videosStoreProvider,
                                          Provider expiryProvider, Provider modelContextProvider,
                                          Provider offlineTaskProvider, Set listeners,
                                          InnerTubeManager streamingDataCache, Set streamingDataCacheSet,
                                          ConfigReader streamingSettings) {
        this.clock = clock;
        this.accountId = accountId;
        this.clockProvider = clockProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.playerResponseProvider = playerResponseProvider;
        this.connectivityChecker = connectivityChecker;
        this.videoPolicyProvider = videoPolicyProvider;
        this.snapshotStore = snapshotStore;
        this.downloadTaskProvider = downloadTaskProvider;
        this.videosStoreProvider = videosStoreProvider;
        this.expiryProvider = expiryProvider;
        this.modelContextProvider = modelContextProvider;
        this.offlineTaskProvider = offlineTaskProvider;
        this.listeners = listeners;
        this.streamingDataCache = streamingDataCache;
        // ImmutableSet.copyOf detaches the field from later changes to the caller's set.
        this.streamingDataCacheSet = ImmutableSet.copyOf(streamingDataCacheSet);
        this.streamingSettings = streamingSettings;
    }

    /**
     * Checks the request in a fixed order: null, then incomplete, then expired. An incomplete
     * request that has also expired therefore reports IncompleteMediaNotice rather than an expiry
     * error. The result is a PlaybackModel built from the stored proto plus any local stream
     * formats; otherwise one of the four declared exceptions is thrown.
     */
    private final PlayerResponse buildPlayerResponse(AccountRequest snapshot)
            throws IncompleteMediaNotice, NoMediaNotice, PolicyExpiredDefaultError, PolicyExpiredError {
        if (snapshot == null) throw new NoMediaNotice();
        if (snapshot.isIncomplete())
            throw new IncompleteMediaNotice();
        // An expired request throws PolicyExpiredError only when its stream entry exists and
        // reports the policy revoked. A missing entry or an unrevoked one falls through to
        // PolicyExpiredDefaultError.
        if (snapshot.isExpired()) {
            OfflineStreamEntry streamEntry = snapshot.getStreamEntry();
            if (streamEntry != null && streamEntry.isPolicyRevoked())
                throw new PolicyExpiredError();
            throw new PolicyExpiredDefaultError();
        }
        DefaultOfflinePlaylistsStore videoCacheStore =
                (DefaultOfflinePlaylistsStore) this.videoPolicyProvider.get();
        PlayerResponse playerResponse = null;
        String videoId = snapshot.getVideoId();
        // Either setting selects the latest stored response. updateVideoPolicyBlocking applies the
        // same rule, so both methods read the same stored copy.
        if (this.streamingSettings.useLatestPlayerResponse() ||
                this.streamingSettings.useLatestPlayerResponseFallback()) {

            playerResponse = videoCacheStore.findLatestPlayerResponse(videoId);
        } else {
            playerResponse = videoCacheStore.findPlayerResponse(videoId);
        }
        // With deferral on, a response lacking video info passes this check and is only rejected
        // by the test on the final model at the end. With deferral off, missing info fails here. A
        // null response fails in both cases.
        boolean isRefresh = this.streamingSettings.deferVideoInfoCheck();
        if (playerResponse == null ||
                !isRefresh && playerResponse.getVideoInfo() == null)
            throw new IncompleteMediaNotice();
        // copyOnWrite is called before each direct write to a builder's instance, as protobuf-lite
        // builders require, so the stored response proto is never modified in place.
        GeneratedMessageLite.Builder playerBuilder = (GeneratedMessageLite.Builder) playerResponse.getProto().toBuilder();
        MediaFormatMessage mediaFormat = (playerResponse.getProto()).mediaFormat;
        // A missing media format is replaced by the default instance so the two flags below can
        // still be written and set on the copy.
        if (mediaFormat == null)
            mediaFormat = (MediaFormatMessage.DEFAULT_INSTANCE);
        MediaFormatMessage messageBuilder = (MediaFormatMessage) mediaFormat;
        Builder2 customMediaFormat = messageBuilder.toBuilder();
        BuilderAccess.copyOnWrite(customMediaFormat);
        MediaFormatMessage customMediaFormatProto = (MediaFormatMessage) BuilderAccess.instance(customMediaFormat);
        // Each flag is cleared together with a bit of b. 0xFFFFFFF7 drops bit 0x8 alongside
        // offlinePlayable, and 0xFFFFFFEF drops bit 0x10 alongside offlineDownloadable.
        customMediaFormatProto.b &= 0xFFFFFFF7;
        customMediaFormatProto.offlinePlayable = false;
        BuilderAccess.copyOnWrite(customMediaFormat);
        MediaFormatMessage customMediaFormatProto2 = (MediaFormatMessage) BuilderAccess.instance(customMediaFormat);
        customMediaFormatProto2.b &= 0xFFFFFFEF;
        customMediaFormatProto2.offlineDownloadable = false;
        MediaFormatMessage customMediaFormatProto2Builder = (MediaFormatMessage) customMediaFormat.build();
        BuilderAccess.copyOnWrite(playerBuilder);
        ((PlayerResponseProto) BuilderAccess.instance(playerBuilder)).mediaFormat = customMediaFormatProto2Builder;
        ((PlayerResponseProto) BuilderAccess.instance(playerBuilder))
                .bitField0 |= 0x8;
        PlayerResponseProto offlineProto = (PlayerResponseProto) playerBuilder.build();

        // The model is timestamped with the current clock time, not the stored response's time.
        PlaybackModel builtResponse = new PlaybackModel(offlineProto, this.clock
                .getMillis(), (ModelContext) this.modelContextProvider.get());
        // Each source with a non-null proto replaces the model built so far. The last such source
        // in the set's order therefore supplies the model passed on.
        Iterator<ProtoSource> itr = streamingDataCacheSet.iterator();
        while (itr.hasNext()) {
            PlayerResponseProto proto = itr.next().getProto();
            if (proto != null)
                builtResponse = new PlaybackModel(proto, this.clock.getMillis(), (ModelContext) modelContextProvider.get());

        }
        long expiryMs = OfflineConstants.NO_TIMESTAMP;
        // Streams are looked up with a fetch window ending 18,000,000 ms (five hours) after now.
        // Each child lookup below uses the same window.
        StreamSet userData = ((LegacyStreamStore) this.expiryProvider.get()).loadStream(videoId, new FetchOptions2((Clock5) this.clockProvider
                .get(), this.clock.getMillis() + 18000000L));
        if (userData != null) {
            // attachFormats takes the stored video and audio formats and returns the model that
            // replaces builtResponse. The item-list rewrite below works on the proto of that
            // returned model.
            builtResponse = (PlaybackModel) Clock3.attachFormats(builtResponse, (ModelContext) this.modelContextProvider.get(),
                    userData.getVideoFormat(), userData.getAudioFormat(), this.clock
                            .getMillis(), expiryMs, false, this.streamingSettings);

            // Lists are rebuilt only when at least one exists. Otherwise the model returned by
            // attachFormats is used as is.
            if (builtResponse.proto.itemLists.size() > 0) {
                // Rebuild every non-empty item list with stream-adjusted child responses.
                PlayerResponseProto proto = builtResponse.proto;
                List<ItemListMessage3> itemLists = new ArrayList<ItemListMessage3>();
                for (ItemListMessage3 protoItemList : (Iterable<ItemListMessage3>) proto.itemLists) {
                    // Empty lists skip the add at the end of the loop, so they disappear from the
                    // result. For example, lists of 3, 0 and 2 items come back as two lists.
                    if (protoItemList.items.size() == 0)
                        continue;

                    Builder2 childListBuilder = protoItemList
                            .toBuilder();
                    // The copy starts with an empty items list. Only children that parse are added
                    // back, in their original order.
                    BuilderAccess.copyOnWrite(childListBuilder);
                    ((ItemListMessage3) BuilderAccess.instance(childListBuilder)).items = MessageAccess
                            .emptyProtobufList();
                    for (PayloadMessage payload : (Iterable<PayloadMessage>) protoItemList.items) {
                        // When parsing returns null, that payload is dropped from the rebuilt
                        // list.
                        PlayerResponseProto childProto = (PlayerResponseProto) this.streamingDataCache.parseResponse(payload.data
                                .toByteArray(), PlayerResponseProto.DEFAULT_INSTANCE);
                        if (childProto != null) {
                            GeneratedMessageLite.Builder childBuilder =
                                    (GeneratedMessageLite.Builder) childProto.toBuilder();
                            // Clear the child's format lists before re-adding the locally available ones.
                            StreamingDataOuterClass$StreamingData streamingData = ((PlayerResponseProto) BuilderAccess.instance(childBuilder)).streamingData;
                            if (streamingData == null)
                                streamingData = (StreamingDataOuterClass$StreamingData.getDefaultInstance());
                            Builder2 streamingDataBuilder =
                                    streamingData.toBuilder();

                            BuilderAccess.copyOnWrite(streamingDataBuilder);
                            ((StreamingDataOuterClass$StreamingData) BuilderAccess.instance(streamingDataBuilder)).formats = MessageAccess
                                    .emptyProtobufList();
                            BuilderAccess.copyOnWrite(streamingDataBuilder);
                            ((StreamingDataOuterClass$StreamingData) BuilderAccess.instance(streamingDataBuilder)).adaptiveFormats = MessageAccess
                                    .emptyProtobufList();
                            // The lookup is keyed by the child's own stream id, or by the default
                            // instance's stream id when the child has no media format.
                            StreamSet childStream = ((LegacyStreamStore) this.expiryProvider.get()).loadStream((childProto.mediaFormat == null) ?
                                            MediaFormatMessage.DEFAULT_INSTANCE.streamId :
                                            childProto.mediaFormat.streamId, new FetchOptions2(
                                            (Clock5) this.clockProvider
                                                    .get(), this.clock.getMillis() + 18000000L));
                            if (childStream != null) {
                                MediaFormatMessage childMediaFormat = (childProto.mediaFormat == null) ?
                                        MediaFormatMessage.DEFAULT_INSTANCE :
                                        childProto.mediaFormat;
                                // Both lookups pass the current network type and the child's
                                // strictMatching flag.
                                AccountSource childVideo = childStream.getVideoFormatIfMatches(this.connectivityChecker
                                        .getNetworkType(), childMediaFormat.strictMatching);
                                AccountSource childAudio =
                                        childStream.getAudioFormatIfMatches(this.connectivityChecker
                                                .getNetworkType(), childMediaFormat.strictMatching);

                                // A primary video format also needs an audio match; a non-primary
                                // one is enough on its own. When this test fails, the cleared
                                // builder is discarded and the child is re-encoded with its
                                // original formats.
                                if (childVideo != null && (
                                        !childVideo.isPrimary() ||
                                                childAudio != null)) {

                                    // expiryMs still holds OfflineConstants.NO_TIMESTAMP here. max
                                    // clamps it to zero or above before it is stored as
                                    // durationMs.
                                    long duration = Math.max(0L, expiryMs);

                                    BuilderAccess.copyOnWrite(streamingDataBuilder);
                                    ((StreamingDataOuterClass$StreamingData) BuilderAccess.instance(streamingDataBuilder))
                                            .bitField0 |= 0x1;
                                    ((StreamingDataOuterClass$StreamingData) BuilderAccess.instance(streamingDataBuilder))
                                            .durationMs = duration;
                                    // Primary video goes to formats and non-primary video to
                                    // adaptiveFormats. Audio, when present, always goes to
                                    // formats. For example, primary video with audio leaves two
                                    // itags in formats and none in adaptiveFormats.
                                    if (childVideo.isPrimary()) {
                                        streamingDataBuilder.addFormatItag(childVideo.itag);
                                    } else {
                                        streamingDataBuilder.addAdaptiveItag(childVideo.itag);
                                    }
                                    if (childAudio != null)
                                        streamingDataBuilder.addFormatItag(childAudio.itag);
                                    StreamingDataOuterClass$StreamingData streamingDataBuilderProto =
                                            (StreamingDataOuterClass$StreamingData) streamingDataBuilder.build();
                                    BuilderAccess.copyOnWrite(childBuilder);
                                    ((PlayerResponseProto) BuilderAccess.instance(childBuilder)).streamingData = streamingDataBuilderProto;
                                    ((PlayerResponseProto) BuilderAccess.instance(childBuilder))
                                            .bitField0 |= 0x10;
                                    childProto =
                                            (PlayerResponseProto) childBuilder.build();
                                }
                            }
                            // Each kept child, changed or not, is serialized into a new payload
                            // with bit 0x1 set and appended to the list copy.
                            GeneratedMessageLite.Builder childPayloadBuilder = (GeneratedMessageLite.Builder) PayloadMessage.DEFAULT_INSTANCE.newBuilderForType();
                            ByteString childProtoData = childProto.toByteString();
                            BuilderAccess.copyOnWrite(childPayloadBuilder);
                            ((PayloadMessage) BuilderAccess.instance(childPayloadBuilder)).bitField0 |= 0x1;
                            ((PayloadMessage) BuilderAccess.instance(childPayloadBuilder)).data = childProtoData;
                            childListBuilder.addPayload(childPayloadBuilder);
                        }
                    }
                    itemLists.add((ItemListMessage3) childListBuilder
                            .build());
                }

                // Item lists are swapped as a whole. The list is cleared, made modifiable if the
                // empty list is not, then refilled with the rebuilt lists in their original order.
                GeneratedMessageLite.Builder protoBuilder = (GeneratedMessageLite.Builder) proto.toBuilder();
                BuilderAccess.copyOnWrite(protoBuilder);
                ((PlayerResponseProto) BuilderAccess.instance(protoBuilder)).itemLists = PlayerResponseProto
                        .emptyProtobufList();
                BuilderAccess.copyOnWrite(protoBuilder);
                if (!((PlayerResponseProto) BuilderAccess.instance(protoBuilder)).itemLists.isModifiable()) {
                    ((PlayerResponseProto) BuilderAccess.instance(protoBuilder)).itemLists = MessageAccess.mutableCopy(((PlayerResponseProto) BuilderAccess.instance(protoBuilder)).itemLists);
                }
                MessageAccess.addAll(itemLists, ((PlayerResponseProto) BuilderAccess.instance(protoBuilder)).itemLists);
                PlayerResponseProto playerResponseProto = (PlayerResponseProto) protoBuilder.build();
                // The model is built again from the rewritten proto, timestamped with the current
                // time.
                builtResponse = new PlaybackModel(playerResponseProto, this.clock.getMillis(), (ModelContext) this.modelContextProvider.get());
            }
        }
        // This deferred video-info check applies only when deferVideoInfoCheck is on. It runs on
        // whichever model is about to be returned.
        if (isRefresh && ((PlaybackModel) builtResponse).videoInfo == null)
            throw new IncompleteMediaNotice();
        return builtResponse;
    }

    /**
     * AccountRequest values are used directly. Any other item is resolved by video id through the
     * videos store, which requires a background thread and a ready session; otherwise
     * IncompleteMediaNotice is thrown. A null from openStream becomes NoMediaNotice inside
     * buildPlayerResponse.
     */
    @Override
    public final PlayerResponse schedule(OfflineItem request)
            throws IncompleteMediaNotice, NoMediaNotice, PolicyExpiredDefaultError, PolicyExpiredError {
        PlayerResponse response = null;
        if (request instanceof AccountRequest) {
            response = buildPlayerResponse((AccountRequest) request);
        } else {
            String videoId = request.getVideoId();
            AndroidUtils.checkNotOnMainThread();
            if (!this.snapshotStore.isSessionReady())
                throw new IncompleteMediaNotice();
            DefaultOfflineVideosStore videoStore = (DefaultOfflineVideosStore) this.videosStoreProvider
                    .get();
            response = buildPlayerResponse(videoStore.openStream(videoId, true));
        }
        return response;
    }

    /**
     * Must run off the main thread. Returns null when the session is not ready or no cache entry
     * exists for the id; otherwise returns that entry's snapshot.
     */
    @Override
    public final OfflineStreamEntry getJob(String videoId) {
        OfflineStreamEntry request = null;

        AndroidUtils.checkNotOnMainThread();
        if (this.snapshotStore.isSessionReady()) {
            DefaultOfflinePlaylistsStore videoCache = (DefaultOfflinePlaylistsStore) this.videoPolicyProvider
                    .get();
            TextUtils2.checkNotBlank(videoId);
            StreamCacheEntry entry = videoCache.entries.lookup(videoId);
            if (entry != null)
                request = entry.getSnapshot();
        }
        return request;
    }

    /**
     * Removes the playlist-store record first, then the stored audio and video stream entries,
     * each keyed by the id and that stream's segment count. Either stream may be absent, and an
     * absent stream is skipped.
     */
    @Override
    public final void cancel(String videoCacheStore) {

        ((DefaultOfflinePlaylistsStore) this.videoPolicyProvider.get()).remove(videoCacheStore);
        StreamStore streamStore = (StreamStore) this.expiryProvider.get();
        StreamSet streamSet = streamStore.findStream(videoCacheStore, null);
        if (streamSet != null) {
            if (streamSet.audioStream != null)
                streamStore.removeEntry(videoCacheStore, streamSet.audioStream.getSegmentCount());
            if (streamSet.videoStream != null)
                streamStore.removeEntry(videoCacheStore, streamSet.videoStream.getSegmentCount());
        }
    }

    /**
     * With no stored request this only logs a warning. Otherwise it schedules a download using the
     * stored transfer config, a request created from that config, and the request's
     * transferQuality and transferFlags.
     */
    public final void createStreamTransferTask(String videoId) {
        DefaultOfflinePlaylistsStore videoCacheStore =
                (DefaultOfflinePlaylistsStore) this.videoPolicyProvider.get();
        AccountRequest snapshot = videoCacheStore.findRequest(videoId);
        if (snapshot == null) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) logger
                    .atWarning())
                    .withInjectedLogSite("com/google/android/libraries/youtube/offline/client/DefaultOfflineVideoPolicyStore", "createStreamTransferTask", 586, "DefaultOfflineVideoPolicyStore.java"))
                    .log("Refresh video failed because snapshot invalid for %s", videoId);
        } else {
            TransferConfig transferConfig = videoCacheStore.getTransferConfig(videoId);
            ((DownloadTaskScheduler) this.downloadTaskProvider.get())
                    .scheduleDownload(videoId, null, null, transferConfig, null,
                            ((OfflineRequestFactory) this.requestFactoryProvider.get()).create(transferConfig),
                            snapshot.transferQuality, 1, true, true, false, snapshot.transferFlags, 1);
        }
    }

    /**
     * Does nothing when no request is stored. Otherwise it prefetches, fetches a fresh response in
     * OFFLINE_NOW mode with the stored params, and writes it with the current time.
     */
    public final void refreshPlayerResponse(String videoId) {
        if (((DefaultOfflineVideosStore) this.videosStoreProvider.get()).openStream(videoId, true) != null) {
            DefaultOfflinePlaylistsStore videoCacheStore =
                    (DefaultOfflinePlaylistsStore) this.videoPolicyProvider.get();
            Provider responseCacheProvider = this.offlineTaskProvider;
            ((PlayerResponseCache) responseCacheProvider.get()).prefetchPlayerResponse(videoId);
            try {
                videoCacheStore.updateItem(videoId,
                        ((PlayerResponseCache) responseCacheProvider.get()).fetchPlayerResponse(videoId,
                                OfflineModeType.OFFLINE_NOW, videoCacheStore.getStoredParams(videoId), null, null),
                        this.clock.getInstant().toEpochMilli(), true, (ModelContext) this.modelContextProvider.get());
            } catch (PlayerRequestException | SQLiteFullException e) {
                // Refreshing is best effort; the stored response is kept when it fails.
            }
        }
    }

    /**
     * pause, resume, retry and remove post the same task type onto the dispatcher, differing only
     * in the integer code passed (7, 9, 6 and 8). The work runs later, not on the calling thread.
     */
    @Override
    public final void pause(String videoId) {
        final String str = videoId;
        TaskRunnable task = new TaskRunnable(this, str, 7);
        this.snapshotStore.postTask(task);
    }

    @Override
    public final void resume(String videoId) {
        final String str = videoId;
        TaskRunnable task = new TaskRunnable(this, str, 9);
        this.snapshotStore.postTask(task);
    }

    @Override
    public final void retry(String videoId) {
        final String str = videoId;
        TaskRunnable task = new TaskRunnable(this, str, 6);
        this.snapshotStore.postTask(task);
    }

    @Override
    public final void remove(String videoId) {
        // Of these four, only remove checks the id on the caller's thread before posting.
        TextUtils2.checkNotBlank(videoId);
        final String str = videoId;
        TaskRunnable task = new TaskRunnable(this, str, 8);
        this.snapshotStore.postTask(task);
    }

    /**
     * Returns true only when the session is ready, a stored response is found and updateItem
     * reports success. The stored proto's requestConfig is replaced by the snapshot's metadata
     * with bit 0x80 raised. The original response timestamp is kept, and the snapshot's expiresAt
     * is passed to updateItem.
     */
    @Override
    public final boolean updateVideoPolicyBlocking(OfflineStreamEntry requestSnapshot) {
        boolean updated = false;
        AndroidUtils.checkNotOnMainThread();
        if (this.snapshotStore.isSessionReady()) {
            String videoId = requestSnapshot.videoId;
            DefaultOfflinePlaylistsStore videoCacheStore =
                    (DefaultOfflinePlaylistsStore) this.videoPolicyProvider.get();
            PlayerResponse playerResponse = null;

            if (this.streamingSettings.useLatestPlayerResponse() ||
                    this.streamingSettings.useLatestPlayerResponseFallback()) {

                playerResponse = videoCacheStore.findLatestPlayerResponse(videoId);
            } else {
                playerResponse = videoCacheStore.findPlayerResponse(videoId);
            }
            if (playerResponse != null) {
                ModelContext ctx = (ModelContext) this.modelContextProvider.get();
                RequestConfig proto = requestSnapshot.metadata;
                GeneratedMessageLite.Builder republished = (GeneratedMessageLite.Builder) playerResponse.getProto().toBuilder();
                BuilderAccess.copyOnWrite(republished);
                ((PlayerResponseProto) BuilderAccess.instance(republished)).requestConfig = proto;
                ((PlayerResponseProto) BuilderAccess.instance(republished))
                        .bitField0 |= 0x80;
                long playerTimestamp = playerResponse.getTimestampMs();
                boolean success = videoCacheStore.updateItem(videoId,
                        new PlaybackModel((PlayerResponseProto) republished
                                .build(), playerTimestamp,
                                PlaybackModel.buildVideoInfo(ctx, (PlayerResponseProto) republished
                                        .build(), playerTimestamp)), requestSnapshot.expiresAt, false, (ModelContext) this.modelContextProvider
                                .get());
                // On success, the videos store's refreshVideo posts a VideoFailureEvent with
                // UNKNOWN_FAILURE_REASON for this id.
                if (success) {
                    ((DefaultOfflineVideosStore) this.videosStoreProvider.get()).refreshVideo(videoId);
                    updated = true;
                }
            } else {
                ((GoogleLogger.Api) ((GoogleLogger.Api) logger
                        .atWarning())
                        .withInjectedLogSite("com/google/android/libraries/youtube/offline/client/DefaultOfflineVideoPolicyStore", "updateVideoPolicyBlocking", 171, "DefaultOfflineVideoPolicyStore.java"))
                        .log("No player response found for video: %s", videoId);
            }
        }
        return updated;
    }
}
