package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The stack trace that a client error holds (presence bit 2): a oneof whose case is the field
 * number of the arm set, 2 for an Android stack info, 5 for a multi-language stack info.
 */
public final class ClientErrorOuterClass$ErrorStackTrace extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientErrorOuterClass$ErrorStackTrace DEFAULT_INSTANCE;
    public int traceCase;
    public Object trace;
    private byte memoizedIsInitialized = 2;

    static {
        ClientErrorOuterClass$ErrorStackTrace defaultInstance = new ClientErrorOuterClass$ErrorStackTrace();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ClientErrorOuterClass$ErrorStackTrace.class, defaultInstance);
    }

    private ClientErrorOuterClass$ErrorStackTrace() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0001\u0000\u0002\u0005\u0002\u0000\u0000\u0000\u0002\u003c\u0000\u0005\u003c\u0000", new Object[] {"trace", "traceCase", ClientErrorOuterClass$AndroidStackInfo.class, ClientErrorOuterClass$MultiLanguageStackInfo.class});
            case 3:
                return new ClientErrorOuterClass$ErrorStackTrace();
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
