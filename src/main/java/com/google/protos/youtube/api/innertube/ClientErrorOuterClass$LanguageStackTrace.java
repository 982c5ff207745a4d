package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * One language's stack trace in a multi-language stack info: a oneof whose case is the field
 * number of the arm set, 2 for an Android stack info.
 */
public final class ClientErrorOuterClass$LanguageStackTrace extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientErrorOuterClass$LanguageStackTrace DEFAULT_INSTANCE;
    public int traceCase;
    public Object trace;
    private byte memoizedIsInitialized = 2;

    static {
        ClientErrorOuterClass$LanguageStackTrace defaultInstance = new ClientErrorOuterClass$LanguageStackTrace();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ClientErrorOuterClass$LanguageStackTrace.class, defaultInstance);
    }

    private ClientErrorOuterClass$LanguageStackTrace() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0001\u0000\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u003c\u0000", new Object[] {"trace", "traceCase", ClientErrorOuterClass$AndroidStackInfo.class});
            case 3:
                return new ClientErrorOuterClass$LanguageStackTrace();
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
