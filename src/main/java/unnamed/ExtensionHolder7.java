package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class ExtensionHolder7 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ExtensionHolder7 DEFAULT_INSTANCE = new ExtensionHolder7();
    public static final GeneratedMessageLite.GeneratedExtension EXTENSION;
    public int c;
    public CommandProto d;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(ExtensionHolder7.class, ExtensionHolder7.DEFAULT_INSTANCE);
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionContainer.DEFAULT_INSTANCE, ExtensionHolder7.DEFAULT_INSTANCE, ExtensionHolder7.DEFAULT_INSTANCE, null, 1354, WireFormat.FieldType.MESSAGE, ExtensionHolder7.class);
    }

    private ExtensionHolder7() {}

    @Override  // unnamed.aior
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object secondArgument) {
        int ordinal = method.ordinal();
        Object result = null;
        int initializedFlag = 1;
        switch (ordinal) {
            case 0:
                result = memoizedIsInitialized;
                break;
            case 1:
                memoizedIsInitialized = argument == null ? (byte) 0 : (byte) initializedFlag;
                break;
            case 2:
                {
                    Object[] objects = {"c", "d"};
                    result = newMessageInfo(ExtensionHolder7.DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0002\u0002\u0001\0\0\u0001\u0002\u1409\u0001", objects);
                    break;
                }
            case 3:
                result = new ExtensionHolder7();
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(ExtensionHolder7.DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = ExtensionHolder7.DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(ExtensionHolder7.DEFAULT_INSTANCE);
                break;
            default:
                break;
        }
        return result;
    }
}
