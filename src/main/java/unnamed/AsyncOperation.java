/*
 * Runs one of several unrelated asynchronous jobs behind one AsyncCallable, picked by caseId:
 * saving an offline track entity, updating a track's expiry lease, moving a member within a
 * MediaStore playlist, reading the files of a file group, running file-group tasks, chaining
 * per-file flow steps, recording a startup metric, or sending a browse request. Each constructor
 * fills the same four Object fields, and call() casts them back to the types its branch needs.
 * Cases 1 and 5 build a second AsyncOperation with caseId 0 or 6 and pass it to an executor or
 * task queue, so that branch runs there.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.common.util.concurrent.ListenableFuture;

import java.time.Duration;
import java.time.Instant;
import java.util.Optional;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FluentFuture;
import com.google.protobuf.BuilderAccess;
import com.google.common.util.concurrent.Futures;

public final class AsyncOperation implements AsyncCallable {
    /**
     * These four fields have no fixed meaning; each branch of call() casts them to its own types,
     * so pairing a constructor with a caseId whose branch expects other types can end in a
     * ClassCastException.
     */
    public final Object holder;
    public final Object input;
    /**
     * Chooses the branch of call(); any value other than 0 through 8 falls to the browse-request
     * branch.
     */
    private final int caseId;
    public final Object owner;
    public final Object label;

    /**
     * Sets the fields case 4 reads: label and input are futures that must already be done when
     * call() runs, owner holds the download coordinator and holder the group entry.
     */
    public AsyncOperation(ListenableFuture label, ListenableFuture input, com.google.common.base.Optional owner, GroupEntry holder, int caseId) {
        this.caseId = caseId;
        this.label = label;
        this.input = input;
        this.owner = owner;
        this.holder = holder;
    }

    /**
     * Sets the fields case 3 reads: holder is the playlist, label the member to move, and owner
     * the member marking the destination, or null to move to the end.
     */
    public AsyncOperation(DefaultSideloadedStore input, Uri holder, Uri owner, Uri label, int caseId) {
        this.caseId = caseId;
        this.input = input;
        this.holder = holder;
        this.owner = owner;
        this.label = label;
    }

    /**
     * Sets the fields cases 0 to 2 read; holder is cast to OfflineTrackEntityController in cases 0
     * and 1 and to TrackExpiryUpdater in case 2.
     */
    public AsyncOperation(Object holder, Identity owner, String input, RequestAnimator label, int caseId) {
        this.caseId = caseId;
        this.holder = holder;
        this.owner = owner;
        this.input = input;
        this.label = label;
    }

    /**
     * Sets the fields case 7 reads: label holds DataFile items and input the matching futures of
     * FileDetails, index for index.
     */
    public AsyncOperation(FlowContext holder, List label, List input, Boolean owner, int caseId) {
        this.caseId = caseId;
        this.holder = holder;
        this.label = label;
        this.input = input;
        this.owner = owner;
    }

    /**
     * Sets the fields case 8 reads: input is the StartupMetric builder, owner a future of the
     * optional custom timestamps and label a future of the optional metric extension.
     */
    public AsyncOperation(MetricRecorder holder, GeneratedMessageLite.Builder input, ListenableFuture owner, ListenableFuture label, int caseId) {
        this.caseId = caseId;
        this.holder = holder;
        this.input = input;
        this.owner = owner;
        this.label = label;
    }

    /**
     * Sets the fields the default branch reads to send a browse request.
     */
    public AsyncOperation(BrowseRequestHandler2 owner, InnerTubeBrowseRequest label, Executor input, InnerTubeRetryPolicy holder, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.label = label;
        this.input = input;
        this.holder = holder;
    }

    /**
     * Sets the fields cases 5 and 6 read: owner is the FileGroupManager and holder the key of the
     * file group.
     */
    public AsyncOperation(FileGroupManager owner, FileKey holder, AsyncFunction label, List input, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.holder = holder;
        this.label = label;
        this.input = input;
    }

    /**
     * Every branch returns a future, but some can also throw from call() itself: case 0 throws
     * IllegalStateException for a missing store or snapshot, and cases 4, 7 and 8 call
     * Futures.getDone, which throws if a future passed in has not finished.
     */
    @Override
    public final ListenableFuture call() {
        switch (this.caseId) {
            case 0: {
                OfflineTrackEntityController holder = (OfflineTrackEntityController) this.holder;
                Identity identity = (Identity) this.owner;
                // A null store means the identity has no offline store here; the branch then
                // throws rather than returning a failed future.
                DefaultOfflinePlaylistsStore playlists = holder.getEntityStore(identity);
                if (playlists != null) {
                    String trackId = (String) this.input;
                    // The legacy snapshot supplies the creation time, size, token expiry and
                    // playback data for the new entity; without it the track cannot be saved.
                    AccountRequest authenticationRequest = playlists.getLegacySnapshot(trackId);
                    if (authenticationRequest != null) {
                        RequestAnimator proxyProfile = (RequestAnimator) this.label;
                        RequestHelper requestHelper = holder.downloadStateSource;
                        EligibilityInfo eligibilityInfo = requestHelper.buildItemDetails(proxyProfile);
                        long lastPlayTime = playlists.getLastPlayTime(trackId);
                        StoredEntityWrapper cache = requestHelper.createEntityBuilder(proxyProfile);
                        cache.setCreationTimeMillis(authenticationRequest.creationTimeMillis);
                        cache.setSizeBytes(authenticationRequest.sizeBytes);
                        cache.setExpiryTimeMillis(lastPlayTime);
                        AccountWriter accountWriter = (AccountWriter) requestHelper.accountWriter;
                        AccountSource accountSrouce = (AccountSource) requestHelper.accountSource;
                        accountWriter.get(accountSrouce.getIdentity());
                        ItemEntry downloadsCacheEntry = cache.build();
                        Instant tokenExpiryInstant = authenticationRequest.expiryTime;
                        // A missing token expiry is passed to the migrator as 0.
                        long tokenExpiryMillis = tokenExpiryInstant == null ? 0L : tokenExpiryInstant.toEpochMilli();
                        // When the migrator returns a value, the pair's controller schedules a
                        // refresh for the identity and the value is replaced by its session; when
                        // it is empty, playbackSession below is null.
                        Optional remoteSignal = holder.playbackMigrator.migrate(proxyProfile, authenticationRequest.playbackData, tokenExpiryMillis);
                        SwitchFunction5 identityPair = new SwitchFunction5(holder, identity, 2);
                        if (remoteSignal.isPresent()) {
                            PlaybackProvider remoteSignal2 = (PlaybackProvider) remoteSignal.get();
                            Object first = identityPair.first;
                            Object second = identityPair.second;
                            ((OfflineTrackEntityController) first).refreshScheduler.schedule((Identity) second);
                            remoteSignal = Optional.ofNullable(remoteSignal2.toSession());
                        }
                        PlaybackSession playbackSession = (PlaybackSession) remoteSignal.orElse(null);
                        // The identity's entity store is updated with the item details, the built
                        // entry and the session, which may be null; FutureAdapters turns that
                        // result into the returned ListenableFuture.
                        return FutureAdapters.adapt(holder.entityStores.forIdentity(identity).update(new ActionFunction2(eligibilityInfo, downloadsCacheEntry, playbackSession, 0)));
                    }
                    throw new IllegalStateException("Missing legacy snapshot for the saved single track");
                }
                throw new IllegalStateException("The offline store does not belong to the identity");
            }
            case 1: {
                // Rebuilds the same job as case 0 and runs it on the controller's executor;
                // Futures.submitAsync turns an exception thrown by case 0 into a failed future.
                AsyncOperation operation = new AsyncOperation(this.holder, (Identity) this.owner, (String) this.input, (RequestAnimator) this.label, 0);
                OfflineTrackEntityController holder2 = (OfflineTrackEntityController) this.holder;
                return Futures.submitAsync(operation, holder2.executor);
            }
            case 2: {
                RequestAnimator expiringObject = (RequestAnimator) this.label;
                // The lease comes in seconds and is stored in milliseconds; for example 86400
                // seconds becomes 86,400,000.
                long leaseDurationMillis = Duration.ofSeconds(expiringObject.getLeaseSeconds()).toMillis();
                StateHolder4 offlineStateStore = ((TrackExpiryUpdater) this.holder).stateStore;
                Identity identity = (Identity) this.owner;
                String trackId = (String) this.input;
                return FutureAdapters.adapt(offlineStateStore.forIdentity(identity).update(new EntityExpiryCallback(trackId, leaseDurationMillis)));
            }
            case 3: {
                Uri uri = (Uri) this.holder;
                Uri playlistUri = MusicVideoUtils.getMembersUri(uri);
                String[] projection = {"_id"};
                DefaultSideloadedStore store = (DefaultSideloadedStore) this.input;
                ContentResolver contentResolver = store.contentResolver;
                // Member ids come back sorted by play_order, so the row position counted below
                // equals the member's index in the playlist.
                Cursor cursor = contentResolver.query(playlistUri, projection, null, null, "play_order");
                Uri uri1 = (Uri) this.owner;
                Uri from = (Uri) this.label;
                // length ends up as the destination index; -1 means the destination is not known
                // yet.
                int length = 0;
                // Without a target item, the item is moved to the end of the playlist.
                if (uri1 == null) {
                    Cursor cursor1 = contentResolver.query(MusicVideoUtils.getMembersUri(uri), null, null, null, null);
                    try {
                        // An empty playlist leaves length at 0; the loop then finds no member and
                        // the branch returns FALSE.
                        if (cursor1.moveToFirst()) {
                            length = cursor1.getCount();
                        }
                    } finally {
                        MusicUtils2.closeQuietly(cursor1);
                    }
                } else {
                    length = -1;
                }
                int targetIndex;
                try {
                    int columnIndexOrThrow = cursor.getColumnIndex("_id");
                    int position = -1;
                    targetIndex = -1;
                    // One pass finds both the index of the moved member (targetIndex) and the
                    // destination index, stopping once both are known; which of the two appears
                    // first decides where the loop breaks.
                    while (cursor.moveToNext()) {
                        position++;
                        String uriPath = cursor.getString(columnIndexOrThrow);
                        // The loop stops at the moved member only if the destination is already
                        // known, from the count or from an earlier row.
                        if (uriPath.equals(from.getLastPathSegment())) {
                            targetIndex = position;
                            if (length != -1) {
                                break;
                            }
                            length = -1;
                        }
                        // The destination member's position becomes length; the loop goes on if
                        // the moved member has not been seen yet.
                        if (uri1 != null && uriPath.equals(uri1.getLastPathSegment())) {
                            length = position;
                            if (targetIndex == -1) {
                                continue;
                            }
                            break;
                        }
                    }
                } finally {
                    MusicUtils2.closeQuietly(cursor);
                }
                // A negative value on either side means the moved member or the destination was
                // not found, so the playlist is left unchanged.
                if (targetIndex >= 0 && length >= 0) {
                    // Taking the moved member out first shifts every later member down by one.
                    // Example with members a, b, c, d: moving b toward d gives targetIndex 1 and
                    // length 3, reduced to 2, so b lands just before d; with no destination the
                    // count 4 gives 3, the last index.
                    if (targetIndex < length) {
                        length--;
                    }

                    // A member already at its destination returns TRUE without touching the
                    // playlist or its modified time.
                    if (targetIndex == length) {
                        return Futures.immediateFuture(Boolean.TRUE);
                    }
                    // The playlist's modified time is updated before the move, and the Boolean
                    // result of moveItem becomes the future's value.
                    store.updateModifiedTime(uri, DefaultSideloadedStore.now());
                    return Futures.immediateFuture(MediaStore.Audio.Playlists.Members.moveItem(store.contentResolver, DefaultSideloadedStore.getPlaylistId(uri), targetIndex, length));
                }
                return Futures.immediateFuture(Boolean.FALSE);
            }
            case 4: {
                // Futures.getDone needs the label future finished already; a null config yields
                // FAILURE without creating a reader.
                GroupConfig objectToProcess = (GroupConfig) Futures.getDone((Future) this.label);
                if (objectToProcess == null) {
                    return Futures.immediateFuture(DownloadResult.FAILURE);
                }
                GroupEntry manifest = (GroupEntry) this.holder;
                com.google.common.base.Optional owner = (com.google.common.base.Optional) this.owner;
                com.google.common.base.Optional uriFileGroupReader = (com.google.common.base.Optional) Futures.getDone((Future) this.input);
                SharedHelpers.verify(manifest.fileGroup);
                // Only a config with bit 0x100 set has its files read; any other config counts as
                // SUCCESS at once.
                if ((objectToProcess.bitField0 & 0x100) != 0) {
                    // owner must hold a coordinator here, since get() on an absent Guava Optional
                    // throws.
                    Object coordinator = owner.get();
                    String filegroup = objectToProcess.groupName;
                    DownloadCoordinator downloader = (DownloadCoordinator) coordinator;
                    ShelfPresenter3 registry = (ShelfPresenter3) downloader.readerFactory;
                    UriFileGroupReader reader = registry.getReader(objectToProcess);
                    // Each missing piece, whether group bit 2, metadata bit 1 or a listed file
                    // absent from the metadata, ends in the coordinator's fallback for the group
                    // name.
                    if ((reader.getGroup().bitField0 & 2) != 0) {
                        GroupMetadata fileGroupData = reader.getGroup().metadata;
                        if (fileGroupData == null) {
                            fileGroupData = GroupMetadata.defaultInstance;
                        }
                        if ((fileGroupData.bitField0 & 1) != 0) {
                            ShelfPresenter3 shelfPresenter = (ShelfPresenter3) downloader.payloadParser;
                            AbstractMessageLite payload = fileGroupData.payload;
                            // A null payload is read as the default payload so its bytes can still
                            // be parsed.
                            ByteString payloadBytes = (payload == null ? GroupPayload.defaultInstance : payload).toByteString();
                            SessionHolder2 requiredResult = shelfPresenter.parsePayload(payloadBytes);
                            Map mappedGroup = java.util.Collections.unmodifiableMap(fileGroupData.files);
                            List arrayList = new ArrayList<>();
                            for (String elementToIterate : (Iterable<String>) ((ImmutableMap) reader.fileIdsProvider.get()).keySet()) {
                                // Returning here drops any per-file futures already built for
                                // earlier ids.
                                if (!mappedGroup.containsKey(elementToIterate)) {
                                    return downloader.fallback(filegroup);
                                }
                                ListenableFuture file;
                                // A file missing from local storage is logged and becomes a failed
                                // future instead of ending the loop, so the other files are still
                                // read.
                                if (!reader.getLocalFiles().containsKey(elementToIterate)) {
                                    ((NetworkCacheHelper) reader.loggerProvider.get()).sendLogEventWithExtra(4, reader.getGroupName(), elementToIterate);

                                    String featureFlagName = String.valueOf(elementToIterate);

                                    file = Futures.immediateFailedFuture(new IOException("File not found: ".concat(featureFlagName)));
                                } else {
                                    // Files present locally are read by DispatchingCallable on the
                                    // reader's executor.
                                    file = Futures.submit(new DispatchingCallable(reader, elementToIterate, 11, null), reader.executor);
                                }
                                // Each file result passes through OfflineTreeBuilder with the
                                // parsed payload, the metadata file map and the file id, on the
                                // coordinator's executor.
                                arrayList.add(FluentFuture.from(file)
                                        .transform(new OfflineTreeBuilder((Object) requiredResult, (Object) mappedGroup, (Object) elementToIterate, 14, (char[]) null),
                                        (Executor) downloader.executor));
                            }

                            // whenAllComplete runs CallbackTask only after every per-file future
                            // has finished, whether it succeeded or failed; an exception from the
                            // combined future is then handled by AsyncStepFunction2 with the
                            // coordinator and group name.
                            Futures.FutureCombiner combiner = Futures.whenAllComplete(arrayList);
                            CallbackTask callbackTask = new CallbackTask(14);
                            Object executor = downloader.executor;
                            return FluentFuture.from(combiner.call(callbackTask, (Executor) executor))
                                    .catchingAsync(Exception.class, new AsyncStepFunction2(coordinator, filegroup, 14, null), (Executor) executor);
                        }

                        return downloader.fallback(filegroup);
                    }
                    return downloader.fallback(filegroup);
                }
                return Futures.immediateFuture(DownloadResult.SUCCESS);
            }
            case 5: {
                Object label = this.label;
                Object input = this.input;
                Object holder = this.holder;
                Object owner = this.owner;
                FileGroupManager fileGroupManager3 = (FileGroupManager) owner;
                // Wraps the same fields as a case 6 job and submits it to the manager's task queue
                // rather than running it here.
                AsyncOperation operation2 = new AsyncOperation(fileGroupManager3, (FileKey) holder, (AsyncFunction) label, (List) input, 6);
                Object executor = fileGroupManager3.executor;
                return ((TaskQueue) fileGroupManager3.taskQueue).submit(operation2, (Executor) executor);
            }
            case 6: {
                Object holder = this.holder;
                Object owner = this.owner;
                // AsyncTask2 runs first on the manager's executor; its future goes to chain along
                // with a FileGroupCallback holding the key, label and input.
                AsyncTask2 ytm = new AsyncTask2(owner, holder, 9, (char[]) null);
                FileGroupManager fileGroupManager3 = (FileGroupManager) owner;
                ListenableFuture prv = Futures.submitAsync(ytm, (Executor) fileGroupManager3.executor);
                Object input = this.input;
                Object label = this.label;
                return fileGroupManager3.chain(prv, new FileGroupCallback(owner, (FileKey) holder, label, input, 17));
            }
            case 7: {
                // Starts from an already completed TRUE so the first step has something to chain
                // onto.
                ListenableFuture future = Futures.immediateFuture(Boolean.TRUE);
                for (int i = 0; i < ((List) this.label).size(); i++) {
                    DataFile dataFile = (DataFile) ((List) this.label).get(i);
                    // getDone runs while the chain is being built, so every input future must be
                    // finished when call() runs, and input needs at least as many entries as
                    // label.
                    FileDetails fileDetails = (FileDetails) Futures.getDone((Future) ((List) this.input).get(i));
                    FlowContext flowContext = (FlowContext) this.holder;
                    FlowStepFunction flowStepFunction = new FlowStepFunction(flowContext, dataFile, fileDetails, 3);
                    // Each step waits on the previous future, so the steps run one after another
                    // in list order; with an empty label list the chain is just the TRUE future.
                    future = Futures.transformAsync(future, flowStepFunction, flowContext.executor);
                }
                Object owner = this.owner;
                Object holder2 = this.holder;
                // FlowResultFunction, given owner, maps the final result of the chain.
                return Futures.transform(future, new FlowResultFunction(owner, 7), ((FlowContext) holder2).executor);
            }
            case 8: {
                GeneratedMessageLite.Builder transformerFacade2 = (GeneratedMessageLite.Builder) this.input;
                Map timestampMap = null;
                try {
                    // owner is a future of an optional map from marker key to absolute time; an
                    // absent value leaves timestampMap null and no offsets are added.
                    com.google.common.base.Optional futureOfNullableTimestamps = (com.google.common.base.Optional) Futures.getDone((Future) this.owner);
                    timestampMap = (Map) futureOfNullableTimestamps.orNull();
                } catch (Exception e) {
                    // A failure to read the custom timestamps is logged and the timestamps are skipped.
                    PrimesFrameMetricService.log(StartupMetricLogging.logger.c(), "Failed to get custom timestamps future", "com/google/android/libraries/performance/primes/metrics/startup/StartupMetricRecordingService", "setCustomTimestamps", 'v', "StartupMetricRecordingService.java", e);
                }

                if (timestampMap != null) {
                    long startupTimestamps = ((StartupMetric) BuilderAccess.instance(transformerFacade2)).startTimeMs;
                    /* this converts absolute custom markers into offsets relative to the startup baseline. */
                    for (Map.Entry customMarker : (Set<Map.Entry>) timestampMap.entrySet()) {
                        Integer key = (Integer) customMarker.getKey();
                        key.intValue();
                        // Example: a start time of 1000 and a marker at 1250 give an offset of
                        // 250.
                        long marker = (Long) customMarker.getValue() - startupTimestamps;
                        // copyOnWrite comes before each access to the builder's instance, so the
                        // builder does not change a message it already built.
                        BuilderAccess.copyOnWrite(transformerFacade2);
                        StartupMetric metric = (StartupMetric) BuilderAccess.instance(transformerFacade2);
                        MapFieldLite dataMap = metric.customTimestamps;

                        // The map field may be immutable, so it is replaced by a mutable copy
                        // before the put.
                        if (!dataMap.isMutable()) {
                            metric.customTimestamps = dataMap.mutableCopy();
                        }

                        metric.customTimestamps.put(key, marker);
                    }
                }

                MetricRecorder metricRecorder = (MetricRecorder) this.holder;
                MetricEventBuilder builder = MetricEvent.newBuilder();
                GeneratedMessageLite.Builder sessionMessage = SystemHealthMetric.defaultInstance.newBuilderForType();
                GeneratedMessageLite.Builder session = StartupEvent.defaultInstance.newBuilderForType();
                /* this assigns a random id to the startup event. */
                long sessionId = UUID.randomUUID().getLeastSignificantBits();
                BuilderAccess.copyOnWrite(session);
                StartupEvent sessionCopy = (StartupEvent) BuilderAccess.instance(session);
                // Bits 1, 2 and 0x10 are set together with eventId, eventType and startupMetric,
                // marking each field as present.
                sessionCopy.bitField0 |= 1;
                sessionCopy.eventId = sessionId;
                BuilderAccess.copyOnWrite(session);
                StartupEvent sessionCopy2 = (StartupEvent) BuilderAccess.instance(session);
                sessionCopy2.eventType = 2;
                sessionCopy2.bitField0 |= 2;
                BuilderAccess.copyOnWrite(session);
                StartupEvent sessionCopy3 = (StartupEvent) BuilderAccess.instance(session);
                // The StartupMetric builder, now holding the offsets, is built and nested into the
                // event, which in turn is nested into a SystemHealthMetric with bit 0x400.
                StartupMetric reportTransformed = (StartupMetric) transformerFacade2.build();
                reportTransformed.getClass();
                sessionCopy3.startupMetric = reportTransformed;
                sessionCopy3.bitField0 |= 0x10;
                BuilderAccess.copyOnWrite(sessionMessage);
                SystemHealthMetric axnmCopy = (SystemHealthMetric) BuilderAccess.instance(sessionMessage);
                StartupEvent sessionCopy4 = (StartupEvent) session.build();
                sessionCopy4.getClass();
                axnmCopy.startupEvent = sessionCopy4;
                axnmCopy.bitField0 |= 0x400;
                builder.setMetric((SystemHealthMetric) sessionMessage.build());
                // label must be a finished future of an optional extension; an absent one leaves
                // the extension null.
                builder.extension = (MetricExtension) ((com.google.common.base.Optional) Futures.getDone((Future) this.label)).orNull();
                builder.eventName = null;
                // The event is marked immediate before the recorder receives it, and the
                // recorder's future is returned.
                builder.setImmediate(true);
                MetricEvent frameMetricsContext = builder.build();
                return metricRecorder.recorder.record(frameMetricsContext);
            }
            default: {
                // Every caseId not handled above ends here: a request sender is taken from the
                // provider and sends label with the given executor and retry policy.
                ProtoRequest res = (ProtoRequest) ((BrowseRequestHandler2) this.owner).requestSenderProvider.get();

                InnerTubeRetryPolicy retryPolicy = (InnerTubeRetryPolicy) this.holder;
                Executor executor = (Executor) this.input;
                return res.send((InnerTubeRequest) this.label, executor, retryPolicy);
            }
        }
    }
}
