package com.google.protos.youtube.client.composition.runtime.api;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

public final class ExportOutputConfigProto$ExportOutputConfig extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
    public static final ExportOutputConfigProto$ExportOutputConfig defaultInstance;
    // Looked up by name from the message info built in dynamicMethod.
    private com.google.protobuf.MapFieldLite b;

    static {
        defaultInstance = new ExportOutputConfigProto$ExportOutputConfig();
        registerDefaultInstance(ExportOutputConfigProto$ExportOutputConfig.class, defaultInstance);
    }

    private ExportOutputConfigProto$ExportOutputConfig() {
        this.b = MapFieldLite.emptyMapField();
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0004\u0001\u0000\u0000\u0003\u0003\u0001\u0001\u0000\u0000\u00032", new Object[]{"b", MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "")});
            case 3:
                return new ExportOutputConfigProto$ExportOutputConfig();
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
