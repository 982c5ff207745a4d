package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CommandRecord2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandRecord2 DEFAULT_INSTANCE;
    private CommandRecord2() {
        this.c = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2: {
                Object[] objects = new Object[]{"b", "d", "e", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0005\u0003\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001\u0005\u100a\u0005", objects);
            }
            case 3:
                return new CommandRecord2();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }

    public int b;

    private CommandProto d;

    private ContentMessage e;

    // Cached result of the initialization check; 2 until it has been computed.
    private byte memoizedIsInitialized = 2;

    public ByteString c;

    static {
        DEFAULT_INSTANCE = new CommandRecord2();
        GeneratedMessageLite.registerDefaultInstance(CommandRecord2.class, DEFAULT_INSTANCE);
    }
}
