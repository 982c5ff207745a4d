package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.MetricsMessage;

public final class MediaCommonConfigOuterClass$MediaCommonConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MediaCommonConfigOuterClass$MediaCommonConfig DEFAULT_INSTANCE;
    public int b;
    public MetricsMessage c;
    public MediaCommonConfigOuterClass$ServerPlaybackStartConfig j;
    public boolean m;
    public SabrPrefetchConfigOuterClass$SabrPrefetchConfig n;

    static {
        MediaCommonConfigOuterClass$MediaCommonConfig mediaCommonConfig = new MediaCommonConfigOuterClass$MediaCommonConfig();
        DEFAULT_INSTANCE = mediaCommonConfig;
        GeneratedMessageLite.registerDefaultInstance(MediaCommonConfigOuterClass$MediaCommonConfig.class, mediaCommonConfig);
    }

    private MediaCommonConfigOuterClass$MediaCommonConfig() {
    }

    public static MediaCommonConfigOuterClass$MediaCommonConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            // placeholder: field numbers 1-4 (the real numbers are not shown by the code)
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1007\u0002\u0004\u1009\u0003", new Object[]{"b", "c", "j", "m", "n"});
        }
        if (ordinal == 3) {
            return new MediaCommonConfigOuterClass$MediaCommonConfig();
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
