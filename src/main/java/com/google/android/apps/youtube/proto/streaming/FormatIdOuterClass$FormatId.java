package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Identifies one format of a stream: its itag (c), the last-modified time of the format (d) and
 * its extra tags (e). Formats are equal when all three are equal (MediaUtil.formatIdsMatch).
 * The code shows none of the field numbers: they are placeholders from 50000 up.
 */
public final class FormatIdOuterClass$FormatId extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FormatIdOuterClass$FormatId DEFAULT_INSTANCE;
    public int b;
    public int c; // placeholder field number 50000
    public long d; // placeholder field number 50001
    public String e = ""; // placeholder field number 50002
    private byte memoizedIsInitialized = 2;

    static {
        FormatIdOuterClass$FormatId defaultInstance = new FormatIdOuterClass$FormatId();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FormatIdOuterClass$FormatId.class, defaultInstance);
    }

    private FormatIdOuterClass$FormatId() {
    }

    public static FormatIdOuterClass$FormatId getDefaultInstance() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\uc350\uc352\u0003\0\0\0\uc350\u1004\u0000\uc351\u1002\u0001\uc352\u1008\u0002", new Object[] {"b", "c", "d", "e"});
            case 3:
                return new FormatIdOuterClass$FormatId();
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
