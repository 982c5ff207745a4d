package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class TextRunMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TextRunMessage DEFAULT_INSTANCE = new TextRunMessage();
    public TextMessage e;
    private CommandProto f;
    public int c;
    public String d = "";
    private byte memoizedIsInitialized = (byte)2;
    public static final GeneratedMessageLite.GeneratedExtension textRunExtension;

    static {
        GeneratedMessageLite.registerDefaultInstance(TextRunMessage.class, DEFAULT_INSTANCE);
        textRunExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 166494362, WireFormat.FieldType.MESSAGE, TextRunMessage.class);
    }

    private TextRunMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Object obj3 = null;
        switch (methodToInvoke.ordinal()) {
            default:
                return obj3;
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                byte b = ((byte)1);
                byte b2;
                if (obj == null) {
                    b2 = (byte)0;
                } else {
                    b2 = b;
                }
                this.memoizedIsInitialized = b2;
                return null;
            case 2:
                Object[] objArr = new Object[]{"c", "d", "e", "f"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0002\u0001\u1008\u0000\u0002\u1409\u0001\u0003\u1409\u0002", objArr);
            case 3:
                return new TextRunMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }
}
