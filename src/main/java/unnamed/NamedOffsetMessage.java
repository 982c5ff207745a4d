package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class NamedOffsetMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NamedOffsetMessage defaultInstance = new NamedOffsetMessage();
    public static final GeneratedMessageLite.GeneratedExtension namedOffsetExtension;
    // Field names are looked up through the message info in dynamicMethod.
    public Offset d;
    public int e;
    private int f;
    public String c = "";

    private NamedOffsetMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = {"f", "c", "d", "e", ElementEnumValidators.NAMED_OFFSET_TYPE};
                return newMessageInfo(defaultInstance, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0001\u0003\u180c\u0002", objArr);
            case 3:
                return new NamedOffsetMessage();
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
        GeneratedMessageLite.registerDefaultInstance(NamedOffsetMessage.class, defaultInstance);
        namedOffsetExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, defaultInstance, defaultInstance, null, 525000057, WireFormat.FieldType.MESSAGE, NamedOffsetMessage.class);
    }
}
