package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A seek the server directs in a SABR stream, passed to the playback controller (onOnesieSabrSeek) and its callbacks (onSabrSeek).
 * The Java code reads none of its fields: it only hands the message between the native player and
 * its callbacks.
 */
public final class SabrSeekOuterClass$SabrSeek extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SabrSeekOuterClass$SabrSeek DEFAULT_INSTANCE;

    static {
        SabrSeekOuterClass$SabrSeek defaultInstance = new SabrSeekOuterClass$SabrSeek();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SabrSeekOuterClass$SabrSeek.class, defaultInstance);
    }

    private SabrSeekOuterClass$SabrSeek() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new SabrSeekOuterClass$SabrSeek();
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
