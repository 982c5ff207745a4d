/*
 * Carries out one asynchronous step of several playlist, entity and download flows, with the step
 * chosen by caseId and owner and value cast to whatever that step needs. Steps chain by building
 * further instances of this class or of sibling functions. Case 2 leads to case 6, which inserts a
 * playlist and hands the new URI to case 3, and case 13 leads to case 15 in the same way. Cases 0
 * to 7 mostly work on an AsyncSideloadedStore and 8 to 15 mostly on a DefaultSideloadedStore. Case
 * 16 serves a presenter, and 17 onward build, start and record file-group downloads through
 * Lifecycle4. Many branches return immediate futures for inputs that end a flow early.
 */
package unnamed;

import androidx.media3.exoplayer.offline.DownloadRequest;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;

import java.time.Instant;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FluentFuture;
import com.google.protobuf.BuilderAccess;
import com.google.common.util.concurrent.Futures;

public final class MediaTaskFunction implements AsyncFunction {
    /**
     * Chooses the branch in apply; values 20 and above share the default branch.
     */
    private final int caseId;
    public final Object owner;
    public final Object value;

    public MediaTaskFunction(Object owner, Object value, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.value = value;
    }

    /**
     * Takes value before owner and ignores the byte array. So new MediaTaskFunction(factoryRef,
     * request, 19, null) stores the request as owner and the Lifecycle4 as value, which matches
     * the casts in case 19.
     */
    public MediaTaskFunction(Object value, Object owner, int caseId, byte[] unused) {
        this.caseId = caseId;
        this.value = value;
        this.owner = owner;
    }

