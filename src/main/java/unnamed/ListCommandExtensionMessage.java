package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class ListCommandExtensionMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ListCommandExtensionMessage DEFAULT_INSTANCE = new ListCommandExtensionMessage();
    public Internal.ProtobufList c = this.emptyProtobufList();
    public static final GeneratedMessageLite.GeneratedExtension commandExtension;

    static {
        GeneratedMessageLite.registerDefaultInstance(ListCommandExtensionMessage.class, DEFAULT_INSTANCE);
        commandExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 290993185, WireFormat.FieldType.MESSAGE, ListCommandExtensionMessage.class);
    }

    private ListCommandExtensionMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Object obj3 = null;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default:
                return obj3;
            case 2:
                Object[] objArr = new Object[]{"c"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001a", objArr);
            case 3:
                return new ListCommandExtensionMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }
}
