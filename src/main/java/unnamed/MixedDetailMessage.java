package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class MixedDetailMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MixedDetailMessage DEFAULT_INSTANCE;
    private int b;
    private EntryMessage c;
    private EntryMessage d;
    private DetailMessage e;
    private EntryMessage f;
    private EntryMessage g;
    private DetailMessage h;
    private DetailMessage i;
    private byte memoizedIsInitialized = 2;

    private MixedDetailMessage() {
        emptyProtobufList();
        ByteString empty = ByteString.EMPTY;
    }

    static {
        MixedDetailMessage mixedDetailMessage = new MixedDetailMessage();
        DEFAULT_INSTANCE = mixedDetailMessage;
        GeneratedMessageLite.registerDefaultInstance(MixedDetailMessage.class, mixedDetailMessage);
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
                Object[] objArr = new Object[]{"b", "c", "d", "e", "f", "g", "h", "i"};
                String str = "\u0001\u0007\u0000\u0001\u0001\n\u0007\u0000\u0000\u0007\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0007\u1409\u0006\b\u1409\u0007\t\u1409\b\n\u1409\t";
                return newMessageInfo(DEFAULT_INSTANCE, str, objArr);
            case 3:
                return new MixedDetailMessage();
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
