package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ValueOffset extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ValueOffset DEFAULT_INSTANCE = new ValueOffset(0);
    // Field names "c" and "b" are resolved by name from the message info.
    public int b;
    private int c;

    static {
        GeneratedMessageLite.registerDefaultInstance(ValueOffset.class, DEFAULT_INSTANCE);
    }

    private ValueOffset() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke mToInvoke, Object p1, Object p2) {
        if (mToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = mToInvoke.ordinal();
        if (ordinal == 6) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal == 4) {
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        }
        if (ordinal == 3) {
            return new ValueOffset(0);
        }
        if (ordinal == 2) {
            Object[] objArr = new Object[]{"c", "b"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000", objArr);
        }
        return null;
    }

    public ValueOffset(int i) {
    }
}
