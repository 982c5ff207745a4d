package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A run of buffered segments of one format (c): the first (d) and last (e) segment number, the
 * time range they cover (f) and, where counted, the number of segments (g). Presence bits: c 1,
 * d 8, e 16, f 32, g 4096 (the bits the code sets).
 * The code shows none of the field numbers: they are placeholders from 50000 up.
 */
public final class BufferedRangeOuterClass$BufferedRange extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BufferedRangeOuterClass$BufferedRange DEFAULT_INSTANCE;
    public int b;
    public FormatIdOuterClass$FormatId c; // placeholder field number 50000
    public long d; // placeholder field number 50001
    public long e; // placeholder field number 50002
    public TimeRangeOuterClass$TimeRange f; // placeholder field number 50003
    public long g; // placeholder field number 50004
    private byte memoizedIsInitialized = 2;

    static {
        BufferedRangeOuterClass$BufferedRange defaultInstance = new BufferedRangeOuterClass$BufferedRange();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BufferedRangeOuterClass$BufferedRange.class, defaultInstance);
    }

    private BufferedRangeOuterClass$BufferedRange() {
    }

    public static BufferedRangeOuterClass$BufferedRange getDefaultInstance() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\uc350\uc354\u0005\0\0\0\uc350\u1009\u0000\uc351\u1002\u0003\uc352\u1002\u0004\uc353\u1009\u0005\uc354\u1002\u000c", new Object[] {"b", "c", "d", "e", "f", "g"});
            case 3:
                return new BufferedRangeOuterClass$BufferedRange();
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
