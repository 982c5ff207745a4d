package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class StringIntCommandExtensionMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StringIntCommandExtensionMessage2 DEFAULT_INSTANCE;
    public static final GeneratedExtension extension;
    public String d;
    public int c;
    private int e;

    static {
        StringIntCommandExtensionMessage2 commandExtensionMessage = new StringIntCommandExtensionMessage2();
        DEFAULT_INSTANCE = commandExtensionMessage;
        GeneratedMessageLite.registerDefaultInstance(StringIntCommandExtensionMessage2.class, commandExtensionMessage);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 246157926, FieldType.MESSAGE, StringIntCommandExtensionMessage2.class);
    }

    private StringIntCommandExtensionMessage2() {
        this.d = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objectArray = new Object[]{"e", "c", EntityEnumVerifiers.COMMAND_EXTENSION_VERIFIER, "d"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1008\u0001", objectArray);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new StringIntCommandExtensionMessage2();
            }
            case 1: {
                return null;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }
}
