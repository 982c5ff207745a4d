/*
 * Packs twenty-one unrelated one-argument transformations into one Guava Function, picked by the
 * case number fixed at construction. The single context object is cast to a different type in each
 * case, so an instance only works with the context and input types its case expects. The cases
 * cover several areas: rewriting protobuf messages through their builders (re-keying shared-file
 * metadata, setting download status, merging size records, filtering flag values), looking up map
 * entries, persisting flag snapshots under locks, and logging failures. The default case attaches
 * a trace sink to an effect renderer under the playback session lock.
 */
package unnamed;

import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import java.time.Duration;
import java.util.Optional;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;
import com.google.common.base.Function;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.MessageAccess;
import com.google.common.collect.Iterables;

/**
 * Each call is stateless apart from the context object. Cases 6 and 16 change the context itself,
 * and the default case also ends its trace span.
 */
public final class SwitchFunction11 implements Function {
    // Selects which of the functions below this instance performs.
    private final int caseNum;
    /**
     * A shared argument whose type is set by the case: an AtomicReference, a builder, a map key, a
     * storage or renderer object, and so on.
     */
    public final Object context;

    public SwitchFunction11(Object delegate, int caseNum) {
        this.caseNum = caseNum;
        this.context = delegate;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.caseNum) {
            case 0:
                // Returns whatever list is currently held in the reference and ignores the input.
                return (List) ((AtomicReference) this.context).get();
            case 1:
                AppLogger.error(
                        new Exception("Migration to ChecksumOnly failed.", (IOException) input),
                        "Failed to commit migration metadata to disk");
                // The commit error is logged and turned into a false result instead of being
                // rethrown.
                return Boolean.valueOf(false);
            case 2:
                SyncStateMessage inflater = (SyncStateMessage) input;
                int mState = AppLogger.context;
                GeneratedMessageLite.Builder aiojVar = (GeneratedMessageLite.Builder) inflater.toBuilder();
                // The loop walks the original message's map while all edits go to the builder's
                // copy, so removing keys does not disturb the iterator.
                Iterator yPlusSqInv = java.util.Collections.unmodifiableMap(inflater.files).keySet().iterator();
                while (yPlusSqInv.hasNext()) {
                    FileKey drawable;
                    String player1 = (String) yPlusSqInv.next();
                    try {
                        // Each stored key is parsed and written back in serialized form. A key
                        // that round-trips unchanged is removed and then put back under the same
                        // string.
                        drawable = FileKeySerializer.deserialize(player1, ((FileKeyContext) this.context).context, ((FileKeyContext) this.context).keyOptions);
                    } catch (ConfigException e) {
                        AppLogger.error("%s Failed to deserialize file key %s, remove and continue.", "ProtoDataStoreSharedFilesMetadata", player1);
                        BuilderAccess.copyOnWrite(aiojVar);
                        ((SyncStateMessage) BuilderAccess.instance(aiojVar)).getMutableItems().remove(player1);
                        // A key that cannot be parsed is dropped from the result, and the
                        // remaining keys are still processed.
                        continue;
                    }
                    player1.getClass();
                    // The value is read from the original message, so removing the old key from
                    // the builder below does not lose it.
                    FileDetails replaceQueue = (FileDetails) inflater.files.get(player1);
                    BuilderAccess.copyOnWrite(aiojVar);
                    ((SyncStateMessage) BuilderAccess.instance(aiojVar)).getMutableItems().remove(player1);
                    // If the old key has no value, the entry is removed and nothing replaces it.
                    if (replaceQueue == null) {
                        AppLogger.error("%s: Unable to read sharedFile from ProtoDataStore.", "ProtoDataStoreSharedFilesMetadata");
                    } else {
                        BuilderAccess.copyOnWrite(aiojVar);
                        ((SyncStateMessage) BuilderAccess.instance(aiojVar)).getMutableItems().put(FileKeySerializer.serialize(drawable), replaceQueue);
                    }
                }
                // The result holds only the successfully re-keyed entries plus any the loop never
                // removed.
                return (SyncStateMessage) aiojVar.build();
            case 3:
                ImmutableMap x = (ImmutableMap) input;
                // Returns null if the map has no entry for the context key.
                return (Uri) x.get(this.context);
            case 4:
                ImmutableMap x2 = (ImmutableMap) input;
                return (FileDetails) x2.get(this.context);
            case 5:
                return new DownloadStateHolder((DownloadState) input, (TargetInfo) this.context);
            case 6:
                DownloadState3 state3 = (DownloadState3) input;
                Object downloadState = this.context;
                // DOWNLOADED and PENDING both set status 2; every other state sets status 3.
                if (state3 == DownloadState3.DOWNLOADED || state3 == DownloadState3.PENDING) {
                    GeneratedMessageLite.Builder aiojVar2 = (GeneratedMessageLite.Builder) downloadState;
                    BuilderAccess.copyOnWrite(aiojVar2);
                    DownloadState downloadState2 = (DownloadState) BuilderAccess.instance(aiojVar2);
                    downloadState2.status = 2;
                    // Setting bit 1 marks the status field as present, so a status of 0 set here
                    // would still count as explicitly set.
                    downloadState2.bitField0 |= 1;
                } else {
                    GeneratedMessageLite.Builder aiojVar3 = (GeneratedMessageLite.Builder) downloadState;
                    BuilderAccess.copyOnWrite(aiojVar3);
                    DownloadState downloadState3 = (DownloadState) BuilderAccess.instance(aiojVar3);
                    downloadState3.status = 3;
                    downloadState3.bitField0 |= 1;
                }
                // The context builder itself is changed and built, so later calls on the same
                // instance start from this status.
                return (DownloadState) ((GeneratedMessageLite.Builder) downloadState).build();

            case 7:
                FileSizeRecordList y = (FileSizeRecordList) input;
                int defaultFlags = SyncRepository.DEFAULT_FLAGS;
                Object obj = this.context;
                // Searches for an existing record that MatchingPredicate case 5 pairs with the
                // context record; -1 means none matched.
                int Y = Iterables.indexOf(y.files, new MatchingPredicate(obj, 5));
                if (Y == -1) {
                    GeneratedMessageLite.Builder aiojVar4 = (GeneratedMessageLite.Builder) y.toBuilder();
                    BuilderAccess.copyOnWrite(aiojVar4);
                    FileSizeRecordList fileSizeList = (FileSizeRecordList) BuilderAccess.instance(aiojVar4);
                    obj.getClass();
                    fileSizeList.ensureMutable();
                    // With no match, the context record is appended unchanged.
                    fileSizeList.files.add(obj);
                    return (FileSizeRecordList) aiojVar4.build();
                } else {
                    FileSizeRecord mgameBuilder = (FileSizeRecord) y.files.get(Y);
                    GeneratedMessageLite.Builder aiojVar5 = (GeneratedMessageLite.Builder) mgameBuilder.toBuilder();
                    // With a match, byte and file totals are summed. For example, an existing
                    // record of 100 bytes in 2 files merged with 50 bytes in 1 file gives 150
                    // bytes in 3 files.
                    long gv = mgameBuilder.totalBytes + ((FileSizeRecord) obj).totalBytes;
                    BuilderAccess.copyOnWrite(aiojVar5);
                    FileSizeRecord fileSizeRecord = (FileSizeRecord) BuilderAccess.instance(aiojVar5);
                    fileSizeRecord.bitField0 |= 16;
                    fileSizeRecord.totalBytes = gv;
                    long dYB = mgameBuilder.totalFiles + ((FileSizeRecord) obj).totalFiles;
                    BuilderAccess.copyOnWrite(aiojVar5);
                    FileSizeRecord fileSizeRecord2 = (FileSizeRecord) BuilderAccess.instance(aiojVar5);
                    fileSizeRecord2.bitField0 |= 32;
                    // Bits 16 and 32 mark the two summed totals as present.
                    fileSizeRecord2.totalFiles = dYB;
                    FileSizeRecord oneof = (FileSizeRecord) aiojVar5.build();
                    GeneratedMessageLite.Builder oneofCases = (GeneratedMessageLite.Builder) y.toBuilder();
                    BuilderAccess.copyOnWrite(oneofCases);
                    FileSizeRecordList fixedSize = (FileSizeRecordList) BuilderAccess.instance(oneofCases);
                    oneof.getClass();
                    fixedSize.ensureMutable();
                    // The merged record replaces the old one at the same index, so the list keeps
                    // its length and order.
                    fixedSize.files.set(Y, oneof);
                    return (FileSizeRecordList) oneofCases.build();
                }
            case 8:
                Uri x3 = (Uri) input;
                StorageComponents components = (StorageComponents) this.context;
                // A null URI skips the size lookup and returns 0.
                if (x3 != null) {
                    try {
                        return (Long) ((Callback4) components.mobstore).fileSize(x3);
                    } catch (IOException e2) {
                        AppLogger.error(e2, "%s: Failed to call mobstore fileSize on uri %s!", "StorageLogger", x3);
                    }
                }
                // Both a null URI and an IOException from fileSize give 0 bytes, so callers cannot
                // tell those apart from an empty file.
                return Long.valueOf(0L);
            case 9:
                try {
                    // Starts an external process with the input string as its one argument and
                    // returns the Process without waiting for it to finish.
                    return new ProcessBuilder("/system/bin/trigger_perfetto", (String) input).start();
                } catch (IOException e3) {
                    ((PerfettoTrigger) this.context).triggerFailed = true;
                    // A start failure is recorded on the context object, and the caller gets null.
                    return null;
                }
            case 10:
                // The input is the failure, logged as a warning together with the store's resolved
                // name; the function itself returns null.
                Log.w("FlagStore", "Failed to commit to updated flags for " + ((FlagSnapshotStore) this.context).resolvedName, (Throwable) input);
                return null;

            case 11:
                FlagsMap packageName = (FlagsMap) input;
                int i = FlagConstants.VALUE;
                // Rebuilds the whole map with the context value removed from every entry; entries
                // are kept even when they end up empty.
                GeneratedMessageLite.Builder mapFieldSchema = (GeneratedMessageLite.Builder) FlagsMap.defaultInstance.newBuilderForType();
                Iterator yMinusSqInv;
                yMinusSqInv = java.util.Collections.unmodifiableMap(packageName.flags).entrySet().iterator();
                while (yMinusSqInv.hasNext()) {
                    Object flagRef = this.context;
                    Map.Entry previous = (Map.Entry) yMinusSqInv.next();
                    FlagValues coroWorkerProfiles = (FlagValues) previous.getValue();
                    GeneratedMessageLite.Builder setProfileMaster = (GeneratedMessageLite.Builder) FlagValues.defaultInstance.newBuilderForType();
                    // A flag name equal to the context is not copied, so that entry's name is left
                    // at its default.
                    if (!coroWorkerProfiles.flagName.equals(flagRef)) {
                        String threadId = coroWorkerProfiles.flagName;
                        BuilderAccess.copyOnWrite(setProfileMaster);
                        FlagValues baseThreadPriority2 = (FlagValues) BuilderAccess.instance(setProfileMaster);
                        threadId.getClass();
                        baseThreadPriority2.bitField0 |= 1;
                        baseThreadPriority2.flagName = threadId;
                    }
                    // The string values are copied in order, leaving out those equal to the
                    // context. For example, with context "x", ["x","y"] becomes ["y"].
                    for (String threadName : (Iterable<String>) coroWorkerProfiles.stringValues) {
                        if (!threadName.equals(flagRef)) {
                            BuilderAccess.copyOnWrite(setProfileMaster);
                            // The builder's list may be a shared immutable one, so it is copied
                            // before adding to it.
                            if (!((FlagValues) BuilderAccess.instance(setProfileMaster)).stringValues.isModifiable()) {
                                ((FlagValues) BuilderAccess.instance(setProfileMaster)).stringValues = MessageAccess.mutableCopy(((FlagValues) BuilderAccess.instance(setProfileMaster)).stringValues);
                            }
                            ((FlagValues) BuilderAccess.instance(setProfileMaster)).stringValues.add(threadName);
                        }
                    }
                    // The map in the new message is made mutable in the same way before each entry
                    // is put into it.
                    BuilderAccess.copyOnWrite(mapFieldSchema);
                    if (!((FlagsMap) BuilderAccess.instance(mapFieldSchema)).flags.isMutable()) {
                        ((FlagsMap) BuilderAccess.instance(mapFieldSchema)).flags = ((FlagsMap) BuilderAccess.instance(mapFieldSchema)).flags.mutableCopy();
                    }
                    ((FlagsMap) BuilderAccess.instance(mapFieldSchema)).flags.put((String) previous.getKey(), (FlagValues) setProfileMaster.build());
                }
                return (FlagsMap) mapFieldSchema.build();
            case 12:
                FlagsMap pMap = (FlagsMap) input;
                int i3 = FlagConstants.VALUE;
                FlagValues flags = (FlagValues) pMap.flags.get(this.context);
                // A missing key gives the default instance's string values instead of null.
                return (flags == null ? FlagValues.defaultInstance : flags).stringValues;
            case 13:
                FlagsMap threadPriority = (FlagsMap) input;
                int i4 = FlagConstants.VALUE;
                Object coroutineName = this.context;
                coroutineName.getClass();
                // getClass acts as a null check on the key before the lookup; a missing key gives
                // the default flag name.
                FlagValues packageDefaultMode = (FlagValues) threadPriority.flags.get(coroutineName);
                return (packageDefaultMode == null ? FlagValues.defaultInstance : packageDefaultMode).flagName;

            case 14:
                Object loggingMultiplier = ((FlagSource) this.context).read();
                return loggingMultiplier;
            case 15:
                // Refreshes the registry with just the context object and returns nothing.
                FlagSnapshotStore.cacheRegistry.refresh(ImmutableList.of(this.context));
                return null;
            case 16:
                FlagUpdate chapterChangeOffsets = (FlagUpdate) input;
                Object context = this.context;
                // Disk writes are allowed on this thread for the file writes below, and the old
                // policy is restored in finally.
                StrictMode.ThreadPolicy playbackExtensionSchedule = StrictMode.allowThreadDiskWrites();
                try {
                    // Each file is written and its cached field updated under its own lock.
                    // Because the write comes first, a write that throws leaves the cached value
                    // unchanged.
                    synchronized (FlagStorage.lockA) {
                        // A null message part is written as its default instance, so the file and
                        // the field always hold a non-null message.
                        FlagStorage.writeToFile((String) ((FlagStorage) context).primaryNameSupplier.get(), chapterChangeOffsets.extensionFlags == null ? ExtensionFlags.defaultInstance : chapterChangeOffsets.extensionFlags, "ce-tmp");
                        ((FlagStorage) context).extensionFlags = chapterChangeOffsets.extensionFlags == null ? ExtensionFlags.defaultInstance : chapterChangeOffsets.extensionFlags;
                    }
                    // The second part follows the same pattern under a separate lock, so a failure
                    // in the first write stops before the second one runs.
                    synchronized (FlagStorage.lockB) {
                        FlagStorage.writeToFile((String) ((FlagStorage) context).secondaryNameSupplier.get(), chapterChangeOffsets.deFlags == null ? DeFlags.defaultInstance : chapterChangeOffsets.deFlags, "de-tmp");
                        ((FlagStorage) context).deFlags = chapterChangeOffsets.deFlags == null ? DeFlags.defaultInstance : chapterChangeOffsets.deFlags;
                    }
                    return null;
                } catch (IOException e4) {
                    // The IOException is wrapped unchecked because Function.apply cannot throw
                    // checked exceptions.
                    throw new RuntimeException(e4);
                } finally {
                    StrictMode.setThreadPolicy(playbackExtensionSchedule);
                }
            case 17:
                LocalAndRemoteLocation stringOutputStream = (LocalAndRemoteLocation) this.context;
                String component1 = stringOutputStream.local;
                // Prefers the local location when the input set contains it, and falls back to the
                // remote one otherwise.
                if (!((ImmutableSet) input).contains(component1)) {
                    return stringOutputStream.remote;
                }
                return component1;
            case 18:
                LocalAndRemoteLocation localAndRemoteLocation = (LocalAndRemoteLocation) this.context;
                String offlineUri = localAndRemoteLocation.local;
                // Same choice as the previous case: the local location if present in the set, else
                // the remote one.
                if (!((ImmutableSet) input).contains(offlineUri)) {
                    return localAndRemoteLocation.remote;
                }
                return offlineUri;
            case 19:
                XenoEffect tioFullEffect = (XenoEffect) input;
                int i2 = EffectLoader.DEFAULT_FLAGS;
                ((Effect2) this.context).applyControls(tioFullEffect);
                // Returns the same effect after applying the context's controls to it in place.
                return tioFullEffect;
            default:
                EffectRenderer effectRenderer = (EffectRenderer) this.context;
                Optional traceLoop = effectRenderer.attribute;
                // Only checks that the Optional object exists; get() below still fails if it is
                // empty.
                traceLoop.getClass();
                PlaybackSession playbackSession = effectRenderer.session;
                Object bitmapJs = playbackSession;
                Object traceRepeat = effectRenderer.processor;
                // All sink setup, timing recording and span ending happen under the playback
                // session's lock.
                synchronized (bitmapJs) {
                    FrameProducer tioEffect2 = (FrameProducer) this.context;
                    // A sampled span gets a full timed frame queue; an unsampled one gets a
                    // lighter trace event. Both carry the same two attributes.
                    if (((TraceSpan) traceRepeat).isSampled()) {
                        int ydata = TimedFrameQueue.UNSET;
                        TimedFrameQueueBuilder commands = new TimedFrameQueueBuilder();
                        commands.maxQueuedTextures = playbackSession.maxQueuedTextures;
                        Object bitmapData = ((TraceSpan) traceRepeat).startTime.get();
                        bitmapData.getClass();
                        // The span's start time is converted by the session into the queue's extra
                        // capacity, so the span must have a start time set.
                        commands.extraCapacity = playbackSession.convertDuration((Duration) bitmapData);
                        PlaybackHost host = playbackSession.host;
                        commands.skipTimeCheck = ((PlaybackFlags) host.getRenderer().flags).enableOverrideTimestampForFirstFrameAfterSeek;
                        commands.addAttribute((TraceAttribute) traceLoop.get());
                        commands.addAttribute(((EffectRenderer) this.context).frameState);
                        commands.config = host.getRenderer().flags;

                        TimedFrameQueue encoded = commands.build();

                        // The built queue becomes the frame producer's sink, which here is the
                        // same context object seen as a FrameProducer.
                        tioEffect2.attachSink(encoded);
                    } else {
                        LiteTraceEventBuilder builder = new LiteTraceEventBuilder();
                        builder.addAttribute((TraceAttribute) traceLoop.get());
                        builder.addAttribute(((EffectRenderer) this.context).frameState);
                        LiteTraceEvent buffer = new LiteTraceEvent(builder);
                        tioEffect2.attachSink(buffer);
                    }
                    ClipTimingRecorder virtualCamera = ((EffectRenderer) this.context).timingRecorder;
                    virtualCamera.getClass();
                    TimedClip clip = playbackSession.clip;
                    Duration duration = clip.baseDuration;
                    Duration clipDuration = clip.getTotalDuration();
                    // Records the clip's base duration together with its total duration.
                    virtualCamera.recordClip(duration, clipDuration);
                    ClipTimingRecorder of2 = ((EffectRenderer) this.context).timingRecorder;
                    of2.getClass();
                    // The span is recorded before it is ended on the next line.
                    of2.recordSpan((TraceSpan) traceRepeat);
                    ((TraceSpan) traceRepeat).end();
                    return null;
                }
        }
    }
}
