package unnamed;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class IntOneofSenderStateMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IntOneofSenderStateMessage defaultInstance = new IntOneofSenderStateMessage();
    public static final GeneratedMessageLite.GeneratedExtension senderStateExtension;
    // Field names are looked up through the message info in dynamicMethod.
    public Object d;
    public int c = 0;

    private IntOneofSenderStateMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = {"d", "c"};
                return newMessageInfo(defaultInstance, "\u0004\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u00017\u0000\u00024\u0000", objArr);
            case 3:
                return new IntOneofSenderStateMessage();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(IntOneofSenderStateMessage.class, defaultInstance);
        senderStateExtension = GeneratedMessageLite.newSingularGeneratedExtension(SenderStateOuterClass$SenderState.getDefaultInstance(), defaultInstance, defaultInstance, null, 272531091, WireFormat.FieldType.MESSAGE, IntOneofSenderStateMessage.class);
    }
}
