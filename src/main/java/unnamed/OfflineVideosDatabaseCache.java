/*
 * Loads offline videos, their streams, playlists and video lists from SQLite into one shared
 * in-memory registry (memoryCache), then serves reads and updates against that registry. The
 * synchronized load() closes readyCondition, reads the videosV2 rows, pending videos, the streams
 * table (pairing up to two streams per video id into video and audio roles), and then playlist and
 * video-list membership, and opens readyCondition again in its finally block. Nearly every
 * accessor goes through getRegistry() or awaitLoaded(), which block on readyCondition, so those
 * callers wait until a load attempt has finished, whether or not it succeeded. Registry changes
 * run under the registry's lock. updateStorageState matches a video's streams against a list of
 * storage locations and writes any newly found storage id back to the streams table.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.ConditionVariable;
import android.text.TextUtils;
import android.util.Pair;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.time.Instant;
import java.util.concurrent.ConcurrentHashMap;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;

public final class OfflineVideosDatabaseCache {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/offline/database/OfflineVideosDatabaseCache");
    /**
     * Passed to the videosV2 query only when useSelectedColumns is set; otherwise load passes null
     * and every column comes back. The "IS NOT NULL AS has_player_response" entry returns a flag
     * instead of the player response blob, and whether that column exists decides which of load's
     * two player-response paths runs.
     */
    private static final String[] VIDEO_COLUMNS = {"id", "offline_video_data_proto", "deleted", "channel_id", "preferred_stream_quality", "audio_track_id", "offline_source_ve_type", "player_response_tracking_params", "player_response_proto IS NOT NULL AS has_player_response", "saved_timestamp", "last_refresh_timestamp", "last_playback_timestamp", "last_playback_position_timestamp", "last_playback_position_updated_timestamp", "media_status", "stream_transfer_condition", "video_added_timestamp", "streams_timestamp"};
    private final CursorReaderDependencies dependencies;
    public final Executor executor;
    private final OfflinePlaybackListener errorReporter;
    private final ExperimentFlags experimentFlags;
    public final OfflineDatabaseProvider databaseProvider;
    public final DownloadStore videoListStore;
    /**
     * Volatile because it is read from threads that do not hold this object's monitor; load fills
     * it while holding that monitor.
     */
    public volatile OfflineRegistry memoryCache;
    public final PlaylistStore playlistStore;
    public final Observable3 scheduler;
    public final StreamRegistry streamRegistry;
    private final StreamDatabaseHelper streamDatabaseHelper;
    public final OfflineStore videoStore;
    /**
     * Starts with the injected listeners; putVideo asks each one's change notifier to report a
     * change.
     */
    public final List listeners;
    /**
     * Created closed, so getRegistry and getDatabase block until load's finally block opens it;
     * load closes it again when it starts.
     */
    public final ConditionVariable readyCondition;
    /**
     * Set only at the end of a load that read every table, so after a load that threw, the next
     * call to load runs all the reads again.
     */
    private volatile boolean loaded;
    /**
     * When true, updateStorageState uses mode 1, so selectStorage tries both of its lookups.
     */
    private final boolean transferConditionEnabled;
    /**
     * Chooses between the VIDEO_COLUMNS projection and a full-row read of videosV2 in load.
     */
    private final boolean useSelectedColumns;

    public OfflineVideosDatabaseCache(Executor executor, OfflineStore videoStore, OfflineDatabaseProvider databaseProvider, StreamRegistry streamRegistry, StreamDatabaseHelper streamDatabaseHelper, PlaylistStore playlistStore, DownloadStore videoListStore, OfflineRegistry memoryCache, CursorReaderDependencies dependencies, Set initialListeners, Observable3 scheduler, ExperimentFlags experimentFlags, ConfigReader configReader, OfflinePlaybackListener errorReporter) {
        this.executor = executor;
        this.videoStore = videoStore;
        this.databaseProvider = databaseProvider;
        this.streamRegistry = streamRegistry;
        this.streamDatabaseHelper = streamDatabaseHelper;
        this.playlistStore = playlistStore;
        this.videoListStore = videoListStore;
        this.memoryCache = memoryCache;
        this.dependencies = dependencies;
        this.scheduler = scheduler;
        this.experimentFlags = experimentFlags;
        this.errorReporter = errorReporter;
        this.useSelectedColumns = configReader.selectVideoColumns();
        // The flag falls back to false when it has no value.
        this.transferConditionEnabled = configReader.flags.getBoolean(232, 45842313L, false);
        ConditionVariable conditionVariable = new ConditionVariable();
        this.readyCondition = conditionVariable;
        ArrayList arrayList = new ArrayList();
        this.listeners = arrayList;
        // The given set is copied into a new list, so later changes to that set do not reach this
        // list.
        arrayList.addAll(initialListeners);
        this.loaded = false;
        // Each of the three stores gets a callback that holds a reference to this cache.
        streamDatabaseHelper.addListener(new VideoStatusCallback(this, 0));
        playlistStore.addListener(new PlaylistStoreCallback(this, 2));
        videoListStore.addListener(new OfflineListenerAdapter(this, 0));
    }

    /**
     * Waits for readyCondition, then returns the shared registry. Because load opens the condition
     * in finally, a failed load still releases waiters, and they get whatever the registry held
     * when the load stopped.
     */
    public final OfflineRegistry getRegistry() {
        awaitLoaded();
        return this.memoryCache;
    }

    /**
     * Only the values() call runs under the registry lock; the caller reads the returned
     * collection after the lock is released.
     */
    public final Collection getPlaylists() {
        OfflineRegistry registry = getRegistry();
        Collection values;
        synchronized (registry.lock) {
            values = registry.playlists.values();
        }
        return values;
    }

    /**
     * Copies each entry's offline video into a new list. The lock is held for the walk only when
     * the registry is not marked lockFree.
     */
    public final List getOfflineVideos() {
        OfflineRegistry registry = getRegistry();
        LinkedList linkedList = new LinkedList();
        if (!registry.lockFree) {
            synchronized (registry.lock) {
                for (OfflineVideoEntry entry : (Collection<OfflineVideoEntry>) registry.videos.values()) {
                    linkedList.add(entry.getOfflineVideo());
                }
            }
        } else {
            for (OfflineVideoEntry entry2 : (Collection<OfflineVideoEntry>) registry.videos.values()) {
                linkedList.add(entry2.getOfflineVideo());
            }
        }
        return linkedList;
    }

    /**
     * Looks up the video-list ids recorded for one video id, under the registry lock.
     */
    public final Set getVideoListIds(String videoId) {
        OfflineRegistry registry = getRegistry();
        Set ids;
        synchronized (registry.lock) {
            ids = AndroidUtils.getValues(registry.videoListIdsByVideo, videoId);
        }
        return ids;
    }

    public final void addPendingVideo(String videoId) {
        getRegistry().addPendingVideo(videoId);
    }

    /**
     * Invalidates the video and, when the registry tracks player responses, clears the entry's
     * player-response flag and tells the observer. A blank id fails the check before anything
     * changes.
     */
    public final void clearPlayerResponse(String videoId) {
        OfflineRegistry registry = getRegistry();
        synchronized (registry.lock) {
            TextUtils2.checkNotBlank(videoId);
            registry.invalidateVideo(videoId);
            OfflineVideoEntry entry = (OfflineVideoEntry) registry.videos.get(videoId);
            if (entry != null) {
                OfflineRegistry entryRegistry = entry.registry;
                // entry.registry may be the same object as registry; Java monitors are reentrant,
                // so taking the same lock again here does not block.
                synchronized (entryRegistry.lock) {
                    entry.beginUpdate();
                    if (entryRegistry.playerResponseTrackingEnabled) {
                        entry.hasPlayerResponse = false;
                        ((PlayerResponseObserver) entryRegistry.playerResponseObserverProvider.get()).onPlayerResponseChanged(entry.video.getVideoId());
                    }
                }
            }
        }
    }

    /**
     * Synchronized, so concurrent callers run one at a time; a caller that arrives after a full
     * load returns at once.
     */
    public final synchronized void load() {
        if (this.loaded) {
            return;
        }
        // Closing first makes readers that arrive during the load block instead of seeing a
        // half-filled registry.
        this.readyCondition.close();
        try {
            SQLiteDatabase database = this.databaseProvider.getDatabase();
            String[] columns;
            if (this.useSelectedColumns) {
                columns = VIDEO_COLUMNS;
            } else {
                columns = null;
            }
            // A positive limit skips rows whose stored player response is larger than it.
            long maxPlayerResponseLength = this.experimentFlags.getLongFlag(13, 45426867L, 0L);
            // Rows whose media_status equals DELETED are left out. With a limit of 5000 the clause
            // becomes "media_status != ? AND (player_response_proto IS NULL OR
            // length(player_response_proto) <= 5000)"; with the default of 0, only the status
            // filter applies.
            Cursor query = database.query("videosV2", columns, maxPlayerResponseLength > 0 ? "media_status != ? AND (player_response_proto IS NULL OR length(player_response_proto) <= " + maxPlayerResponseLength + ")" : "media_status != ?", new String[]{Integer.toString(DownloadStatus.DELETED.value)}, null, null, null);
            try {
                CursorReaderDependencies deps = this.dependencies;
                VideoProtoReader protoReader = (VideoProtoReader) ((Provider) deps.protoReaderProvider).get();
                // Each getClass() call throws NullPointerException if the provider returned null,
                // so a missing dependency fails here before any row is read.
                protoReader.getClass();
                CursorReaderDependencies readerDependencies = (CursorReaderDependencies) ((Provider) deps.dependenciesProvider).get();
                readerDependencies.getClass();
                ModelContext modelContext = (ModelContext) ((Provider) deps.modelContextProvider).get();
                modelContext.getClass();
                ConfigReader configReader = (ConfigReader) ((Provider) deps.configReaderProvider).get();
                configReader.getClass();
                ExperimentFlags experimentFlags = (ExperimentFlags) ((Provider) deps.experimentFlagsProvider).get();
                experimentFlags.getClass();
                query.getClass();
                // The return value is not used.
                configReader.selectVideoColumns();
                int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
                int columnIndexOrThrow2 = query.getColumnIndexOrThrow("offline_video_data_proto");
                int columnIndexOrThrow3 = query.getColumnIndexOrThrow("deleted");
                int columnIndexOrThrow4 = query.getColumnIndexOrThrow("channel_id");
                // getColumnIndex returns -1 when the column is absent, which is the case with the
                // VIDEO_COLUMNS projection because it has no video_id.
                int columnIndex = query.getColumnIndex("video_id");
                int columnIndex2 = query.getColumnIndex("has_player_response");
                SettingValue playerResponseReader;
                // has_player_response exists only in the VIDEO_COLUMNS projection. Without it, a
                // reader is built to parse the full player response from each row.
                if (columnIndex2 < 0) {
                    playerResponseReader = new SettingValue(query, experimentFlags);
                } else {
                    playerResponseReader = null;
                }
                int columnIndexOrThrow5 = query.getColumnIndexOrThrow("preferred_stream_quality");
                int columnIndexOrThrow6 = query.getColumnIndexOrThrow("audio_track_id");
                int columnIndexOrThrow7 = query.getColumnIndexOrThrow("offline_source_ve_type");
                int columnIndexOrThrow8 = query.getColumnIndexOrThrow("player_response_tracking_params");
                int columnIndexOrThrow9 = query.getColumnIndexOrThrow("saved_timestamp");
                int columnIndexOrThrow10 = query.getColumnIndexOrThrow("last_refresh_timestamp");
                int columnIndexOrThrow11 = query.getColumnIndexOrThrow("last_playback_timestamp");
                int columnIndexOrThrow12 = query.getColumnIndexOrThrow("last_playback_position_timestamp");
                int columnIndexOrThrow13 = query.getColumnIndexOrThrow("last_playback_position_updated_timestamp");
                int columnIndexOrThrow14 = query.getColumnIndexOrThrow("media_status");
                int columnIndexOrThrow15 = query.getColumnIndexOrThrow("stream_transfer_condition");
                int columnIndexOrThrow16 = query.getColumnIndexOrThrow("video_added_timestamp");
                int columnIndexOrThrow17 = query.getColumnIndexOrThrow("streams_timestamp");
                OfflineRegistry registry = this.memoryCache;
                // Each videosV2 row becomes one registry entry through putVideo, followed by its
                // player-response and timestamp fields.
                while (query.moveToNext()) {
                    RequestAnimator video = VideoCursorReader.readVideo(query, protoReader, readerDependencies, columnIndexOrThrow, columnIndexOrThrow2, columnIndexOrThrow3, columnIndexOrThrow4, columnIndex);
                    int streamQuality = query.getInt(columnIndexOrThrow5);
                    // The audio track id is read but not used.
                    query.getString(columnIndexOrThrow6);
                    int sourceVeType = query.getInt(columnIndexOrThrow7);
                    byte[] trackingParams = Empties.EMPTY_BYTES;
                    try {
                        trackingParams = query.getBlob(columnIndexOrThrow8);
                    } catch (SQLiteException e) {
                        // Keeps the empty default when the blob cannot be read.
                    }
                    long addedTimestamp = query.getLong(columnIndexOrThrow16);
                    // The stored integers become enum values before putVideo stores the entry with
                    // its quality, source type, tracking params, status and condition.
                    DownloadStatus status = DownloadStatus.fromValue(query.getInt(columnIndexOrThrow14));
                    TransferCondition condition = TransferCondition.forNumber(query.getInt(columnIndexOrThrow15));
                    OfflineVideoEntry entry = registry.putVideo(video, VideoQualityMapper.toVideoQuality(streamQuality), sourceVeType, trackingParams, status, condition, addedTimestamp);
                    long savedTimestamp = query.getLong(columnIndexOrThrow9);
                    long lastRefreshTimestamp = query.getLong(columnIndexOrThrow10);
                    int hasPlayerResponse;
                    // Flag path: only the boolean is read. When it is set, the entry is marked as
                    // having a response and its saved and refresh timestamps are recorded. When it
                    // is 0, neither timestamp is written to the entry.
                    if (columnIndex2 >= 0) {
                        if (query.getInt(columnIndex2) != 0) {
                            hasPlayerResponse = 1;
                        } else {
                            hasPlayerResponse = 0;
                        }
                        if (hasPlayerResponse != 0) {
                            OfflineRegistry entryRegistry = entry.registry;
                            synchronized (entryRegistry.lock) {
                                entry.beginUpdate();
                                entry.hasPlayerResponse = true;
                                entry.savedTimestamp = savedTimestamp;
                                entry.lastRefreshTimestamp = lastRefreshTimestamp;
                                ((PlayerResponseObserver) entryRegistry.playerResponseObserverProvider.get()).onPlayerResponseChanged(entry.video.getVideoId());
                            }
                        }
                    } else {
                        // Full-row path: the response is parsed. A null result means the video has
                        // no response and its timestamps are not stored.
                        PlayerResponse playerResponse = playerResponseReader.readPlayerResponse();
                        if (playerResponse != null) {
                            hasPlayerResponse = 1;
                        } else {
                            hasPlayerResponse = 0;
                        }
                        if (playerResponse != null) {
                            // Sanitizing runs before trimming, so trimming works on the sanitized
                            // response.
                            if (configReader.sanitizePlayerResponseEnabled()) {
                                playerResponse = Clock3.sanitizePlayerResponse(playerResponse, modelContext);
                            }
                            if (configReader.trimPlayerResponseEnabled()) {
                                playerResponse = Clock3.trimPlayerResponse(playerResponse, modelContext);
                            }
                            entry.setPlayerResponse(playerResponse, savedTimestamp, lastRefreshTimestamp);
                        }
                    }
                    // The last playback time is kept only for videos that have a player response
                    // and a non-null value in that column.
                    if (hasPlayerResponse != 0 && !query.isNull(columnIndexOrThrow11)) {
                        entry.setLastPlaybackTimestamp(query.getLong(columnIndexOrThrow11));
                    }
                    if (!query.isNull(columnIndexOrThrow12)) {
                        entry.setLastPlaybackPositionTimestamp(query.getLong(columnIndexOrThrow12));
                    }
                    // The column holds epoch milliseconds; it is read only when the config enables
                    // it and the value is not null.
                    if (configReader.playbackPositionUpdateTimestampEnabled() && !query.isNull(columnIndexOrThrow13)) {
                        entry.setLastPlaybackPositionUpdatedTimestamp(Instant.ofEpochMilli(query.getLong(columnIndexOrThrow13)));
                    }
                    entry.setStreamsTimestamp(query.getLong(columnIndexOrThrow17));
                }
            } catch (Throwable th) {
                // Closes the cursor before rethrowing and attaches any close failure as
                // suppressed, so the original error stays the one thrown.
                if (query != null) {
                    try {
                        query.close();
                    } catch (Throwable suppressed) {
                        th.addSuppressed(suppressed);
                    }
                }
                throw th;
            }
            if (query != null) {
                query.close();
            }
            // Pending videos from the playlist store are registered by URL after all stored
            // videos.
            for (RequestAnimator requestAnimator : (List<RequestAnimator>) this.playlistStore.getPendingVideos()) {
                this.memoryCache.addPendingVideo(requestAnimator.getUrl());
            }
            StreamDatabaseHelper streamDatabaseHelper = this.streamDatabaseHelper;
            // Reads every row of the streams table with no filter or ordering.
            Cursor query2 = streamDatabaseHelper.getDatabase().query("streams", StreamDatabaseHelper.COLUMNS, null, null, null, null, null, null);
            List<OfflineStreamSet> streamSets;
            try {
                // Used below to decrypt each row's stored disco key.
                Key key = streamDatabaseHelper.key;
                int columnIndexOrThrow18 = query2.getColumnIndexOrThrow("video_id");
                int columnIndexOrThrow19 = query2.getColumnIndexOrThrow("format_stream_proto");
                int columnIndexOrThrow20 = query2.getColumnIndexOrThrow("duration_millis");
                int columnIndexOrThrow21 = query2.getColumnIndexOrThrow("audio_only");
                int columnIndexOrThrow22 = query2.getColumnIndexOrThrow("bytes_transferred");
                int columnIndexOrThrow23 = query2.getColumnIndexOrThrow("stream_status");
                int columnIndexOrThrow24 = query2.getColumnIndexOrThrow("stream_status_timestamp");
                int columnIndexOrThrow25 = query2.getColumnIndexOrThrow("storage_format");
                int columnIndexOrThrow26 = query2.getColumnIndexOrThrow("wrapped_key");
                int columnIndexOrThrow27 = query2.getColumnIndexOrThrow("disco_key_iv");
                int columnIndexOrThrow28 = query2.getColumnIndexOrThrow("disco_key");
                int columnIndexOrThrow29 = query2.getColumnIndexOrThrow("disco_nonce_text");
                int columnIndexOrThrow30 = query2.getColumnIndexOrThrow("encryption_key_type");
                int columnIndexOrThrow31 = query2.getColumnIndexOrThrow("ytb_uri");
                int columnIndexOrThrow32 = query2.getColumnIndexOrThrow("storage_id");
                int columnIndexOrThrow33 = query2.getColumnIndexOrThrow("expired_stream");
                // Maps each video id to a Pair holding up to two streams; the first slot is filled
                // first.
                Map streamPairs = new HashMap();
                while (query2.moveToNext()) {
                    StreamQuery stream;
                    String streamVideoId = query2.getString(columnIndexOrThrow18);
                    try {
                        aimv formatStreamBuilder = (GeneratedMessageLite.ExtendableBuilder) FormatStreamProto.DEFAULT_INSTANCE.newBuilderForType();
                        byte[] formatStreamBytes = query2.getBlob(columnIndexOrThrow19);
                        // A parse failure here jumps to the catch below, and the whole row is
                        // skipped.
                        FormatStreamProto formatStream = (FormatStreamProto) ((GeneratedMessageLite.ExtendableBuilder) formatStreamBuilder.mergeFrom(formatStreamBytes, ExtensionAccess.generatedRegistry())).build();
                        // The duration is read but not used.
                        query2.getLong(columnIndexOrThrow20);
                        byte[] nonceBytes = query2.getBlob(columnIndexOrThrow29);
                        String nonceText;
                        // A null blob leaves nonceText null; otherwise the bytes are decoded as
                        // UTF-8.
                        if (nonceBytes != null) {
                            nonceText = new String(nonceBytes, StandardCharsets.UTF_8);
                        } else {
                            nonceText = null;
                        }
                        byte[] discoKeyIv = query2.getBlob(columnIndexOrThrow27);
                        byte[] discoKey = query2.getBlob(columnIndexOrThrow28);
                        GeneratedMessageLite discoKeyDefault = DiscoKeyProto.DEFAULT_INSTANCE;
                        GeneratedMessageLite.Builder discoKeyBuilder = discoKeyDefault.newBuilderForType();
                        // Decryption runs only for a non-empty stored key. If the decrypted bytes
                        // fail to parse, the error is logged and the builder stays empty, so
                        // discoKey becomes the default instance and the stream is still built.
                        if (discoKey != null && discoKey.length > 0) {
                            byte[] decryptedKey = CryptoUtils.decrypt(discoKeyIv, discoKey, key);
                            try {
                                discoKeyBuilder.mergeFrom(decryptedKey, ExtensionAccess.generatedRegistry());
                            } catch (InvalidProtocolBufferException e) {
                                ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) OfflineStreamCursorReader.LOGGER.atSevere()).withCause(e)).withInjectedLogSite("com/google/android/libraries/youtube/offline/database/OfflineStreamCursorReader", "readStreamInPlace", 184, "OfflineStreamCursorReader.java")).log("Failed to parse disco key.");
                            }
                        }
                        StreamBuilder streamBuilder = StreamQuery.builder();
                        streamBuilder.setFormatStream(new FormatStreamInfo(formatStream, streamVideoId, false, null));
                        streamBuilder.setAudioOnly(CursorUtils.getBoolean(query2, columnIndexOrThrow21, false));
                        streamBuilder.setBytesTransferred(query2.getLong(columnIndexOrThrow22));
                        int storedStatus = query2.getInt(columnIndexOrThrow23);
                        int[] statuses = StreamQuery.STREAM_STATUSES;
                        // Unknown status values fall back to 0.
                        int streamStatus = 0;
                        // Compares the stored value with the first five entries of
                        // STREAM_STATUSES; on a match the stored value is kept as it is.
                        for (int i = 0; i < 5; i++) {
                            if (statuses[i] == storedStatus) {
                                streamStatus = statuses[i];
                                break;
                            }
                        }
                        streamBuilder.setStreamStatus(streamStatus);
                        streamBuilder.setStreamStatusTimestamp(query2.getLong(columnIndexOrThrow24));
                        streamBuilder.setStorageFormat(SharedHelpers.toStorageFormat(query2.getInt(columnIndexOrThrow25)));
                        streamBuilder.wrappedKey = query2.getBlob(columnIndexOrThrow26);
                        streamBuilder.discoKeyIv = discoKeyIv;
                        streamBuilder.discoKey = (DiscoKeyProto) discoKeyBuilder.build();
                        streamBuilder.discoNonceText = nonceText;
                        streamBuilder.setEncryptionKeyType(query2.getInt(columnIndexOrThrow30));
                        streamBuilder.storageId = query2.getString(columnIndexOrThrow32);
                        streamBuilder.setExpiredStream(CursorUtils.getBoolean(query2, columnIndexOrThrow33, false));
                        String ytbUri = query2.getString(columnIndexOrThrow31);
                        // A null or empty string leaves ytbUri unset instead of parsing it.
                        if (!TextUtils.isEmpty(ytbUri)) {
                            streamBuilder.ytbUri = Uri.parse(ytbUri);
                        }
                        stream = streamBuilder.build();
                    } catch (InvalidProtocolBufferException e) {
                        SharedHelpers.logWithCause(OfflineStreamCursorReader.LOGGER.atSevere(), "Error reading stream for video %s", streamVideoId, "com/google/android/libraries/youtube/offline/database/OfflineStreamCursorReader", "readStreamInPlace", '\u00d7', "OfflineStreamCursorReader.java", e);
                        stream = null;
                    }
                    if (stream != null) {
                        String videoId = stream.getVideoId();
                        // Trace for three rows A, B, C with the same video id: A gives (A, null),
                        // B gives (A, B), and C gives (A, C), so any stream after the second
                        // replaces the second slot.
                        Pair pair = (Pair) streamPairs.get(videoId);
                        if (pair == null) {
                            streamPairs.put(videoId, new Pair(stream, null));
                        } else {
                            if (pair.first == null) {
                                streamPairs.put(videoId, new Pair(stream, (StreamQuery) pair.second));
                            } else {
                                streamPairs.put(videoId, new Pair((StreamQuery) pair.first, stream));
                            }
                        }
                    }
                }
                streamSets = new ArrayList<>();
                for (Pair pair2 : (Collection<Pair>) streamPairs.values()) {
                    StreamQuery audioStream;
                    StreamQuery videoStream;
                    // The first slot's stream takes the video or audio role according to
                    // audioOnly, and the second slot's stream then overwrites whichever role
                    // matches it. Two audio-only streams end as audio = second and video = null.
                    if (pair2.first != null) {
                        if (!((StreamQuery) pair2.first).audioOnly) {
                            videoStream = (StreamQuery) pair2.first;
                            audioStream = null;
                        } else {
                            audioStream = (StreamQuery) pair2.first;
                            videoStream = null;
                        }
                    } else {
                        audioStream = null;
                        videoStream = null;
                    }
                    if (pair2.second != null) {
                        if (((StreamQuery) pair2.second).audioOnly) {
                            audioStream = (StreamQuery) pair2.second;
                        } else {
                            videoStream = (StreamQuery) pair2.second;
                        }
                    }
                    // A set is added only when at least one role holds a stream.
                    if (videoStream != null || audioStream != null) {
                        streamSets.add(new OfflineStreamSet(videoStream, audioStream, true, false));
                    }
                }
            } catch (Throwable th) {
                // Closes the cursor and rethrows; the streams read is not retried.
                query2.close();
                throw th;
            }
            query2.close();
            for (OfflineStreamSet offlineStreamSet : streamSets) {
                for (DatabaseCacheListener listener : (List<DatabaseCacheListener>) this.listeners) {
                }
                // Each set replaces any StreamState stored under its primary stream's video id,
                // under the registry lock.
                OfflineRegistry streamRegistry = this.memoryCache;
                String videoIdOfPrimary = offlineStreamSet.getVideoIdOfPrimary();
                StreamQuery videoStream = offlineStreamSet.videoStream;
                StreamQuery audioStream = offlineStreamSet.audioStream;
                synchronized (streamRegistry.lock) {
                    streamRegistry.streamStates.put(videoIdOfPrimary, new StreamState(streamRegistry, videoStream, audioStream));
                }
            }
            PlaylistStore playlistStore = this.playlistStore;
            // Each stored playlist has its ordered video ids read, and its settings are then put
            // into the registry.
            Iterator playlistIterator = playlistStore.getAllPlaylists().iterator();
            while (playlistIterator.hasNext()) {
                CacheRequest cacheRequest = (CacheRequest) playlistIterator.next();
                ArrayList videoIds = new ArrayList();
                String playlistId = cacheRequest.playlistId;
                // Sorting by index_in_playlist ascending keeps videoIds in playlist order.
                Cursor query3 = database.query("playlist_video", new String[]{"playlist_id", "video_id"}, "playlist_id=?", new String[]{playlistId}, null, null, "index_in_playlist ASC");
                try {
                    int columnIndexOrThrow34 = query3.getColumnIndexOrThrow("video_id");
                    while (query3.moveToNext()) {
                        String videoId = query3.getString(columnIndexOrThrow34);
                        // Membership is added one video at a time, before putPlaylist receives the
                        // full list below.
                        this.memoryCache.addPlaylistVideo(playlistId, videoId);
                        videoIds.add(videoId);
                    }
                } catch (Throwable th) {
                    query3.close();
                    throw th;
                }
                query3.close();
                int streamQuality = playlistStore.getQualityHeight(playlistId);
                int transferMode = playlistStore.getTransferMode(playlistId);
                long addedTimestamp = playlistStore.getAddedTimestamp(playlistId);
                long updatedTimestamp = playlistStore.getUpdatedTimestamp(playlistId);
                OfflineRequestSource requestSource = playlistStore.getRequestSource(playlistId);
                // The playlist's quality height is converted to a VideoQuality, and the values
                // read from the playlist store are stored with it.
                this.memoryCache.putPlaylist(cacheRequest, videoIds, VideoQualityMapper.toVideoQuality(streamQuality), transferMode, addedTimestamp, updatedTimestamp, requestSource);
            }
            DownloadStore videoListStore = this.videoListStore;
            // Video lists follow the same pattern as playlists, with a second query for the final
            // video ids.
            Iterator videoListIterator = videoListStore.getVideoLists().iterator();
            while (videoListIterator.hasNext()) {
                OfflineVideoList offlineVideoList = (OfflineVideoList) videoListIterator.next();
                ArrayList videoIds = new ArrayList();
                String videoListId = offlineVideoList.id;
                Cursor query4 = database.query("video_list_videos", new String[]{"video_list_id", "video_id"}, "video_list_id=?", new String[]{videoListId}, null, null, "index_in_video_list ASC");
                try {
                    int columnIndexOrThrow35 = query4.getColumnIndexOrThrow("video_id");
                    while (query4.moveToNext()) {
                        String videoId = query4.getString(columnIndexOrThrow35);
                        this.memoryCache.addVideoListVideo(videoListId, videoId);
                        videoIds.add(videoId);
                    }
                } catch (Throwable th) {
                    query4.close();
                    throw th;
                }
                query4.close();
                ArrayList finalVideoIds = new ArrayList();
                // Reads the list's final ids separately, in the same index order.
                Cursor query5 = database.query("final_video_list_video_ids", new String[]{"video_list_id", "video_id"}, "video_list_id=?", new String[]{videoListId}, null, null, "index_in_video_list ASC");
                try {
                    int columnIndexOrThrow36 = query5.getColumnIndexOrThrow("video_id");
                    while (query5.moveToNext()) {
                        finalVideoIds.add(query5.getString(columnIndexOrThrow36));
                    }
                } catch (Throwable th) {
                    query5.close();
                    throw th;
                }
                query5.close();
                OfflineRequestSource requestSource = videoListStore.getRequestSource(videoListId);
                // An empty final list is passed as null instead of as an empty list.
                if (finalVideoIds.isEmpty()) {
                    this.memoryCache.putVideoList(offlineVideoList, videoIds, null, requestSource);
                } else {
                    this.memoryCache.putVideoList(offlineVideoList, videoIds, finalVideoIds, requestSource);
                }
            }
            // Reached only after every table was read without an exception.
            this.loaded = true;
        } catch (SQLException e) {
            this.errorReporter.onDatabaseError(DatabaseErrorReport.fromException(e));
            throw e;
        } finally {
            // Opens whether load succeeded or threw, so waiting readers are always released.
            this.readyCondition.open();
        }
    }

    /**
     * Waits for the load, then passes all arguments unchanged to the registry.
     */
    public final void putPlaylist(CacheRequest downloadRequest, List offlineStreamSets, VideoQuality localError, int transferMode, long resourceCacheType, long startTimeMillis, OfflineRequestSource estimatedCompletionTimestampMillis) {
        getRegistry().putPlaylist(downloadRequest, offlineStreamSets, localError, transferMode, resourceCacheType, startTimeMillis, estimatedCompletionTimestampMillis);
    }

    /**
     * If the video id already has a StreamState, the stream is merged with updateStream; otherwise
     * a new state holds it in the audio or the video slot.
     */
    public final void putStream(StreamQuery streamQuery) {
        for (DatabaseCacheListener listener : (List<DatabaseCacheListener>) this.listeners) {
        }
        OfflineRegistry registry = getRegistry();
        synchronized (registry.lock) {
            ConcurrentHashMap concurrentHashMap = registry.streamStates;
            if (concurrentHashMap.get(streamQuery.getVideoId()) != null) {
                registry.updateStream(streamQuery);
            } else {
                boolean audioOnly = streamQuery.audioOnly;
                // An audio-only stream fills the audio slot and leaves video null; any other
                // stream does the opposite.
                StreamQuery audioStream = true != audioOnly ? null : streamQuery;
                StreamQuery videoStream = true != audioOnly ? streamQuery : null;
                concurrentHashMap.put(streamQuery.getVideoId(), new StreamState(registry, videoStream, audioStream));
            }
        }
    }

    public final void putVideoList(OfflineVideoList offlineVideoList, List videoIds, List finalVideoIds, OfflineRequestSource estimatedCompletionTimestampMillis) {
        getRegistry().putVideoList(offlineVideoList, videoIds, finalVideoIds, estimatedCompletionTimestampMillis);
    }

    /**
     * When storeVideo is true, the video is stored first, using the added timestamp that
     * streamRegistry holds for its URL, and the link is recorded after that.
     */
    public final void addPlaylistVideo(RequestAnimator presentationAnimator, String url, VideoQuality requestCacheBypass, int transferMode, byte[] presentationInfo, TransferCondition minPriority, boolean storeVideo, DownloadStatus presentationStackId) {
        if (storeVideo) {
            putVideo(presentationAnimator, requestCacheBypass, transferMode, presentationInfo, presentationStackId, minPriority, this.streamRegistry.getAddedTimestamp(presentationAnimator.getUrl()));
        }
        String url2 = presentationAnimator.getUrl();
        // url is passed in the argument position where load passes the playlist id.
        getRegistry().addPlaylistVideo(url, url2);
    }

    /**
     * Removes the playlist, its set of video ids, and the playlist id from each of those videos'
     * reverse mappings, all under one lock.
     */
    public final void removePlaylist(String id) {
        OfflineRegistry registry = getRegistry();
        synchronized (registry.lock) {
            TextUtils2.checkNotBlank(id);
            registry.playlists.remove(id);
            Set set = (Set) registry.videoIdsByPlaylist.remove(id);
            if (set != null) {
                Iterator it = set.iterator();
                while (it.hasNext()) {
                    AndroidUtils.removeValue(registry.playlistIdsByVideo, (String) it.next(), id);
                }
            }
        }
    }

    /**
     * Drops the stream state for one video id; a blank id fails the check first.
     */
    public final void removeStreams(String videoId) {
        OfflineRegistry registry = getRegistry();
        synchronized (registry.lock) {
            TextUtils2.checkNotBlank(videoId);
            registry.streamStates.remove(videoId);
        }
        for (DatabaseCacheListener listener : (List<DatabaseCacheListener>) this.listeners) {
        }
    }

    /**
     * Invalidates the video, removes its entry and metadata, and hands a removed entry to the
     * releaser. Nothing is released when the id was not present.
     */
    public final void removeVideo(String videoId) {
        OfflineRegistry registry = getRegistry();
        synchronized (registry.lock) {
            TextUtils2.checkNotBlank(videoId);
            registry.invalidateVideo(videoId);
            OfflineVideoEntry entry = (OfflineVideoEntry) registry.videos.remove(videoId);
            registry.videoMetadata.remove(videoId);
            if (entry != null) {
                registry.videoReleaser.release(entry);
            }
        }
        for (DatabaseCacheListener listener : (List<DatabaseCacheListener>) this.listeners) {
        }
    }

    /**
     * Only waits; it never starts load, so it returns only after some caller has run load.
     */
    public final void awaitLoaded() {
        this.readyCondition.block();
    }

    public final PlaylistEntry getPlaylist(String playlistId) {
        return getRegistry().getPlaylist(playlistId);
    }

    public final StreamState getStreamState(String videoId) {
        return getRegistry().getStreamState(videoId);
    }

    public final OfflineVideoEntry getVideo(String videoId) {
        return getRegistry().getVideo(videoId);
    }

    /**
     * Returns the download state for the id, or null when none is recorded.
     */
    public final VideoDownloadState getVideoDownloadState(String videoId) {
        OfflineRegistry registry = getRegistry();
        VideoDownloadState state;
        synchronized (registry.lock) {
            TextUtils2.checkNotBlank(videoId);
            state = (VideoDownloadState) registry.videoDownloadStates.get(videoId);
        }
        return state;
    }

    /**
     * Reads memoryCache directly without waiting for the load, and does nothing when the video has
     * no stream state. Mode 1 when transferConditionEnabled is true; otherwise mode 3 for videos
     * not stored externally and mode 2 for videos stored externally.
     */
    public final void updateStorageState(OfflineVideoEntry entry, List videoIds) {
        StreamState streamState = this.memoryCache.getStreamState(entry.getVideoData().getVideoId());
        if (streamState != null) {
            boolean searchAll = this.transferConditionEnabled;
            StreamQuery videoStream = streamState.getVideoStream();
            StreamQuery audioStream = streamState.getAudioStream();
            int mode;
            if (searchAll) {
                mode = 1;
            } else if (true != entry.getOfflineVideo().storedExternally) {
                mode = 3;
            } else {
                mode = 2;
            }
            ForwardingCache videoStorage = selectStorage(videoStream, videoIds, mode);
            ForwardingCache audioStorage = selectStorage(audioStream, videoIds, mode);
            // Runs before the missing checks, because it may fill in a stream's storage id that
            // containsStorage then looks for.
            String videoStorageId = resolveStorageId(videoStream, videoStorage);
            String audioStorageId = resolveStorageId(audioStream, audioStorage);
            boolean audioMissing = false;
            boolean videoFound = true;
            // A stream that exists but has no matching storage makes storageAvailable false; an
            // absent stream counts as found.
            if (videoStream != null && videoStorage == null) {
                videoFound = false;
            }
            boolean audioFound = true;
            if (audioStream != null && audioStorage == null) {
                audioFound = false;
            }
            boolean videoMissing = true;
            // A stream is missing when its storage id is null or absent from videoIds. Example: a
            // video stream with storage id null and no storage found gives videoFound false and
            // videoMissing true.
            if (videoStream == null || containsStorage(videoIds, videoStorageId)) {
                videoMissing = false;
            }
            if (audioStream != null && !containsStorage(videoIds, audioStorageId)) {
                audioMissing = true;
            }
            boolean allFound = true;
            if (!videoFound || !audioFound) {
                allFound = false;
            }
            boolean anyMissing = videoMissing || audioMissing;
            // Both flags are set and the state is recomputed and published under one lock, so the
            // published value reflects both flags together.
            synchronized (streamState.registry.lock) {
                streamState.storageAvailable = allFound;
                streamState.storageMissing = anyMissing;
                streamState.recompute();
                streamState.publish(streamState.current);
            }
        }
    }

    /**
     * Waits for the load before handing out the database.
     */
    public final SQLiteDatabase getDatabase() {
        awaitLoaded();
        return this.databaseProvider.getDatabase();
    }

    /**
     * Stores the video in the registry, then calls each listener's change notifier once; the URL
     * read inside the loop is not used.
     */
    final void putVideo(RequestAnimator animator, VideoQuality transferMode, int contentTypeOverride, byte[] presentationInfo, DownloadStatus minPriority, TransferCondition maxRetries, long timeRemaining) {
        getRegistry().putVideo(animator, transferMode, contentTypeOverride, presentationInfo, minPriority, maxRetries, timeRemaining);
        for (DatabaseCacheListener listener : (List<DatabaseCacheListener>) this.listeners) {
            animator.getUrl();
            ((OfflineChangeNotifier) ((OfflineEventDispatcher) listener.target).changeNotifierProvider.get()).notifyChanged();
        }
    }

    // Mode 2 skips the first lookup and mode 3 skips the fallback lookup.
    static ForwardingCache selectStorage(StreamQuery streamQuery, List storages, int mode) {
        // Mode 1 tries findStorage with false first and falls back to true; a null stream always
        // yields null.
        ForwardingCache storage = null;
        if (streamQuery != null) {
            if (mode != 2) {
                storage = streamQuery.findStorage(storages, false);
            }
            if (storage == null && mode != 3) {
                storage = streamQuery.findStorage(storages, true);
            }
        }
        return storage;
    }

    // Records the found storage id on a stream that has none yet, in memory and in the database.
    private final String resolveStorageId(StreamQuery streamQuery, ForwardingCache forwardingCache) {
        // A null stream gives null. A stream that already has a storage id keeps it even when a
        // different storage was found.
        if (streamQuery == null) {
            return null;
        }
        String storageId = streamQuery.storageId;
        if (forwardingCache != null && storageId == null) {
            String foundStorageId = forwardingCache.storageId;
            if (foundStorageId != null) {
                // Nothing is recorded when the video has no stream state in memory; the stream's
                // own null id is then returned.
                StreamState streamState = this.memoryCache.getStreamState(streamQuery.getVideoId());
                if (streamState != null) {
                    StreamBuilder builder = streamQuery.toBuilder();
                    builder.storageId = foundStorageId;
                    streamState.updateStream(builder.build());
                    StreamDatabaseHelper streamDatabaseHelper = this.streamDatabaseHelper;
                    String videoId = streamQuery.getVideoId();
                    int itag = streamQuery.getItag();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("storage_id", foundStorageId);
                    // Updates only the row matching this video id and itag. Any count other than 1
                    // throws SQLException, after the in-memory stream has already been updated.
                    long update = streamDatabaseHelper.getDatabase().update("streams", contentValues, "video_id = ? AND itag = ?", new String[]{videoId, Integer.toString(itag)});
                    if (update != 1) {
                        throw new SQLException(SharedHelpers.concatLongSandwich(update, "Update stream transfer_started_timestamp affected ", " rows"));
                    }
                    storageId = foundStorageId;
                }
            }
        }
        return storageId;
    }

    /**
     * A null id never matches; otherwise true when any entry in storages passes the predicate
     * built from this id.
     */
    private static final boolean containsStorage(List storages, String storageId) {
        if (storageId == null) {
            return false;
        }
        return storages.stream().anyMatch(new FilterPredicate(storageId, 3));
    }
}
