package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The error metadata that a client error holds (presence bit 1); its own fields are not written here yet: the messages its callers set in it (aggregate stats, elements, media engine and reel metadata) are missing.
 */
public final class ClientErrorOuterClass$ErrorMetaData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientErrorOuterClass$ErrorMetaData DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    static {
        ClientErrorOuterClass$ErrorMetaData defaultInstance = new ClientErrorOuterClass$ErrorMetaData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ClientErrorOuterClass$ErrorMetaData.class, defaultInstance);
    }

    private ClientErrorOuterClass$ErrorMetaData() {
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
                return new ClientErrorOuterClass$ErrorMetaData();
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
