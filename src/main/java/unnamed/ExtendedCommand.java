package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ExtendedCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ExtendedCommand DEFAULT_INSTANCE = new ExtendedCommand();
    public static final GeneratedExtension messageExtension;

    public CommandProto f;
    public Object e;
    public int d = 0;
    public int c;
    // 2 until the initialization check has run
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(ExtendedCommand.class, DEFAULT_INSTANCE);
        messageExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 166864056, FieldType.MESSAGE, ExtendedCommand.class);
    }

    private ExtendedCommand() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object o, Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                byte b;
                if (o == null) {
                    b = (byte) 0;
                } else {
                    b = (byte) 1;
                }
                memoizedIsInitialized = b;
                return null;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u0005\u0001\u0001\u0001\u0005\u0005\0\0\u0001\u0001;\0\u0002:\0\u0003\u1409\0\u0004:\0\u0005:\0",
                        new Object[]{"e", "d", "c", "f"});
            case 3:
                return new ExtendedCommand();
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
