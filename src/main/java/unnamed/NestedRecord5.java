package unnamed;
import com.google.protobuf.Timestamp;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NestedRecord5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NestedRecord5 DEFAULT_INSTANCE;
    public int b;
    public Timestamp c;
    public int d;

    static {
        NestedRecord5 nestedRecord5 = new NestedRecord5(0);
        DEFAULT_INSTANCE = nestedRecord5;
        GeneratedMessageLite.registerDefaultInstance(NestedRecord5.class, nestedRecord5);
    }

    private NestedRecord5() {
    }

    // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 2) {
            Object[] objArr = {"b", "c", "d"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u1004\u0001", objArr);
        } else if (ordinal == 3) {
            return new NestedRecord5(0);
        } else {
            if (ordinal == 4) {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                return null;
            }
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }

    public NestedRecord5(int i) {
    }
}
