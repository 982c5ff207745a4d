package com.google.protos.youtube.api.innertube;

import com.google.protobuf.ExtensionRegistryLite;

import java.nio.ByteBuffer;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class SabrPrefetchConfigOuterClass$PrefetchWindowBasedPrefetchPolicy extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    public static final SabrPrefetchConfigOuterClass$PrefetchWindowBasedPrefetchPolicy DEFAULT_INSTANCE;
    // Field name is resolved reflectively from the message info below.
    public com.google.protobuf.Internal.LongList b;

    static {
        SabrPrefetchConfigOuterClass$PrefetchWindowBasedPrefetchPolicy sabrPrefetchConfigOuterClass$PrefetchWindowBasedPrefetchPolicy = new SabrPrefetchConfigOuterClass$PrefetchWindowBasedPrefetchPolicy();
        DEFAULT_INSTANCE = sabrPrefetchConfigOuterClass$PrefetchWindowBasedPrefetchPolicy;
        GeneratedMessageLite.registerDefaultInstance(SabrPrefetchConfigOuterClass$PrefetchWindowBasedPrefetchPolicy.class, sabrPrefetchConfigOuterClass$PrefetchWindowBasedPrefetchPolicy);
    }

    private SabrPrefetchConfigOuterClass$PrefetchWindowBasedPrefetchPolicy() {
        this.b = GeneratedMessageLite.emptyLongList();
    }

    public static SabrPrefetchConfigOuterClass$PrefetchWindowBasedPrefetchPolicy getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SabrPrefetchConfigOuterClass$PrefetchWindowBasedPrefetchPolicy parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (SabrPrefetchConfigOuterClass$PrefetchWindowBasedPrefetchPolicy) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    @Override // unnamed.GeneratedMessageLite
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 2) {
            Object[] objArr = new Object[1];
            objArr[0] = "b";
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u0014", objArr);
        }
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
        return new SabrPrefetchConfigOuterClass$PrefetchWindowBasedPrefetchPolicy();
    }
}
