package com.google.protos.youtube.api.innertube;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * An Android stack trace as the serialized bytes of the throwable's proto (presence bit 1).
 */
public final class ClientErrorOuterClass$AndroidStackInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientErrorOuterClass$AndroidStackInfo DEFAULT_INSTANCE;
    public int bitField0;
    // Placeholder field number 50000: the code shows no number for this field.
    public ByteString stackTrace = ByteString.EMPTY;
    private byte memoizedIsInitialized = 2;

    static {
        ClientErrorOuterClass$AndroidStackInfo defaultInstance = new ClientErrorOuterClass$AndroidStackInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ClientErrorOuterClass$AndroidStackInfo.class, defaultInstance);
    }

    private ClientErrorOuterClass$AndroidStackInfo() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\uc350\uc350\u0001\u0000\u0000\u0000\uc350\u100a\u0000", new Object[] {"bitField0", "stackTrace"});
            case 3:
                return new ClientErrorOuterClass$AndroidStackInfo();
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
