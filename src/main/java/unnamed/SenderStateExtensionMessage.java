package unnamed;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class SenderStateExtensionMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SenderStateExtensionMessage DEFAULT_INSTANCE;
    public static final GeneratedExtension senderStateExtension;
    public int c;
    public boolean d;
    public float e;

    static {
        SenderStateExtensionMessage senderStateExtensionMessage = new SenderStateExtensionMessage();
        DEFAULT_INSTANCE = senderStateExtensionMessage;
        GeneratedMessageLite.registerDefaultInstance(SenderStateExtensionMessage.class, senderStateExtensionMessage);
        senderStateExtension = GeneratedMessageLite.newSingularGeneratedExtension(SenderStateOuterClass$SenderState.getDefaultInstance(), senderStateExtensionMessage, senderStateExtensionMessage, null, 196573526, FieldType.MESSAGE, SenderStateExtensionMessage.class);
    }

    private SenderStateExtensionMessage() {
    }

    public SenderStateExtensionMessage(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser; others yield null.
        int ordinal = method.ordinal();
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new SenderStateExtensionMessage();
            }
            if (ordinal != 4) {
                if (ordinal != 5) {
                    return ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                }
                return DEFAULT_INSTANCE;
            }
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        }
        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1001\u0001", new Object[]{"c", "d", "e"});
    }
}
