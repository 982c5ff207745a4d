package com.google.protos.youtube.api.innertube;

import com.google.protobuf.ExtensionRegistryLite;

import java.nio.ByteBuffer;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class SabrPrefetchConfigOuterClass$ContinuousBufferPrefetchPolicy extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    public static final SabrPrefetchConfigOuterClass$ContinuousBufferPrefetchPolicy DEFAULT_INSTANCE;

    static {
        SabrPrefetchConfigOuterClass$ContinuousBufferPrefetchPolicy sabrPrefetchConfigOuterClass$ContinuousBufferPrefetchPolicy = new SabrPrefetchConfigOuterClass$ContinuousBufferPrefetchPolicy(0);
        DEFAULT_INSTANCE = sabrPrefetchConfigOuterClass$ContinuousBufferPrefetchPolicy;
        GeneratedMessageLite.registerDefaultInstance(SabrPrefetchConfigOuterClass$ContinuousBufferPrefetchPolicy.class, sabrPrefetchConfigOuterClass$ContinuousBufferPrefetchPolicy);
    }

    private SabrPrefetchConfigOuterClass$ContinuousBufferPrefetchPolicy() {
    }

    public static SabrPrefetchConfigOuterClass$ContinuousBufferPrefetchPolicy getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SabrPrefetchConfigOuterClass$ContinuousBufferPrefetchPolicy parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SabrPrefetchConfigOuterClass$ContinuousBufferPrefetchPolicy) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    @Override // unnamed.GeneratedMessageLite
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
        }
        if (ordinal != 3) {
            if (ordinal == 4) {
                return new com.google.protobuf.GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            if (ordinal != 5) {
                if (ordinal == 6) {
                    return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                }
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return new SabrPrefetchConfigOuterClass$ContinuousBufferPrefetchPolicy(0);
    }

    public SabrPrefetchConfigOuterClass$ContinuousBufferPrefetchPolicy(int i) {
        this();
    }
}
