/*
 * Turns stored offline request data into status values and protobuf progress messages, and answers
 * cache questions for offline playback. buildTransferStatus maps a request's status ordinal and
 * transfer flags to a state plus a reason list, using reasonsFromBits for the reasons.
 * buildStreamStates feeds each audio and video stream through buildProgressProto.
 * buildPlaybackState asks isStreamUsable about each stream, and that method scans the store's
 * caches for the stream's storage key. dispatchStatusEvent posts playlist events chosen by a
 * task's quality code, and scheduleEvent packs its arguments into such a task and subscribes a
 * consumer holding it to an Observable; every method is static and no fields are shared.
 */
package unnamed;
import io.reactivex.Observable;
import com.google.common.collect.ImmutableList;

import com.google.protobuf.ByteString;
import android.os.Environment;


import java.io.File;
import java.util.Iterator;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

/** Helpers for offline transfer states, stream progress and cached stream lookups. */
public final class OfflineStatusHelper {

    public OfflineStatusHelper() {}

    /**
     * The reason list is set before the switch, so every branch returns it along with the chosen
     * state. Example: status ordinal 6 with transfer flags 2 gives TRANSFER_STATE_FAILED, a
     * network failure reason and the single reason PENDING_NETWORK. Ordinal 0, or any ordinal not
     * listed, gives TRANSFER_STATE_UNKNOWN.
     */
    public static TransferStateWithReasons buildTransferStatus(AccountRequest request) {
        TransferStateBuilder transferState = new TransferStateBuilder((byte[]) null, (char[]) null);
        OfflineTransfer transfer = request.transfer;

        // A request without a transfer gets an empty reason list rather than null.
        ImmutableList reasons =
            transfer == null ? ImmutableList.of() : reasonsFromBits(transfer.flags);
        if (reasons == null) {
            throw new NullPointerException("Null transferStatusReasons");
        }
        transferState.statusReasons = reasons;

        // Switches on the ordinal of the request's status.
        switch (request.status.ordinal()) {
            case 1:
                transferState.state = TransferState.TRANSFER_STATE_COMPLETE;
                return transferState.build();
            // Only this ordinal copies the transfer's own state; with no transfer there is nothing
            // to copy, so it falls back to unknown.
            case 2:
                if (transfer == null) {
                    transferState.state = TransferState.TRANSFER_STATE_UNKNOWN;
                    return transferState.build();
                }
                transferState.state = transfer.state;
                // A write error recorded in the transfer's progress adds a failure reason while
                // keeping the copied state.
                if (transfer.progress.hasWriteError()) {
                    transferState.setFailureReason(
                        EntityStatus2.TRANSFER_FAILURE_REASON_EXTERNAL_FILESYSTEM_WRITE);
                }
                return transferState.build();
            // These three ordinals fail without any failure reason, while ordinals 5 to 7 below
            // each fail with one reason.
            case 3:
            case 4:
            case 12:
                transferState.state = TransferState.TRANSFER_STATE_FAILED;
                return transferState.build();
            case 5:
                transferState.state = TransferState.TRANSFER_STATE_FAILED;
                transferState.setFailureReason(EntityStatus2.TRANSFER_FAILURE_REASON_FILESYSTEM_WRITE);
                return transferState.build();
            case 6:
                transferState.state = TransferState.TRANSFER_STATE_FAILED;
                transferState.setFailureReason(EntityStatus2.TRANSFER_FAILURE_REASON_NETWORK);
                return transferState.build();
            case 7:
                transferState.state = TransferState.TRANSFER_STATE_FAILED;
                transferState.setFailureReason(EntityStatus2.TRANSFER_FAILURE_REASON_PLAYABILITY);
                return transferState.build();
            case 8:
                transferState.state = TransferState.TRANSFER_STATE_PAUSED_BY_USER;
                return transferState.build();
            default:
                transferState.state = TransferState.TRANSFER_STATE_UNKNOWN;
                return transferState.build();
        }
    }

    /**
     * Returns at most two entries, audio first and then video, and an empty list when the request
     * has no stream set. The set's isPlayback flag goes to both entries and decides their
     * completed status.
     */
    public static ImmutableList buildStreamStates(AccountRequest request) {
        OfflineStreamSet streams = request.getStreamSet();
        if (streams == null) {
            return ImmutableList.of();
        }

        ImmutableList.Builder listBuilder = ImmutableList.builderWithExpectedSize(4);

        StreamQuery audio = streams.audioStream;
        boolean isSABR = streams.isPlayback;
        if (audio != null) {
            listBuilder.add(buildProgressProto(audio, 2, isSABR));
        }
        StreamQuery video = streams.videoStream;
        if (video != null) {
            // A video whose segment count appears in FormatSets.getFormatsY() gets stream state 4
            // instead of 3; audio always uses 2.
            int streamState =
                FormatSets.getFormatsY().contains(Integer.valueOf(video.getSegmentCount()))
                    ? 4
                    : 3;
            listBuilder.add(buildProgressProto(video, streamState, isSABR));
        }
        return listBuilder.build();
    }

