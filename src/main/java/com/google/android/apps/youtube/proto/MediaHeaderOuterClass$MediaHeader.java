package com.google.android.apps.youtube.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass$TimeRange;

/**
 * The header that precedes a pushed media segment: the video id (c, presence bit 2), two byte
 * counts (d and e, bits 32 and 64), the init-segment flag (f, bit 512), the segment number (g,
 * bit 1024), the format id (h, bit 16384), the time range (i, bit 32768), and the two longs j and
 * k the receivers read.
 * The code shows none of the field numbers: they are placeholders from 50000 up; so are the
 * presence bits of j (2048) and k (4096).
 */
public final class MediaHeaderOuterClass$MediaHeader extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaHeaderOuterClass$MediaHeader DEFAULT_INSTANCE;
    public int b;
    public String c = ""; // placeholder field number 50000
    public long d; // placeholder field number 50001
    public long e; // placeholder field number 50002
    public boolean f; // placeholder field number 50003
    public long g; // placeholder field number 50004
    public FormatIdOuterClass$FormatId h; // placeholder field number 50005
    public TimeRangeOuterClass$TimeRange i; // placeholder field number 50006
    public long j; // placeholder field number 50007
    public long k; // placeholder field number 50008
    private byte memoizedIsInitialized = 2;

    static {
        MediaHeaderOuterClass$MediaHeader defaultInstance = new MediaHeaderOuterClass$MediaHeader();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MediaHeaderOuterClass$MediaHeader.class, defaultInstance);
    }

    private MediaHeaderOuterClass$MediaHeader() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0009\0\u0001\uc350\uc358\u0009\0\0\0\uc350\u1008\u0001\uc351\u1002\u0005\uc352\u1002\u0006\uc353\u1007\u0009\uc354\u1002\n\uc355\u1009\u000e\uc356\u1009\u000f\uc357\u1002\u000b\uc358\u1002\u000c", new Object[] {"b", "c", "d", "e", "f", "g", "h", "i", "j", "k"});
            case 3:
                return new MediaHeaderOuterClass$MediaHeader();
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
