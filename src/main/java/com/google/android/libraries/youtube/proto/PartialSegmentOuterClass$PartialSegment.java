package com.google.android.libraries.youtube.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass$TimeRange;

/**
 * A segment not yet complete, reported on its own: its format, sequence (sent only when
 * non-zero), segment number, time range and segment count.
 * The code shows none of the field numbers: they are placeholders from 50000 up.
 */
public final class PartialSegmentOuterClass$PartialSegment extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PartialSegmentOuterClass$PartialSegment DEFAULT_INSTANCE;
    public int bitField0;
    public FormatIdOuterClass$FormatId formatId; // placeholder field number 50000
    public long sequence; // placeholder field number 50001
    public long startNumber; // placeholder field number 50002
    public TimeRangeOuterClass$TimeRange timeRange; // placeholder field number 50003
    public long segmentCount; // placeholder field number 50004
    private byte memoizedIsInitialized = 2;

    static {
        PartialSegmentOuterClass$PartialSegment defaultInstance = new PartialSegmentOuterClass$PartialSegment();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PartialSegmentOuterClass$PartialSegment.class, defaultInstance);
    }

    private PartialSegmentOuterClass$PartialSegment() {
    }

    public static PartialSegmentOuterClass$PartialSegment getDefaultInstance() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\uc350\uc354\u0005\0\0\0\uc350\u1009\u0000\uc351\u1002\u0001\uc352\u1002\u0002\uc353\u1009\u0003\uc354\u1002\u0004", new Object[] {"bitField0", "formatId", "sequence", "startNumber", "timeRange", "segmentCount"});
            case 3:
                return new PartialSegmentOuterClass$PartialSegment();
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
