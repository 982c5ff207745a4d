package com.google.android.apps.youtube.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Live-stream metadata that a onesie response carries (OnesieVideoData.getLiveMetadata) and that the playback controller is told of (onOnesieLiveMetadata, onLiveMetadata).
 * The Java code reads none of its fields: it only hands the message between the native player and
 * its callbacks.
 */
public final class SabrLiveProtos$SabrLiveMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SabrLiveProtos$SabrLiveMetadata DEFAULT_INSTANCE;

    static {
        SabrLiveProtos$SabrLiveMetadata defaultInstance = new SabrLiveProtos$SabrLiveMetadata();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SabrLiveProtos$SabrLiveMetadata.class, defaultInstance);
    }

    private SabrLiveProtos$SabrLiveMetadata() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new SabrLiveProtos$SabrLiveMetadata();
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
