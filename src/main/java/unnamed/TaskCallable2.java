/*
 * Runs one of many unrelated small jobs as a Callable. The job is chosen by the dispatchId fixed
 * at construction and applied to the single target object whose type that id implies. Jobs include
 * account and state getters, a memory probe, a background-worker run over tagged tasks, a disk
 * cache flush, a crash-counter check, and parsing an embedded manifest into file-group readers.
 * Others merge already finished futures, or read or create a stored sync epoch. A target of the
 * wrong type for an id surfaces as a ClassCastException from call.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;
import java.util.concurrent.Executor;

import com.google.common.collect.ImmutableList;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.view.accessibility.CaptioningManager;

import com.google.android.libraries.youtube.common.backgroundtask.workmanager.BackgroundTaskWorker;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Optional;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import dagger.Lazy;
import com.google.common.base.Ascii;
import com.google.common.base.Preconditions;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class TaskCallable2 implements Callable {
    /**
     * Picks the job in call. Any id outside 0 to 19, negative ones included, reaches the default
     * sync-epoch case.
     */
    private final int dispatchId;
    /**
     * Every case casts this object to its own expected type, and case 12 returns it unchanged.
     */
    public final Object target;

    public TaskCallable2(Object target, int dispatchId) {
        this.dispatchId = dispatchId;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException {
        // Only case 9 and the default case assign this; they break out of the switch, while every
        // other case returns directly.
        Object result;
        int id = dispatchId;
        // Only case 7 reads this. It starts true and is cleared whenever the crash count stays
        // below its limit or the check is disabled.
        boolean handled = true;
        switch (id) {
            case 0:
                // Cases 0 and 1 read the current account and the snapshot account from an
                // AccountRepository; TaskSubmitter submits both.
                return ((AccountRepository) target).getCurrent();
            case 1:
                return ((AccountRepository) target).getSnapshot();
            case 2: {
                // A null entry at index 0 yields Guava's Optional.absent rather than an end value.
                Span2 span = ((StartupMonitor) target).spans.get(0);
                if (span != null) {
                    return span.getEnd();
                }
                return com.google.common.base.Optional.absent();
            }
            case 3: {
                // A null ActivityManager gives absent. Otherwise the device's total memory from
                // MemoryInfo.totalMem is wrapped in a MemorySize.
                ActivityManager activityManager = (ActivityManager) ((Context) target).getSystemService("activity");
                if (activityManager == null) {
                    return com.google.common.base.Optional.absent();
                }
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memoryInfo);
                Long totalMem = memoryInfo.totalMem;
                return new MemorySize(totalMem);
            }
            case 4: {
                // Resolves the Lazy held in the target's value field and reads its FeatureConfig.
                // The config is loaded before it is returned, and a null config returns null with
                // nothing loaded.
                FeatureConfig config = ((Config4) ((Lazy) ((MemorySize) target).value).get()).getFeatureConfig();
                if (config == null) {
                    return null;
                }
                config.load();
                return config;
            }
            case 5: {
                Object target = this.target;
                BackgroundTask backgroundTask = (BackgroundTask) target;
                // The tags of the worker's parameters name the tasks that will be run.
                Set taskNames = backgroundTask.workerParams.tags;
                TaskParams params = backgroundTask.getTaskParams();
                Bundle bundle;
                // Missing params, missing extras or a zero-length array all fall back to
                // a new empty Bundle without unmarshalling.
                if (params == null) {
                    bundle = new Bundle();
                } else {
                    byte[] extras = params.getByteArray("task_extras_key");
                    if (extras != null) {
                        int length = extras.length;
                        if (length != 0) {
                            // The extras bytes hold a marshalled Parcel. setDataPosition(0) must
                            // come before readFromParcel so reading starts at the first byte, and
                            // the Parcel is returned to its pool afterwards.
                            Parcel parcel = Parcel.obtain();
                            parcel.unmarshall(extras, 0, length);
                            parcel.setDataPosition(0);
                            bundle = new Bundle();
                            bundle.readFromParcel(parcel);
                            parcel.recycle();
                        } else {
                            bundle = new Bundle();
                        }
                    } else {
                        bundle = new Bundle();
                    }
                }
                int status;
                try {
                    Iterator iterator = taskNames.iterator();
                    // Starting at 1 means a run where no tag is executed reports a plain Result.
                    status = 1;
                    while (iterator.hasNext()) {
                        String s = (String) iterator.next();
                        // Runs every tagged task except the worker's own tag, stopping at the first non-zero status.
                        if (!Ascii.equalsIgnoreCase(BackgroundTaskWorker.d, s)) {
                            // The flag is read again before each task. When it is on, the current
                            // start count goes under start_cnt; when it is off, any leftover
                            // start_cnt is removed. Each task therefore sees a bundle that matches
                            // the flag.
                            if (((ExperimentFlags) ((BackgroundTaskWorker) target).experimentFlags.get()).getBooleanFlagSafe(231, 45779797L, false)) {
                                bundle.putInt("start_cnt", ((BackgroundTask) target).getStartCount());
                            } else {
                                bundle.remove("start_cnt");
                            }
                            status = ((BackgroundTaskController) ((BackgroundTaskWorker) target).taskController.get()).runTask(s, bundle);
                            if (status == 0) {
                                continue;
                            }
                            break;
                        }
                    }
                } finally {
                    // The finally block refreshes the service helper even if runTask throws, and a
                    // null helper is skipped.
                    ServiceHelper helper = ((BackgroundTaskWorker) target).serviceHelper;
                    if (helper != null) {
                        helper.refreshStatus();
                    }
                }
                // Mapping: 1 gives Result and 2 gives ResultRetry(0). Anything else gives
                // ResultFailed, including the 0 left when every task returned 0; for example, tags
                // a and b both returning 0 end as ResultFailed.
                if (status == 1) {
                    return new Result();
                }
                if (status == 2) {
                    return new ResultRetry(0);
                }
                return new ResultFailed();
            }
            case 6: {
                Object target = this.target;
                // Holding the target's monitor for the whole flush keeps other code that
                // synchronizes on the same object from interleaving. A null cache field returns at
                // once.
                synchronized (target) {
                    if (((LegacyDiskCache) target).cache == null) {
                        return null;
                    }
                    ((LegacyDiskCache) target).flush();
                    // If needsFlush still reports true after flushing, the cache is closed and
                    // state is reset to 0.
                    if (((LegacyDiskCache) target).needsFlush()) {
                        ((LegacyDiskCache) target).close();
                        ((LegacyDiskCache) target).state = 0;
                    }
                    return null;
                }
            }
            case 7: {
                Object target = this.target;
                IdleTaskRunner idleTaskRunner = (IdleTaskRunner) target;
                CrashCounterHandler crashCounterHandler = idleTaskRunner.handler;
                // Blocks until the stored pair is read, then copies its second field, the crash
                // count, into the runner's state.
                idleTaskRunner.state = ((IntPairMessage) ((SettingsStore) crashCounterHandler.storeProvider.get()).readBlocking()).second;
                try {
                    // The result is true only when the count is non-zero, the
                    // failsafe_maxnumber_uncaught_exception limit is positive, and the count has
                    // reached that limit. For example, limit 3 with count 3 gives true, while
                    // count 2 gives false.
                    if (((IdleTaskRunner) target).state == 0) {
                        handled = false;
                    } else {
                        int maxCount = ((FlagSource) ((IdleTaskRunner) target).provider.get()).getIntFlag("failsafe_maxnumber_uncaught_exception", -1);
                        // A limit of 0 or below, including the -1 default, disables the check: the
                        // count is zeroed in memory and the handler resets its stored counter.
                        if (maxCount <= 0) {
                            ((IdleTaskRunner) target).state = 0;
                            crashCounterHandler.resetCrashCounter();
                            handled = false;
                        } else if (((IdleTaskRunner) target).state < maxCount) {
                            handled = false;
                        }
                    }
                } finally {
                    // Opening the condition in finally releases any waiting thread even when
                    // reading the flag throws.
                    idleTaskRunner.condition.open();
                }
                return handled;
            }
            case 8: {
                DataPushClient pushClient = (DataPushClient) target;
                try {
                    // Parses the asset named by protoFileName as an EmbeddedManifest using the
                    // generated extension registry. The stream is closed even if parsing fails.
                    InputStream openInputStream = pushClient.context.getAssets().open(pushClient.protoFileName);
                    EmbeddedManifest embeddedManifest;
                    try {
                        ExtensionRegistryLite extensionRegistryLite = ExtensionAccess.generatedRegistry();
                        embeddedManifest = (EmbeddedManifest) MessageAccess.parseFrom(EmbeddedManifest.defaultInstance, openInputStream, extensionRegistryLite);
                    } finally {
                        openInputStream.close();
                    }

                    ImmutableMap.Builder immutableMapBuilder = ImmutableMap.builderWithExpectedSize(4);
                    // Builds one AssetFileGroupReader per group, keyed by group name. buildOrThrow
                    // throws on a duplicate name, and the catch below turns that into the
                    // fallback.
                    for (GroupConfig groupConfig : (Iterable<GroupConfig>) embeddedManifest.groups) {
                        String name = groupConfig.name;
                        FileGroupReaderFactory readerFactory = pushClient.readerFactory;
                        // These getClass calls act as null checks, throwing NullPointerException
                        // for a null group, context, executor or Optional.
                        groupConfig.getClass();
                        Context context = (Context) ((Provider) readerFactory.contextProvider).get();
                        context.getClass();
                        ((Executor) ((Provider) readerFactory.executorProvider).get()).getClass();
                        Object storeProvider = readerFactory.storeProvider;
                        Optional optional = (Optional) ((Provider) readerFactory.optionalProvider).get();
                        optional.getClass();
                        immutableMapBuilder.put(name, new AssetFileGroupReader(groupConfig, context, (Provider) storeProvider, optional));
                    }
                    return immutableMapBuilder.buildOrThrow();
                } catch (Exception e) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) DataPushClient.logger.atSevere()).withInjectedLogSite("com/google/android/libraries/youtube/innertube/datapush/DataPushClientImpl", "initializeEmbeddedFileGroups", 399, "DataPushClientImpl.java")).log("Failed to initialize embedded FileGroups");
                    // On any failure, the error is logged and an error event is passed to the
                    // delegate's hasEntry. The details carry type 1 and status 1, and field b is
                    // 392. An empty map is then returned instead of an exception.
                    NetworkCacheHelper cacheHelper = (NetworkCacheHelper) pushClient.storeSupplier.get();
                    ClientErrorEventBuilder eventBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                    GeneratedMessageLite.Builder detailsBuilder = ErrorDetails.DEFAULT_INSTANCE.newBuilderForType();
                    // copyOnWrite must come before writing the builder's instance directly, so the
                    // shared default instance is never changed.
                    BuilderAccess.copyOnWrite(detailsBuilder);
                    ErrorDetails instance = (ErrorDetails) BuilderAccess.instance(detailsBuilder);
                    instance.type = 1;
                    instance.status = 1;
                    BuilderAccess.copyOnWrite(eventBuilder);
                    ClientErrorEvent instance1 = (ClientErrorEvent) BuilderAccess.instance(eventBuilder);
                    ErrorDetails details = (ErrorDetails) detailsBuilder.build();
                    details.getClass();
                    instance1.d = details;
                    instance1.b = 392;
                    ClientErrorEvent event = (ClientErrorEvent) eventBuilder.build();
                    ((MediaPlayerBridge) cacheHelper.delegate).hasEntry(event);
                    return EmptyMap.emptyMetadata;
                }
            }
            case 9: {
                // Collects already finished futures of ContainerVersionInfo into a map keyed by
                // manifest key. A later entry with the same key replaces an earlier one.
                // checkState throws IllegalStateException for any future that is not done.
                HashMap map = new HashMap();
                result = map;
                Iterator iterator = ((List) target).iterator();
                while (iterator.hasNext()) {
                    Future future = (ListenableFuture) iterator.next();
                    Preconditions.checkState(future.isDone(), "Future was expected to be done: %s", future);
                    ContainerVersionInfo versionInfo = (ContainerVersionInfo) SharedHelpers.getUninterruptibly(future);
                    map.put(versionInfo.containerManifest.key, versionInfo);
                }
                break;
            }
            case 10:
                return (DataPushClient) ((Provider) target).get();
            case 11: {
                Object target = this.target;
                // Checks that each future is done and reads it, discarding the values, then
                // returns 0.
                int size = ((List) target).size();
                for (int index = 0; index < size; index++) {
                    Future future = (ListenableFuture) ((List) target).get(index);
                    Preconditions.checkState(future.isDone(), "Future was expected to be done: %s", future);
                    SharedHelpers.getUninterruptibly(future);
                }
                return 0;
            }
            case 12: {
                // The result is the target object itself.
                int unset = ProbeSampler.UNSET;
                return target;
            }
            case 13:
                // Cases 13 to 15 each return one value read straight from the target.
                return ((DispatchState) target).getState();
            case 14:
                return ((PageManager) target).getPages();
            case 15:
                return ((PlaylistsStore) target).getPlaylists();
            case 16:
                return CaptionHelper.fromManager((CaptioningManager) ((Context) target).getSystemService("captioning"));
            case 17: {
                Object target = this.target;
                StatusBarController statusBarController = (StatusBarController) target;
                // Follows a boolean flag, switch-mapping each value through DispatchFunction7 so
                // only the newest inner stream is followed. Events are delivered on the main
                // scheduler. The subscription handle is the result, and disposing it stops the
                // updates.
                return statusBarController.experiments.observeBooleanFlag(379, 45820101L).switchMap(new DispatchFunction7(target, 17)).observeOn(statusBarController.mainScheduler).subscribe(new EventConsumer(target, 9), new ErrorConsumer(7));
            }
            case 18: {
                // Concatenates the iterables of all finished futures, in list order, into one
                // ImmutableList. The expected size of 4 is only a capacity hint.
                ImmutableList.Builder immutableListBuilder = ImmutableList.builderWithExpectedSize(4);
                Iterator iterator = ((List) target).iterator();
                while (iterator.hasNext()) {
                    Future future = (ListenableFuture) iterator.next();
                    Preconditions.checkState(future.isDone(), "Future was expected to be done: %s", future);
                    immutableListBuilder.addAll((Iterable) SharedHelpers.getUninterruptibly(future));
                }
                return immutableListBuilder.build();
            }
            case 19: {
                ImmutableSet.Builder builder = new ImmutableSet.Builder();
                Object target = this.target;
                SyncRecord record;
                try {
                    // A read failure goes to onReadFailure and yields an empty set. Otherwise each
                    // stored integer id becomes an AccountId, and the set collapses duplicates.
                    record = ((SyncStore) target).readRecord();
                } catch (IOException e) {
                    ((SyncStore) target).onReadFailure(e);
                    return builder.build();
                }
                Iterator iterator = record.ids.iterator();
                while (iterator.hasNext()) {
                    builder.add(AccountId.of((Integer) iterator.next()));
                }
                return builder.build();
            }
            default: {
                // Returns the sync epoch, creating and persisting one when none is stored yet.
                Object target = this.target;
                SyncStore syncStore = (SyncStore) target;
                // The write lock serializes creation, so two callers cannot both stamp and persist
                // different epochs.
                syncStore.lock.writeLock().lock();
                try {
                    // Once initialized, the cached epoch is returned without touching storage.
                    if (((SyncStore) target).initialized.get()) {
                        result = ((SyncStore) target).cachedEpoch;
                    } else {
                        try {
                            SyncRecord record = ((SyncStore) target).readRecord();
                            long epoch = record.epoch;
                            GeneratedMessageLite.Builder builder = record.toBuilder();
                            long epochMilli = epoch;
                            // A stored positive epoch is cached and marked initialized. Zero or a
                            // negative value means none was recorded, so the current clock time is
                            // used and written back with bit 1 of bitField0 set.
                            if (epochMilli > 0) {
                                ((SyncStore) target).cachedEpoch = epochMilli;
                                ((SyncStore) target).initialized.set(true);
                                result = ((SyncStore) target).cachedEpoch;
                            } else {
                                long epochMilli2 = ((SyncStore) target).clock.now().toEpochMilli();
                                ((SyncStore) target).cachedEpoch = epochMilli2;
                                BuilderAccess.copyOnWrite(builder);
                                SyncRecord instance = (SyncRecord) BuilderAccess.instance(builder);
                                int i = instance.bitField0 | 1;
                                instance.bitField0 = i;
                                instance.epoch = epochMilli2;
                                boolean writeFailed = false;
                                try {
                                    SyncRecord record2 = (SyncRecord) builder.build();
                                    ((SyncStore) target).writeRecord(record2);
                                } catch (IOException e) {
                                    ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) SyncStore.LOGGER.atSevere()).withCause(e)).withInjectedLogSite("com/google/apps/tiktok/sync/impl/SyncManagerDataStore", "getSyncEpoch", 124, "SyncManagerDataStore.java")).log("Could not write sync epoch. Using current time but future runs may be delayed.");
                                    writeFailed = true;
                                } finally {
                                    ((SyncStore) target).initialized.set(!writeFailed);
                                }
                                result = ((SyncStore) target).cachedEpoch;
                            }
                        } catch (IOException e) {
                            ((SyncStore) target).onReadFailure(e);
                            // After a read failure, the current time is used. When it is positive,
                            // it is cached and marked initialized without writing any record.
                            long epoch2 = ((SyncStore) target).clock.now().toEpochMilli();
                            GeneratedMessageLite.Builder builder = SyncRecord.DEFAULT_INSTANCE.newBuilderForType();
                            if (epoch2 > 0) {
                                ((SyncStore) target).cachedEpoch = epoch2;
                                ((SyncStore) target).initialized.set(true);
                                result = ((SyncStore) target).cachedEpoch;
                            } else {
                                // This branch is reached only for a non-positive clock reading.
                                // The clock is read again, and that value is written into a fresh
                                // record built from the default instance.
                                long epochMilli3 = ((SyncStore) target).clock.now().toEpochMilli();
                                ((SyncStore) target).cachedEpoch = epochMilli3;
                                BuilderAccess.copyOnWrite(builder);
                                SyncRecord instance2 = (SyncRecord) BuilderAccess.instance(builder);
                                int i = instance2.bitField0 | 1;
                                instance2.bitField0 = i;
                                instance2.epoch = epochMilli3;
                                boolean writeFailed = false;
                                try {
                                    SyncRecord record3 = (SyncRecord) builder.build();
                                    ((SyncStore) target).writeRecord(record3);
                                } catch (IOException e2) {
                                    ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) SyncStore.LOGGER.atSevere()).withCause(e2)).withInjectedLogSite("com/google/apps/tiktok/sync/impl/SyncManagerDataStore", "getSyncEpoch", 124, "SyncManagerDataStore.java")).log("Could not write sync epoch. Using current time but future runs may be delayed.");
                                    writeFailed = true;
                                } finally {
                                    ((SyncStore) target).initialized.set(!writeFailed);
                                }
                                result = ((SyncStore) target).cachedEpoch;
                            }
                        }
                    }
                } finally {
                    syncStore.lock.writeLock().unlock();
                }
                break;
            }
        }
        return result;
    }
}
