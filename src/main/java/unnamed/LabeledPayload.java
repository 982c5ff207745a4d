package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

@Deprecated
public final class LabeledPayload extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LabeledPayload DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension payloadExtension;
    // Field names are looked up through the message info string.
    private int e;
    public String c = "";
    public ByteString d = ByteString.EMPTY;

    static {
        LabeledPayload labeledPayload = new LabeledPayload();
        DEFAULT_INSTANCE = labeledPayload;
        GeneratedMessageLite.registerDefaultInstance(LabeledPayload.class, labeledPayload);
        payloadExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, labeledPayload, labeledPayload, null, 170382760, WireFormat.FieldType.MESSAGE, LabeledPayload.class);
    }

    private LabeledPayload() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u100a\u0001", new Object[]{"e", "c", "d"});
            case 3:
                return new LabeledPayload();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
