package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class AggregateMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AggregateMessage DEFAULT_INSTANCE;
    private EntryMessage A;
    private int b;
    private int c;
    private EntryMessage d;
    private EntryMessage e;
    private EntryMessage f;
    private EntryMessage g;
    private EntryMessage h;
    private EntryMessage i;
    private EntryMessage j;
    private CommandProto k;
    private AuxiliaryMessage l;
    private DetailMessage m;
    private EntryMessage n;
    private ServiceRequest o;
    private ServiceRequest p;
    private DetailMessage q;
    private DetailMessage r;
    private DetailMessage s;
    private ServiceRequest t;
    private DetailMessage u;
    private EntryMessage v;
    private EntryMessage w;
    private EntryMessage x;
    private EntryMessage y;
    private EntryMessage z;
    private byte memoizedIsInitialized = 2;

    private AggregateMessage() {
        emptyProtobufList();
        emptyProtobufList();
        ByteString empty = ByteString.EMPTY;
    }

    static {
        AggregateMessage aggregateMessage = new AggregateMessage();
        DEFAULT_INSTANCE = aggregateMessage;
        GeneratedMessageLite.registerDefaultInstance(AggregateMessage.class, aggregateMessage);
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
                Object[] objArr = new Object[]{"b", "c", "v", "w", "x", "y", "A", "k", "n", "d", "z", "e", "f", "g", "o", "j", "l", "h", "r", "m", "p", "s", "q", "i", "t", "u"};
                String str = "\u0001\u0018\u0000\u0002\u0002!\u0018\u0000\u0000\u0018\u0002\u1409\u001b\u0003\u1409\u001c\u0004\u1409\u001d\u0005\u1409\u001e\u0006\u1409 \u0007\u1409\n\b\u1409\u000f\f\u1409\u0003\u000f\u1409\u001f\u0010\u1409\u0004\u0011\u1409\u0005\u0012\u1409\u0006\u0013\u1409\u0010\u0015\u1409\t\u0016\u1409\u000b\u0017\u1409\u0007\u0019\u1409\u0014\u001a\u1409\f\u001b\u1409\u0011\u001d\u1409\u0016\u001e\u1409\u0012\u001f\u1409\b \u1409\u0017!\u1409\u0018";
                return newMessageInfo(DEFAULT_INSTANCE, str, objArr);
            case 3:
                return new AggregateMessage();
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