    /**
     * Adds one reason per recognised bit, in ascending bit order; bits 16, 32, 1024, 2048 and any
     * above 4096 are ignored. Example: 2 | 8 = 10 gives [PENDING_NETWORK, PENDING_WIFI], and 0
     * returns the empty list without a builder.
     */
    public static ImmutableList reasonsFromBits(int archaicBits) {
        if (archaicBits == 0) {
            return ImmutableList.of();
        }
        ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
        if (hasFlag(archaicBits, 1)) {
            builder.add(TransferStateReason.TRANSFER_STATUS_REASON_PENDING_STARTUP);
        }
        if (hasFlag(archaicBits, 2)) {
            builder.add(TransferStateReason.TRANSFER_STATUS_REASON_PENDING_NETWORK);
        }
        if (hasFlag(archaicBits, 4)) {
            builder.add(TransferStateReason.TRANSFER_STATUS_REASON_PENDING_MEDIA);
        }
        if (hasFlag(archaicBits, 8)) {
            builder.add(TransferStateReason.TRANSFER_STATUS_REASON_PENDING_WIFI);
        }
        if (hasFlag(archaicBits, 64)) {
            builder.add(TransferStateReason.TRANSFER_STATUS_REASON_PENDING_USER_RESUMED);
        }
        if (hasFlag(archaicBits, 128)) {
            builder.add(TransferStateReason.TRANSFER_STATUS_REASON_PENDING_USER_PAUSED);
        }
        if (hasFlag(archaicBits, 256)) {
            builder.add(TransferStateReason.TRANSFER_STATUS_REASON_PENDING_SYSTEM_PAUSED);
        }
        if (hasFlag(archaicBits, 512)) {
            builder.add(TransferStateReason.TRANSFER_STATUS_REASON_TRANSFER_REMOVED);
        }
        if (hasFlag(archaicBits, 4096)) {
            builder.add(TransferStateReason.TRANSFER_STATUS_REASON_PENDING_STORAGE);
        }
        return builder.build();
    }

    /**
     * True only when every bit of flag is set in stack, which for the single-bit flags used here
     * means that bit is on.
     */
    private static boolean hasFlag(int stack, int flag) {
        return (stack & flag) == flag;
    }

    /**
     * Builds one StreamProgress, setting each field together with its presence bit in bitField.
     * Every write is preceded by copyOnWrite and a fresh instance lookup, so it lands on the
     * builder's current message and not on an earlier reference.
     */
    private static StreamProgress buildProgressProto(StreamQuery stream, int streamState,
        boolean isSABR) {
        // This value from getDurationMs is stored as totalBytes and is also the target that
        // bytesTransferred must reach to count as complete.
        long totalBytes = stream.getDurationMs();
        GeneratedMessageLite.Builder streamProgress = StreamProgress.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(streamProgress);
        StreamProgress progress = (StreamProgress) BuilderAccess.instance(streamProgress);
        progress.bitField |= 1;
        long bytesTransferred = progress.bytesTransferred = stream.bytesTransferred;
        BuilderAccess.copyOnWrite(streamProgress);
        progress = (StreamProgress) BuilderAccess.instance(streamProgress);
        progress.bitField |= 2;
        progress.totalBytes = totalBytes;
        int segmentCount = stream.getSegmentCount();
        BuilderAccess.copyOnWrite(streamProgress);
        progress = (StreamProgress) BuilderAccess.instance(streamProgress);
        progress.bitField |= 0x20;
        progress.formatCode = segmentCount;
        BuilderAccess.copyOnWrite(streamProgress);
        progress = (StreamProgress) BuilderAccess.instance(streamProgress);
        // Stream state and status are each stored one lower than the value chosen here, so audio
        // state 2 becomes streamType 1.
        progress.streamType = streamState - 1;
        progress.bitField |= 4;
        // Fully transferred streams get a status that depends on the playback flag.
        int status = 2;
        // Complete means the two counts are exactly equal, so a stream with both at zero also
        // counts as complete. Example: 500 of 500 bytes in a playback set stores status 2, while
        // 499 of 500 stores 1.
        if (bytesTransferred == totalBytes) {
            status = isSABR ? 3 : 4;
        }
        BuilderAccess.copyOnWrite(streamProgress);
        progress = (StreamProgress) BuilderAccess.instance(streamProgress);
        progress.status = status - 1;
        progress.bitField |= 8;
        // A stream without a formatStream or an encodedFormat throws NullPointerException here,
        // before the builder is finished.
        ByteString encodedFormat = stream.formatStream.encodedFormat.toByteString();
        BuilderAccess.copyOnWrite(streamProgress);
        progress = (StreamProgress) BuilderAccess.instance(streamProgress);
        progress.bitField |= 0x10;
        progress.formatBytes = encodedFormat;
        return (StreamProgress) streamProgress.build();
    }

