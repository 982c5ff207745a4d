package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The identifier of a media request, which the native player hands back through its callbacks;
 * its own fields are not read by the code yet.
 */
public final class RequestIdentifierOuterClass$RequestIdentifier extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RequestIdentifierOuterClass$RequestIdentifier DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    static {
        RequestIdentifierOuterClass$RequestIdentifier defaultInstance = new RequestIdentifierOuterClass$RequestIdentifier();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RequestIdentifierOuterClass$RequestIdentifier.class, defaultInstance);
    }

    private RequestIdentifierOuterClass$RequestIdentifier() {
    }

    public static RequestIdentifierOuterClass$RequestIdentifier getDefaultInstance() {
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
                return new RequestIdentifierOuterClass$RequestIdentifier();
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
