package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * One selectable audio format of a stream, named by its format id. Readers replace an unset
 * formatId with FormatIdOuterClass$FormatId.getDefaultInstance(). The code shows no field
 * number: it is a placeholder.
 */
public final class SelectableFormatsOuterClass$SelectableAudioFormat extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SelectableFormatsOuterClass$SelectableAudioFormat DEFAULT_INSTANCE;
    public int bitField0_;
    public FormatIdOuterClass$FormatId formatId; // placeholder field number 50000
    private byte memoizedIsInitialized = 2;

    static {
        SelectableFormatsOuterClass$SelectableAudioFormat defaultInstance = new SelectableFormatsOuterClass$SelectableAudioFormat();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SelectableFormatsOuterClass$SelectableAudioFormat.class, defaultInstance);
    }

    private SelectableFormatsOuterClass$SelectableAudioFormat() {
    }

    public static SelectableFormatsOuterClass$SelectableAudioFormat getDefaultInstance() {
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
                return new SelectableFormatsOuterClass$SelectableAudioFormat();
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
