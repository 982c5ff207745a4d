package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * One stitched-segment metadata entry: the portions of the stitched video (b, each a
 * StitchedSegmentPortion).
 * The code shows none of the field numbers: they are placeholders from 50000 up.
 */
public final class StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata DEFAULT_INSTANCE;
    public Internal.ProtobufList b = emptyProtobufList(); // placeholder field number 50000
    private byte memoizedIsInitialized = 2;

    static {
        StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata defaultInstance = new StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata.class, defaultInstance);
    }

    private StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata() {
    }

    public static StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\uc350\uc350\u0001\u0000\u0001\u0000\uc350\u001b", new Object[] {"b", StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion.class});
            case 3:
                return new StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata();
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
