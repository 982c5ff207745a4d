package unnamed;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class AnchorOffsetMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AnchorOffsetMessage defaultInstance = new AnchorOffsetMessage(0);
    public static final GeneratedMessageLite.GeneratedExtension anchorOffsetExtension;
    // Field names are looked up through the message info in dynamicMethod.
    public int c;
    public Dimensions d;

    private AnchorOffsetMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = {"c", "d"};
                return newMessageInfo(defaultInstance, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objArr);
            case 3:
                return new AnchorOffsetMessage(0);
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

    public AnchorOffsetMessage(int unused) {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(AnchorOffsetMessage.class, defaultInstance);
        anchorOffsetExtension = GeneratedMessageLite.newSingularGeneratedExtension(SenderStateOuterClass$SenderState.getDefaultInstance(), defaultInstance, defaultInstance, null, 525000054, WireFormat.FieldType.MESSAGE, AnchorOffsetMessage.class);
    }
}
