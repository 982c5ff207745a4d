/*
 * A single AsyncCallable whose behaviour is chosen by an integer case id fixed at construction.
 * call() switches on that id and runs one of twenty unrelated asynchronous jobs over two untyped
 * fields, primary and secondary, casting each to whatever type its case needs. Each branch returns
 * a ListenableFuture: some are already complete (void, Boolean, Optional or list), while others
 * submit or chain work onto an executor taken from the fields. The two constructors differ in
 * argument order, so each caller must pair the case id with the matching order. Case 9 builds a
 * case 10 instance to pair its two lookups once both have finished.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.util.Optional;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.protobuf.BuilderAccess;
import com.google.common.util.concurrent.Futures;
import com.google.protobuf.InvalidProtocolBufferException;

public final class AsyncTask2 implements AsyncCallable {
    /**
     * Selects the branch in call(). Any value outside 0–19 reaches the default branch, which
     * treats primary as an embed request and secondary as the helper that supplies the resolver.
     */
    private final int caseId;
    public final Object secondary;
    public final Object primary;

    /**
     * The first argument goes to primary and the second to secondary. The four-argument
     * constructor swaps them.
     */
    public AsyncTask2(Object obj, Object obj2, int i) {
        this.caseId = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final ListenableFuture call() {
        Optional empty;
        switch (this.caseId) {
            case 0:
                Object obj = this.secondary;
                EndpointResponseCallback endpointResponseCallback = (EndpointResponseCallback) this.primary;
                // Case 0 hands the work to the callback's own executor and returns an already
                // completed void future, so the caller does not wait for the dispatched runnable.
                endpointResponseCallback.executor.execute(new DispatchRunnable4(endpointResponseCallback, obj, 5));
                return Futures.immediateVoidFuture();
            case 1:
                // getClass() only forces a NullPointerException when primary is null. The
                // submitted task does not receive primary.
                this.primary.getClass();
                return Futures.submit(new CallbackTask(2), (Executor) this.secondary);
            case 2:
                Object obj2 = this.primary;
                RequestParams requestParams = (RequestParams) obj2;
                // Case 2 yields an empty Optional when the request has no video id or the cache
                // holds no value for its entry key. Otherwise it yields the cached content.
                if (!requestParams.hasVideoId()) {
                    empty = Optional.empty();
                } else {
                    Object obj3 = this.secondary;
                    empty = Optional.empty();
                    String entryKey = requestParams.getEntryKey();
                    ContentSizerFactory contentSizerFactory = (ContentSizerFactory) obj3;
                    CacheResult cacheResult = ((AbstractDiskCacheManager) contentSizerFactory.cacheManager).get(entryKey);
                    if (cacheResult.hasValue()) {
                        CachedContent cachedContent = (CachedContent) cacheResult.value;
                        empty = Optional.ofNullable(cachedContent);
                        // A stale hit is still returned at once, and a history request is sent to
                        // refresh it. The follow-up task runs on the factory executor only after
                        // that request succeeds.
                        if (cacheResult.getStatus() == CacheStatus.STALE) {
                            ListenableFuture sendHistoryRequest = ((RequestServices) contentSizerFactory.requestServices).sendHistoryRequest((GetRootMediaItemsRequest) obj2);
                            Futures.whenAllSucceed(sendHistoryRequest).call(new BackgroundTask(obj3, (Object) sendHistoryRequest, obj2, 5, (char[]) null), (Executor) contentSizerFactory.executor);
                        }
                        Object obj4 = contentSizerFactory.eventDispatcher;
                        RequestMessage requestMessage = cachedContent.header;
                        // A missing header falls back to the default instance, so dispatchOnce
                        // always receives a non-null message.
                        if (requestMessage == null) {
                            requestMessage = RequestMessage.DEFAULT_INSTANCE;
                        }
                        ((OnceEventDispatcher) obj4).dispatchOnce(requestMessage);
                    }
                }
                return Futures.immediateFuture(empty);
            case 3:
                Object obj5 = this.primary;
                LocalMediaTree localMediaTree = (LocalMediaTree) obj5;
                // The loader check and the permission grant run under the queue lock. When the
                // loader already exists, the future resolves to TRUE without fetching anything.
                synchronized (localMediaTree.queueLock) {
                    if (((MediaTreeCache) ((LocalMediaTree) obj5).contentStoreProvider.get()).hasLoader(PreferenceKeys.secondValue)) {
                        ((MediaBrowseHelper) ((LocalMediaTree) obj5).settingsProvider.get()).grantPermission((String) this.secondary);
                        return Futures.immediateFuture(Boolean.TRUE);
                    }
                }
                ((GoogleLogger.Api) ((GoogleLogger.Api) LocalMediaTree.LOGGER.atInfo()).withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/content/LocalContentFetcher", "prepareSideloadedTreeAsync", 616, "LocalContentFetcher.java")).log("Start fetching sideloaded media items.");
                // Otherwise every item is loaded, and DispatchFunction2 (with secondary, case 5)
                // transforms the result on the tree's async executor.
                return Futures.transform(((MediaBrowseHelper) localMediaTree.settingsProvider.get()).loadAll(), new DispatchFunction2(obj5, this.secondary, 5), localMediaTree.asyncExecutor);
            case 4:
                // Case 4 flattens a map of key to item list into one list. It keeps the
                // LinkedHashMap's key insertion order and each list's own order, and each created
                // item carries its map key.
                List emptyList = new ArrayList<>();
                LinkedHashMap linkedHashMap = (LinkedHashMap) this.secondary;
                for (String key : (Set<String>) linkedHashMap.keySet()) {
                    // Null or empty lists are skipped. Entries that are not one of the three
                    // handled types add nothing.
                    if (linkedHashMap.get(key) != null && !((List) linkedHashMap.get(key)).isEmpty()) {
                        for (Object obj6 : (List) linkedHashMap.get(key)) {
                            if (obj6 instanceof EligibilityInfo) {
                                EligibilityInfo eligibilityInfo = (EligibilityInfo) obj6;
                                // Only this branch passes "PPSV" and the entry's resumption flag.
                                // The other two item types are built through createShuffleItem
                                // with both flags false.
                                emptyList.add(((MediaItemFactory) this.primary).createAlbumItem(eligibilityInfo.getVideoId(), eligibilityInfo.getTitle(), eligibilityInfo.getArtistNames(), eligibilityInfo.getThumbnailDetails(), (Set) ((MediaItemFactory) this.primary).pendingUris, key, "PPSV", eligibilityInfo.getEligibleForResumption().booleanValue(), false));
                            } else if (obj6 instanceof AlbumEntry) {
                                AlbumEntry albumEntry = (AlbumEntry) obj6;
                                emptyList.add(((MediaItemFactory) this.primary).createShuffleItem(albumEntry.getPlaylistId(), albumEntry.getTitle(), albumEntry.getOwnerDisplayName(), new ThumbnailHolder(albumEntry.getThumbnailDetails()), (Set) ((MediaItemFactory) this.primary).pendingUris, key, false, false));
                            } else {
                                if (obj6 instanceof AudioPlaylistEntry) {
                                    AudioPlaylistEntry audioPlaylistEntry = (AudioPlaylistEntry) obj6;
                                    emptyList.add(((MediaItemFactory) this.primary).createShuffleItem(audioPlaylistEntry.getAudioPlaylistId(), audioPlaylistEntry.getTitle(), audioPlaylistEntry.getArtistDisplayName(), new ThumbnailHolder(audioPlaylistEntry.getThumbnailDetails()), (Set) ((MediaItemFactory) this.primary).pendingUris, key, false, false));
                                }
                            }
                        }
                    }
                }
                return Futures.immediateFuture(emptyList);
            case 5:
                Object obj7 = this.secondary;
                GoogleLogger logger2 = OfflineBrowseContinuationHandler.LOGGER;
                // Cases 5 and 6 differ only in the DispatchCallable case number (3 or 13). Both
                // run that callable on the executor held in secondary.
                return Futures.submit(new DispatchCallable(this.primary, 3), (Executor) obj7);
            case 6:
                Object obj8 = this.secondary;
                GoogleLogger logger22 = SideloadedBrowsePageHandler.logger;
                return Futures.submit(new DispatchCallable(this.primary, 13), (Executor) obj8);
            case 7:
                // Case 7 builds a DestinationInfo from the request name and this app's package
                // name. It then schedules a group merge and chains MediaTaskFunction onto it,
                // using the provider executor for both.
                final FileGroupRequest fileGroupRequest = (FileGroupRequest) this.primary;
                String str = fileGroupRequest.name;
                DownloadKey fromString = DownloadKey.fromString(str);
                GeneratedMessageLite.Builder createBuilder = DestinationInfo.DEFAULT_INSTANCE.newBuilderForType();
                // copyOnWrite must come before each write through instance(), so a message that
                // may already be shared is never mutated. Each |= sets the field's presence bit (1
                // for name, 2 for package) together with its value.
                BuilderAccess.copyOnWrite(createBuilder);
                DestinationInfo destinationInfo = (DestinationInfo) BuilderAccess.instance(createBuilder);
                str.getClass();
                destinationInfo.bitField0 |= 1;
                destinationInfo.name = str;
                final Object obj9 = this.secondary;
                final Lifecycle4 downloadComponentFactory = (Lifecycle4) obj9;
                String packageName = ((Context) downloadComponentFactory.context).getPackageName();
                BuilderAccess.copyOnWrite(createBuilder);
                DestinationInfo destinationInfo2 = (DestinationInfo) BuilderAccess.instance(createBuilder);
                packageName.getClass();
                destinationInfo2.bitField0 |= 2;
                destinationInfo2.packageName = packageName;
                // The tracker is updated before the message is built and the merge is scheduled.
                fileGroupRequest.tracker.update();
                final DestinationInfo destinationInfo3 = (DestinationInfo) createBuilder.build();
                return Futures.transformAsync(((MediaPlayerBridge) downloadComponentFactory.cache).scheduleRunnable(new GroupMergeAsyncCallable(downloadComponentFactory, fromString, destinationInfo3, true, fileGroupRequest, str), (Executor) downloadComponentFactory.provider), new MediaTaskFunction(obj9, fileGroupRequest, 17, null), (Executor) downloadComponentFactory.provider);
            case 8:
                GroupData groupData = ((GroupHolder) this.primary).groupData;
                String str2 = groupData.groupName;
                String str3 = groupData.label;
                long j = groupData.fileSize;
                int i4 = AppLogger.logLevel;
                final Lifecycle4 downloadComponentFactory2 = (Lifecycle4) this.secondary;
                // Bit 2 marks the owner as set. A set owner must equal this app's package name;
                // otherwise a warning is logged and the future resolves to FALSE. An unset owner
                // is filled with this package name on a rebuilt copy.
                if ((groupData.bitField0 & 2) != 0) {
                    Context context = (Context) downloadComponentFactory2.context;
                    if (!context.getPackageName().equals(groupData.owner)) {
                        String str4 = groupData.groupName;
                        Object[] objArr = new Object[4];
                        objArr[2] = context.getPackageName();
                        String str5 = groupData.owner;
                        // The array is filled out of order, but its final order matches the format
                        // string: tag, group name, this package, then the group's owner.
                        objArr[0] = "MobileDataDownload";
                        objArr[1] = str4;
                        objArr[3] = str5;
                        AppLogger.logWarning("%s: Added group = '%s' with wrong owner package: '%s' v.s. '%s' ", objArr);
                        return Futures.immediateFuture(Boolean.FALSE);
                    }
                } else {
                    GeneratedMessageLite.Builder builder = groupData.toBuilder();
                    String packageName2 = ((Context) downloadComponentFactory2.context).getPackageName();
                    BuilderAccess.copyOnWrite(builder);
                    GroupData groupData2 = (GroupData) BuilderAccess.instance(builder);
                    packageName2.getClass();
                    groupData2.bitField0 |= 2;
                    groupData2.owner = packageName2;
                    groupData = (GroupData) builder.build();
                }
                // The destination takes the group name and the owner; by this point the branch
                // above has guaranteed the owner is set.
                final GeneratedMessageLite.Builder createBuilder2 = DestinationInfo.DEFAULT_INSTANCE.newBuilderForType();
                String str6 = groupData.groupName;
                BuilderAccess.copyOnWrite(createBuilder2);
                DestinationInfo destinationInfo4 = (DestinationInfo) BuilderAccess.instance(createBuilder2);
                str6.getClass();
                destinationInfo4.bitField0 |= 1;
                destinationInfo4.name = str6;
                String str7 = groupData.owner;
                BuilderAccess.copyOnWrite(createBuilder2);
                DestinationInfo destinationInfo5 = (DestinationInfo) BuilderAccess.instance(createBuilder2);
                str7.getClass();
                destinationInfo5.bitField0 |= 2;
                destinationInfo5.packageName = str7;
                try {
                    // The group is converted by serializing it and parsing the bytes as FileGroup,
                    // so the two message types must agree on field numbers. A parse failure is
                    // logged and yields FALSE.
                    final FileGroup parsed = (FileGroup) MessageAccess.parseFrom(FileGroup.DEFAULT_INSTANCE, groupData.toByteArray(), ExtensionRegistryLite.getEmptyRegistry());
                    // Each item is mapped to a file using the parsed group. The parsed group's own
                    // file list is then cleared and replaced by these mapped files.
                    Object collect = groupData.items.stream().map(new SwitchFunction8(parsed, 10)).collect(CollectorsHelper.toList);
                    GeneratedMessageLite.Builder builder2 = parsed.toBuilder();
                    BuilderAccess.copyOnWrite(builder2);
                    FileGroup fileGroup = (FileGroup) BuilderAccess.instance(builder2);
                    fileGroup.files = MessageAccess.emptyProtobufList();
                    BuilderAccess.copyOnWrite(builder2);
                    // After copyOnWrite the list may still be the immutable empty list, so it is
                    // copied into a mutable one before addAll.
                    if (!((FileGroup) BuilderAccess.instance(builder2)).files.isModifiable()) {
                        ((FileGroup) BuilderAccess.instance(builder2)).files = MessageAccess.mutableCopy(((FileGroup) BuilderAccess.instance(builder2)).files);
                    }
                    MessageAccess.addAll((Iterable) collect, ((FileGroup) BuilderAccess.instance(builder2)).files);
                    FileGroup fileGroup2 = (FileGroup) builder2.build();
                    Object obj10 = downloadComponentFactory2.scheduler;
                    // ensureSetup runs first, then the upload function on the scheduler's
                    // executor. An IOException anywhere in that chain is handed to
                    // AsyncTaskFunction on the provider executor instead of failing the returned
                    // future.
                    return Futures.catchingAsync(Futures.transformAsync(((SyncController) obj10).ensureSetup(), new UploadFunction((SyncController) obj10, fileGroup2, (DestinationInfo) createBuilder2.build(), (AsyncFunction) downloadComponentFactory2.executor), ((SyncController) obj10).executor), IOException.class, new AsyncTaskFunction(17), (Executor) downloadComponentFactory2.provider);
                } catch (InvalidProtocolBufferException e) {
                    AppLogger.logError(e, "%s: Unable to convert from DataFileGroup to DataFileGroupInternal.", "MobileDataDownload");
                    return Futures.immediateFuture(Boolean.FALSE);
                }
            case 9:
                DestinationInfo destinationInfo6 = (DestinationInfo) this.primary;
                FileGroupManager fileGroupManager = (FileGroupManager) this.secondary;
                ListenableFuture lookupGroup = fileGroupManager.lookupGroup(destinationInfo6, false);
                ListenableFuture lookupGroup2 = fileGroupManager.lookupGroup(destinationInfo6, true);
                // Both lookups (with false and with true) start at once. The case 10 task reads
                // them with getDone, which throws unless each future is already complete.
                return AndroidUtils.combineFutures(lookupGroup, lookupGroup2).transform(new AsyncTask2(lookupGroup, lookupGroup2, 10), (Executor) fileGroupManager.executor);
            case 10:
                // primary becomes the pair's first element and secondary its second, in the same
                // order case 9 passed the false and true lookups.
                return Futures.immediateFuture(new FileGroupPair((FileGroup) Futures.getDone((Future) this.primary), (FileGroup) Futures.getDone((Future) this.secondary)));
            case 11:
                final Object obj11 = this.secondary;
                final Object obj12 = this.primary;
                // The key is removed first and then reported with the map's size, so the count the
                // listener receives no longer includes this key.
                try {
                    ((Map) ((BackgroundTaskScheduler) obj12).delegate).remove(obj11);
                    ((Listener4) ((BackgroundTaskScheduler) obj12).environment).onFinished((String) obj11, ((Map) ((BackgroundTaskScheduler) obj12).delegate).size());
                } catch (Exception e2) {
                    // Any exception from the removal or the listener is logged with the key and
                    // returned as a failed future rather than thrown.
                    AppLogger.logError(e2, "%s: Failed to remove download future (%s) from map", "DownloadFutureMap", obj11);
                    return Futures.immediateFailedFuture(e2);
                }
                return Futures.immediateVoidFuture();
            case 12:
                BatchFetcher batchFetcher = (BatchFetcher) this.primary;
                return batchFetcher.submit(((BatchSource) batchFetcher.sourceProvider.get()).fetchAll((Iterable) this.secondary));
            case 13:
                PlaybackCoordinator playbackCoordinator = (PlaybackCoordinator) this.primary;
                // The gate is tested with null. When it rejects, the task ends with a completed
                // void future and the builder is untouched.
                if (!playbackCoordinator.gate.test(null)) {
                    return Futures.immediateVoidFuture();
                }
                GeneratedMessageLite.Builder builder3 = (GeneratedMessageLite.Builder) this.secondary;
                PlaybackState playbackState = (PlaybackState) BuilderAccess.instance(builder3);
                // A state that maps to 3 or 2 ends the task early unless presence bit 16 is set.
                // Every other state continues.
                if (EnumNumberHelpers.mapInt9(playbackState.stateId) != 0 && EnumNumberHelpers.mapInt9(playbackState.stateId) == 3) {
                    PlaybackState playbackState2 = (PlaybackState) BuilderAccess.instance(builder3);
                    if ((playbackState2.bitField0 & 16) == 0) {
                        return Futures.immediateVoidFuture();
                    }
                }
                if (EnumNumberHelpers.mapInt9(((PlaybackState) BuilderAccess.instance(builder3)).stateId) != 0 && EnumNumberHelpers.mapInt9(((PlaybackState) BuilderAccess.instance(builder3)).stateId) == 2) {
                    PlaybackState playbackState3 = (PlaybackState) BuilderAccess.instance(builder3);
                    if ((playbackState3.bitField0 & 16) == 0) {
                        return Futures.immediateVoidFuture();
                    }
                }
                PlaybackStateHolder holder = (PlaybackStateHolder) playbackCoordinator.stateHolder.get();
                Object settings = holder.settings;
                Object holderContext = holder.context;
                EmptyResult emptyResult = EmptyResult.INSTANCE;
                // Both inputs are already completed futures holding EmptyResult, so AsyncOperation
                // (case 8) starts as soon as callAsync is invoked, on the direct executor.
                ListenableFuture listenableFuture = Futures.immediateFuture(emptyResult);
                ListenableFuture listenableFuture2 = Futures.immediateFuture(emptyResult);
                return ahuh.j(listenableFuture, listenableFuture2).callAsync(new AsyncOperation(playbackCoordinator, builder3, listenableFuture, listenableFuture2, 8), MoreExecutors.directExecutor());
            case 14:
                ((AdLogger) ((DelayedTriggerAdapter) this.primary).adSlotProvider.get()).onTriggersActivated(Arrays.asList((CueKey) this.secondary));
                return Futures.immediateVoidFuture();
            case 15:
                ((AdLogger) ((TriggerQueue) this.primary).queueProvider.get()).onTriggersActivated((List) this.secondary);
                return Futures.immediateVoidFuture();
            case 16:
                TriggerTracker triggerTracker = (TriggerTracker) this.primary;
                InteractionTracker interactionTracker = triggerTracker.interactionTracker;
                long now = interactionTracker.clock.getMillis();
                long j2 = interactionTracker.lastTimestamp;
                // Elapsed time since the last interaction, or -1 when none was recorded. For
                // example, last = 1000 and now = 1500 gives 500, so the triggers fire now. No
                // record gives -1, which schedules the cue with delay 1. last = 1300 and now =
                // 1000 gives -300, which schedules it 300 later.
                long j3 = j2 == -1 ? -1L : now - j2;
                Object obj13 = this.secondary;
                if (j3 >= 0) {
                    ((AdLogger) triggerTracker.queueProvider.get()).onTriggersActivated(Arrays.asList((CueKey) obj13));
                } else {
                    triggerTracker.schedule((CueKey) obj13, -j3);
                }
                return Futures.immediateVoidFuture();
            case 17:
                BackupSettingsStoreManager backupSettingsStoreManager = (BackupSettingsStoreManager) this.primary;
                // A permit is acquired before the function is applied to the store. If apply
                // throws, the permit is released here and the error is returned as a failed
                // future.
                backupSettingsStoreManager.transactionGuard.acquirePermit();
                Object obj14 = this.secondary;
                try {
                    return ((AsyncFunction) obj14).apply(backupSettingsStoreManager.store);
                } catch (Throwable th) {
                    backupSettingsStoreManager.transactionGuard.releasePermit();
                    return Futures.immediateFailedFuture(th);
                }
            case 18:
                // Case 18 follows the same permit pattern as case 17. The scheduler's environment
                // holds the permit, and the function's input is the instance supplied by the
                // runner.
                BackgroundTaskScheduler backgroundTaskScheduler = (BackgroundTaskScheduler) this.primary;
                ((ValueHolder7) backgroundTaskScheduler.environment).acquirePermit();
                Object obj15 = this.secondary;
                try {
                    return ((AsyncFunction) obj15).apply((Task2) ((InstanceProvider) backgroundTaskScheduler.runner).get());
                } catch (Throwable th2) {
                    ((ValueHolder7) backgroundTaskScheduler.environment).releasePermit();
                    return Futures.immediateFailedFuture(th2);
                }
            case 19:
                SharedPreferencesSettingsStore sharedPreferencesSettingsStore = (SharedPreferencesSettingsStore) this.primary;
                SharedPreferences.Editor edit = sharedPreferencesSettingsStore.prefs.edit();
                MessageLite updateInEditor = sharedPreferencesSettingsStore.updateInEditor(edit, (SettingsUpdate) this.secondary);
                // commit() writes synchronously and reports failure by returning false. The new
                // value is pushed to the cache only after a successful commit, so observers never
                // see data that was not stored.
                if (!edit.commit()) {
                    return Futures.immediateFailedFuture(new IllegalStateException("Failed to store data to SharedPreferences"));
                }
                sharedPreferencesSettingsStore.cache.onNext(updateInEditor);
                return Futures.immediateFuture(null);
            default:
                // Default case: the resolver is fetched from the helper, and the wrapped embed
                // task is submitted on that resolver's own executor.
                C2paFileResolver c2paFileResolver = (C2paFileResolver) ((EmbedHelper) this.secondary).resolverProvider.get();
                return Futures.submitAsync(RunnableWrapper.wrap(new C2paEmbedTask((SafeC2paEmbedRequest) this.primary, c2paFileResolver)), c2paFileResolver.executor);
        }
    }

    /**
     * The first argument goes to secondary and the second to primary, the reverse of the
     * three-argument constructor. The byte array is not used.
     */
    public AsyncTask2(Object obj, Object obj2, int i, byte[] bArr) {
        this.caseId = i;
        this.secondary = obj;
        this.primary = obj2;
    }
}
