package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntryPairMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EntryPairMessage defaultInstance;
    private int b;
    private EntryMessage c;
    private EntryMessage d;
    private byte memoizedIsInitialized = 2;

    static {
        EntryPairMessage defaultInstance2 = new EntryPairMessage();
        defaultInstance = defaultInstance2;
        GeneratedMessageLite.registerDefaultInstance(EntryPairMessage.class, defaultInstance2);
    }

    private EntryPairMessage() {
        emptyProtobufList();
        emptyProtobufList();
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
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0002\0\u0001\u0002\u0003\u0002\0\0\u0002\u0002\u1409\u0001\u0003\u1409\u0002", new Object[]{"b", "c", "d"});
            case 3:
                return new EntryPairMessage();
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
