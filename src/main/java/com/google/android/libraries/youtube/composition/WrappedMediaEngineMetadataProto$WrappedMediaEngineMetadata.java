package com.google.android.libraries.youtube.composition;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Media engine metadata that the client logger attaches to an error it logs;
 * its own fields are not read by the code yet.
 */
public final class WrappedMediaEngineMetadataProto$WrappedMediaEngineMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final WrappedMediaEngineMetadataProto$WrappedMediaEngineMetadata DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    static {
        WrappedMediaEngineMetadataProto$WrappedMediaEngineMetadata defaultInstance = new WrappedMediaEngineMetadataProto$WrappedMediaEngineMetadata();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(WrappedMediaEngineMetadataProto$WrappedMediaEngineMetadata.class, defaultInstance);
    }

    private WrappedMediaEngineMetadataProto$WrappedMediaEngineMetadata() {
    }

    public static WrappedMediaEngineMetadataProto$WrappedMediaEngineMetadata getDefaultInstance() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new WrappedMediaEngineMetadataProto$WrappedMediaEngineMetadata();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
