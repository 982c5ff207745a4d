package com.google.protos.youtube.client.composition.runtime.api;

import com.google.protobuf.GeneratedMessageLite;

public final class ExportInputConfigProto$ExportInputConfig extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    public static final ExportInputConfigProto$ExportInputConfig defaultInstance;
    private byte memoizedIsInitialized = 2;

    static {
        defaultInstance = new ExportInputConfigProto$ExportInputConfig();
        registerDefaultInstance(ExportInputConfigProto$ExportInputConfig.class, defaultInstance);
    }

    private ExportInputConfigProto$ExportInputConfig() {
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0004\u0000", null);
            case 3:
                return new ExportInputConfigProto$ExportInputConfig();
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
