package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class TextNumberExtensionMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TextNumberExtensionMessage DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension messageExtension;
    public int d;
    private int e;
    public String c;
    static {
        DEFAULT_INSTANCE = new TextNumberExtensionMessage();
        GeneratedMessageLite.registerDefaultInstance(TextNumberExtensionMessage.class, DEFAULT_INSTANCE);
        messageExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 99968691, WireFormat.FieldType.MESSAGE, TextNumberExtensionMessage.class);
    }
    private TextNumberExtensionMessage() {
        c = "";
    }
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        Object result;
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        result = ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    } else {
                        result = DEFAULT_INSTANCE;
                    }
                } else {
                    result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                }
            } else {
                result = new TextNumberExtensionMessage();
            }
        } else {
            Object[] objects = {"e", "c", "d"};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1004\u0001", objects);
        }
        return result;
    }
}
