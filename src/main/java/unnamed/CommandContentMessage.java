package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CommandContentMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandContentMessage DEFAULT_INSTANCE = new CommandContentMessage();
    static {
        GeneratedMessageLite.registerDefaultInstance(CommandContentMessage.class, DEFAULT_INSTANCE);
    }


    private byte memoizedIsInitialized = 2;
    // Field names are looked up by name from the message info.
    private int b;
    private ContentMessage c;
    private ContentMessage d;
    private CommandProto e;
    private HeaderMessage f;

    private CommandContentMessage() {
        ByteString defaultCert = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                memoizedIsInitialized = arg == null ? (byte) 0 : 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0002\u0006\u0004\0\0\u0004\u0002\u1409\u0001\u0003\u1409\u0002\u0005\u1409\u0004\u0006\u1409\u0005", new Object[]{"b", "c", "d", "e", "f"});
            case 3:
                return new CommandContentMessage();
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
