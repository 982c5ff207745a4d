package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class EntryCollectionMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EntryCollectionMessage DEFAULT_INSTANCE;
    private int b;
    private EntryMessage c;
    private EntryMessage d;
    private PayloadMessage e;
    private CommandProto f;
    private EntryMessage g;
    private EntryMessage h;
    private EntryMessage i;
    private EntryMessage j;
    private EntryMessage k;
    private DetailMessage l;
    private EntryMessage m;
    private EntryMessage n;
    private EntryMessage o;
    private EntryMessage p;
    private EntryMessage q;
    private EntryMessage r;
    private EntryMessage s;
    private PayloadMessage t;
    private PayloadMessage u;
    private byte memoizedIsInitialized = 2;

    private EntryCollectionMessage() {
        ByteString empty = ByteString.EMPTY;
    }

    static {
        EntryCollectionMessage entryCollectionMessage = new EntryCollectionMessage();
        DEFAULT_INSTANCE = entryCollectionMessage;
        GeneratedMessageLite.registerDefaultInstance(EntryCollectionMessage.class, entryCollectionMessage);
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
                Object[] objArr = new Object[]{"b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "t", "u", "s", "m", "o", "n", "p", "q", "r", "l"};
                String str = "\u0001\u0013\u0000\u0001\u0001\u0016\u0013\u0000\u0000\u0013\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005\u0007\u1409\u0006\b\u1409\u0007\t\u1409\b\n\u1409\u0014\u000b\u1409\u0015\u000e\u1409\u0013\u000f\u1409\u000b\u0010\u1409\r\u0011\u1409\f\u0012\u1409\u000e\u0013\u1409\u000f\u0014\u1409\u0010\u0016\u1409\n";
                return newMessageInfo(DEFAULT_INSTANCE, str, objArr);
            case 3:
                return new EntryCollectionMessage();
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
