package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * One portion of a stitched video: the region of the frame it fills (c), the time range it plays
 * (d) and its video id (e). Presence bits: c 1, d 2, e 4.
 * The code shows none of the field numbers: they are placeholders from 50000 up.
 */
public final class StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion DEFAULT_INSTANCE;
    public int b;
    public StitchedSegmentsMetadataOuterClass$VideoRegion c; // placeholder field number 50000
    public TimeRangeOuterClass$TimeRange d; // placeholder field number 50001
    public String e = ""; // placeholder field number 50002
    private byte memoizedIsInitialized = 2;

    static {
        StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion defaultInstance = new StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion.class, defaultInstance);
    }

    private StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion() {
    }

    public static StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion getDefaultInstance() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\uc350\uc352\u0003\u0000\u0000\u0000\uc350\u1009\u0000\uc351\u1009\u0001\uc352\u1008\u0002", new Object[] {"b", "c", "d", "e"});
            case 3:
                return new StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion();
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
