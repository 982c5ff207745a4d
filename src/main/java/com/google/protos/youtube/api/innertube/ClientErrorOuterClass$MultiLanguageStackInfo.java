package com.google.protos.youtube.api.innertube;

import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A stack trace that may span languages: its language stack trace (presence bit 1). Its builder
 * is ClientErrorOuterClass$MultiLanguageStackInfo.Builder.
 */
public final class ClientErrorOuterClass$MultiLanguageStackInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientErrorOuterClass$MultiLanguageStackInfo DEFAULT_INSTANCE;
    public int bitField0;
    // Placeholder field number 50000: the code shows no number for this field.
    public ClientErrorOuterClass$LanguageStackTrace stackTrace;
    private byte memoizedIsInitialized = 2;

    static {
        ClientErrorOuterClass$MultiLanguageStackInfo defaultInstance = new ClientErrorOuterClass$MultiLanguageStackInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ClientErrorOuterClass$MultiLanguageStackInfo.class, defaultInstance);
    }

    private ClientErrorOuterClass$MultiLanguageStackInfo() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\uc350\uc350\u0001\u0000\u0000\u0000\uc350\u1009\u0000", new Object[] {"bitField0", "stackTrace"});
            case 3:
                return new ClientErrorOuterClass$MultiLanguageStackInfo();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final void setStackTrace(ClientErrorOuterClass$LanguageStackTrace stackTrace) {
            BuilderAccess.copyOnWrite(this);
            ClientErrorOuterClass$MultiLanguageStackInfo info = (ClientErrorOuterClass$MultiLanguageStackInfo) BuilderAccess.instance(this);
            stackTrace.getClass();
            info.stackTrace = stackTrace;
            info.bitField0 |= 1;
        }
    }
}
