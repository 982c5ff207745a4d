package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class CompositeHolderMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CompositeHolderMessage DEFAULT_INSTANCE;
    private EntryMessage A;
    private CommandProto B;
    private int b;
    private int c;
    private EntryMessage d;
    private DetailMessage e;
    private EntryMessage f;
    private CommandProto g;
    private HeaderMessage h;
    private PayloadMessage i;
    private PayloadMessage j;
    private CompositeMessage k;
    private EntryMessage l;
    private EntryMessage m;
    private EntryMessage n;
    private ServiceRequest o;
    private EntryMessage p;
    private EntryMessage q;
    private CommandProto r;
    private EntryMessage s;
    private EntryMessage t;
    private EntryMessage u;
    private EntryMessage v;
    private EntryMessage w;
    private EntryMessage x;
    private EntryMessage y;
    private EntryMessage z;
    private byte memoizedIsInitialized = 2;

    private CompositeHolderMessage() {
        emptyProtobufList();
        ByteString empty = ByteString.EMPTY;
        emptyProtobufList();
    }

    static {
        CompositeHolderMessage compositeHolderMessage = new CompositeHolderMessage();
        DEFAULT_INSTANCE = compositeHolderMessage;
        GeneratedMessageLite.registerDefaultInstance(CompositeHolderMessage.class, compositeHolderMessage);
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
                Object[] objArr = new Object[]{"b", "c", "d", "q", "z", "A", "h", "w", "x", "r", "s", "y", "u", "v", "t", "k", "f", "g", "l", "m", "n", "o", "p", "i", "j", "e", "B"};
                String str = "\u0001\u0019\u0000\u0002\u0003$\u0019\u0000\u0000\u0019\u0003\u1409\u0000\u0004\u1409\u0018\u0007\u1409#\b\u1409$\n\u1409\t\u000b\u1409\u001f\f\u1409 \r\u1409\u0019\u000f\u1409\u001b\u0010\u1409!\u0011\u1409\u001d\u0012\u1409\u001e\u0013\u1409\u001c\u0015\u1409\r\u0016\u1409\u0004\u0018\u1409\u0006\u0019\u1409\u000e\u001a\u1409\u000f\u001c\u1409\u0010\u001d\u1409\u0011\u001e\u1409\u0012\u001f\u1409\u000b\"\u1409\f#\u1409\u0002$\u1409%";
                return newMessageInfo(DEFAULT_INSTANCE, str, objArr);
            case 3:
                return new CompositeHolderMessage();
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
