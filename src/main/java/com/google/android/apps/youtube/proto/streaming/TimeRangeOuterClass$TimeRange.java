package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A span of media time: start (c) and duration (d) in ticks of the timescale (e, ticks per
 * second). Presence bits 1, 2 and 4 of b follow the fields.
 * The code shows none of the field numbers: they are placeholders from 50000 up.
 */
public final class TimeRangeOuterClass$TimeRange extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TimeRangeOuterClass$TimeRange DEFAULT_INSTANCE;
    public int b;
    public long c; // placeholder field number 50000
    public long d; // placeholder field number 50001
    public int e; // placeholder field number 50002
    private byte memoizedIsInitialized = 2;

    static {
        TimeRangeOuterClass$TimeRange defaultInstance = new TimeRangeOuterClass$TimeRange();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TimeRangeOuterClass$TimeRange.class, defaultInstance);
    }

    private TimeRangeOuterClass$TimeRange() {
    }

    public static TimeRangeOuterClass$TimeRange getDefaultInstance() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\uc350\uc352\u0003\0\0\0\uc350\u1002\u0000\uc351\u1002\u0001\uc352\u1004\u0002", new Object[] {"b", "c", "d", "e"});
            case 3:
                return new TimeRangeOuterClass$TimeRange();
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
