package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class CheckedTextExtensionMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CheckedTextExtensionMessage DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension messageExtension;
    private int d;
    public String c;
    private byte memoizedIsInitialized;
    static {
        DEFAULT_INSTANCE = new CheckedTextExtensionMessage();
        GeneratedMessageLite.registerDefaultInstance(CheckedTextExtensionMessage.class, DEFAULT_INSTANCE);
        messageExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 124510444, WireFormat.FieldType.MESSAGE, CheckedTextExtensionMessage.class);
    }
    private CheckedTextExtensionMessage() {
        c = "";
        memoizedIsInitialized = (byte) 2;
        emptyProtobufList();
    }
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        Object result = null;
        switch (ordinal) {
            case 0:
                result = memoizedIsInitialized;
                break;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                break;
            case 2:
                Object[] objects = {"d", "c"};
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0", objects);
                break;
            case 3:
                result = new CheckedTextExtensionMessage();
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
        }
        return result;
    }
}
