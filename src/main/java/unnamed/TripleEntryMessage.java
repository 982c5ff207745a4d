package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class TripleEntryMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TripleEntryMessage DEFAULT_INSTANCE;
    private int b;
    private EntryMessage c;
    private EntryMessage d;
    private EntryMessage e;
    private byte memoizedIsInitialized = 2;

    private TripleEntryMessage() {
        emptyProtobufList();
        ByteString empty = ByteString.EMPTY;
    }

    static {
        TripleEntryMessage tripleEntryMessage = new TripleEntryMessage();
        DEFAULT_INSTANCE = tripleEntryMessage;
        GeneratedMessageLite.registerDefaultInstance(TripleEntryMessage.class, tripleEntryMessage);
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
                Object[] objArr = new Object[]{"b", "c", "d", "e"};
                String str = "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0003\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, str, objArr);
            case 3:
                return new TripleEntryMessage();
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
