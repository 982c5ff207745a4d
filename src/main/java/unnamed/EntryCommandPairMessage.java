package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class EntryCommandPairMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EntryCommandPairMessage DEFAULT_INSTANCE;
    private int b;
    private EntryMessage c;
    private EntryMessage d;
    private CommandProto e;
    private CommandProto f;
    private byte memoizedIsInitialized = 2;

    private EntryCommandPairMessage() {
        ByteString empty = ByteString.EMPTY;
    }

    static {
        EntryCommandPairMessage commandPairMessage = new EntryCommandPairMessage();
        DEFAULT_INSTANCE = commandPairMessage;
        GeneratedMessageLite.registerDefaultInstance(EntryCommandPairMessage.class, commandPairMessage);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        Object obj = null;
        int i = 1;
        switch (ordinal) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                if (arg0 == null) {
                    i = 0;
                }
                this.memoizedIsInitialized = (byte) i;
                return null;
            case 2:
                // field names are resolved reflectively by the message schema
                Object[] objArr = new Object[]{"b", "c", "e", "f", "d"};
                String str = "\u0001\u0004\u0000\u0001\u0002\f\u0004\u0000\u0000\u0004\u0002\u1409\u0001\u0004\u1409\u0004\u0005\u1409\u0005\f\u1409\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, str, objArr);
            case 3:
                return new EntryCommandPairMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return obj;
        }
    }
}
