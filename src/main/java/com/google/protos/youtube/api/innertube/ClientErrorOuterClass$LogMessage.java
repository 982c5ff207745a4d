package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The log message that a client error holds (presence bit 4). Presence bits from the code: 1
 * message, 2 level (an ErrorLevel number), 4 exception class name, 0x10 server sample weight (f)
 * and 0x20 client sample weight.
 */
public final class ClientErrorOuterClass$LogMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientErrorOuterClass$LogMessage DEFAULT_INSTANCE;
    public int bitField0;
    // Placeholder field numbers 50000 to 50004: the code shows none of this message's numbers.
    public String message = "";
    public int level;
    public String className = "";
    public int f;
    public float clientSampleWeight;
    private byte memoizedIsInitialized = 2;

    static {
        ClientErrorOuterClass$LogMessage defaultInstance = new ClientErrorOuterClass$LogMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ClientErrorOuterClass$LogMessage.class, defaultInstance);
    }

    private ClientErrorOuterClass$LogMessage() {
    }

    public static ClientErrorOuterClass$LogMessage getDefaultInstance() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\uc350\uc354\u0005\0\0\0\uc350\u1008\0\uc351\u1004\u0001\uc352\u1008\u0002\uc353\u1004\u0004\uc354\u1001\u0005", new Object[] {"bitField0", "message", "level", "className", "f", "clientSampleWeight"});
            case 3:
                return new ClientErrorOuterClass$LogMessage();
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
