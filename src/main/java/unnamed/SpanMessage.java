package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SpanMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SpanMessage DEFAULT_INSTANCE;
    // Field names are looked up reflectively by the message info below.
    public int b;
    public int d;
    public int e;
    public long f;
    public long g;
    public boolean h;
    public int i;
    public boolean j;
    public int k;
    public int l;
    public int m;
    public String c = "";

    static {
        SpanMessage defaultInstance = new SpanMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SpanMessage.class, defaultInstance);
    }

    private SpanMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u000b\0\u0001\u0001\u000e\u000b\0\0\0\u0001\u1008\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1002\u0003\u0005\u1002\u0005\u0006\u1007\b\b\u180c\t\t\u1007\n\f\u1004\u000b\r\u1004\f\u000e\u1004\r", new Object[]{"b", "c", "d", "e", "f", "g", "h", "i", ProtoNames.ENDED, "j", "k", "l", "m"});
        } else if (ordinal == 3) {
            return new SpanMessage();
        } else {
            if (ordinal == 4) {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            if (ordinal != 5) {
                return ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            return DEFAULT_INSTANCE;
        }
    }
}
