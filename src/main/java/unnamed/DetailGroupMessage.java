package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class DetailGroupMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DetailGroupMessage DEFAULT_INSTANCE;
    private int b;
    private EntryMessage c;
    private EntryMessage d;
    private DetailMessage e;
    private DetailMessage f;
    private DetailMessage g;
    private byte memoizedIsInitialized = 2;

    private DetailGroupMessage() {
        ByteString empty = ByteString.EMPTY;
    }

    static {
        DetailGroupMessage detailGroupMessage = new DetailGroupMessage();
        DEFAULT_INSTANCE = detailGroupMessage;
        GeneratedMessageLite.registerDefaultInstance(DetailGroupMessage.class, detailGroupMessage);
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
                Object[] objArr = new Object[]{"b", "e", "f", "c", "d", "g"};
                String str = "\u0001\u0005\u0000\u0001\u0002\b\u0005\u0000\u0000\u0005\u0002\u1409\u0003\u0003\u1409\u0004\u0006\u1409\u0001\u0007\u1409\u0002\b\u1409\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, str, objArr);
            case 3:
                return new DetailGroupMessage();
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
