package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaCommonConfigOuterClass$ServerPlaybackStartConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaCommonConfigOuterClass$ServerPlaybackStartConfig DEFAULT_INSTANCE;
    public int a;
    public boolean b;

    static {
        MediaCommonConfigOuterClass$ServerPlaybackStartConfig serverPlaybackStartConfig = new MediaCommonConfigOuterClass$ServerPlaybackStartConfig();
        DEFAULT_INSTANCE = serverPlaybackStartConfig;
        GeneratedMessageLite.registerDefaultInstance(MediaCommonConfigOuterClass$ServerPlaybackStartConfig.class, serverPlaybackStartConfig);
    }

    private MediaCommonConfigOuterClass$ServerPlaybackStartConfig() {
    }

    public static MediaCommonConfigOuterClass$ServerPlaybackStartConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            // placeholder: field number 1 (the real number is not shown by the code)
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000", new Object[]{"a", "b"});
        }
        if (ordinal == 3) {
            return new MediaCommonConfigOuterClass$ServerPlaybackStartConfig();
        }
        if (ordinal == 4) {
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal == 6) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}
