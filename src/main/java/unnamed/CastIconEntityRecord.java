package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CastIconEntityRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CastIconEntityRecord DEFAULT_INSTANCE;
    private RecordEntry A;
    private int b;
    private RecordEntry c;
    private RecordEntry d;
    private RecordEntry e;
    private RecordEntry f;
    private RecordEntry g;
    private RecordEntry h;
    private RecordEntry i;
    private RecordEntry j;
    private RecordField22Message k;
    private RecordEntry l;
    private RecordEntry m;
    private RecordEntry n;
    private RecordEntry o;
    private RecordEntry p;
    private RecordEntry q;
    private RecordField8Message r;
    private RecordField10Message s;
    private CommandProto t;
    private RecordEntry u;
    private CastIconEntityKeyHolder v;
    private RecordEntry w;
    private RecordEntry x;
    private RecordField18Message y;
    private CommandProto z;
    private byte memoizedIsInitialized = 2;

    static {
        CastIconEntityRecord entityRecord = new CastIconEntityRecord();
        DEFAULT_INSTANCE = entityRecord;
        registerDefaultInstance(CastIconEntityRecord.class, entityRecord);
    }

    private CastIconEntityRecord() {
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        Object newMessageInfo;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                int i = 0;
                if (arg1 != null) {
                    i = 1;
                }
                this.memoizedIsInitialized = (byte) i;
                return null;
            case 2:
                newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0019\u0000\u0001\u0001)\u0019\u0000\u0000\u0019\u0001\u1409\u0004\u0004\u1409\u000e\u0005\u1409\u000f\u0006\u1409\u0010\b\u1409\u0012\n\u1409\u0013\f\u1409\u0014\u0012\u1409\u001d\u0013\u1409\u0000\u0015\u1409\n\u0016\u1409\u000b\u0018\u1409\u0019\u0019\u1409\u001a\u001a\u1409\u0003\u001b\u1409\u0016\u001c\u1409\f\u001d\u1409\r\u001e\u1409\t\u001f\u1409\u0006 \u1409\u0005%\u1409\u0007&\u1409\u001b'\u1409\u001e(\u1409\u001f)\u1409\u0011", new Object[]{"b", "e", "n", "o", "p", "r", "s", "t", "y", "c", "j", "k", "v", "w", "d", "u", "l", "m", "i", "g", "f", "h", "x", "z", "A", "q"});
                break;
            case 3:
                return new CastIconEntityRecord();
            case 4:
                newMessageInfo = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                newMessageInfo = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                return null;
        }
        return newMessageInfo;
    }
}
