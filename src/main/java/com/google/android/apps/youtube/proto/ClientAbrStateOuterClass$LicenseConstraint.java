package com.google.android.apps.youtube.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.FlagsProto3;

/**
 * The license constraint an ABR state holds (J, presence bit 0x20000000 of c there): one entry per
 * authorized DRM format (track type, enabled).
 */
public final class ClientAbrStateOuterClass$LicenseConstraint extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientAbrStateOuterClass$LicenseConstraint DEFAULT_INSTANCE;
    // Placeholder field number 50000: the code shows no number for this field.
    public Internal.ProtobufList b = GeneratedMessageLite.emptyProtobufList();
    private byte memoizedIsInitialized = 2;

    static {
        ClientAbrStateOuterClass$LicenseConstraint defaultInstance = new ClientAbrStateOuterClass$LicenseConstraint();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ClientAbrStateOuterClass$LicenseConstraint.class, defaultInstance);
    }

    private ClientAbrStateOuterClass$LicenseConstraint() {
    }

    public static ClientAbrStateOuterClass$LicenseConstraint getDefaultInstance() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\uc350\uc350\u0001\u0000\u0001\u0000\uc350\u001b", new Object[] {"b", FlagsProto3.class});
            case 3:
                return new ClientAbrStateOuterClass$LicenseConstraint();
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
