package com.google.protos.youtube.elements;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The sender state: an extendable message that commands carry and that the element extensions extend;
 * its own fields are not read by the code yet.
 */
public final class SenderStateOuterClass$SenderState extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final SenderStateOuterClass$SenderState DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    static {
        SenderStateOuterClass$SenderState defaultInstance = new SenderStateOuterClass$SenderState();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SenderStateOuterClass$SenderState.class, defaultInstance);
    }

    private SenderStateOuterClass$SenderState() {
    }

    public static SenderStateOuterClass$SenderState getDefaultInstance() {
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
                return new SenderStateOuterClass$SenderState();
            case 4:
                return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
