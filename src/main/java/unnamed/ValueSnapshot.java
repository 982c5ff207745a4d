package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ValueSnapshot extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final ValueSnapshot DEFAULT_INSTANCE = new ValueSnapshot(0);
    public int b;
    public int c;
    public int d;
    public float e;
    public long f;
    public long g;

    static {
        GeneratedMessageLite
                .registerDefaultInstance(ValueSnapshot.class, DEFAULT_INSTANCE);
    }

    private ValueSnapshot() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke arg0, Object arg1, Object arg2) {
        int ordinal = arg0.ordinal();
        switch (ordinal) {
            case 0: return (byte) 1;
            case 2:
                // Field names and encoded field layout of the message schema.
                Object[] objArr = {
                        "b",
                        "c",
                        "d",
                        "e",
                        "f",
                        "g"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1001\u0002\u0004\u1003\u0003\u0005\u1003\u0004", objArr);
            case 3:
                return new ValueSnapshot(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return
                        new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public ValueSnapshot(int i) {
    }
}
