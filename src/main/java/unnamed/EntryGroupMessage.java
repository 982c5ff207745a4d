package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntryGroupMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EntryGroupMessage defaultInstance;
    private int b;
    private EntryMessage c;
    private EntryMessage d;
    private SingleListMessage e;
    private byte memoizedIsInitialized = 2;

    static {
        EntryGroupMessage defaultInstance2 = new EntryGroupMessage();
        defaultInstance = defaultInstance2;
        GeneratedMessageLite.registerDefaultInstance(EntryGroupMessage.class, defaultInstance2);
    }

    private EntryGroupMessage() {
        emptyProtobufList();
        ByteString defaultCert = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        boolean argIsNull = true;
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (arg0 != null) {
                    argIsNull = false;
                }
                this.memoizedIsInitialized = argIsNull ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0003\0\u0001\u0001\u0004\u0003\0\0\u0003\u0001\u1409\0\u0002\u1409\u0001\u0004\u1409\u0002", new Object[]{"b", "c", "d", "e"});
            case 3:
                return new EntryGroupMessage();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
