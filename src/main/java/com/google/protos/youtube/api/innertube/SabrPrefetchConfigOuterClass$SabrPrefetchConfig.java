package com.google.protos.youtube.api.innertube;

import com.google.protobuf.ExtensionRegistryLite;

import java.nio.ByteBuffer;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class SabrPrefetchConfigOuterClass$SabrPrefetchConfig extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    public static final SabrPrefetchConfigOuterClass$SabrPrefetchConfig DEFAULT_INSTANCE;
    // Field names are resolved reflectively from the message info below.
    public Object c;
    public int b = 0;

    static {
        SabrPrefetchConfigOuterClass$SabrPrefetchConfig sabrPrefetchConfigOuterClass$SabrPrefetchConfig = new SabrPrefetchConfigOuterClass$SabrPrefetchConfig();
        DEFAULT_INSTANCE = sabrPrefetchConfigOuterClass$SabrPrefetchConfig;
        GeneratedMessageLite.registerDefaultInstance(SabrPrefetchConfigOuterClass$SabrPrefetchConfig.class, sabrPrefetchConfigOuterClass$SabrPrefetchConfig);
    }

    private SabrPrefetchConfigOuterClass$SabrPrefetchConfig() {
    }

    public static SabrPrefetchConfigOuterClass$SabrPrefetchConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SabrPrefetchConfigOuterClass$SabrPrefetchConfig parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SabrPrefetchConfigOuterClass$SabrPrefetchConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    @Override // unnamed.GeneratedMessageLite
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal == 4) {
                    return new com.google.protobuf.GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                }
                if (ordinal != 5) {
                    if (ordinal != 6) {
                        return null;
                    }
                    return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                }
                return DEFAULT_INSTANCE;
            }
            return new SabrPrefetchConfigOuterClass$SabrPrefetchConfig();
        }
        Object[] objArr = new Object[5];
        objArr[0] = "c";
        objArr[1] = "b";
        objArr[2] = SabrPrefetchConfigOuterClass$ReadaheadBasedPrefetchPolicy.class;
        objArr[3] = SabrPrefetchConfigOuterClass$PrefetchWindowBasedPrefetchPolicy.class;
        objArr[4] = SabrPrefetchConfigOuterClass$ContinuousBufferPrefetchPolicy.class;
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0001\u0000\u0001\u0004\u0003\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0004<\u0000", objArr);
    }
}
