package unnamed;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class AnchorMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AnchorMessage defaultInstance = new AnchorMessage(0);
    public static final GeneratedMessageLite.GeneratedExtension senderStateExtension;
    // Field names are looked up through the message info in dynamicMethod.
    public int c;
    public boolean d;
    public Dimensions e;
    public Offset f;

    private AnchorMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = {"c", "e", "f", "d"};
                return newMessageInfo(defaultInstance, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0001\u0002\u1009\u0002\u0003\u1007\u0000", objArr);
            case 3:
                return new AnchorMessage(0);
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

    public AnchorMessage(int unused) {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(AnchorMessage.class, defaultInstance);
        senderStateExtension = GeneratedMessageLite.newSingularGeneratedExtension(SenderStateOuterClass$SenderState.getDefaultInstance(), defaultInstance, defaultInstance, null, 525000056, WireFormat.FieldType.MESSAGE, AnchorMessage.class);
    }
}
