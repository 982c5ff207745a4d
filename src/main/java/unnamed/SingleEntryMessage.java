package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SingleEntryMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SingleEntryMessage DEFAULT_INSTANCE;
    private int b;
    private EntryMessage c;
    private byte memoizedIsInitialized = 2;

    private SingleEntryMessage() {
        emptyProtobufList();
        emptyProtobufList();
    }

    static {
        SingleEntryMessage singleEntryMessage = new SingleEntryMessage();
        DEFAULT_INSTANCE = singleEntryMessage;
        GeneratedMessageLite.registerDefaultInstance(SingleEntryMessage.class, singleEntryMessage);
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
                Object[] objArr = new Object[]{"b", "c"};
                String str = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, str, objArr);
            case 3:
                return new SingleEntryMessage();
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
