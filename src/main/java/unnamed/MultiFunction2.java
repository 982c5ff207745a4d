/*
 * One Function whose behaviour is fixed by caseId at construction. Each case casts its input to a
 * different type, so callers must pair caseId with the matching input, or apply throws
 * ClassCastException. The cases pick TaskRecord fields, pass Booleans through, log errors and fall
 * back to false, update retry bookkeeping on TaskStatus, return constants, turn a ThingList into
 * Uris, and adapt results for sideloaded pages. Protobuf edits always work on a builder copy and
 * return a new message.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.common.base.Function;

import android.net.Uri;
import android.os.Bundle;


import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class MultiFunction2 implements Function {
    /**
     * Selects the switch branch; any value above 19 reaches the default, which returns false.
     */
    private final int caseId;

    public MultiFunction2(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object obj) {
        // Shared result flag for cases 7, 9 and 12, which only ever set it to true.
        boolean z = false;
        switch (this.caseId) {
            case 0:
                // Case 0 yields the TaskRecord's second value; case 1 yields its first.
                return ((TaskRecord) obj).second;
            case 1:
                return ((TaskRecord) obj).first;
            case 2:
                // Case 2 is the last step of DataSavingSettingsHelper.refreshDataSavingSettings;
                // null passes through, and a non-Boolean throws ClassCastException.
                return (Boolean) obj;
            case 3:
                // Cases 3, 4 and 6 are catching fallbacks: they log the throwable at severe level
                // and return false, so a failed preference read resolves to off instead of
                // failing.
                SharedHelpers.logErrorFromObject(MusicPlaybackPrefsStoreHelper.LOG.atSevere(), obj, "Failed to get the first seeing swipeable mini player preference.", "com/google/android/apps/youtube/music/settings/utils/MusicPlaybackPrefsStoreHelper", "getShowFirstTimeSeeingSwipeableMiniPlayer", (char) 57, "MusicPlaybackPrefsStoreHelper.java");
                return false;
            case 4:
                SharedHelpers.logErrorFromObject(MusicPlaybackPrefsStoreHelper.LOG.atSevere(), obj, "Failed to get the first seeing double tap to like tooltip preference.", "com/google/android/apps/youtube/music/settings/utils/MusicPlaybackPrefsStoreHelper", "getShowFirstTimeSeeingDoubleTapToLikeTooltip", (char) 72, "MusicPlaybackPrefsStoreHelper.java");
                return false;
            case 5:
                return (Boolean) obj;
            case 6:
                // PodcastsPrefsStoreHelper.fetchDontPlayVideos uses this case to turn any failure
                // in its read into false.
                SharedHelpers.logErrorFromObject(PodcastsPrefsStoreHelper.LOG.atSevere(), obj, "Failed to get don't play nma video preference", "com/google/android/apps/youtube/music/settings/utils/PodcastsPrefsStoreHelper", "getDontPlayPodcastVideos", '9', "PodcastsPrefsStoreHelper.java");
                return false;
            case 7:
                // A retry is allowed while attemptCount is below 3: counts 0, 1 and 2 give true,
                // and 3 or more give false.
                if (((TaskStatus) obj).attemptCount < 3) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 8: {
                // Marks the task FAILED and sets attemptCount to 4, above the limit checked in
                // case 7, so that check then returns false.
                GeneratedMessageLite.Builder builder = ((TaskStatus) obj).toBuilder();
                TaskState failedState = TaskState.FAILED;
                // copyOnWrite before each edit makes the change land on the builder's own copy,
                // not on the input message.
                BuilderAccess.copyOnWrite(builder);
                TaskStatus stateInstance = (TaskStatus) BuilderAccess.instance(builder);
                stateInstance.stateValue = failedState.value;
                // Presence bit 1 goes with stateValue and bit 2 with attemptCount; both are set so
                // the fields count as explicitly present.
                stateInstance.bitField |= 1;
                BuilderAccess.copyOnWrite(builder);
                TaskStatus countInstance = (TaskStatus) BuilderAccess.instance(builder);
                countInstance.bitField |= 2;
                countInstance.attemptCount = 4;
                return (TaskStatus) builder.build();
            }
            case 9:
                // True only for IN_PROGRESS; every other state, including NOT_SET, gives false.
                if (((TaskState) obj) == TaskState.IN_PROGRESS) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 10: {
                TaskStatus taskStatus = (TaskStatus) obj;
                GeneratedMessageLite.Builder builder = taskStatus.toBuilder();
                // Adds one attempt: a count of 2 becomes 3, after which case 7 reports no retry
                // left.
                int nextAttemptCount = taskStatus.attemptCount + 1;
                BuilderAccess.copyOnWrite(builder);
                TaskStatus countInstance = (TaskStatus) BuilderAccess.instance(builder);
                countInstance.bitField |= 2;
                countInstance.attemptCount = nextAttemptCount;
                return (TaskStatus) builder.build();
            }
            case 11: {
                // Resets the task: state NOT_SET with bit 1, attemptCount 0 with bit 2, and
                // resetFlag 1 with presence bit 4.
                GeneratedMessageLite.Builder builder = ((TaskStatus) obj).toBuilder();
                TaskState notSetState = TaskState.NOT_SET;
                BuilderAccess.copyOnWrite(builder);
                TaskStatus stateInstance = (TaskStatus) BuilderAccess.instance(builder);
                stateInstance.stateValue = notSetState.value;
                stateInstance.bitField |= 1;
                BuilderAccess.copyOnWrite(builder);
                TaskStatus countInstance = (TaskStatus) BuilderAccess.instance(builder);
                countInstance.bitField |= 2;
                countInstance.attemptCount = 0;
                BuilderAccess.copyOnWrite(builder);
                TaskStatus resetInstance = (TaskStatus) BuilderAccess.instance(builder);
                resetInstance.bitField |= 4;
                resetInstance.resetFlag = 1;
                return (TaskStatus) builder.build();
            }
            case 12:
                // True for zero or any negative Integer, false for 1 and above.
                if (((Integer) obj).intValue() <= 0) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 13: {
                Void unused = (Void) obj;
                // Cases 13 to 15 ignore their Void input and return the fixed boxed Integers 2, 0
                // and 1.
                return 2;
            }
            case 14: {
                Void unused = (Void) obj;
                return 0;
            }
            case 15: {
                Void unused = (Void) obj;
                return 1;
            }
            case 16: {
                ThingList thingList = (ThingList) obj;
                // A null list gives the shared EmptyListHolder.EMPTY, not a new ArrayList.
                if (thingList == null) {
                    return EmptyListHolder.EMPTY;
                }
                ArrayList arrayList = new ArrayList();
                // For each entry, the code first tries a serialized ThingProto; if that is missing
                // or fails to parse, it builds the reference from the packed id and the bundle
                // name.
                ThingIterator iterator = new ThingIterator(thingList);
                while (iterator.hasNext()) {
                    ThingEntry entry = iterator.next();
                    ThingList entryList = entry.list;
                    int[] bundleIndices = entryList.bundleIndices;
                    PackedEntries protoEntries = null;
                    // bundleIndices maps an entry index to a bundle slot; with no indices, no
                    // proto lookup is tried.
                    if (bundleIndices != null) {
                        Map[] caches = entry.iterator.caches;
                        Map cache = null;
                        if (caches != null) {
                            // Looks in the slot's cache map for a PackedEntries already built
                            // under "thing_proto".
                            cache = caches[bundleIndices[entry.index]];
                            if (cache == null) {
                                cache = new HashMap();
                            }
                            protoEntries = (PackedEntries) cache.get("thing_proto");
                        }
                        if (protoEntries == null) {
                            // Building one needs both the int array of lengths and the byte array
                            // stored under "thing_proto" in that slot's bundles; if either is
                            // missing, protoEntries stays null.
                            Bundle[] intBundles = entryList.intArrayBundles;
                            if (intBundles != null) {
                                Bundle[] byteBundles = entryList.byteArrayBundles;
                                if (byteBundles != null) {
                                    int index = entry.index;
                                    int[] intArray = intBundles[bundleIndices[index]].getIntArray("thing_proto");
                                    byte[] byteArray = byteBundles[bundleIndices[index]].getByteArray("thing_proto");
                                    if (intArray != null && byteArray != null) {
                                        protoEntries = new PackedEntries(intArray, byteArray);
                                        if (cache != null) {
                                            cache.put("thing_proto", protoEntries);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    ByteBuffer buffer = null;
                    if (protoEntries != null) {
                        // seek moves the cursor to entry.index. The record is then the bytes from
                        // offset for lengths[index] bytes, wrapped read-only so the shared array
                        // is not written.
                        protoEntries.seek(entry.index);
                        buffer = ByteBuffer.wrap(protoEntries.data, protoEntries.offset, protoEntries.lengths[protoEntries.index]).asReadOnlyBuffer();
                    }
                    ThingProto thingProto = null;
                    // A missing or zero-length buffer skips parsing. Bytes that fail to parse
                    // leave thingProto null, which sends the entry to the id-and-name path.
                    if (buffer != null && buffer.hasRemaining()) {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            byte[] bytes = new byte[buffer.remaining()];
                            buffer.get(bytes);
                            thingProto = (ThingProto) MessageAccess.parseFrom(ThingProto.DEFAULT_INSTANCE, bytes);
                        } catch (InvalidProtocolBufferException e) {
                            thingProto = null;
                        }
                    }
                    ThingReference reference;
                    if (thingProto != null) {
                        reference = ThingReference.fromProto(thingProto);
                    } else {
                        // Without a stored proto, build the reference from the packed id and the bundle name.
                        ThingIterator owner = entry.iterator;
                        // Id entries are built once per iterator and kept on it, so later entries
                        // reuse the same PackedEntries.
                        if (owner.idEntries == null) {
                            ThingList idList = entry.list;
                            if (idList.idLengths != null && idList.idData != null) {
                                owner.idEntries = new PackedEntries(idList.idLengths, idList.idData);
                            }
                        }
                        String id = null;
                        if (owner.idEntries != null) {
                            PackedEntries idEntries = owner.idEntries;
                            idEntries.seek(entry.index);
                            // The id is the entry's byte range decoded as UTF-8; it stays null if
                            // the list has no id data.
                            id = new String(idEntries.data, idEntries.offset, idEntries.lengths[idEntries.index], StandardCharsets.UTF_8);
                        }
                        ThingList nameList = entry.list;
                        int unusedMode = TextNormalizer.MODE;
                        int[] nameIndices = nameList.bundleIndices;
                        String[] names;
                        String name = null;
                        // The name comes from bundleNames through the same slot index that the
                        // proto lookup uses.
                        if (nameIndices != null && (names = nameList.bundleNames) != null) {
                            name = names[nameIndices[entry.index]];
                        }
                        // Keeps the text after the first '-': "a-b-c" becomes "b-c". With no '-',
                        // indexOf gives -1, substring(0) keeps the whole name, and a null name
                        // stays null.
                        String suffix = name == null ? null : name.substring(name.indexOf('-') + 1);
                        reference = new ThingReference(TextNormalizer.normalize(id), TextNormalizer.normalize(suffix));
                    }
                    // Output Uris follow the iterator order, one per entry.
                    arrayList.add(Uri.parse(reference.uri));
                }
                return arrayList;
            }
            // Case 17 logs the sideloaded-pin load failure with the input as its cause and returns
            // EMPTY_METADATA, so the caller keeps going with no pin data. The input must be an
            // Exception.
            case 17:
                ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) SideloadedBrowsePageGenerator.LOGGER.atSevere().with(LogTags.TAG, "SideloadedBrowsePage")).withCause((Exception) obj)).withInjectedLogSite("com/google/android/apps/youtube/music/sideloaded/service/SideloadedBrowsePageGenerationService", "loadPinCreateTimes", 726, "SideloadedBrowsePageGenerationService.java")).log("Failed to load sideloaded pins.");
                return EmptyMetadata.EMPTY_METADATA;
            case 18: {
                // Case 18 builds the Endpoint3 from the given builder and wraps it in a
                // SideloadedSearchSource.
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) obj;
                GoogleLogger unusedLogger = SideloadedBrowsePageGenerator.LOGGER;
                Endpoint3 endpoint = (Endpoint3) builder.build();
                return new SideloadedSearchSource(endpoint, 2, (char[]) null);
            }
            case 19:
                // Case 19 maps each element through SwitchFunction7 case 5 into a new
                // ImmutableList, keeping the element order.
                return (ImmutableList) ((ImmutableList) obj).stream().map(new SwitchFunction7(5)).collect(ImmutableList.toImmutableList());
            default: {
                // Default ignores its SettingsPayload input, whose type is still checked by the
                // cast, and returns false.
                SettingsPayload unusedPayload = (SettingsPayload) obj;
                return false;
            }
        }
    }
}
