package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Tells the buffer manager that a track has ended; the code reads only its track type (b, a
 * TrackType number).
 * The code shows no field number: it is a placeholder.
 */
public final class EndOfTrackOuterClass$EndOfTrack extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EndOfTrackOuterClass$EndOfTrack DEFAULT_INSTANCE;
    public int b; // placeholder field number 50000

    static {
        EndOfTrackOuterClass$EndOfTrack defaultInstance = new EndOfTrackOuterClass$EndOfTrack();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EndOfTrackOuterClass$EndOfTrack.class, defaultInstance);
    }

    private EndOfTrackOuterClass$EndOfTrack() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\0\0\uc350\uc350\u0001\0\0\0\uc350\f", new Object[] {"b"});
            case 3:
                return new EndOfTrackOuterClass$EndOfTrack();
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
