package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.ClientErrorBuilder;

/**
 * A client error report: its error metadata (presence bit 1), stack trace (presence bit 2) and log
 * message (presence bit 4). Its builder is ClientErrorBuilder, which callers cast
 * newBuilderForType() to.
 */
public final class ClientErrorOuterClass$ClientError extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientErrorOuterClass$ClientError DEFAULT_INSTANCE;
    public int bitField0;
    // Placeholder field number 50000: the code shows no number for this field.
    public ClientErrorOuterClass$ErrorMetaData errorMetaData;
    // Placeholder field number 50001: the code shows no number for this field.
    public ClientErrorOuterClass$ErrorStackTrace stackTrace;
    // Placeholder field number 50002: the code shows no number for this field.
    public ClientErrorOuterClass$LogMessage logMessage;
    private byte memoizedIsInitialized = 2;

    static {
        ClientErrorOuterClass$ClientError defaultInstance = new ClientErrorOuterClass$ClientError();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ClientErrorOuterClass$ClientError.class, defaultInstance);
    }

    private ClientErrorOuterClass$ClientError() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\uc350\uc352\u0003\0\0\0\uc350\u1009\0\uc351\u1009\u0001\uc352\u1009\u0002", new Object[] {"bitField0", "errorMetaData", "stackTrace", "logMessage"});
            case 3:
                return new ClientErrorOuterClass$ClientError();
            case 4:
                return new ClientErrorBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
