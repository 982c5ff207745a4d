package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class RecordMessage extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {
    private RecordMessage() {
        ByteString empty = ByteString.EMPTY;
        this.c = empty;
        this.d = empty;
        this.f = "";
        emptyIntList();
        emptyIntList();
        this.i = empty;
        this.m = "";
        this.r = "";
        this.s = "";
    }

    public static final RecordMessage defaultInstance = new RecordMessage();
    private byte memoizedIsInitialized = (byte) 2;
    public int b;
    public long e;
    public FeatureFlags4 g;
    public ItemList14 h;
    public boolean j;
    public RecordAttachment k;
    public long l;
    public boolean n;
    public boolean o;
    public boolean p;
    public boolean q;
    public ByteString c;
    public ByteString d;
    public String f;
    public ByteString i;
    public String m;
    public String r;
    public String s;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        Object result = null;
        int i = 1;
        // 0 and 1 read and set the memoized initialization state
        switch (ordinal) {
            case 0:
                result = memoizedIsInitialized;
                break;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) i;
                break;
            case 2: {
                Object[] objArr = new Object[]{"b", "c", "d", "e", "f", "h", "g", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s"};
                result = newMessageInfo(defaultInstance, "\u0001\u0011\0\u0001\u0001!\u0011\0\0\u0001\u0001\u100a\0\u0002\u100a\u0001\u0003\u1002\u0002\u0005\u1008\u0004\u0007\u1009\u0007\f\u1409\u0006\u0010\u100a\f\u0011\u1007\r\u0017\u1009\u0013\u0018\u1002\u0014\u0019\u1008\u0015\u001a\u1007\u0016\u001b\u1007\u0018\u001e\u1007\u001b\u001f\u1007\u001c \u1008\u001d!\u1008\u001e", objArr);
                break;
            }
            case 3:
                result = new RecordMessage();
                break;
            case 4:
                return new GeneratedMessageLite.ExtendableBuilder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
        return result;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RecordMessage.class, defaultInstance);
    }
}
