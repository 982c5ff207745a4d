package com.google.protos.youtube.elements;

import com.google.protobuf.ExtensionRegistryLite;

import java.nio.ByteBuffer;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import unnamed.DefaultInstanceHolder;
import com.google.protobuf.WireFormat;
import com.google.protobuf.InvalidProtocolBufferException;

public final class IntersectionPropertiesOuterClass$IntersectionCriteria extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    public static final IntersectionPropertiesOuterClass$IntersectionCriteria defaultInstance;
    public static final com.google.protobuf.GeneratedMessageLite.GeneratedExtension intersectionCriteriaExtension;
    // Field names are resolved by name from the message info built in dynamicMethod.
    public float c;
    private int d;

    static {
        defaultInstance = new IntersectionPropertiesOuterClass$IntersectionCriteria(0);
        registerDefaultInstance(IntersectionPropertiesOuterClass$IntersectionCriteria.class, defaultInstance);
        intersectionCriteriaExtension = newSingularGeneratedExtension(DefaultInstanceHolder.DEFAULT_INSTANCE, getDefaultInstance(), getDefaultInstance(), null, 3, WireFormat.FieldType.MESSAGE, IntersectionPropertiesOuterClass$IntersectionCriteria.class);
    }

    private IntersectionPropertiesOuterClass$IntersectionCriteria() {
    }

    public IntersectionPropertiesOuterClass$IntersectionCriteria(int i) {
    }

    public static IntersectionPropertiesOuterClass$IntersectionCriteria getDefaultInstance() {
        return defaultInstance;
    }

    public static IntersectionPropertiesOuterClass$IntersectionCriteria parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (IntersectionPropertiesOuterClass$IntersectionCriteria) parseFrom(defaultInstance, byteBuffer, extensionRegistryLite);
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1001\u0000", new Object[]{"d", "c"});
            case 3:
                return new IntersectionPropertiesOuterClass$IntersectionCriteria(0);
            case 4:
                return new com.google.protobuf.GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
