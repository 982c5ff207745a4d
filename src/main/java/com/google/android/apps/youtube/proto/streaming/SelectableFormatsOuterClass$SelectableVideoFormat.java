package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * One selectable video format of a stream, named by its format id. Readers replace an unset
 * formatId with FormatIdOuterClass$FormatId.getDefaultInstance(). The code shows no field
 * number: it is a placeholder.
 */
public final class SelectableFormatsOuterClass$SelectableVideoFormat extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SelectableFormatsOuterClass$SelectableVideoFormat DEFAULT_INSTANCE;
    public int bitField0_;
    public FormatIdOuterClass$FormatId formatId; // placeholder field number 50000
    private byte memoizedIsInitialized = 2;

    static {
        SelectableFormatsOuterClass$SelectableVideoFormat defaultInstance = new SelectableFormatsOuterClass$SelectableVideoFormat();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SelectableFormatsOuterClass$SelectableVideoFormat.class, defaultInstance);
    }

    private SelectableFormatsOuterClass$SelectableVideoFormat() {
    }

    public static SelectableFormatsOuterClass$SelectableVideoFormat getDefaultInstance() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\uc350\uc350\u0001\0\0\0\uc350\u1009\u0000", new Object[] {"bitField0_", "formatId"});
            case 3:
                return new SelectableFormatsOuterClass$SelectableVideoFormat();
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
