package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SessionRequest3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SessionRequest3 defaultInstance;
    public int b;
    public Settings d;
    public ArtworkThumbnail e;
    public long h;
    public long i;
    public ItemList k;
    public long q;
    private ConsentState r;
    private byte memoizedInitialized = 2;
    public String c = "";
    public String f = "";
    public String g = "";
    public String j = "";
    public String l = "";
    public String m = "";
    public String n = "";
    public String o = "";
    public ProtobufList p = emptyProtobufList();

    static {
        SessionRequest3 sessionRequest3 = new SessionRequest3();
        defaultInstance = sessionRequest3;
        GeneratedMessageLite.registerDefaultInstance(SessionRequest3.class, sessionRequest3);
    }

    private SessionRequest3() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf(this.memoizedInitialized);
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                Object[] objArr = {"b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "p", LinkedPayload.class, "q", "r", "o"};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0004\u0010\0\u0001\u0001\u0014\u0010\0\u0001\u0005\u0001\u1008\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1002\u0005\u0007\u1002\b\b\u1008\u000b\t\u1409\f\n\u1008\r\f\u1008\u000e\r\u1008\u000f\u000e\u041b\u0010\u1002\u0012\u0011\u1409\u0013\u0014\u1008\u0010", objArr);
            } else if (ordinal != 3) {
                if (ordinal == 4) {
                    return new GeneratedMessageLite.Builder(defaultInstance) {};
                }
                if (ordinal == 5) {
                    return defaultInstance;
                }
                if (ordinal != 6) {
                    return null;
                }
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            } else {
                return new SessionRequest3();
            }
        }
        this.memoizedInitialized = obj == null ? (byte) 0 : 1;
        return null;
    }

    public final void ensureItemsMutable() {
        ProtobufList protobufList = this.p;
        if (!protobufList.isModifiable()) {
            this.p = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }
}
