package com.google.protos.c2pa;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The manifest store request that ClientC2paEmbedRequest carries to a ClientC2paEmbedder; its own
 * fields are not read by the code yet.
 */
public final class GenerateManifestStoreRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final GenerateManifestStoreRequest DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    static {
        GenerateManifestStoreRequest defaultInstance = new GenerateManifestStoreRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GenerateManifestStoreRequest.class, defaultInstance);
    }

    private GenerateManifestStoreRequest() {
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
                return new GenerateManifestStoreRequest();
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
