package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Snapshot2 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private int b;
    private ItemProto c;
    private CommandProto d;
    private CommandProto e;
    private ItemProto f;
    private ItemProto g;
    private ItemProto h;
    private ItemProto i;
    private ItemProto j;
    private ColorRef k;
    private PreparedSearchState l;
    private ItemProto m;
    private SuggestEditableTextStateProto n;
    private ItemProto o;
    private EntryProto p;
    private EntryProto q;
    private ItemProto r;
    private ItemProto s;
    private ItemProto t;
    private byte memoizedIsInitialized = 2;

    private Snapshot2() {
        emptyProtobufList();
        emptyProtobufList();
        ByteString value = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invocation, Object arg0, Object arg1) {
        switch (invocation.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1: {
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case 2: {
                Object[] objects = new Object[] { "b", "c", "d", "f", "g", "i", "j", "k", "m", "n", "o", "h", "l", "s", "t", "r", "e", "p", "q" };
                String info = "\u0001\u0012\u0000\u0001\u0002#\u0012\u0000\u0000\u0012\u0002\u1409\u0001\u0003\u1409\u0002\u0005\u1409\u0005\u0006\u1409\u0006\u0007\u1409\b\b\u1409\t\n\u1409\n\f\u1409\f\r\u1409\r\u000e\u1409\u000e\u0013\u1409\u0007\u0015\u1409\u000b\u0019\u1409\u001a\u001a\u1409\u001b\u001e\u1409\u0016 \u1409\u0003!\u1409\u0010#\u1409\u0011";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new Snapshot2();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default:
        }
        return null;
    }

    public static final Snapshot2 DEFAULT_INSTANCE = new Snapshot2();

    static {
        GeneratedMessageLite.registerDefaultInstance(Snapshot2.class, DEFAULT_INSTANCE);
    }
}
