/*
 * Builds the objects of many parcelable classes from a Parcel through one Parcelable.Creator, with
 * the constructor's integer choosing which class it serves. createFromParcel and newArray both
 * switch on that same integer, so one index must mean the same type family in both. Each case
 * reads fields in the exact order the matching writeToParcel wrote them. Several cases catch a
 * parse failure and return null or a fallback object instead of throwing. ResponseHolder's CREATOR
 * uses index 0 and WatchNextResult's uses 1.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData;

import java.time.Instant;
import java.util.stream.IntStream;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class MultiTypeCreator implements Parcelable.Creator {
    /**
     * Fixed at construction and read by both methods; any value other than 0 to 19 falls through
     * to the default branch.
     */
    private final int caseIndex;

    public MultiTypeCreator(int param) {
        super();
        caseIndex = param;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // A read taken out of the writer's order shifts every later read in the same case, so the
        // order of each case must match its writer.
        switch (caseIndex) {
            case 0: {
                try {
                    // A proto read failure reported as IllegalArgumentException yields null rather
                    // than a holder.
                    return new ResponseHolder((ResponseData) CommonUtils3.readProtoFromParcel(source, ResponseData.DEFAULT_INSTANCE));
                } catch (IllegalArgumentException e) {
                    return null;
                }
            }
            case 1: {
                try {
                    // makes the checked parse exception catchable here
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    return new WatchNextResult((WatchNextResponse) InnerTubeManager.parseFromParcel(source, WatchNextResponse.DEFAULT_INSTANCE));
                } catch (InvalidProtocolBufferException e) {
                    return null;
                }
            }
            case 2: {
                try {
                    // The proto is parsed with the generated extension registry so extension
                    // fields are kept, and the trailing long is read after it. Any
                    // RuntimeException from either read returns null.
                    return new AdPlaybackParcel((AdPlaybackProto) MiscHelpers.readProto(source, AdPlaybackProto.DEFAULT_INSTANCE, ExtensionAccess.generatedRegistry()), source.readLong());
                } catch (RuntimeException e) {
                    return null;
                }
            }
            case 3: {
                return new IntValueParcel(source.readInt());
            }
            case 4: {
                // The layout is an index, an ordinal number, a label, a flag int and a count,
                // followed by count ints only when count is non-zero.
                int index = source.readInt();
                int ordinalNumber = source.readInt();
                String label = source.readString();
                int flag = source.readInt();
                int count = source.readInt();
                ItemSet values;
                // With a zero count no array is read at all and the shared EMPTY set is used, so
                // the writer must not have written an array in that case.
                if (count != 0) {
                    int[] array = new int[count];
                    source.readIntArray(array);
                    values = (ItemSet) IntStream.of(array).boxed().collect(ItemCollectors.TO_ITEM_SET);
                } else {
                    values = EmptyCodecs.EMPTY;
                }
                // An ordinal number that fromNumber does not recognise becomes
                // QUALITY_ORDINAL_UNKNOWN instead of null.
                QualityOrdinal ordinal = QualityOrdinal.fromNumber(ordinalNumber);
                if (ordinal == null) {
                    ordinal = QualityOrdinal.QUALITY_ORDINAL_UNKNOWN;
                }
                // The flag is true only for exactly 1, so a written 2 or -1 reads back as false.
                return new VideoQuality(index, ordinal, label, flag == 1, values);
            }
            case 5: {
                StreamingDataOuterClass$StreamingData parsedData;
                try {
                    // A failed streaming-data read is logged as a warning, and the default
                    // instance replaces it below, so StreamRequest never receives null streaming
                    // data.
                    parsedData = (StreamingDataOuterClass$StreamingData) CommonUtils3.readProtoFromParcel(source,
                            StreamingDataOuterClass$StreamingData.getDefaultInstance());
                } catch (IllegalArgumentException e) {
                    SharedHelpers.logDebugWithCause(StreamRequest.logger.atWarning(),
                            "Error reading streaming data",
                            "com/google/android/libraries/youtube/innertube/model/media/VideoStreamingData$1",
                            "createFromParcel", '\u04a0',
                            "VideoStreamingData.java", e);
                    parsedData = null;
                }

                StreamingDataOuterClass$StreamingData streamingData = parsedData != null ?
                        parsedData : StreamingDataOuterClass$StreamingData
                        .getDefaultInstance();

                // A byte array written as null becomes an empty array, so bytes is never null.
                byte[] rawBytes = source.createByteArray();
                byte[] bytes = rawBytes != null ? rawBytes : ByteString.EMPTY.toByteArray();
                // The selection is read inline through IntValueParcel's creator (index 3), which
                // consumes exactly one int.
                IntValueParcel selection = (IntValueParcel) IntValueParcel.CREATOR.createFromParcel(source);
                String videoId = source.readString();
                long durationMillis = source.readLong();
                long firstLong = source.readLong();
                long secondLong = source.readLong();
                int streamType = source.readInt();
                // An unrecognised latency number falls back to the UNKNOWN latency value.
                RendererLatency latency = RendererLatency.fromNumber(source.readInt());
                if (latency == null) {
                    latency = RendererLatency.MDE_STREAM_OPTIMIZATIONS_RENDERER_LATENCY_UNKNOWN;
                }
                String normalizedText = MiscHelpers.normalizeString(source.readString());
                GoogleLogger logger = StreamRequest.logger;
                int secondInt = source.readInt();
                // After this boolean come the details proto and three more booleans, in that
                // order.
                boolean firstFlag = CommonUtils3.readBoolean(source);

                VideoDetails details;
                try {
                    // A failed details read is logged and leaves details null, so the block below
                    // rebuilds it.
                    details = (VideoDetails) CommonUtils3.readProtoFromParcel(source, VideoDetails.DEFAULT_INSTANCE);
                } catch (IllegalArgumentException e) {
                    SharedHelpers.logDebugWithCause(StreamRequest.logger.atWarning(),
                            "Error reading video details",
                            "com/google/android/libraries/youtube/innertube/model/media/VideoStreamingData$1",
                            "createFromParcel", '\u04bf',
                            "VideoStreamingData.java", e);
                    details = null;
                }

                boolean secondFlag = CommonUtils3.readBoolean(source);
                boolean thirdFlag = CommonUtils3.readBoolean(source);
                boolean fourthFlag = CommonUtils3.readBoolean(source);
                // When details are missing or carry an empty id, a minimal VideoDetails is built
                // from the separately parcelled id, duration, stream type and latency. Each field
                // is written together with its presence bit (1, 4, 0x2000, 0x1000).
                if ((details == null) || (details.videoId.isEmpty())) {
                    GeneratedMessageLite.Builder builder = VideoDetails.DEFAULT_INSTANCE.newBuilderForType();
                    String normalizedId = MiscHelpers.normalizeString(videoId);
                    // copyOnWrite comes before every direct write to the builder's instance, so
                    // the writes go to the builder's own mutable copy rather than a shared
                    // message.
                    BuilderAccess.copyOnWrite(builder);
                    VideoDetails instance = (VideoDetails) BuilderAccess.instance(builder);
                    instance.b |= 1;
                    instance.videoId = normalizedId;
                    // Milliseconds are truncated to whole seconds; for example, 90500 ms gives 90.
                    long seconds = TimeUnit.MILLISECONDS.toSeconds(durationMillis);
                    BuilderAccess.copyOnWrite(builder);
                    VideoDetails instance1 = (VideoDetails) BuilderAccess.instance(builder);
                    instance1.b |= 4;
                    instance1.lengthSeconds = seconds;
                    BuilderAccess.copyOnWrite(builder);
                    VideoDetails instance2 = (VideoDetails) BuilderAccess.instance(builder);
                    instance2.b |= 0x2000;
                    instance2.streamType = streamType;
                    int latencyNumber = latency.number;
                    BuilderAccess.copyOnWrite(builder);
                    VideoDetails instance3 = (VideoDetails) BuilderAccess.instance(builder);
                    instance3.rendererLatency = latencyNumber;
                    instance3.b |= 0x1000;
                    details = (VideoDetails) builder.build();
                }

                // The parcelled videoId and duration reach the result only through details when it
                // had to be rebuilt.
                return new StreamRequest(streamingData, details, bytes, null, firstLong, secondLong, selection, normalizedText, secondInt, firstFlag, secondFlag, null, thirdFlag, fourthFlag);
            }
            case 6: {
                // This case has no catch, so a read failure propagates to the caller.
                IntListProto proto = (IntListProto)
                        CommonUtils3.readProtoFromParcel(source,
                                IntListProto.DEFAULT_INSTANCE);
                return new IntListHolder(proto);
            }
            case 7: {
                // The ByteString arrives through Java serialization; getClass throws a
                // NullPointerException before a null value can be stored in the message.
                ByteString data = (ByteString) source.readSerializable();
                int count = source.readInt();
                GeneratedMessageLite.Builder builder = CountedItems.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(builder);
                CountedItems instance = (CountedItems) BuilderAccess.instance(builder);
                data.getClass();
                instance.b |= 1;
                instance.data = data;
                BuilderAccess.copyOnWrite(builder);
                CountedItems instance1 = (CountedItems) BuilderAccess.instance(builder);
                instance1.b |= 2;
                instance1.count = count;
                CountedItems items = (CountedItems) builder.build();
                return new CountedItemsHolder(items);
            }
            case 8: {
                PlayerConfigExtraProto config = null;
                try {
                    // makes the checked parse exception catchable here
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    // The bytes are length-prefixed and read into a buffer of exactly that size.
                    // On a parse failure config stays null, and a StreamConfig is still returned.
                    byte[] bytes = new byte[source.readInt()];
                    source.readByteArray(bytes);
                    config = (PlayerConfigExtraProto) MessageAccess.parseFrom(PlayerConfigExtraProto.DEFAULT_INSTANCE, bytes);
                } catch (InvalidProtocolBufferException e) {
                    // unreadable bytes give a config without proto
                }
                return new StreamConfig(config);
            }
            case 9: {
                // A null parse result returns null at once, before the remaining fields are read.
                PlayerResponseProto proto = (PlayerResponseProto)
                        InnerTubeManager.parseFromParcel(source, PlayerResponseProto.DEFAULT_INSTANCE);
                if (proto == null) {
                    return null;
                }
                long timeOffset = source.readLong();
                ShortcutBuilder builder = new ShortcutBuilder();
                builder.shortcutId = proto;
                builder.setTimeOffset(timeOffset);
                // The two nested parcelables are read in this order, each with its own class's
                // loader.
                builder.extras = (StreamRequest) source.readParcelable(
                        StreamRequest.class.getClassLoader());
                builder.shortLabel = (ExtrasStore) source.readParcelable(ExtrasStore.class.getClassLoader());
                // The value -1 marks an absent instant and leaves builder.intents unset.
                long epochMillis = source.readLong();
                if (epochMillis != -1L) {
                    builder.intents = Instant.ofEpochMilli(epochMillis);
                }

                return builder.buildState();
            }
            case 10: {
                // Three maps are read (boolean, long and string values), then the options proto. A
                // map read as null is skipped, and entries are copied into the store only after
                // the store is built around the options.
                HashMap booleans = source.readHashMap(Boolean.class.getClassLoader());
                HashMap longs = source.readHashMap(Long.class.getClassLoader());
                HashMap strings = source.readHashMap(String.class.getClassLoader());
                ToggleOptionsBase optionsProto = (ToggleOptionsBase)
                        InnerTubeManager.parseFromParcel(source, ToggleOptionsBase.DEFAULT_INSTANCE);
                ToggleOptions options = new ToggleOptions(optionsProto);
                ExtrasStore store = new ExtrasStore(options);
                if (booleans != null) {
                    for (Map.Entry entry : (Set<Map.Entry>) booleans.entrySet()) {
                        store.putBoolean((String) entry.getKey(), (Boolean) entry.getValue());
                    }
                }
                if (longs != null) {
                    for (Map.Entry entry : (Set<Map.Entry>) longs.entrySet()) {
                        store.putLong((String) entry.getKey(), (Long) entry.getValue());
                    }
                }
                if (strings != null) {
                    for (Map.Entry entry : (Set<Map.Entry>) strings.entrySet()) {
                        store.putString((String) entry.getKey(), (String) entry.getValue());
                    }
                }

                return store;
            }
            case 11: {
                return new ContainerState((IntListPairProto)
                        CommonUtils3.readProtoFromParcel(source,
                                IntListPairProto.DEFAULT_INSTANCE));
            }
            case 12: {
                StateProto state = (StateProto)
                        CommonUtils3.readProtoFromParcel(source,
                                StateProto.defaultInstance);
                return new StateHolder(state);
            }
            case 13: {
                // Cases 13, 14, 16, 17 and 19 hand the whole read to the type's Parcel
                // constructor.
                return new ParcelableMessageText(source);
            }
            case 14: {
                return new ParcelableBadgeText(source);
            }
            case 15: {
                // The visual element is read before the criteria, and markComplete runs before
                // build.
                VisibilityKeyBuilder builder = new VisibilityKeyBuilder();
                builder.setVisualElement((NestedSettingsMessage) CommonUtils3.
                        readProtoFromParcel(source,
                                NestedSettingsMessage.DEFAULT_INSTANCE));
                builder.setCriteria((VisibilityCriteria) CommonUtils3.readProtoFromParcel(source,
                        VisibilityCriteria.DEFAULT_INSTANCE));
                builder.markComplete();
                return builder.build();
            }
            case 16: {
                return new ParceledElement(source);
            }
            case 17: {
                return new ReporterState(source);
            }
            case 18: {
                // The two longs are passed to AdMarker in the order they were written.
                long first = source.readLong();
                long second = source.readLong();
                return new AdMarker(first, second);
            }
            case 19: {
                return new PlaybackModalitySnapshot(source);
            }
            default: {
                // Reads a byte array and then a cached id. Null bytes give a descriptor from an
                // empty builder that still carries the id.
                byte[] bytes = source.createByteArray();
                String cachedId = source.readString();
                if (bytes == null) {
                    PlaybackStartDescriptorBuilder emptyBuilder = new PlaybackStartDescriptorBuilder();
                    PlaybackStartDescriptor descriptor = emptyBuilder.build();
                    descriptor.cachedId = cachedId;
                    return descriptor;
                }
                try {
                    // makes the checked parse exception catchable here
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    // The proto is parsed with the generated extension registry so its extensions
                    // are kept.
                    PlaybackConfigProto config = (PlaybackConfigProto)
                            MessageAccess.parseFrom(PlaybackConfigProto.DEFAULT_INSTANCE,
                                    bytes, ExtensionAccess
                                            .generatedRegistry());
                    PlaybackStartDescriptorBuilder builder = new PlaybackStartDescriptorBuilder();
                    builder.localProto = config;
                    PlaybackStartDescriptor descriptor = builder.build();
                    descriptor.cachedId = cachedId;
                    return descriptor;
                } catch (InvalidProtocolBufferException e) {
                    // On a parse failure the result is an empty descriptor, and the cached id read
                    // above is not set on it.
                    return new PlaybackStartDescriptorBuilder().build();
                }
            }
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Each index here must name the same class family that createFromParcel builds for that
        // index.
        switch (caseIndex) {
            case 0:
                return new ResponseHolder[size];
            case 1:
                return new WatchNextResult[size];
            case 2:
                return new AdPlaybackParcel[size];
            case 3:
                return new IntValueParcel[size];
            case 4:
                return new VideoQuality[size];
            case 5:
                return new StreamRequest[size];
            case 6:
                return new IntListHolder[size];
            case 7:
                return new CountedItemsHolder[size];
            case 8:
                return new StreamConfig[size];
            case 9:
                return new PlayerResponse[size];
            case 10:
                return new ExtrasStore[size];
            case 11:
                return new ContainerState[size];
            case 12:
                return new StateHolder[size];
            case 13:
                return new ParcelableMessageText[size];
            case 14:
                return new ParcelableBadgeText[size];
            case 15:
                return new VisualElementVisibilityKey[size];
            case 16:
                return new ParceledElement[size];
            case 17:
                return new ReporterState[size];
            case 18:
                return new AdMarker[size];
            case 19:
                return new PlaybackModalitySnapshot[size];
            default:
                return new PlaybackStartDescriptor[size];
        }
    }
}
