package com.google.protos.youtube.elements;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The transaction context: an extendable message that store transactions carry and that the transaction flags extend;
 * its own fields are not read by the code yet.
 */
public final class TransactionContextOuterClass$TransactionContext extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final TransactionContextOuterClass$TransactionContext DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    static {
        TransactionContextOuterClass$TransactionContext defaultInstance = new TransactionContextOuterClass$TransactionContext();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TransactionContextOuterClass$TransactionContext.class, defaultInstance);
    }

    private TransactionContextOuterClass$TransactionContext() {
    }

    public static TransactionContextOuterClass$TransactionContext getDefaultInstance() {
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
                return new TransactionContextOuterClass$TransactionContext();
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