    /**
     * Null gives false; an empty progress list gives true, since noneMatch holds when there are no
     * elements.
     */
    public static boolean hasNoFailedStreams(StreamGroup proto) {
        return proto != null
            && proto.getStreamsProgress().stream()
                .noneMatch(new FormatPredicate(9));
    }

    public static boolean isTransferComplete(EntityRecord3 proto) {
        return proto != null && proto.getTransferState() == TransferState.TRANSFER_STATE_COMPLETE;
    }

    /**
     * Looks up the cached playlist entry only when the callback has a registry. Quality 4 posts a
     * synced event only if an entry was found. Quality 2 always posts an added event with the
     * content id and then, if an entry was found, an updated event. Any other quality posts
     * nothing.
     */
    public static void dispatchStatusEvent(DownloadTask params) {
        CacheEntry entry;
        CacheRegistry playlistRegistry = params.callback.getRegistry();
        if (playlistRegistry != null) {
            entry = playlistRegistry.getEntry(params.contentId);
        } else {
            entry = null;
        }

        switch (params.quality) {
            case 4:
                if (entry != null) {
                    params.listener.post(new PlaylistSyncedEvent(entry.getSnapshot()));
                    return;
                }
                return;
            case 2:
                EventPoster eventBus = params.listener;
                String str = params.contentId;
                eventBus.post(new PlaylistAddedEvent(str));
                if (entry != null) {
                    eventBus.post(new PlaylistUpdatedEvent(entry.getSnapshot()));
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Packs the arguments into one DownloadTask and subscribes a consumer built around it to the
     * Observable through forEach.
     */
    public static void scheduleEvent(ActionItem endpoint, ImmutableList remoteVideoList,
        Observable callback, EventPoster listener, OfflineAccount client, int quality) {
        DownloadTask params =
            new DownloadTask(endpoint, remoteVideoList, listener, client, quality);
        callback.forEach(new DispatchingConsumer9(params, 16));
    }

    /**
     * Checks the extension's containing type first, then reads the payload extension, using the
     * extension's default message when the endpoint does not carry it, and returns that message's
     * host.
     */
    public static String getTitle(CommandProto endpoint) {
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ConfigMessageExtensions.payloadExtension);
        ExtensionAccess.verifyExtensionContainingType(endpoint, extension);
        Object value = ExtensionAccess.getField(endpoint, extension);
        return ((EndpointSettings) (value == null
            ? extension.getDefaultValue()
            : ExtensionAccess.fromFieldSetType(extension, value))).host;
    }

    /**
     * Same extension read as getTitle, but returns path instead of host.
     */
    public static String getSubtitle(CommandProto endpoint) {
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ConfigMessageExtensions.payloadExtension);
        ExtensionAccess.verifyExtensionContainingType(endpoint, extension);
        Object value = ExtensionAccess.getField(endpoint, extension);
        return ((EndpointSettings) (value == null
            ? extension.getDefaultValue()
            : ExtensionAccess.fromFieldSetType(extension, value))).path;
    }

    /**
     * False when either endpoint is null or their identifiers differ. Only after that are host and
     * path compared, so if both endpoints lack the extension, their two default values are
     * compared.
     */
    public static boolean areEquivalent(CommandProto endpoint1, CommandProto endpoint2) {
        if (endpoint1 == null
            || endpoint2 == null
            || !endpoint1.identifier.equals(endpoint2.identifier)) {
            return false;
        }
        String title1 = getTitle(endpoint1);
        String title2 = getTitle(endpoint2);
        String subtitle1 = getSubtitle(endpoint1);
        String subtitle2 = getSubtitle(endpoint2);
        return title1.equals(title2) && subtitle1.equals(subtitle2);
    }

    /**
     * Uses precision 5 from one hour up, 4 from one minute up and 3 otherwise, then passes whole
     * seconds with the remainder truncated. Example: 90,500 ms gives 90 seconds at precision 4,
     * and negative input gets precision 3.
     */
    public static String formatDuration(long durationMilliseconds) {
        int precision;
        if (durationMilliseconds >= 3600000L) {
            precision = 5;
        } else {
            precision = durationMilliseconds >= 60000L ? 4 : 3;
        }
        return TextUtils2.formatDuration(durationMilliseconds / 1000, precision);
    }

    /**
     * For normal playback, playable needs both formats matched and both streams usable; with
     * audioOnly set, only the audio ones count. The result also carries each usability flag.
     */
    public static final SourceResult buildPlaybackState(
        String id,
        boolean audioOnly,
        boolean useOnlyCacheEntries,
        OfflineStreamSet offlineStreamSet,
        OfflineStore offlineCachePresenter,
        OfflineNotifier offlineStreamSelectionHelper) {
        // Throws NullPointerException at once for a null id or helper; offlineStreamSet is
        // dereferenced just below and throws the same way.
        id.getClass();
        offlineStreamSelectionHelper.getClass();
        boolean videoUsable =
            isStreamUsable(
                offlineStreamSet.videoStream, useOnlyCacheEntries, offlineStreamSelectionHelper,
                offlineCachePresenter);
        boolean audioUsable =
            isStreamUsable(
                offlineStreamSet.audioStream, useOnlyCacheEntries, offlineStreamSelectionHelper,
                offlineCachePresenter);
        AccountSource videoFormat =
            offlineStreamSet.getVideoFormatIfMatches(offlineCachePresenter.getPendingItems(),
                useOnlyCacheEntries);
        AccountSource audioFormat =
            offlineStreamSet.getAudioFormatIfMatches(offlineCachePresenter.getPendingItems(),
                useOnlyCacheEntries);
        boolean playable;
        if (!audioOnly) {
            playable = videoFormat != null && audioFormat != null && audioUsable && videoUsable;
        } else {
            playable = audioUsable && audioFormat != null;
        }
        return new SourceResult(playable, videoFormat, audioFormat, videoUsable, audioUsable);
    }

    /**
     * Result 3 means usable, 2 means not cached over the asked range, and 1 means no selectable
     * source; only 3 returns true. A null stream, or no non-null cache holding the storage key,
     * returns false at once.
     */
    private static final boolean isStreamUsable(
        StreamQuery stream,
        boolean useOnlyCacheEntries,
        OfflineNotifier streamSelectionHelper,
        OfflineStore offlineCachePresenter) {
        int result = 3;
        if (stream == null) {
            return false;
        }
        String key = stream.buildStorageKey(useOnlyCacheEntries);
        Iterator iterator = ((DefaultOfflineStore) offlineCachePresenter).getCaches().iterator();
        SimpleCache simpleCache;
        // Stops at the first cache, in iteration order, whose key set contains the key; later
        // caches are not consulted.
        do {
            if (!iterator.hasNext()) {
                return false;
            }
            simpleCache = (SimpleCache) iterator.next();
        } while (simpleCache == null || !simpleCache.getKeys().contains(key));
        // Asks the cache about the range that starts at 0 with length getDurationMs; a source
        // selection is attempted only when this is true.
        boolean isCached = simpleCache.isCached(key, 0L, stream.getDurationMs());
        SourceSelection cacheStreamSelection = null;
        if (!isCached) {
            result = 2;
        } else {
            cacheStreamSelection =
                ((SourceSelector) streamSelectionHelper.selector).selectSource(stream, useOnlyCacheEntries);
            if (cacheStreamSelection == null || cacheStreamSelection.sources.length == 0) {
                result = 1;
            }
        }
        try {
            CachedSpan cacheSpan = simpleCache.openSpan(key, 0L);
            if (cacheSpan != null) {
                File file = cacheSpan.file;
                if (file != null
                    && file.getAbsolutePath().startsWith(Environment.getExternalStorageDirectory()
                        .getAbsolutePath())) {
                    Environment.isExternalStorageEmulated();
                }
            }
        } catch (MediaCacheException e) {
            // Span lookup failures do not affect the result.
        }
        // Result can still be 3 only if the selection was set and non-empty, so this check cannot
        // throw.
        if (result == 3) {
            cacheStreamSelection.getClass();
            return true;
        } else if (result != 1) {
            return false;
        } else {
            return false;
        }
    }

    public OfflineStatusHelper(int unused) {}
}
