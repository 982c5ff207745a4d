package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.DrmTrackType;

/**
 * One DRM format the license allows: its DrmTrackType number (presence bit 1 of b) and whether it
 * is HDR (presence bit 2).
 */
public final class InnertubeDrmService$AuthorizedFormat extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final InnertubeDrmService$AuthorizedFormat DEFAULT_INSTANCE;
    public int b;
    // placeholder field number 1: the code shows no number for this field.
    public int trackType;
    // placeholder field number 2: the code shows no number for this field.
    public boolean isHdr;
    private byte memoizedIsInitialized = 2;
    private static final Internal.EnumVerifier TRACK_TYPE_VERIFIER = number -> DrmTrackType.forNumber(number) != null;

    static {
        InnertubeDrmService$AuthorizedFormat defaultInstance = new InnertubeDrmService$AuthorizedFormat();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(InnertubeDrmService$AuthorizedFormat.class, defaultInstance);
    }

    private InnertubeDrmService$AuthorizedFormat() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1007\u0001", new Object[] {"b", "trackType", TRACK_TYPE_VERIFIER, "isHdr"});
            case 3:
                return new InnertubeDrmService$AuthorizedFormat();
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