    @Override
    public final ListenableFuture apply(Object object) {
        switch (caseId) {
            case 0: {
                Boolean inLibrary = (Boolean) object;
                // Objects.equals treats null like false, so only a definite true removes the
                // tracks held in value; otherwise the result is an immediate count of 0.
                if (Objects.equals(inLibrary, true)) {
                    Object trackData = value;
                    SideloadedPlaylistHelper playlist = ((SideloadedPlaylistHelper) ((AsyncSideloadedStore) owner).playlistStoreProvider.get());
                    ImmutableList trackIds = (ImmutableList) trackData;
                    return playlist.removeTracks(trackIds);
                }
                return Futures.immediateFuture(Integer.valueOf(0));
            }
            case 1: {
                Uri uri = (Uri) owner;
                AsyncSideloadedStore store = (AsyncSideloadedStore) value;
                ImmutableList trackIds = (ImmutableList) object;
                SideloadedPlaylistHelper playlist = ((SideloadedPlaylistHelper) store.playlistStoreProvider.get());
                // The playlist id is parsed from owner's URI, and the input list supplies the
                // tracks to add.
                return playlist.addTracks(AsyncSideloadedStore.getIdFromUri(uri), trackIds);
            }
            case 2: {
                Boolean inLibrary = (Boolean) object;
                // Unboxing makes a null input throw NullPointerException; true ends the chain with
                // a null result.
                if (inLibrary) {
                    return Futures.immediateFuture(null);
                }
                Object playlistName = value;
                AsyncSideloadedStore store = (AsyncSideloadedStore) owner;
                // Once the library loads, case 6 runs with the store as owner and the name as
                // value, and it decides between reusing a playlist and inserting one.
                return Futures.transformAsync(store.loadLibrary(),
                    new MediaTaskFunction(store, playlistName, 6), store.executor);
            }
            case 3: {
                // Null guard
                Uri insertedUri = (Uri) object;
                // An insert that produced no URI ends the chain here with a null result.
                if (insertedUri == null) {
                    return Futures.immediateFuture(null);
                }

                Object loaderState = owner;
                if (AsyncSideloadedStore.isLegacyAndroid()) {
                    // The playlist was inserted with a timestamp suffix; restore the requested name
                    Object nameSource = value;
                    ContentValues nameValues = new ContentValues();
                    nameValues.put("name", (String) nameSource);

                    AsyncSideloadedStore sideloaded = (AsyncSideloadedStore) loaderState;
                    FcmTokenStore mediaStore = (FcmTokenStore) sideloaded.mediaStoreProvider.get();
                    // Only the name column is written. No selection or arguments are given, so the
                    // URI alone picks the row, and the update result then goes with the URI to
                    // UriResultMapper.
                    ListenableFuture queryResult = mediaStore.updateAsync(insertedUri, nameValues, null, null);
                    return Futures.transform(queryResult, new UriResultMapper(insertedUri, 20), sideloaded.executor);
                }
                // On newer Android the name was stored as given, so the URI is returned without an
                // update.
                return Futures.immediateFuture(insertedUri);
            }
            case 4: {
                final Map columnMapping = (Map) object;
                final Object query = value;
                return ((AsyncSideloadedStore) owner).processTrackQueryWithMap((ListenableFuture) query, columnMapping);
            }
            case 5: {
                final Boolean isEmpty = (Boolean) object;
                // Unboxing throws on null; true short-circuits to FALSE.
                if (isEmpty) {
                    return Futures.immediateFuture(Boolean.FALSE);
                } else {
                    final Uri playlistUri = (Uri) owner;
                    final AsyncSideloadedStore storeRef = (AsyncSideloadedStore) value;

                    // Playlist URIs go to the playlist helper using the id parsed from the URI.
                    // Any other URI becomes a MediaStore delete on the external playlists table,
                    // with its last path segment as the single argument.
                    if (AsyncSideloadedStore.isPlaylistUri(playlistUri)) {
                        SideloadedPlaylistHelper playlistHelper = ((SideloadedPlaylistHelper) storeRef.playlistStoreProvider.get());
                        return playlistHelper.fetchPlaylist(AsyncSideloadedStore.getIdFromUri(playlistUri));
                    }

                    ListenableFuture mediaStoreFuture = ((FcmTokenStore) storeRef.mediaStoreProvider.get())
                        .deleteAsync(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI,
                            new String[] { playlistUri.getLastPathSegment() });
                    Executor executor = storeRef.executor;
                    return Futures.transform(mediaStoreFuture, new SideloadedResultMapper(0), executor);
                }
            }
            case 6: {
                // Check if playlist already exists
                Boolean exists = (Boolean) object;
                Object playlistName = value;
                Object self = owner;

                // Objects.equals sends null down the create path, the same as false.
                if (Objects.equals(exists, true)) {
                    // Playlist exists, fetch its ID
                    AsyncSideloadedStore store = (AsyncSideloadedStore) self;
                    SideloadedPlaylistHelper playlistHelper = (SideloadedPlaylistHelper) store.playlistStoreProvider.get();
                    return Futures.transform(
                        playlistHelper.fetchBySearch((String) playlistName),
                        new ResultMapper4(1),
                        store.executor);
                } else {
                    // Create new playlist entry
                    ContentValues values = new ContentValues();

                    // Handle legacy naming
                    if (AsyncSideloadedStore.isLegacyAndroid()) {
                        long timestamp = ((AsyncSideloadedStore) self).clock.getInstant().toEpochMilli();
                        // On legacy Android the stored name gets a suffix: "Road" at clock millis
                        // 12345 becomes "Road_12345", and case 3 later writes "Road" back.
                        values.put("name", ((String) playlistName) + "_" + timestamp);
                    } else {
                        values.put("name", (String) playlistName);
                    }

                    // Set timestamps
                    AsyncSideloadedStore store = (AsyncSideloadedStore) self;
                    // currentEpochSeconds is called once for each column, so the two values can
                    // differ by one second if a second boundary falls between the calls.
                    values.put("date_added", Long.valueOf(store.currentEpochSeconds()));
                    values.put("date_modified", Long.valueOf(store.currentEpochSeconds()));

                    // Get MediaStore provider and insert
                    FcmTokenStore mediaStore = (FcmTokenStore) store.mediaStoreProvider.get();
                    ListenableFuture inserted = mediaStore.insertAsync(
                        MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI,
                        values);

                    // Chain to nested task
                    MediaTaskFunction nestedTask = new MediaTaskFunction(self, playlistName, 3);
                    // Case 3 runs on the inserted URI with the same store and name. An
                    // OperationException from the insert or rename is turned into a result by
                    // SideloadedResultMapper(5) instead of failing the chain.
                    Executor executor = store.executor;
                    ListenableFuture chained = Futures.transformAsync(inserted, nestedTask, executor);

                    // Wrap and add error handler
                    return FluentFuture.from(chained).catching(OperationException.class, new SideloadedResultMapper(5), executor);
                }
            }
            case 7: {
                // Extract audio IDs from cursor and chain to next processor
                Cursor cursor = (Cursor) object;
                // A null cursor leaves this list empty, and the empty list still flows on to the
                // next step.
                final List trackList = new ArrayList();

                if (cursor != null) {
                    try {
                        // getColumnIndex returns -1 when audio_id is missing, and getLong(-1) then
                        // throws; the finally still closes the cursor.
                        final int columnIndex = cursor.getColumnIndex("audio_id");
                        while (cursor.moveToNext()) {
                            long audioId = cursor.getLong(columnIndex);
                            trackList.add(Long.valueOf(audioId));
                        }
                    } finally {
                        MusicUtils2.closeQuietly(cursor);
                    }
                }

                Uri playlistUri = (Uri) owner;
                AsyncSideloadedStore track = (AsyncSideloadedStore) value;
                ListenableFuture idFetch = track.getLastPathSegment(playlistUri);
                AsyncCaseTask finalStep = new AsyncCaseTask(track, trackList, playlistUri, 6, null);
                Executor sideloadedExecutor = track.sequentialExecutor;
                // Once the id lookup completes, the audio ids and the URI go to AsyncCaseTask case
                // 6 on sequentialExecutor, not on executor.
                return Futures.transformAsync(idFetch, finalStep, sideloadedExecutor);
            }
            case 8: {
                Boolean isPlaying = (Boolean) object;
                // Mirrors case 0 for DefaultSideloadedStore: only a definite true removes the list
                // held in value.
                if (Objects.equals(isPlaying, true)) {
                    Object audioList = value;
                    return ((DefaultSideloadedStore) owner).internalDbStore.removeTracks((ImmutableList) audioList);
                } else {
                    return Futures.immediateFuture(Integer.valueOf(0));
                }
            }
            case 9: {
                // Get playlist ID from URI and add tracks
                final ImmutableList audioList = (ImmutableList) object;
                // Identical to case 14: owner is the playlist URI and value the store.
                long playlistId = DefaultSideloadedStore.getIdFromUri((Uri) owner);
                return ((DefaultSideloadedStore) value).internalDbStore.addTracks(playlistId, audioList);
            }
            case 10: {
                Map filter = (Map) object;
                Object queryResult = value;
                // value is the pending query and the input map is the filter; both are passed to
                // fetchWithFilter.
                return ((DefaultSideloadedStore) owner).fetchWithFilter((ListenableFuture) queryResult, filter);
            }
            case 11: {
                final Boolean isDuplicate = (Boolean) object;
                if (isDuplicate) {
                    return Futures.immediateFuture(Boolean.FALSE);
                } else {
                    final Uri sourceUri = (Uri) owner;
                    final DefaultSideloadedStore targetStore = (DefaultSideloadedStore) value;

                    // As in case 5, but a non-playlist URI runs MediaStoreCallable case 14 on
                    // serialExecutor and maps its result with ResultMapper4(12) on mainExecutor.
                    if (DefaultSideloadedStore.isPlaylistUri(sourceUri)) {
                        return targetStore.internalDbStore.fetchPlaylist(DefaultSideloadedStore.getIdFromUri(sourceUri));
                    } else {
                        MediaStoreCallable fetchTask = new MediaStoreCallable(targetStore, sourceUri, 14);
                        Executor serialExecutor = targetStore.serialExecutor;
                        ListenableFuture asyncFuture = Futures.submit(fetchTask, serialExecutor);

                        ResultMapper4 resultMapper = new ResultMapper4(12);
                        Executor mainExecutor = targetStore.mainExecutor;
                        return Futures.transform(asyncFuture, resultMapper, mainExecutor);
                    }
                }
            }
            case 12: {
                Stream stream = ((ImmutableList) object).stream();
                Object target = value;
                // Each element becomes a future through SwitchFunction3 case 11. successfulAsList
                // keeps the input order and puts null for any future that fails or is cancelled,
                // so one bad element does not fail the whole batch.
                return Futures.successfulAsList((Iterable) stream.map(new SwitchFunction3(owner, target, 11)).collect(ImmutableList.toImmutableList()));
            }
            case 13: {
                Boolean hasFuture = (Boolean) object;
                // Same shape as case 2: true ends with null, and otherwise the sync future feeds
                // case 15 with the store and the name.
                if (hasFuture) {
                    return Futures.immediateFuture(null);
                }

                Object playlistName = value;
                DefaultSideloadedStore store = (DefaultSideloadedStore) owner;
                ListenableFuture future = store.getSyncFuture();

                MediaTaskFunction nestedTask = new MediaTaskFunction(store, playlistName, 15);
                Executor executor = store.mainExecutor;
                return Futures.transformAsync(future, nestedTask, executor);
            }
            case 14: {
                final ImmutableList audioList = (ImmutableList) object;
                long playlistId = DefaultSideloadedStore.getIdFromUri((Uri) owner);
                return ((DefaultSideloadedStore) value).internalDbStore.addTracks(playlistId, audioList);
            }
            case 15: {
                Boolean exists = (Boolean) object;
                Object playlistName = value;
                Object self = owner;

                // For an existing playlist, the search result is mapped by ResultMapper4(8) on
                // mainExecutor.
                if (Objects.equals(exists, true)) {
                    DefaultSideloadedStore store = (DefaultSideloadedStore) self;
                    return Futures.transform(
                        store.internalDbStore.fetchBySearch((String) playlistName),
                        new ResultMapper4(8),
                        store.mainExecutor);
                }

                ContentValues values = new ContentValues();

                // Handle legacy naming
                if (DefaultSideloadedStore.isLegacyApi()) {
                    // Reads the system clock directly, unlike case 6, which reads the store's
                    // clock.
                    long timestamp = Instant.now().toEpochMilli();
                    values.put("name", ((String) playlistName) + "_" + timestamp);
                } else {
                    values.put("name", (String) playlistName);
                }

                // Set timestamps
                values.put("date_added", Long.valueOf(DefaultSideloadedStore.nowSeconds()));
                values.put("date_modified", Long.valueOf(DefaultSideloadedStore.nowSeconds()));

                // Insert async
                DefaultSideloadedStore store = (DefaultSideloadedStore) self;
                MediaStoreCallable insertCallable = new MediaStoreCallable(store, values, 13);
                Executor serialExecutor = store.serialExecutor;
                // The insert runs on serialExecutor, while the follow-up step is posted to
                // mainExecutor.
                ListenableFuture inserted = Futures.submit(insertCallable, serialExecutor);

                SideloadedStoreTask recursiveTask = new SideloadedStoreTask(self, inserted, playlistName, 15);
                Executor mainExecutor = store.mainExecutor;
                // whenAllSucceed calls SideloadedStoreTask only after the insert succeeds; a
                // failed insert fails the returned future without calling it.
                return Futures.whenAllSucceed(inserted).call(recursiveTask, mainExecutor);
            }
            case 16: {
                aghg entity = (aghg) object;
                // The result is an empty Optional when the entity is null or the presenter already
                // has the id cached; only an uncached id triggers a fetch by its show key.
                if (entity != null) {
                    String entityId = (String) value;
                    VideoActionBarPresenter presenter = (VideoActionBarPresenter) owner;
                    if (!presenter.isCached(entityId)) {
                        return FluentFuture.from(((EntityFetcher) presenter.fetcherProvider.get()).fetch(ApiHelpers.getShowKey(entityId)))
                            .transform(new MusicVideoLikesMapper(presenter, entity, entityId), presenter.executor);
                    }
                }
                return Futures.immediateFuture(Optional.empty());
            }
            case 17: {
                DownloadStatus status = (DownloadStatus) object;
                // States are shifted down by one: getState 2 returns the status's own future, 3
                // returns its value at once, and any other state builds a new download chain
                // below.
                int state = status.getState() - 1;
                if (state != 1) {
                    if (state != 2) {
                        Object request = owner;
                        Object factoryRef = value;

                        // Build destination info proto
                        GeneratedMessageLite.Builder builder = DestinationInfo.DEFAULT_INSTANCE.newBuilderForType();
                        BuilderAccess.copyOnWrite(builder);
                        DestinationInfo instance = (DestinationInfo) BuilderAccess.instance(builder);
                        DownloadRequest downloadRequest = (DownloadRequest) request;
                        String groupName = downloadRequest.groupName;
                        // getClass() throws NullPointerException on a null group name before it is
                        // stored.
                        groupName.getClass();
                        // Bits 1 and 2 mark name and packageName as set, and copyOnWrite comes
                        // before each write to the builder's instance.
                        instance.bitField0 |= 1;
                        instance.name = groupName;
                        Lifecycle4 factory = (Lifecycle4) factoryRef;
                        String packageName = ((Context) factory.context).getPackageName();
                        BuilderAccess.copyOnWrite(builder);
                        DestinationInfo instance1 = (DestinationInfo) BuilderAccess.instance(builder);
                        packageName.getClass();
                        instance1.bitField0 |= 2;
                        instance1.packageName = packageName;
                        DestinationInfo info = (DestinationInfo) builder.build();

                        com.google.common.base.Optional account = downloadRequest.account;
                        // Guava's Optional.get throws IllegalStateException when absent, so a
                        // request without an account, or a factory without a notifier, fails here
                        // synchronously.
                        account.isPresent();
                        account.get();
                        ((DownloadNotifier) ((com.google.common.base.Optional) factory.notifierHolder).get()).clearGroup(groupName);

                        com.google.common.base.Optional config;
                        try {
                            com.google.common.base.Optional serializedConfig = ((DownloadRequest) request).config;
                            serializedConfig.isPresent();
                            // The config is round-tripped through bytes into a DownloadConfig.
                            // Only a parse failure becomes a failed future; an absent config
                            // throws from get instead.
                            byte[] bytes = ((AbstractMessageLite) serializedConfig.get()).toByteArray();
                            ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
                            config = com.google.common.base.Optional.of((DownloadConfig) MessageAccess.parseFrom(DownloadConfig.defaultInstance, bytes, registry));
                        } catch (InvalidProtocolBufferException e) {
                            return Futures.immediateFailedFuture(e);
                        }

                        // Chain the download steps
                        DownloadKey key = DownloadKey.forGroup(downloadRequest.groupName);
                        CallbackTask task = new CallbackTask(3);
                        ahmb chain = new ahmb(task);
                        FluentFuture start = FluentFuture.from(chain);
                        DownloadStartFunction startStep = new DownloadStartFunction(factoryRef, info, config, 1);
                        Object provider = factory.provider;
                        // Every step runs on factory.provider: the start step, then case 19 with
                        // the request and factory, then StepResultMapper(8).
                        FluentFuture step1 = start.transformAsync(startStep, (Executor) provider)
                            .transformAsync(new MediaTaskFunction(factoryRef, request, 19, null), (Executor) provider)
                            .transform(new StepResultMapper(8), (Executor) provider);

                        Object taskScheduler = factory.taskScheduler;
                        String keyName = key.name;
                        // step1 is submitted under the group's key name, then
                        // DownloadChainFunction case 1 receives both the chain and step1.
                        FluentFuture step2 = FluentFuture.from(((BackgroundTaskScheduler) taskScheduler).submitChainedTask(keyName, step1))
                            .transformAsync(new DownloadChainFunction(chain, step1, 1), (Executor) provider);

                        // The next two steps use the key and then a result step that also receives
                        // step2, the request and the group name.
                        FluentFuture step3 = step2
                            .transformAsync(new DownloadChainFunction(factoryRef, key, 0, null), (Executor) provider)
                            .transformAsync(new DownloadResultFunction(factoryRef, step2, request, groupName, 6), (Executor) provider);

                        // Add callback and return
                        Futures.addCallback(step3,
                            new CommentaryFutureCallback(factory, downloadRequest, groupName, key, 2),
                            (Executor) provider);

                        // The callback is attached to step3 before it is returned, so it sees the
                        // same outcome as the caller.
                        return step3;
                    }
                    return Futures.immediateFuture(status.getValue());
                }
                return status.getFuture();
            }
            case 18: {
                Lifecycle4 factory = (Lifecycle4) value;
                Object scheduler = factory.scheduler;
                FileGroup group = (FileGroup) object;
                DestinationInfo info = (DestinationInfo) owner;
                // Uploads the destination info through the scheduler with the flag set to true,
                // then maps that result together with the input group through MediaFunction case
                // 20.
                return Futures.transform(
                    ((SyncController) scheduler).uploadItem(info, true),
                    new MediaFunction(group, 20),
                    (Executor) factory.provider);
            }
            case 19: {
                FileGroup group = (FileGroup) object;
                com.google.common.base.Optional time = Lifecycle4.toOptionalTime(group);
                // owner is the DownloadRequest and value the Lifecycle4, as set by the
                // four-argument constructor in case 17; the factory's clock is passed as the
                // callback.
                boolean downloadFlag = ((DownloadRequest) owner).downloadFlag;
                Lifecycle4 factory = (Lifecycle4) value;
                Object scheduler = factory.scheduler;
                Object provider = factory.provider;
                Callback4 callback = (Callback4) factory.clock;
                return Lifecycle4.startDownload(
                    group, time, null, 2, downloadFlag,
                    (SyncController) scheduler, (Executor) provider, callback);
            }
            default: {
                // Add an entry for each file, marking the ones already downloaded
                ImmutableMap statuses = (ImmutableMap) object;

                // value is the list of FileInfo entries, and owner is the message builder that
                // gets one entry per file.
                for (Iterator iter = ((List) value).iterator(); iter.hasNext();) {
                    FileInfo fileInfo = (FileInfo) iter.next();

                    String filename = fileInfo.filename;
                    long size = fileInfo.size;
                    long checksum = fileInfo.checksum;

                    // Optional footer, defaulted when set but empty
                    aimz footer;
                    if ((fileInfo.fieldBits & 0x2000) != 0) {
                        footer = fileInfo.footer;
                        if (footer == null) {
                            footer = aimz.a;
                        }
                    } else {
                        footer = null;
                    }

                    // A file missing from the statuses map, or in any state other than
                    // DOWNLOAD_COMPLETE, is marked not enabled.
                    boolean enabled = statuses.containsKey(fileInfo) &&
                        statuses.get(fileInfo) == DownloadFlag.DOWNLOAD_COMPLETE;

                    Object properties = owner;
                    ConfigEntry2 entity = Lifecycle4.buildFileInfo(
                        filename, size, checksum, null, footer, enabled, fileInfo.dirName);

                    ((GeneratedMessageLite.Builder) properties).W(entity);
                }

                // Results are delivered only through the owner builder; the future itself carries
                // no value.
                return Futures.immediateVoidFuture();
            }
        }
    }
}
