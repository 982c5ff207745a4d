package com.google.android.apps.youtube.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass$FormatId;

/**
 * The initialization metadata of one format; the code reads only its format id (d).
 * The code shows none of the field numbers: they are placeholders from 50000 up.
 */
public final class FormatInitializationMetadataOuterClass$FormatInitializationMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FormatInitializationMetadataOuterClass$FormatInitializationMetadata DEFAULT_INSTANCE;
    public int b;
    public FormatIdOuterClass$FormatId d; // placeholder field number 50000
    private byte memoizedIsInitialized = 2;

    static {
        FormatInitializationMetadataOuterClass$FormatInitializationMetadata defaultInstance = new FormatInitializationMetadataOuterClass$FormatInitializationMetadata();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FormatInitializationMetadataOuterClass$FormatInitializationMetadata.class, defaultInstance);
    }

    private FormatInitializationMetadataOuterClass$FormatInitializationMetadata() {
    }

    public static FormatInitializationMetadataOuterClass$FormatInitializationMetadata getDefaultInstance() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\uc350\uc350\u0001\0\0\0\uc350\u1009\u0001", new Object[] {"b", "d"});
            case 3:
                return new FormatInitializationMetadataOuterClass$FormatInitializationMetadata();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
