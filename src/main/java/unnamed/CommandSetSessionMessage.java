package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class CommandSetSessionMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandSetSessionMessage DEFAULT_INSTANCE = new CommandSetSessionMessage();
    public CommandSet c;
    private int e;
    private byte memoizedIsInitialized = 2;
    public ByteString d = ByteString.EMPTY;

    private CommandSetSessionMessage() {}

    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
        // dispatch on the ordinal of the requested protobuf operation
        switch (method.ordinal()) {
            case 0: return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                java.lang.Object[] objects = new java.lang.Object[] {
                    "e",
                    "c",
                    "d"
                };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u1409\u0000\u0002\u100a\u0001", objects);
            case 3: return new CommandSetSessionMessage();
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5: return DEFAULT_INSTANCE;
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default: return null;
        }
    }

    static {
        registerDefaultInstance(CommandSetSessionMessage.class, DEFAULT_INSTANCE);
        sessionExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 2299, WireFormat.FieldType.MESSAGE, CommandSetSessionMessage.class);
    }

    public static final GeneratedMessageLite.GeneratedExtension sessionExtension;
}
