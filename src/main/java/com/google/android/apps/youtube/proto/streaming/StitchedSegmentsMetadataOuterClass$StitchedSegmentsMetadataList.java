package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.TrackType;

/**
 * The stitched-segment metadata that the native player reports for one track: the track type (b,
 * a TrackType number) and the metadata entries (c).
 * The code shows none of the field numbers: they are placeholders from 50000 up.
 */
public final class StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList DEFAULT_INSTANCE;
    public int b; // placeholder field number 50000
    public Internal.ProtobufList c = emptyProtobufList(); // placeholder field number 50001
    private byte memoizedIsInitialized = 2;

    static {
        StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList defaultInstance = new StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList.class, defaultInstance);
    }

    private StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList() {
    }

    public static StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    /** The track type; an unknown number reads as the first type, TRACK_TYPE_AUDIO. */
    public final TrackType getTrackType() {
        TrackType type = TrackType.forNumber(this.b);
        return type == null ? TrackType.TRACK_TYPE_AUDIO : type;
    }

    public final int getMetadataCount() {
        return this.c.size();
    }

    public final StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata getMetadata(int index) {
        return (StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata) this.c.get(index);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\uc350\uc351\u0002\u0000\u0001\u0000\uc350\u000c\uc351\u001b", new Object[] {"b", "c", StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata.class});
            case 3:
                return new StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
