package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The video and audio formats that may be selected for a stream (StreamSelection maps each
 * against the candidate formats). The code shows no field numbers: they are placeholders.
 */
public final class SelectableFormatsOuterClass$SelectableFormats extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SelectableFormatsOuterClass$SelectableFormats DEFAULT_INSTANCE;
    public Internal.ProtobufList<SelectableFormatsOuterClass$SelectableVideoFormat> videoFormats = emptyProtobufList(); // placeholder field number 50000
    public Internal.ProtobufList<SelectableFormatsOuterClass$SelectableAudioFormat> audioFormats = emptyProtobufList(); // placeholder field number 50001
    private byte memoizedIsInitialized = 2;

    static {
        SelectableFormatsOuterClass$SelectableFormats defaultInstance = new SelectableFormatsOuterClass$SelectableFormats();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SelectableFormatsOuterClass$SelectableFormats.class, defaultInstance);
    }

    private SelectableFormatsOuterClass$SelectableFormats() {
    }

    public static SelectableFormatsOuterClass$SelectableFormats getDefaultInstance() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\0\uc350\uc351\u0002\0\u0002\0\uc350\u001b\uc351\u001b", new Object[] {"videoFormats", SelectableFormatsOuterClass$SelectableVideoFormat.class, "audioFormats", SelectableFormatsOuterClass$SelectableAudioFormat.class});
            case 3:
                return new SelectableFormatsOuterClass$SelectableFormats();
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
