package com.google.android.libraries.youtube.composition;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Client event that the client logger logs;
 * its own fields are not read by the code yet.
 */
public final class WrappedClientEventProto$WrappedClientEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final WrappedClientEventProto$WrappedClientEvent DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    static {
        WrappedClientEventProto$WrappedClientEvent defaultInstance = new WrappedClientEventProto$WrappedClientEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(WrappedClientEventProto$WrappedClientEvent.class, defaultInstance);
    }

    private WrappedClientEventProto$WrappedClientEvent() {
    }

    public static WrappedClientEventProto$WrappedClientEvent getDefaultInstance() {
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
                return new WrappedClientEventProto$WrappedClientEvent();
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
