package com.google.protos.youtube.client.composition.runtime.api;

import com.google.protobuf.ExtensionRegistryLite;

import java.nio.ByteBuffer;

import com.google.protobuf.GeneratedMessageLite;
import unnamed.MessageFields;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ClientDescriptorProto$ClientDescriptor extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    public static final ClientDescriptorProto$ClientDescriptor defaultInstance;
    // Field names are resolved by name from the message info built in dynamicMethod.
    public int b;
    public int c;
    public int d;

    static {
        defaultInstance = new ClientDescriptorProto$ClientDescriptor(0);
        registerDefaultInstance(ClientDescriptorProto$ClientDescriptor.class, defaultInstance);
    }

    private ClientDescriptorProto$ClientDescriptor() {
    }

    public ClientDescriptorProto$ClientDescriptor(int i) {
    }

    public static ClientDescriptorProto$ClientDescriptor getDefaultInstance() {
        return defaultInstance;
    }

    public static ClientDescriptorProto$ClientDescriptor parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (ClientDescriptorProto$ClientDescriptor) parseFrom(defaultInstance, byteBuffer, extensionRegistryLite);
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u180c\u0001", new Object[]{"b", "c", MessageFields.FIRST_ENUM_VERIFIER, "d", MessageFields.SECOND_ENUM_VERIFIER});
            case 3:
                return new ClientDescriptorProto$ClientDescriptor(0);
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
